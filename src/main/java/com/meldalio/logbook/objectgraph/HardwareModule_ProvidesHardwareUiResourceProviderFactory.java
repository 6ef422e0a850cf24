/*
 * Builds the hardware UI resource provider from user preferences through the hardware module. The
 * preferences provider is resolved on every get(), and a null result from the module is rejected.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesHardwareUiResourceProviderFactory implements Factory<HardwareUiResourceProvider> {
  private final HardwareModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HardwareModule_ProvidesHardwareUiResourceProviderFactory(HardwareModule module,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HardwareUiResourceProvider get() {
    // Preferences are pulled from the provider only at this point, so creating the factory does
    // not require them to be available yet.
    return providesHardwareUiResourceProvider(module, userPreferencesProvider.get());
  }

  public static HardwareModule_ProvidesHardwareUiResourceProviderFactory create(HardwareModule module,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HardwareModule_ProvidesHardwareUiResourceProviderFactory(module, userPreferencesProvider);
  }

  public static HardwareUiResourceProvider providesHardwareUiResourceProvider(HardwareModule instance,
      UserPreferences userPreferences) {
    // A NullPointerException here means the module method itself returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesHardwareUiResourceProvider(userPreferences));
  }
}
