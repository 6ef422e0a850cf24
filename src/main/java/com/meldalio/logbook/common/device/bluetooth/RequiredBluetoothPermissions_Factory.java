/*
 * Supplies RequiredBluetoothPermissions objects built around an ApiVersionProvider; create() wraps
 * the provider, and each get() resolves it and calls newInstance, producing a new
 * RequiredBluetoothPermissions per call.
 */
package com.meldalio.logbook.common.device.bluetooth;

import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredBluetoothPermissions_Factory implements Factory<RequiredBluetoothPermissions> {
  /**
   * Named like the type it supplies rather than with a Provider suffix, but it is the
   * Provider<ApiVersionProvider>; get() calls its get() to obtain the actual ApiVersionProvider.
   */
  private final Provider<ApiVersionProvider> apiVersionProvider;

  public RequiredBluetoothPermissions_Factory(Provider<ApiVersionProvider> apiVersionProvider) {
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public RequiredBluetoothPermissions get() {
    return newInstance(apiVersionProvider.get());
  }

  public static RequiredBluetoothPermissions_Factory create(
      Provider<ApiVersionProvider> apiVersionProvider) {
    return new RequiredBluetoothPermissions_Factory(apiVersionProvider);
  }

  public static RequiredBluetoothPermissions newInstance(ApiVersionProvider apiVersionProvider) {
    return new RequiredBluetoothPermissions(apiVersionProvider);
  }
}
