/* Stand-in for Zendesk's Support SDK (see Support): a created support request. */
package zendesk.support;

public final class Request {
  private final String id;

  Request(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
