/*
 * Creates ExactaGlanceConnectionFlow objects for Dagger. The flow is built from five coordinators,
 * a ConnectionFlowStateMachine and three resource providers: the common device provider, the
 * glucometer provider and the Exacta Glance provider. The nine Providers are stored when the
 * factory is made. Every get then asks each of them for a value in field order and passes the
 * results to newInstance, which calls the flow's constructor. Whether two flows share a state
 * machine or a coordinator depends only on the Providers supplied. This factory caches nothing.
 */
package com.meldalio.logbook.features.exacta.glance;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets this class stand in for the Provider of
 * ExactaGlanceConnectionFlow in the graph.
 */
public final class ExactaGlanceConnectionFlow_Factory implements Factory<ExactaGlanceConnectionFlow> {
  /**
   * Each Provider field is set once in the constructor and used only in get, so the fields are
   * never changed after construction.
   */
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<ConfigurationCoordinator> configurationCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Unlike the same-named field in the resource provider factory, which holds a general
   * ResourceProvider, this field supplies the Exacta Glance flow resource provider.
   */
  private final Provider<ExactaGlanceConnectionFlowResourceProvider> resourceProvider;

  public ExactaGlanceConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<ConfigurationCoordinator> configurationCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<ExactaGlanceConnectionFlowResourceProvider> resourceProvider) {
    // Only the Providers are stored, and none of them is called here, so building this factory
    // does not create any coordinator or state machine.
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

  /**
   * The nine get calls run left to right, from the overview coordinator to the Exacta Glance
   * resource provider. If one fails, the later dependencies are not requested and no flow is
   * built.
   */
  @Override
  public ExactaGlanceConnectionFlow get() {
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), configurationCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * create only passes the nine Providers, in the same order, to the constructor.
   */
  public static ExactaGlanceConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<ConfigurationCoordinator> configurationCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<ExactaGlanceConnectionFlowResourceProvider> resourceProvider) {
    return new ExactaGlanceConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, configurationCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * This method takes already-built dependencies and calls the flow constructor directly. get
   * depends on this parameter order, so reordering the parameters means changing the argument list
   * in get as well.
   */
  public static ExactaGlanceConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, ConfigurationCoordinator configurationCoordinator,
      LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResource,
      GlucometerConnectionFlowResourceProvider glucometerResource,
      ExactaGlanceConnectionFlowResourceProvider resourceProvider) {
    return new ExactaGlanceConnectionFlow(overviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResource, glucometerResource, resourceProvider);
  }
}
