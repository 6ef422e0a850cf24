/*
 * Lets Dagger construct the platform connection flow from eight providers: the service overview,
 * link, connect and success coordinators, the ConnectionFlowStateMachine, and three resource
 * providers (the flow's own, the connected-services one and the common connection-flow one).
 * create() is the only way in, since the constructor is private. get() resolves each provider in
 * that order and forwards the results to newInstance, which calls the constructor. Each get()
 * therefore returns a new flow; whether the coordinators or the state machine are shared depends
 * on the providers handed in.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform;

import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpConnectCoordinator;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RocheDiabetesCarePlatformFlow_Factory implements Factory {
  private final Provider overviewCoordinatorProvider;

  private final Provider rdcpLinkCoordinatorProvider;

  private final Provider rdcpConnectCoordinatorProvider;

  private final Provider successCoordinatorProvider;

  /**
   * Yields the ConnectionFlowStateMachine, which is passed fifth to the constructor.
   */
  private final Provider stateMachineProvider;

  /**
   * Yields the flow resource provider whose own factory appears above and takes seven
   * dependencies.
   */
  private final Provider rdcpResourceProvider;

  /**
   * Yields a ConnectedServicesFlowResourceProvider. The resource-provider factory above names its
   * field for this same type commonResourceProvider, so the names differ between the two
   * factories.
   */
  private final Provider commonServiceResourceProvider;

  /**
   * Yields a CommonConnectionFlowResourceProvider, which is a different type from what the same
   * field name yields in the resource-provider factory.
   */
  private final Provider commonResourceProvider;

  private RocheDiabetesCarePlatformFlow_Factory(
      Provider overviewCoordinatorProvider,
      Provider rdcpLinkCoordinatorProvider,
      Provider rdcpConnectCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider rdcpResourceProvider,
      Provider commonServiceResourceProvider,
      Provider commonResourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.rdcpLinkCoordinatorProvider = rdcpLinkCoordinatorProvider;
    this.rdcpConnectCoordinatorProvider = rdcpConnectCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.rdcpResourceProvider = rdcpResourceProvider;
    this.commonServiceResourceProvider = commonServiceResourceProvider;
    this.commonResourceProvider = commonResourceProvider;
  }

  @Override
  public RocheDiabetesCarePlatformFlow get() {
    // All eight providers share type Provider and are matched only by position. A swapped argument in
    // create() compiles and then fails here with a ClassCastException.
    return newInstance((ServiceOverviewCoordinator) overviewCoordinatorProvider.get(), (RdcpLinkCoordinator) rdcpLinkCoordinatorProvider.get(), (RdcpConnectCoordinator) rdcpConnectCoordinatorProvider.get(), (SuccessCoordinator) successCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (RocheDiabetesCarePlatformFlowResourceProvider) rdcpResourceProvider.get(), (ConnectedServicesFlowResourceProvider) commonServiceResourceProvider.get(), (CommonConnectionFlowResourceProvider) commonResourceProvider.get());
  }

  public static RocheDiabetesCarePlatformFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider rdcpLinkCoordinatorProvider,
      Provider rdcpConnectCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider rdcpResourceProvider,
      Provider commonServiceResourceProvider,
      Provider commonResourceProvider) {
    return new RocheDiabetesCarePlatformFlow_Factory(overviewCoordinatorProvider, rdcpLinkCoordinatorProvider, rdcpConnectCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, rdcpResourceProvider, commonServiceResourceProvider, commonResourceProvider);
  }

  /**
   * Coordinators come first, then the state machine, then the three resource providers. Direct
   * callers must keep this order, because the connected-services and common resource types are
   * easy to mix up by name.
   */
  public static RocheDiabetesCarePlatformFlow newInstance(
      ServiceOverviewCoordinator overviewCoordinator, RdcpLinkCoordinator rdcpLinkCoordinator,
      RdcpConnectCoordinator rdcpConnectCoordinator, SuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      RocheDiabetesCarePlatformFlowResourceProvider rdcpResourceProvider,
      ConnectedServicesFlowResourceProvider commonServiceResourceProvider,
      CommonConnectionFlowResourceProvider commonResourceProvider) {
    return new RocheDiabetesCarePlatformFlow(overviewCoordinator, rdcpLinkCoordinator, rdcpConnectCoordinator, successCoordinator, stateMachine, rdcpResourceProvider, commonServiceResourceProvider, commonResourceProvider);
  }
}
