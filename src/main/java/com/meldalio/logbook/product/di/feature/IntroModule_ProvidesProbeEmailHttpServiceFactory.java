/*
 * Supplies ProbeEmailHttpService instances for Dagger from an IntroModule, an
 * AnonymousHttpServiceConfiguration and an HttpServiceFactory. The constructor is private, so
 * access goes through create. get then resolves both providers and passes them through
 * providesProbeEmailHttpService, which delegates to the module and refuses a null.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.ProbeEmailHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class IntroModule_ProvidesProbeEmailHttpServiceFactory implements Factory<ProbeEmailHttpService> {
  /**
   * Kept because the module method is called on this object, not reached statically.
   */
  private final IntroModule module;

  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  /**
   * Stores the module and providers without resolving or checking them.
   */
  private IntroModule_ProvidesProbeEmailHttpServiceFactory(IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.anonymousHttpServiceConfigurationProvider = anonymousHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProbeEmailHttpService get() {
    // Nothing is retained, so each call reaches the module again; this class itself never shares
    // one service across calls.
    return providesProbeEmailHttpService(module, anonymousHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static IntroModule_ProvidesProbeEmailHttpServiceFactory create(IntroModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new IntroModule_ProvidesProbeEmailHttpServiceFactory(module, anonymousHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Static path for already-resolved arguments, also used by get.
   */
  public static ProbeEmailHttpService providesProbeEmailHttpService(IntroModule instance,
      AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ProbeEmailHttpService service = instance.providesProbeEmailHttpService(anonymousHttpServiceConfiguration, httpServiceFactory);
    // Throws a NullPointerException if the module yields null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
