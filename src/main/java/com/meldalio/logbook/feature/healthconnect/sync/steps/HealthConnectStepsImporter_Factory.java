/*
 * Dagger factory for HealthConnectStepsImporter. It keeps two untyped providers, one for the steps
 * data provider and one for the Health Connect records query. On each get() it asks both for a
 * value, casts them and passes them to the importer constructor. create() and newInstance() split
 * wiring from construction.
 */
package com.meldalio.logbook.feature.healthconnect.sync.steps;

import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider;
import com.meldalio.logbook.feature.healthconnect.sync.query.QueryHealthConnectRecordsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectStepsImporter_Factory implements Factory<HealthConnectStepsImporter> {
  private final Provider healthDataStepsProvider;

  private final Provider queryHealthConnectRecordsProvider;

  private HealthConnectStepsImporter_Factory(
      Provider healthDataStepsProvider,
      Provider queryHealthConnectRecordsProvider) {
    this.healthDataStepsProvider = healthDataStepsProvider;
    this.queryHealthConnectRecordsProvider = queryHealthConnectRecordsProvider;
  }

  @Override
  public HealthConnectStepsImporter get() {
    // Argument order matters: the steps provider comes first and the query use case second. A
    // provider bound to the wrong type compiles and only throws a ClassCastException at this cast.
    return newInstance((HealthDataStepsProvider) healthDataStepsProvider.get(),
        (QueryHealthConnectRecordsUseCase) queryHealthConnectRecordsProvider.get());
  }

  public static HealthConnectStepsImporter_Factory create(
      Provider healthDataStepsProvider,
      Provider queryHealthConnectRecordsProvider) {
    return new HealthConnectStepsImporter_Factory(healthDataStepsProvider, queryHealthConnectRecordsProvider);
  }

  public static HealthConnectStepsImporter newInstance(HealthDataStepsProvider healthDataStepsProvider,
      QueryHealthConnectRecordsUseCase queryHealthConnectRecords) {
    return new HealthConnectStepsImporter(healthDataStepsProvider, queryHealthConnectRecords);
  }
}
