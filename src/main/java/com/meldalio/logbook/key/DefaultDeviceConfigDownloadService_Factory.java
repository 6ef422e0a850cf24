/*
 * Supplies DefaultDeviceConfigDownloadService to Dagger by pairing a provider of the HTTP service
 * with a provider of coroutine dispatchers. get() resolves both and delegates to newInstance, so
 * each call to get() yields a new service object. That object is built from whatever the two
 * providers return at that moment.
 */
package com.meldalio.logbook.key;

import com.meldalio.android.net.DeviceConfigHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDeviceConfigDownloadService_Factory implements Factory<DefaultDeviceConfigDownloadService> {
  private final Provider<DeviceConfigHttpService> deviceConfigHttpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultDeviceConfigDownloadService_Factory(Provider<DeviceConfigHttpService> deviceConfigHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceConfigHttpServiceProvider = deviceConfigHttpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultDeviceConfigDownloadService get() {
    // The HTTP service is resolved before the dispatcher provider, and both are fetched again on
    // each call, with no null check.
    return newInstance(deviceConfigHttpServiceProvider.get(), dispatcherProvider.get());
  }

  public static DefaultDeviceConfigDownloadService_Factory create(
      Provider<DeviceConfigHttpService> deviceConfigHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultDeviceConfigDownloadService_Factory(deviceConfigHttpServiceProvider, dispatcherProvider);
  }

  /**
   * Constructs the service directly, with no provider lookup.
   */
  public static DefaultDeviceConfigDownloadService newInstance(
      DeviceConfigHttpService deviceConfigHttpService, DispatcherProvider dispatcherProvider) {
    return new DefaultDeviceConfigDownloadService(deviceConfigHttpService, dispatcherProvider);
  }
}
