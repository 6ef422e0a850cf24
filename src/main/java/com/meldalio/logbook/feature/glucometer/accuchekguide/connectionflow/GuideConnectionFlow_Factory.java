/*
 * Supplies GuideConnectionFlow objects assembled from four coordinators (device overview, scan, LE
 * bonding and success), a ConnectionFlowStateMachine and three resource providers: a common one, a
 * glucometer one and the Guide-specific GuideConnectionFlowResourceProvider. create() stores one
 * Provider per dependency without calling any. Each get() pulls a value from every Provider, casts
 * it to the matching constructor parameter type and passes the results to newInstance(), which
 * calls the constructor. newInstance() can also be called directly with ready objects.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideConnectionFlow_Factory implements Factory {
  private final Provider overviewCoordinatorProvider;

  private final Provider scanCoordinatorProvider;

  private final Provider leBondingCoordinatorProvider;

  private final Provider successCoordinatorProvider;

  private final Provider stateMachineProvider;

  /**
   * The three resource Providers supply objects of three different types: common, glucometer and
   * Guide-specific.
   */
  private final Provider commonResourceProvider;

  private final Provider glucometerResourceProvider;

  /**
   * Despite the name, this Provider supplies a GuideConnectionFlowResourceProvider, not a general
   * ResourceProvider.
   */
  private final Provider resourceProvider;

  /**
   * Only create() can reach this private constructor; the eight Providers are kept as given and
   * first read in get().
   */
  private GuideConnectionFlow_Factory(Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider glucometerResourceProvider,
      Provider resourceProvider) {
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
  public GuideConnectionFlow get() {
    // Providers are read in constructor order, so the eighth Provider, resourceProvider, fills the
    // last constructor slot. Each call builds a new flow, and any cast throws ClassCastException
    // if its Provider yields the wrong type. Whether the coordinators and the state machine are
    // shared across flows depends on what their Providers return.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (SuccessCoordinator) successCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (GlucometerConnectionFlowResourceProvider) glucometerResourceProvider.get(), (GuideConnectionFlowResourceProvider) resourceProvider.get());
  }

  public static GuideConnectionFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider successCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider glucometerResourceProvider,
      Provider resourceProvider) {
    // No Provider is called here, so an unavailable dependency surfaces only when get() runs.
    return new GuideConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  public static GuideConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
      GuideConnectionFlowResourceProvider resourceProvider) {
    // Each parameter has a distinct type, so passing arguments to the constructor in the wrong
    // order would not compile.
    return new GuideConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }
}
