/*
 * Creates IsUserProUseCase objects for Dagger from UserSettings and a SyncCoordinator, each
 * obtained from a stored Provider when get is called and then handed to newInstance.
 */
package com.meldalio.logbook.common.legacy.usersettings;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserProUseCase_Factory implements Factory<IsUserProUseCase> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public IsUserProUseCase_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public IsUserProUseCase get() {
    // Nothing is cached here: every get call resolves both providers and constructs a fresh
    // IsUserProUseCase, so whether instances share settings depends on what the providers return.
    return newInstance(userSettingsProvider.get(), syncCoordinatorProvider.get());
  }

  public static IsUserProUseCase_Factory create(Provider<UserSettings> userSettingsProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new IsUserProUseCase_Factory(userSettingsProvider, syncCoordinatorProvider);
  }

  /**
   * Arguments reach the constructor in the same order that get supplies them: settings first, then
   * the coordinator.
   */
  public static IsUserProUseCase newInstance(UserSettings userSettings,
      SyncCoordinator syncCoordinator) {
    return new IsUserProUseCase(userSettings, syncCoordinator);
  }
}
