/*
 * Builds UserSettings for Dagger from three dependencies. Each get() resolves the
 * SharedPreferences, CurrentDateProvider and EnabledFeatureStore providers and passes the
 * instances to ApiCoreModule.providesUserSetting. Nothing is cached here, so each call yields
 * whatever the module returns for those fresh lookups.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.time.CurrentDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesUserSettingFactory implements Factory<UserSettings> {
  private final ApiCoreModule module;

  /**
   * Held as Providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentDateProvider> dateProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  public ApiCoreModule_ProvidesUserSettingFactory(ApiCoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentDateProvider> dateProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dateProvider = dateProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public UserSettings get() {
    // Java evaluates the arguments left to right: shared preferences are fetched first, then the
    // date provider, then the feature store. If one provider throws, the later ones are never
    // asked.
    return providesUserSetting(module, sharedPreferencesProvider.get(), dateProvider.get(), enabledFeatureStoreProvider.get());
  }

  public static ApiCoreModule_ProvidesUserSettingFactory create(ApiCoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentDateProvider> dateProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    return new ApiCoreModule_ProvidesUserSettingFactory(module, sharedPreferencesProvider, dateProvider, enabledFeatureStoreProvider);
  }

  /**
   * Takes plain instances, so a caller that already holds them can skip the providers. A null
   * result throws a NullPointerException.
   */
  public static UserSettings providesUserSetting(ApiCoreModule instance,
      SharedPreferences sharedPreferences, CurrentDateProvider dateProvider,
      EnabledFeatureStore enabledFeatureStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSetting(sharedPreferences, dateProvider, enabledFeatureStore));
  }
}
