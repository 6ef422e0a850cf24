/*
 * Factory producing a NumberFormat for percentages: get resolves a ResourceProvider from the
 * stored Provider and passes it to the static providesPercentFormatter, which obtains the format
 * from AppModule.Companion and throws on null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.resources.tools.ResourceProvider;

import java.text.NumberFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesPercentFormatterFactory implements Factory {
  private final Provider resourceProvider;

  private AppModule_Companion_ProvidesPercentFormatterFactory(
      Provider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NumberFormat get() {
    // Nothing is cached here: every get call resolves the ResourceProvider and goes through the
    // module method again.
    return providesPercentFormatter((ResourceProvider) resourceProvider.get());
  }

  public static AppModule_Companion_ProvidesPercentFormatterFactory create(
      Provider resourceProvider) {
    return new AppModule_Companion_ProvidesPercentFormatterFactory(resourceProvider);
  }

  public static NumberFormat providesPercentFormatter(ResourceProvider resourceProvider) {
    NumberFormat format = AppModule.Companion.providesPercentFormatter(resourceProvider);
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }
}
