/*
 * Fills the injectable fields of a StatusFragment after it has been created. injectMembers sets
 * the sync coordinator and the view-model weak cache through the injectors of the fragment's base
 * classes. It then stores the StatusViewModel provider itself, leaving the fragment to decide when
 * a view model is created.
 */
package com.meldalio.logbook.status;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.logbook.common.base.BaseFragment_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelFragment_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<StatusViewModel> viewModelProvider;

  public StatusFragment_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider, Provider<StatusViewModel> viewModelProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider, Provider<StatusViewModel> viewModelProvider) {
    return new StatusFragment_MembersInjector(syncCoordinatorProvider, weakCacheProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // Base-class fields are filled first with resolved values, while the view model is handed over
    // only as an unresolved Provider.
    BaseFragment_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelFragment_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Writes the fragment's viewModelProvider field directly, so that field cannot be private and
   * must stay reachable from this package. A second injection simply replaces the stored provider.
   */
  public static void injectViewModelProvider(StatusFragment instance,
      Provider<StatusViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
