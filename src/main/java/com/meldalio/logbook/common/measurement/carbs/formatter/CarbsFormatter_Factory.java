/*
 * Assembles CarbsFormatter objects from a CarbsUnitFormatter and a ResourceProvider. Each is
 * pulled from its own Provider when get() runs and passed, in that order, to newInstance(), so
 * every get() returns a new formatter.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbsFormatter_Factory implements Factory {
  /**
   * Must supply a CarbsUnitFormatter; anything else makes the cast in get() throw
   * ClassCastException.
   */
  private final Provider unitFormatterProvider;

  private final Provider resourceProvider;

  private CarbsFormatter_Factory(Provider unitFormatterProvider,
      Provider resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  public static CarbsFormatter_Factory create(Provider unitFormatterProvider,
      Provider resourceProvider) {
    return new CarbsFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  public static CarbsFormatter newInstance(CarbsUnitFormatter unitFormatter,
      ResourceProvider resourceProvider) {
    return new CarbsFormatter(unitFormatter, resourceProvider);
  }

  @Override
  public CarbsFormatter get() {
    return newInstance((CarbsUnitFormatter) unitFormatterProvider.get(),
        (ResourceProvider) resourceProvider.get());
  }
}
