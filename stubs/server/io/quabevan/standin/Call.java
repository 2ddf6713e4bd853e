/*
 * Part of the stand-in backend (see BackendServer): one call of a signed-in user, as the route
 * groups read and answer it.
 */
package io.quabevan.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

final class Call {
  final HttpExchange exchange;
  final String method;
  final String path;
  /** The path's segments, without empty ones at either end. */
  final String[] parts;
  final String body;
  final String userId;

  Call(HttpExchange exchange, String method, String path, String[] parts, String body, String userId) {
    this.exchange = exchange;
    this.method = method;
    this.path = path;
    this.parts = parts;
    this.body = body;
    this.userId = userId;
  }

  /** True for this method and a path of these segments, where "*" stands for any one. */
  boolean is(String method, String... segments) {
    if (!this.method.equals(method) || parts.length != segments.length) return false;
    for (int i = 0; i < segments.length; i++) {
      if (!segments[i].equals("*") && !segments[i].equals(parts[i])) return false;
    }
    return true;
  }

  /** The body as a JSON object. */
  JsonObject json() {
    return BackendServer.GSON.fromJson(body, JsonObject.class);
  }

  /** A query parameter, else null. */
  String query(String name) {
    String query = exchange.getRequestURI().getRawQuery();
    if (query == null) return null;
    for (String pair : query.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv[0].equals(name)) {
        return kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "";
      }
    }
    return null;
  }

  void send(int status, String body) throws IOException {
    BackendServer.send(exchange, status, body);
  }

  void error(int status, String code, String message) throws IOException {
    BackendServer.error(exchange, status, code, message);
  }
}
