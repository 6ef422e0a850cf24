/*
 * Builds DefaultDeviceConfigDownloadService objects, each given the RpcHttpService that its stored
 * provider yields when get() runs.
 */
package com.meldalio.logbook.common.rpc.key;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceConfigDownloadService_Factory implements Factory {
  private final Provider rpcHttpServiceProvider;

  private DefaultDeviceConfigDownloadService_Factory(
      Provider rpcHttpServiceProvider) {
    this.rpcHttpServiceProvider = rpcHttpServiceProvider;
  }

  @Override
  public DefaultDeviceConfigDownloadService get() {
    // A provider that yields anything but an RpcHttpService fails this cast at get(), not when the
    // factory is created.
    return newInstance((RpcHttpService) rpcHttpServiceProvider.get());
  }

  public static DefaultDeviceConfigDownloadService_Factory create(
      Provider rpcHttpServiceProvider) {
    return new DefaultDeviceConfigDownloadService_Factory(rpcHttpServiceProvider);
  }

  /**
   * Builds directly from a given service and bypasses any provider.
   */
  public static DefaultDeviceConfigDownloadService newInstance(RpcHttpService rpcHttpService) {
    return new DefaultDeviceConfigDownloadService(rpcHttpService);
  }
}
