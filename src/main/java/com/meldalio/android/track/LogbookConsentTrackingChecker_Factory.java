/*
 * Supplies LogbookConsentTrackingChecker instances by resolving a UserStore on each get() and
 * passing it to the checker's constructor through newInstance.
 */
package com.meldalio.android.track;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.logbook.common.legacy.userstore.UserStore;

public final class LogbookConsentTrackingChecker_Factory implements Factory<LogbookConsentTrackingChecker> {
  private final Provider<UserStore> userStoreProvider;

  public LogbookConsentTrackingChecker_Factory(Provider<UserStore> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public LogbookConsentTrackingChecker get() {
    return newInstance(userStoreProvider.get());
  }

  public static LogbookConsentTrackingChecker_Factory create(Provider<UserStore> userStoreProvider) {
    return new LogbookConsentTrackingChecker_Factory(userStoreProvider);
  }

  /**
   * Calls the constructor directly, so a new checker is made on every call and no null check is
   * needed.
   */
  public static LogbookConsentTrackingChecker newInstance(UserStore userStore) {
    return new LogbookConsentTrackingChecker(userStore);
  }
}
