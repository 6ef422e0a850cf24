/*
 * Provides a SavedDeviceStoreConnectionBinding by passing a SavedDeviceStore, a
 * DeviceConnectionManager and an Rx SchedulerProvider to the
 * providesSavedDeviceStoreConnectionBinding method of a held HardwareModule. Each get resolves the
 * three providers and forwards them, with the module, to the static method, which turns a null
 * result into an exception. The factory keeps no built binding, so repeated get calls repeat the
 * lookups and the module call.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager;
import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;
import com.meldalio.dataconnections.saveddevice.SavedDeviceStoreConnectionBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesSavedDeviceStoreConnectionBindingFactory implements Factory<SavedDeviceStoreConnectionBinding> {
  private final HardwareModule module;

  private final Provider<SavedDeviceStore> savedDeviceStoreProvider;

  private final Provider<DeviceConnectionManager> deviceConnectionManagerProvider;

  /**
   * The scheduler provider is itself obtained through a Provider and is resolved only inside get.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public HardwareModule_ProvidesSavedDeviceStoreConnectionBindingFactory(HardwareModule module,
      Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.savedDeviceStoreProvider = savedDeviceStoreProvider;
    this.deviceConnectionManagerProvider = deviceConnectionManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SavedDeviceStoreConnectionBinding get() {
    // Arguments are resolved in order: saved device store, then connection manager, then scheduler
    // provider.
    return providesSavedDeviceStoreConnectionBinding(module, savedDeviceStoreProvider.get(), deviceConnectionManagerProvider.get(), schedulerProvider.get());
  }

  public static HardwareModule_ProvidesSavedDeviceStoreConnectionBindingFactory create(
      HardwareModule module, Provider<SavedDeviceStore> savedDeviceStoreProvider,
      Provider<DeviceConnectionManager> deviceConnectionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HardwareModule_ProvidesSavedDeviceStoreConnectionBindingFactory(module, savedDeviceStoreProvider, deviceConnectionManagerProvider, schedulerProvider);
  }

  public static SavedDeviceStoreConnectionBinding providesSavedDeviceStoreConnectionBinding(
      HardwareModule instance, SavedDeviceStore savedDeviceStore,
      DeviceConnectionManager deviceConnectionManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedDeviceStoreConnectionBinding(savedDeviceStore, deviceConnectionManager, schedulerProvider));
  }
}
