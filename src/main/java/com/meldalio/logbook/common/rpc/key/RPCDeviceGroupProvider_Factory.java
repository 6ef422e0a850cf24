/*
 * Builds RPCDeviceGroupProvider objects from five collaborators: checksum storage, a current-time
 * source, enabled-feature lookup, the user session provider and the user store. The factory keeps
 * one raw Provider for each, and every get() queries all five in that fixed order, casts each
 * result and passes them to newInstance(), which runs the constructor. create() only stores the
 * providers, so a wrong binding surfaces as a ClassCastException on the first get().
 */
package com.meldalio.logbook.common.rpc.key;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RPCDeviceGroupProvider_Factory implements Factory {
  private final Provider checksumStorageProvider;

  /**
   * Despite its name, this field is the Provider that yields a CurrentTimeProvider, not the time
   * source itself.
   */
  private final Provider currentTimeProvider;

  private final Provider enabledFeatureProvider;

  /**
   * This field likewise yields a UserSessionProvider, so the field and the yielded type share a
   * name.
   */
  private final Provider userSessionProvider;

  private final Provider userStoreProvider;

  /**
   * All five parameters share the type Provider, so swapped arguments still compile. The order must
   * match create() and the casts in get().
   */
  private RPCDeviceGroupProvider_Factory(Provider checksumStorageProvider,
      Provider currentTimeProvider,
      Provider enabledFeatureProvider,
      Provider userSessionProvider, Provider userStoreProvider) {
    this.checksumStorageProvider = checksumStorageProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userSessionProvider = userSessionProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public RPCDeviceGroupProvider get() {
    // Nothing is cached, so all five providers run on every call and each result gets whatever
    // they return at that moment.
    return newInstance((ChecksumStorage) checksumStorageProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (UserSessionProvider) userSessionProvider.get(), (UserStore) userStoreProvider.get());
  }

  public static RPCDeviceGroupProvider_Factory create(
      Provider checksumStorageProvider,
      Provider currentTimeProvider,
      Provider enabledFeatureProvider,
      Provider userSessionProvider, Provider userStoreProvider) {
    return new RPCDeviceGroupProvider_Factory(checksumStorageProvider, currentTimeProvider, enabledFeatureProvider, userSessionProvider, userStoreProvider);
  }

  public static RPCDeviceGroupProvider newInstance(ChecksumStorage checksumStorage,
      CurrentTimeProvider currentTimeProvider, EnabledFeatureProvider enabledFeatureProvider,
      UserSessionProvider userSessionProvider, UserStore userStore) {
    return new RPCDeviceGroupProvider(checksumStorage, currentTimeProvider, enabledFeatureProvider, userSessionProvider, userStore);
  }
}
