package com.meldalio.logbook.feature.testsection.monitoring.logs;

import com.meldalio.buildconfig.BuildType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitoringLogsStoreLogEngine_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider monitoringLogsStoreProvider;

  private MonitoringLogsStoreLogEngine_Factory(Provider buildTypeProvider,
      Provider monitoringLogsStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.monitoringLogsStoreProvider = monitoringLogsStoreProvider;
  }

  @Override
  public MonitoringLogsStoreLogEngine get() {
    // Build type comes first and the store second, matching newInstance. Both Provider values are read
    // on every call.
    return newInstance((BuildType) buildTypeProvider.get(), (MonitoringLogsStore) monitoringLogsStoreProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them compiles and only fails at the casts in get().
   */
  public static MonitoringLogsStoreLogEngine_Factory create(Provider buildTypeProvider,
      Provider monitoringLogsStoreProvider) {
    return new MonitoringLogsStoreLogEngine_Factory(buildTypeProvider, monitoringLogsStoreProvider);
  }

  public static MonitoringLogsStoreLogEngine newInstance(BuildType buildType,
      MonitoringLogsStore monitoringLogsStore) {
    return new MonitoringLogsStoreLogEngine(buildType, monitoringLogsStore);
  }
}
