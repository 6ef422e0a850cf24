/*
 * Supplies an A1cResourceFormatter built from a ResourceProvider and an EnabledFeatureProvider.
 * get() resolves both and passes them to the static method, which delegates to the module's
 * Companion and checks the result for null. create() is the only entry point, because the
 * constructor is private.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory implements Factory {
  private final Provider resourceProvider;

  private final Provider enabledFeatureProvider;

  private EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory(
      Provider resourceProvider,
      Provider enabledFeatureProvider) {
    this.resourceProvider = resourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public A1cResourceFormatter get() {
    // The resource provider is resolved before the feature provider, and each cast throws
    // ClassCastException if a provider yields another type.
    return providesA1cResourceFormatter((ResourceProvider) resourceProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory create(
      Provider resourceProvider,
      Provider enabledFeatureProvider) {
    return new EstimatedHbA1CModule_Companion_ProvidesA1cResourceFormatterFactory(resourceProvider, enabledFeatureProvider);
  }

  public static A1cResourceFormatter providesA1cResourceFormatter(
      ResourceProvider resourceProvider, EnabledFeatureProvider enabledFeatureProvider) {
    A1cResourceFormatter formatter = EstimatedHbA1CModule.Companion.providesA1cResourceFormatter(resourceProvider, enabledFeatureProvider);
    // A null formatter from the Companion fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
