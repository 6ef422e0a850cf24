/*
 * Builds TeaserCoachVisibility instances for dependency injection from providers of the enabled
 * feature set, the device store and an Android SharedPreferences. Creating the factory only stores
 * the providers. Each get call resolves all three in that order and passes them through
 * newInstance to the TeaserCoachVisibility constructor, producing a new object each time.
 */
package com.meldalio.logbook.gridview.cards.visibility.coaching;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeaserCoachVisibility_Factory implements Factory<TeaserCoachVisibility> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TeaserCoachVisibility_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TeaserCoachVisibility get() {
    // Which SharedPreferences file arrives here is fixed by the binding behind
    // sharedPreferencesProvider, not by this factory. The visibility simply receives whatever
    // instance that provider returns.
    return newInstance(enabledFeatureProvider.get(), deviceStoreProvider.get(), sharedPreferencesProvider.get());
  }

  public static TeaserCoachVisibility_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TeaserCoachVisibility_Factory(enabledFeatureProvider, deviceStoreProvider, sharedPreferencesProvider);
  }

  public static TeaserCoachVisibility newInstance(EnabledFeatureProvider enabledFeatureProvider,
      DeviceStore deviceStore, SharedPreferences sharedPreferences) {
    return new TeaserCoachVisibility(enabledFeatureProvider, deviceStore, sharedPreferences);
  }
}
