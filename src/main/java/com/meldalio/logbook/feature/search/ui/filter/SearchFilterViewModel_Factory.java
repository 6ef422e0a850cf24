/*
 * Builds SearchFilterViewModel instances for Dagger. create stores five providers, and each get
 * call pulls one value from every provider and passes them to newInstance, which calls the view
 * model's constructor. Nothing is cached in the factory, so whether two view models share a
 * dependency depends only on the providers given to create. The parameter order (scope, observe
 * state, add option, remove option, args) differs from the field declaration order, and create,
 * newInstance and get all follow that parameter order.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.search.domain.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFilterViewModel_Factory implements Factory<SearchFilterViewModel> {
    /**
     * Supplies the destination arguments typed for SearchFilterFragment.Args, which the view model
     * receives as its last constructor argument.
     */
    private final Provider<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider;
    private final Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider;
    private final Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider;
    private final Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private, so instances come only through create.
     */
    private SearchFilterViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider, Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider, Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, Provider<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.observeFilterStateProvider = observeFilterStateProvider;
        this.addFilterOptionProvider = addFilterOptionProvider;
        this.removeFilterOptionProvider = removeFilterOptionProvider;
        this.argsProvider = argsProvider;
    }

    public static SearchFilterViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider, Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider, Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, Provider<DestinationArgsProvider<SearchFilterFragment.Args>> argsProvider) {
        return new SearchFilterViewModel_Factory(viewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, argsProvider);
    }

    /**
     * Static, so a view model can be built from already resolved values without a factory instance
     * or providers.
     */
    public static SearchFilterViewModel newInstance(ViewModelScope viewModelScope, SearchUseCase.ObserveFilterState observeFilterState, SearchUseCase.AddFilterOption addFilterOption, SearchUseCase.RemoveFilterOption removeFilterOption, DestinationArgsProvider<SearchFilterFragment.Args> destinationArgsProvider) {
        return new SearchFilterViewModel(viewModelScope, observeFilterState, addFilterOption, removeFilterOption, destinationArgsProvider);
    }

    @Override
    public SearchFilterViewModel get() {
        // Calls each provider's get once per view model and in constructor order, so a provider
        // that creates a new object per call yields a fresh dependency for every view model.
        return newInstance(this.viewModelScopeProvider.get(), this.observeFilterStateProvider.get(), this.addFilterOptionProvider.get(), this.removeFilterOptionProvider.get(), (DestinationArgsProvider) this.argsProvider.get());
    }
}
