/*
 * Builds ContourConnectionFlow objects for Dagger from eight Providers: four coordinators (device
 * overview, scan, LE bonding and success), the connection flow state machine, and three resource
 * providers (the common device one, the glucometer one and the Contour one). create stores the
 * Providers, get resolves every one of them and forwards the results to newInstance, and
 * newInstance calls the ContourConnectionFlow constructor. The eight final Provider references are
 * the only state, so the factory can be reused for repeated get calls.
 */
package com.meldalio.logbook.features.ascensia.contour;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContourConnectionFlow_Factory implements Factory<ContourConnectionFlow> {
  /**
   * Dependencies are held as Providers rather than instances, so each one is looked up when a flow
   * is built, not when the factory is made.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * This is the only input whose type differs from the inputs of Gl50ConnectionFlow_Factory; the
   * other seven have the same types in the same order.
   */
  private final Provider<ContourConnectionFlowResourceProvider> resourceProvider;

  public ContourConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<ContourConnectionFlowResourceProvider> resourceProvider) {
    // Plain assignment with no null check; a missing Provider fails only later, at its get() call.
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
  public ContourConnectionFlow get() {
    // Resolves all eight providers in parameter order on every call. So if stateMachineProvider
    // returns a new object each time, each flow gets its own state machine. If any get() throws,
    // the later providers are skipped and no flow is returned.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved here.
   */
  public static ContourConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<ContourConnectionFlowResourceProvider> resourceProvider) {
    return new ContourConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the constructor in
   * the same order, with no checks. get() also builds its flows through this method.
   */
  public static ContourConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      ContourConnectionFlowResourceProvider resourceProvider) {
    return new ContourConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
