package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.notification.api.ChannelId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Takes one argument. Ids 0 and 1 need a MoreBottomNavigationRootCoordinator target and a
 * ChannelId argument. Any other id swaps roles: it casts the argument to Location and the target
 * to Function0.
 */
public final class MoreBottomNavigationRootCoordinatorFunction implements Function1 {
    // selects which action invoke() runs
    public final int id;
    public final Object target;

    public MoreBottomNavigationRootCoordinatorFunction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        // A type that does not fit the id throws ClassCastException here, not at construction.
        switch (this.id) {
            case 0:
                return MoreBottomNavigationRootCoordinator.settingsNotificationsDisabledOpened((MoreBottomNavigationRootCoordinator) obj2, (ChannelId) obj);
            case 1:
                return MoreBottomNavigationRootCoordinator.challengesNotificationsDisabled((MoreBottomNavigationRootCoordinator) obj2, (ChannelId) obj);
            default:
                return MoreBottomNavigationRootCoordinator.subTestSectionFinished((Location) obj, (Function0) obj2);
        }
    }
}
