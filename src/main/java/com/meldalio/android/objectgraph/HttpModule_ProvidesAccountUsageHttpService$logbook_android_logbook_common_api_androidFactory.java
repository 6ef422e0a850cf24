/*
 * Supplies AccountUsageHttpService by delegating to HttpModule's providesAccountUsageHttpService
 * method with an authorized HTTP configuration and an HttpServiceFactory. get fetches both from
 * their providers on each call, configuration first. It then hands them, together with the stored
 * module, to the static helper, which can also be called on its own. Dagger's non-null check
 * rejects a null from the module instead of injecting it.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesAccountUsageHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<AccountUsageHttpService> {
  /**
   * Not wrapped in a Provider: every get call of this factory shares this single module instance.
   */
  private final HttpModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesAccountUsageHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AccountUsageHttpService get() {
    // No result is cached in this factory, so whether repeated calls give one service or many
    // depends on the module method and on any scoping applied around this factory.
    return providesAccountUsageHttpService$logbook_android_logbook_common_api_android(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesAccountUsageHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesAccountUsageHttpService$logbook_android_logbook_common_api_androidFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AccountUsageHttpService providesAccountUsageHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountUsageHttpService$logbook_android_logbook_common_api_android(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
