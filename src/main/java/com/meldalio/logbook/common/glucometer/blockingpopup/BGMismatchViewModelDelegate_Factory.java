/*
 * Supplies BGMismatchViewModelDelegate instances for Dagger from Android Resources and the blood
 * glucose measurement store, looking both up again on each get() and building a new delegate each
 * time.
 */
package com.meldalio.logbook.common.glucometer.blockingpopup;

import android.content.res.Resources;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BGMismatchViewModelDelegate_Factory implements Factory<BGMismatchViewModelDelegate> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  public BGMismatchViewModelDelegate_Factory(Provider<Resources> resourcesProvider,
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
  }

  @Override
  public BGMismatchViewModelDelegate get() {
    // Resources is fetched before the measurement store, matching the delegate constructor's
    // parameter order; newInstance does the construction so callers with ready values can skip the
    // providers.
    return newInstance(resourcesProvider.get(), bloodGlucoseMeasurementStoreProvider.get());
  }

  public static BGMismatchViewModelDelegate_Factory create(Provider<Resources> resourcesProvider,
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider) {
    // Returns a new factory per call; the providers stay unresolved until get().
    return new BGMismatchViewModelDelegate_Factory(resourcesProvider, bloodGlucoseMeasurementStoreProvider);
  }

  public static BGMismatchViewModelDelegate newInstance(Resources resources,
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore) {
    return new BGMismatchViewModelDelegate(resources, bloodGlucoseMeasurementStore);
  }
}
