/*
 * Builds the ordering HTTP service from a backend URL store, the user settings and an
 * SSLSocketFactory. Each get() pulls one of each from its provider and passes them, in that order,
 * to the matching static provider method on HttpModule. Because that method is static, no module
 * is held, and each get() builds a new service.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.AccuChekOrderingHttpService;
import com.meldalio.android.net.BackendUrlStore;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesAccuChekOrderingHttpServiceFactory implements Factory<AccuChekOrderingHttpService> {
  private final Provider<BackendUrlStore> backendUrlResolverProvider;
  private final Provider<UserSettings> userSettingsProvider;
  /**
   * The socket factory the service receives is whatever SSLSocketFactory binding the graph holds;
   * this class neither creates nor configures it.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public HttpModule_ProvidesAccuChekOrderingHttpServiceFactory(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public AccuChekOrderingHttpService get() {  
    AccuChekOrderingHttpService result = HttpModule.providesAccuChekOrderingHttpService(backendUrlResolverProvider.get(), userSettingsProvider.get(), sslSocketFactoryProvider.get());
    // A null service triggers a NullPointerException here instead of reaching the caller.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AccuChekOrderingHttpService> create(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesAccuChekOrderingHttpServiceFactory(backendUrlResolverProvider, userSettingsProvider, sslSocketFactoryProvider);
  }
}
