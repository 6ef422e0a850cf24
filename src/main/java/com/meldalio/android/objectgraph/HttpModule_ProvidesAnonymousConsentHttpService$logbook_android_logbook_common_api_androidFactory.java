/*
 * Produces the AnonymousConsentHttpService by handing an AnonymousHttpServiceConfiguration and an
 * HttpServiceFactory to a method on HttpModule. The injection graph calls create once with the
 * module and two providers. Every later get resolves both providers and asks the module for a
 * service, and the factory keeps no result. The static provides method makes the same module call
 * for code that already holds the configuration and factory, and it is where a null result is
 * rejected.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.consent.AnonymousConsentHttpService;
import com.meldalio.logbook.common.network.factory.AnonymousHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvidesAnonymousConsentHttpService$logbook_android_logbook_common_api_androidFactory implements Factory<AnonymousConsentHttpService> {
  private final HttpModule module;

  /**
   * Supplies the anonymous configuration; the field name differs from the static method's
   * parameter name, but both carry the same value.
   */
  private final Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public HttpModule_ProvidesAnonymousConsentHttpService$logbook_android_logbook_common_api_androidFactory(
      HttpModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    // Neither the module nor the providers are checked for null here.
    this.module = module;
    this.anonymousHttpServiceHttpServiceConfigurationProvider = anonymousHttpServiceHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public AnonymousConsentHttpService get() {
    // The configuration is resolved before the HttpServiceFactory, following Java's left-to-right
    // argument order.
    return providesAnonymousConsentHttpService$logbook_android_logbook_common_api_android(module, anonymousHttpServiceHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static HttpModule_ProvidesAnonymousConsentHttpService$logbook_android_logbook_common_api_androidFactory create(
      HttpModule module,
      Provider<AnonymousHttpServiceConfiguration> anonymousHttpServiceHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new HttpModule_ProvidesAnonymousConsentHttpService$logbook_android_logbook_common_api_androidFactory(module, anonymousHttpServiceHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static AnonymousConsentHttpService providesAnonymousConsentHttpService$logbook_android_logbook_common_api_android(
      HttpModule instance, AnonymousHttpServiceConfiguration anonymousHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnonymousConsentHttpService$logbook_android_logbook_common_api_android(anonymousHttpServiceConfiguration, httpServiceFactory));
  }
}
