/* Stand-in for Zendesk's core SDK (see Zendesk): who the requests are made by. */
package zendesk.core;

public interface Identity {}
