/*
 * Fills the injected fields of a ShopWebViewActivity: a sync coordinator and a view-model cache
 * declared by its ancestors, plus its own connectivity state provider, user preferences and
 * current time provider. The five providers are captured at construction, and each is resolved
 * once per injectMembers call. The injector of DvgWebViewActivity also calls the three public
 * static setters, so the same fields get filled on that subtype without repeating the assignments.
 */
package com.meldalio.logbook.feature.shop.integration;

import com.meldalio.android.util.ViewModelWeakCache;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.base.ViewModelActivity_MembersInjector;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopWebViewActivity_MembersInjector implements MembersInjector<ShopWebViewActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public ShopWebViewActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  public static MembersInjector<ShopWebViewActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new ShopWebViewActivity_MembersInjector(syncCoordinatorProvider, weakCacheProvider, connectivityStateProvider, userPreferencesProvider, currentTimeProvider);
  }

  @Override
  public void injectMembers(ShopWebViewActivity instance) {
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelActivity_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectCurrentTimeProvider(instance, currentTimeProvider.get());
  }

  /**
   * Assigns the field directly, so connectivityStateProvider, like userPreferences and
   * currentTimeProvider below, must be visible to this package rather than private.
   */
  public static void injectConnectivityStateProvider(ShopWebViewActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectUserPreferences(ShopWebViewActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Nothing is checked here, and a null argument is stored as is.
   */
  public static void injectCurrentTimeProvider(ShopWebViewActivity instance,
      CurrentTimeProvider currentTimeProvider) {
    instance.currentTimeProvider = currentTimeProvider;
  }
}
