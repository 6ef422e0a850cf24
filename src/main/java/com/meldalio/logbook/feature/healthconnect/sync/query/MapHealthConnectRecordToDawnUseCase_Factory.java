/*
 * Dagger factory that builds MapHealthConnectRecordToDawnUseCase through its no-argument
 * constructor. create() always returns one shared factory held in a nested holder class, which the
 * JVM initialises on first use, while each get() builds a new use case.
 */
package com.meldalio.logbook.feature.healthconnect.sync.query;

import dagger.internal.Factory;

public final class MapHealthConnectRecordToDawnUseCase_Factory implements Factory<MapHealthConnectRecordToDawnUseCase> {
  @Override
  public MapHealthConnectRecordToDawnUseCase get() {
    return newInstance();
  }

  public static MapHealthConnectRecordToDawnUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapHealthConnectRecordToDawnUseCase newInstance() {
    return new MapHealthConnectRecordToDawnUseCase();
  }

  public static final class InstanceHolder {
    static final MapHealthConnectRecordToDawnUseCase_Factory INSTANCE = new MapHealthConnectRecordToDawnUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
