/*
 * Wires a Gl50ConnectionFlow from four coordinators (device overview, scanning, LE bonding,
 * success), a ConnectionFlowStateMachine, and three resource providers:
 * CommonDeviceConnectionFlowResourceProvider, GlucometerConnectionFlowResourceProvider and
 * Gl50ConnectionFlowResourceProvider. Only providers are stored at construction. get() resolves
 * all eight in that order and forwards them to newInstance, which calls the flow's constructor.
 * Callers holding ready objects can call newInstance directly, and create is a static equivalent
 * of the constructor.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.connectionflow;

import dagger.internal.Provider;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;

public final class Gl50ConnectionFlow_Factory implements Factory<Gl50ConnectionFlow> {
    private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

    private final Provider<ScanCoordinator> scanCoordinatorProvider;

    private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

    private final Provider<SuccessCoordinator> successCoordinatorProvider;

    /**
     * The state machine is fetched on each get() call like every other dependency. Whether two
     * flows share one state machine depends on how its provider is bound, not on this class.
     */
    private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

    /**
     * The three resource-provider fields drop the "Provider" suffix used by the coordinator
     * fields. commonResourceProvider is therefore a
     * Provider<CommonDeviceConnectionFlowResourceProvider>, not the resource provider itself.
     */
    private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

    private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

    /**
     * Holds the provider of the Gl50ConnectionFlowResourceProvider, which is passed last to the
     * flow.
     */
    private final Provider<Gl50ConnectionFlowResourceProvider> resourceProvider;

    public Gl50ConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
            Provider<ScanCoordinator> scanCoordinatorProvider,
            Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
            Provider<SuccessCoordinator> successCoordinatorProvider,
            Provider<ConnectionFlowStateMachine> stateMachineProvider,
            Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
            Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
            Provider<Gl50ConnectionFlowResourceProvider> resourceProvider) {
        this.overviewCoordinatorProvider = overviewCoordinatorProvider;
        this.scanCoordinatorProvider = scanCoordinatorProvider;
        this.leBondingCoordinatorProvider = leBondingCoordinatorProvider;
        this.successCoordinatorProvider = successCoordinatorProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.commonResourceProvider = commonResourceProvider;
        this.glucometerResourceProvider = glucometerResourceProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Gl50ConnectionFlow get() {
        // Arguments are evaluated left to right, so the coordinators are resolved before the state
        // machine and the resource providers. A provider that throws stops resolution of those
        // after it.
        return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
    }

    public static Gl50ConnectionFlow_Factory create(
            Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
            Provider<ScanCoordinator> scanCoordinatorProvider,
            Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
            Provider<SuccessCoordinator> successCoordinatorProvider,
            Provider<ConnectionFlowStateMachine> stateMachineProvider,
            Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
            Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
            Provider<Gl50ConnectionFlowResourceProvider> resourceProvider) {
        return new Gl50ConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }

    public static Gl50ConnectionFlow newInstance(DeviceOverviewCoordinator overviewCoordinator,
            ScanCoordinator scanCoordinator, LeBondingCoordinator leBondingCoordinator,
            SuccessCoordinator successCoordinator, ConnectionFlowStateMachine stateMachine,
            CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
            GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
            Gl50ConnectionFlowResourceProvider resourceProvider) {
        // Parameters are forwarded by position in the order the constructor declares them, so
        // reordering the flow's constructor needs the same change here and in get().
        return new Gl50ConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }
}
