package com.meldalio.logbook.common.rpc.key;

import zt.d_2;
import zt.g_2;

public final class DefaultDeviceConfigDownloadService_Factory implements d_2 {
  private final g_2 rpcHttpServiceProvider;

  private DefaultDeviceConfigDownloadService_Factory(
      g_2 rpcHttpServiceProvider) {
    this.rpcHttpServiceProvider = rpcHttpServiceProvider;
  }

  @Override
  public DefaultDeviceConfigDownloadService get() {
    // Pulls an RpcHttpService from the provider on each call, so every service gets whatever
    // instance the provider hands out.
    return newInstance((RpcHttpService) rpcHttpServiceProvider.get());
  }

  public static DefaultDeviceConfigDownloadService_Factory create(
      g_2 rpcHttpServiceProvider) {
    return new DefaultDeviceConfigDownloadService_Factory(rpcHttpServiceProvider);
  }

  public static DefaultDeviceConfigDownloadService newInstance(RpcHttpService rpcHttpService) {
    return new DefaultDeviceConfigDownloadService(rpcHttpService);
  }
}
