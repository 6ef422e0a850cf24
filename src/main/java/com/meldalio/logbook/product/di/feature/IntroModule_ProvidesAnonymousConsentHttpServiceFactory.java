/*
 * Supplies an AnonymousConsentHttpService for Dagger by calling
 * providesAnonymousConsentHttpService on a stored IntroModule. It is the only factory among these
 * that passes an AnonymousHttpServiceConfiguration rather than an authorized user configuration,
 * together with an HttpServiceFactory. Both values are read from providers at each get(). The
 * static method does the same for callers that hold the module and both values, and a null service
 * triggers an exception.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.AnonymousConsentHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see IntroModule#providesAnonymousConsentHttpService
 */
public final class IntroModule_ProvidesAnonymousConsentHttpServiceFactory implements Factory {
  private final IntroModule module;

  /**
   * Its value is cast to AnonymousHttpServiceConfiguration in get(), so a provider yielding
   * another type fails that cast at run time.
   */
  private final Provider anonymousHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private IntroModule_ProvidesAnonymousConsentHttpServiceFactory(IntroModule module,
      Provider anonymousHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.module = module;
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousConsentHttpService get() {
    return providesAnonymousConsentHttpService(module, (AnonymousHttpServiceConfiguration) anonymousHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static IntroModule_ProvidesAnonymousConsentHttpServiceFactory create(IntroModule module,
      Provider anonymousHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new IntroModule_ProvidesAnonymousConsentHttpServiceFactory(module, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousConsentHttpService providesAnonymousConsentHttpService(IntroModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The call goes to the held module instance; a null instance throws before the module method
    // runs.
    AnonymousConsentHttpService service = instance.providesAnonymousConsentHttpService(anonymousHttpServiceConfiguration, httpServiceFactory);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
