/* Stand-in for Zendesk's core SDK (see Zendesk): the answer of an asynchronous call. */
package zendesk.core;

public abstract class ZendeskCallback<T> {
  public abstract void onSuccess(T result);

  public abstract void onError(ErrorResponse error);
}
