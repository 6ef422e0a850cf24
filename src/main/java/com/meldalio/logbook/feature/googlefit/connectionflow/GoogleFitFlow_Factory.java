/*
 * Dagger factory that assembles GoogleFitFlow from six collaborators: an overview coordinator, the
 * Google Fit connection coordinator, a success coordinator, the connection-flow state machine, and
 * two resource providers, one shared and one Google Fit specific. create captures the six
 * providers, and each get resolves all six before calling newInstance, which runs the constructor.
 * Resolution follows argument order, so any work a provider does when asked happens in that order.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitFlow_Factory implements Factory<GoogleFitFlow> {
  private final Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<GoogleFitConnectionCoordinator> connectionCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  /**
   * A state machine is requested on every get; whether separate flows share one machine depends on
   * how that provider is bound.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  /**
   * The flow receives two resource sources: commonResourceProvider yields the shared
   * ConnectedServicesFlowResourceProvider, this one the Google Fit specific
   * GoogleFitFlowResourceProvider.
   */
  private final Provider<GoogleFitFlowResourceProvider> resourceProvider;

  private GoogleFitFlow_Factory(Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<GoogleFitConnectionCoordinator> connectionCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<GoogleFitFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.connectionCoordinatorProvider = connectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GoogleFitFlow get() {
    // Nothing is memoized, so each call builds a fresh flow with freshly resolved collaborators.
    return newInstance(overviewCoordinatorProvider.get(), connectionCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), resourceProvider.get());
  }

  public static GoogleFitFlow_Factory create(
      Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<GoogleFitConnectionCoordinator> connectionCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<GoogleFitFlowResourceProvider> resourceProvider) {
    return new GoogleFitFlow_Factory(overviewCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, resourceProvider);
  }

  /**
   * Static path for wiring a flow from collaborators already in hand, for example when
   * constructing it without the dependency graph.
   */
  public static GoogleFitFlow newInstance(ServiceOverviewCoordinator overviewCoordinator,
      GoogleFitConnectionCoordinator connectionCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      ConnectedServicesFlowResourceProvider commonResourceProvider,
      GoogleFitFlowResourceProvider resourceProvider) {
    return new GoogleFitFlow(overviewCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResourceProvider, resourceProvider);
  }
}
