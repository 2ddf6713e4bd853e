/*
 * Stand-in for Zendesk's Support SDK (support service), not rebuilt here: not Zendesk's code.
 * Requests and their attachments go to the stand-in backend that the app's endpoint setting names
 * (POST <endpoint>/zendesk/uploads and /zendesk/requests), which keeps them, instead of Zendesk's
 * servers. Its providers are there from the start: the app initialises no support account.
 */
package zendesk.support;

public enum Support {
  INSTANCE;

  private final ProviderStore providers = new ProviderStore();

  public ProviderStore provider() {
    return providers;
  }

  public static final class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();
    private final UploadProvider uploadProvider = new UploadProvider();

    public RequestProvider requestProvider() {
      return requestProvider;
    }

    public UploadProvider uploadProvider() {
      return uploadProvider;
    }
  }
}
