package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.search.domain.SearchUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a SearchFilterViewModel from five providers. Each get() asks every provider again, so
 * each call constructs a new view model.
 */
public final class SearchFilterViewModel_Factory implements d_2<SearchFilterViewModel> {
    private final g_2<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider;
    private final g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider;
    private final g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider;
    private final g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;
    private final g_2<ViewModelScope> viewModelScopeProvider;

    /**
     * Parameter order is scope, observe, add, remove, args. This differs from the field order
     * above but matches newInstance and the SearchFilterViewModel constructor.
     */
    private SearchFilterViewModel_Factory(g_2<ViewModelScope> viewModelScopeProvider, g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider, g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider, g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, g_2<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.observeFilterStateProvider = observeFilterStateProvider;
        this.addFilterOptionProvider = addFilterOptionProvider;
        this.removeFilterOptionProvider = removeFilterOptionProvider;
        this.argsProvider = argsProvider;
    }

    /**
     * The type arguments all differ, so passing two providers in swapped order fails to compile.
     */
    public static SearchFilterViewModel_Factory create(g_2<ViewModelScope> viewModelScopeProvider, g_2<SearchUseCase.ObserveFilterState> observeFilterStateProvider, g_2<SearchUseCase.AddFilterOption> addFilterOptionProvider, g_2<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, g_2<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider) {
        return new SearchFilterViewModel_Factory(viewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, argsProvider);
    }

    /**
     * Takes ready dependencies directly, bypassing the providers. The argument order must stay in
     * step with the SearchFilterViewModel constructor.
     */
    public static SearchFilterViewModel newInstance(ViewModelScope viewModelScope, SearchUseCase.ObserveFilterState observeFilterState, SearchUseCase.AddFilterOption addFilterOption, SearchUseCase.RemoveFilterOption removeFilterOption, DestinationArgsProvider<SearchFilterFragment.Args> destinationArgsProvider) {
        return new SearchFilterViewModel(viewModelScope, observeFilterState, addFilterOption, removeFilterOption, destinationArgsProvider);
    }

    @Override
    public SearchFilterViewModel get() {
        // Providers are read left to right. If one get() throws, the later providers are not asked
        // and no view model is built.
        return newInstance((ViewModelScope) this.viewModelScopeProvider.get(), (SearchUseCase.ObserveFilterState) this.observeFilterStateProvider.get(), (SearchUseCase.AddFilterOption) this.addFilterOptionProvider.get(), (SearchUseCase.RemoveFilterOption) this.removeFilterOptionProvider.get(), (DestinationArgsProvider) this.argsProvider.get());
    }
}
