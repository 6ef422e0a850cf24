/*
 * Supplies UserFeaturesHttpService to Dagger by calling the matching provides method on an
 * HttpModule instance. The module is held as a plain object, not behind a provider, so every get
 * uses the same module. The authorized HTTP configuration and the HttpServiceFactory are fetched
 * from their providers on each call. The static helper wraps the module's result in a non-null
 * check, so a module method that returns null fails at injection time rather than later, when the
 * service is used.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.enabledfeature.android.featurestatus.UserFeaturesHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideFeaturesHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<UserFeaturesHttpService> {
  /**
   * The same module object for the life of this factory; create receives it from whatever wires
   * the graph.
   */
  private final HttpModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvideFeaturesHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserFeaturesHttpService get() {
    return provideFeaturesHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvideFeaturesHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvideFeaturesHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserFeaturesHttpService provideFeaturesHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
