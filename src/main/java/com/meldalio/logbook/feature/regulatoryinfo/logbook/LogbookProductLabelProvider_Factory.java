/*
 * Builds LogbookProductLabelProvider objects for Dagger. The factory keeps Providers for an
 * EnabledFeatureProvider and a ResourceProvider. Each get() call resolves both, passes them to
 * newInstance, which calls the constructor, and returns the new object.
 */
package com.meldalio.logbook.feature.regulatoryinfo.logbook;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

/**
 * Factory for {@link LogbookProductLabelProvider}.
 */
public final class LogbookProductLabelProvider_Factory implements Factory<LogbookProductLabelProvider> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LogbookProductLabelProvider_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LogbookProductLabelProvider get() {
    // Java evaluates arguments left to right, so the feature provider is resolved before the
    // resource provider. newInstance must pass them in the order the constructor expects.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get());
  }

  public static LogbookProductLabelProvider_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LogbookProductLabelProvider_Factory(enabledFeatureProvider, resourceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no Providers.
   */
  public static LogbookProductLabelProvider newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
    return new LogbookProductLabelProvider(enabledFeatureProvider, resourceProvider);
  }
}
