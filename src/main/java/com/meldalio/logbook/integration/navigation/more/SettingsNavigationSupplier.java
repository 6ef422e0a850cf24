/*
 * No-argument function that defers a coordinator call until invoked. It stores a Coordinator and
 * one extra argument, and classId decides how both are cast and which static method receives them.
 * Callers must pair the id with matching types; for example, id 1 needs a
 * MoreBottomNavigationRootCoordinator and a RegulatoryDetailScreen.Args.Type, or invoke throws
 * ClassCastException.
 */
package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.coordinator.Coordinator;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen;
import com.meldalio.notification.api.ChannelId;

import kotlin.jvm.functions.Function0;

public final class SettingsNavigationSupplier implements Function0 {
    public final int classId;
    public final Coordinator coordinator;
    public final Object argument;

    public SettingsNavigationSupplier(Coordinator coordinator, Object obj, int i) {
        this.classId = i;
        this.coordinator = coordinator;
        this.argument = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SettingsCoordinator$goToLogout$1.a((SettingsCoordinator) this.coordinator, (Animation) this.argument);
            case 1:
                return MoreBottomNavigationRootCoordinator.m((MoreBottomNavigationRootCoordinator) this.coordinator, (RegulatoryDetailScreen.Args.Type) this.argument);
            case 2:
                return MoreBottomNavigationRootCoordinator.l((MoreBottomNavigationRootCoordinator) this.coordinator, (ChannelId) this.argument);
            default:
                // The default expects a SettingsCoordinator plus a SettingsSupplier, so one
                // supplier is passed into another through SettingsCoordinator.e.
                return SettingsCoordinator.e((SettingsCoordinator) this.coordinator, (SettingsSupplier) this.argument);
        }
    }
}
