/*
 * Creates EditAlarmSettingsViewModel instances from two providers, one for the navigation
 * arguments and one for the view model scope.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAlarmSettingsViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider viewModelScopeProvider;

    private EditAlarmSettingsViewModel_Factory(Provider argsProvider, Provider viewModelScopeProvider) {
        this.argsProvider = argsProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    public static EditAlarmSettingsViewModel_Factory create(Provider argsProvider, Provider viewModelScopeProvider) {
        return new EditAlarmSettingsViewModel_Factory(argsProvider, viewModelScopeProvider);
    }

    @Override
    public EditAlarmSettingsViewModel get() {
        // Both providers are resolved on every call and no result is kept, so each get returns a
        // new view model.
        return newInstance((DestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    /**
     * Callers that already hold the arguments provider and scope can build the view model
     * directly, skipping the providers.
     */
    public static EditAlarmSettingsViewModel newInstance(DestinationArgsProvider<EditAlarmSettingsFragment.Args> destinationArgsProvider, ViewModelScope viewModelScope) {
        return new EditAlarmSettingsViewModel(destinationArgsProvider, viewModelScope);
    }
}
