/*
 * Fills two fields of a SearchNestedFilterFragment: its retained view model and the provider of
 * its destination arguments. create keeps one Provider for each. injectMembers pulls one value
 * from each provider and writes it through the matching static inject method. Those static methods
 * can also set either field by hand, for example with test doubles.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SearchNestedFilterFragment_MembersInjector implements MembersInjector<SearchNestedFilterFragment> {
    private final Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> argsProvider;
    private final Provider<RetainedViewModel<SearchNestedFilterViewModel>> viewModelProvider;

    /**
     * The view-model provider is the first parameter and the arguments provider the second, the
     * reverse of the field declaration order. create uses the same order, so callers must supply
     * them that way.
     */
    private SearchNestedFilterFragment_MembersInjector(Provider<RetainedViewModel<SearchNestedFilterViewModel>> provider2, Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> provider22) {
        this.viewModelProvider = provider2;
        this.argsProvider = provider22;
    }

    public static MembersInjector<SearchNestedFilterFragment> create(Provider<RetainedViewModel<SearchNestedFilterViewModel>> provider2, Provider<DestinationArgsProvider<SearchNestedFilterFragment.Args>> provider22) {
        return new SearchNestedFilterFragment_MembersInjector(provider2, provider22);
    }

    public static void injectArgsProvider(SearchNestedFilterFragment searchNestedFilterFragment, DestinationArgsProvider<SearchNestedFilterFragment.Args> destinationArgsProvider) {
        searchNestedFilterFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectViewModel(SearchNestedFilterFragment searchNestedFilterFragment, RetainedViewModel<SearchNestedFilterViewModel> retainedViewModel) {
        searchNestedFilterFragment.viewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SearchNestedFilterFragment searchNestedFilterFragment) {
        // The view-model provider is queried before the arguments provider. Each get happens once
        // per injection, and the fields are assigned in that order.
        injectViewModel(searchNestedFilterFragment, this.viewModelProvider.get());
        injectArgsProvider(searchNestedFilterFragment, this.argsProvider.get());
    }
}
