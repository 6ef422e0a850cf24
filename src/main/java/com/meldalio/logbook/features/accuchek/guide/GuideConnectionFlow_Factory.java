/*
 * Supplies GuideConnectionFlow instances by gathering four coordinators, a
 * ConnectionFlowStateMachine and three resource providers at request time and passing them to the
 * constructor. The flow-specific resources arrive through a Provider of
 * GuideConnectionFlowResourceProvider, which the sibling factory in this package can fill, because
 * a Dagger Factory is itself a Provider. One request here can therefore build a new resource
 * provider with its own eight dependencies. create wires the providers once, get resolves them per
 * request, and newInstance is the only constructor call.
 */
package com.meldalio.logbook.features.accuchek.guide;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideConnectionFlow_Factory implements Factory<GuideConnectionFlow> {
  /**
   * The four coordinator providers are kept in the same order as the flow's constructor
   * parameters, from overview through scan and LE bonding to success.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  /**
   * Fetched anew on every get like the other dependencies, so whether separate flows share one
   * state machine is decided by its binding, not by this class.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * Three distinct resource-provider types are kept apart here. The field named resourceProvider
   * is the Guide-specific GuideConnectionFlowResourceProvider, not the general ResourceProvider
   * that the sibling factory takes under the same name.
   */
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  private final Provider<GuideConnectionFlowResourceProvider> resourceProvider;

  public GuideConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<GuideConnectionFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.glucometerResourceProvider = glucometerResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GuideConnectionFlow get() {
    // Resolves all eight providers on each call before constructing, so a failure in any one
    // dependency stops the flow from being built at all.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  public static GuideConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<GuideConnectionFlowResourceProvider> resourceProvider) {
    return new GuideConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Parameter order must follow GuideConnectionFlow's constructor. Each type is distinct, so a
   * mismatch fails to compile instead of swapping arguments.
   */
  public static GuideConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      GuideConnectionFlowResourceProvider resourceProvider) {
    return new GuideConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
