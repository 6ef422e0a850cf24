/*
 * Dagger factory for NightLowEnableSuccessViewModel. It holds providers for the view model scope,
 * the success screen's argument provider and the notification check use case, and get() pulls one
 * value from each to call the constructor through newInstance.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.success;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NightLowEnableSuccessViewModel_Factory implements Factory {
    private final Provider areNotificationsEnabledProvider;
    private final Provider argsProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Providers are stored as they are; none is called until get(), so building the factory
     * resolves nothing.
     */
    private NightLowEnableSuccessViewModel_Factory(Provider viewModelScopeProvider, Provider argsProvider, Provider areNotificationsEnabledProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.argsProvider = argsProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    }

    public static NightLowEnableSuccessViewModel_Factory create(Provider viewModelScopeProvider, Provider argsProvider, Provider areNotificationsEnabledProvider) {
        return new NightLowEnableSuccessViewModel_Factory(viewModelScopeProvider, argsProvider, areNotificationsEnabledProvider);
    }

    /**
     * Builds the view model from values already in hand, bypassing the providers; the argument
     * order follows the constructor.
     */
    public static NightLowEnableSuccessViewModel newInstance(ViewModelScope viewModelScope, DestinationArgsProvider<NightLowEnableSuccessFragment.Args> destinationArgsProvider, AreNotificationsEnabledUseCase areNotificationsEnabledUseCase) {
        return new NightLowEnableSuccessViewModel(viewModelScope, destinationArgsProvider, areNotificationsEnabledUseCase);
    }

    /**
     * Each call queries all three providers and constructs a new view model, so instances are
     * shared only if a provider itself returns a shared value.
     */
    @Override
    public NightLowEnableSuccessViewModel get() {
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (DestinationArgsProvider) this.argsProvider.get(), (AreNotificationsEnabledUseCase) this.areNotificationsEnabledProvider.get());
    }
}
