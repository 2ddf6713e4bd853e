/*
 * Stand-in for Zendesk's core SDK (support service), not rebuilt here: not Zendesk's code. It
 * keeps the identity that the support requests are made under.
 */
package zendesk.core;

public enum Zendesk {
  INSTANCE;

  private volatile Identity identity;

  public void setIdentity(Identity identity) {
    this.identity = identity;
  }

  public Identity getIdentity() {
    return identity;
  }
}
