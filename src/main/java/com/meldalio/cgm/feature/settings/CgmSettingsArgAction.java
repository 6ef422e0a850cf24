/*
 * Adapts a CgmSettingsCoordinator to a one-argument Kotlin function. The constructor fixes an
 * index, and each invoke casts its argument and forwards it, with the coordinator, to one of two
 * static coordinator handlers, returning that handler's result.
 */
package com.meldalio.cgm.feature.settings;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.cgm.common.settings.NotificationSettingArgs;

import kotlin.jvm.functions.Function1;

public final class CgmSettingsArgAction implements Function1 {
    public final int index;
    public final CgmSettingsCoordinator coordinator;

    public CgmSettingsArgAction(CgmSettingsCoordinator cgmSettingsCoordinator, int i) {
        this.index = i;
        this.coordinator = cgmSettingsCoordinator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CgmSettingsCoordinator cgmSettingsCoordinator = this.coordinator;
        // Index 0 expects a Location, and every other index, negatives included, expects
        // NotificationSettingArgs. A mismatched argument fails its cast with ClassCastException.
        switch (i) {
            case 0:
                Location location = (Location) obj;
                return CgmSettingsCoordinator.onLocation(cgmSettingsCoordinator, location);
            default:
                NotificationSettingArgs notificationSettingArgs = (NotificationSettingArgs) obj;
                return CgmSettingsCoordinator.onNotificationSetting(cgmSettingsCoordinator, notificationSettingArgs);
        }
    }
}
