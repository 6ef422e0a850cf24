/*
 * Supplies Dagger with the authorized token HTTP service, which UserSessionUserModule.Companion
 * builds, unlike the other token factories in this package, which call
 * UserSessionProductModule.Companion. The factory holds two providers set once through create().
 * get() resolves the configuration and then the HTTP service factory and hands both to the static
 * provides method, which adds a null check after the module call.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the authorized meldaLio token service. It takes AuthorizedHttpServiceUserConfiguration,
 * unlike the other authorized services in this package, which take the product configuration.
 */
public final class UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AuthorizedMeldaLioTokenHttpService> {
  /**
   * Typed as AuthorizedHttpServiceUserConfiguration, and the static method below takes the same
   * type, so changing one means changing both.
   */
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedMeldaLioTokenHttpService get() {
    // Both providers are read on each call, and no built service is kept between calls.
    return providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionUserModule_Companion_ProvidesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Callers that already hold a user configuration and an HTTP service factory can build the
   * service here without going through providers.
   */
  public static AuthorizedMeldaLioTokenHttpService providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedMeldaLioTokenHttpService service = UserSessionUserModule.Companion.providesAuthorizedMeldaLioTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module returns null, so injection never receives a null
    // service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
