/*
 * Supplies a SavedDeviceStore to the Dagger object graph by passing glucometer, weight scale and
 * blood pressure stores, each from its own Provider, to
 * HardwareModule.providesConnectedDeviceStore. The module and the three providers are fixed at
 * construction. Each get() pulls values from the providers and hands them to the static helper,
 * which can also be called with stores already in hand. A null result from the module is rejected
 * with an exception rather than passed into the graph.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.dataconnections.saveddevice.SavedDeviceStore;
import com.meldalio.logbook.common.devicestore.bpm.ConnectedBloodPressureStore;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.devicestore.weightscale.ConnectedWeightScaleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectedDeviceStoreFactory implements Factory<SavedDeviceStore> {
  private final HardwareModule module;

  private final Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider;

  private final Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider;

  private final Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider;

  public HardwareModule_ProvidesConnectedDeviceStoreFactory(HardwareModule module,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider,
      Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider) {
    this.module = module;
    this.connectedGlucometerStoreProvider = connectedGlucometerStoreProvider;
    this.connectedWeightScaleStoreProvider = connectedWeightScaleStoreProvider;
    this.connectedBloodPressureStoreProvider = connectedBloodPressureStoreProvider;
  }

  /**
   * Static equivalent of the constructor: it only stores the arguments, so no provider is queried
   * until get() runs.
   */
  public static HardwareModule_ProvidesConnectedDeviceStoreFactory create(HardwareModule module,
      Provider<ConnectedGlucometerStore> connectedGlucometerStoreProvider,
      Provider<ConnectedWeightScaleStore> connectedWeightScaleStoreProvider,
      Provider<ConnectedBloodPressureStore> connectedBloodPressureStoreProvider) {
    return new HardwareModule_ProvidesConnectedDeviceStoreFactory(module, connectedGlucometerStoreProvider, connectedWeightScaleStoreProvider, connectedBloodPressureStoreProvider);
  }

  public static SavedDeviceStore providesConnectedDeviceStore(HardwareModule instance,
      ConnectedGlucometerStore connectedGlucometerStore,
      ConnectedWeightScaleStore connectedWeightScaleStore,
      ConnectedBloodPressureStore connectedBloodPressureStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this helper never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedDeviceStore(connectedGlucometerStore, connectedWeightScaleStore, connectedBloodPressureStore));
  }

  @Override
  public SavedDeviceStore get() {
    // Java evaluates arguments left to right, so on every call the glucometer, weight scale and
    // blood pressure providers are queried in that order before the module method runs; this class
    // caches nothing.
    return providesConnectedDeviceStore(module, connectedGlucometerStoreProvider.get(), connectedWeightScaleStoreProvider.get(), connectedBloodPressureStoreProvider.get());
  }
}
