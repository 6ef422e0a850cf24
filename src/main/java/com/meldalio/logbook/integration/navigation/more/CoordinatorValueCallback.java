/*
 * Wraps a coordinator action that needs one stored argument as a no-argument Function0. The
 * constructor keeps the coordinator, the argument and an id. invoke() casts both to the types that
 * id's action expects, calls the action and returns its result.
 */
package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.coordinator.Coordinator;
import com.meldalio.logbook.feature.regulatory.detail.RegulatoryDetailScreen;
import com.meldalio.notification.api.ChannelId;
import kotlin.jvm.functions.Function0;

public final class CoordinatorValueCallback implements Function0 {
    // selects which action invoke() runs
    public final int id;
    public final Coordinator coordinator;
    /**
     * The type this must have depends on id: Animation for 0, RegulatoryDetailScreen.Args.Type for
     * 1, ChannelId for 2, and a SettingsCoordinatorCallback for any other id.
     */
    public final Object argument;

    public CoordinatorValueCallback(Coordinator coordinator, Object obj, int i) {
        this.id = i;
        this.coordinator = coordinator;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        Coordinator coordinator = this.coordinator;
        Object obj = this.argument;
        // Casts happen only here, so a mismatched coordinator or argument passes the constructor
        // and then fails with ClassCastException at invoke time. A null argument passes every
        // cast.
        switch (this.id) {
            case 0:
                return SettingsCoordinator$goToLogout$1.goToAccountSettingsWithAnimation((SettingsCoordinator) coordinator, (Animation) obj);
            case 1:
                return MoreBottomNavigationRootCoordinator.regulatoryDetailReopened((MoreBottomNavigationRootCoordinator) coordinator, (RegulatoryDetailScreen.Args.Type) obj);
            case 2:
                return MoreBottomNavigationRootCoordinator.notificationsDisabledSettingsOpened((MoreBottomNavigationRootCoordinator) coordinator, (ChannelId) obj);
            // Any id other than 0, 1 or 2, including negative ones, reaches this branch.
            default:
                return SettingsCoordinator.openAccuChekDeleteAccount((SettingsCoordinator) coordinator, (SettingsCoordinatorCallback) obj);
        }
    }
}
