package com.meldalio.logbook.common.rpc.key;

import zt.d_2;
import zt.g_2;

public final class PublicKeyUploadService_Factory implements d_2 {
  private final g_2 rpcHttpServiceProvider;

  private PublicKeyUploadService_Factory(g_2 rpcHttpServiceProvider) {
    this.rpcHttpServiceProvider = rpcHttpServiceProvider;
  }

  @Override
  public PublicKeyUploadService get() {
    // Makes one provider lookup per call. A result that is not an RpcHttpService fails the cast
    // with ClassCastException.
    return newInstance((RpcHttpService) rpcHttpServiceProvider.get());
  }

  public static PublicKeyUploadService_Factory create(
      g_2 rpcHttpServiceProvider) {
    return new PublicKeyUploadService_Factory(rpcHttpServiceProvider);
  }

  public static PublicKeyUploadService newInstance(RpcHttpService rpcHttpService) {
    return new PublicKeyUploadService(rpcHttpService);
  }
}
