/*
 * Builds UserSettingsSyncService objects for Dagger's Factory interface from three Provider
 * sources: a RequestUserUseCase, a UserSettings and a UserSessionStore. The constructor and
 * create() only keep the providers. Nothing is resolved until get(), which takes one value from
 * each provider and passes them to newInstance(). Callers that already hold the three objects can
 * call newInstance() directly.
 */
package com.meldalio.android.sync.service;

import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsSyncService_Factory implements Factory<UserSettingsSyncService> {
  private final Provider<RequestUserUseCase> requestUserProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not touch any
   * dependency.
   */
  public UserSettingsSyncService_Factory(Provider<RequestUserUseCase> requestUserProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.requestUserProvider = requestUserProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  public static UserSettingsSyncService_Factory create(
      Provider<RequestUserUseCase> requestUserProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new UserSettingsSyncService_Factory(requestUserProvider, userSettingsProvider, userSessionStoreProvider);
  }

  public static UserSettingsSyncService newInstance(RequestUserUseCase requestUser,
      UserSettings userSettings, UserSessionStore userSessionStore) {
    return new UserSettingsSyncService(requestUser, userSettings, userSessionStore);
  }

  @Override
  public UserSettingsSyncService get() {
    // Java evaluates these arguments left to right, so the providers are read in constructor order
    // on every call. Each call builds a new service.
    return newInstance(requestUserProvider.get(), userSettingsProvider.get(), userSessionStoreProvider.get());
  }
}
