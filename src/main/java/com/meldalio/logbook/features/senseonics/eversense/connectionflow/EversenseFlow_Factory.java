/*
 * Dagger factory for EversenseFlow, the Eversense connection flow. The flow is built from three
 * coordinators (service overview, web-view service connection and success), a
 * ConnectionFlowStateMachine and two resource providers. get() pulls one value from each of the
 * six providers and passes them through newInstance to the constructor. create() wraps a set of
 * providers, and newInstance() builds a flow from ready values. The EversenseFlowResourceProvider
 * it receives is built by EversenseFlowResourceProvider_Factory, which also takes a
 * ConnectedServicesFlowResourceProvider, so the flow and its resource provider see the same shared
 * provider only if that binding is scoped.
 */
package com.meldalio.logbook.features.senseonics.eversense.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection.WebViewServiceConnectionCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EversenseFlow_Factory implements Factory<EversenseFlow> {
  private final Provider<ServiceOverviewCoordinator> serviceOverviewCoordinatorProvider;

  private final Provider<WebViewServiceConnectionCoordinator> webViewServiceConnectionCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * Shared resource provider for connected-service flows, distinct from the Eversense-specific
   * resourceProvider below; the flow receives both.
   */
  private final Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider;

  private final Provider<EversenseFlowResourceProvider> resourceProvider;

  public EversenseFlow_Factory(Provider<ServiceOverviewCoordinator> serviceOverviewCoordinatorProvider,
      Provider<WebViewServiceConnectionCoordinator> webViewServiceConnectionCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<EversenseFlowResourceProvider> resourceProvider) {
    this.serviceOverviewCoordinatorProvider = serviceOverviewCoordinatorProvider;
    this.webViewServiceConnectionCoordinatorProvider = webViewServiceConnectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EversenseFlow get() {
    // Each get() call asks all six providers afresh. Flows share one state machine only if the
    // binding behind stateMachineProvider is scoped; otherwise each flow gets its own.
    return newInstance(serviceOverviewCoordinatorProvider.get(), webViewServiceConnectionCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), resourceProvider.get());
  }

  public static EversenseFlow_Factory create(
      Provider<ServiceOverviewCoordinator> serviceOverviewCoordinatorProvider,
      Provider<WebViewServiceConnectionCoordinator> webViewServiceConnectionCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonResourceProvider,
      Provider<EversenseFlowResourceProvider> resourceProvider) {
    return new EversenseFlow_Factory(serviceOverviewCoordinatorProvider, webViewServiceConnectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, resourceProvider);
  }

  public static EversenseFlow newInstance(
      ServiceOverviewCoordinator serviceOverviewCoordinator,
      WebViewServiceConnectionCoordinator webViewServiceConnectionCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      ConnectedServicesFlowResourceProvider commonResourceProvider,
      EversenseFlowResourceProvider resourceProvider) {
    // Parameter order must follow the EversenseFlow constructor. The two resource-provider
    // arguments have different types, so swapping them would not compile.
    return new EversenseFlow(serviceOverviewCoordinator, webViewServiceConnectionCoordinator, successCoordinator, stateMachine, commonResourceProvider, resourceProvider);
  }
}
