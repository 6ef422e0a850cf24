/*
 * Supplies a DeviceConfigDownloadService by combining a DeviceConfigHttpService and a
 * DispatcherProvider in the module's providesDeviceConfigDownloadService. Both dependencies are
 * resolved from their providers on every get call, and the module's result is null-checked before
 * it is returned.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.android.net.DeviceConfigHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceConfigDownloadServiceFactory implements Factory<DeviceConfigDownloadService> {
  private final AppModule module;

  /**
   * Source of the HTTP-level service that the module wraps into the download service.
   */
  private final Provider<DeviceConfigHttpService> httpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppModule_ProvidesDeviceConfigDownloadServiceFactory(AppModule module,
      Provider<DeviceConfigHttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.httpServiceProvider = httpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceConfigDownloadService get() {
    // The HTTP service is resolved before the dispatcher source, matching the module method's
    // parameter order.
    return providesDeviceConfigDownloadService(module, httpServiceProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvidesDeviceConfigDownloadServiceFactory create(AppModule module,
      Provider<DeviceConfigHttpService> httpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvidesDeviceConfigDownloadServiceFactory(module, httpServiceProvider, dispatcherProvider);
  }

  /**
   * Both arguments go straight to the module; if it returns null, checkNotNullFromProvides throws
   * NullPointerException instead of handing back an unusable service.
   */
  public static DeviceConfigDownloadService providesDeviceConfigDownloadService(AppModule instance,
      DeviceConfigHttpService httpService, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceConfigDownloadService(httpService, dispatcherProvider));
  }
}
