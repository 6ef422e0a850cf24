/*
 * Builds AnonymousHttpServiceConfiguration objects for Dagger from four providers: a backend
 * configuration interceptor, a client-details header interceptor, an Accept-Language header
 * interceptor and a shared KotlinX JSON service configuration. create records the providers, get
 * resolves all four on each call in that order, and newInstance passes them to the constructor.
 * Unlike the two authorized configuration factories in this package, it supplies no authenticator
 * and no authorization header interceptor.
 */
package com.meldalio.logbook.common.network.factory;

import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AnonymousBackendConfigurationInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnonymousHttpServiceConfiguration_Factory implements Factory {
  private final Provider anonymousBackendConfigurationInterceptorProvider;

  /**
   * The field is named clientDetailsHeaderInterceptor while get casts its result to
   * ClientDetailsHeaderRequestInterceptor; both refer to the same dependency.
   */
  private final Provider clientDetailsHeaderInterceptorProvider;

  private final Provider acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider defaultKotlinXJsonHttpServiceConfigurationProvider;

  private AnonymousHttpServiceConfiguration_Factory(
      Provider anonymousBackendConfigurationInterceptorProvider,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider acceptLanguageHeaderRequestInterceptorProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    this.anonymousBackendConfigurationInterceptorProvider = anonymousBackendConfigurationInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.defaultKotlinXJsonHttpServiceConfigurationProvider = defaultKotlinXJsonHttpServiceConfigurationProvider;
  }

  @Override
  public AnonymousHttpServiceConfiguration get() {
    // A provider bound to the wrong type fails here with ClassCastException rather than at create,
    // because the raw Provider fields carry no element type.
    return newInstance((AnonymousBackendConfigurationInterceptor) anonymousBackendConfigurationInterceptorProvider.get(), (ClientDetailsHeaderRequestInterceptor) clientDetailsHeaderInterceptorProvider.get(), (AcceptLanguageHeaderRequestInterceptor) acceptLanguageHeaderRequestInterceptorProvider.get(), (DefaultKotlinXJsonHttpServiceConfiguration) defaultKotlinXJsonHttpServiceConfigurationProvider.get());
  }

  public static AnonymousHttpServiceConfiguration_Factory create(
      Provider anonymousBackendConfigurationInterceptorProvider,
      Provider clientDetailsHeaderInterceptorProvider,
      Provider acceptLanguageHeaderRequestInterceptorProvider,
      Provider defaultKotlinXJsonHttpServiceConfigurationProvider) {
    // The four providers are positional and must stay in constructor order: backend configuration,
    // client details, Accept-Language, then JSON configuration.
    return new AnonymousHttpServiceConfiguration_Factory(anonymousBackendConfigurationInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, defaultKotlinXJsonHttpServiceConfigurationProvider);
  }

  public static AnonymousHttpServiceConfiguration newInstance(
      AnonymousBackendConfigurationInterceptor anonymousBackendConfigurationInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderRequestInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      DefaultKotlinXJsonHttpServiceConfiguration defaultKotlinXJsonHttpServiceConfiguration) {
    return new AnonymousHttpServiceConfiguration(anonymousBackendConfigurationInterceptor, clientDetailsHeaderRequestInterceptor, acceptLanguageHeaderRequestInterceptor, defaultKotlinXJsonHttpServiceConfiguration);
  }
}
