/*
 * Builds RPCDeviceGroupProvider instances for Dagger from five providers: checksum storage,
 * current date, enabled features, user session and user settings. The factory keeps only the
 * providers. get() reads all five in that order and passes them to newInstance, which calls the
 * constructor with the values in the same positions. Two get() calls give two distinct objects
 * even when the dependencies they receive are the same.
 */
package com.meldalio.logbook.util;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage;
import com.meldalio.logbook.common.time.CurrentDateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RPCDeviceGroupProvider_Factory implements Factory<RPCDeviceGroupProvider> {
  /**
   * All five fields are final and set only in the constructor.
   */
  private final Provider<ChecksumStorage> checksumStorageProvider;

  /**
   * Despite its name, this field holds a provider, not a CurrentDateProvider; the same holds for
   * enabledFeatureProvider and userSessionProvider.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * The parameter order here matches create() and get(), so a reordering must be made in all three
   * places.
   */
  public RPCDeviceGroupProvider_Factory(Provider<ChecksumStorage> checksumStorageProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.checksumStorageProvider = checksumStorageProvider;
    this.currentDateProvider = currentDateProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public RPCDeviceGroupProvider get() {
    // Each call reads every provider again, so a new object receives whatever instances they
    // return at that moment.
    return newInstance(checksumStorageProvider.get(), currentDateProvider.get(), enabledFeatureProvider.get(), userSessionProvider.get(), userSettingsProvider.get());
  }

  public static RPCDeviceGroupProvider_Factory create(Provider<ChecksumStorage> checksumStorageProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new RPCDeviceGroupProvider_Factory(checksumStorageProvider, currentDateProvider, enabledFeatureProvider, userSessionProvider, userSettingsProvider);
  }

  public static RPCDeviceGroupProvider newInstance(ChecksumStorage checksumStorage,
      CurrentDateProvider currentDateProvider, EnabledFeatureProvider enabledFeatureProvider,
      UserSessionProvider userSessionProvider, UserSettings userSettings) {
    // Direct constructor call for callers that already hold all five dependencies, with no
    // provider involved.
    return new RPCDeviceGroupProvider(checksumStorage, currentDateProvider, enabledFeatureProvider, userSessionProvider, userSettings);
  }
}
