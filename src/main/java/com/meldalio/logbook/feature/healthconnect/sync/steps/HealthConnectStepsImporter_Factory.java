package com.meldalio.logbook.feature.healthconnect.sync.steps;

import com.meldalio.logbook.common.healthdataprovider.recordproviders.HealthDataStepsProvider;
import com.meldalio.logbook.feature.healthconnect.sync.query.QueryHealthConnectRecordsUseCase;

import dagger.internal.Factory;
import zt.g_2;

public final class HealthConnectStepsImporter_Factory implements Factory<HealthConnectStepsImporter> {
  private final g_2 healthDataStepsProvider;

  private final g_2 queryHealthConnectRecordsProvider;

  private HealthConnectStepsImporter_Factory(
      g_2 healthDataStepsProvider,
      g_2 queryHealthConnectRecordsProvider) {
    this.healthDataStepsProvider = healthDataStepsProvider;
    this.queryHealthConnectRecordsProvider = queryHealthConnectRecordsProvider;
  }

  /**
   * Each call fetches both dependencies again and builds a new importer; a wrongly bound type
   * surfaces as ClassCastException on these casts.
   */
  @Override
  public HealthConnectStepsImporter get() {
    return newInstance((HealthDataStepsProvider) healthDataStepsProvider.get(),
        (QueryHealthConnectRecordsUseCase) queryHealthConnectRecordsProvider.get());
  }

  public static HealthConnectStepsImporter_Factory create(
      g_2 healthDataStepsProvider,
      g_2 queryHealthConnectRecordsProvider) {
    return new HealthConnectStepsImporter_Factory(healthDataStepsProvider, queryHealthConnectRecordsProvider);
  }

  /**
   * Keep parameter order in step with create() and the constructor: steps provider first, then the
   * query use case.
   */
  public static HealthConnectStepsImporter newInstance(HealthDataStepsProvider healthDataStepsProvider,
      QueryHealthConnectRecordsUseCase queryHealthConnectRecords) {
    return new HealthConnectStepsImporter(healthDataStepsProvider, queryHealthConnectRecords);
  }
}
