/*
 * Builds a ProductLabelProvider by pulling a ResourceProvider and an EnabledFeatureProvider from
 * their providers and handing both to AppModule.providesProductLabelProvider. The static create
 * method wires the factory, and get() serves Dagger. The static providesProductLabelProvider lets
 * callers that already hold both inputs skip the providers.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.regulatoryinfo.ProductLabelProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesProductLabelProviderFactory implements Factory<ProductLabelProvider> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public AppModule_ProvidesProductLabelProviderFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ProductLabelProvider get() {
    // Java evaluates arguments left to right, so the resource provider is queried before the
    // feature provider on every call, and neither result is kept between calls.
    return providesProductLabelProvider(module, resourceProvider.get(), enabledFeatureProvider.get());
  }

  public static AppModule_ProvidesProductLabelProviderFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new AppModule_ProvidesProductLabelProviderFactory(module, resourceProvider, enabledFeatureProvider);
  }

  public static ProductLabelProvider providesProductLabelProvider(AppModule module,
      ResourceProvider resourceProvider, EnabledFeatureProvider enabledFeatureProvider) {
    // A null from the module method is turned into an exception here, so the graph never hands out
    // a null label provider.
    return Preconditions.checkNotNullFromProvides(module.providesProductLabelProvider(resourceProvider, enabledFeatureProvider));
  }
}
