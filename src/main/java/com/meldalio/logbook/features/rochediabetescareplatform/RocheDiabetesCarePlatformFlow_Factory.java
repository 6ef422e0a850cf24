/*
 * Assembles a RocheDiabetesCarePlatformFlow from eight dependencies: the service-overview, link,
 * connect and success coordinators, a ConnectionFlowStateMachine, and three resource providers,
 * one RDCP-specific and two shared. The factory only stores javax.inject Providers; get resolves
 * them one by one and hands the values to newInstance, which calls the flow's constructor. create
 * mirrors the constructor as a static entry point, and newInstance serves callers that already
 * hold resolved values.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator;
import com.meldalio.logbook.features.rochediabetescareplatform.connect.RdcpConnectCoordinator;
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the eight final provider fields set in the constructor, so get can be called
 * repeatedly without changing anything inside this class.
 */
public final class RocheDiabetesCarePlatformFlow_Factory implements Factory<RocheDiabetesCarePlatformFlow> {
  private final Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<RdcpLinkCoordinator> rdcpLinkCoordinatorProvider;

  private final Provider<RdcpConnectCoordinator> rdcpConnectCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * Supplies the RDCP-specific resource provider, which reaches the flow as a separate argument
   * from the two shared providers below.
   */
  private final Provider<RocheDiabetesCarePlatformFlowResourceProvider> rdcpResourceProvider;

  /**
   * ConnectedServicesFlowResourceProvider here and CommonConnectionFlowResourceProvider below are
   * different types, even though both fields are named as common providers.
   */
  private final Provider<ConnectedServicesFlowResourceProvider> commonServiceResourceProvider;

  private final Provider<CommonConnectionFlowResourceProvider> commonResourceProvider;

  /**
   * Only assigns fields; no provider is called here, so dependency resolution is deferred to get.
   */
  public RocheDiabetesCarePlatformFlow_Factory(
      Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<RdcpLinkCoordinator> rdcpLinkCoordinatorProvider,
      Provider<RdcpConnectCoordinator> rdcpConnectCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<RocheDiabetesCarePlatformFlowResourceProvider> rdcpResourceProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonServiceResourceProvider,
      Provider<CommonConnectionFlowResourceProvider> commonResourceProvider) {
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
    // Resolves all eight providers in parameter order on every call and returns a new
    // RocheDiabetesCarePlatformFlow each time; nothing is cached here, so whether two flows share
    // a coordinator or state machine depends only on the providers.
    return newInstance(overviewCoordinatorProvider.get(), rdcpLinkCoordinatorProvider.get(), rdcpConnectCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), rdcpResourceProvider.get(), commonServiceResourceProvider.get(), commonResourceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static RocheDiabetesCarePlatformFlow_Factory create(
      Provider<ServiceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<RdcpLinkCoordinator> rdcpLinkCoordinatorProvider,
      Provider<RdcpConnectCoordinator> rdcpConnectCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<RocheDiabetesCarePlatformFlowResourceProvider> rdcpResourceProvider,
      Provider<ConnectedServicesFlowResourceProvider> commonServiceResourceProvider,
      Provider<CommonConnectionFlowResourceProvider> commonResourceProvider) {
    return new RocheDiabetesCarePlatformFlow_Factory(overviewCoordinatorProvider, rdcpLinkCoordinatorProvider, rdcpConnectCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, rdcpResourceProvider, commonServiceResourceProvider, commonResourceProvider);
  }

  public static RocheDiabetesCarePlatformFlow newInstance(
      ServiceOverviewCoordinator overviewCoordinator, RdcpLinkCoordinator rdcpLinkCoordinator,
      RdcpConnectCoordinator rdcpConnectCoordinator, SuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      RocheDiabetesCarePlatformFlowResourceProvider rdcpResourceProvider,
      ConnectedServicesFlowResourceProvider commonServiceResourceProvider,
      CommonConnectionFlowResourceProvider commonResourceProvider) {
    // Arguments are forwarded by position, so any reordering of the flow constructor's parameters
    // must be mirrored here and in get.
    return new RocheDiabetesCarePlatformFlow(overviewCoordinator, rdcpLinkCoordinator, rdcpConnectCoordinator, successCoordinator, stateMachine, rdcpResourceProvider, commonServiceResourceProvider, commonResourceProvider);
  }
}
