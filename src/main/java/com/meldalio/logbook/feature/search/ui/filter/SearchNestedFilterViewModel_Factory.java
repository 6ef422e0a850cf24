package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.search.domain.SearchUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a SearchNestedFilterViewModel. It uses the same use-case types as
 * SearchFilterViewModel_Factory, and only the args type differs (SearchNestedFilterFragment.Args).
 */
public final class SearchNestedFilterViewModel_Factory implements d_2<SearchNestedFilterViewModel> {
    private final g_2<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider;
    private final g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider;
    private final g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider;
    private final g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;
    private final g_2<ViewModelScope> viewModelScopeProvider;

    /**
     * Parameter order is scope, observe, add, remove, args. It matches create, newInstance and the
     * SearchNestedFilterViewModel constructor, not the field order.
     */
    private SearchNestedFilterViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider, g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider, g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider, g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, g_2<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.observeFilterStateProvider = observeFilterStateProvider;
        this.addFilterOptionProvider = addFilterOptionProvider;
        this.removeFilterOptionProvider = removeFilterOptionProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * Each provider has a distinct type argument, so passing them in a swapped order is a compile
     * error.
     */
    public static SearchNestedFilterViewModel_Factory create(g_2<ViewModelScope> viewModelScopeProvider, g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider, g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider, g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, g_2<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider) {
        return new SearchNestedFilterViewModel_Factory(viewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, argsProvider);
    }

    /**
     * Skips the providers and passes the given dependencies straight to the constructor. Keep this
     * order in step with that constructor.
     */
    public static SearchNestedFilterViewModel newInstance(ViewModelScope viewModelScope, SearchUseCase.ObserveFilterState observeFilterState, SearchUseCase.AddFilterOption addFilterOption, SearchUseCase.RemoveFilterOption removeFilterOption, DestinationArgsProvider<SearchNestedFilterFragment.Args> destinationArgsProvider) {
        return new SearchNestedFilterViewModel(viewModelScope, observeFilterState, addFilterOption, removeFilterOption, destinationArgsProvider);
    }

    @Override
    public SearchNestedFilterViewModel get() {
        // Providers are asked in parameter order on every call, so repeated get() calls yield
        // separate view models. A throwing provider stops the build before any later provider is
        // asked.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (SearchUseCase.ObserveFilterState) this.observeFilterStateProvider.get(), (SearchUseCase.AddFilterOption) this.addFilterOptionProvider.get(), (SearchUseCase.RemoveFilterOption) this.removeFilterOptionProvider.get(), (DestinationArgsProvider) this.argsProvider.get());
    }
}
