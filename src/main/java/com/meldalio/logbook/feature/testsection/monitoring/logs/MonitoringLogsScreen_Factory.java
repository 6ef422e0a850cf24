package com.meldalio.logbook.feature.testsection.monitoring.logs;

import zt.d_2;
import zt.g_2;

public final class MonitoringLogsScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private MonitoringLogsScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MonitoringLogsScreen get() {
    // Calls get() on the stored g_2 for every screen built. A value that is not a
    // MonitoringLogsViewModel throws ClassCastException here.
    return newInstance((MonitoringLogsViewModel) viewModelProvider.get());
  }

  public static MonitoringLogsScreen_Factory create(
      g_2 viewModelProvider) {
    return new MonitoringLogsScreen_Factory(viewModelProvider);
  }

  public static MonitoringLogsScreen newInstance(MonitoringLogsViewModel viewModel) {
    return new MonitoringLogsScreen(viewModel);
  }
}
