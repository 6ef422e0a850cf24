/*
 * Produces an anonymous token HTTP service for Dagger. get() resolves an
 * AnonymousHttpServiceConfiguration and the shared HTTP service factory, then hands both to the
 * static provider method. That method delegates to the Companion of UserSessionModule and refuses
 * a null result. The providers are only stored by the constructor and create, so building the
 * service waits until get() is called.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AnonymousMeldaLioTokenHttpService;

/**
 * Supplies AnonymousMeldaLioTokenHttpService via the UserSessionModule Companion, so there is no
 * module field to set up.
 */
public final class UserSessionModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory implements Factory<AnonymousMeldaLioTokenHttpService> {
  /**
   * The anonymous configuration type is what separates this binding from the authorized token
   * factory, which is otherwise wired the same way.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public UserSessionModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousMeldaLioTokenHttpService get() {
    // Every call resolves both providers again, configuration first, and invokes the Companion
    // method anew, because this class keeps nothing between calls.
    return providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static UserSessionModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new UserSessionModule_Companion_ProvidesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_releaseFactory(anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousMeldaLioTokenHttpService providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    AnonymousMeldaLioTokenHttpService service = UserSessionModule.Companion.providesAnonymousMeldaLioTokenHttpService$logbook_android_product_logbook_release(anonymousHttpServiceConfiguration, httpServiceFactory);
    // If the Companion returns null, a NullPointerException is thrown here rather than a null
    // being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
