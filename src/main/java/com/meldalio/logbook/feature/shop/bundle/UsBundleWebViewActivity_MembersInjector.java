/*
 * Fills the injected fields of a UsBundleWebViewActivity from seven providers. injectMembers first
 * sets the fields handled by the base activity, view model activity and shop web view activity
 * injectors by calling their static inject methods. It then sets this activity's bundle attribute
 * handler and view model provider. Six providers are resolved with get during injection; the view
 * model provider is stored unresolved, so the activity decides when a UsBundleWebViewModel is
 * built.
 */
package com.meldalio.logbook.feature.shop.bundle;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelActivity_MembersInjector;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.shop.integration.ShopWebViewActivity_MembersInjector;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsBundleWebViewActivity_MembersInjector implements MembersInjector<UsBundleWebViewActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<BundleAttributeHandler> bundleAttributeHandlerProvider;

  /**
   * Kept as a Provider and handed over as is; this class never resolves it.
   */
  private final Provider<UsBundleWebViewModel> viewModelProvider;

  public UsBundleWebViewActivity_MembersInjector(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<UsBundleWebViewModel> viewModelProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.bundleAttributeHandlerProvider = bundleAttributeHandlerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UsBundleWebViewActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<BundleAttributeHandler> bundleAttributeHandlerProvider,
      Provider<UsBundleWebViewModel> viewModelProvider) {
    return new UsBundleWebViewActivity_MembersInjector(syncCoordinatorProvider, weakCacheProvider, connectivityStateProvider, userPreferencesProvider, currentTimeProvider, bundleAttributeHandlerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(UsBundleWebViewActivity instance) {
    // Fields handled by the other injectors are set first, through their static methods, so their
    // handling of those fields applies unchanged; a change to those methods' signatures breaks
    // this call chain.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelActivity_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    // The three shop web view dependencies are resolved here, once per injection, from their
    // providers.
    ShopWebViewActivity_MembersInjector.injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    ShopWebViewActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    ShopWebViewActivity_MembersInjector.injectCurrentTimeProvider(instance, currentTimeProvider.get());
    // The handler is resolved now; whether it is the same object the view model receives depends
    // on the binding of bundleAttributeHandlerProvider.
    injectBundleAttributeHandler(instance, bundleAttributeHandlerProvider.get());
    // Passing the provider rather than get() means no view model exists after injection; each
    // later get on it may build or return one, depending on its binding.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectBundleAttributeHandler(UsBundleWebViewActivity instance,
      BundleAttributeHandler bundleAttributeHandler) {
    instance.bundleAttributeHandler = bundleAttributeHandler;
  }

  public static void injectViewModelProvider(UsBundleWebViewActivity instance,
      Provider<UsBundleWebViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
