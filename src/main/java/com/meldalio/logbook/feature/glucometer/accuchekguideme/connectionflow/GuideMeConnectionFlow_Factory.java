/*
 * Builds GuideMeConnectionFlow objects for Dagger from eight providers: four coordinators, a
 * connection flow state machine and three resource providers. Create is the only way to make the
 * factory, because the constructor is private. Create stores the providers without resolving them.
 * Each get call resolves all eight and passes them to newInstance, which forwards them by position
 * to the flow's constructor. The last provider supplies the GuideMeConnectionFlowResourceProvider
 * type that GuideMeConnectionFlowResourceProvider_Factory builds, so a get here may in turn build
 * one of those.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideMeConnectionFlow_Factory implements Factory<GuideMeConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<SuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * The flow takes resources at three levels. This field gives the shared set,
   * glucometerResourceProvider gives the glucometer set, and resourceProvider gives the Guide Me
   * set.
   */
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  private final Provider<GuideMeConnectionFlowResourceProvider> resourceProvider;

  /**
   * Stores the eight providers as given and calls none of them. A null provider surfaces as a
   * NullPointerException on the first get call.
   */
  private GuideMeConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<GuideMeConnectionFlowResourceProvider> resourceProvider) {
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
  public GuideMeConnectionFlow get() {
    // Arguments are evaluated left to right, so the coordinators are resolved first, then the
    // state machine, then the three resource providers. If any provider throws, the rest are
    // skipped and no flow is built. Each call asks every provider again, so whether two flows
    // share a coordinator or state machine depends on how those providers are scoped.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  public static GuideMeConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<SuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<GuideMeConnectionFlowResourceProvider> resourceProvider) {
    // The arguments go to the private constructor in the same order as the parameters, so the
    // field order matches the order in which get resolves them.
    return new GuideMeConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Forwards all eight arguments to the constructor unchanged, with no checks. Callers that
   * already hold the coordinators, state machine and resource providers can build a flow here
   * without any providers.
   */
  public static GuideMeConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      GuideMeConnectionFlowResourceProvider resourceProvider) {
    return new GuideMeConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
