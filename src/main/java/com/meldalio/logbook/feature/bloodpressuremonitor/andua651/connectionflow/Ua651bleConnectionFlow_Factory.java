/*
 * Supplies Ua651bleConnectionFlow objects by gathering four coordinators, a
 * ConnectionFlowStateMachine and three resource providers. create only stores eight providers, and
 * get() resolves them in constructor order and builds the flow through newInstance. The last
 * dependency is the Ua651bleConnectionFlowResourceProvider produced by that type's own factory. No
 * state is shared between calls beyond what the providers return.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureSuccessCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a Ua651bleConnectionFlow from eight dependency sources. All are held as Provider, so their
 * real types are checked only by the casts in get().
 */
public final class Ua651bleConnectionFlow_Factory implements Factory<Ua651bleConnectionFlow> {
  /**
   * Yields the DeviceOverviewCoordinator, the first constructor argument.
   */
  private final Provider overviewCoordinatorProvider;

  private final Provider scanCoordinatorProvider;

  private final Provider leBondingCoordinatorProvider;

  /**
   * Yields the BloodPressureSuccessCoordinator; the other three coordinators are of types not
   * specific to blood pressure.
   */
  private final Provider bloodPressureSuccessCoordinatorProvider;

  /**
   * Yields the ConnectionFlowStateMachine passed fifth to the constructor.
   */
  private final Provider stateMachineProvider;

  /**
   * Three resource providers of distinct types follow: a
   * CommonDeviceConnectionFlowResourceProvider, a BloodPressureConnectionFlowResourceProvider and
   * a Ua651bleConnectionFlowResourceProvider.
   */
  private final Provider commonResourceProvider;

  private final Provider bloodPressureResourceProvider;

  /**
   * Yields the Ua651bleConnectionFlowResourceProvider; the generic field name is kept as it
   * stands, though the field supplies a device-specific type, not a ResourceProvider.
   */
  private final Provider resourceProvider;

  private Ua651bleConnectionFlow_Factory(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider bloodPressureSuccessCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider bloodPressureResourceProvider,
      Provider resourceProvider) {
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
    // Each cast fixes which provider fills which constructor slot, so the providers must be given
    // to create in exactly this order; a misordered provider fails here with ClassCastException
    // when its value is of the wrong type.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (BloodPressureSuccessCoordinator) bloodPressureSuccessCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (BloodPressureConnectionFlowResourceProvider) bloodPressureResourceProvider.get(), (Ua651bleConnectionFlowResourceProvider) resourceProvider.get());
  }

  /**
   * The parameter order must match the field and constructor order, because every parameter has
   * the same raw Provider type and the compiler cannot catch a swap.
   */
  public static Ua651bleConnectionFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider bloodPressureSuccessCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider bloodPressureResourceProvider,
      Provider resourceProvider) {
    return new Ua651bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, bloodPressureSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, bloodPressureResourceProvider, resourceProvider);
  }

  /**
   * Unlike create, these parameters are typed, so a wrong argument order is rejected at compile
   * time.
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
