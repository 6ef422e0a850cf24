/*
 * Dagger factory for LogbookProductLabelProvider, built from an EnabledFeatureProvider and a
 * ResourceProvider, each held as a Provider. get resolves both providers on every call and hands
 * the results to newInstance, so this class caches no instance. create wraps the two providers,
 * and newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.meldalio.logbook.common.regulatoryinfo.logbook;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookProductLabelProvider_Factory implements Factory<LogbookProductLabelProvider> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LogbookProductLabelProvider_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LogbookProductLabelProvider get() {
    // Argument order matches the LogbookProductLabelProvider constructor: the feature provider
    // first, then the resource provider.
    return newInstance(enabledFeatureProvider.get(), resourceProvider.get());
  }

  public static LogbookProductLabelProvider_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LogbookProductLabelProvider_Factory(enabledFeatureProvider, resourceProvider);
  }

  public static LogbookProductLabelProvider newInstance(
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
    return new LogbookProductLabelProvider(enabledFeatureProvider, resourceProvider);
  }
}
