/*
 * Supplies a BackendProbingHttpService by pulling a client-details header interceptor, an
 * accept-language header interceptor and an HttpServiceFactory from their providers and passing
 * them to LaunchModule.providesBackendProbingHttpService. The constructor and the static create
 * method only store the module and the three providers, so no dependency is resolved until get()
 * runs. This class keeps no result, so each get() call asks every provider again and runs the
 * module method again. A null from the module method becomes an exception instead of reaching the
 * caller.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.feature.launch.probing.BackendProbingHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvidesBackendProbingHttpServiceFactory implements Factory<BackendProbingHttpService> {

	/**
	 * Module whose instance method builds the service; the same object serves every get() call.
	 */
	private final LaunchModule module;
	private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;
	private final Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider;
	private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

	public LaunchModule_ProvidesBackendProbingHttpServiceFactory(
		LaunchModule module,
		Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
		Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
		Provider<HttpServiceFactory> httpServiceFactoryProvider
	) {
		this.module = module;
		this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
		this.acceptLanguageHeaderRequestInterceptorProvider = acceptLanguageHeaderRequestInterceptorProvider;
		this.httpServiceFactoryProvider = httpServiceFactoryProvider;
	}

	public static LaunchModule_ProvidesBackendProbingHttpServiceFactory create(
		LaunchModule module,
		Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider,
		Provider<AcceptLanguageHeaderRequestInterceptor> acceptLanguageHeaderRequestInterceptorProvider,
		Provider<HttpServiceFactory> httpServiceFactoryProvider
	) {
		return new LaunchModule_ProvidesBackendProbingHttpServiceFactory(module, clientDetailsHeaderInterceptorProvider, acceptLanguageHeaderRequestInterceptorProvider, httpServiceFactoryProvider);
	}

	/**
	 * Lets callers that already hold the three dependencies skip the providers;
	 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
	 * null, so the result is never null.
	 */
	public static BackendProbingHttpService providesBackendProbingHttpService(
		LaunchModule instance,
		ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor,
		AcceptLanguageHeaderRequestInterceptor acceptLanguageHeaderRequestInterceptor,
		HttpServiceFactory httpServiceFactory
	) {
		return Preconditions.checkNotNullFromProvides(instance.providesBackendProbingHttpService(clientDetailsHeaderInterceptor, acceptLanguageHeaderRequestInterceptor, httpServiceFactory));
	}

	@Override
	public BackendProbingHttpService get() {
		// Java evaluates arguments left to right, so the client-details interceptor is fetched
		// first, the accept-language interceptor second and the HttpServiceFactory last.
		return providesBackendProbingHttpService(module, clientDetailsHeaderInterceptorProvider.get(), acceptLanguageHeaderRequestInterceptorProvider.get(), httpServiceFactoryProvider.get());
	}
}
