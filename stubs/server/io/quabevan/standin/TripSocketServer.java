/*
 * Part of the stand-in backend (see BackendServer): the trip server, a WebSocket that the app's
 * socket reaches through GET /socket. Frames are binary JSON {"type", "data"}; it answers from the
 * server's store (contracts, trips):
 *
 *   start {bike_identifier}    -> start {trip}, then start_confirm {trip} once the bike has
 *                                 unlocked (half a second later), or start {error}
 *                                 (UNAVAILABLE_BIKE when the bike is not the user's leased bike,
 *                                 INVALID_TRIP_STATUS when a trip is already running)
 *   end_verify {trip_id, revoke_leasing}
 *                              -> end_verify {trip}, then end_apply {trip} once the bike has
 *                                 locked (half a second later), or end_verify {error}
 *                                 (also where StationRoutes refuses the end; a return there
 *                                 ends the leasing)
 *   bike_state {serial_number} -> kept in bikeStates
 */
package io.quabevan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TripSocketServer {
  private static final Logger LOG = Logger.getLogger("TripSocketServer");
  private static final long UNLOCK_MILLIS = 500;
  private final BackendServer server;
  /** The user id of each ticket that GET /socket handed out. */
  private final Map<String, String> tickets = new ConcurrentHashMap<>();
  /** The last bike_state that each bike's rider uploaded, by serial number. */
  public final Map<Integer, JsonObject> bikeStates = new ConcurrentHashMap<>();
  /** Every frame received, in order. */
  public final List<JsonObject> received = new CopyOnWriteArrayList<>();
  /** While true, frames are taken but not answered, as by a server that hangs. */
  public volatile boolean silent;
  private final WebSocketServer socket;

  TripSocketServer(BackendServer server) {
    this.server = server;
    CountDownLatch started = new CountDownLatch(1);
    socket = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
      @Override
      public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String descriptor = handshake.getResourceDescriptor();
        String user = tickets.remove(descriptor.substring(descriptor.indexOf('=') + 1));
        if (user == null) conn.close(1008, "Unknown ticket");
        else conn.setAttachment(user);
      }

      @Override
      public void onMessage(WebSocket conn, ByteBuffer bytes) {
        onMessage(conn, StandardCharsets.UTF_8.decode(bytes).toString());
      }

      @Override
      public void onMessage(WebSocket conn, String text) {
        JsonObject frame = BackendServer.GSON.fromJson(text, JsonObject.class);
        received.add(frame);
        if (!silent) answer(conn, conn.getAttachment(), frame.get("type").getAsString(), frame.get("data"));
      }

      @Override
      public void onClose(WebSocket conn, int code, String reason, boolean remote) {}

      @Override
      public void onError(WebSocket conn, Exception ex) {
        LOG.warning("Trip socket: " + ex);
      }

      @Override
      public void onStart() {
        started.countDown();
      }
    };
    socket.setReuseAddr(true);
    socket.start();
    try {
      started.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Where the user's socket goes: a one-time ticket names the user. */
  String urlFor(String userId) {
    String ticket = UUID.randomUUID().toString();
    tickets.put(ticket, userId);
    return "http://127.0.0.1:" + socket.getPort() + "/socket?ticket=" + ticket;
  }

  void reset() {
    tickets.clear();
    bikeStates.clear();
    received.clear();
    silent = false;
  }

  private void answer(WebSocket conn, String userId, String type, JsonElement data) {
    JsonObject request = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    JsonObject trip = server.trips.get(userId);
    switch (type) {
      case "start": {
        int bike = request.get("bike_identifier").getAsInt();
        if (trip != null) {
          send(conn, "start", error("INVALID_TRIP_STATUS", "A trip is already running"));
        } else if (!leasedBike(userId, bike)) {
          send(conn, "start", error("UNAVAILABLE_BIKE", "Bike " + bike + " is not leased to this user"));
        } else {
          trip = new JsonObject();
          trip.addProperty("id", UUID.randomUUID().toString());
          trip.addProperty("bike_serial_number", bike);
          trip.addProperty("started_at", iso(new Date()));
          trip.addProperty("distance", 0.0);
          server.trips.put(userId, trip);
          send(conn, "start", withTrip(trip));
          // The bike unlocks over its own link, which takes a moment.
          JsonObject started = trip;
          CompletableFuture.delayedExecutor(UNLOCK_MILLIS, TimeUnit.MILLISECONDS)
              .execute(() -> send(conn, "start_confirm", withTrip(started)));
        }
        break;
      }
      case "end_verify":
        if (trip == null || !trip.get("id").getAsString().equals(BackendServer.string(request, "trip_id"))) {
          send(conn, "end_verify", error("INVALID_TRIP_STATUS", "No such trip running"));
        } else {
          String refusal = server.stations.endRefusal(userId, trip, request);
          if (refusal != null) {
            send(conn, "end_verify", error(refusal, "The trip can't end here"));
            break;
          }
          server.trips.remove(userId);
          trip.add("revoke_leasing", request.get("revoke_leasing"));
          send(conn, "end_verify", withTrip(trip));
          // The app locks the bike, then the end is applied.
          JsonObject ended = trip;
          CompletableFuture.delayedExecutor(UNLOCK_MILLIS, TimeUnit.MILLISECONDS)
              .execute(() -> send(conn, "end_apply", withTrip(ended)));
        }
        break;
      case "bike_state":
        bikeStates.put(request.get("serial_number").getAsInt(), request);
        break;
      default:
        break;
    }
  }

  private boolean leasedBike(String userId, int bike) {
    for (JsonElement contract : server.contracts.getOrDefault(userId, new com.google.gson.JsonArray())) {
      String serial = BackendServer.string(contract.getAsJsonObject(), "bike_serial_number");
      if (String.valueOf(bike).equals(serial)) return true;
    }
    return false;
  }

  private static JsonObject withTrip(JsonObject trip) {
    JsonObject data = new JsonObject();
    data.add("trip", trip);
    return data;
  }

  private static JsonObject error(String code, String message) {
    JsonObject error = new JsonObject();
    error.addProperty("code", code);
    error.addProperty("message", message);
    JsonObject data = new JsonObject();
    data.add("error", error);
    return data;
  }

  private static String iso(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(date);
  }

  private static void send(WebSocket conn, String type, JsonObject data) {
    JsonObject frame = new JsonObject();
    frame.addProperty("type", type);
    frame.add("data", data);
    conn.send(frame.toString().getBytes(StandardCharsets.UTF_8));
  }
}
