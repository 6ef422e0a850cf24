/*
 * Supplies ProSourceHttpService to Dagger by delegating to a provider method on ProSourceModule's
 * companion object. The factory holds providers for the authorized HTTP user configuration and the
 * HTTP service factory. get() resolves both and hands them to the static provides method, which
 * calls the companion method and rejects a null result before returning it. create() and the
 * constructor are two equivalent ways to build the factory.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.common.prosource.ProSourceHttpService;

public final class ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory implements Factory<ProSourceHttpService> {
  private final Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProSourceHttpService get() {
    // Both dependencies are resolved on every call, in the order the companion method expects
    // them, and no result is cached in this factory.
    return providesProSourceHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider<AuthorizedHttpServiceUserConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ProSourceModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ProSourceHttpService providesProSourceHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The companion object is reached statically, so unlike the module-instance factories no
    // ProSourceModule object is held or needed.
    ProSourceHttpService proSourceHttpService = ProSourceModule.Companion.providesProSourceHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException if the companion method returned null, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(proSourceHttpService);
    return proSourceHttpService;
  }
}
