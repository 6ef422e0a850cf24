/*
 * Supplies GpsLocationHttpService instances. get() collects a BackendUrlStore, UserSettings and an
 * SSLSocketFactory from the stored providers and delegates construction to
 * HttpModule.providesGpsLocationHttpService. The factory holds no service instance, so each get()
 * call runs the module method again.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.GpsLocationHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesGpsLocationHttpServiceFactory implements Factory<GpsLocationHttpService> {
  /**
   * Despite the resolver name, this yields the BackendUrlStore that is passed first to the module
   * method.
   */
  private final Provider<BackendUrlStore> backendUrlResolverProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public HttpModule_ProvidesGpsLocationHttpServiceFactory(
      Provider<BackendUrlStore> backendUrlResolverProvider, 
      Provider<UserSettings> userSettingsProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    // This is an assertion-only check: with assertions disabled, a null provider passes and later
    // fails with a NullPointerException in get().
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public GpsLocationHttpService get() {  
    // Arguments go in the order store, settings, socket factory. Because the three types differ,
    // the compiler rejects any order that does not match the module's parameter list.
    GpsLocationHttpService result =
        HttpModule.providesGpsLocationHttpService(
        backendUrlResolverProvider.get(), userSettingsProvider.get(), sslSocketFactoryProvider.get());
    // A null here breaks the contract of a non-@Nullable method, so the factory fails fast.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GpsLocationHttpService> create(
      Provider<BackendUrlStore> backendUrlResolverProvider, 
      Provider<UserSettings> userSettingsProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesGpsLocationHttpServiceFactory(backendUrlResolverProvider, userSettingsProvider, sslSocketFactoryProvider);
  }
}
