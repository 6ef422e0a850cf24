package com.meldalio.logbook.integration.navigation.connections;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class for two coordinator callbacks. Index 0 expects a ConnectionListItemState.Action,
 * and any other index expects a Location. A mismatched value throws ClassCastException.
 */
public final class ConnectionsCoordinatorLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int switchingField;
    public final ConnectionsBottomNavigationRootCoordinator coordinator;

    public ConnectionsCoordinatorLambda(ConnectionsBottomNavigationRootCoordinator connectionsBottomNavigationRootCoordinator, int index) {
        this.switchingField = index;
        this.coordinator = connectionsBottomNavigationRootCoordinator;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchingField) {
            case 0:
                return ConnectionsBottomNavigationRootCoordinator.handleConnectionAction(this.coordinator, (ConnectionListItemState.Action) value);
            default:
                return ConnectionsBottomNavigationRootCoordinator.handleLocation(this.coordinator, (Location) value);
        }
    }
}
