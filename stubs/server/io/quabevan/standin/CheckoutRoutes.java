/*
 * Part of the stand-in backend (see BackendServer): the leasing contract that the checkout buys.
 *
 *   POST /leasing_contracts   {"user_id", "pricing_id", "payment_method_id", "places", "metadata"}
 *        creates the signed-in user's contract (server.contracts) for the plan (SubscriptionRoutes'
 *        plans), paid with one of the user's cards, with its places and metadata -> {"id"}. When
 *        the plan's first payment needs confirming, the answer also holds {"payment_info":
 *        {"secret"}}, the client secret of the payment intent that the app confirms with Stripe,
 *        and a new call answers that contract again. 404 PRICING_NOT_FOUND, 404
 *        PAYMENT_METHOD_NOT_FOUND (not one of the user's cards), 409 LEASING_ALREADY_EXISTS.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CheckoutRoutes implements Routes {
  private final BackendServer server;
  /** The client secret of each contract whose first payment awaits its confirmation, by id. */
  private final Map<String, String> awaitingPayment = new ConcurrentHashMap<>();

  CheckoutRoutes(BackendServer server) {
    this.server = server;
  }

  @Override
  public void reset() {
    awaitingPayment.clear();
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (!call.is("POST", "leasing_contracts")) return false;
    JsonObject request = call.json();
    if (!call.userId.equals(BackendServer.string(request, "user_id"))) {
      call.error(403, "USER_FORBIDDEN", "Not this user");
      return true;
    }
    JsonArray contracts = server.contracts.computeIfAbsent(call.userId, id -> new JsonArray());
    if (contracts.size() > 0) {
      String id = BackendServer.string(contracts.get(0).getAsJsonObject(), "id");
      if (awaitingPayment.containsKey(id)) {
        call.send(200, answer(id));
      } else {
        call.error(409, "LEASING_ALREADY_EXISTS", "The user has a leasing contract");
      }
      return true;
    }
    JsonObject plan = server.subscription.plan(BackendServer.string(request, "pricing_id"));
    if (plan == null) {
      call.error(404, "PRICING_NOT_FOUND", "No plan " + BackendServer.string(request, "pricing_id"));
      return true;
    }
    String card = BackendServer.string(request, "payment_method_id");
    if (!hasCard(call.userId, card)) {
      call.error(404, "PAYMENT_METHOD_NOT_FOUND", "This card is unknown: " + card);
      return true;
    }
    String id = "lease-" + UUID.randomUUID();
    Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    // The plan's interval ("day", "week", "month" or "year") is the contract's first period.
    ChronoUnit period = ChronoUnit.valueOf(
        plan.getAsJsonObject("plan").get("interval").getAsString().toUpperCase(Locale.ROOT) + "S");
    JsonObject contract = new JsonObject();
    contract.addProperty("id", id);
    contract.addProperty("pricing_id", plan.get("id").getAsString());
    contract.addProperty("payment_method_id", card);
    contract.addProperty("created_at", now.toString());
    contract.addProperty("ending_at", now.atZone(ZoneOffset.UTC).plus(1, period).toInstant().toString());
    contract.add("places", request.has("places") ? request.get("places") : new JsonArray());
    contract.add("metadata", request.has("metadata") ? request.get("metadata") : new JsonObject());
    contracts.add(contract);
    if (plan.has("payment_confirmation") && plan.get("payment_confirmation").getAsBoolean()) {
      awaitingPayment.put(id, "pi_" + random() + "_secret_" + random());
    }
    call.send(200, answer(id));
    return true;
  }

  private String answer(String id) {
    JsonObject answer = new JsonObject();
    answer.addProperty("id", id);
    String secret = awaitingPayment.get(id);
    if (secret != null) {
      JsonObject paymentInfo = new JsonObject();
      paymentInfo.addProperty("secret", secret);
      answer.add("payment_info", paymentInfo);
    }
    return answer.toString();
  }

  /** True when the card is one of the user's (PaymentRoutes' customer). */
  private boolean hasCard(String userId, String card) {
    JsonObject customer = server.users.get(userId).getAsJsonObject("customer");
    if (customer == null || card == null) return false;
    for (JsonElement method : customer.getAsJsonArray("payment_methods")) {
      if (card.equals(BackendServer.string(method.getAsJsonObject(), "id"))) return true;
    }
    return false;
  }

  private static String random() {
    return UUID.randomUUID().toString().replace("-", "");
  }
}
