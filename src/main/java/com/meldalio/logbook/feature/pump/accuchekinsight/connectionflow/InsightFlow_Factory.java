package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.pump.PumpConnectionFlowResourceProvider;
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionCoordinator;

import nt.d_2;
import nt.g_2;

/**
 * Assembles an InsightFlow from eight separately provided dependencies. Three of them are resource
 * providers whose order is easy to confuse.
 */
public final class InsightFlow_Factory implements d_2 {
  private final g_2 overviewCoordinatorProvider;

  private final g_2 scanCoordinatorProvider;

  private final g_2 connectionCoordinatorProvider;

  private final g_2 successCoordinatorProvider;

  private final g_2 stateMachineProvider;

  private final g_2 commonResourceProvider;

  private final g_2 pumpResourceProvider;

  private final g_2 resourceProvider;

  private InsightFlow_Factory(g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 connectionCoordinatorProvider,
      g_2 successCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 pumpResourceProvider,
      g_2 resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.connectionCoordinatorProvider = connectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.pumpResourceProvider = pumpResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsightFlow get() {
    // Providers are queried left to right in this order, and each call builds a fresh InsightFlow.
    // An exception from any provider stops the remaining ones from being queried.
    return newInstance((InsightDeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (InsightConnectionCoordinator) connectionCoordinatorProvider.get(), (SuccessCoordinator) successCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (PumpConnectionFlowResourceProvider) pumpResourceProvider.get(), (InsightFlowResourceProvider) resourceProvider.get());
  }

  /**
   * The eight g_2 parameters must follow the constructor's order. The compiler cannot tell
   * commonResourceProvider, pumpResourceProvider and resourceProvider apart, so a swap only shows
   * up as a ClassCastException at get().
   */
  public static InsightFlow_Factory create(
      g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 connectionCoordinatorProvider,
      g_2 successCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 pumpResourceProvider,
      g_2 resourceProvider) {
    return new InsightFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, pumpResourceProvider, resourceProvider);
  }

  /**
   * Skips the providers for callers that already hold the values. The arguments reach the
   * InsightFlow constructor unchecked.
   */
  public static InsightFlow newInstance(InsightDeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, InsightConnectionCoordinator connectionCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResource,
      PumpConnectionFlowResourceProvider pumpResource, InsightFlowResourceProvider resource) {
    return new InsightFlow(overviewCoordinator, scanCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResource, pumpResource, resource);
  }
}
