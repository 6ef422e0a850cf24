/*
 * Supplies the anonymous token HTTP service by combining an AnonymousHttpServiceConfiguration with
 * an HttpServiceFactory through the UserSessionDaggerBindings companion. Both inputs come from
 * providers. get() resolves the configuration first and the factory second, then the static helper
 * forwards them and throws if the companion returns null. No module instance is held because the
 * companion is reached statically.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AnonymousRocheDiabetesTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDaggerBindings_Companion_ProvidesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory implements Factory<AnonymousRocheDiabetesTokenHttpService> {
  /**
   * The configuration is the only input that differs from the authorized token factory, which
   * builds its service from the same HttpServiceFactory type.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceHttpServiceConfigurationProvider = anonymousHttpServiceHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousRocheDiabetesTokenHttpService get() {
    // The configuration provider is read before the factory provider, and both are read again on
    // every call, so nothing is cached between calls.
    return providesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory(anonymousHttpServiceHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Public and static, so a caller holding both dependencies can get the service without a factory
   * instance. It adds only the null check.
   */
  public static AnonymousRocheDiabetesTokenHttpService providesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbook(
      AnonymousHttpServiceConfiguration anonymousHttpServiceHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAnonymousRocheDiabetesTokenHttpService$logbook_android_product_logbook(anonymousHttpServiceHttpServiceConfiguration, httpServiceFactory));
  }
}
