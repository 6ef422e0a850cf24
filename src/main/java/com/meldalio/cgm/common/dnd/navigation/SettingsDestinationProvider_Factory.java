package com.meldalio.cgm.common.dnd.navigation;

import zt.d_2;
import zt.g_2;

/**
 * Builds SettingsDestinationProvider from one held dependency; every get() call constructs a new
 * instance instead of reusing one.
 */
public final class SettingsDestinationProvider_Factory implements d_2 {
  private final g_2 settingsIntentFactoryProvider;

  private SettingsDestinationProvider_Factory(g_2 settingsIntentFactoryProvider) {
    this.settingsIntentFactoryProvider = settingsIntentFactoryProvider;
  }

  @Override
  public SettingsDestinationProvider get() {
    // Throws ClassCastException if the held value yields something other than a
    // SettingsIntentFactoryProvider.
    return newInstance((SettingsIntentFactoryProvider) settingsIntentFactoryProvider.get());
  }

  public static SettingsDestinationProvider_Factory create(g_2 settingsIntentFactoryProvider) {
    return new SettingsDestinationProvider_Factory(settingsIntentFactoryProvider);
  }

  public static SettingsDestinationProvider newInstance(
      SettingsIntentFactoryProvider settingsIntentFactoryProvider) {
    return new SettingsDestinationProvider(settingsIntentFactoryProvider);
  }
}
