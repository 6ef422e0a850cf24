/*
 * Supplies AnonymousConsentHttpService by handing an AnonymousHttpServiceConfiguration and an
 * HttpServiceFactory to IntroModule. get() resolves both Providers, the static method calls the
 * module, and Preconditions.checkNotNullFromProvides rejects a null service. Nothing is cached
 * here, so each get() yields whatever the module builds on that call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.AnonymousConsentHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroModule_ProvidesAnonymousConsentHttpService$logbook_android_product_logbookFactory implements Factory<AnonymousConsentHttpService> {
  private final IntroModule module;

  /**
   * The login-and-registration factory in this package passes the same configuration and
   * HttpServiceFactory pair to IntroModule.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public IntroModule_ProvidesAnonymousConsentHttpService$logbook_android_product_logbookFactory(
      IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousConsentHttpService get() {
    // Resolves the configuration before the HttpServiceFactory, the order the module method's
    // parameters take, then delegates to the static method.
    return providesAnonymousConsentHttpService$logbook_android_product_logbook(module, anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static IntroModule_ProvidesAnonymousConsentHttpService$logbook_android_product_logbookFactory create(
      IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new IntroModule_ProvidesAnonymousConsentHttpService$logbook_android_product_logbookFactory(module, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Usable without a factory instance when both values are already at hand; it performs only the
   * module call and the null check.
   */
  public static AnonymousConsentHttpService providesAnonymousConsentHttpService$logbook_android_product_logbook(
      IntroModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null service from the module becomes a NullPointerException here rather than reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.providesAnonymousConsentHttpService$logbook_android_product_logbook(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
