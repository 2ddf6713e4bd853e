/*
 * Part of the stand-in backend (see BackendServer): the addresses that a destination is chosen
 * among, and the routes towards it. Google Places' and a directions server can't be had here:
 * the Places stand-in (stubs/android/.../places) and the platform geocoder's (AddressGeocoder)
 * search the small address list that this class holds, and routes are computed here.
 *
 *   GET /places/autocomplete?input=&bias=   predictions whose words start with the input's
 *                                            words, nearest to the bias's centre first (no token)
 *   GET /places/details?place_id=           the place's address and coordinates (no token)
 *   GET /directions?origin=&destination=    a route along the streets' grid between the two
 *                                            "lat,lng" points: its encoded polyline, distance (m)
 *                                            and duration (s) at a cyclist's speed
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public final class DestinationRoutes implements Routes {

  /** One address of the list: its street line, its city line and its point. */
  public static final class Address {
    public final String id;
    public final String primary;
    public final String secondary;
    public final double latitude;
    public final double longitude;

    Address(String id, String primary, String secondary, double latitude, double longitude) {
      this.id = id;
      this.primary = primary;
      this.secondary = secondary;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String full() {
      return primary + ", " + secondary;
    }
  }

  public static final List<Address> ADDRESSES = List.of(
      new Address("place-bastille", "Place de la Bastille", "75011 Paris", 48.8532, 2.3692),
      new Address("place-rivoli", "1 Rue de Rivoli", "75004 Paris", 48.8556, 2.3605),
      new Address("place-hotel-de-ville", "Place de l'Hôtel de Ville", "75004 Paris", 48.8565, 2.3514),
      new Address("place-chatelet", "Place du Châtelet", "75001 Paris", 48.8579, 2.3470),
      new Address("place-vosges", "Place des Vosges", "75004 Paris", 48.8556, 2.3655),
      new Address("place-roquette", "10 Rue de la Roquette", "75011 Paris", 48.8540, 2.3718),
      new Address("place-republique", "Place de la République", "75003 Paris", 48.8674, 2.3636),
      new Address("place-nation", "Place de la Nation", "75011 Paris", 48.8483, 2.3959),
      new Address("place-gare-de-lyon", "Place Louis-Armand", "75012 Paris", 48.8443, 2.3744),
      new Address("place-dunkerque", "18 Rue de Dunkerque", "75010 Paris", 48.8809, 2.3553));

  private static final int MAX_PREDICTIONS = 5;
  /** A cyclist's speed in town, in metres per second (15 km/h). */
  private static final double SPEED = 15 / 3.6;

  /** The origins of the routes asked, as "lat,lng", oldest first. */
  public final List<String> routeOrigins = new CopyOnWriteArrayList<>();
  /** Whether a route is found: when false, the directions answer an empty list of routes. */
  public volatile boolean routeFound = true;

  @Override
  public void reset() {
    routeOrigins.clear();
    routeFound = true;
  }

  /** The addresses whose words start with each word of [input], nearest to [near] first. */
  public static List<Address> search(String input, double[] near) {
    List<String> words = words(input);
    if (words.isEmpty()) return List.of();
    return ADDRESSES.stream()
        .filter(address -> {
          List<String> own = words(address.full());
          return words.stream().allMatch(word -> own.stream().anyMatch(o -> o.startsWith(word)));
        })
        .sorted(Comparator.comparingDouble(address ->
            near == null ? 0 : distance(near[0], near[1], address.latitude, address.longitude)))
        .collect(Collectors.toList());
  }

  /** The address nearest to the point, if it is within [radius] metres. */
  public static Address nearest(double latitude, double longitude, double radius) {
    return ADDRESSES.stream()
        .filter(a -> distance(latitude, longitude, a.latitude, a.longitude) <= radius)
        .min(Comparator.comparingDouble(a -> distance(latitude, longitude, a.latitude, a.longitude)))
        .orElse(null);
  }

  /** Places' calls, which carry its API key and no access token. */
  boolean answerPlaces(Call call) throws IOException {
    if (call.is("GET", "places", "autocomplete")) {
      double[] near = null;
      String bias = call.query("bias");
      if (bias != null) {
        // South-west and north-east corners: "lat,lng|lat,lng"; their middle.
        double[] sw = point(bias.split("\\|")[0]);
        double[] ne = point(bias.split("\\|")[1]);
        near = new double[] {(sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2};
      }
      JsonArray predictions = new JsonArray();
      search(call.query("input"), near).stream().limit(MAX_PREDICTIONS).forEach(address -> {
        JsonObject prediction = new JsonObject();
        prediction.addProperty("place_id", address.id);
        prediction.addProperty("primary_text", address.primary);
        prediction.addProperty("secondary_text", address.secondary);
        prediction.addProperty("full_text", address.full());
        predictions.add(prediction);
      });
      JsonObject answer = new JsonObject();
      answer.add("predictions", predictions);
      call.send(200, answer.toString());
      return true;
    }
    if (call.is("GET", "places", "details")) {
      String id = call.query("place_id");
      Address address = ADDRESSES.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
      if (address == null) {
        call.error(404, "NOT_FOUND", "No place " + id);
        return true;
      }
      JsonObject place = new JsonObject();
      place.addProperty("id", address.id);
      place.addProperty("address", address.full());
      place.addProperty("lat", address.latitude);
      place.addProperty("lng", address.longitude);
      JsonObject answer = new JsonObject();
      answer.add("place", place);
      call.send(200, answer.toString());
      return true;
    }
    return false;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (!call.is("GET", "directions")) return false;
    double[] origin = point(call.query("origin"));
    double[] destination = point(call.query("destination"));
    routeOrigins.add(call.query("origin"));
    // Along the grid: east or west first, then north or south.
    List<double[]> path = new ArrayList<>();
    path.add(origin);
    if (origin[0] != destination[0] && origin[1] != destination[1]) {
      path.add(new double[] {origin[0], destination[1]});
    }
    path.add(destination);
    double metres = 0;
    for (int i = 1; i < path.size(); i++) {
      metres += distance(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
    }
    JsonObject leg = new JsonObject();
    leg.add("distance", value(Math.round(metres)));
    leg.add("duration", value(Math.round(metres / SPEED)));
    JsonArray legs = new JsonArray();
    legs.add(leg);
    JsonObject polyline = new JsonObject();
    polyline.addProperty("points", encode(path));
    JsonObject route = new JsonObject();
    route.add("overview_polyline", polyline);
    route.add("legs", legs);
    JsonArray routes = new JsonArray();
    if (routeFound) routes.add(route);
    JsonObject answer = new JsonObject();
    answer.add("routes", routes);
    call.send(200, answer.toString());
    return true;
  }

  private static JsonObject value(long value) {
    JsonObject object = new JsonObject();
    object.addProperty("value", value);
    return object;
  }

  private static double[] point(String latLng) {
    String[] parts = latLng.split(",");
    return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
  }

  /** The encoded polyline format (5 decimals): each delta zig-zagged, in 5-bit chunks from 63. */
  private static String encode(List<double[]> path) {
    StringBuilder out = new StringBuilder();
    long lastLat = 0;
    long lastLng = 0;
    for (double[] point : path) {
      long lat = Math.round(point[0] * 1e5);
      long lng = Math.round(point[1] * 1e5);
      for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
          out.append((char) ((0x20 | (value & 0x1f)) + 63));
          value >>= 5;
        }
        out.append((char) (value + 63));
      }
      lastLat = lat;
      lastLng = lng;
    }
    return out.toString();
  }

  /** Metres between two points on the Earth (haversine). */
  static double distance(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
    return 6_371_000 * 2 * Math.asin(Math.sqrt(a));
  }

  /** Lower-case words without accents. */
  private static List<String> words(String text) {
    if (text == null) return List.of();
    String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
        .toLowerCase(Locale.ROOT);
    return Arrays.stream(plain.split("[^a-z0-9]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
  }
}
