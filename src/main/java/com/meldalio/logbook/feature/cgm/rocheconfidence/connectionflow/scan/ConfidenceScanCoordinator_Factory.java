/*
 * Creates ConfidenceScanCoordinator instances for Dagger from six providers: scan setup,
 * navigation, CGM ground control, an Android context, the device store and a UI coroutine scope.
 * create stores the providers. Each get reads all six and passes them to newInstance, which builds
 * a new coordinator without caching.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan;

import android.content.Context;

import com.meldalio.async.coroutine.UiCoroutineScope;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanSetupCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceScanCoordinator_Factory implements Factory<ConfidenceScanCoordinator> {
  private final Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UiCoroutineScope> coroutineScopeProvider;

  /**
   * Private, so create is the entry point. The providers are held without being read until get
   * runs.
   */
  private ConfidenceScanCoordinator_Factory(
      Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider, Provider<Context> contextProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UiCoroutineScope> coroutineScopeProvider) {
    this.scanSetupCoordinatorProvider = scanSetupCoordinatorProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.contextProvider = contextProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Every call builds a new coordinator and reads the UI coroutine scope and context again from
   * their providers. Whether those values are shared across coordinators depends on how the
   * providers are scoped.
   */
  @Override
  public ConfidenceScanCoordinator get() {
    return newInstance(scanSetupCoordinatorProvider.get(), mainNavigatorProvider.get(), cgmGroundControlProvider.get(), contextProvider.get(), deviceStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static ConfidenceScanCoordinator_Factory create(
      Provider<ScanSetupCoordinator> scanSetupCoordinatorProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider, Provider<Context> contextProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UiCoroutineScope> coroutineScopeProvider) {
    return new ConfidenceScanCoordinator_Factory(scanSetupCoordinatorProvider, mainNavigatorProvider, cgmGroundControlProvider, contextProvider, deviceStoreProvider, coroutineScopeProvider);
  }

  /**
   * The context comes fourth, between ground control and the device store, matching the
   * coordinator constructor. Callers passing values directly must keep this order.
   */
  public static ConfidenceScanCoordinator newInstance(ScanSetupCoordinator scanSetupCoordinator,
      MainNavigator mainNavigator, CgmGroundControl cgmGroundControl, Context context,
      DeviceStore deviceStore, UiCoroutineScope coroutineScope) {
    return new ConfidenceScanCoordinator(scanSetupCoordinator, mainNavigator, cgmGroundControl, context, deviceStore, coroutineScope);
  }
}
