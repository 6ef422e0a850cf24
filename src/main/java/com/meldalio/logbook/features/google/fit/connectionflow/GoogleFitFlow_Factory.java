/*
 * Assembles a GoogleFitFlow from six collaborators: a service overview coordinator, the Google Fit
 * connection coordinator, a success coordinator, a connection flow state machine and two resource
 * providers, one shared and one for Google Fit. Each get call reads every provider once, in
 * constructor order. newInstance then passes the values straight to the GoogleFitFlow constructor.
 */
package com.meldalio.logbook.features.google.fit.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitFlow_Factory implements Factory<GoogleFitFlow> {
  private final Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<GoogleFitConnectionCoordinator> connectionCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * Two resource providers are taken: this one gives the shared
   * ConnectedServicesFlowResourceProvider, and resourceProvider gives the
   * GoogleFitFlowResourceProvider, which is itself built with a
   * ConnectedServicesFlowResourceProvider.
   */
  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  private final Provider<GoogleFitFlowResourceProvider> resourceProvider;

  public GoogleFitFlow_Factory(Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider,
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
    // All six values are requested on each call, so a new flow is built every time. If a provider
    // throws, construction stops before the constructor runs.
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
   * Static entry for building a flow from ready values; argument order must match GoogleFitFlow's
   * constructor because the values are forwarded unchanged.
   */
  public static GoogleFitFlow newInstance(ServiceOverviewCoordinator overviewCoordinator,
      GoogleFitConnectionCoordinator connectionCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      ConnectedServicesFlowResourceProvider commonResourceProvider,
      GoogleFitFlowResourceProvider resourceProvider) {
    return new GoogleFitFlow(overviewCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResourceProvider, resourceProvider);
  }
}
