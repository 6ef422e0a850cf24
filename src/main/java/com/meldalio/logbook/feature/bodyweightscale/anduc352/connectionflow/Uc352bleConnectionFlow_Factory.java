package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleSuccessCoordinator;

import zt.d_2;
import zt.g_2;

/**
 * Gathers the coordinators, the state machine and three resource providers for
 * Uc352bleConnectionFlow. Each get() resolves all eight and builds a new flow.
 */
public final class Uc352bleConnectionFlow_Factory implements d_2 {
  private final g_2 overviewCoordinatorProvider;

  private final g_2 scanCoordinatorProvider;

  private final g_2 leBondingCoordinatorProvider;

  private final g_2 weightScaleSuccessCoordinatorProvider;

  private final g_2 stateMachineProvider;

  private final g_2 commonResourceProvider;

  private final g_2 weightScaleResourceProvider;

  private final g_2 resourceProvider;

  private Uc352bleConnectionFlow_Factory(
      g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 leBondingCoordinatorProvider,
      g_2 weightScaleSuccessCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 weightScaleResourceProvider,
      g_2 resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
    this.weightScaleSuccessCoordinatorProvider = weightScaleSuccessCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.weightScaleResourceProvider = weightScaleResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Uc352bleConnectionFlow get() {
    // Resolution runs left to right, so the overview coordinator is fetched first and the Uc352ble
    // resource provider last. A mistyped dependency throws ClassCastException at its cast.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (WeightScaleSuccessCoordinator) weightScaleSuccessCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (WeightScaleConnectionFlowResourceProvider) weightScaleResourceProvider.get(), (Uc352bleConnectionFlowResourceProvider) resourceProvider.get());
  }

  /**
   * All eight parameters have the same type, so keep them in constructor order. A swap shows up
   * only as a cast failure in get().
   */
  public static Uc352bleConnectionFlow_Factory create(
      g_2 overviewCoordinatorProvider,
      g_2 scanCoordinatorProvider,
      g_2 leBondingCoordinatorProvider,
      g_2 weightScaleSuccessCoordinatorProvider,
      g_2 stateMachineProvider,
      g_2 commonResourceProvider,
      g_2 weightScaleResourceProvider,
      g_2 resourceProvider) {
    return new Uc352bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, weightScaleSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }

  /**
   * The three resource providers are passed separately as common, weight-scale and
   * Uc352ble-specific ones, in that order.
   */
  public static Uc352bleConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      WeightScaleSuccessCoordinator weightScaleSuccessCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      WeightScaleConnectionFlowResourceProvider weightScaleResourceProvider,
      Uc352bleConnectionFlowResourceProvider resourceProvider) {
    return new Uc352bleConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, weightScaleSuccessCoordinator, stateMachine, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }
}
