/*
 * Creates the past-patterns page view model from three providers: the view model scope, the past
 * list-items use case and the patterns screen's arguments. get resolves them and forwards them to
 * newInstance, which calls the constructor. Unlike the current-page factory, this one takes no
 * weekly summary card storage.
 */
package com.meldalio.cgm.feature.pattern.android.list.past;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmPastPatternsPageViewModel_Factory implements Factory<CgmPastPatternsPageViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;
    private final Provider<GetPastPatternListItemsUseCase> getPastPatternListItemsProvider;
    /**
     * The past and current pages are both typed against the same parent argument class,
     * CgmPatternsFragment.Args.
     */
    private final Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider;

    private CgmPastPatternsPageViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<GetPastPatternListItemsUseCase> getPastPatternListItemsProvider, Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.getPastPatternListItemsProvider = getPastPatternListItemsProvider;
        this.argsProvider = argsProvider;
    }

    public static CgmPastPatternsPageViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<GetPastPatternListItemsUseCase> getPastPatternListItemsProvider, Provider<DestinationArgsProvider<CgmPatternsFragment.Args>> argsProvider) {
        return new CgmPastPatternsPageViewModel_Factory(viewModelScopeProvider, getPastPatternListItemsProvider, argsProvider);
    }

    /**
     * The parameter order here is scope, use case, then arguments. It matches both the fields and
     * the constructor, so reordering one of them requires reordering all three.
     */
    public static CgmPastPatternsPageViewModel newInstance(ViewModelScope viewModelScope, GetPastPatternListItemsUseCase getPastPatternListItemsUseCase, DestinationArgsProvider<CgmPatternsFragment.Args> argsProvider) {
        return new CgmPastPatternsPageViewModel(viewModelScope, getPastPatternListItemsUseCase, argsProvider);
    }

    @Override
    public CgmPastPatternsPageViewModel get() {
        // Every call constructs a new view model and reads each provider once. The factory keeps
        // no instance.
        return newInstance(viewModelScopeProvider.get(), getPastPatternListItemsProvider.get(), argsProvider.get());
    }
}
