/*
 * Assembles DefaultBrazeWrapper objects from six dependencies: the Application, a
 * BrazeConfigurationProvider, a BrowserNavigator, a DeviceToken, an EnabledFeatureStore and an
 * IoCoroutineScope. Each dependency sits behind its own Provider set in the constructor. get()
 * resolves all six in that order and passes them to newInstance. Callers that already hold the
 * objects can call newInstance directly.
 */
package com.meldalio.logbook.common.braze.android;

import android.app.Application;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBrazeWrapper_Factory implements Factory<DefaultBrazeWrapper> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite its name this field is the Provider, and its get() returns the
   * BrazeConfigurationProvider passed to the wrapper, so the type name appears on two levels here.
   */
  private final Provider<BrazeConfigurationProvider> brazeConfigurationProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<DeviceToken> deviceTokenProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  /**
   * Resolved on every get() together with the other five, so each wrapper receives the scope this
   * provider returns at construction time.
   */
  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DefaultBrazeWrapper_Factory(Provider<Application> applicationProvider,
      Provider<BrazeConfigurationProvider> brazeConfigurationProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DeviceToken> deviceTokenProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.brazeConfigurationProvider = brazeConfigurationProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DefaultBrazeWrapper get() {
    // All six providers are called on each invocation, and a new wrapper is returned every time.
    // Reordering these arguments would break the match with newInstance's positional parameters,
    // several of which differ only by type.
    return newInstance(applicationProvider.get(), brazeConfigurationProvider.get(), browserNavigatorProvider.get(), deviceTokenProvider.get(), enabledFeatureStoreProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DefaultBrazeWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<BrazeConfigurationProvider> brazeConfigurationProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<DeviceToken> deviceTokenProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new DefaultBrazeWrapper_Factory(applicationProvider, brazeConfigurationProvider, browserNavigatorProvider, deviceTokenProvider, enabledFeatureStoreProvider, ioCoroutineScopeProvider);
  }

  public static DefaultBrazeWrapper newInstance(Application application,
      BrazeConfigurationProvider brazeConfigurationProvider,
      BrowserNavigator browserNavigator, DeviceToken deviceToken,
      EnabledFeatureStore enabledFeatureStore, IoCoroutineScope ioCoroutineScope) {
    // Passes the six arguments positionally into the DefaultBrazeWrapper constructor, so the order
    // here and in that constructor must stay in step.
    return new DefaultBrazeWrapper(application, brazeConfigurationProvider, browserNavigator, deviceToken, enabledFeatureStore, ioCoroutineScope);
  }
}
