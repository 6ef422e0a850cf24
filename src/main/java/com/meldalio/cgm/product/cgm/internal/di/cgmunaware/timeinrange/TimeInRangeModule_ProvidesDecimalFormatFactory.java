/*
 * Supplies a java.text.DecimalFormat built by TimeInRangeModule from a ResourceProvider. get()
 * resolves the ResourceProvider each time and forwards it to the static method, which calls the
 * module and rejects a null format.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange;

import com.meldalio.resources.tools.ResourceProvider;

import java.text.DecimalFormat;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeInRangeModule_ProvidesDecimalFormatFactory implements Factory<DecimalFormat> {
  private final TimeInRangeModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private TimeInRangeModule_ProvidesDecimalFormatFactory(TimeInRangeModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DecimalFormat get() {
    // No caching happens here; the module is called again on every get(), so each caller gets
    // whatever instance that call returns.
    return providesDecimalFormat(module, resourceProvider.get());
  }

  public static TimeInRangeModule_ProvidesDecimalFormatFactory create(TimeInRangeModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new TimeInRangeModule_ProvidesDecimalFormatFactory(module, resourceProvider);
  }

  public static DecimalFormat providesDecimalFormat(TimeInRangeModule instance,
      ResourceProvider resourceProvider) {
    DecimalFormat format = instance.providesDecimalFormat(resourceProvider);
    Preconditions.checkNotNull(format);
    return format;
  }
}
