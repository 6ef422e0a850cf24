/*
 * Sets the viewModel field of a SearchFilterFragment from a Provider. create stores the provider,
 * and each injectMembers call asks it for a value and passes that value to the static
 * injectViewModel, which writes the field directly.
 */
package com.meldalio.logbook.feature.search.ui.filter;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
    private final Provider<RetainedViewModel<SearchFilterViewModel>> viewModelProvider;

    private SearchFilterFragment_MembersInjector(Provider<RetainedViewModel<SearchFilterViewModel>> provider2) {
        this.viewModelProvider = provider2;
    }

    public static MembersInjector<SearchFilterFragment> create(Provider<RetainedViewModel<SearchFilterViewModel>> provider2) {
        return new SearchFilterFragment_MembersInjector(provider2);
    }

    public static void injectViewModel(SearchFilterFragment searchFilterFragment, RetainedViewModel<SearchFilterViewModel> retainedViewModel) {
        searchFilterFragment.viewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SearchFilterFragment searchFilterFragment) {
        // Provider.get runs on every call, so repeated injection assigns whatever the provider
        // returns at that moment. injectViewModel can also be called alone to set the field
        // without any provider.
        injectViewModel(searchFilterFragment, this.viewModelProvider.get());
    }
}
