package com.meldalio.logbook.common.rpc.key;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

public final class RPCDeviceGroupProvider_Factory implements d_2 {
  private final g_2 checksumStorageProvider;

  private final g_2 currentTimeProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 userSessionProvider;

  private final g_2 userStoreProvider;

  /**
   * All five parameters share the type g_2, so swapped arguments still compile. The order must
   * match create() and the casts in get().
   */
  private RPCDeviceGroupProvider_Factory(g_2 checksumStorageProvider,
      g_2 currentTimeProvider,
      g_2 enabledFeatureProvider,
      g_2 userSessionProvider, g_2 userStoreProvider) {
    this.checksumStorageProvider = checksumStorageProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public RPCDeviceGroupProvider get() {
    // Runs five lookups left to right on every call: checksum storage, current time, enabled
    // features, user session, then user store. If any provider returns the wrong type,
    // ClassCastException is thrown and the later providers are not queried.
    return newInstance((ChecksumStorage) checksumStorageProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static RPCDeviceGroupProvider_Factory create(
      g_2 checksumStorageProvider,
      g_2 currentTimeProvider,
      g_2 enabledFeatureProvider,
      g_2 userSessionProvider, g_2 userStoreProvider) {
    return new RPCDeviceGroupProvider_Factory(checksumStorageProvider, currentTimeProvider, enabledFeatureProvider, userSessionProvider, userStoreProvider);
  }

  public static RPCDeviceGroupProvider newInstance(ChecksumStorage checksumStorage,
      CurrentTimeProvider currentTimeProvider, EnabledFeatureProvider enabledFeatureProvider,
      UserSessionProvider userSessionProvider, UserStore userStore) {
    return new RPCDeviceGroupProvider(checksumStorage, currentTimeProvider, enabledFeatureProvider, userSessionProvider, userStore);
  }
}
