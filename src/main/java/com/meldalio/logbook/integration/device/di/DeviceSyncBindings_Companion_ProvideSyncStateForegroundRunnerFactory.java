/*
 * Supplies a SyncStateForegroundRunner by resolving a ResourceProvider and a foreground runner
 * bound to BleBackgroundSyncService, then passing both to
 * DeviceSyncBindings.Companion.provideSyncStateForegroundRunner. Its output type is one of the
 * inputs that the DefaultSyncStateObserver factory asks for.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.foreground.AndroidServiceForegroundRunner;
import com.meldalio.logbook.feature.sync.device.service.BleBackgroundSyncService;
import com.meldalio.logbook.feature.sync.device.service.SyncStateForegroundRunner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideSyncStateForegroundRunnerFactory implements Factory<SyncStateForegroundRunner> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The type argument ties this runner to BleBackgroundSyncService, so a runner for any other
   * service type does not fit this provider.
   */
  private final Provider<AndroidServiceForegroundRunner<BleBackgroundSyncService>> foregroundRunnerProvider;

  public DeviceSyncBindings_Companion_ProvideSyncStateForegroundRunnerFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<AndroidServiceForegroundRunner<BleBackgroundSyncService>> foregroundRunnerProvider) {
    this.resourceProvider = resourceProvider;
    this.foregroundRunnerProvider = foregroundRunnerProvider;
  }

  @Override
  public SyncStateForegroundRunner get() {
    // Both providers are resolved again on every call, the resource provider before the foreground
    // runner.
    return provideSyncStateForegroundRunner(resourceProvider.get(), foregroundRunnerProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideSyncStateForegroundRunnerFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AndroidServiceForegroundRunner<BleBackgroundSyncService>> foregroundRunnerProvider) {
    return new DeviceSyncBindings_Companion_ProvideSyncStateForegroundRunnerFactory(resourceProvider, foregroundRunnerProvider);
  }

  public static SyncStateForegroundRunner provideSyncStateForegroundRunner(
      ResourceProvider resourceProvider,
      AndroidServiceForegroundRunner<BleBackgroundSyncService> foregroundRunner) {
    // If the Companion method yields null, this throws a NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideSyncStateForegroundRunner(resourceProvider, foregroundRunner));
  }
}
