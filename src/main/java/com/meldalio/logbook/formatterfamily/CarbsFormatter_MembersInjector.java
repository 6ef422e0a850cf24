/*
 * Fills the two @Inject fields of CarbsFormatter from Dagger providers. A providers pair is kept
 * per instance, created through create, and injectMembers asks each provider for a value on every
 * call and hands it to the static setters. The setters write the fields directly, which works
 * because they share CarbsFormatter's package and the fields are package-private.
 */
package com.meldalio.logbook.formatterfamily;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.CarbsUnitFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarbsFormatter_MembersInjector implements MembersInjector<CarbsFormatter> {
  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<CarbsUnitFormatter> carbsUnitFormatterProvider;

  public CarbsFormatter_MembersInjector(
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsUnitFormatter> carbsUnitFormatterProvider) {
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.carbsUnitFormatterProvider = carbsUnitFormatterProvider;
  }

  public static MembersInjector<CarbsFormatter> create(
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsUnitFormatter> carbsUnitFormatterProvider) {
    return new CarbsFormatter_MembersInjector(carbsMeasurementStoreProvider, carbsUnitFormatterProvider);
  }

  @Override
  public void injectMembers(CarbsFormatter instance) {
    // Each call asks the providers again, so whether instances share a store or formatter depends
    // on how the providers are scoped.
    injectCarbsMeasurementStore(instance, carbsMeasurementStoreProvider.get());
    injectCarbsUnitFormatter(instance, carbsUnitFormatterProvider.get());
  }

  /**
   * Static, so it can set the field on any instance without an injector object.
   */
  public static void injectCarbsMeasurementStore(CarbsFormatter instance,
      CarbsMeasurementStore carbsMeasurementStore) {
    instance.carbsMeasurementStore = carbsMeasurementStore;
  }

  public static void injectCarbsUnitFormatter(CarbsFormatter instance,
      CarbsUnitFormatter carbsUnitFormatter) {
    instance.carbsUnitFormatter = carbsUnitFormatter;
  }
}
