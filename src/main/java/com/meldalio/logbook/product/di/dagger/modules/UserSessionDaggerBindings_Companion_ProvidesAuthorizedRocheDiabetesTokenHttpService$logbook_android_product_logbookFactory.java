/*
 * Supplies the authorized token HTTP service by passing an AuthorizedHttpServiceConfiguration and
 * an HttpServiceFactory to the UserSessionDaggerBindings companion. Both inputs come from
 * providers. It mirrors the anonymous token factory and differs only in the configuration type and
 * the companion method it calls. get() reads the configuration first, then the factory, and the
 * static helper rejects a null result with a NullPointerException.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AuthorizedRocheDiabetesTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDaggerBindings_Companion_ProvidesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory implements Factory<AuthorizedRocheDiabetesTokenHttpService> {
  /**
   * Stored without a null check, like the factory provider, so a missing provider shows up only at
   * the first get().
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedRocheDiabetesTokenHttpService get() {
    // Each call reaches the companion method with freshly resolved inputs. Whether callers share
    // one service therefore depends on the providers and on whatever holds this factory.
    return providesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedRocheDiabetesTokenHttpService providesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Throws a NullPointerException instead of returning null if the companion method yields null.
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAuthorizedRocheDiabetesTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
