/*
 * Stand-in for Zendesk's Support SDK (see Support): uploads a file to attach to a request; the
 * answer holds the token that the request names it by.
 */
package zendesk.support;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import zendesk.core.ErrorResponse;
import zendesk.core.ZendeskCallback;

public final class UploadProvider {
  UploadProvider() {}

  public void uploadAttachment(String fileName, File file, String mimeType,
      ZendeskCallback<UploadResponse> callback) {
    JsonObject body = new JsonObject();
    body.addProperty("file_name", fileName);
    body.addProperty("content_type", mimeType);
    try {
      body.addProperty("content", Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
    } catch (IOException e) {
      callback.onError(new ErrorResponse(0, String.valueOf(e)));
      return;
    }
    Backend.post("/zendesk/uploads", body,
        answer -> new UploadResponse(answer.get("token").getAsString()), callback);
  }
}
