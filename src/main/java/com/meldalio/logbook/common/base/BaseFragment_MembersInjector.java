/*
 * Injects the SyncCoordinator into a BaseFragment's public field. injectMembers fetches one from
 * the provider and passes it to the static injectSyncCoordinator, which
 * ViewModelFragment_MembersInjector reuses for its own instances.
 */
package com.meldalio.logbook.common.base;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public BaseFragment_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new BaseFragment_MembersInjector(syncCoordinatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSyncCoordinator(instance, syncCoordinatorProvider.get());
  }

  public static void injectSyncCoordinator(BaseFragment instance,
      SyncCoordinator syncCoordinator) {
    // Plain field assignment: a null value is kept, and BaseFragment then never attaches itself as
    // a sync listener.
    instance.syncCoordinator = syncCoordinator;
  }
}
