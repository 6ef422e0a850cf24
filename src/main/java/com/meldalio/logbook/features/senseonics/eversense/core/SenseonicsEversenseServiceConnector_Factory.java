/*
 * Dagger factory for SenseonicsEversenseServiceConnector, the object that
 * EversenseFlowResourceProvider_Factory injects into the Eversense flow's resource provider. It
 * gathers a coroutine DispatcherProvider, the connected-services HTTP service, a SharedPreferences
 * instance, a ConnectedServiceDownloader, an Authenticator and the UserTherapyDeviceStore. get()
 * resolves the six providers in constructor order and forwards them to newInstance, which calls
 * the constructor. create() builds the factory from providers, and newInstance() can be used
 * directly with plain values.
 */
package com.meldalio.logbook.features.senseonics.eversense.core;

import android.content.SharedPreferences;

import com.meldalio.android.net.ConnectedServicesHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.connectedservice.Authenticator;
import com.meldalio.logbook.common.connectedservice.ConnectedServiceDownloader;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenseonicsEversenseServiceConnector_Factory implements Factory<SenseonicsEversenseServiceConnector> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider;

  /**
   * Supplies the SharedPreferences passed to the constructor as coreSharedPreferences; the binding
   * decides which preferences file that is, not this class.
   */
  private final Provider<SharedPreferences> coreSharedPreferencesProvider;

  private final Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider;

  /**
   * This fully qualified Authenticator and the imported Authenticator used in newInstance are one
   * and the same class.
   */
  private final Provider<com.meldalio.logbook.common.connectedservice.Authenticator> authenticatorProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  public SenseonicsEversenseServiceConnector_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider,
      Provider<com.meldalio.logbook.common.connectedservice.Authenticator> authenticatorProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.connectedServicesHttpServiceProvider = connectedServicesHttpServiceProvider;
    this.coreSharedPreferencesProvider = coreSharedPreferencesProvider;
    this.connectedServiceDownloaderProvider = connectedServiceDownloaderProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  @Override
  public SenseonicsEversenseServiceConnector get() {
    // Resolves every provider on each call and caches nothing, so callers share one connector only
    // if its binding is scoped.
    return newInstance(dispatcherProvider.get(), connectedServicesHttpServiceProvider.get(), coreSharedPreferencesProvider.get(), connectedServiceDownloaderProvider.get(), authenticatorProvider.get(), userTherapyDeviceStoreProvider.get());
  }

  public static SenseonicsEversenseServiceConnector_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConnectedServicesHttpService> connectedServicesHttpServiceProvider,
      Provider<SharedPreferences> coreSharedPreferencesProvider,
      Provider<ConnectedServiceDownloader> connectedServiceDownloaderProvider,
      Provider<com.meldalio.logbook.common.connectedservice.Authenticator> authenticatorProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    return new SenseonicsEversenseServiceConnector_Factory(dispatcherProvider, connectedServicesHttpServiceProvider, coreSharedPreferencesProvider, connectedServiceDownloaderProvider, authenticatorProvider, userTherapyDeviceStoreProvider);
  }

  public static SenseonicsEversenseServiceConnector newInstance(
      DispatcherProvider dispatcherProvider,
      ConnectedServicesHttpService connectedServicesHttpService,
      SharedPreferences coreSharedPreferences,
      ConnectedServiceDownloader connectedServiceDownloader, Authenticator authenticator,
      UserTherapyDeviceStore userTherapyDeviceStore) {
    // Constructor arguments are positional. The six types are all distinct, so reordering the
    // constructor shows up as a compile error here and in get().
    return new SenseonicsEversenseServiceConnector(dispatcherProvider, connectedServicesHttpService, coreSharedPreferences, connectedServiceDownloader, authenticator, userTherapyDeviceStore);
  }
}
