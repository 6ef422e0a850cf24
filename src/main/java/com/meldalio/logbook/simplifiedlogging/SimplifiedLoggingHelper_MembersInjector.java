/*
 * Dagger members injector that fills the syncCoordinator field of an existing
 * SimplifiedLoggingHelper, calling the provider's get on every injectMembers call.
 */
package com.meldalio.logbook.simplifiedlogging;

import com.meldalio.android.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplifiedLoggingHelper_MembersInjector
    implements MembersInjector<SimplifiedLoggingHelper> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public SimplifiedLoggingHelper_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    // This is checked only when assertions are enabled.
    assert syncCoordinatorProvider != null;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public void injectMembers(SimplifiedLoggingHelper instance) {
    // A null target is rejected with an explicit message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.syncCoordinator = syncCoordinatorProvider.get();
  }

  public static MembersInjector<SimplifiedLoggingHelper> create(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new SimplifiedLoggingHelper_MembersInjector(syncCoordinatorProvider);
  }
}
