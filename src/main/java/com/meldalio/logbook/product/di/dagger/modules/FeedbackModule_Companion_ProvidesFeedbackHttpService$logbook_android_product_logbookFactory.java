/*
 * Supplies a FeedbackHttpService by passing an AuthorizedHttpServiceConfiguration and an
 * HttpServiceFactory to the providesFeedbackHttpService method reached through the static
 * Companion field of FeedbackModule. Since no module instance is needed, the factory carries only
 * the two providers. create wraps the constructor, get resolves the providers and delegates to the
 * static method, and the static method adds a non-null check.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory implements Factory<FeedbackHttpService> {
  private final Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider;

  private final Provider<HttpServiceFactory> httpServiceFactoryProvider;

  public FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public FeedbackHttpService get() {
    // Arguments are evaluated left to right, so the configuration is resolved before the HTTP
    // factory on every call, and nothing is cached.
    return providesFeedbackHttpService$logbook_android_product_logbook(authorizedHttpServiceConfigurationProvider.get(), httpServiceFactoryProvider.get());
  }

  public static FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory create(
      Provider<AuthorizedHttpServiceConfiguration> authorizedHttpServiceConfigurationProvider,
      Provider<HttpServiceFactory> httpServiceFactoryProvider) {
    return new FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbookFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static FeedbackHttpService providesFeedbackHttpService$logbook_android_product_logbook(
      AuthorizedHttpServiceConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    // A null from the companion method surfaces here as NullPointerException rather than as a null
    // injected service.
    return Preconditions.checkNotNullFromProvides(FeedbackModule.Companion.providesFeedbackHttpService$logbook_android_product_logbook(authorizedHttpServiceConfiguration, httpServiceFactory));
  }
}
