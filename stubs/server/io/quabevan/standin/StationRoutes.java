/*
 * Part of the stand-in backend (see BackendServer): the stations where leased bikes are returned
 * (the pickup stations of PickupRoutes that belong to an area), and whether a bike stands in one.
 *
 *   POST /stations/check_stationing {area_id, coordinates [lon, lat], stacked, state_of_charge}
 *        -> {bike_in_critical_area, bike_insufficient_battery,
 *            fastener {constraints {minimum_battery}}} of the station that holds the bike, else
 *            of the nearest station of the bike's area (no fastener when the area has none)
 *
 * A station of the bike's area holds the bike within its radius; a stack station also wants the
 * bike stacked, unless the bike could not tell. The trip server asks the same when a trip ends
 * (endRefusal), and a return ends the leasing there.
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StationRoutes implements Routes {
  private final BackendServer server;

  StationRoutes(BackendServer server) {
    this.server = server;
  }

  /**
   * Stores a station of this area at this place (longitude, latitude), empty, among the pickup
   * stations (PickupRoutes), with its radius (metres), minimum_battery, stack and bikes (the
   * serial numbers of the bikes returned there).
   */
  public JsonObject addStation(String id, String areaId, double longitude, double latitude,
      int radius, int minimumBattery, int capacity, boolean stack) {
    JsonObject station = server.pickup.addStation(id, id, longitude, latitude, 0, capacity);
    station.addProperty("area_id", areaId);
    station.addProperty("radius", radius);
    station.addProperty("minimum_battery", minimumBattery);
    station.addProperty("stack", stack);
    station.add("bikes", new JsonArray());
    return station;
  }

  /** The stations where bikes are returned: those of an area. */
  private List<JsonObject> stations() {
    List<JsonObject> stations = new ArrayList<>();
    for (JsonObject station : server.pickup.stations) {
      if (station.has("area_id")) stations.add(station);
    }
    return stations;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (!call.is("POST", "stations", "check_stationing")) return false;
    JsonObject request = call.json();
    JsonArray coordinates = request.getAsJsonArray("coordinates");
    double longitude = coordinates.get(0).getAsDouble();
    double latitude = coordinates.get(1).getAsDouble();
    String areaId = BackendServer.string(request, "area_id");
    JsonObject holding = holding(areaId, longitude, latitude, flag(request, "stacked"));
    JsonObject station = holding != null ? holding : nearest(areaId, longitude, latitude);
    JsonObject answer = new JsonObject();
    answer.addProperty("bike_in_critical_area", holding != null);
    answer.addProperty("bike_insufficient_battery", station != null
        && request.get("state_of_charge").getAsInt() < station.get("minimum_battery").getAsInt());
    if (station != null) {
      JsonObject constraints = new JsonObject();
      constraints.add("minimum_battery", station.get("minimum_battery"));
      JsonObject fastener = new JsonObject();
      fastener.add("constraints", constraints);
      answer.add("fastener", fastener);
    }
    call.send(200, answer.toString());
    return true;
  }

  /**
   * Why the end of this trip is refused, else null. A return (revoke_leasing) wants the bike in a
   * station of its area (BIKE_NOT_IN_STATION) with the station's minimum battery
   * (BIKE_INSUFFICIENT_BATTERY); it then ends the user's leasing of the bike, whose contract goes,
   * and the bike stays in the station. A plain end in a station, once the user asked to end the
   * leasing, must be that return (REVOKE_NEEDED).
   */
  String endRefusal(String userId, JsonObject trip, JsonObject request) {
    int serial = trip.get("bike_serial_number").getAsInt();
    JsonObject bike = server.bikes.get(serial);
    if (bike == null) return null;
    JsonObject point = request.has("last_lat") && request.get("last_lat").isJsonObject()
        ? request.getAsJsonObject("last_lat") : bike.getAsJsonObject("location");
    JsonArray coordinates = point.getAsJsonArray("coordinates");
    JsonObject station = holding(BackendServer.string(bike, "area_id"),
        coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble(), flag(request, "feed_stacked_status"));
    JsonObject contract = contract(userId, serial);
    if (!Boolean.TRUE.equals(flag(request, "revoke_leasing"))) {
      JsonObject metadata = contract == null ? null : contract.getAsJsonObject("metadata");
      boolean canceled = "true".equals(BackendServer.string(metadata, "user_asked_cancel_leasing_contract"));
      return station != null && canceled ? "REVOKE_NEEDED" : null;
    }
    if (station == null) return "BIKE_NOT_IN_STATION";
    if (charge(bike) < station.get("minimum_battery").getAsInt()) return "BIKE_INSUFFICIENT_BATTERY";
    if (contract != null) server.contracts.get(userId).remove(contract);
    station.getAsJsonArray("bikes").add(serial);
    JsonObject info = station.getAsJsonObject("info");
    info.addProperty("number_of_bikes", info.get("number_of_bikes").getAsInt() + 1);
    info.addProperty("remaining_capacity", info.get("remaining_capacity").getAsInt() - 1);
    return null;
  }

  /** The user's contract for this bike, else null. */
  private JsonObject contract(String userId, int serial) {
    for (JsonElement contract : server.contracts.getOrDefault(userId, new JsonArray())) {
      if (String.valueOf(serial).equals(BackendServer.string(contract.getAsJsonObject(), "bike_serial_number"))) {
        return contract.getAsJsonObject();
      }
    }
    return null;
  }

  /** The charge of the bike's community battery, as it last told it, else as stored. */
  private static int charge(JsonObject bike) {
    JsonObject info = bike.getAsJsonObject("info");
    JsonObject battery = info != null && info.has("battery_community")
        ? info.getAsJsonObject("battery_community") : bike.getAsJsonObject("battery_community");
    return battery.get("state_of_charge").getAsInt();
  }

  private JsonObject holding(String areaId, double longitude, double latitude, Boolean stacked) {
    for (JsonObject station : stations()) {
      if (station.get("area_id").getAsString().equals(areaId) && holds(station, longitude, latitude, stacked)) {
        return station;
      }
    }
    return null;
  }

  private JsonObject nearest(String areaId, double longitude, double latitude) {
    JsonObject nearest = null;
    for (JsonObject station : stations()) {
      if (station.get("area_id").getAsString().equals(areaId) && (nearest == null
          || metres(station, longitude, latitude) < metres(nearest, longitude, latitude))) {
        nearest = station;
      }
    }
    return nearest;
  }

  private static boolean holds(JsonObject station, double longitude, double latitude, Boolean stacked) {
    if (station.get("stack").getAsBoolean() && Boolean.FALSE.equals(stacked)) return false;
    return metres(station, longitude, latitude) <= station.get("radius").getAsDouble();
  }

  /** The distance on the ground from the station to this place. */
  private static double metres(JsonObject station, double longitude, double latitude) {
    JsonArray at = station.getAsJsonObject("location").getAsJsonArray("coordinates");
    return DestinationRoutes.distance(at.get(1).getAsDouble(), at.get(0).getAsDouble(), latitude, longitude);
  }

  private static Boolean flag(JsonObject object, String name) {
    return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsBoolean() : null;
  }

  @Override
  public void reset() {}
}
