/*
 * Part of the stand-in backend (see BackendServer): the signed-in user's profile, kept in the
 * store's user entry.
 *
 *   (GET /users/{id}, the user, is PairingRoutes')
 *   PATCH  /users/{id}                   sets the body's fields (firstname, lastname, birthdate,
 *                                        sex, address, invoice_opt_in_subscription_sharing)
 *   PUT    /users/{id}/email             {"email"}: 409 EMAIL_ALREADY_ADDED when it is already the
 *                                        user's, 409 USER_ALREADY_EXISTS when another user has it
 *   PUT    /users/{id}/phone             {"phone"}: 409 USER_ALREADY_EXISTS when another user has it
 *   PUT    /users/{id}/favorite_places   {"name", "place"}: adds the place, or replaces the one of
 *                                        that name
 *   DELETE /users/{id}/favorite_places   {"name", "place"}: removes the place of that name, else
 *                                        404 FAVORITE_PLACE_NOT_FOUND
 *   DELETE /users/{id}                   deletes the user with its contracts, trip and push
 *                                        registration; its refresh token is refused from then on
 *
 * The calls that change something answer 204; those of a deleted user 404 USER_NOT_FOUND.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class UserRoutes implements Routes {
  private final BackendServer server;

  UserRoutes(BackendServer server) {
    this.server = server;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.parts.length < 2 || !call.parts[0].equals("users")) return false;
    if (call.parts.length == 2 && !call.parts[1].equals(call.userId)) {
      call.error(403, "USER_FORBIDDEN", "Not this user");
      return true;
    }
    JsonObject user = server.users.get(call.userId);
    if (user == null) {
      call.error(404, "USER_NOT_FOUND", "No user " + call.userId);
      return true;
    }
    if (call.is("PATCH", "users", "*")) {
      for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
        if (!field.getKey().equals("id")) user.add(field.getKey(), field.getValue());
      }
    } else if (call.is("PUT", "users", "*", "email") || call.is("PUT", "users", "*", "phone")) {
      String name = call.parts[2];
      String value = BackendServer.string(call.json(), name);
      if (value == null || value.isEmpty()) {
        call.error(400, "BAD_REQUEST", "No " + name);
        return true;
      }
      if (name.equals("email") && value.equalsIgnoreCase(BackendServer.string(user, name))) {
        call.error(409, "EMAIL_ALREADY_ADDED", "This email is already the user's");
        return true;
      }
      boolean taken = server.users.values().stream()
          .anyMatch(other -> other != user && value.equalsIgnoreCase(BackendServer.string(other, name)));
      if (taken) {
        call.error(409, "USER_ALREADY_EXISTS", "Another user has this " + name);
        return true;
      }
      user.addProperty(name, value);
    } else if (call.is("PUT", "users", "*", "favorite_places")) {
      JsonObject place = call.json();
      JsonArray places = favoritePlaces(user);
      int index = index(places, BackendServer.string(place, "name"));
      if (index < 0) places.add(place); else places.set(index, place);
    } else if (call.is("DELETE", "users", "*", "favorite_places")) {
      JsonArray places = favoritePlaces(user);
      int index = index(places, BackendServer.string(call.json(), "name"));
      if (index < 0) {
        call.error(404, "FAVORITE_PLACE_NOT_FOUND", "No such favourite place");
        return true;
      }
      places.remove(index);
    } else if (call.is("DELETE", "users", "*")) {
      server.users.remove(call.userId);
      server.contracts.remove(call.userId);
      server.trips.remove(call.userId);
      server.firebase.remove(call.userId);
    } else {
      return false;
    }
    call.send(204, null);
    return true;
  }

  private static JsonArray favoritePlaces(JsonObject user) {
    if (!user.has("favorite_places")) user.add("favorite_places", new JsonArray());
    return user.getAsJsonArray("favorite_places");
  }

  private static int index(JsonArray places, String name) {
    for (int i = 0; i < places.size(); i++) {
      if (String.valueOf(name).equals(BackendServer.string(places.get(i).getAsJsonObject(), "name"))) return i;
    }
    return -1;
  }
}
