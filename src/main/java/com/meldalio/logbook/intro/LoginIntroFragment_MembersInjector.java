/*
 * Fills the injectable fields of a LoginIntroFragment that already exists. injectMembers first
 * sets the base-fragment sync coordinator through the base class's injector, then sets the
 * fragment's own backend store. Each call pulls fresh values from both providers, so the fragment
 * must be constructed before this runs.
 */
package com.meldalio.logbook.intro;

import com.meldalio.logbook.common.base.BaseFragment_MembersInjector;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginIntroFragment_MembersInjector implements
    MembersInjector<LoginIntroFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<BackendStore> backendStoreProvider;

  public LoginIntroFragment_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<BackendStore> backendStoreProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.backendStoreProvider = backendStoreProvider;
  }

  public static MembersInjector<LoginIntroFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<BackendStore> backendStoreProvider) {
    return new LoginIntroFragment_MembersInjector(syncCoordinatorProvider, backendStoreProvider);
  }

  @Override
  public void injectMembers(LoginIntroFragment instance) {
    // Superclass fields are set first, before the subclass's own field.
    BaseFragment_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectBackendStore(instance, backendStoreProvider.get());
  }

  public static void injectBackendStore(LoginIntroFragment instance, BackendStore backendStore) {
    // This is a plain field write, so backendStore must be non-private and visible within this
    // package.
    instance.backendStore = backendStore;
  }
}
