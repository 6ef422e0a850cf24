/*
 * Supplies the authorized AccuChek account OIDC token HTTP service by forwarding to the
 * UserSessionDaggerBindings companion. The factory stores providers for the authorized
 * configuration and the HTTP service factory. Each get call resolves both and passes them to the
 * static provides method, which throws if the companion returns null. Because it asks for the
 * authorized configuration type, the anonymous configuration cannot satisfy this binding.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDaggerBindings_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory implements Factory<AuthorizedAccuChekAccountOIDCTokenHttpService> {
  /**
   * Resolved on each get call, not at construction, so building the factory does not require the
   * authorized configuration yet.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionDaggerBindings_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedAccuChekAccountOIDCTokenHttpService get() {
    // Configuration first, then HTTP service factory, matching the parameter order of the static
    // provides method.
    return providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionDaggerBindings_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionDaggerBindings_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static entry point for callers that already have both dependencies. A null from the companion
   * method ends in a NullPointerException from checkNotNullFromProvides, not a null return.
   */
  public static AuthorizedAccuChekAccountOIDCTokenHttpService providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    return Preconditions.checkNotNullFromProvides(UserSessionDaggerBindings.Companion.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
