/*
 * Fills WebViewActivity's injected fields from two providers for Dagger. injectMembers first sets
 * the base-class SyncCoordinator through BaseActivity_MembersInjector, then the activity's own
 * connectivityStateProvider. It calls get on each provider at that moment. The static
 * injectConnectivityStateProvider writes the field directly, which works because the field is not
 * private and this class is in the same package.
 */
package com.meldalio.logbook;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.base.BaseActivity_MembersInjector;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  public WebViewActivity_MembersInjector(Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new WebViewActivity_MembersInjector(syncCoordinatorProvider, connectivityStateProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each call asks both providers again, so whether instances are shared between activities
    // depends on those providers.
    BaseActivity_MembersInjector.injectSyncCoordinator(instance, syncCoordinatorProvider.get());
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
  }

  public static void injectConnectivityStateProvider(WebViewActivity instance,
      ConnectivityStateProvider connectivityStateProvider) {
    instance.connectivityStateProvider = connectivityStateProvider;
  }
}
