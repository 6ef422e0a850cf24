/*
 * One-argument function that routes notification channel ids and locations into static
 * MoreBottomNavigationRootCoordinator methods. The expected type of both the target and the
 * argument depends on classId. The target is cast per branch, so building an instance with a
 * mismatched target only fails once invoke runs.
 */
package com.meldalio.logbook.integration.navigation.more;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.notification.api.ChannelId;

/**
 * target is not always the coordinator. Ids 0 and 1 expect a MoreBottomNavigationRootCoordinator,
 * and the default branch expects a Function0.
 */
public final class MoreRootFunction implements Function1 {
    public final int classId;
    public final Object target;

    public MoreRootFunction(Object obj, int i) {
        this.target = obj;
        this.classId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Ids 0 and 1 both take a ChannelId and differ only in which coordinator method is
                // called.
                return MoreBottomNavigationRootCoordinator.o((MoreBottomNavigationRootCoordinator) obj2, (ChannelId) obj);
            case 1:
                return MoreBottomNavigationRootCoordinator.A((MoreBottomNavigationRootCoordinator) obj2, (ChannelId) obj);
            default:
                return MoreBottomNavigationRootCoordinator.e((Function0) obj2, (Location) obj);
        }
    }
}
