/*
 * Supplies AvivaConnectionFlow objects through Dagger's Factory interface. The flow is assembled
 * from four coordinators (device overview, scanning, LE bonding and success), a
 * ConnectionFlowStateMachine, and three resource providers: common device resources, glucometer
 * resources and the Aviva-specific one. create captures a provider for each of these eight
 * dependencies. get resolves them and hands them to newInstance, which calls the
 * AvivaConnectionFlow constructor. No instance is cached, so each get call yields a separate flow.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvivaConnectionFlow_Factory implements Factory<AvivaConnectionFlow> {
  /**
   * Coordinator providers are stored in the order the constructor expects them: overview, scan,
   * bonding, success.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  /**
   * The state machine is fetched from its provider on each get call. Whether two flows share one
   * depends on how that provider is bound, not on this class.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Yields the AvivaConnectionFlowResourceProvider, which is resolved last, after the common and
   * glucometer resource providers.
   */
  private final Provider<AvivaConnectionFlowResourceProvider> resourceProvider;

  private AvivaConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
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

  @Override
  public AvivaConnectionFlow get() {
    // All eight providers are resolved left to right before the constructor runs. An exception
    // from any one aborts construction and leaves the later providers unresolved.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * This entry point is required because the constructor is private. Storing the providers does
   * not resolve them, so no coordinator or state machine exists until get is called.
   */
  public static AvivaConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<AvivaConnectionFlowResourceProvider> resourceProvider) {
    return new AvivaConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies. The parameter list mirrors the
   * AvivaConnectionFlow constructor, so the two must change together.
   */
  public static AvivaConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      AvivaConnectionFlowResourceProvider resourceProvider) {
    return new AvivaConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
