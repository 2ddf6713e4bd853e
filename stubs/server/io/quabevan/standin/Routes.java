/*
 * Part of the stand-in backend (see BackendServer): a group of the calls that it answers for a
 * signed-in user, one group per feature of the app, each with its own store.
 */
package io.quabevan.standin;

import java.io.IOException;

interface Routes {
  /** Answers the call and returns true when it is one of this group's. */
  boolean answer(Call call) throws IOException;

  /** Empties this group's store. */
  default void reset() {}
}
