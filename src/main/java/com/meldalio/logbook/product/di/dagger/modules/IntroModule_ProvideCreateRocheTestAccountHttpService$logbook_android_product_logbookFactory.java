/*
 * Supplies a CreateRocheTestAccountHttpService through IntroModule, built from an
 * HttpServiceFactory and a ClientDetailsHeaderRequestInterceptor. Unlike the other HTTP service
 * factories in this package, it takes no AuthorizedHttpServiceConfiguration. get() resolves the
 * factory and the interceptor and passes them with the held module to the static helper, which
 * calls the module and null-checks its result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor;
import com.meldalio.logbook.feature.intro.rochediabetes.testaccount.CreateRocheTestAccountHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroModule_ProvideCreateRocheTestAccountHttpService$logbook_android_product_logbookFactory implements Factory<CreateRocheTestAccountHttpService> {
  private final IntroModule module;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  private final Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider;

  public IntroModule_ProvideCreateRocheTestAccountHttpService$logbook_android_product_logbookFactory(
      IntroModule module, Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider) {
    this.module = module;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
    this.clientDetailsHeaderInterceptorProvider = clientDetailsHeaderInterceptorProvider;
  }

  @Override
  public CreateRocheTestAccountHttpService get() {
    // The HTTP service factory is resolved before the interceptor, matching the module method's
    // parameter order. Both are resolved again on every call, so no service is cached here.
    return provideCreateRocheTestAccountHttpService$logbook_android_product_logbook(module, httpServiceFactoryProvider.get(), clientDetailsHeaderInterceptorProvider.get());
  }

  public static IntroModule_ProvideCreateRocheTestAccountHttpService$logbook_android_product_logbookFactory create(
      IntroModule module, Provider<HttpServiceFactory> httpServiceFactoryProvider,
      Provider<ClientDetailsHeaderRequestInterceptor> clientDetailsHeaderInterceptorProvider) {
    return new IntroModule_ProvideCreateRocheTestAccountHttpService$logbook_android_product_logbookFactory(module, httpServiceFactoryProvider, clientDetailsHeaderInterceptorProvider);
  }

  public static CreateRocheTestAccountHttpService provideCreateRocheTestAccountHttpService$logbook_android_product_logbook(
      IntroModule instance, HttpServiceFactory httpServiceFactory,
      ClientDetailsHeaderRequestInterceptor clientDetailsHeaderInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing service fails at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRocheTestAccountHttpService$logbook_android_product_logbook(httpServiceFactory, clientDetailsHeaderInterceptor));
  }
}
