/*
 * Dagger factory for CreateChallengeConfigurationListItemsUseCase, whose only dependency is
 * UserSettings. get() resolves UserSettings from the stored provider and passes it to newInstance.
 * create and the constructor only store the provider, so nothing is resolved until get() runs.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChallengeConfigurationListItemsUseCase_Factory implements Factory<CreateChallengeConfigurationListItemsUseCase> {
  private final Provider<UserSettings> userSettingsProvider;

  public CreateChallengeConfigurationListItemsUseCase_Factory(
      Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CreateChallengeConfigurationListItemsUseCase get() {
    // Builds a new use case on every call; no instance is kept here.
    return newInstance(userSettingsProvider.get());
  }

  public static CreateChallengeConfigurationListItemsUseCase_Factory create(
      Provider<UserSettings> userSettingsProvider) {
    return new CreateChallengeConfigurationListItemsUseCase_Factory(userSettingsProvider);
  }

  public static CreateChallengeConfigurationListItemsUseCase newInstance(
      UserSettings userSettings) {
    return new CreateChallengeConfigurationListItemsUseCase(userSettings);
  }
}
