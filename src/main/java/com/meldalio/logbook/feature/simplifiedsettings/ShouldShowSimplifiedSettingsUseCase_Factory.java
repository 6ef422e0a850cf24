/*
 * Builds ShouldShowSimplifiedSettingsUseCase objects from three providers: the enabled-feature
 * source, the user preferences and the user session. Each get reads all three providers afresh and
 * passes the values, in that order, to newInstance, which calls the constructor. create only wraps
 * the constructor, so callers need not use new.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowSimplifiedSettingsUseCase_Factory implements Factory<ShouldShowSimplifiedSettingsUseCase> {
  /**
   * Holds a provider of EnabledFeatureProvider: the field name drops the usual Provider suffix, so
   * enabledFeatureProvider.get() returns the EnabledFeatureProvider itself, not another provider.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public ShouldShowSimplifiedSettingsUseCase_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ShouldShowSimplifiedSettingsUseCase get() {
    // No result is kept, so every call builds a new use case object from freshly fetched
    // dependencies.
    return newInstance(enabledFeatureProvider.get(), userPreferencesProvider.get(), userSessionProvider.get());
  }

  public static ShouldShowSimplifiedSettingsUseCase_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ShouldShowSimplifiedSettingsUseCase_Factory(enabledFeatureProvider, userPreferencesProvider, userSessionProvider);
  }

  public static ShouldShowSimplifiedSettingsUseCase newInstance(
      EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences,
      UserSessionProvider userSessionProvider) {
    return new ShouldShowSimplifiedSettingsUseCase(enabledFeatureProvider, userPreferences, userSessionProvider);
  }
}
