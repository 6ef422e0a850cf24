/*
 * Supplies a SyncStateObserverDelegate by resolving a DefaultSyncStateObserver, a permanent
 * foreground service controller and an EnabledFeatureStore, then passing them to
 * DeviceSyncBindings.Companion.provideSyncStateObserverDelegate. The Companion method decides how
 * the three inputs are combined; this class only forwards them. Its first input is the type that
 * the DefaultSyncStateObserver factory produces.
 */
package com.meldalio.logbook.integration.device.di;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.feature.sync.device.observer.DefaultSyncStateObserver;
import com.meldalio.logbook.feature.sync.device.observer.SyncStateObserverDelegate;
import com.meldalio.logbook.feature.sync.device.service.BleDevicePermanentForegroundServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSyncBindings_Companion_ProvideSyncStateObserverDelegateFactory implements Factory<SyncStateObserverDelegate> {
  /**
   * Resolved first in get, so a failure while building the observer surfaces before the controller
   * or the feature store is requested.
   */
  private final Provider<DefaultSyncStateObserver> defaultSyncStateObserverProvider;

  private final Provider<BleDevicePermanentForegroundServiceController> permanentForegroundServiceControllerProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  /**
   * Keeps all three providers unresolved; nothing is built until get is called.
   */
  public DeviceSyncBindings_Companion_ProvideSyncStateObserverDelegateFactory(
      Provider<DefaultSyncStateObserver> defaultSyncStateObserverProvider,
      Provider<BleDevicePermanentForegroundServiceController> permanentForegroundServiceControllerProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    this.defaultSyncStateObserverProvider = defaultSyncStateObserverProvider;
    this.permanentForegroundServiceControllerProvider = permanentForegroundServiceControllerProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
  }

  @Override
  public SyncStateObserverDelegate get() {
    // Each call resolves the three providers and calls the binding method again. No delegate is
    // kept between calls.
    return provideSyncStateObserverDelegate(defaultSyncStateObserverProvider.get(), permanentForegroundServiceControllerProvider.get(), enabledFeatureStoreProvider.get());
  }

  public static DeviceSyncBindings_Companion_ProvideSyncStateObserverDelegateFactory create(
      Provider<DefaultSyncStateObserver> defaultSyncStateObserverProvider,
      Provider<BleDevicePermanentForegroundServiceController> permanentForegroundServiceControllerProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider) {
    return new DeviceSyncBindings_Companion_ProvideSyncStateObserverDelegateFactory(defaultSyncStateObserverProvider, permanentForegroundServiceControllerProvider, enabledFeatureStoreProvider);
  }

  /**
   * Usable with instances already at hand, without going through providers. A null result from the
   * Companion method becomes a NullPointerException instead of being returned.
   */
  public static SyncStateObserverDelegate provideSyncStateObserverDelegate(
      DefaultSyncStateObserver defaultSyncStateObserver,
      BleDevicePermanentForegroundServiceController permanentForegroundServiceController,
      EnabledFeatureStore enabledFeatureStore) {
    return Preconditions.checkNotNullFromProvides(DeviceSyncBindings.Companion.provideSyncStateObserverDelegate(defaultSyncStateObserver, permanentForegroundServiceController, enabledFeatureStore));
  }
}
