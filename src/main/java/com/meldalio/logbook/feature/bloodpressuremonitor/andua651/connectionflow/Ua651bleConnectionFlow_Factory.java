package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureSuccessCoordinator;

import dagger.internal.Factory;
import zt.g_2;

/**
 * Builds a Ua651bleConnectionFlow from eight dependency sources. All are held as g_2, so their
 * real types are checked only by the casts in get().
 */
public final class Ua651bleConnectionFlow_Factory implements Factory<Ua651bleConnectionFlow> {
  private final g_2 overviewCoordinatorProvider;

  private final g_2 scanCoordinatorProvider;

  private final g_2 leBondingCoordinatorProvider;

  private final g_2 bloodPressureSuccessCoordinatorProvider;

  private final g_2 stateMachineProvider;

  private final g_2 commonResourceProvider;

  private final g_2 bloodPressureResourceProvider;

  private final g_2 resourceProvider;

  private Ua651bleConnectionFlow_Factory(
      g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 leBondingCoordinatorProvider,
      g_2 bloodPressureSuccessCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 bloodPressureResourceProvider,
      g_2 resourceProvider) {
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
    // Each call reads every source again and builds a new flow. The casts must match newInstance's
    // parameter order. The three resource sources take three different types, so mixing them up
    // still compiles but throws ClassCastException at runtime.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (BloodPressureSuccessCoordinator) bloodPressureSuccessCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (BloodPressureConnectionFlowResourceProvider) bloodPressureResourceProvider.get(), (Ua651bleConnectionFlowResourceProvider) resourceProvider.get());
  }

  public static Ua651bleConnectionFlow_Factory create(
      g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 leBondingCoordinatorProvider,
      g_2 bloodPressureSuccessCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 bloodPressureResourceProvider,
      g_2 resourceProvider) {
    // This argument order is the only thing tying each source to its field. With eight values of
    // one type, the compiler cannot catch a swap.
    return new Ua651bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, bloodPressureSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, bloodPressureResourceProvider, resourceProvider);
  }

  /**
   * Static entry that skips the sources, for callers that already hold all eight dependencies.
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
