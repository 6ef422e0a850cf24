/*
 * Creates a LoginHttpService by giving HttpModule.providesLoginHttpService a BackendUrlStore and
 * an SSLSocketFactory from two providers; unlike the neighbouring service factories, it supplies
 * no UserSettings. Each get() call invokes the module method again, and a null result throws a
 * NullPointerException.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.LoginHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesLoginHttpServiceFactory implements Factory<LoginHttpService> {
  private final Provider<BackendUrlStore> backendUrlResolverProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public HttpModule_ProvidesLoginHttpServiceFactory(
      Provider<BackendUrlStore> backendUrlResolverProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    // Guards only when assertions are enabled; otherwise a null provider fails later in get().
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public LoginHttpService get() {  
    // Only these two dependencies are resolved, so building this service never touches
    // UserSettings.
    LoginHttpService result =
        HttpModule.providesLoginHttpService(
        backendUrlResolverProvider.get(), sslSocketFactoryProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<LoginHttpService> create(
      Provider<BackendUrlStore> backendUrlResolverProvider, 
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesLoginHttpServiceFactory(backendUrlResolverProvider, sslSocketFactoryProvider);
  }
}
