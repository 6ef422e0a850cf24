/*
 * Supplies a SensorsMeasurementsHttpService by taking a backend URL store, user settings and an
 * SSL socket factory from three providers and passing them to
 * HttpModule.providesSensorsMeasurementsHttpService. The constructor only stores the providers,
 * and nothing is resolved until get() runs. Each get() call asks every provider again and calls
 * the module method again, and nothing is cached here.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.BackendUrlStore;
import com.meldalio.android.net.SensorsMeasurementsHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class HttpModule_ProvidesSensorsMeasurementsHttpServiceFactory implements Factory<SensorsMeasurementsHttpService> {
  private final Provider<BackendUrlStore> backendUrlResolverProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  /**
   * The asserts only run when Java assertions are enabled. Otherwise a null provider is stored,
   * and the failure shows up later as a NullPointerException inside get().
   */
  public HttpModule_ProvidesSensorsMeasurementsHttpServiceFactory(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    assert backendUrlResolverProvider != null;
    this.backendUrlResolverProvider = backendUrlResolverProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override public SensorsMeasurementsHttpService get() {  
    SensorsMeasurementsHttpService provided = HttpModule.providesSensorsMeasurementsHttpService(backendUrlResolverProvider.get(), userSettingsProvider.get(), sslSocketFactoryProvider.get());
    // A null from the module method is rejected here, so consumers never receive null for this
    // non-nullable binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the three providers without resolving them.
   */
  public static Factory<SensorsMeasurementsHttpService> create(Provider<BackendUrlStore> backendUrlResolverProvider, Provider<UserSettings> userSettingsProvider, Provider<SSLSocketFactory> sslSocketFactoryProvider) {  
    return new HttpModule_ProvidesSensorsMeasurementsHttpServiceFactory(backendUrlResolverProvider, userSettingsProvider, sslSocketFactoryProvider);
  }
}
