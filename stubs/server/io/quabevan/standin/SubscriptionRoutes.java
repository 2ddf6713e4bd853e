/*
 * Part of the stand-in backend (see BackendServer): the plans on offer and the signed-in user's
 * leasing contracts (server.contracts), each with its metadata and, while a payment is due, the
 * client secret of its pending invoice in "payment_info". PairingRoutes sets a metadata entry
 * (PUT /leasing_contracts/{id}/metadata), e.g. "user_asked_cancel_leasing_contract": "true" when
 * the user cancels.
 *
 *   GET  /pricings                   {"pricings": [plan]}
 *   GET  /leasing_contracts/{id}     the user's contract; 404 LEASING_NOT_FOUND for another
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

public final class SubscriptionRoutes implements Routes {
  /** The plans on offer, in the order the app reads them: monthly, its price in euros. */
  private static final String PLANS = "[{\"id\": \"monthly\", \"name\": \"monthly\","
      + " \"title\": \"Monthly plan\", \"summary\": \"A bike of your own, serviced and insured\","
      + " \"rules\": [{\"summary\": \"Cancel at any time: it ends with the month paid\"}],"
      + " \"plan\": {\"interval\": \"month\", \"tiers\": [{\"price\": 19.99}]}}]";

  /**
   * The plans on offer, PLANS until a test changes them. A plan whose "payment_confirmation" is
   * true has a first payment that the app must confirm (see CheckoutRoutes).
   */
  public final JsonArray plans = new JsonArray();

  private final BackendServer server;

  SubscriptionRoutes(BackendServer server) {
    this.server = server;
    reset();
  }

  @Override
  public void reset() {
    while (plans.size() > 0) plans.remove(0);
    plans.addAll(JsonParser.parseString(PLANS).getAsJsonArray());
  }

  /** The plan of this id, else null. */
  JsonObject plan(String id) {
    for (JsonElement plan : plans) {
      if (plan.getAsJsonObject().get("id").getAsString().equals(id)) return plan.getAsJsonObject();
    }
    return null;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "pricings")) {
      JsonObject answer = new JsonObject();
      answer.add("pricings", plans);
      call.send(200, answer.toString());
      return true;
    }
    if (!call.is("GET", "leasing_contracts", "*")) return false;
    JsonObject contract = contract(call.userId, call.parts[1]);
    if (contract == null) {
      call.error(404, "LEASING_NOT_FOUND", "No leasing contract " + call.parts[1]);
    } else {
      call.send(200, contract.toString());
    }
    return true;
  }

  /** The user's contract of this id, else null. */
  private JsonObject contract(String userId, String id) {
    for (JsonElement contract : server.contracts.getOrDefault(userId, new JsonArray())) {
      if (id.equals(BackendServer.string(contract.getAsJsonObject(), "id"))) {
        return contract.getAsJsonObject();
      }
    }
    return null;
  }
}
