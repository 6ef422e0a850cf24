package com.meldalio.logbook.feature.regulatoryinfo.logbook;

import Qc.d_2;

import bd.a_2;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

/**
 * Factory for {@link LogbookProductLabelProvider}.
 */
public final class LogbookProductLabelProvider_Factory implements d_2<LogbookProductLabelProvider> {
  /**
   * Providers are stored without checks and nothing is resolved until get(). A null provider
   * surfaces there as a NullPointerException.
   */
  private final a_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final a_2<ResourceProvider> resourceProvider;

  public LogbookProductLabelProvider_Factory(a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<ResourceProvider> resourceProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LogbookProductLabelProvider get() {
    // Arguments evaluate left to right, so the feature provider is queried before the resource
    // provider. Each call yields a new label provider.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get());
  }

  public static LogbookProductLabelProvider_Factory create(
      a_2<EnabledFeatureProvider> enabledFeatureProvider,
      a_2<ResourceProvider> resourceProvider) {
    return new LogbookProductLabelProvider_Factory(enabledFeatureProvider, resourceProvider);
  }

  public static LogbookProductLabelProvider newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
    return new LogbookProductLabelProvider(enabledFeatureProvider, resourceProvider);
  }
}
