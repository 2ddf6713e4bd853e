/*
 * Part of the stand-in backend (see BackendServer): the pairing's calls, a leasing contract's
 * metadata (also set by my subscription and the state of play), and the map images.
 *
 *   GET  /users/{id}                          the user -> {"user"}
 *   GET  /bikes/{serial_number}               a bike of the server's store, without its BLE key -> {"bike"}
 *   POST /leasing_contracts/{id}/pair         {"user_id", "serial_number"}: gives the contract the
 *                                             bike, no longer available for leasing -> {"ble_key"}
 *   PUT  /leasing_contracts/{id}/metadata     {"key", "value"}: sets one of the contract's metadata
 *   PUT  /leasing_contracts/{id}/bike_name    {"name", "serial_number"}: names the contract's bike
 *   GET  /static_map/{lon},{lat},{zoom}/{width}x{height}.png   a map image with the point marked
 *                                             (no access token: BackendServer answers it before
 *                                             the signed-in calls)
 */
package io.quabevan.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

public final class PairingRoutes implements Routes {
  private final BackendServer server;

  PairingRoutes(BackendServer server) {
    this.server = server;
  }

  /** Stores an available bike at this position, with a new BLE key, in the server's bikes. */
  public JsonObject addBike(int serialNumber, double longitude, double latitude) {
    byte[] key = new byte[16];
    new SecureRandom().nextBytes(key);
    JsonObject bike = new JsonObject();
    bike.addProperty("serial_number", serialNumber);
    bike.addProperty("ble_key", java.util.HexFormat.of().formatHex(key));
    bike.addProperty("status", "1");
    JsonObject location = new JsonObject();
    location.addProperty("type", "Point");
    JsonArray coordinates = new JsonArray();
    coordinates.add(longitude);
    coordinates.add(latitude);
    location.add("coordinates", coordinates);
    bike.add("location", location);
    JsonArray availabilities = new JsonArray();
    availabilities.add("1");
    bike.add("availabilities", availabilities);
    server.bikes.put(serialNumber, bike);
    return bike;
  }

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("GET", "users", "*")) {
      if (!call.parts[1].equals(call.userId)) {
        call.error(403, "USER_FORBIDDEN", "Not this user");
        return true;
      }
      JsonObject answer = new JsonObject();
      answer.add("user", server.users.get(call.userId));
      call.send(200, answer.toString());
    } else if (call.is("GET", "bikes", "*")) {
      JsonObject bike = server.bikes.get(Integer.parseInt(call.parts[1]));
      if (bike == null) {
        call.error(404, "UNAVAILABLE_BIKE", "No bike " + call.parts[1]);
        return true;
      }
      JsonObject shown = bike.deepCopy();
      shown.remove("ble_key");
      JsonObject answer = new JsonObject();
      answer.add("bike", shown);
      call.send(200, answer.toString());
    } else if (call.parts.length == 3 && call.parts[0].equals("leasing_contracts")) {
      JsonObject contract = contract(call.userId, call.parts[1]);
      if (contract == null) {
        call.error(404, "USER_FORBIDDEN", "No leasing contract " + call.parts[1]);
        return true;
      }
      JsonObject request = call.json();
      if (call.is("POST", "leasing_contracts", "*", "pair")) {
        pair(call, contract, request);
      } else if (call.is("PUT", "leasing_contracts", "*", "metadata")) {
        if (!contract.has("metadata")) contract.add("metadata", new JsonObject());
        contract.getAsJsonObject("metadata").add(
            BackendServer.string(request, "key"), request.get("value"));
        call.send(204, null);
      } else if (call.is("PUT", "leasing_contracts", "*", "bike_name")) {
        if (!request.get("serial_number").getAsString().equals(
            BackendServer.string(contract, "bike_serial_number"))) {
          call.error(409, "UNAVAILABLE_BIKE", "Not this contract's bike");
          return true;
        }
        contract.add("bike_name", request.get("name"));
        call.send(204, null);
      } else {
        return false;
      }
    } else {
      return false;
    }
    return true;
  }

  private void pair(Call call, JsonObject contract, JsonObject request) throws IOException {
    if (!call.userId.equals(BackendServer.string(request, "user_id"))) {
      call.error(403, "USER_FORBIDDEN", "Not this user");
      return;
    }
    int serialNumber = request.get("serial_number").getAsInt();
    JsonObject bike = server.bikes.get(serialNumber);
    String leasing = bike == null ? null : BackendServer.string(bike, "leasing_contract_id");
    if (bike == null || (leasing != null && !leasing.equals(BackendServer.string(contract, "id")))) {
      call.error(409, "UNAVAILABLE_BIKE", "Bike " + serialNumber + " can't be paired");
      return;
    }
    bike.add("leasing_contract_id", contract.get("id"));
    bike.addProperty("status", "5");
    // Leased now: no longer available for leasing.
    bike.add("availabilities", new JsonArray());
    contract.addProperty("bike_serial_number", String.valueOf(serialNumber));
    JsonObject answer = new JsonObject();
    answer.add("ble_key", bike.get("ble_key"));
    call.send(200, answer.toString());
  }

  private JsonObject contract(String userId, String id) {
    for (JsonElement contract : server.contracts.getOrDefault(userId, new JsonArray())) {
      if (id.equals(BackendServer.string(contract.getAsJsonObject(), "id"))) {
        return contract.getAsJsonObject();
      }
    }
    return null;
  }

  /** Answers a map image call, which needs no access token; false for any other call. */
  boolean answerMap(Call call) throws IOException {
    if (!call.method.equals("GET") || call.parts.length != 3 || !call.parts[0].equals("static_map")) {
      return false;
    }
    String[] size = call.parts[2].replace(".png", "").split("x");
    int width = Integer.parseInt(size[0]);
    int height = Integer.parseInt(size[1]);
    // A plain map: streets on a light ground, the point marked in the middle.
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(new Color(0xE8EEDC));
    g.fillRect(0, 0, width, height);
    g.setColor(Color.WHITE);
    g.setStroke(new BasicStroke(height / 12f));
    g.drawLine(0, height / 3, width, height / 2);
    g.drawLine(width / 3, 0, width / 2, height);
    g.setColor(new Color(0x1B5E20));
    int r = height / 10;
    g.fillOval(width / 2 - r, height / 2 - r, 2 * r, 2 * r);
    g.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    call.exchange.getResponseHeaders().set("Content-Type", "image/png");
    call.exchange.sendResponseHeaders(200, png.size());
    try (OutputStream out = call.exchange.getResponseBody()) {
      png.writeTo(out);
    }
    return true;
  }
}
