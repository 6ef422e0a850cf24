/*
 * Supplies a CoachHttpService by passing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the static provider method on CoachDaggerBindings.Companion. create builds
 * this factory from the two providers, and get produces the service from whatever they return at
 * that moment. No module object is held, because the method is reached through the static
 * Companion field.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.coach.api.CoachHttpService;
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachDaggerBindings_Companion_ProvidesCoachHttpService$logbook_android_product_logbookFactory implements Factory<CoachHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public CoachDaggerBindings_Companion_ProvidesCoachHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public CoachHttpService get() {
    // Both providers are queried on every call and nothing is cached here, so each get returns
    // whatever the companion method builds from fresh inputs.
    return providesCoachHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static CoachDaggerBindings_Companion_ProvidesCoachHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new CoachDaggerBindings_Companion_ProvidesCoachHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static CoachHttpService providesCoachHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // Throws NullPointerException if the companion method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(CoachDaggerBindings.Companion.providesCoachHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
