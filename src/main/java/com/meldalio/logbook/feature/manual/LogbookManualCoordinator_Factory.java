package com.meldalio.logbook.feature.manual;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import session.config.InstanceFactory;
import session.config.InstanceProvider;

/**
 * Builds a fresh LogbookManualCoordinator on every get(). Nothing is resolved when the factory is
 * created. Instances come only through create, because the constructor is private.
 */
public final class LogbookManualCoordinator_Factory implements InstanceFactory<LogbookManualCoordinator> {
  private final InstanceProvider<ResourceProvider> resourceProvider;

  private final InstanceProvider<EnabledFeatureProvider> enabledFeatureProvider;

  private final InstanceProvider<DeeplinkUsecase> deeplinkUsecaseProvider;

  private LogbookManualCoordinator_Factory(InstanceProvider<ResourceProvider> resourceProvider,
      InstanceProvider<EnabledFeatureProvider> enabledFeatureProvider,
      InstanceProvider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deeplinkUsecaseProvider = deeplinkUsecaseProvider;
  }

  @Override
  public LogbookManualCoordinator get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order on
    // every call.
    return newInstance(resourceProvider.get(), enabledFeatureProvider.get(), deeplinkUsecaseProvider.get());
  }

  public static LogbookManualCoordinator_Factory create(
      InstanceProvider<ResourceProvider> resourceProvider,
      InstanceProvider<EnabledFeatureProvider> enabledFeatureProvider,
      InstanceProvider<DeeplinkUsecase> deeplinkUsecaseProvider) {
    return new LogbookManualCoordinator_Factory(resourceProvider, enabledFeatureProvider, deeplinkUsecaseProvider);
  }

  /**
   * This lets a caller build the coordinator directly from instances it already has, bypassing the
   * providers.
   */
  public static LogbookManualCoordinator newInstance(ResourceProvider resourceProvider,
      EnabledFeatureProvider enabledFeatureProvider, DeeplinkUsecase deeplinkUsecase) {
    return new LogbookManualCoordinator(resourceProvider, enabledFeatureProvider, deeplinkUsecase);
  }
}
