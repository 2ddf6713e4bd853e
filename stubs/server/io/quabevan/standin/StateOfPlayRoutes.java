/*
 * Part of the stand-in backend (see BackendServer): the state of play marks of the signed-in
 * user's leasing contracts (server.contracts), kept in each contract's metadata.
 *
 *   POST /leasings/{id}/metadata   {"key": "state_of_play_start" or "state_of_play_end", "value"}
 *        sets that metadata entry (204); 404 LEASING_NOT_FOUND for a contract not the user's.
 *        Other keys are left to the other route groups.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class StateOfPlayRoutes implements Routes {
  private final BackendServer server;

  StateOfPlayRoutes(BackendServer server) {
    this.server = server;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (!call.is("POST", "leasings", "*", "metadata")) return false;
    JsonObject entry = call.json();
    String key = BackendServer.string(entry, "key");
    if (!"state_of_play_start".equals(key) && !"state_of_play_end".equals(key)) return false;
    for (JsonElement contract : server.contracts.getOrDefault(call.userId, new JsonArray())) {
      JsonObject leasing = contract.getAsJsonObject();
      if (call.parts[1].equals(BackendServer.string(leasing, "id"))) {
        if (!leasing.has("metadata")) leasing.add("metadata", new JsonObject());
        leasing.getAsJsonObject("metadata").add(key, entry.get("value"));
        call.send(204, null);
        return true;
      }
    }
    call.error(404, "LEASING_NOT_FOUND", "No leasing contract " + call.parts[1]);
    return true;
  }
}
