/*
 * Supplies KeyUtil to Dagger from five dependencies: a DeviceGroupProvider, a KeyHolder, a
 * KeyRequestor, a PublicKeyStorage and a DeviceConfigDownloadService. create only stores the
 * providers. get resolves every one and passes the results to newInstance, which calls the KeyUtil
 * constructor with them in the same order.
 */
package com.meldalio.logbook.common.rpc.api.key;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyUtil_Factory implements Factory<KeyUtil> {
  private final Provider<DeviceGroupProvider> deviceGroupProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<KeyRequestor> keyRequestorProvider;

  private final Provider<PublicKeyStorage> publicKeyStorageServiceProvider;

  private final Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider;

  private KeyUtil_Factory(Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<KeyHolder> keyHolderProvider, Provider<KeyRequestor> keyRequestorProvider,
      Provider<PublicKeyStorage> publicKeyStorageServiceProvider,
      Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider) {
    this.deviceGroupProvider = deviceGroupProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.keyRequestorProvider = keyRequestorProvider;
    this.publicKeyStorageServiceProvider = publicKeyStorageServiceProvider;
    this.deviceConfigDownloadServiceProvider = deviceConfigDownloadServiceProvider;
  }

  @Override
  public KeyUtil get() {
    // Resolves the five providers left to right on each call, so any provider that builds its
    // value on demand does so here, and an exception from one stops construction before KeyUtil
    // exists.
    return newInstance(deviceGroupProvider.get(), keyHolderProvider.get(), keyRequestorProvider.get(), publicKeyStorageServiceProvider.get(), deviceConfigDownloadServiceProvider.get());
  }

  public static KeyUtil_Factory create(Provider<DeviceGroupProvider> deviceGroupProvider,
      Provider<KeyHolder> keyHolderProvider, Provider<KeyRequestor> keyRequestorProvider,
      Provider<PublicKeyStorage> publicKeyStorageServiceProvider,
      Provider<DeviceConfigDownloadService> deviceConfigDownloadServiceProvider) {
    return new KeyUtil_Factory(deviceGroupProvider, keyHolderProvider, keyRequestorProvider, publicKeyStorageServiceProvider, deviceConfigDownloadServiceProvider);
  }

  /**
   * Parameters follow the KeyUtil constructor order; get relies on that order when it calls this
   * method positionally, so a reorder here must also be made there.
   */
  public static KeyUtil newInstance(DeviceGroupProvider deviceGroupProvider, KeyHolder keyHolder,
      KeyRequestor keyRequestor, PublicKeyStorage publicKeyStorageService,
      DeviceConfigDownloadService deviceConfigDownloadService) {
    return new KeyUtil(deviceGroupProvider, keyHolder, keyRequestor, publicKeyStorageService, deviceConfigDownloadService);
  }
}
