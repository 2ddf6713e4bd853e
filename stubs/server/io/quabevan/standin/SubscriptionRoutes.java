/*
 * Part of the stand-in backend (see BackendServer): the plans on offer and the signed-in user's
 * leasing contracts (server.contracts), each with its metadata and, while a payment is due, the
 * client secret of its pending invoice in "payment_info".
 *
 *   GET  /pricings                   {"pricings": [plan]}
 *   GET  /leasings/{id}              the user's contract; 404 LEASING_NOT_FOUND for another
 *   POST /leasings/{id}/metadata     {"key", "value"} sets one metadata entry (204), e.g.
 *        "user_asked_cancel_leasing_contract": "true" when the user cancels
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

public final class SubscriptionRoutes implements Routes {
  /** The plan on offer until a test sets others: monthly, its price in euros. */
  private static final String PLANS = "[{\"id\": \"monthly\", \"name\": \"monthly\","
      + " \"title\": \"Zoov monthly\", \"summary\": \"A bike of your own, serviced and insured\","
      + " \"rules\": [{\"summary\": \"Cancel at any time: it ends with the month paid\"}],"
      + " \"plan\": {\"interval\": \"month\", \"tiers\": [{\"price\": 19.99}]}}]";

  private final BackendServer server;
  /** The plans, in the order the app reads them. */
  public volatile JsonArray pricings;

  SubscriptionRoutes(BackendServer server) {
    this.server = server;
    reset();
  }

  @Override
  public void reset() {
    pricings = JsonParser.parseString(PLANS).getAsJsonArray();
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "pricings")) {
      JsonObject answer = new JsonObject();
      answer.add("pricings", pricings);
      call.send(200, answer.toString());
      return true;
    }
    if (!call.is("GET", "leasings", "*") && !call.is("POST", "leasings", "*", "metadata")) {
      return false;
    }
    JsonObject contract = contract(call.userId, call.parts[1]);
    if (contract == null) {
      call.error(404, "LEASING_NOT_FOUND", "No leasing contract " + call.parts[1]);
    } else if (call.method.equals("GET")) {
      call.send(200, contract.toString());
    } else {
      JsonObject entry = call.json();
      String key = BackendServer.string(entry, "key");
      String value = BackendServer.string(entry, "value");
      if (key == null || value == null) {
        call.error(400, "BAD_REQUEST", "A metadata entry needs a key and a value");
        return true;
      }
      if (!contract.has("metadata")) contract.add("metadata", new JsonObject());
      contract.getAsJsonObject("metadata").addProperty(key, value);
      call.send(204, null);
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
