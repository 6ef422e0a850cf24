/*
 * Dagger factory for LogbookManualCoordinator, which needs a ResourceProvider, an
 * EnabledFeatureProvider and a DeeplinkUsecase. create stores one provider per dependency, and get
 * resolves them and passes them to newInstance. newInstance is the only place that calls the
 * constructor.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookManualCoordinator_Factory implements Factory<LogbookManualCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeeplinkUsecase> deeplinkUsecaseProvider;

  private LogbookManualCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deeplinkUsecaseProvider = deeplinkUsecaseProvider;
  }

  @Override
  public LogbookManualCoordinator get() {
    // Providers are resolved in constructor-argument order on every call. Each call yields a new
    // coordinator, since newInstance always invokes the constructor.
    return newInstance(resourceProvider.get(), enabledFeatureProvider.get(), deeplinkUsecaseProvider.get());
  }

  public static LogbookManualCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    return new LogbookManualCoordinator_Factory(resourceProvider, enabledFeatureProvider, deeplinkUsecaseProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a coordinator without
   * wrapping them in providers.
   */
  public static LogbookManualCoordinator newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeeplinkUsecase deeplinkUsecase) {
    return new LogbookManualCoordinator(resourceProvider, enabledFeatureProvider, deeplinkUsecase);
  }
}
