/*
 * Part of the stand-in backend (see BackendServer): it also stands in for the support service
 * (Zendesk), whose servers can't be had here, and keeps the support requests and their
 * attachments that the app sends through the Support SDK's stand-in. Not Zendesk's code.
 *
 *   POST /zendesk/uploads    {"file_name", "content_type", "content" (base64)} -> {"token"}
 *   POST /zendesk/requests   {"subject", "description", "tags", "uploads" (tokens), "requester"}
 *                            -> {"id"}; each token must name an upload, which joins the request
 *
 * The support SDK signs in with its own identity, not with the app's access token, so these calls
 * reach this group without one.
 */
package io.quabevan.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ZendeskRoutes implements Routes {
  /** An uploaded file: its name, type and bytes. */
  public static final class Upload {
    public final String fileName;
    public final String contentType;
    public final byte[] content;

    Upload(String fileName, String contentType, byte[] content) {
      this.fileName = fileName;
      this.contentType = contentType;
      this.content = content;
    }
  }

  /** A support request with its attachments. */
  public static final class Ticket {
    public final String id;
    public final JsonObject request;
    public final List<Upload> attachments;

    Ticket(String id, JsonObject request, List<Upload> attachments) {
      this.id = id;
      this.request = request;
      this.attachments = attachments;
    }

    public List<String> tags() {
      List<String> tags = new java.util.ArrayList<>();
      request.getAsJsonArray("tags").forEach(tag -> tags.add(tag.getAsString()));
      return tags;
    }
  }

  /** Uploads by token, until a request takes them. */
  private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
  /** The requests received, oldest first. */
  public final List<Ticket> tickets = new CopyOnWriteArrayList<>();

  @Override
  public boolean answer(Call call) throws IOException {
    if (call.is("POST", "zendesk", "uploads")) {
      JsonObject upload = call.json();
      String token = UUID.randomUUID().toString();
      uploads.put(token, new Upload(BackendServer.string(upload, "file_name"),
          BackendServer.string(upload, "content_type"),
          Base64.getDecoder().decode(BackendServer.string(upload, "content"))));
      JsonObject answer = new JsonObject();
      answer.addProperty("token", token);
      call.send(201, answer.toString());
    } else if (call.is("POST", "zendesk", "requests")) {
      JsonObject request = call.json();
      List<Upload> attachments = new CopyOnWriteArrayList<>();
      for (JsonElement token : request.getAsJsonArray("uploads")) {
        Upload upload = uploads.remove(token.getAsString());
        if (upload == null) {
          call.error(422, "UNKNOWN_UPLOAD", "No upload " + token.getAsString());
          return true;
        }
        attachments.add(upload);
      }
      Ticket ticket = new Ticket(String.valueOf(tickets.size() + 1), request, attachments);
      tickets.add(ticket);
      JsonObject answer = new JsonObject();
      answer.addProperty("id", ticket.id);
      call.send(201, answer.toString());
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void reset() {
    uploads.clear();
    tickets.clear();
  }
}
