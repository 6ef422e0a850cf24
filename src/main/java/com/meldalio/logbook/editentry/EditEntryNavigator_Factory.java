/*
 * Supplies EditEntryNavigator objects: get() reads a BolusCalculatorUsage from its provider and
 * hands it to newInstance, which calls the constructor, so each get() yields a new navigator.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link com.meldalio.logbook.editentry.EditEntryNavigator}.
 */
public final class EditEntryNavigator_Factory implements Factory<EditEntryNavigator> {
  private final Provider<BolusCalculatorUsage> bcUsageProvider;

  public EditEntryNavigator_Factory(Provider<BolusCalculatorUsage> bcUsageProvider) {
    this.bcUsageProvider = bcUsageProvider;
  }

  @Override
  public EditEntryNavigator get() {
    return newInstance(bcUsageProvider.get());
  }

  public static EditEntryNavigator_Factory create(Provider<BolusCalculatorUsage> bcUsageProvider) {
    return new EditEntryNavigator_Factory(bcUsageProvider);
  }

  /**
   * Static so a caller holding a BolusCalculatorUsage can build the navigator without a provider.
   */
  public static EditEntryNavigator newInstance(BolusCalculatorUsage bcUsage) {
    return new EditEntryNavigator(bcUsage);
  }
}
