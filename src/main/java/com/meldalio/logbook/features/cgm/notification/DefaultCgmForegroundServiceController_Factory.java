/*
 * Supplies DefaultCgmForegroundServiceController instances to Dagger from six providers: app
 * activation observation, the API version, data connections, the Android foreground service
 * adapter, the user session and an IO coroutine scope. Both create() and the constructor only
 * capture the providers. Nothing is resolved until get(), which pulls one value from each provider
 * and hands them to newInstance in a fixed order that matches the controller's constructor.
 */
package com.meldalio.logbook.features.cgm.notification;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCgmForegroundServiceController_Factory implements Factory<DefaultCgmForegroundServiceController> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ApiVersionProvider> apiVersionProvider;

  private final Provider<ConnectionsProvider> connectionsProvider;

  private final Provider<AndroidCgmForegroundServiceAdapter> androidCgmForegroundServiceAdapterProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Only stores the six providers; no dependency is created until get() runs.
   */
  public DefaultCgmForegroundServiceController_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ApiVersionProvider> apiVersionProvider,
      Provider<ConnectionsProvider> connectionsProvider,
      Provider<AndroidCgmForegroundServiceAdapter> androidCgmForegroundServiceAdapterProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.connectionsProvider = connectionsProvider;
    this.androidCgmForegroundServiceAdapterProvider = androidCgmForegroundServiceAdapterProvider;
    this.userSessionProvider = userSessionProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DefaultCgmForegroundServiceController get() {
    // Each call resolves all six providers anew and builds a new controller, so two get() calls
    // yield two controllers. They may still share dependencies if those providers are scoped.
    return newInstance(appActivationObserverProvider.get(), apiVersionProvider.get(), connectionsProvider.get(), androidCgmForegroundServiceAdapterProvider.get(), userSessionProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DefaultCgmForegroundServiceController_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ApiVersionProvider> apiVersionProvider,
      Provider<ConnectionsProvider> connectionsProvider,
      Provider<AndroidCgmForegroundServiceAdapter> androidCgmForegroundServiceAdapterProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Adds nothing beyond the constructor and returns a fresh factory on each call rather than a
    // shared one.
    return new DefaultCgmForegroundServiceController_Factory(appActivationObserverProvider, apiVersionProvider, connectionsProvider, androidCgmForegroundServiceAdapterProvider, userSessionProvider, ioCoroutineScopeProvider);
  }

  /**
   * Builds a controller from already-resolved dependencies without any provider. get() routes
   * through here, so both paths construct the controller the same way.
   */
  public static DefaultCgmForegroundServiceController newInstance(
      AppActivationObserver appActivationObserver, ApiVersionProvider apiVersionProvider,
      ConnectionsProvider connectionsProvider,
      AndroidCgmForegroundServiceAdapter androidCgmForegroundServiceAdapter,
      UserSessionProvider userSessionProvider, IoCoroutineScope ioCoroutineScope) {
    return new DefaultCgmForegroundServiceController(appActivationObserver, apiVersionProvider, connectionsProvider, androidCgmForegroundServiceAdapter, userSessionProvider, ioCoroutineScope);
  }
}
