/*
 * Dagger factory for SensorAlarmsSettingsViewModel that draws a ViewModelScope and a
 * CgmSettingsProvider from its providers and passes them to the view model constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SensorAlarmsSettingsViewModel_Factory implements Factory<SensorAlarmsSettingsViewModel> {
    private final Provider<CgmSettingsProvider> settingsProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    private SensorAlarmsSettingsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmSettingsProvider> settingsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public SensorAlarmsSettingsViewModel get() {
        // Both providers are queried again on each get(), so each call builds a new view model
        // from what the providers return at that moment.
        return newInstance(this.viewModelScopeProvider.get(), this.settingsProvider.get());
    }

    public static SensorAlarmsSettingsViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<CgmSettingsProvider> settingsProvider) {
        return new SensorAlarmsSettingsViewModel_Factory(viewModelScopeProvider, settingsProvider);
    }

    /**
     * Builds the view model from ready values with no providers involved; get() also goes through
     * here.
     */
    public static SensorAlarmsSettingsViewModel newInstance(ViewModelScope viewModelScope, CgmSettingsProvider settingsProvider) {
        return new SensorAlarmsSettingsViewModel(viewModelScope, settingsProvider);
    }
}
