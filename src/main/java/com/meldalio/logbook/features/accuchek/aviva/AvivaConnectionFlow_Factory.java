/*
 * Supplies AvivaConnectionFlow objects to Dagger from eight Providers. Four supply coordinators
 * (device overview, scan, LE bonding and success), one supplies a ConnectionFlowStateMachine, and
 * three supply resource providers (common device, glucometer and Aviva-specific). Construction
 * only stores the Providers. get() resolves all eight and passes them to newInstance, which calls
 * the AvivaConnectionFlow constructor. The last Provider may be an
 * AvivaConnectionFlowResourceProvider_Factory, because a Factory is a Provider; in that case each
 * get() here also builds a new resource provider.
 */
package com.meldalio.logbook.features.accuchek.aviva;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvivaConnectionFlow_Factory implements Factory<AvivaConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  /**
   * Resolved afresh on each get(). Whether flows share one state machine or each gets its own
   * depends on this Provider's binding, not on this class.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Unlike the field of the same name in AvivaConnectionFlowResourceProvider_Factory, this holds
   * the Aviva-specific resource provider rather than the general ResourceProvider.
   */
  private final Provider<AvivaConnectionFlowResourceProvider> resourceProvider;

  /**
   * Keeps the eight Providers without null checks or early resolution, so no dependency is created
   * until get() is called.
   */
  public AvivaConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<AvivaConnectionFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.glucometerResourceProvider = glucometerResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolves the Providers in the constructor's parameter order: coordinators first, then the
   * state machine, then the three resource providers. Java evaluates arguments left to right, so
   * if one Provider throws, the later ones are never called and no AvivaConnectionFlow is built.
   */
  @Override
  public AvivaConnectionFlow get() {
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static form of the constructor with the same eight Providers in the same order.
   */
  public static AvivaConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<AvivaConnectionFlowResourceProvider> resourceProvider) {
    return new AvivaConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Direct construction from resolved values, bypassing the Providers. Any change to the
   * AvivaConnectionFlow constructor's parameters must also be reflected here and in get().
   */
  public static AvivaConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      AvivaConnectionFlowResourceProvider resourceProvider) {
    return new AvivaConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
