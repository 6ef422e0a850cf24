package com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching;

import inject.DependencyProvider;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import factory.Factory;

/**
 * Builds TeaserCoachVisibility. Like ProCoachVisibility, it reaches CoachVisibilityProxy only
 * through a provider, which controls when it is constructed.
 */
public final class TeaserCoachVisibility_Factory implements Factory<TeaserCoachVisibility> {
  private final DependencyProvider<EnabledFeatureProvider> enabledFeatureProvider;

  private final DependencyProvider<DeviceStore> deviceStoreProvider;

  private final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public TeaserCoachVisibility get() {
    // Resolves the feature provider, then the device store, then SharedPreferences, once per call.
    return newInstance(enabledFeatureProvider.get(), deviceStoreProvider.get(), sharedPreferencesProvider.get());
  }

  public TeaserCoachVisibility_Factory(DependencyProvider<EnabledFeatureProvider> enabledFeatureProvider,
      DependencyProvider<DeviceStore> deviceStoreProvider,
      DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static TeaserCoachVisibility_Factory create(
      DependencyProvider<EnabledFeatureProvider> enabledFeatureProvider,
      DependencyProvider<DeviceStore> deviceStoreProvider,
      DependencyProvider<SharedPreferences> sharedPreferencesProvider) {
    return new TeaserCoachVisibility_Factory(enabledFeatureProvider, deviceStoreProvider, sharedPreferencesProvider);
  }

  /**
   * Static construction path for callers that already hold the three instances.
   */
  public static TeaserCoachVisibility newInstance(EnabledFeatureProvider enabledFeatureProvider,
      DeviceStore deviceStore, SharedPreferences sharedPreferences) {
    return new TeaserCoachVisibility(enabledFeatureProvider, deviceStore, sharedPreferences);
  }
}
