/* Stand-in for Zendesk's Support SDK (see Support): the content of a new support request. */
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public final class CreateRequest {
  String subject;
  String description;
  List<String> tags = new ArrayList<>();
  List<String> attachments = new ArrayList<>();

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  /** The tokens of the uploads to attach. */
  public void setAttachments(List<String> attachments) {
    this.attachments = attachments;
  }
}
