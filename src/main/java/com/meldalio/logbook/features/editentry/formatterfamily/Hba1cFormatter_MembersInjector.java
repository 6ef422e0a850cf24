package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;

import yt.b_2;

import zt.g_2;

/**
 * Fills zoneDetector, hbA1cMeasurementStore and the inherited userPreferences of an
 * Hba1cFormatter.
 */
public final class Hba1cFormatter_MembersInjector implements b_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 zoneDetectorProvider;

  private final g_2 hbA1cMeasurementStoreProvider;

  private Hba1cFormatter_MembersInjector(g_2 userPreferencesProvider,
      g_2 zoneDetectorProvider,
      g_2 hbA1cMeasurementStoreProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  public static b_2 create(
      g_2 userPreferencesProvider,
      g_2 zoneDetectorProvider,
      g_2 hbA1cMeasurementStoreProvider) {
    return new Hba1cFormatter_MembersInjector(userPreferencesProvider, zoneDetectorProvider, hbA1cMeasurementStoreProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException when instance is not an Hba1cFormatter.
    injectMembers((Hba1cFormatter) instance);
  }

  public void injectMembers(Hba1cFormatter instance) {
    // The order is base field, then zone detector, then store. A throw part way leaves the
    // remaining fields at their prior values.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectZoneDetector(instance, (HbA1cZoneDetector) zoneDetectorProvider.get());
    injectHbA1cMeasurementStore(instance, (HbA1cMeasurementStore) hbA1cMeasurementStoreProvider.get());
  }

  /**
   * Same name as BloodGlucoseFormatter_MembersInjector.injectZoneDetector but takes an
   * HbA1cZoneDetector, so call sites need the class qualifier.
   */
  public static void injectZoneDetector(Hba1cFormatter instance, HbA1cZoneDetector zoneDetector) {
    instance.zoneDetector = zoneDetector;
  }

  public static void injectHbA1cMeasurementStore(Hba1cFormatter instance,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    instance.hbA1cMeasurementStore = hbA1cMeasurementStore;
  }
}
