/*
 * Assembles a GetAllConnectionListItemsUseCase from one connected-services data-connection
 * provider and six device-specific connection providers. These are for glucometer, pump, blood
 * pressure, weight scale, pen and CGM. The constructor or create stores the module and the seven
 * providers. get() resolves them in that order, casts each, and calls the static
 * providesGetAllConnectionListItemsUseCase. That method lets the HardwareModule build the use case
 * and rejects null. The first dependency has the type returned by
 * HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory. Whether it is actually
 * wired to that factory is decided by whatever constructs this one.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.dataconnections.providers.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.feature.connectionlist.GetAllConnectionListItemsUseCase;
import com.meldalio.logbook.integration.connectionlist.BloodPressureConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.CgmConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.GlucometerConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.PumpConnectionProvider;
import com.meldalio.logbook.integration.connectionlist.WeightScaleConnectionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesGetAllConnectionListItemsUseCaseFactory implements Factory {
    /**
     * The module instance whose providesGetAllConnectionListItemsUseCase performs the actual
     * assembly.
     */
    private final HardwareModule module;
    /**
     * The first of seven raw providers. Because none carries a type argument, the order given to
     * the constructor must match the casts in get() exactly.
     */
    private final Provider connectedServicesDataConnectionProvider;
    private final Provider glucometerConnectionProvider;
    private final Provider pumpConnectionProvider;
    private final Provider bloodPressureConnectionProvider;
    private final Provider weightScaleConnectionProvider;
    private final Provider penConnectionProvider;
    private final Provider cgmConnectionProvider;

    @Override
    public GetAllConnectionListItemsUseCase get() {
        // Arguments are evaluated left to right. The connected-services provider is resolved
        // before the six device providers, and a failure in any one of them prevents the module
        // call.
        return providesGetAllConnectionListItemsUseCase(
                module,
                (ConnectedServicesDataConnectionProvider) connectedServicesDataConnectionProvider.get(),
                (GlucometerConnectionProvider) glucometerConnectionProvider.get(),
                (PumpConnectionProvider) pumpConnectionProvider.get(),
                (BloodPressureConnectionProvider) bloodPressureConnectionProvider.get(),
                (WeightScaleConnectionProvider) weightScaleConnectionProvider.get(),
                (PenConnectionProvider) penConnectionProvider.get(),
                (CgmConnectionProvider) cgmConnectionProvider.get());
    }

    /**
     * This assigns fields only. Adding a new device provider means extending this constructor,
     * create, get() and the static method together, keeping one parameter order.
     */
    public HardwareModule_ProvidesGetAllConnectionListItemsUseCaseFactory(
            HardwareModule module,
            Provider connectedServicesDataConnectionProvider,
            Provider glucometerConnectionProvider,
            Provider pumpConnectionProvider,
            Provider bloodPressureConnectionProvider,
            Provider weightScaleConnectionProvider,
            Provider penConnectionProvider,
            Provider cgmConnectionProvider) {
        this.module = module;
        this.connectedServicesDataConnectionProvider = connectedServicesDataConnectionProvider;
        this.glucometerConnectionProvider = glucometerConnectionProvider;
        this.pumpConnectionProvider = pumpConnectionProvider;
        this.bloodPressureConnectionProvider = bloodPressureConnectionProvider;
        this.weightScaleConnectionProvider = weightScaleConnectionProvider;
        this.penConnectionProvider = penConnectionProvider;
        this.cgmConnectionProvider = cgmConnectionProvider;
    }

    public static HardwareModule_ProvidesGetAllConnectionListItemsUseCaseFactory create(
            HardwareModule module,
            Provider connectedServicesDataConnectionProvider,
            Provider glucometerConnectionProvider,
            Provider pumpConnectionProvider,
            Provider bloodPressureConnectionProvider,
            Provider weightScaleConnectionProvider,
            Provider penConnectionProvider,
            Provider cgmConnectionProvider) {
        return new HardwareModule_ProvidesGetAllConnectionListItemsUseCaseFactory(
                module,
                connectedServicesDataConnectionProvider,
                glucometerConnectionProvider,
                pumpConnectionProvider,
                bloodPressureConnectionProvider,
                weightScaleConnectionProvider,
                penConnectionProvider,
                cgmConnectionProvider);
    }

    /**
     * The static path, usable with concrete dependencies and no factory object. The argument order
     * mirrors the module method's parameters.
     */
    public static GetAllConnectionListItemsUseCase providesGetAllConnectionListItemsUseCase(
            HardwareModule instance,
            ConnectedServicesDataConnectionProvider connectedServicesDataConnectionProvider,
            GlucometerConnectionProvider glucometerConnectionProvider,
            PumpConnectionProvider pumpConnectionProvider,
            BloodPressureConnectionProvider bloodPressureConnectionProvider,
            WeightScaleConnectionProvider weightScaleConnectionProvider,
            PenConnectionProvider penConnectionProvider,
            CgmConnectionProvider cgmConnectionProvider) {
        GetAllConnectionListItemsUseCase pr = instance.providesGetAllConnectionListItemsUseCase(connectedServicesDataConnectionProvider, glucometerConnectionProvider, pumpConnectionProvider, bloodPressureConnectionProvider, weightScaleConnectionProvider, penConnectionProvider, cgmConnectionProvider);
        // Throws NullPointerException if the module returns null, so no null use case is handed
        // out.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
