/*
 * Stand-in for Zendesk's Support SDK (see Support): creates a support request (ticket) made by
 * the identity set on Zendesk.INSTANCE.
 */
package zendesk.support;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.core.ZendeskCallback;

public final class RequestProvider {
  RequestProvider() {}

  public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
    JsonObject body = new JsonObject();
    body.addProperty("subject", request.subject);
    body.addProperty("description", request.description);
    JsonArray tags = new JsonArray();
    request.tags.forEach(tags::add);
    body.add("tags", tags);
    JsonArray uploads = new JsonArray();
    request.attachments.forEach(uploads::add);
    body.add("uploads", uploads);
    Identity identity = Zendesk.INSTANCE.getIdentity();
    if (identity instanceof AnonymousIdentity) {
      JsonObject requester = new JsonObject();
      requester.addProperty("name", ((AnonymousIdentity) identity).getName());
      requester.addProperty("email", ((AnonymousIdentity) identity).getEmail());
      body.add("requester", requester);
    }
    Backend.post("/zendesk/requests", body,
        answer -> new Request(answer.get("id").getAsString()), callback);
  }
}
