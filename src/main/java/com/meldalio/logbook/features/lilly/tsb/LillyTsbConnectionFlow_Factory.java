/*
 * Builds LillyTsbConnectionFlow objects for Dagger from seven Providers. The shared overview, scan
 * and success coordinators are combined with the Lilly-specific connection coordinator, a
 * connection state machine, a common resource provider and a Lilly-specific resource provider.
 * create stores the providers, and each get resolves all seven in that order and passes them to
 * newInstance, which calls the flow's constructor. The connection coordinator and the Lilly
 * resource provider are themselves built by the sibling factories in this package when the graph
 * binds them that way.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.BluetoothDeviceSuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.ScanCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbConnectionFlow_Factory implements Factory<LillyTsbConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  // This is the only coordinator of Lilly-specific type; the other three coordinators come from
  // the shared connection-flow packages.
  private final Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  // Two resource providers are injected: this one is shared across device flows, and the next one
  // is specific to the Lilly TSB device. They are separate constructor arguments and must not be
  // swapped.
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<LillyTsbConnectionFlowResourceProvider> resourceProvider;

  public LillyTsbConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<LillyTsbConnectionFlowResourceProvider> resourceProvider) {
    this.overviewCoordinatorProvider = overviewCoordinatorProvider;
    this.scanCoordinatorProvider = scanCoordinatorProvider;
    this.connectionCoordinatorProvider = connectionCoordinatorProvider;
    this.successCoordinatorProvider = successCoordinatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.commonResourceProvider = commonResourceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LillyTsbConnectionFlow get() {
    // The seven providers are asked once per call, left to right. A provider that throws stops the
    // flow from being built and leaves the later providers unasked.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), connectionCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), resourceProvider.get());
  }

  public static LillyTsbConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<LillyTsbConnectionCoordinator> connectionCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<LillyTsbConnectionFlowResourceProvider> resourceProvider) {
    return new LillyTsbConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, resourceProvider);
  }

  // Direct construction with resolved dependencies, in the same seven-argument order as the
  // constructor.
  public static LillyTsbConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      LillyTsbConnectionCoordinator connectionCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator,
      ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
      LillyTsbConnectionFlowResourceProvider resourceProvider) {
    return new LillyTsbConnectionFlow(overviewCoordinator, scanCoordinator, connectionCoordinator, successCoordinator, stateMachine, commonResourceProvider, resourceProvider);
  }
}
