/*
 * Part of the stand-in backend (see BackendServer): the leasing stations where a bike is picked up
 * or left, with their bikes and capacity, the bikes in stock for a delivery, and the walk between
 * two points. Points come as "[longitude, latitude]" (or "longitude,latitude").
 *
 *   GET /leasings/bikes_available?present=&coordinates=   {"count"}: with present=true the bikes
 *        in stock for a delivery within 10 km of the point, else the bikes at the stations there
 *   GET /pickups?coordinates=&availability=     {"data"}: the stations of that availability
 *        within 10 km that have a bike, the nearest first
 *   GET /deposits?coordinates=&trip_id=&availability=   {"data"}: those that have a place left,
 *        whatever the trip
 *   GET /estimate?from=&to=                     {"duration"}: seconds of a straight walk at 5 km/h
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class PickupRoutes implements Routes {
  private static final double NEAR_METERS = 10_000;
  private static final double WALK_METERS_PER_SECOND = 5000 / 3600.0;
  /** The value of the app's Pickup.Availability.LEASING. */
  private static final int LEASING = 1;

  /** The stations, as the app reads a pickup, with their "availability" and "capacity". */
  public final List<JsonObject> stations = new CopyOnWriteArrayList<>();
  /** The stocks for delivery: {longitude, latitude, bikes}. */
  public final List<double[]> stocks = new CopyOnWriteArrayList<>();

  /** Stores a leasing station (a stack) holding these bikes out of its capacity. */
  public JsonObject addStation(String id, String label, double longitude, double latitude, int bikes, int capacity) {
    JsonObject station = new JsonObject();
    station.addProperty("id", id);
    station.addProperty("label", label);
    station.addProperty("product_type", 2);
    station.addProperty("entity_type", 0);
    station.add("location", HomeRoutes.point(longitude, latitude));
    station.addProperty("availability", LEASING);
    station.addProperty("capacity", capacity);
    JsonObject info = new JsonObject();
    info.addProperty("number_of_bikes", bikes);
    info.addProperty("remaining_capacity", capacity - bikes);
    station.add("info", info);
    stations.add(station);
    return station;
  }

  /** Stores bikes in stock for delivery around this place. */
  public void addDeliveryStock(double longitude, double latitude, int bikes) {
    stocks.add(new double[] {longitude, latitude, bikes});
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "leasings", "bikes_available")) {
      double[] at = point(call.query("coordinates"));
      int count = 0;
      if (Boolean.parseBoolean(call.query("present"))) {
        for (double[] stock : stocks) {
          if (meters(at, stock) <= NEAR_METERS) count += (int) stock[2];
        }
      } else {
        for (JsonObject station : stations) {
          if (meters(at, at(station)) <= NEAR_METERS) count += info(station, "number_of_bikes");
        }
      }
      JsonObject answer = new JsonObject();
      answer.addProperty("count", count);
      call.send(200, answer.toString());
    } else if (call.is("GET", "pickups")) {
      near(call, station -> info(station, "number_of_bikes") > 0);
    } else if (call.is("GET", "deposits")) {
      near(call, station -> info(station, "remaining_capacity") > 0);
    } else if (call.is("GET", "estimate")) {
      JsonObject answer = new JsonObject();
      answer.addProperty("duration",
          Math.round(meters(point(call.query("from")), point(call.query("to"))) / WALK_METERS_PER_SECOND));
      call.send(200, answer.toString());
    } else {
      return false;
    }
    return true;
  }

  /** Answers the stations of the call's availability near its point that pass [test]. */
  private void near(Call call, Predicate<JsonObject> test) throws IOException {
    double[] at = point(call.query("coordinates"));
    int availability = Integer.parseInt(call.query("availability"));
    JsonArray data = new JsonArray();
    stations.stream()
        .filter(station -> station.get("availability").getAsInt() == availability && test.test(station))
        .filter(station -> meters(at, at(station)) <= NEAR_METERS)
        .sorted(Comparator.comparingDouble(station -> meters(at, at(station))))
        .forEach(data::add);
    JsonObject answer = new JsonObject();
    answer.add("data", data);
    call.send(200, answer.toString());
  }

  private static int info(JsonObject station, String key) {
    return station.getAsJsonObject("info").get(key).getAsInt();
  }

  private static double[] at(JsonObject station) {
    JsonArray coordinates = station.getAsJsonObject("location").getAsJsonArray("coordinates");
    return new double[] {coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble()};
  }

  /** {longitude, latitude} of "[longitude, latitude]" or "longitude,latitude". */
  private static double[] point(String text) {
    String[] parts = text.replaceAll("[\\[\\] ]", "").split(",");
    return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
  }

  /** The distance on the ground between two {longitude, latitude}. */
  private static double meters(double[] a, double[] b) {
    return DestinationRoutes.distance(a[1], a[0], b[1], b[0]);
  }

  @Override
  public void reset() {
    stations.clear();
    stocks.clear();
  }
}
