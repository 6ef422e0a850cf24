/*
 * Supplies a FeedbackHttpService by delegating to the held FeedbackModule. get() resolves an
 * AuthorizedHttpServiceConfiguration and an HttpServiceFactory, then passes them with the module
 * to the static helper, which calls the module's method and rejects a null result. The constructor
 * and create only store the module and the two providers.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory implements Factory<FeedbackHttpService> {
  private final FeedbackModule module;

  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public FeedbackModule_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory(
      FeedbackModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.module = module;
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public FeedbackHttpService get() {
    // Both providers are read on every call, configuration first, and the service returned is
    // whatever the module builds from those two values; this factory keeps no copy of it.
    return providesFeedbackHttpService$logbook_android_product_logbook(module, authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory create(
      FeedbackModule module,
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new FeedbackModule_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory(module, authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  /**
   * The helper's name carries the same Kotlin internal-member suffix as the FeedbackModule method
   * it calls, so the two names must stay in step.
   */
  public static FeedbackHttpService providesFeedbackHttpService$logbook_android_product_logbook(
      FeedbackModule instance,
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // the failure shows up at provision time instead of at first use of the service.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
