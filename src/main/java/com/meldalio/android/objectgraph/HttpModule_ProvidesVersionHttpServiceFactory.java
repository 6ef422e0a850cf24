/*
 * Produces a VersionHttpService. Each get() call takes fresh values from the URL store, user
 * settings and SSL socket factory providers, passes them to HttpModule.providesVersionHttpService,
 * and refuses a null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.VersionHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesVersionHttpServiceFactory implements Factory<VersionHttpService> {
  private final Provider<BackendUrlStore> backendUrlResolverProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * Stores the providers without calling them, so wiring them here resolves nothing yet. The
   * asserts check for null only when assertions are enabled.
   */
  public HttpModule_ProvidesVersionHttpServiceFactory(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override public VersionHttpService get() {  
    // Arguments are evaluated left to right, so the URL store is requested first. An exception
    // from any provider propagates out of get() before the module method runs.
    VersionHttpService provided = HttpModule.providesVersionHttpService(backendUrlResolverProvider.get(), userSettingsProvider.get(), sslSocketFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VersionHttpService> create(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesVersionHttpServiceFactory(backendUrlResolverProvider, userSettingsProvider, sslSocketFactoryProvider);
  }
}
