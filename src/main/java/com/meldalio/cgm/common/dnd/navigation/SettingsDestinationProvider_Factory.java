/*
 * Builds a SettingsDestinationProvider for Dagger from a SettingsIntentFactoryProvider. create()
 * only stores the dependency's Provider, and each get() fetches from it again and passes the value
 * to newInstance, which calls the constructor.
 */
package com.meldalio.cgm.common.dnd.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsDestinationProvider_Factory implements Factory {
  private final Provider settingsIntentFactoryProvider;

  private SettingsDestinationProvider_Factory(Provider settingsIntentFactoryProvider) {
    this.settingsIntentFactoryProvider = settingsIntentFactoryProvider;
  }

  @Override
  public SettingsDestinationProvider get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the binding is of
    // any other type.
    return newInstance((SettingsIntentFactoryProvider) settingsIntentFactoryProvider.get());
  }

  public static SettingsDestinationProvider_Factory create(Provider settingsIntentFactoryProvider) {
    return new SettingsDestinationProvider_Factory(settingsIntentFactoryProvider);
  }

  public static SettingsDestinationProvider newInstance(
      SettingsIntentFactoryProvider settingsIntentFactoryProvider) {
    return new SettingsDestinationProvider(settingsIntentFactoryProvider);
  }
}
