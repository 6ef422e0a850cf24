package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract;

import zt.d_2;
import zt.g_2;

/**
 * Builds AlarmProfileOverviewScreen from two providers. Instances are obtained through create,
 * because the constructor is private.
 */
public final class AlarmProfileOverviewScreen_Factory implements d_2 {
    private final g_2 notificationPermissionContractProvider;
    private final g_2 viewModelProvider;

    private AlarmProfileOverviewScreen_Factory(g_2 viewModelProvider, g_2 notificationPermissionContractProvider) {
        this.viewModelProvider = viewModelProvider;
        this.notificationPermissionContractProvider = notificationPermissionContractProvider;
    }

    public static AlarmProfileOverviewScreen_Factory create(g_2 viewModelProvider, g_2 notificationPermissionContractProvider) {
        return new AlarmProfileOverviewScreen_Factory(viewModelProvider, notificationPermissionContractProvider);
    }

    public static AlarmProfileOverviewScreen newInstance(AlarmProfileOverviewViewModel viewModel, NotificationPermissionContract notificationPermissionContract) {
        return new AlarmProfileOverviewScreen(viewModel, notificationPermissionContract);
    }

    @Override
    public AlarmProfileOverviewScreen get() {
        return newInstance((AlarmProfileOverviewViewModel) this.viewModelProvider.get(), (NotificationPermissionContract) this.notificationPermissionContractProvider.get());
    }
}
