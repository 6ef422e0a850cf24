/*
 * Assembles an ExactaGlanceConnectionFlow from nine sources: five coordinators, a state machine
 * and three resource providers. create() stores the sources via the private constructor. Each
 * get() draws one value from every source, casts it and passes the nine values, in the order
 * newInstance declares, to a new flow object. The last of them is the
 * ExactaGlanceConnectionFlowResourceProvider type that the sibling factory in this package
 * produces. newInstance bypasses the sources for callers that already hold the values.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow;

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

/**
 * Supplies ExactaGlanceConnectionFlow with five coordinators, a state machine and three resource
 * providers. Each comes from its own Provider when get() runs.
 */
public final class ExactaGlanceConnectionFlow_Factory implements Factory {
    /**
     * Fields are listed by name rather than in constructor order. Here resourceProvider must yield
     * an ExactaGlanceConnectionFlowResourceProvider, while commonResourceProvider and
     * glucometerResourceProvider yield the common and glucometer resource providers, so the three
     * are easy to confuse.
     */
    private final Provider commonResourceProvider;
    private final Provider configurationCoordinatorProvider;
    private final Provider glucometerResourceProvider;
    private final Provider leBondingCoordinatorProvider;
    private final Provider overviewCoordinatorProvider;
    private final Provider resourceProvider;
    private final Provider scanCoordinatorProvider;
    private final Provider stateMachineProvider;
    private final Provider successCoordinatorProvider;

    /**
     * Every parameter is a Provider, so two swapped sources still compile and show up only as a
     * ClassCastException in get(). A null source is accepted here and fails only when get() calls
     * it.
     */
    private ExactaGlanceConnectionFlow_Factory(Provider overviewCoordinatorProvider, Provider scanCoordinatorProvider, Provider configurationCoordinatorProvider, Provider leBondingCoordinatorProvider, Provider successCoordinatorProvider, Provider stateMachineProvider, Provider commonResourceProvider, Provider glucometerResourceProvider, Provider resourceProvider) {
        // Assignments follow the parameter order, with the overview coordinator source first and
        // the ExactaGlanceConnectionFlowResourceProvider source last. get() reads them back in
        // that same order.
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
     * This is the public entry point, since the constructor is private. The nine sources are
     * forwarded unchanged, so the caller's argument order decides which source fills which slot.
     */
    public static ExactaGlanceConnectionFlow_Factory create(Provider overviewCoordinatorProvider, Provider scanCoordinatorProvider, Provider configurationCoordinatorProvider, Provider leBondingCoordinatorProvider, Provider successCoordinatorProvider, Provider stateMachineProvider, Provider commonResourceProvider, Provider glucometerResourceProvider, Provider resourceProvider) {
        return new ExactaGlanceConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, configurationCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }

    /**
     * Takes ready values and calls the constructor with them in the same order. It adds no checks
     * and returns a new flow on every call.
     */
    public static ExactaGlanceConnectionFlow newInstance(DeviceOverviewCoordinator deviceOverviewCoordinator, ScanCoordinator scanCoordinator, ConfigurationCoordinator configurationCoordinator, LeBondingCoordinator leBondingCoordinator, SuccessCoordinator successCoordinator, ConnectionFlowStateMachine connectionFlowStateMachine, CommonDeviceConnectionFlowResourceProvider commonDeviceConnectionFlowResourceProvider, GlucometerConnectionFlowResourceProvider glucometerConnectionFlowResourceProvider, ExactaGlanceConnectionFlowResourceProvider exactaGlanceConnectionFlowResourceProvider) {
        return new ExactaGlanceConnectionFlow(deviceOverviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, connectionFlowStateMachine, commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, exactaGlanceConnectionFlowResourceProvider);
    }

    @Override // dagger.internal.Factory
    public ExactaGlanceConnectionFlow get() {
        // Arguments are evaluated left to right, so the overview coordinator source is asked first
        // and the resource-provider source last. An exception or failed cast part way through
        // stops the remaining sources from being asked, and no flow is returned. Each call builds
        // a separate flow, while the coordinators and state machine inside it may or may not be
        // shared, depending on what each source returns.
        return newInstance((DeviceOverviewCoordinator) this.overviewCoordinatorProvider.get(), (ScanCoordinator) this.scanCoordinatorProvider.get(), (ConfigurationCoordinator) this.configurationCoordinatorProvider.get(), (LeBondingCoordinator) this.leBondingCoordinatorProvider.get(), (SuccessCoordinator) this.successCoordinatorProvider.get(), (ConnectionFlowStateMachine) this.stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) this.commonResourceProvider.get(), (GlucometerConnectionFlowResourceProvider) this.glucometerResourceProvider.get(), (ExactaGlanceConnectionFlowResourceProvider) this.resourceProvider.get());
    }
}
