/*
 * Supplies ApiCoreModule's ConsentChecker, which the module builds from UserSettings. The factory
 * stores the module and a UserSettings provider. get() resolves the settings and forwards both to
 * the static providesConsentChecker, which calls the module method and throws on a null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.monitoring.track.ConsentChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesConsentCheckerFactory implements Factory<ConsentChecker> {
  private final ApiCoreModule module;

  private final Provider<UserSettings> userSettingsProvider;

  public ApiCoreModule_ProvidesConsentCheckerFactory(ApiCoreModule module,
      Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ConsentChecker get() {
    // UserSettings are looked up on each call, so each checker is built from whatever the provider
    // returns at that moment.
    return providesConsentChecker(module, userSettingsProvider.get());
  }

  public static ApiCoreModule_ProvidesConsentCheckerFactory create(ApiCoreModule module,
      Provider<UserSettings> userSettingsProvider) {
    return new ApiCoreModule_ProvidesConsentCheckerFactory(module, userSettingsProvider);
  }

  public static ConsentChecker providesConsentChecker(ApiCoreModule instance,
      UserSettings userSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsentChecker(userSettings));
  }
}
