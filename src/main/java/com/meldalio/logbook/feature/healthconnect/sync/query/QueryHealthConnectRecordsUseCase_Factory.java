package com.meldalio.logbook.feature.healthconnect.sync.query;

import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

import dagger.internal.Factory;
import zt.g_2;

public final class QueryHealthConnectRecordsUseCase_Factory implements Factory<QueryHealthConnectRecordsUseCase> {
  private final g_2 sdkClientFactoryProvider;

  private final g_2 mapHealthConnectRecordToDawnProvider;

  private QueryHealthConnectRecordsUseCase_Factory(g_2 sdkClientFactoryProvider,
      g_2 mapHealthConnectRecordToDawnProvider) {
    this.sdkClientFactoryProvider = sdkClientFactoryProvider;
    this.mapHealthConnectRecordToDawnProvider = mapHealthConnectRecordToDawnProvider;
  }

  /**
   * Both dependencies are fetched anew on every call and cast unchecked; a binding of the wrong
   * type fails here with ClassCastException.
   */
  @Override
  public QueryHealthConnectRecordsUseCase get() {
    return newInstance((HealthConnectClientFactory) sdkClientFactoryProvider.get(),
        (MapHealthConnectRecordToDawnUseCase) mapHealthConnectRecordToDawnProvider.get());
  }

  public static QueryHealthConnectRecordsUseCase_Factory create(
      g_2 sdkClientFactoryProvider,
      g_2 mapHealthConnectRecordToDawnProvider) {
    return new QueryHealthConnectRecordsUseCase_Factory(sdkClientFactoryProvider, mapHealthConnectRecordToDawnProvider);
  }

  /**
   * Argument order must match the use case constructor: client factory first, then the record
   * mapper.
   */
  public static QueryHealthConnectRecordsUseCase newInstance(HealthConnectClientFactory sdkClientFactory,
      MapHealthConnectRecordToDawnUseCase mapHealthConnectRecordToDawn) {
    return new QueryHealthConnectRecordsUseCase(sdkClientFactory, mapHealthConnectRecordToDawn);
  }
}
