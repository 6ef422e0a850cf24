/*
 * Creates ContourConnectionFlow for Dagger from four step coordinators (device overview, scan, LE
 * bonding, success), a ConnectionFlowStateMachine and three layers of resources: common device
 * resources, glucometer resources and the Contour-specific resource provider. get() resolves the
 * eight Providers in order and passes them through newInstance to the constructor, so the flow
 * receives its steps and its state machine together at construction. The Contour-specific
 * resources come from whatever supplies ContourConnectionFlowResourceProvider, for example
 * ContourConnectionFlowResourceProvider_Factory.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContourConnectionFlow_Factory implements Factory<ContourConnectionFlow> {
  /**
   * The four coordinator Providers supply the flow's steps; the factory only stores them and calls
   * them nowhere but in get().
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  /**
   * Each get() asks this Provider for a state machine, so whether flows share one instance depends
   * on how the graph scopes ConnectionFlowStateMachine, not on this factory.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Unlike the two resource fields above, this one is named resourceProvider, and it holds a
   * Provider of the Contour-specific resource provider from this package.
   */
  private final Provider<ContourConnectionFlowResourceProvider> resourceProvider;

  private ContourConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
                                        Provider<ScanCoordinator> scanCoordinatorProvider,
                                        Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
                                        Provider<SuccessCoordinator> successCoordinatorProvider,
                                        Provider<ConnectionFlowStateMachine> stateMachineProvider,
                                        Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
                                        Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
                                        Provider<ContourConnectionFlowResourceProvider> resourceProvider) {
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
    // One get() produces one new flow; each Provider is called once, left to right, and a failure
    // in any of them leaves no flow built.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  public static ContourConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<ContourConnectionFlowResourceProvider> resourceProvider) {
    return new ContourConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Accepts already resolved values; the eight parameter types are all distinct, so passing them
   * in the wrong order is a compile error rather than a silent mix-up.
   */
  public static ContourConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
                                                  ScanCoordinator scanCoordinator,
                                                  LeBondingCoordinator leBondingCoordinator,
                                                  SuccessCoordinator successCoordinator,
                                                  ConnectionFlowStateMachine stateMachine,
                                                  CommonDeviceConnectionFlowResourceProvider commonResource,
                                                  GlucometerConnectionFlowResourceProvider glucometerResource,
                                                  ContourConnectionFlowResourceProvider resourceProvider) {
    // Arguments bind to the ContourConnectionFlow constructor by position; commonResource and
    // glucometerResource correspond to the fields commonResourceProvider and
    // glucometerResourceProvider.
    return new ContourConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResource, glucometerResource, resourceProvider);
  }
}
