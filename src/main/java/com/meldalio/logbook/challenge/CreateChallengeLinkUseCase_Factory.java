/*
 * Dagger factory for CreateChallengeLinkUseCase. It holds a UserSettings provider, resolves it on
 * each get() call and wraps the result in a new use case through newInstance.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChallengeLinkUseCase_Factory implements Factory<CreateChallengeLinkUseCase> {
  private final Provider<UserSettings> userSettingsProvider;

  public CreateChallengeLinkUseCase_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public CreateChallengeLinkUseCase get() {
    return newInstance(userSettingsProvider.get());
  }

  public static CreateChallengeLinkUseCase_Factory create(
      Provider<UserSettings> userSettingsProvider) {
    return new CreateChallengeLinkUseCase_Factory(userSettingsProvider);
  }

  /**
   * Direct construction that skips the provider and takes a UserSettings that is already resolved.
   */
  public static CreateChallengeLinkUseCase newInstance(UserSettings userSettings) {
    return new CreateChallengeLinkUseCase(userSettings);
  }
}
