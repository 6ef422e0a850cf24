/*
 * Creates HbA1cFormatter objects for Dagger from two stored providers, one giving the
 * HbA1cUnitFormatter and one giving the ResourceProvider. get resolves both and passes them to
 * newInstance, which calls the HbA1cFormatter constructor with them in that order.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HbA1cFormatter_Factory implements Factory<HbA1cFormatter> {
  private final Provider<HbA1cUnitFormatter> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private HbA1cFormatter_Factory(Provider<HbA1cUnitFormatter> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HbA1cFormatter get() {
    // Both providers are asked on every call, so each new formatter gets whatever instances those
    // providers' scopes return.
    return newInstance(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static HbA1cFormatter_Factory create(Provider<HbA1cUnitFormatter> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HbA1cFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Argument order matches the HbA1cFormatter constructor: unit formatter first, then resources.
   */
  public static HbA1cFormatter newInstance(HbA1cUnitFormatter unitFormatter,
      ResourceProvider resourceProvider) {
    return new HbA1cFormatter(unitFormatter, resourceProvider);
  }
}
