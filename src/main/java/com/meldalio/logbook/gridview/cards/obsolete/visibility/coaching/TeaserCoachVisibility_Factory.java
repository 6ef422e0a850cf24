/*
 * Supplies TeaserCoachVisibility to Dagger from three stored Providers. get() resolves an
 * EnabledFeatureProvider, a DeviceStore and SharedPreferences and hands them to newInstance, which
 * calls the constructor in that order.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility.coaching;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

public final class TeaserCoachVisibility_Factory implements Factory<TeaserCoachVisibility> {
  /**
   * A Provider of EnabledFeatureProvider; the field name leaves out the wrapper.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public TeaserCoachVisibility get() {
    // A new TeaserCoachVisibility is built on each call. SharedPreferences is obtained from its
    // provider at that moment, not when the factory is constructed.
    return newInstance(enabledFeatureProvider.get(), deviceStoreProvider.get(), sharedPreferencesProvider.get());
  }

  public TeaserCoachVisibility_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static TeaserCoachVisibility_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TeaserCoachVisibility_Factory(enabledFeatureProvider, deviceStoreProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the object from instances that are already resolved, bypassing the providers.
   */
  public static TeaserCoachVisibility newInstance(EnabledFeatureProvider enabledFeatureProvider,
      DeviceStore deviceStore, SharedPreferences sharedPreferences) {
    return new TeaserCoachVisibility(enabledFeatureProvider, deviceStore, sharedPreferences);
  }
}
