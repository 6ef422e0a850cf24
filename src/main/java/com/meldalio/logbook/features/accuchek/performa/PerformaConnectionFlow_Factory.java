/*
 * Builds PerformaConnectionFlow objects for Dagger from eight providers covering four
 * coordinators, a state machine and three resource providers. The constructor and create only hold
 * the providers. get resolves them in fixed order and passes them to newInstance, which calls the
 * PerformaConnectionFlow constructor, so every get produces a new flow. The final dependency has
 * the type built by PerformaConnectionFlowResourceProvider_Factory. Apart from that type and the
 * produced class, the wiring matches the mobile flow factory.
 */
package com.meldalio.logbook.features.accuchek.performa;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformaConnectionFlow_Factory implements Factory<PerformaConnectionFlow> {
  /**
   * These coordinator providers have the same shared types the mobile flow factory uses, so both
   * flows are assembled from the same kinds of collaborators.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  /**
   * Each flow gets whatever ConnectionFlowStateMachine this provider returns at get time. Sharing
   * one machine across flows depends on the provider's scope.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Despite its name, this field is a Provider, resolved in get with the others, and its type is
   * the Performa-specific resource provider.
   */
  private final Provider<PerformaConnectionFlowResourceProvider> resourceProvider;

  public PerformaConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<PerformaConnectionFlowResourceProvider> resourceProvider) {
    // Plain assignments in parameter order with no null checks. A null provider only fails once
    // get invokes it.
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
  public PerformaConnectionFlow get() {
    // Arguments are evaluated left to right, so the providers are queried in newInstance's
    // parameter order. If any one throws, the later ones are skipped and no flow is created.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static wrapper over the constructor that adds no behaviour. The returned factory has not
   * resolved any dependency yet.
   */
  public static PerformaConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<PerformaConnectionFlowResourceProvider> resourceProvider) {
    return new PerformaConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Creates a flow from concrete dependencies without going through providers. Its parameter order
   * must stay aligned with the PerformaConnectionFlow constructor.
   */
  public static PerformaConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      PerformaConnectionFlowResourceProvider resourceProvider) {
    return new PerformaConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
