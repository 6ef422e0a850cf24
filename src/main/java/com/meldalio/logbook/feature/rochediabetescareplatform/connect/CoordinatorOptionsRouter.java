/*
 * Lets one Function1 class stand for two view-option setups of a coordinator. Id 0 applies the
 * connecting options, and any other id applies the error options. The argument is cast to
 * ViewOptions, which throws ClassCastException on any other type.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the coordinator's view option configurations, selected by id.
public final class CoordinatorOptionsRouter implements Function1 {
    public final int id;
    public final RdcpConnectCoordinator coordinator;

    public CoordinatorOptionsRouter(RdcpConnectCoordinator coordinator, int id) {
        this.id = id;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                return RdcpConnectCoordinator.configureConnectingOptions$lambda$5(this.coordinator, (ViewOptions) p0);
            default:
                return RdcpConnectCoordinator.configureErrorOptions$lambda$6(this.coordinator, (ViewOptions) p0);
        }
    }
}
