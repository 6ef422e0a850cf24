package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModelProvider;

import zt.d_2;
import zt.g_2;

public final class AlarmTimeBlockViewModel_Factory implements d_2 {
    private final g_2 argsProvider;
    private final g_2 editTimeBlockViewModelProvider;
    private final g_2 viewModelScopeProvider;

    /**
     * Parameters are taken as args, view model scope, then edit provider. Callers of create must
     * keep that order, because get() casts each field to a fixed type and a swap fails only there.
     */
    private AlarmTimeBlockViewModel_Factory(g_2 provider, g_2 provider2, g_2 provider3) {
        this.argsProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.editTimeBlockViewModelProvider = provider3;
    }

    public static AlarmTimeBlockViewModel_Factory create(g_2 provider, g_2 provider2, g_2 provider3) {
        return new AlarmTimeBlockViewModel_Factory(provider, provider2, provider3);
    }

    public static AlarmTimeBlockViewModel newInstance(ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args> composeDestinationArgsProvider, ViewModelScope viewModelScope, EditTimeBlockViewModelProvider editTimeBlockViewModelProvider) {
        return new AlarmTimeBlockViewModel(composeDestinationArgsProvider, viewModelScope, editTimeBlockViewModelProvider);
    }

    @Override
    public AlarmTimeBlockViewModel get() {
        // Each get() reads all three providers and passes the results to a new
        // AlarmTimeBlockViewModel. The argument order matches newInstance.
        return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (EditTimeBlockViewModelProvider) this.editTimeBlockViewModelProvider.get());
    }
}
