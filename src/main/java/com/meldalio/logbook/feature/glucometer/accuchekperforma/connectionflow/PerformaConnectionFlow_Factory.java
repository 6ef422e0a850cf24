/*
 * Supplies PerformaConnectionFlow objects by combining four step coordinators (device overview,
 * scan, LE bonding and success), a connection-flow state machine and three resource providers into
 * one flow. create stores the eight providers, get resolves each once per call in declaration
 * order, and newInstance hands the values to the flow's constructor. The Performa-specific
 * resource provider it takes is the type that PerformaConnectionFlowResourceProvider_Factory
 * produces. It sits alongside the shared common and glucometer resource providers.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerformaConnectionFlow_Factory implements Factory<PerformaConnectionFlow> {
  /**
   * The four coordinator provider fields come first, in the same order as the flow's constructor
   * parameters.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  /**
   * Held as a provider, so each flow built by get receives whatever state machine instance this
   * binding returns at that moment, shared or not.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Despite its general name, this holds the Performa-specific resource provider.
   * commonResourceProvider and glucometerResourceProvider hold the shared ones.
   */
  private final Provider<PerformaConnectionFlowResourceProvider> resourceProvider;

  /**
   * Private, so create is the entry point.
   */
  private PerformaConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<PerformaConnectionFlowResourceProvider> resourceProvider) {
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
    // Arguments are evaluated left to right, so providers are asked in order from the overview
    // coordinator to the Performa resource provider. If one throws, the remaining ones are not
    // resolved and no flow is built.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Stores the providers only. No dependency is resolved until get runs.
   */
  public static PerformaConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<PerformaConnectionFlowResourceProvider> resourceProvider) {
    return new PerformaConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Builds a flow from values already in hand, with no provider calls. Its eight parameters map
   * one to one onto the flow constructor's parameters, so both must change together.
   */
  public static PerformaConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      LeBondingCoordinator leBondingCoordinator, SuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      PerformaConnectionFlowResourceProvider resourceProvider) {
    return new PerformaConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
