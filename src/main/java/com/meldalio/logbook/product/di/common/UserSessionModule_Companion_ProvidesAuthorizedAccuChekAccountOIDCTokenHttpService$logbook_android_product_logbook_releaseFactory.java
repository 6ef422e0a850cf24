/*
 * Produces the authorized account OIDC token HTTP service for Dagger through the Companion of
 * UserSessionModule, holding no module instance. get() resolves the
 * AuthorizedHttpServiceConfiguration and the HTTP service factory and passes them to the static
 * provider method. That method calls the Companion and rejects null. It has the same shape as the
 * anonymous OIDC token factory; the only difference in its inputs is the configuration type it
 * depends on.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService;

public final class UserSessionModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AuthorizedAccuChekAccountOIDCTokenHttpService> {
  /**
   * Resolved on each get() rather than when the factory is created, so the configuration binding
   * only has to be usable when a service is requested.
   */
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AuthorizedAccuChekAccountOIDCTokenHttpService get() {
    // The configuration is fetched before the factory, and the Companion method runs again per
    // call because nothing is stored here.
    return providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionModule_Companion_ProvidesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AuthorizedAccuChekAccountOIDCTokenHttpService providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AuthorizedAccuChekAccountOIDCTokenHttpService service = UserSessionModule.Companion.providesAuthorizedAccuChekAccountOIDCTokenHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Turns a null from the Companion into a NullPointerException at this binding, so no null
    // service is injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
