/*
 * Builds SearchNestedFilterViewModel instances for Dagger with the same five-dependency shape as
 * the top-level filter factory. The only difference is the argument provider, which is typed for
 * SearchNestedFilterFragment.Args. create keeps the providers, and get resolves all five on every
 * call and hands them to newInstance, which invokes the view model constructor. The factory holds
 * no state beyond the providers, so lifetimes and sharing of the use cases and scope are decided
 * by the providers passed in.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.search.domain.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchNestedFilterViewModel_Factory implements Factory<SearchNestedFilterViewModel> {
    /**
     * Supplies the nested fragment's destination arguments, which go last into the view model
     * constructor.
     */
    private final Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider;
    private final Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider;
    private final Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider;
    private final Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private constructor: create is the only way to obtain a factory, and it passes the providers
     * in the same order.
     */
    private SearchNestedFilterViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider, Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider, Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.observeFilterStateProvider = observeFilterStateProvider;
        this.addFilterOptionProvider = addFilterOptionProvider;
        this.removeFilterOptionProvider = removeFilterOptionProvider;
        this.argsProvider = argsProvider;
    }

    public static SearchNestedFilterViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<SearchUseCase.ObserveFilterState> observeFilterStateProvider, Provider<SearchUseCase.AddFilterOption> addFilterOptionProvider, Provider<SearchUseCase.RemoveFilterOption> removeFilterOptionProvider, Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider) {
        return new SearchNestedFilterViewModel_Factory(viewModelScopeProvider, observeFilterStateProvider, addFilterOptionProvider, removeFilterOptionProvider, argsProvider);
    }

    /**
     * Usable without providers when the five dependencies are already in hand, for example when
     * the view model is constructed directly.
     */
    public static SearchNestedFilterViewModel newInstance(ViewModelScope viewModelScope, SearchUseCase.ObserveFilterState observeFilterState, SearchUseCase.AddFilterOption addFilterOption, SearchUseCase.RemoveFilterOption removeFilterOption, DestinationArgsProvider<SearchNestedFilterFragment.Args> destinationArgsProvider) {
        return new SearchNestedFilterViewModel(viewModelScope, observeFilterState, addFilterOption, removeFilterOption, destinationArgsProvider);
    }

    @Override
    public SearchNestedFilterViewModel get() {
        // Each of the five providers is asked for a value on every get, so two view models built
        // by one factory receive separate values unless a provider returns the same one.
        return newInstance(this.viewModelScopeProvider.get(), this.observeFilterStateProvider.get(), this.addFilterOptionProvider.get(), this.removeFilterOptionProvider.get(), (DestinationArgsProvider) this.argsProvider.get());
    }
}
