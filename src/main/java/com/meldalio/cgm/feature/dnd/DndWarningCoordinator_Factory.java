package com.meldalio.cgm.feature.dnd;

import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider;

import zt.d_2;
import zt.g_2;

public final class DndWarningCoordinator_Factory implements d_2 {
  private final g_2 settingsDestinationProvider;

  private DndWarningCoordinator_Factory(g_2 settingsDestinationProvider) {
    this.settingsDestinationProvider = settingsDestinationProvider;
  }

  /**
   * Each call builds a new coordinator and nothing is cached. The cast throws ClassCastException
   * if the provider yields any other type.
   */
  @Override
  public DndWarningCoordinator get() {
    return newInstance((SettingsDestinationProvider) settingsDestinationProvider.get());
  }

  public static DndWarningCoordinator_Factory create(g_2 settingsDestinationProvider) {
    return new DndWarningCoordinator_Factory(settingsDestinationProvider);
  }

  public static DndWarningCoordinator newInstance(
      SettingsDestinationProvider settingsDestinationProvider) {
    return new DndWarningCoordinator(settingsDestinationProvider);
  }
}
