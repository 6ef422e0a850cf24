/*
 * Lets one Function0 class stand for two error actions of a coordinator. Id 0 runs the
 * connect-error action, and any other id runs the disconnect-error action; either way the stored
 * coordinator is passed in.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the coordinator's error actions, selected by id.
public final class CoordinatorActionRouter implements Function0 {
    public final int id;
    public final RdcpConnectCoordinator coordinator;

    public CoordinatorActionRouter(RdcpConnectCoordinator coordinator, int id) {
        this.id = id;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return RdcpConnectCoordinator.connectErrorAction$lambda$1(this.coordinator);
            default:
                return RdcpConnectCoordinator.disconnectErrorAction$lambda$0(this.coordinator);
        }
    }
}
