/*
 * Supplies an AgpResourceProvider for Dagger by resolving an EnabledFeatureProvider and a
 * ResourceProvider and passing both to AppModule.providesAgpResourceProvider. Both dependencies
 * are fetched on each get() call, and the module result is checked for null before it is returned.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAgpResourceProviderFactory implements Factory<AgpResourceProvider> {
  private final AppModule module;

  /**
   * This field is a Provider of EnabledFeatureProvider. Calling get() on it yields the feature
   * provider object itself, not a feature value.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvidesAgpResourceProviderFactory(AppModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AgpResourceProvider get() {
    // Arguments resolve left to right, the feature provider first and then the resource provider,
    // and the module method receives them in that order.
    return providesAgpResourceProvider(module, enabledFeatureProvider.get(), resourceProvider.get());
  }

  public static AppModule_ProvidesAgpResourceProviderFactory create(AppModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvidesAgpResourceProviderFactory(module, enabledFeatureProvider, resourceProvider);
  }

  public static AgpResourceProvider providesAgpResourceProvider(AppModule module,
      EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAgpResourceProvider(enabledFeatureProvider, resourceProvider));
  }
}
