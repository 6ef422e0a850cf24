/*
 * Creates InsightFlow instances for Dagger by combining eight providers: four coordinators (device
 * overview, scan, Insight connection and Bluetooth device success), a ConnectionFlowStateMachine,
 * and three resource providers (common device, pump and Insight-specific). The constructor only
 * stores the providers. get() resolves all eight and forwards them to newInstance, which calls the
 * InsightFlow constructor. InsightFlowResourceProvider_Factory and
 * InsightConnectionCoordinator_Factory are Dagger Factory types, and Factory extends Provider, so
 * instances of them can fill the matching provider slots here.
 */
package com.meldalio.logbook.features.accuchek.insight;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.pump.PumpConnectionFlowResourceProvider;
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightFlow_Factory implements Factory<InsightFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<InsightConnectionCoordinator> connectionCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<PumpConnectionFlowResourceProvider> pumpResourceProvider;

  /**
   * Despite its name, this field is a Provider of the Insight-specific
   * InsightFlowResourceProvider, separate from the common and pump resource providers above.
   */
  private final Provider<InsightFlowResourceProvider> resourceProvider;

  /**
   * Assigns the eight providers one to one to final fields. Nothing is resolved here, so a
   * dependency that cannot be built only fails later, inside get().
   */
  public InsightFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<InsightConnectionCoordinator> connectionCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<PumpConnectionFlowResourceProvider> pumpResourceProvider,
      Provider<InsightFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.connectionCoordinatorProvider = connectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.pumpResourceProvider = pumpResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsightFlow get() {
    // Each call resolves the eight providers in this order: overview, scan, connection, success,
    // state machine, common, pump, then Insight resources. It then builds a new InsightFlow. If
    // any provider throws, the providers after it are not called and no InsightFlow is made.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), connectionCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), pumpResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same eight providers in the same order.
   */
  public static InsightFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<InsightConnectionCoordinator> connectionCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<PumpConnectionFlowResourceProvider> pumpResourceProvider,
      Provider<InsightFlowResourceProvider> resourceProvider) {
    return new InsightFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, pumpResourceProvider, resourceProvider);
  }

  /**
   * Builds an InsightFlow directly from dependencies that are already resolved, bypassing the
   * providers. The arguments are positional and must line up with the InsightFlow constructor.
   */
  public static InsightFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
      ScanCoordinator scanCoordinator, InsightConnectionCoordinator connectionCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine, CommonDeviceConnectionFlowResourceProvider commonResource,
      PumpConnectionFlowResourceProvider pumpResource, InsightFlowResourceProvider resourceProvider) {
    return new InsightFlow(overviewCoordinator, scanCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResource, pumpResource, resourceProvider);
  }
}
