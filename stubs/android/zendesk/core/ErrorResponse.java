/* Stand-in for Zendesk's core SDK (see Zendesk): why a call failed. */
package zendesk.core;

public final class ErrorResponse {
  private final int status;
  private final String reason;

  public ErrorResponse(int status, String reason) {
    this.status = status;
    this.reason = reason;
  }

  public int getStatus() {
    return status;
  }

  public String getReason() {
    return reason;
  }
}
