/*
 * Builds Uc352bleConnectionFlow objects for Dagger from eight providers: four coordinators (device
 * overview, scan, LE bonding and weight-scale success), a ConnectionFlowStateMachine, and three
 * resource providers that run from common, to weight-scale, to the Uc352ble-specific one. The
 * constructor and create only store these handles. get() resolves all eight and passes them to
 * newInstance, which calls the flow's constructor. newInstance also lets callers build a flow from
 * values they already hold, without going through providers.
 */
package com.meldalio.logbook.features.and.uc352ble;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.connect.WeightScaleSuccessCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Uc352bleConnectionFlow_Factory implements Factory<Uc352bleConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  /**
   * This coordinator and weightScaleResourceProvider are the only weight-scale-specific
   * dependencies; the rest have the same types as in the ua651ble flow factory.
   */
  private final Provider<WeightScaleSuccessCoordinator> weightScaleSuccessCoordinatorProvider;

  /**
   * Whether flows share one state machine depends on this provider's scope, because the factory
   * itself caches nothing.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * This field and the two after it are Provider handles despite their names. resourceProvider
   * yields a Uc352bleConnectionFlowResourceProvider, not the plain ResourceProvider type.
   */
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<WeightScaleConnectionFlowResourceProvider> weightScaleResourceProvider;

  private final Provider<Uc352bleConnectionFlowResourceProvider> resourceProvider;

  /**
   * Only assigns the fields; no provider is queried until get(), so a null handle surfaces there
   * as a NullPointerException.
   */
  public Uc352bleConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<WeightScaleSuccessCoordinator> weightScaleSuccessCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<WeightScaleConnectionFlowResourceProvider> weightScaleResourceProvider,
      Provider<Uc352bleConnectionFlowResourceProvider> resourceProvider) {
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
    // Queries the eight providers left to right in field order and builds a new flow on every
    // call. An exception from any provider stops the call before the flow is constructed.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), weightScaleSuccessCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), weightScaleResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static counterpart of the constructor; the argument order must match it exactly.
   */
  public static Uc352bleConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<WeightScaleSuccessCoordinator> weightScaleSuccessCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<WeightScaleConnectionFlowResourceProvider> weightScaleResourceProvider,
      Provider<Uc352bleConnectionFlowResourceProvider> resourceProvider) {
    return new Uc352bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, weightScaleSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }

  /**
   * Arguments are forwarded by position to the Uc352bleConnectionFlow constructor, so reordering
   * parameters here or there has to happen in both places and in get().
   */
  public static Uc352bleConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      LeBondingCoordinator leBondingCoordinator,
      WeightScaleSuccessCoordinator weightScaleSuccessCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      WeightScaleConnectionFlowResourceProvider weightScaleResourceProvider,
      Uc352bleConnectionFlowResourceProvider resourceProvider) {
    return new Uc352bleConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, weightScaleSuccessCoordinator, stateMachine, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }
}
