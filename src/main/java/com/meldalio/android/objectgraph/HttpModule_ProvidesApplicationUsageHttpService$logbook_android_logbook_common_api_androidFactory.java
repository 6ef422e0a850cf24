/*
 * Supplies an AppUsageHttpService by passing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to HttpModule's providesApplicationUsageHttpService method. get resolves both
 * providers on each call and delegates to the static method, which calls the module and refuses a
 * null result. Nothing is memoized, so repeated get calls reach the module repeatedly.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.network.AppUsageHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesApplicationUsageHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<AppUsageHttpService> {
  private final HttpModule module;

  /**
   * Provides the authorized configuration, as opposed to the anonymous one used by the consent and
   * login factories.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesApplicationUsageHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Stores the arguments as given; nothing is resolved until get runs.
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AppUsageHttpService get() {
    // If either provider throws, the module method is not reached.
    return providesApplicationUsageHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesApplicationUsageHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Takes the same arguments as the constructor, in the same order: module, configuration
    // provider, factory provider.
    return new HttpModule_ProvidesApplicationUsageHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AppUsageHttpService providesApplicationUsageHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null service from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationUsageHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
