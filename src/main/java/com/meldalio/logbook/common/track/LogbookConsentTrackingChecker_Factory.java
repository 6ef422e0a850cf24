/*
 * Produces LogbookConsentTrackingChecker objects in the Dagger Factory form. create stores a
 * Provider of UserStore, and each get reads a UserStore from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.meldalio.logbook.common.track;

import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookConsentTrackingChecker_Factory implements Factory {
  private final Provider userStoreProvider;

  private LogbookConsentTrackingChecker_Factory(Provider userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public LogbookConsentTrackingChecker get() {
    // A new checker is made on every get, and a provider of another type fails here with
    // ClassCastException.
    return newInstance((UserStore) userStoreProvider.get());
  }

  public static LogbookConsentTrackingChecker_Factory create(
      Provider userStoreProvider) {
    return new LogbookConsentTrackingChecker_Factory(userStoreProvider);
  }

  public static LogbookConsentTrackingChecker newInstance(UserStore userStore) {
    return new LogbookConsentTrackingChecker(userStore);
  }
}
