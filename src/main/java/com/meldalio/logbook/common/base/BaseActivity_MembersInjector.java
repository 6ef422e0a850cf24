/*
 * Injects the SyncCoordinator into a BaseActivity's public field. injectMembers fetches one from
 * the provider and passes it to the static injectSyncCoordinator, which
 * ViewModelActivity_MembersInjector also calls directly.
 */
package com.meldalio.logbook.common.base;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public BaseActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new BaseActivity_MembersInjector(syncCoordinatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
  }

  public static void injectSyncCoordinator(BaseActivity instance,
      SyncCoordinator syncCoordinator) {
    // Plain field assignment: a null coordinator is stored as is, and BaseActivity then skips
    // listener registration.
    instance.syncCoordinator = syncCoordinator;
  }
}
