/*
 * Supplies InstantConnectionFlow instances by collecting nine collaborators: five coordinators, a
 * connection-flow state machine and three resource providers. Creating the factory only stores the
 * providers. Each get call resolves all nine in field order and passes them to newInstance, which
 * invokes the InstantConnectionFlow constructor. The last dependency is a Provider of
 * InstantConnectionFlowResourceProvider, and the InstantConnectionFlowResourceProvider_Factory in
 * the same package implements that type, so that factory can be passed here.
 */
package com.meldalio.logbook.features.accuchek.instant;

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

public final class InstantConnectionFlow_Factory implements Factory<InstantConnectionFlow> {
  private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

  private final Provider<ScanCoordinator> scanCoordinatorProvider;

  private final Provider<ConfigurationCoordinator> configurationCoordinatorProvider;

  private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

  private final Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider;

  /**
   * The state machine is one more constructor argument, and get asks this provider for it on each
   * call. Whether flows share a state machine therefore depends on how this provider is bound.
   */
  private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

  /**
   * Three resource-provider dependencies follow: this common one, the glucometer one, and the
   * instant-flow one stored under the bare name resourceProvider.
   */
  private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

  private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

  /**
   * Unlike the field of the same name in the resource-provider factory, this one yields
   * InstantConnectionFlowResourceProvider, not the general ResourceProvider.
   */
  private final Provider<InstantConnectionFlowResourceProvider> resourceProvider;

  /**
   * Stores the nine providers without calling any of them.
   */
  public InstantConnectionFlow_Factory(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<ConfigurationCoordinator> configurationCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<InstantConnectionFlowResourceProvider> resourceProvider) {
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

  @Override
  public InstantConnectionFlow get() {
    // Left-to-right evaluation fetches the overview coordinator first and the instant resource
    // provider last. An exception from any provider stops the remaining lookups, and no flow is
    // built.
    return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), configurationCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the nine providers in the same positional order.
   */
  public static InstantConnectionFlow_Factory create(
      Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
      Provider<ScanCoordinator> scanCoordinatorProvider,
      Provider<ConfigurationCoordinator> configurationCoordinatorProvider,
      Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
      Provider<BluetoothDeviceSuccessCoordinator> successCoordinatorProvider,
      Provider<ConnectionFlowStateMachine> stateMachineProvider,
      Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
      Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
      Provider<InstantConnectionFlowResourceProvider> resourceProvider) {
    return new InstantConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, configurationCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
  }

  /**
   * Hands the nine values straight to the InstantConnectionFlow constructor in the listed order.
   * Callers that already hold the collaborators can use it without providers.
   */
  public static InstantConnectionFlow newInstance(
      DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
      ConfigurationCoordinator configurationCoordinator, LeBondingCoordinator leBondingCoordinator,
      BluetoothDeviceSuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
      CommonDeviceConnectionFlowResourceProvider commonResource,
      GlucometerConnectionFlowResourceProvider glucometerResource,
      InstantConnectionFlowResourceProvider resourceProvider) {
    return new InstantConnectionFlow(overviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResource, glucometerResource, resourceProvider);
  }
}
