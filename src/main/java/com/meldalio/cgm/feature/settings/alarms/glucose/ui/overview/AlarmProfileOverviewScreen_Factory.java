/*
 * Dagger factory that builds a new AlarmProfileOverviewScreen on each get call, from a view model
 * and a notification permission contract supplied by two providers. create only stores the
 * providers, and neither is read until get.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmProfileOverviewScreen_Factory implements Factory {
    private final Provider notificationPermissionContractProvider;
    private final Provider viewModelProvider;

    private AlarmProfileOverviewScreen_Factory(Provider viewModelProvider, Provider notificationPermissionContractProvider) {
        this.viewModelProvider = viewModelProvider;
        this.notificationPermissionContractProvider = notificationPermissionContractProvider;
    }

    public static AlarmProfileOverviewScreen_Factory create(Provider viewModelProvider, Provider notificationPermissionContractProvider) {
        return new AlarmProfileOverviewScreen_Factory(viewModelProvider, notificationPermissionContractProvider);
    }

    /**
     * Constructs the screen from dependencies that are already resolved. get calls it after
     * reading both providers.
     */
    public static AlarmProfileOverviewScreen newInstance(AlarmProfileOverviewViewModel viewModel, NotificationPermissionContract notificationPermissionContract) {
        return new AlarmProfileOverviewScreen(viewModel, notificationPermissionContract);
    }

    @Override
    public AlarmProfileOverviewScreen get() {
        // Each call reads both providers again, so whether screens share a view model depends on
        // that provider's scope.
        return newInstance((AlarmProfileOverviewViewModel) this.viewModelProvider.get(), (NotificationPermissionContract) this.notificationPermissionContractProvider.get());
    }
}
