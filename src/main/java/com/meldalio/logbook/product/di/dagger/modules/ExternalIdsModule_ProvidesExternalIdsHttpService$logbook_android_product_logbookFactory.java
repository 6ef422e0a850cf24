/*
 * Supplies an ExternalIdsHttpService by calling the provider method on an ExternalIdsModule with
 * an AuthorizedHttpServiceConfiguration and an HttpServiceFactory. The module is stored at
 * construction. The two inputs are pulled from their providers on each get and passed,
 * configuration first, to the static method, which can also be called directly with ready values.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalIdsModule_ProvidesExternalIdsHttpService$logbook_android_product_logbookFactory implements Factory<ExternalIdsHttpService> {
  /**
   * A null module is stored without a check and only fails, with NullPointerException, once get or
   * the static method dereferences it.
   */
  private final ExternalIdsModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public ExternalIdsModule_ProvidesExternalIdsHttpService$logbook_android_product_logbookFactory(
      ExternalIdsModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ExternalIdsHttpService get() {
    // Neither the provider results nor the built service are kept, so repeated calls re-run the
    // module method.
    return providesExternalIdsHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static ExternalIdsModule_ProvidesExternalIdsHttpService$logbook_android_product_logbookFactory create(
      ExternalIdsModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new ExternalIdsModule_ProvidesExternalIdsHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static ExternalIdsHttpService providesExternalIdsHttpService$logbook_android_product_logbook(
      ExternalIdsModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // checkNotNullFromProvides throws NullPointerException on a null return and otherwise hands
    // back the service as is.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalIdsHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
