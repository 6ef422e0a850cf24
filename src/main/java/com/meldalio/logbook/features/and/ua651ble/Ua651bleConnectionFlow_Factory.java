/*
 * Builds Ua651bleConnectionFlow objects for Dagger from eight providers: four coordinators (device
 * overview, scan, LE bonding and blood-pressure success), a ConnectionFlowStateMachine, and three
 * resource providers that run from common, to blood-pressure, to the Ua651ble-specific one. The
 * constructor and create only store these handles. get() resolves all eight and passes them to
 * newInstance, which calls the flow's constructor. newInstance also lets tests or hand-written
 * wiring build a flow from values they already hold.
 */
package com.meldalio.logbook.features.and.ua651ble;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.connect.BloodPressureSuccessCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ua651bleConnectionFlow_Factory implements Factory<Ua651bleConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  /**
   * This coordinator and bloodPressureResourceProvider are the only blood-pressure-specific
   * dependencies; the uc352ble flow factory uses weight-scale types in these two places.
   */
  private final Provider<BloodPressureSuccessCoordinator> bloodPressureSuccessCoordinatorProvider;

  /**
   * The state machine comes through a provider like everything else, so whether two flows share
   * one machine depends on that provider's scope, not on this factory.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * This field and the two after it are Provider handles despite their names. resourceProvider
   * yields a Ua651bleConnectionFlowResourceProvider, not the plain ResourceProvider type.
   */
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<BloodPressureConnectionFlowResourceProvider> bloodPressureResourceProvider;

  private final Provider<Ua651bleConnectionFlowResourceProvider> resourceProvider;

  /**
   * Only assigns the fields; no provider is queried until get(), so a null handle surfaces there
   * as a NullPointerException.
   */
  public Ua651bleConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BloodPressureSuccessCoordinator> bloodPressureSuccessCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<BloodPressureConnectionFlowResourceProvider> bloodPressureResourceProvider,
      Provider<Ua651bleConnectionFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
    this.bloodPressureSuccessCoordinatorProvider = bloodPressureSuccessCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.bloodPressureResourceProvider = bloodPressureResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Ua651bleConnectionFlow get() {
    // Queries the eight providers left to right in field order and builds a new flow on every
    // call. An exception from any provider stops the call before the flow is constructed.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), bloodPressureSuccessCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), bloodPressureResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; the argument order must match it exactly.
   */
  public static Ua651bleConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BloodPressureSuccessCoordinator> bloodPressureSuccessCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<BloodPressureConnectionFlowResourceProvider> bloodPressureResourceProvider,
      Provider<Ua651bleConnectionFlowResourceProvider> resourceProvider) {
    return new Ua651bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, bloodPressureSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, bloodPressureResourceProvider, resourceProvider);
  }

  /**
   * Arguments are forwarded by position to the Ua651bleConnectionFlow constructor, so reordering
   * parameters here or there has to happen in both places and in get().
   */
  public static Ua651bleConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      BloodPressureSuccessCoordinator bloodPressureSuccessCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      BloodPressureConnectionFlowResourceProvider bloodPressureResourceProvider,
      Ua651bleConnectionFlowResourceProvider resourceProvider) {
    return new Ua651bleConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, bloodPressureSuccessCoordinator, stateMachine, commonResourceProvider, bloodPressureResourceProvider, resourceProvider);
  }
}
