package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator;
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Supplies ExactaGlanceConnectionFlow with five coordinators, a state machine and three resource
 * providers. Each comes from its own g_2 when get() runs.
 */
public final class ExactaGlanceConnectionFlow_Factory implements d_2 {
    private final g_2 commonResourceProvider;
    private final g_2 configurationCoordinatorProvider;
    private final g_2 glucometerResourceProvider;
    private final g_2 leBondingCoordinatorProvider;
    private final g_2 overviewCoordinatorProvider;
    /**
     * Despite its name, this field must yield an ExactaGlanceConnectionFlowResourceProvider, not a
     * plain ResourceProvider, because get() casts it to that type.
     */
    private final g_2 resourceProvider;
    private final g_2 scanCoordinatorProvider;
    private final g_2 stateMachineProvider;
    private final g_2 successCoordinatorProvider;

    /**
     * Every parameter is a g_2, so two swapped sources still compile and show up only as a
     * ClassCastException in get(). A null source is accepted here and fails only when get() calls
     * it.
     */
    private ExactaGlanceConnectionFlow_Factory(g_2 overviewCoordinatorProvider, g_2 scanCoordinatorProvider, g_2 configurationCoordinatorProvider, g_2 leBondingCoordinatorProvider, g_2 successCoordinatorProvider, g_2 stateMachineProvider, g_2 commonResourceProvider, g_2 glucometerResourceProvider, g_2 resourceProvider) {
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

    public static ExactaGlanceConnectionFlow_Factory create(g_2 overviewCoordinatorProvider, g_2 scanCoordinatorProvider, g_2 configurationCoordinatorProvider, g_2 leBondingCoordinatorProvider, g_2 successCoordinatorProvider, g_2 stateMachineProvider, g_2 commonResourceProvider, g_2 glucometerResourceProvider, g_2 resourceProvider) {
        return new ExactaGlanceConnectionFlow_Factory(overviewCoordinatorProvider, scanCoordinatorProvider, configurationCoordinatorProvider, leBondingCoordinatorProvider, successCoordinatorProvider, stateMachineProvider, commonResourceProvider, glucometerResourceProvider, resourceProvider);
    }

    /**
     * This argument order matches create() and the ExactaGlanceConnectionFlow constructor. Keep
     * all three aligned when adding or removing a dependency.
     */
    public static ExactaGlanceConnectionFlow newInstance(DeviceOverviewCoordinator deviceOverviewCoordinator, ScanCoordinator scanCoordinator, ConfigurationCoordinator configurationCoordinator, LeBondingCoordinator leBondingCoordinator, SuccessCoordinator successCoordinator, ConnectionFlowStateMachine connectionFlowStateMachine, CommonDeviceConnectionFlowResourceProvider commonDeviceConnectionFlowResourceProvider, GlucometerConnectionFlowResourceProvider glucometerConnectionFlowResourceProvider, ExactaGlanceConnectionFlowResourceProvider exactaGlanceConnectionFlowResourceProvider) {
        return new ExactaGlanceConnectionFlow(deviceOverviewCoordinator, scanCoordinator, configurationCoordinator, leBondingCoordinator, successCoordinator, connectionFlowStateMachine, commonDeviceConnectionFlowResourceProvider, glucometerConnectionFlowResourceProvider, exactaGlanceConnectionFlowResourceProvider);
    }

    @Override // zt.d_2
    public ExactaGlanceConnectionFlow get() {
        // Resolves all nine sources on each call, left to right, and builds a fresh flow. Nothing
        // is cached between calls.
        return newInstance((DeviceOverviewCoordinator) this.overviewCoordinatorProvider.get(), (ScanCoordinator) this.scanCoordinatorProvider.get(), (ConfigurationCoordinator) this.configurationCoordinatorProvider.get(), (LeBondingCoordinator) this.leBondingCoordinatorProvider.get(), (SuccessCoordinator) this.successCoordinatorProvider.get(), (ConnectionFlowStateMachine) this.stateMachineProvider.get(), (CommonDeviceConnectionFlowResourceProvider) this.commonResourceProvider.get(), (GlucometerConnectionFlowResourceProvider) this.glucometerResourceProvider.get(), (ExactaGlanceConnectionFlowResourceProvider) this.resourceProvider.get());
    }
}
