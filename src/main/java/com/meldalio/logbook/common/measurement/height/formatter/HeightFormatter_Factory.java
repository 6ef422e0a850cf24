/*
 * Creates HeightFormatter objects for Dagger from two stored providers, one for the
 * HeightUnitFormatter and one for the ResourceProvider. get resolves both and passes them to
 * newInstance, which calls the HeightFormatter constructor in that order.
 */
package com.meldalio.logbook.common.measurement.height.formatter;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeightFormatter_Factory implements Factory<HeightFormatter> {
  private final Provider<HeightUnitFormatter> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private HeightFormatter_Factory(Provider<HeightUnitFormatter> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HeightFormatter get() {
    // Both providers are asked again on every call, so each formatter gets what their scopes
    // return at that moment.
    return newInstance(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static HeightFormatter_Factory create(Provider<HeightUnitFormatter> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HeightFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * The unit formatter comes first and resources second, matching the HeightFormatter constructor.
   */
  public static HeightFormatter newInstance(HeightUnitFormatter unitFormatter,
      ResourceProvider resourceProvider) {
    return new HeightFormatter(unitFormatter, resourceProvider);
  }
}
