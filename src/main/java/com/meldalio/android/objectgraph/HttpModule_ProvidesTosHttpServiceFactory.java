/*
 * Builds a TosHttpService on demand. get() takes the backend URL store, user settings and SSL
 * socket factory from their providers, in that order, and passes them to
 * HttpModule.providesTosHttpService. The constructor and create() only keep the providers, so
 * dependencies are looked up lazily and again on each get() call.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.TosHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesTosHttpServiceFactory implements Factory<TosHttpService> {
  private final Provider<BackendUrlStore> backendUrlResolverProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * Null providers are caught only by assert, which is skipped unless assertions are enabled at
   * runtime.
   */
  public HttpModule_ProvidesTosHttpServiceFactory(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override public TosHttpService get() {  
    TosHttpService provided = HttpModule.providesTosHttpService(backendUrlResolverProvider.get(), userSettingsProvider.get(), sslSocketFactoryProvider.get());
    // Turns a null result into an immediate NullPointerException instead of handing null to
    // whatever depends on TosHttpService.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TosHttpService> create(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesTosHttpServiceFactory(backendUrlResolverProvider, userSettingsProvider, sslSocketFactoryProvider);
  }
}
