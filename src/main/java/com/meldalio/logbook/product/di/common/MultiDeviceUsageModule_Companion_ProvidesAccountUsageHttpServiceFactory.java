/*
 * Supplies the AccountUsageHttpService. get takes the authorized user configuration and an
 * HttpServiceFactory from their providers and passes them to MultiDeviceUsageModule.Companion,
 * which builds the service. A null result throws NullPointerException, so injection never hands
 * out a missing service.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory implements Factory<AccountUsageHttpService> {
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AccountUsageHttpService get() {
    // The configuration provider is queried before the HttpServiceFactory provider, and both are
    // queried again on each call.
    return providesAccountUsageHttpService(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new MultiDeviceUsageModule_Companion_ProvidesAccountUsageHttpServiceFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AccountUsageHttpService providesAccountUsageHttpService(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The companion receives the configuration first and the factory second; it alone decides how
    // the two are combined into the service.
    AccountUsageHttpService service = MultiDeviceUsageModule.Companion.providesAccountUsageHttpService(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Dagger's checkNotNull throws NullPointerException on a null result.
    Preconditions.checkNotNull(service);
    return service;
  }
}
