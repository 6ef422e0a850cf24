/*
 * Fills an Hba1cFormatter's userPreferences, HbA1cZoneDetector and HbA1cMeasurementStore from
 * three Provider sources, with the base field first. create takes the sources in that same order,
 * and all three are plain Provider, so a swapped pair compiles and only fails as a
 * ClassCastException in injectMembers.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class Hba1cFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private final Provider zoneDetectorProvider;

  private final Provider hbA1cMeasurementStoreProvider;

  private Hba1cFormatter_MembersInjector(Provider userPreferencesProvider,
      Provider zoneDetectorProvider,
      Provider hbA1cMeasurementStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider zoneDetectorProvider,
      Provider hbA1cMeasurementStoreProvider) {
    return new Hba1cFormatter_MembersInjector(userPreferencesProvider, zoneDetectorProvider, hbA1cMeasurementStoreProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((Hba1cFormatter) instance);
  }

  public void injectMembers(Hba1cFormatter instance) {
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // The detector here is HbA1cZoneDetector, not the glucose detector; both setters are named
    // injectZoneDetector, but they are on different classes with different parameter types, so
    // calling the wrong one fails to compile.
    injectZoneDetector(instance, (HbA1cZoneDetector) zoneDetectorProvider.get());
    // The store is set last, so a failed detector cast leaves hbA1cMeasurementStore as it was.
    injectHbA1cMeasurementStore(instance, (HbA1cMeasurementStore) hbA1cMeasurementStoreProvider.get());
  }

  public static void injectZoneDetector(Hba1cFormatter instance, HbA1cZoneDetector zoneDetector) {
    instance.zoneDetector = zoneDetector;
  }

  public static void injectHbA1cMeasurementStore(Hba1cFormatter instance,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    instance.hbA1cMeasurementStore = hbA1cMeasurementStore;
  }
}
