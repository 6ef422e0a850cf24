/*
 * Produces an A1cResourceFormatter by handing a ResourceProvider and an EnabledFeatureProvider to
 * EstimatedHbA1CModule. get() resolves both providers on each call and passes them through the
 * static method, which calls the module and refuses a null result. create() and the constructor
 * only store their arguments and resolve no dependency.
 */
package com.meldalio.logbook.product.di.dagger.modules.ehba1c;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EstimatedHbA1CModule_ProvidesA1cResourceFormatterFactory implements Factory<A1cResourceFormatter> {
  private final EstimatedHbA1CModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved after resourceProvider in each get(), which matches the parameter order of the module
   * method.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public EstimatedHbA1CModule_ProvidesA1cResourceFormatterFactory(EstimatedHbA1CModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public A1cResourceFormatter get() {
    return providesA1cResourceFormatter(module, resourceProvider.get(), enabledFeatureProvider.get());
  }

  public static EstimatedHbA1CModule_ProvidesA1cResourceFormatterFactory create(
      EstimatedHbA1CModule module, Provider<ResourceProvider> resourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new EstimatedHbA1CModule_ProvidesA1cResourceFormatterFactory(module, resourceProvider, enabledFeatureProvider);
  }

  public static A1cResourceFormatter providesA1cResourceFormatter(EstimatedHbA1CModule instance,
      ResourceProvider resourceProvider, EnabledFeatureProvider enabledFeatureProvider) {
    // Throws NullPointerException if the module method returns null, so an injected formatter is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesA1cResourceFormatter(resourceProvider, enabledFeatureProvider));
  }
}
