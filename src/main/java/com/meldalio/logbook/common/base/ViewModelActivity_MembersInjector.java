/*
 * Fills both injected fields of a ViewModelActivity. injectMembers takes a SyncCoordinator and a
 * ViewModelWeakCache from their providers and writes them into the instance. The coordinator goes
 * through BaseActivity_MembersInjector, so the superclass field is set the same way as for a plain
 * BaseActivity.
 */
package com.meldalio.logbook.common.base;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelActivity_MembersInjector<T extends IAsyncViewModel> implements MembersInjector<ViewModelActivity<T>> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  public ViewModelActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
  }

  public static <T extends IAsyncViewModel> MembersInjector<ViewModelActivity<T>> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider) {
    return new ViewModelActivity_MembersInjector<T>(syncCoordinatorProvider, weakCacheProvider);
  }

  @Override
  public void injectMembers(ViewModelActivity<T> instance) {
    // Superclass field first, then the subclass's own field; each provider is asked once per
    // injection.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectWeakCache(instance, weakCacheProvider.get());
  }

  public static <T extends IAsyncViewModel> void injectWeakCache(ViewModelActivity<T> instance,
      ViewModelWeakCache weakCache) {
    // Writes the public weakCache field directly; T only keeps the signature matched to the
    // instance's view model type.
    instance.weakCache = weakCache;
  }
}
