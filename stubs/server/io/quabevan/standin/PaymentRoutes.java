/*
 * Part of the stand-in backend (see BackendServer): the signed-in user's payment customer, kept in
 * the user's "customer" entry {id, payment_methods, default_payment_method}. A card's details come
 * from the Stripe stand-in that created it (com.stripe.android.Stripe), as the real backend reads
 * them from Stripe.
 *
 *   POST   /users/{id}/payment_methods                 {"payment_method_id", "set_as_default"}
 *          attaches the card; the customer's first card is its default
 *   GET    /users/{id}/customer                        the customer
 *   DELETE /users/{id}/payment_methods/{pm}            detaches the card; without it the default
 *          is none
 *   PUT    /users/{id}/payment_methods/{pm}/default    makes the card the default
 *
 * Each answers {"customer"}; a card that Stripe or the customer doesn't know answers 404
 * PAYMENT_METHOD_NOT_FOUND.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import java.io.IOException;

final class PaymentRoutes implements Routes {
  private final BackendServer server;

  PaymentRoutes(BackendServer server) {
    this.server = server;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "users", "*", "customer")) {
      call.send(200, answer(customer(call.userId)));
      return true;
    }
    JsonObject customer;
    String id;
    if (call.is("POST", "users", "*", "payment_methods")) {
      JsonObject request = call.json();
      id = BackendServer.string(request, "payment_method_id");
      PaymentMethod created = id == null ? null : Stripe.retrievePaymentMethod(id);
      if (created == null || created.getCard() == null) return notFound(call, id);
      customer = customer(call.userId);
      if (index(customer, id) < 0) customer.getAsJsonArray("payment_methods").add(card(id, created.getCard()));
      if (request.get("set_as_default").getAsBoolean() || !customer.has("default_payment_method")) {
        customer.addProperty("default_payment_method", id);
      }
    } else if (call.is("DELETE", "users", "*", "payment_methods", "*")) {
      id = call.parts[3];
      customer = customer(call.userId);
      int index = index(customer, id);
      if (index < 0) return notFound(call, id);
      customer.getAsJsonArray("payment_methods").remove(index);
      if (id.equals(BackendServer.string(customer, "default_payment_method"))) {
        customer.remove("default_payment_method");
      }
    } else if (call.is("PUT", "users", "*", "payment_methods", "*", "default")) {
      id = call.parts[3];
      customer = customer(call.userId);
      if (index(customer, id) < 0) return notFound(call, id);
      customer.addProperty("default_payment_method", id);
    } else {
      return false;
    }
    call.send(200, answer(customer));
    return true;
  }

  private boolean notFound(Call call, String id) throws IOException {
    call.error(404, "PAYMENT_METHOD_NOT_FOUND", "This card is unknown: " + id);
    return true;
  }

  private JsonObject customer(String userId) {
    JsonObject user = server.users.get(userId);
    if (!user.has("customer")) {
      JsonObject customer = new JsonObject();
      customer.addProperty("id", "cus_" + userId);
      customer.add("payment_methods", new JsonArray());
      user.add("customer", customer);
    }
    return user.getAsJsonObject("customer");
  }

  private static int index(JsonObject customer, String id) {
    JsonArray cards = customer.getAsJsonArray("payment_methods");
    for (int i = 0; i < cards.size(); i++) {
      if (id.equals(BackendServer.string(cards.get(i).getAsJsonObject(), "id"))) return i;
    }
    return -1;
  }

  /** The card as the app reads it; Stripe's "amex" is "american_express" here, "unknown" none. */
  private static JsonElement card(String id, PaymentMethod.Card card) {
    JsonObject answer = new JsonObject();
    answer.addProperty("id", id);
    switch (card.getBrand()) {
      case "visa":
      case "mastercard":
        answer.addProperty("brand", card.getBrand());
        break;
      case "amex":
        answer.addProperty("brand", "american_express");
        break;
      default:
    }
    answer.addProperty("last4", card.getLast4());
    answer.addProperty("expiration_month", card.getExpiryMonth());
    answer.addProperty("expiration_year", card.getExpiryYear());
    return answer;
  }

  private static String answer(JsonObject customer) {
    JsonObject answer = new JsonObject();
    answer.add("customer", customer);
    return answer.toString();
  }
}
