package com.meldalio.logbook.feature.testsection.monitoring.logs;

import com.meldalio.buildconfig.BuildType;

import zt.d_2;
import zt.g_2;

public final class MonitoringLogsStoreLogEngine_Factory implements d_2 {
  private final g_2 buildTypeProvider;

  private final g_2 monitoringLogsStoreProvider;

  private MonitoringLogsStoreLogEngine_Factory(g_2 buildTypeProvider,
      g_2 monitoringLogsStoreProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.monitoringLogsStoreProvider = monitoringLogsStoreProvider;
  }

  @Override
  public MonitoringLogsStoreLogEngine get() {
    // Build type comes first and the store second, matching newInstance. Both g_2 values are read
    // on every call.
    return newInstance((BuildType) buildTypeProvider.get(), (MonitoringLogsStore) monitoringLogsStoreProvider.get());
  }

  /**
   * Both parameters are g_2, so swapping them compiles and only fails at the casts in get().
   */
  public static MonitoringLogsStoreLogEngine_Factory create(g_2 buildTypeProvider,
      g_2 monitoringLogsStoreProvider) {
    return new MonitoringLogsStoreLogEngine_Factory(buildTypeProvider, monitoringLogsStoreProvider);
  }

  public static MonitoringLogsStoreLogEngine newInstance(BuildType buildType,
      MonitoringLogsStore monitoringLogsStore) {
    return new MonitoringLogsStoreLogEngine(buildType, monitoringLogsStore);
  }
}
