/*
 * Fills the two dependency fields of an Hba1cFormatter from providers held since construction.
 * injectMembers fetches a zone detector and a measurement store, each from its own provider, and
 * writes them straight into the formatter's fields through the static inject methods, which
 * callers can also use alone to set one field with a value they already have.
 */
package com.meldalio.logbook.formatterfamily;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link Hba1cFormatter}.
 */
public final class Hba1cFormatter_MembersInjector implements MembersInjector<Hba1cFormatter> {
  private final Provider<HbA1cZoneDetector> zoneDetectorProvider;

  private final Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider;

  public Hba1cFormatter_MembersInjector(
      Provider<HbA1cZoneDetector> zoneDetectorProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  public static MembersInjector<Hba1cFormatter> create(
      Provider<HbA1cZoneDetector> zoneDetectorProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    return new Hba1cFormatter_MembersInjector(zoneDetectorProvider, hbA1cMeasurementStoreProvider);
  }

  @Override
  public void injectMembers(Hba1cFormatter instance) {
    // Each injectMembers call asks both providers anew, so whether instances are shared depends on
    // how the providers are scoped; the detector is set before the store.
    injectZoneDetector(instance, zoneDetectorProvider.get());
    injectHbA1cMeasurementStore(instance, hbA1cMeasurementStoreProvider.get());
  }

  public static void injectZoneDetector(Hba1cFormatter instance, HbA1cZoneDetector zoneDetector) {
    // Assigns the formatter's field directly, so that field must stay visible within this package.
    instance.zoneDetector = zoneDetector;
  }

  public static void injectHbA1cMeasurementStore(Hba1cFormatter instance,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    instance.hbA1cMeasurementStore = hbA1cMeasurementStore;
  }
}
