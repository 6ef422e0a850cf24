/*
 * Supplies Dagger with a UserHttpService that UserModule.Companion builds from an authorized
 * product HTTP service configuration and an HTTP service factory. The private constructor leaves
 * create() as the only way to get the factory, and create() only stores the two providers. Nothing
 * is resolved until get() runs. The static provides method can also be called directly with values
 * already in hand, and both paths go through the same null check.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.legacy.usersettings.UserHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceProductConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory implements Factory<UserHttpService> {
  /**
   * Stored unresolved. Every get() call asks this provider again, so the configuration used is
   * whatever the provider returns at that moment.
   */
  private final Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public UserHttpService get() {
    // Java evaluates arguments left to right, so the configuration is obtained before the factory.
    // No result is kept here, so a second call builds through UserModule.Companion again.
    return providesUserHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceProductConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserModule_Companion_ProvidesUserHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static UserHttpService providesUserHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceProductConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    UserHttpService service = UserModule.Companion.providesUserHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the module method returns null, so a null is never injected
    // as a UserHttpService.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
