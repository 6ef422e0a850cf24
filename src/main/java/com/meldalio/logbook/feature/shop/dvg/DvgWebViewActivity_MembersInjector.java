/*
 * Fills the injected fields of a DvgWebViewActivity, including the ones it inherits from its shop,
 * view-model and base activity ancestors. Seven providers are captured at construction.
 * injectMembers resolves six of them and hands the view-model provider over unresolved. Inherited
 * fields are set through the static helpers of the ancestors' own injectors, which requires
 * DvgWebViewActivity to be accepted wherever a ShopWebViewActivity and the other base types are
 * expected.
 */
package com.meldalio.logbook.feature.shop.dvg;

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

public final class DvgWebViewActivity_MembersInjector implements MembersInjector<DvgWebViewActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelWeakCache> weakCacheProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<DvgAttributeHandler> dvgAttributeHandlerProvider;

  private final Provider<DvgWebViewModel> viewModelProvider;

  public DvgWebViewActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<DvgWebViewModel> viewModelProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.weakCacheProvider = weakCacheProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dvgAttributeHandlerProvider = dvgAttributeHandlerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that works like the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DvgWebViewActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ViewModelWeakCache> weakCacheProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<DvgAttributeHandler> dvgAttributeHandlerProvider,
      Provider<DvgWebViewModel> viewModelProvider) {
    return new DvgWebViewActivity_MembersInjector(syncCoordinatorProvider, weakCacheProvider, connectivityStateProvider, userPreferencesProvider, currentTimeProvider, dvgAttributeHandlerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DvgWebViewActivity instance) {
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    ViewModelActivity_MembersInjector.injectWeakCache(instance, weakCacheProvider.get());
    ShopWebViewActivity_MembersInjector.injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    ShopWebViewActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    ShopWebViewActivity_MembersInjector.injectCurrentTimeProvider(instance, currentTimeProvider.get());
    injectDvgAttributeHandler(instance, dvgAttributeHandlerProvider.get());
    // The provider itself is stored rather than a DvgWebViewModel, so no view model is built
    // during injection and the activity chooses when to call get.
    injectViewModelProvider(instance, viewModelProvider);
  }

  /**
   * Writes the field directly, so dvgAttributeHandler in DvgWebViewActivity cannot be private.
   */
  public static void injectDvgAttributeHandler(DvgWebViewActivity instance,
      DvgAttributeHandler dvgAttributeHandler) {
    instance.dvgAttributeHandler = dvgAttributeHandler;
  }

  /**
   * Public and static, so code can set the view-model provider on an instance without building a
   * whole injector.
   */
  public static void injectViewModelProvider(DvgWebViewActivity instance,
      Provider<DvgWebViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
