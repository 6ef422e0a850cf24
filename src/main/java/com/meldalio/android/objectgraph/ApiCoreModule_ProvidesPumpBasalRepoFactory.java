/*
 * Supplies the PumpBasalRateConfigDAO that ApiCoreModule builds from UserSettings. get() resolves
 * the settings through the held provider and forwards them with the module to the static
 * providesPumpBasalRepo, which calls the module method and throws on null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesPumpBasalRepoFactory implements Factory<PumpBasalRateConfigDAO> {
  private final ApiCoreModule module;

  private final Provider<UserSettings> userSettingsProvider;

  public ApiCoreModule_ProvidesPumpBasalRepoFactory(ApiCoreModule module,
      Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public PumpBasalRateConfigDAO get() {
    // Because the settings are fetched inside get(), each DAO request receives the settings the
    // provider returns at that time, not those present when the factory was created.
    return providesPumpBasalRepo(module, userSettingsProvider.get());
  }

  public static ApiCoreModule_ProvidesPumpBasalRepoFactory create(ApiCoreModule module,
      Provider<UserSettings> userSettingsProvider) {
    return new ApiCoreModule_ProvidesPumpBasalRepoFactory(module, userSettingsProvider);
  }

  public static PumpBasalRateConfigDAO providesPumpBasalRepo(ApiCoreModule instance,
      UserSettings userSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providesPumpBasalRepo(userSettings));
  }
}
