/*
 * Supplies a DeviceGroupProvider by delegating to AppModule.provideDeviceGroupProvider with user
 * settings, checksum storage, a current-date provider and the user session provider. The module
 * instance is held directly, while the four dependencies are kept as Providers and resolved only
 * when get() runs. The result passes through Dagger's null check, so a module method that returns
 * null makes get() throw instead of handing null to injection sites.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.rpc.api.key.ChecksumStorage;
import com.meldalio.rpc.api.key.DeviceGroupProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceGroupProviderFactory implements Factory<DeviceGroupProvider> {
  /**
   * Held as an object rather than a Provider, because the static provide method calls an instance
   * method on it.
   */
  private final AppModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ChecksumStorage> checksumStorageProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public AppModule_ProvideDeviceGroupProviderFactory(AppModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<ChecksumStorage> checksumStorageProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.checksumStorageProvider = checksumStorageProvider;
    this.currentDateProvider = currentDateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public DeviceGroupProvider get() {
    // Each get() resolves all four dependencies again and calls the module again; any reuse of the
    // result depends on the module or an outer scoping wrapper.
    return provideDeviceGroupProvider(module, userSettingsProvider.get(), checksumStorageProvider.get(), currentDateProvider.get(), userSessionProvider.get());
  }

  public static AppModule_ProvideDeviceGroupProviderFactory create(AppModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<ChecksumStorage> checksumStorageProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new AppModule_ProvideDeviceGroupProviderFactory(module, userSettingsProvider, checksumStorageProvider, currentDateProvider, userSessionProvider);
  }

  public static DeviceGroupProvider provideDeviceGroupProvider(AppModule instance,
      UserSettings userSettings, ChecksumStorage checksumStorage,
      CurrentDateProvider currentDateProvider, UserSessionProvider userSessionProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceGroupProvider(userSettings, checksumStorage, currentDateProvider, userSessionProvider));
  }
}
