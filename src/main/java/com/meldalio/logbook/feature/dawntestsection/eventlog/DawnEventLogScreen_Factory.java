package com.meldalio.logbook.feature.dawntestsection.eventlog;

import zt.g_2;

public final class DawnEventLogScreen_Factory implements zt.d_2 {
  private final g_2 viewModelProvider;

  private DawnEventLogScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DawnEventLogScreen get() {
    // Each call builds a new screen from a fresh get(); a value that is not a
    // DawnEventLogViewModel throws ClassCastException here.
    return newInstance((DawnEventLogViewModel) viewModelProvider.get());
  }

  public static DawnEventLogScreen_Factory create(
      g_2 viewModelProvider) {
    return new DawnEventLogScreen_Factory(viewModelProvider);
  }

  public static DawnEventLogScreen newInstance(DawnEventLogViewModel viewModel) {
    return new DawnEventLogScreen(viewModel);
  }
}
