/*
 * Adapts a ConnectionsBottomNavigationRootCoordinator to a one-argument Kotlin function so it can
 * be handed out as a callback. The classId fixed at construction picks which static coordinator
 * method invoke forwards to, with the stored coordinator passed first and the cast argument
 * second.
 */
package com.meldalio.logbook.integration.navigation.connections;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState;

public final class ConnectionsRootFunction implements Function1 {
    public final int classId;
    public final ConnectionsBottomNavigationRootCoordinator coordinator;

    public ConnectionsRootFunction(ConnectionsBottomNavigationRootCoordinator connectionsBottomNavigationRootCoordinator, int i) {
        this.coordinator = connectionsBottomNavigationRootCoordinator;
        this.classId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a ConnectionListItemState.Action and any other id expects a Location, so an
        // argument of the wrong type fails with ClassCastException.
        switch (this.classId) {
            case 0:
                return ConnectionsBottomNavigationRootCoordinator.a(this.coordinator, (ConnectionListItemState.Action) obj);
            default:
                return ConnectionsBottomNavigationRootCoordinator.c(this.coordinator, (Location) obj);
        }
    }
}
