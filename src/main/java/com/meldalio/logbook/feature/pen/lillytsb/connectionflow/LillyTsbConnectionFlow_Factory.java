/*
 * Assembles LillyTsbConnectionFlow from nine dependencies. Five are coordinators (overview,
 * pre-discovery, scan, connection and success), one is a ConnectionFlowStateMachine and three are
 * resource providers. The overview and scan coordinators, the state machine and two of the
 * resource providers come from shared connection-flow packages. The pre-discovery, connection and
 * success coordinators and the third resource provider are LillyTsb types from this package. get()
 * resolves each Provider once per call and passes the values to newInstance, the single place the
 * constructor is invoked; create builds the factory from the Providers.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.OnlineDeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbConnectionFlow_Factory implements Factory<LillyTsbConnectionFlow> {
  /**
   * The coordinator fields follow the same order as the constructor parameters, and get() depends
   * on that positional match. Every parameter here has a distinct type, so a swap fails to
   * compile. Adding two parameters of the same type would remove that check.
   */
  private final Provider<OnlineDeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<LillyTsbPreDiscoveryCoordinator> preDiscoveryCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider;

  private final Provider<LillyTsbSuccessCoordinator> successCoordinatorProvider;

  /**
   * The state machine is requested on every get(), like every other dependency. Whether two flows
   * share one machine or each gets its own is set by its binding, not here.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * There are three resource provider levels, each with a distinct type: common, common
   * device-level and LillyTsb-specific. Each level is a separate Provider, so each can be bound on
   * its own.
   */
  private final Provider<CommonConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonDeviceResourceProvider;

  private final Provider<LillyTsbConnectionFlowResourceProvider> lillyTsbResourceProvider;

  public LillyTsbConnectionFlow_Factory(
      Provider<OnlineDeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<LillyTsbPreDiscoveryCoordinator> preDiscoveryCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider,
      Provider<LillyTsbSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonConnectionFlowResourceProvider> commonResourceProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonDeviceResourceProvider,
      Provider<LillyTsbConnectionFlowResourceProvider> lillyTsbResourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.preDiscoveryCoordinatorProvider = preDiscoveryCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.connectionCoordinatorProvider = connectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.commonDeviceResourceProvider = commonDeviceResourceProvider;
    this.lillyTsbResourceProvider = lillyTsbResourceProvider;
  }

  @Override
  public LillyTsbConnectionFlow get() {
    // All nine Providers are called in the listed order before the constructor runs. When those
    // Providers are backed by factories such as LillyTsbConnectionCoordinator_Factory or
    // LillyTsbSuccessCoordinator_Factory, one call here also builds those objects. A failure in
    // any of them means no flow is returned.
    return newInstance(overviewCoordinatorProvider.get(), preDiscoveryCoordinatorProvider.get(), scanCoordinatorProvider.get(), connectionCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), commonDeviceResourceProvider.get(), lillyTsbResourceProvider.get());
  }

  public static LillyTsbConnectionFlow_Factory create(
      Provider<OnlineDeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<LillyTsbPreDiscoveryCoordinator> preDiscoveryCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider,
      Provider<LillyTsbSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonConnectionFlowResourceProvider> commonResourceProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonDeviceResourceProvider,
      Provider<LillyTsbConnectionFlowResourceProvider> lillyTsbResourceProvider) {
    return new LillyTsbConnectionFlow_Factory(overviewCoordinatorProvider, preDiscoveryCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, commonDeviceResourceProvider, lillyTsbResourceProvider);
  }

  /**
   * There are nine positional parameters, and get(), create and the constructor must all keep this
   * same order.
   */
  public static LillyTsbConnectionFlow newInstance(
      OnlineDeviceOverviewCoordinator overviewCoordinator,
      LillyTsbPreDiscoveryCoordinator preDiscoveryCoordinator, ScanCoordinator scanCoordinator,
      LillyTsbConnectionCoordinator connectionCoordinator,
      LillyTsbSuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonConnectionFlowResourceProvider commonResourceProvider,
      CommonDeviceConnectionFlowResourceProvider commonDeviceResourceProvider,
      LillyTsbConnectionFlowResourceProvider lillyTsbResourceProvider) {
    return new LillyTsbConnectionFlow(overviewCoordinator, preDiscoveryCoordinator, scanCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResourceProvider, commonDeviceResourceProvider, lillyTsbResourceProvider);
  }
}
