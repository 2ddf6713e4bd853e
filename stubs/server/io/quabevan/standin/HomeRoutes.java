/*
 * Part of the stand-in backend (see BackendServer): the leased bike's calls and the way to the
 * trip socket.
 *
 *   PUT /bikes/{serial}/info       keeps what the bike told the app over BLE
 *   PUT /bikes/{serial}/location   moves the bike to the GeoJSON point sent
 *   GET /socket                    redirects the signed-in user's socket to the trip socket server
 */
package io.quabevan.standin;

import com.google.gson.JsonObject;

import java.io.IOException;

public final class HomeRoutes implements Routes {
  private final BackendServer server;
  /** The trip server that the socket leads to. */
  public final TripSocketServer tripSocket;

  HomeRoutes(BackendServer server) {
    this.server = server;
    this.tripSocket = new TripSocketServer(server);
  }

  /**
   * Stores a bike at this place (longitude, latitude) with this charge, in the server's bikes
   * (which PairingRoutes answers GET /bikes/{serial} from).
   */
  public JsonObject addBike(int serialNumber, double longitude, double latitude, int stateOfCharge) {
    JsonObject bike = new JsonObject();
    bike.addProperty("serial_number", serialNumber);
    bike.add("location", point(longitude, latitude));
    bike.addProperty("product", 1);
    JsonObject battery = new JsonObject();
    battery.addProperty("state_of_charge", stateOfCharge);
    bike.add("battery_community", battery);
    server.bikes.put(serialNumber, bike);
    return bike;
  }

  static JsonObject point(double longitude, double latitude) {
    JsonObject point = new JsonObject();
    point.addProperty("type", "Point");
    com.google.gson.JsonArray coordinates = new com.google.gson.JsonArray();
    coordinates.add(longitude);
    coordinates.add(latitude);
    point.add("coordinates", coordinates);
    return point;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "socket")) {
      call.exchange.getResponseHeaders().set("Location", tripSocket.urlFor(call.userId));
      call.send(307, null);
      return true;
    }
    if (call.parts.length < 2 || !call.parts[0].equals("bikes")) return false;
    JsonObject bike = server.bikes.get(Integer.parseInt(call.parts[1]));
    if (bike == null) {
      call.error(404, "UNAVAILABLE_BIKE", "No bike " + call.parts[1]);
    } else if (call.is("PUT", "bikes", "*", "info")) {
      bike.add("info", call.json());
      call.send(204, null);
    } else if (call.is("PUT", "bikes", "*", "location")) {
      bike.add("location", call.json());
      call.send(204, null);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void reset() {
    tripSocket.reset();
  }
}
