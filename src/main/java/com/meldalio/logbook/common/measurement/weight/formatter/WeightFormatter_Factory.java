/*
 * Creates WeightFormatter objects for Dagger from two stored providers, one giving a unit
 * formatter for WeightUnit and one giving a ResourceProvider. get resolves both and passes them to
 * newInstance, which calls the WeightFormatter constructor with the unit formatter first.
 */
package com.meldalio.logbook.common.measurement.weight.formatter;

import com.meldalio.logbook.common.measurement.weight.WeightUnit;
import com.meldalio.measurement.formatter.MeasurementUnitFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightFormatter_Factory implements Factory<WeightFormatter> {
  /**
   * Typed as the generic MeasurementUnitFormatter over WeightUnit rather than a weight-specific
   * class, so any binding of that generic type satisfies this dependency.
   */
  private final Provider<MeasurementUnitFormatter<WeightUnit>> unitFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private WeightFormatter_Factory(
      Provider<MeasurementUnitFormatter<WeightUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public WeightFormatter get() {
    // Both providers are queried again on each call, so the new formatter gets whatever their
    // scopes return at that moment.
    return newInstance(unitFormatterProvider.get(), resourceProvider.get());
  }

  public static WeightFormatter_Factory create(
      Provider<MeasurementUnitFormatter<WeightUnit>> unitFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new WeightFormatter_Factory(unitFormatterProvider, resourceProvider);
  }

  /**
   * Argument order mirrors the WeightFormatter constructor, and the generic parameter type must
   * match it exactly.
   */
  public static WeightFormatter newInstance(
      MeasurementUnitFormatter<WeightUnit> unitFormatter, ResourceProvider resourceProvider) {
    return new WeightFormatter(unitFormatter, resourceProvider);
  }
}
