/*
 * Builds PublicKeyUploadService objects: on each get() the stored provider supplies an
 * RpcHttpService, which goes straight to the service's constructor.
 */
package com.meldalio.logbook.common.rpc.key;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PublicKeyUploadService_Factory implements Factory {
  private final Provider rpcHttpServiceProvider;

  private PublicKeyUploadService_Factory(Provider rpcHttpServiceProvider) {
    this.rpcHttpServiceProvider = rpcHttpServiceProvider;
  }

  @Override
  public PublicKeyUploadService get() {
    return newInstance((RpcHttpService) rpcHttpServiceProvider.get());
  }

  /**
   * Each call makes a new factory, and a null provider is stored unchecked, so it fails only at
   * get().
   */
  public static PublicKeyUploadService_Factory create(
      Provider rpcHttpServiceProvider) {
    return new PublicKeyUploadService_Factory(rpcHttpServiceProvider);
  }

  public static PublicKeyUploadService newInstance(RpcHttpService rpcHttpService) {
    return new PublicKeyUploadService(rpcHttpService);
  }
}
