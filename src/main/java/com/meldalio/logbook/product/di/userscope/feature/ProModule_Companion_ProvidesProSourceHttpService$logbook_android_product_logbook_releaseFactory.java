/*
 * Supplies the ProSourceHttpService by handing an authorized HTTP service configuration and an
 * HttpServiceFactory to the ProModule companion. get() reads both stored providers on each call,
 * casts them and forwards to the static method. That method null-checks the companion result, so a
 * null never reaches the caller. Nothing is cached between calls.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.pro.state.ProSourceHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Must yield an AuthorizedHttpServiceUserConfiguration. The raw type lets any provider through
   * create(), and a wrong one fails only at the cast in get().
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public ProSourceHttpService get() {
    return providesProSourceHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    // Stores the two providers in the given order without calling them.
    return new ProModule_Companion_ProvidesProSourceHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * Keep this static form and its Preconditions in step with get(), because get() only forwards to it.
   */
  public static ProSourceHttpService providesProSourceHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    ProSourceHttpService service = ProModule.Companion.providesProSourceHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // Throws NullPointerException when the companion returns null.
    Preconditions.checkNotNull(service);
    return service;
  }
}
