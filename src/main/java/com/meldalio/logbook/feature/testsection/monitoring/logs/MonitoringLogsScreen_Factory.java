package com.meldalio.logbook.feature.testsection.monitoring.logs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitoringLogsScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private MonitoringLogsScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MonitoringLogsScreen get() {
    // Calls get() on the stored Provider for every screen built. A value that is not a
    // MonitoringLogsViewModel throws ClassCastException here.
    return newInstance((MonitoringLogsViewModel) viewModelProvider.get());
  }

  public static MonitoringLogsScreen_Factory create(
      Provider viewModelProvider) {
    return new MonitoringLogsScreen_Factory(viewModelProvider);
  }

  public static MonitoringLogsScreen newInstance(MonitoringLogsViewModel viewModel) {
    return new MonitoringLogsScreen(viewModel);
  }
}
