/*
 * Creates InstantConnectionFlow objects by gathering five coordinators (device overview, scan,
 * configuration, LE bonding and success), a ConnectionFlowStateMachine and three resource
 * providers: common, glucometer and Instant-specific. create keeps the nine providers. get
 * resolves each one in declaration order, casts it, and passes them positionally to newInstance
 * and then to the constructor. Because no result is stored, every get call yields a new flow with
 * whatever instances the providers return at that moment.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This raw Factory gives no compile-time link between each provider and the type it should
 * produce. The casts in get enforce that link at runtime.
 */
public final class InstantConnectionFlow_Factory implements Factory {
  private final Provider overviewCoordinatorProvider;

  private final Provider scanCoordinatorProvider;

  private final Provider configurationCoordinatorProvider;

  private final Provider leBondingCoordinatorProvider;

  private final Provider successCoordinatorProvider;

  private final Provider stateMachineProvider;

  /**
   * The three resource provider fields each expect a different type:
   * CommonDeviceConnectionFlowResourceProvider, GlucometerConnectionFlowResourceProvider and
   * InstantConnectionFlowResourceProvider. Wiring them in the wrong slots fails only when get
   * runs.
   */
  private final Provider commonResourceProvider;

  private final Provider glucometerResourceProvider;

  private final Provider resourceProvider;

  /**
   * The constructor is private and performs no checks. A null provider passed to create causes
   * NullPointerException later, inside get.
   */
  private InstantConnectionFlow_Factory(Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider configurationCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider glucometerResourceProvider,
      Provider resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.configurationCoordinatorProvider = configurationCoordinatorProvider;
    this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.glucometerResourceProvider = glucometerResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InstantConnectionFlow get() {
    // Arguments are evaluated left to right, so the overview coordinator is resolved first and the
    // Instant resource provider last. If any provider throws, the remaining providers are not
    // called and no flow is created. When the last slot is wired to
    // InstantConnectionFlowResourceProvider_Factory with no scoping, this call also builds a new
    // resource provider each time.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (ConfigurationCoordinator) configurationCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (SuccessCoordinator) successCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (GlucometerConnectionFlowResourceProvider) glucometerResourceProvider.get(), (InstantConnectionFlowResourceProvider) resourceProvider.get());
  }

  public static InstantConnectionFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider configurationCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider glucometerResourceProvider,
      Provider resourceProvider) {
    return new InstantConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, configurationCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Callers that already have all nine collaborators can call this to construct a flow without
   * providers. Arguments bind by position, so the two same-typed-looking resource parameters must
   * not be swapped.
   */
  public static InstantConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      ConfigurationCoordinator configurationCoordinator, LeBondingCoordinator leBondingCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      InstantConnectionFlowResourceProvider resourceProvider) {
    return new InstantConnectionFlow(overviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
