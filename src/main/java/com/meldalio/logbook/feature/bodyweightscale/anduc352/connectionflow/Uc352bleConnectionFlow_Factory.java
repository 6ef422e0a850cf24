/*
 * Dagger factory for Uc352bleConnectionFlow, which combines four coordinators (overview, scan, LE
 * bonding, weight-scale success), a ConnectionFlowStateMachine and three resource providers
 * (common, weight-scale and this device's own). create only stores the eight providers. Every get
 * pulls one value from each, casts it, and feeds them in a fixed order to newInstance, which calls
 * the constructor with the same order. The last provider can be backed by
 * Uc352bleConnectionFlowResourceProvider_Factory, so one get here may trigger that factory's own
 * provider lookups.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleSuccessCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Uc352bleConnectionFlow_Factory implements Factory {
  /**
   * Each field is a raw Provider whose real type is checked only by the matching cast in get.
   */
  private final Provider overviewCoordinatorProvider;

  private final Provider scanCoordinatorProvider;

  private final Provider leBondingCoordinatorProvider;

  private final Provider weightScaleSuccessCoordinatorProvider;

  /**
   * Yields the ConnectionFlowStateMachine. Whether each flow gets its own machine or shares one is
   * decided by how this provider is scoped.
   */
  private final Provider stateMachineProvider;

  private final Provider commonResourceProvider;

  private final Provider weightScaleResourceProvider;

  /**
   * Device-specific resources, as distinct from commonResourceProvider and
   * weightScaleResourceProvider above.
   */
  private final Provider resourceProvider;

  /**
   * Private, so every instance comes from create.
   */
  private Uc352bleConnectionFlow_Factory(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider weightScaleSuccessCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider weightScaleResourceProvider,
      Provider resourceProvider) {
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
    // Resolves all eight providers in field order on each call, even if an earlier dependency
    // would be enough to fail. An exception from any provider or cast stops construction, and no
    // flow is returned.
    return newInstance((DeviceOverviewCoordinator) overviewCoordinatorProvider.get(), (ScanCoordinator) scanCoordinatorProvider.get(), (LeBondingCoordinator) leBondingCoordinatorProvider.get(), (WeightScaleSuccessCoordinator) weightScaleSuccessCoordinatorProvider.get(), (ConnectionFlowStateMachine) stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) commonResourceProvider.get(), (WeightScaleConnectionFlowResourceProvider) weightScaleResourceProvider.get(), (Uc352bleConnectionFlowResourceProvider) resourceProvider.get());
  }

  public static Uc352bleConnectionFlow_Factory create(
      Provider overviewCoordinatorProvider,
      Provider scanCoordinatorProvider,
      Provider leBondingCoordinatorProvider,
      Provider weightScaleSuccessCoordinatorProvider,
      Provider stateMachineProvider,
      Provider commonResourceProvider,
      Provider weightScaleResourceProvider,
      Provider resourceProvider) {
    // Positional hand-off of eight identically typed raw providers. Swapping, for example, the
    // scan and bonding coordinator providers compiles but throws ClassCastException on the first
    // get.
    return new Uc352bleConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, weightScaleSuccessCoordinatorProvider, stateMachineProvider, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }

  public static Uc352bleConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
      WeightScaleSuccessCoordinator weightScaleSuccessCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      WeightScaleConnectionFlowResourceProvider weightScaleResourceProvider,
      Uc352bleConnectionFlowResourceProvider resourceProvider) {
    // With concrete parameter types, a misordered call fails to compile here. The three resource
    // providers are distinct types, so they cannot be swapped silently.
    return new Uc352bleConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, weightScaleSuccessCoordinator, stateMachine, commonResourceProvider, weightScaleResourceProvider, resourceProvider);
  }
}
