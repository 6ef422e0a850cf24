/*
 * Builds AlarmTimeBlockViewModel instances for Dagger: create stores three providers, and each get
 * call draws one value from each, casts them and hands them to the constructor through
 * newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmTimeBlockViewModel_Factory implements Factory {
    private final Provider argsProvider;
    private final Provider editTimeBlockViewModelProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Provider order is args, scope, edit view model provider, matching newInstance; two providers
     * swapped at create would only surface as a ClassCastException in get.
     */
    private AlarmTimeBlockViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.argsProvider = provider;
        this.viewModelScopeProvider = provider2;
        this.editTimeBlockViewModelProvider = provider3;
    }

    public static AlarmTimeBlockViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new AlarmTimeBlockViewModel_Factory(provider, provider2, provider3);
    }

    public static AlarmTimeBlockViewModel newInstance(ComposeDestinationArgsProvider<AlarmTimeBlockScreen.Args> composeDestinationArgsProvider, ViewModelScope viewModelScope, EditTimeBlockViewModelProvider editTimeBlockViewModelProvider) {
        return new AlarmTimeBlockViewModel(composeDestinationArgsProvider, viewModelScope, editTimeBlockViewModelProvider);
    }

    @Override
    public AlarmTimeBlockViewModel get() {
        // The args provider is cast to the raw ComposeDestinationArgsProvider, and because of
        // generic erasure its Args type argument is never checked at runtime.
        return newInstance((ComposeDestinationArgsProvider) this.argsProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get(), (EditTimeBlockViewModelProvider) this.editTimeBlockViewModelProvider.get());
    }
}
