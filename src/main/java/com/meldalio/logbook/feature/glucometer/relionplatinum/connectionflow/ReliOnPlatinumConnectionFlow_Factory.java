/*
 * Produces ReliOnPlatinumConnectionFlow objects from five coordinators, a
 * ConnectionFlowStateMachine and three resource providers, each obtained from a Dagger Provider.
 * create keeps the nine Providers. get resolves them and hands the results to newInstance in a
 * fixed positional order, and newInstance runs the constructor. One of the inputs,
 * ReliOnPlatinumConnectionFlowResourceProvider, is the type built by the resource-provider factory
 * in this package, so that object must be constructible before a flow can be made.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliOnPlatinumConnectionFlow_Factory implements Factory<ReliOnPlatinumConnectionFlow> {
    private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;
    private final Provider<GlucometerConnectionFlowResourceProvider> glucometerResourceProvider;
    private final Provider<LeBondingCoordinator> leBondingCoordinatorProvider;
    private final Provider<ConfigurationCoordinator> configurationCoordinatorProvider;
    private final Provider<DeviceOverviewCoordinator> overviewCoordinatorProvider;
    /**
     * Despite its general name, this field supplies the
     * ReliOnPlatinumConnectionFlowResourceProvider, the device-specific resources passed last to
     * the flow. It is not a plain ResourceProvider.
     */
    private final Provider<ReliOnPlatinumConnectionFlowResourceProvider> resourceProvider;
    private final Provider<ScanCoordinator> scanCoordinatorProvider;
    /**
     * Supplies the ConnectionFlowStateMachine that is handed to the flow alongside the
     * coordinators.
     */
    private final Provider<ConnectionFlowStateMachine> stateMachineProvider;
    private final Provider<SuccessCoordinator> successCoordinatorProvider;

    /**
     * The nine parameters map by position. provider is the overview coordinator, provider2 the
     * scan coordinator, provider3 configuration, provider4 LE bonding, provider5 success and
     * provider6 the state machine. provider7 to provider9 are the common, glucometer and ReliOn
     * Platinum resource providers.
     */
    private ReliOnPlatinumConnectionFlow_Factory(Provider<DeviceOverviewCoordinator> provider, Provider<ScanCoordinator> provider2, Provider<ConfigurationCoordinator> provider3, Provider<LeBondingCoordinator> provider4, Provider<SuccessCoordinator> provider5, Provider<ConnectionFlowStateMachine> provider6, Provider<CommonDeviceConnectionFlowResourceProvider> provider7, Provider<GlucometerConnectionFlowResourceProvider> provider8, Provider<ReliOnPlatinumConnectionFlowResourceProvider> provider9) {
        this.overviewCoordinatorProvider = provider;
        this.scanCoordinatorProvider = provider2;
        this.configurationCoordinatorProvider = provider3;
        this.leBondingCoordinatorProvider = provider4;
        this.successCoordinatorProvider = provider5;
        this.stateMachineProvider = provider6;
        this.commonResourceProvider = provider7;
        this.glucometerResourceProvider = provider8;
        this.resourceProvider = provider9;
    }

    @Override
    public ReliOnPlatinumConnectionFlow get() {
        // All nine Providers are resolved at each call, in constructor-parameter order, and a new
        // flow is returned. Any state held by the coordinators or the state machine is shared
        // between flows only if their Providers return the same objects.
        return newInstance(this.overviewCoordinatorProvider.get(), this.scanCoordinatorProvider.get(), this.configurationCoordinatorProvider.get(), this.leBondingCoordinatorProvider.get(), this.successCoordinatorProvider.get(), this.stateMachineProvider.get(), this.commonResourceProvider.get(), this.glucometerResourceProvider.get(), this.resourceProvider.get());
    }

    /**
     * The only way to make this factory, since the constructor is private. No dependency is
     * resolved here.
     */
    public static ReliOnPlatinumConnectionFlow_Factory create(Provider<DeviceOverviewCoordinator> provider, Provider<ScanCoordinator> provider2, Provider<ConfigurationCoordinator> provider3, Provider<LeBondingCoordinator> provider4, Provider<SuccessCoordinator> provider5, Provider<ConnectionFlowStateMachine> provider6, Provider<CommonDeviceConnectionFlowResourceProvider> provider7, Provider<GlucometerConnectionFlowResourceProvider> provider8, Provider<ReliOnPlatinumConnectionFlowResourceProvider> provider9) {
        return new ReliOnPlatinumConnectionFlow_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Direct construction path for callers that already hold the nine objects. The argument order
     * must match the ReliOnPlatinumConnectionFlow constructor.
     */
    public static ReliOnPlatinumConnectionFlow newInstance(DeviceOverviewCoordinator deviceOverviewCoordinator, ScanCoordinator scanCoordinator, ConfigurationCoordinator configurationCoordinator, LeBondingCoordinator leBondingCoordinator, SuccessCoordinator successCoordinator, ConnectionFlowStateMachine connectionFlowStateMachine, CommonDeviceConnectionFlowResourceProvider commonDeviceConnectionFlowResourceProvider, GlucometerConnectionFlowResourceProvider glucometerConnectionFlowResourceProvider, ReliOnPlatinumConnectionFlowResourceProvider reliOnPlatinumConnectionFlowResourceProvider) {
        return new ReliOnPlatinumConnectionFlow(deviceOverviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, connectionFlowStateMachine, commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, reliOnPlatinumConnectionFlowResourceProvider);
    }
}
