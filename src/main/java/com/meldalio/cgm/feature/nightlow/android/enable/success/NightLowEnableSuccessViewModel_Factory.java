package com.meldalio.cgm.feature.nightlow.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a NightLowEnableSuccessViewModel from a scope, the success-screen args and the
 * notifications check.
 */
public final class NightLowEnableSuccessViewModel_Factory implements d_2 {
    private final g_2 areNotificationsEnabledProvider;
    private final g_2 argsProvider;
    private final g_2 viewModelScopeProvider;

    private NightLowEnableSuccessViewModel_Factory(g_2 viewModelScopeProvider, g_2 argsProvider, g_2 areNotificationsEnabledProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    }

    /**
     * Parameters go scope, args, notifications. All three share one type, so a swapped order
     * compiles and is caught only by the casts in get().
     */
    public static NightLowEnableSuccessViewModel_Factory create(g_2 viewModelScopeProvider, g_2 argsProvider, g_2 areNotificationsEnabledProvider) {
        return new NightLowEnableSuccessViewModel_Factory(viewModelScopeProvider, argsProvider, areNotificationsEnabledProvider);
    }

    public static NightLowEnableSuccessViewModel newInstance(ViewModelScope viewModelScope, DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProvider, AreNotificationsEnabledUseCase areNotificationsEnabledUseCase) {
        return new NightLowEnableSuccessViewModel(viewModelScope, destinationArgsProvider, areNotificationsEnabledUseCase);
    }

    @Override
    public NightLowEnableSuccessViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (DestinationArgsProvider) this.argsProvider.get(), (AreNotificationsEnabledUseCase) this.areNotificationsEnabledProvider.get());
    }
}
