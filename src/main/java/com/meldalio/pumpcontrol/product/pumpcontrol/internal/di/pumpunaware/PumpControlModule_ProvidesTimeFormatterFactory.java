/*
 * Supplies a TimeFormatter that PumpControlModule builds from a ResourceProvider, the type that
 * the resource-provider factory in this package produces. create() stores the module and a
 * provider of that input. get() reads the provider, casts the value and calls the static
 * providesTimeFormatter.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PumpControlModule_ProvidesTimeFormatterFactory implements Factory {
  private final PumpControlModule module;

  /**
   * This field is a Provider that yields the ResourceProvider, so get() must call it and cast the
   * value before use.
   */
  private final Provider resourceProvider;

  private PumpControlModule_ProvidesTimeFormatterFactory(PumpControlModule module,
      Provider resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TimeFormatter get() {
    return providesTimeFormatter(module, (ResourceProvider) resourceProvider.get());
  }

  public static PumpControlModule_ProvidesTimeFormatterFactory create(PumpControlModule module,
      Provider resourceProvider) {
    return new PumpControlModule_ProvidesTimeFormatterFactory(module, resourceProvider);
  }

  /**
   * This is the static entry that get() relies on. The module's result goes through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static TimeFormatter providesTimeFormatter(PumpControlModule instance,
      ResourceProvider resourceProvider) {
    TimeFormatter timeFormatter = instance.providesTimeFormatter(resourceProvider);
    // A null TimeFormatter from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(timeFormatter);
    return timeFormatter;
  }
}
