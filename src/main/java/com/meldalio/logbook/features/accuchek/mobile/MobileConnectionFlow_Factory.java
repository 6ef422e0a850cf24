/*
 * Builds MobileConnectionFlow objects for Dagger from eight providers: four coordinators, a state
 * machine and three resource providers. Providers are stored at construction and resolved only
 * inside get, which passes them in fixed order to newInstance and then to the MobileConnectionFlow
 * constructor. Every get ends in a new expression, so it yields a fresh flow object. The last
 * dependency has the type that MobileConnectionFlowResourceProvider_Factory produces, which lets a
 * single graph supply both.
 */
package com.meldalio.logbook.features.accuchek.mobile;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConnectionFlow_Factory implements Factory<MobileConnectionFlow> {
  /**
   * The coordinator providers are typed to the shared connection-flow coordinators, so the
   * Performa factory's flow receives the same kinds of collaborators.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  /**
   * The flow receives whatever ConnectionFlowStateMachine this provider returns on each get.
   * Whether two flows share one machine therefore depends entirely on the provider's scoping.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * The field name does not include the word Provider, but the field still holds a Provider and is
   * resolved in get like the others.
   */
  private final Provider<MobileConnectionFlowResourceProvider> resourceProvider;

  public MobileConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<MobileConnectionFlowResourceProvider> resourceProvider) {
    // Fields are assigned in parameter order with no null checks, so a null provider fails only
    // when get calls it.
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
  public MobileConnectionFlow get() {
    // The providers are queried left to right in the order newInstance declares its parameters. An
    // exception from any one of them stops the remaining calls and no flow is built.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Thin static wrapper over the constructor that adds no checks. The factory it returns is not
   * yet connected to any dependency instances.
   */
  public static MobileConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<MobileConnectionFlowResourceProvider> resourceProvider) {
    return new MobileConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Lets callers build a flow from concrete objects without providers. The parameter order must
   * stay aligned with the MobileConnectionFlow constructor.
   */
  public static MobileConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      MobileConnectionFlowResourceProvider resourceProvider) {
    return new MobileConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
