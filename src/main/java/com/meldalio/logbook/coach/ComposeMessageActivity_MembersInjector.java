/*
 * Injects a ComposeMessageActivity. The inherited sync coordinator and weak cache fields are set
 * first, through the BaseActivity and ViewModelActivity injectors. The activity's own field then
 * receives the view model Provider itself rather than a view model.
 */
package com.meldalio.logbook.coach;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelActivity_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMessageActivity_MembersInjector implements MembersInjector<ComposeMessageActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<ComposeMessageViewModel> viewModelProvider;

  public ComposeMessageActivity_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ComposeMessageViewModel> viewModelProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ComposeMessageActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ComposeMessageViewModel> viewModelProvider) {
    return new ComposeMessageActivity_MembersInjector(syncCoordinatorProvider, weakCacheProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ComposeMessageActivity instance) {
    // Base-class fields go first. If a Provider throws at this point, the later fields stay unset.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelActivity_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    // viewModelProvider is handed over without get(), so no ComposeMessageViewModel exists after
    // injection. The activity creates one only when it calls get() on the stored Provider.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(ComposeMessageActivity instance,
      Provider<ComposeMessageViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
