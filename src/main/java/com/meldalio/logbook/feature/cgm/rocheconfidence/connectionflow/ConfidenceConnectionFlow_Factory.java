/*
 * Supplies ConfidenceConnectionFlow objects through Dagger from eight providers, one per
 * constructor argument: the overview, scan, connection and end coordinators, the shared
 * ConnectionFlowStateMachine, the common device and CGM resource providers, and the
 * Confidence-specific resource provider. The static create method only stores the providers. get
 * resolves each of them and forwards the values to newInstance, which calls the constructor
 * directly. newInstance can also be called without providers by code that already holds the
 * dependencies. create, newInstance and the constructor all take the same eight types in the same
 * order.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.cgm.CgmConnectionFlowResourceProvider;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan.ConfidenceScanCoordinator;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceEndCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceConnectionFlow_Factory implements Factory<ConfidenceConnectionFlow> {
    /**
     * Fields are declared alphabetically, not in constructor order. The constructor and get refer
     * to them by name, so reordering fields is harmless, while reordering parameters is not.
     */
    private final Provider<ConfidenceConnectionCoordinator> connectionCoordinatorProvider;
    private final Provider<CgmConnectionFlowResourceProvider> cgmResourceProvider;
    private final Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider;
    private final Provider<ConfidenceEndCoordinator> endCoordinatorProvider;
    private final Provider<ConfidenceOverviewCoordinator> overviewCoordinatorProvider;
    private final Provider<ConfidenceFlowResourceProvider> resourceProvider;
    private final Provider<ConfidenceScanCoordinator> scanCoordinatorProvider;
    private final Provider<ConnectionFlowStateMachine> stateMachineProvider;

    /**
     * All eight parameter types differ, so passing arguments in the wrong order fails at compile
     * time instead of wiring the wrong dependency.
     */
    private ConfidenceConnectionFlow_Factory(Provider<ConfidenceOverviewCoordinator> overviewCoordinatorProvider, Provider<ConfidenceScanCoordinator> scanCoordinatorProvider, Provider<ConfidenceConnectionCoordinator> connectionCoordinatorProvider, Provider<ConfidenceEndCoordinator> endCoordinatorProvider, Provider<ConnectionFlowStateMachine> stateMachineProvider, Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider, Provider<CgmConnectionFlowResourceProvider> cgmResourceProvider, Provider<ConfidenceFlowResourceProvider> resourceProvider) {
        this.overviewCoordinatorProvider = overviewCoordinatorProvider;
        this.scanCoordinatorProvider = scanCoordinatorProvider;
        this.connectionCoordinatorProvider = connectionCoordinatorProvider;
        this.endCoordinatorProvider = endCoordinatorProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.commonResourceProvider = commonResourceProvider;
        this.cgmResourceProvider = cgmResourceProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Only stores the providers and resolves nothing until get is called.
     */
    public static ConfidenceConnectionFlow_Factory create(Provider<ConfidenceOverviewCoordinator> overviewCoordinatorProvider, Provider<ConfidenceScanCoordinator> scanCoordinatorProvider, Provider<ConfidenceConnectionCoordinator> connectionCoordinatorProvider, Provider<ConfidenceEndCoordinator> endCoordinatorProvider, Provider<ConnectionFlowStateMachine> stateMachineProvider, Provider<CommonDeviceConnectionFlowResourceProvider> commonResourceProvider, Provider<CgmConnectionFlowResourceProvider> cgmResourceProvider, Provider<ConfidenceFlowResourceProvider> resourceProvider) {
        return new ConfidenceConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, connectionCoordinatorProvider, endCoordinatorProvider, stateMachineProvider, commonResourceProvider, cgmResourceProvider, resourceProvider);
    }

    /**
     * Takes values instead of providers and passes them through in the constructor's order:
     * coordinators first, then the state machine, then the three resource providers.
     */
    public static ConfidenceConnectionFlow newInstance(ConfidenceOverviewCoordinator confidenceOverviewCoordinator, ConfidenceScanCoordinator confidenceScanCoordinator, ConfidenceConnectionCoordinator confidenceConnectionCoordinator, ConfidenceEndCoordinator confidenceEndCoordinator, ConnectionFlowStateMachine connectionFlowStateMachine, CommonDeviceConnectionFlowResourceProvider commonDeviceConnectionFlowResourceProvider, CgmConnectionFlowResourceProvider cgmConnectionFlowResourceProvider, ConfidenceFlowResourceProvider confidenceFlowResourceProvider) {
        return new ConfidenceConnectionFlow(confidenceOverviewCoordinator, confidenceScanCoordinator, confidenceConnectionCoordinator, confidenceEndCoordinator, connectionFlowStateMachine, commonDeviceConnectionFlowResourceProvider, cgmConnectionFlowResourceProvider, confidenceFlowResourceProvider);
    }

    @Override // dagger.internal.Provider
    public ConfidenceConnectionFlow get() {
        // Each provider is resolved once per get call, left to right in constructor order. If any
        // provider throws, the flow is not built and the values already resolved are dropped.
        return newInstance(this.overviewCoordinatorProvider.get(), this.scanCoordinatorProvider.get(), this.connectionCoordinatorProvider.get(), this.endCoordinatorProvider.get(), this.stateMachineProvider.get(), this.commonResourceProvider.get(), this.cgmResourceProvider.get(), this.resourceProvider.get());
    }
}
