/*
 * Turns three session actions of UserSessionTestSection into Kotlin one-argument functions bound
 * to one session store, passing on the Fragment received as the argument.
 */
package com.meldalio.logbook.feature.testsection.usersession;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; kind selects which one runs.
public final class UserSessionStoreCallback implements Function1 {
  public final int kind;

  public final UserSessionStore store;

  public UserSessionStoreCallback(UserSessionStore store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public final Object invoke(final Object p1) {
    Fragment fragment = (Fragment) p1;
    // Kind 0 selects the primary action and 1 the secondary; any other value, such as 2 or -1,
    // falls to the tertiary action.
    switch(this.kind) {
      case 0:
      return UserSessionTestSection.onSessionPrimaryAction(this.store, fragment);
      case 1:
      return UserSessionTestSection.onSessionSecondaryAction(this.store, fragment);
      default:
      return UserSessionTestSection.onSessionTertiaryAction(this.store, fragment);
    }

  }
}
