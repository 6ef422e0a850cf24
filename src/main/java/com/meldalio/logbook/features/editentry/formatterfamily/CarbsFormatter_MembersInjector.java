/*
 * Fills a CarbsFormatter's userPreferences, CarbsMeasurementStore and CarbsUnitFormatter from
 * three Provider sources kept in final fields. injectMembers asks each source in turn, casts the
 * result and writes it through a static setter. The base field goes through
 * BaseLogEntryTileFormatter_MembersInjector, so it is set the same way as for the other
 * formatters.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class CarbsFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private final Provider carbsMeasurementStoreProvider;

  private final Provider carbsUnitFormatterProvider;

  /**
   * Private, so instances come only from create; no source is checked for null here.
   */
  private CarbsFormatter_MembersInjector(Provider userPreferencesProvider,
      Provider carbsMeasurementStoreProvider,
      Provider carbsUnitFormatterProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.carbsUnitFormatterProvider = carbsUnitFormatterProvider;
  }

  /**
   * The order is userPreferences, store, unit formatter. All three share type Provider, so a swapped
   * pair only shows up as a ClassCastException in injectMembers.
   */
  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider carbsMeasurementStoreProvider,
      Provider carbsUnitFormatterProvider) {
    return new CarbsFormatter_MembersInjector(userPreferencesProvider, carbsMeasurementStoreProvider, carbsUnitFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((CarbsFormatter) instance);
  }

  public void injectMembers(CarbsFormatter instance) {
    // The base field is written first; a failure there leaves both carbs fields unset.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectCarbsMeasurementStore(instance, (CarbsMeasurementStore) carbsMeasurementStoreProvider.get());
    // Each call asks the source again, so repeated injections get a new CarbsUnitFormatter unless
    // the Provider hands back the same one.
    injectCarbsUnitFormatter(instance, (CarbsUnitFormatter) carbsUnitFormatterProvider.get());
  }

  public static void injectCarbsMeasurementStore(CarbsFormatter instance,
      CarbsMeasurementStore carbsMeasurementStore) {
    // Static, so a caller holding a ready CarbsMeasurementStore can set this one field without
    // building an injector.
    instance.carbsMeasurementStore = carbsMeasurementStore;
  }

  public static void injectCarbsUnitFormatter(CarbsFormatter instance,
      CarbsUnitFormatter carbsUnitFormatter) {
    instance.carbsUnitFormatter = carbsUnitFormatter;
  }
}
