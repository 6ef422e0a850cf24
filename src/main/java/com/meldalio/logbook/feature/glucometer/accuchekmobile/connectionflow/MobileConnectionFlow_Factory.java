/*
 * Supplies the connection flow object to Dagger by combining four coordinators, a
 * ConnectionFlowStateMachine and three resource providers. create() stores the eight providers.
 * Each get() pulls one value from every provider, left to right, and passes them to newInstance,
 * which calls the flow's constructor. The last input is a MobileConnectionFlowResourceProvider,
 * whose own factory sits in this package. Producing a flow may therefore also build that resource
 * provider and its seven inputs.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileConnectionFlow_Factory implements Factory<MobileConnectionFlow> {
    /**
     * The four coordinator providers are declared first, so get() queries them before the state
     * machine and resource providers.
     */
    private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;

    private final Provider<ScanCoordinator> scanCoordinatorProvider;

    private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;

    private final Provider<SuccessCoordinator> successCoordinatorProvider;

    /**
     * The state machine is passed to the flow beside the coordinators. Nothing here links a
     * coordinator to a state; the flow receives them all as separate arguments.
     */
    private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

    /**
     * Three resource providers run from general to specific: a common one, a glucometer one and
     * this package's own one. They are separate constructor arguments, so the flow receives all
     * three rather than one merged source.
     */
    private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;

    private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;

    private final Provider<MobileConnectionFlowResourceProvider> resourceProvider;

    private MobileConnectionFlow_Factory(
            Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
            Provider<ScanCoordinator> scanCoordinatorProvider,
            Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
            Provider<SuccessCoordinator> successCoordinatorProvider,
            Provider<ConnectionFlowStateMachine> stateMachineProvider,
            Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
            Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
            Provider<MobileConnectionFlowResourceProvider> resourceProvider) {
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
    public MobileConnectionFlow get() {
        // Every call builds a new flow and re-queries all eight providers. If the state machine
        // provider returns a fresh object each time, two flows built this way do not share state.
        // A provider that returns one held object makes the flows share it.
        return newInstance(overviewCoordinatorProvider.get(), scanCoordinatorProvider.get(), leBondingCoordinatorProvider.get(), successCoordinatorProvider.get(), stateMachineProvider.get(), commonResourceProvider.get(), glucometerResourceProvider.get(), resourceProvider.get());
    }

    public static MobileConnectionFlow_Factory create(
            Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider,
            Provider<ScanCoordinator> scanCoordinatorProvider,
            Provider<LeBondingCoordinator> leBondingCoordinatorProvider,
            Provider<SuccessCoordinator> successCoordinatorProvider,
            Provider<ConnectionFlowStateMachine> stateMachineProvider,
            Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider,
            Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider,
            Provider<MobileConnectionFlowResourceProvider> resourceProvider) {
        return new MobileConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }

    /**
     * The parameter order mirrors create() and the flow constructor. All eight types differ, so a
     * reordered call fails to compile.
     */
    public static MobileConnectionFlow newInstance(
            DeviceOverviewCoordinator overviewCoordinator, ScanCoordinator scanCoordinator,
            LeBondingCoordinator leBondingCoordinator, SuccessCoordinator successCoordinator,
            ConnectionFlowStateMachine stateMachine,
            CommonDeviceConnectionFlowResourceProvider commonResourceProvider,
            GlucometerConnectionFlowResourceProvider glucometerResourceProvider,
            MobileConnectionFlowResourceProvider resourceProvider) {
        return new MobileConnectionFlow(overviewCoordinator, scanCoordinator, leBondingCoordinator, successCoordinator, stateMachine, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }
}
