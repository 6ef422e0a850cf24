/*
 * Assembles InsightFlow from eight parts: an overview coordinator, a scan coordinator, a
 * connection coordinator, a success coordinator, a connection-flow state machine and three
 * resource providers. create stores a provider for each part, and every get() resolves all eight
 * and passes them to newInstance, which calls the InsightFlow constructor. Two of the inputs,
 * InsightDeviceOverviewCoordinator and InsightFlowResourceProvider, have the types that the other
 * factories in this package return from get().
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.pump.PumpConnectionFlowResourceProvider;
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightFlow_Factory implements Factory {
  private final Provider overviewCoordinatorProvider;

  private final Provider scanCoordinatorProvider;

  private final Provider connectionCoordinatorProvider;

  private final Provider successCoordinatorProvider;

  private final Provider stateMachineProvider;

  private final Provider commonResourceProvider;

  private final Provider pumpResourceProvider;

  /**
   * Supplies the Insight-specific InsightFlowResourceProvider, while commonResourceProvider and
   * pumpResourceProvider supply the shared and pump-level connection-flow resources.
   */
  private final Provider resourceProvider;

  /**
   * Private; create is the public entry point, and it passes the eight providers on in the same
   * order as this parameter list.
   */
  private InsightFlow_Factory(Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider connectionCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider pumpResourceProvider,
      Provider resourceProvider) {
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
    // Providers are queried in field order, overview coordinator first and Insight resources last.
    // A provider that throws stops construction before the later providers are queried, and each
    // successful call returns a new InsightFlow.
    return newInstance((InsightDeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (InsightConnectionCoordinator) connectionCoordinatorProvider.get(), (SuccessCoordinator) successCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (PumpConnectionFlowResourceProvider) pumpResourceProvider.get(), (InsightFlowResourceProvider) resourceProvider.get());
  }

  /**
   * The eight Provider parameters must follow the constructor's order. The compiler cannot tell
   * commonResourceProvider, pumpResourceProvider and resourceProvider apart, so a swap only shows
   * up as a ClassCastException at get().
   */
  public static InsightFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider connectionCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider pumpResourceProvider,
      Provider resourceProvider) {
    return new InsightFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, pumpResourceProvider, resourceProvider);
  }

  /**
   * Direct constructor route with typed parameters: the compiler checks every argument here, and
   * nothing is looked up or cast.
   */
  public static InsightFlow newInstance(InsightDeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, InsightConnectionCoordinator connectionCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResource,
      PumpConnectionFlowResourceProvider pumpResource, InsightFlowResourceProvider resource) {
    return new InsightFlow(overviewCoordinator, scanCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResource, pumpResource, resource);
  }
}
