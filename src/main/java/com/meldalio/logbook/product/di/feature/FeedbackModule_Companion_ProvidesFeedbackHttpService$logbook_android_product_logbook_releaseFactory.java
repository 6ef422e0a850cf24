/*
 * Supplies a FeedbackHttpService for Dagger from an authorized HTTP service configuration and an
 * HttpServiceFactory. Both are fetched from providers at each get() and passed on to
 * FeedbackModule.Companion. The long suffix on the method and class names is Kotlin's mangling of
 * an internal member, which Java code must write out in full. Because the constructor is private,
 * create builds the factory; the static method carries out the provision for callers that already
 * hold both values.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration;
import com.meldalio.logbook.common.network.factory.HttpServiceFactory;
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory implements Factory {
  /**
   * Only the provider is stored, and the configuration it yields is read again on every get(), so
   * a change in what the provider returns reaches the next service built.
   */
  private final Provider authorizedHttpServiceConfigurationProvider;

  private final Provider httpServiceFactoryProvider;

  private FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    this.authorizedHttpServiceConfigurationProvider = authorizedHttpServiceConfigurationProvider;
    this.httpServiceFactoryProvider = httpServiceFactoryProvider;
  }

  @Override
  public FeedbackHttpService get() {
    return providesFeedbackHttpService$logbook_android_product_logbook_release((AuthorizedHttpServiceUserConfiguration) authorizedHttpServiceConfigurationProvider.get(), (HttpServiceFactory) httpServiceFactoryProvider.get());
  }

  public static FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory create(
      Provider authorizedHttpServiceConfigurationProvider,
      Provider httpServiceFactoryProvider) {
    return new FeedbackModule_Companion_ProvidesFeedbackHttpService$logbook_android_product_logbook_releaseFactory(authorizedHttpServiceConfigurationProvider, httpServiceFactoryProvider);
  }

  public static FeedbackHttpService providesFeedbackHttpService$logbook_android_product_logbook_release(
      AuthorizedHttpServiceUserConfiguration authorizedHttpServiceConfiguration,
      HttpServiceFactory httpServiceFactory) {
    FeedbackHttpService service = FeedbackModule.Companion.providesFeedbackHttpService$logbook_android_product_logbook_release(authorizedHttpServiceConfiguration, httpServiceFactory);
    // A null service from the module stops here with an exception instead of being injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
