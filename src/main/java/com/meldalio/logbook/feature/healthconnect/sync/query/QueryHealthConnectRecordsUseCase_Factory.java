/*
 * Dagger factory for QueryHealthConnectRecordsUseCase that keeps two untyped providers, one for
 * the Health Connect client factory and one for the record mapper. create() only wraps the
 * providers. Each get() pulls a value from both, casts it and calls the constructor. newInstance()
 * is the direct path when both dependencies are already in hand.
 */
package com.meldalio.logbook.feature.healthconnect.sync.query;

import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryHealthConnectRecordsUseCase_Factory implements Factory<QueryHealthConnectRecordsUseCase> {
  private final Provider sdkClientFactoryProvider;

  private final Provider mapHealthConnectRecordToDawnProvider;

  private QueryHealthConnectRecordsUseCase_Factory(Provider sdkClientFactoryProvider,
      Provider mapHealthConnectRecordToDawnProvider) {
    this.sdkClientFactoryProvider = sdkClientFactoryProvider;
    this.mapHealthConnectRecordToDawnProvider = mapHealthConnectRecordToDawnProvider;
  }

  @Override
  public QueryHealthConnectRecordsUseCase get() {
    // The providers are untyped, so one that yields the wrong type fails here with a
    // ClassCastException when get() runs, not when create() stores it; the client factory must
    // come first and the mapper second.
    return newInstance((HealthConnectClientFactory) sdkClientFactoryProvider.get(),
        (MapHealthConnectRecordToDawnUseCase) mapHealthConnectRecordToDawnProvider.get());
  }

  public static QueryHealthConnectRecordsUseCase_Factory create(
      Provider sdkClientFactoryProvider,
      Provider mapHealthConnectRecordToDawnProvider) {
    return new QueryHealthConnectRecordsUseCase_Factory(sdkClientFactoryProvider, mapHealthConnectRecordToDawnProvider);
  }

  public static QueryHealthConnectRecordsUseCase newInstance(HealthConnectClientFactory sdkClientFactory,
      MapHealthConnectRecordToDawnUseCase mapHealthConnectRecordToDawn) {
    return new QueryHealthConnectRecordsUseCase(sdkClientFactory, mapHealthConnectRecordToDawn);
  }
}
