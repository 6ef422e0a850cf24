/*
 * Exposes a DefaultGmiUnitFormatter under the GmiUnitFormatter type: get() fetches the concrete
 * formatter and passes it through the module's companion method, whose return value is what gets
 * bound to the interface.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.gmi.DefaultGmiUnitFormatter;
import com.meldalio.logbook.common.gmi.GmiUnitFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GmiModule_Companion_ProvidesGmiUnitFormatterFactory implements Factory<GmiUnitFormatter> {
  /**
   * Supplies the concrete formatter; asked once per get(), with nothing held between calls.
   */
  private final Provider<DefaultGmiUnitFormatter> gmiUnitFormatterProvider;

  public GmiModule_Companion_ProvidesGmiUnitFormatterFactory(
      Provider<DefaultGmiUnitFormatter> gmiUnitFormatterProvider) {
    this.gmiUnitFormatterProvider = gmiUnitFormatterProvider;
  }

  @Override
  public GmiUnitFormatter get() {
    return providesGmiUnitFormatter(gmiUnitFormatterProvider.get());
  }

  public static GmiModule_Companion_ProvidesGmiUnitFormatterFactory create(
      Provider<DefaultGmiUnitFormatter> gmiUnitFormatterProvider) {
    return new GmiModule_Companion_ProvidesGmiUnitFormatterFactory(gmiUnitFormatterProvider);
  }

  public static GmiUnitFormatter providesGmiUnitFormatter(DefaultGmiUnitFormatter gmiUnitFormatter) {
    // Rejects a null return from the companion method with NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(GmiModule.Companion.providesGmiUnitFormatter(gmiUnitFormatter));
  }
}
