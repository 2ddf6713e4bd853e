/* Stand-in for Zendesk's Support SDK (see Support): an uploaded file's token. */
package zendesk.support;

public final class UploadResponse {
  private final String token;

  UploadResponse(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
