/*
 * Part of the stand-in backend (see BackendServer): the users' trips, as lists.
 *
 *   GET /trips?query=&fields=&limit=   the signed-in user's trips that the query selects,
 *                                       with the listed fields -> {"code", "trips", "has_more"}
 *
 * The query is the app's Mongo-style filter: each key is a trip field, matched by equality or
 * by the operators $in, $gt, $gte, $lt and $lte; ISODate("...") stands for an instant. Only the
 * caller's own trips are searched.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TripListRoutes implements Routes {
  /** Every trip of each user, by user id, as the JSON the app reads. */
  public final Map<String, JsonArray> trips = new ConcurrentHashMap<>();

  TripListRoutes(BackendServer server) {}

  /** Stores a trip of the user, with its user_id. */
  public void add(String userId, JsonObject trip) {
    trip.addProperty("user_id", userId);
    trips.computeIfAbsent(userId, id -> new JsonArray()).add(trip);
  }

  @Override
  public void reset() {
    trips.clear();
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (!call.is("GET", "trips")) return false;
    String rawQuery = call.query("query");
    JsonObject query = rawQuery == null ? new JsonObject() : BackendServer.GSON.fromJson(
        rawQuery.replaceAll("ISODate\\(\\s*\"([^\"]*)\"\\s*\\)", "\"$1\""), JsonObject.class);
    String fields = call.query("fields");
    int limit = call.query("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(call.query("limit"));
    JsonArray found = new JsonArray();
    int matching = 0;
    for (JsonElement element : trips.getOrDefault(call.userId, new JsonArray())) {
      JsonObject trip = element.getAsJsonObject();
      if (!matches(trip, query) || matching++ >= limit) continue;
      found.add(fields == null ? trip : project(trip, Set.of(fields.split(","))));
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("code", "SUCCESS");
    answer.add("trips", found);
    answer.addProperty("has_more", matching > limit);
    call.send(200, answer.toString());
    return true;
  }

  private static JsonObject project(JsonObject trip, Set<String> fields) {
    JsonObject kept = new JsonObject();
    trip.entrySet().stream().filter(e -> e.getKey().equals("id") || fields.contains(e.getKey()))
        .forEach(e -> kept.add(e.getKey(), e.getValue()));
    return kept;
  }

  private static boolean matches(JsonObject trip, JsonObject query) {
    for (Map.Entry<String, JsonElement> condition : query.entrySet()) {
      JsonElement value = trip.get(condition.getKey());
      if (!condition.getValue().isJsonObject()) {
        if (value == null || compare(value, condition.getValue()) != 0) return false;
        continue;
      }
      for (Map.Entry<String, JsonElement> op : condition.getValue().getAsJsonObject().entrySet()) {
        if (value == null || value.isJsonNull()) return false;
        boolean ok;
        switch (op.getKey()) {
          case "$in":
            ok = false;
            for (JsonElement option : op.getValue().getAsJsonArray()) ok |= compare(value, option) == 0;
            break;
          case "$gt": ok = compare(value, op.getValue()) > 0; break;
          case "$gte": ok = compare(value, op.getValue()) >= 0; break;
          case "$lt": ok = compare(value, op.getValue()) < 0; break;
          case "$lte": ok = compare(value, op.getValue()) <= 0; break;
          default: throw new IllegalArgumentException("Unknown operator " + op.getKey());
        }
        if (!ok) return false;
      }
    }
    return true;
  }

  /** Orders two values: as instants when both are ones, as numbers when both are, else as text. */
  private static int compare(JsonElement a, JsonElement b) {
    String x = a.getAsString();
    String y = b.getAsString();
    try {
      return OffsetDateTime.parse(x).toInstant().compareTo(OffsetDateTime.parse(y).toInstant());
    } catch (RuntimeException notInstants) {
      try {
        return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
      } catch (NumberFormatException notNumbers) {
        return x.compareTo(y);
      }
    }
  }
}
