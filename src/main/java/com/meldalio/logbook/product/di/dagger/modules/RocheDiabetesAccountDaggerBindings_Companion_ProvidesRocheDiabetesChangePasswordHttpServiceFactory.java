/*
 * Builds the change-password HTTP service from an authenticator, three request interceptors and an
 * HttpServiceFactory, each taken from its own injected provider. get() pulls one value from each
 * of the five providers and hands them to the static helper. The helper delegates to the companion
 * method and rejects a null result. create() and the public constructor wire the same five
 * providers, and the factory keeps no other state.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesChangePasswordHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesChangePasswordHttpServiceFactory implements Factory<RocheDiabetesChangePasswordHttpService> {
  /**
   * The constructor stores all five providers as given, without null checks. A null provider only
   * fails when get() dereferences it.
   */
  private final Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider;

  private final Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesChangePasswordHttpServiceFactory(
      Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.httpServiceAuthenticatorProvider = httpServiceAuthenticatorProvider;
    this.authorizationHeaderRequestInterceptorProvider = authorizationHeaderRequestInterceptorProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
    this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public RocheDiabetesChangePasswordHttpService get() {
    // Java evaluates arguments left to right, so the providers are read in the order
    // authenticator, authorization, client details, accept-language, factory. An exception from an
    // earlier provider stops the later ones from being read. Every call reads all five again.
    return providesRocheDiabetesChangePasswordHttpService(httpServiceAuthenticatorProvider.get(), authorizationHeaderRequestInterceptorProvider.get(), clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), httpServiceFactoryProvider.get());
  }

  public static RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesChangePasswordHttpServiceFactory create(
      Provider<HttpServiceAuthenticator> httpServiceAuthenticatorProvider,
      Provider<AuthorizationHeaderRequestInterceptor> authorizationHeaderRequestInterceptorProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
      Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesChangePasswordHttpServiceFactory(httpServiceAuthenticatorProvider, authorizationHeaderRequestInterceptorProvider, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, httpServiceFactoryProvider);
  }

  /**
   * Public and static, so a caller already holding the five dependencies can build the service
   * without a factory instance. It adds nothing but the non-null check around the companion call.
   */
  public static RocheDiabetesChangePasswordHttpService providesRocheDiabetesChangePasswordHttpService(
      HttpServiceAuthenticator httpServiceAuthenticator,
      AuthorizationHeaderRequestInterceptor authorizationHeaderRequestInterceptor,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
      AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
      HttpServiceFactory httpServiceFactory) {
    // A null from the companion method becomes a NullPointerException here, so a null is never
    // passed on to the place where it is injected.
    return Preconditions.checkNotNullFromProvides(RocheDiabetesAccountDaggerBindings.Companion.providesRocheDiabetesChangePasswordHttpService(httpServiceAuthenticator, authorizationHeaderRequestInterceptor, clientDetailsHeaderInterceptor, acceptLanguageHeaderRequestInterceptor, httpServiceFactory));
  }
}
