/*
 * Supplies the HTTP service named in this factory's type argument by calling the matching provides
 * method on a stored HttpModule. Dagger wires the factory through create. After that, each get
 * resolves the authorized HTTP configuration and the HttpServiceFactory and runs the static
 * helper. The helper calls the module and fails fast with NullPointerException if it returns null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesSmartlifeHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<SmartlifeHttpService> {
  private final HttpModule module;

  /**
   * Holds the provider itself rather than a configuration, so a value is fetched on each get call
   * instead of once when the factory is created.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesSmartlifeHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public SmartlifeHttpService get() {
    // Each call reaches the module again with freshly fetched inputs; this class keeps no earlier
    // result.
    return providesSmartlifeHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesSmartlifeHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesSmartlifeHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static, so callers can invoke the module with values they already have, skipping this
   * factory's providers while keeping the same null check.
   */
  public static SmartlifeHttpService providesSmartlifeHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmartlifeHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
