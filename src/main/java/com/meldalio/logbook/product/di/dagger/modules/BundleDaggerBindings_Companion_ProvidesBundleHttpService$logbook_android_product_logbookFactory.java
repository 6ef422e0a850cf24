/*
 * Supplies the BundleHttpService by feeding an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory into the BundleDaggerBindings companion method. get() resolves both inputs
 * from their providers and hands them to the static
 * providesBundleHttpService$logbook_android_product_logbook, which returns the companion's service
 * after a null check. No module instance or service is kept, so create() needs only the two
 * providers, and every get() repeats both lookups and the companion call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.subscription.shop.bundle.service.BundleHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleDaggerBindings_Companion_ProvidesBundleHttpService$logbook_android_product_logbookFactory implements Factory<BundleHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public BundleDaggerBindings_Companion_ProvidesBundleHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public BundleHttpService get() {
    // The configuration provider is queried before the factory provider, following Java's
    // left-to-right argument evaluation.
    return providesBundleHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static BundleDaggerBindings_Companion_ProvidesBundleHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new BundleDaggerBindings_Companion_ProvidesBundleHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static BundleHttpService providesBundleHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // The call binds to the companion method by its exact suffixed name, so renaming one side
    // without the other breaks compilation. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BundleDaggerBindings.Companion.providesBundleHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
