/*
 * Wraps the primary and secondary account actions of UserSessionTestSection as Kotlin one-argument
 * functions, each bound to a session store and to one account captured at construction; the
 * argument must be a Fragment.
 */
package com.meldalio.logbook.feature.testsection.usersession;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.user.usersession.UserAuthentication;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; kind selects which one runs.
public final class UserSessionAccountCallback implements Function1 {
  public final int kind;

  public final UserSessionStore store;

  public final UserAuthentication.AccuChekAccount account;

  public UserSessionAccountCallback(UserSessionStore store,
      UserAuthentication.AccuChekAccount account, int kind) {
    this.kind = kind;
    this.store = store;
    this.account = account;
  }

  @Override
  public final Object invoke(final Object p1) {
    // Kind 0 runs the primary action and any other value runs the secondary one. The cast sits
    // inside each branch, so a non-Fragment argument fails either way.
    switch(this.kind) {
      case 0:
      return UserSessionTestSection.onAccountPrimaryAction(this.store, this.account, (Fragment) p1);
      default:
      return UserSessionTestSection.onAccountSecondaryAction(this.store, this.account, (Fragment) p1);
    }

  }
}
