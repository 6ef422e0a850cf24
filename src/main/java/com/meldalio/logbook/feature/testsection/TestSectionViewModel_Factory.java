/*
 * Dagger factory for TestSectionViewModel. It keeps four providers and, on each get call, pulls
 * one value from every provider and passes them in a fixed order to the view model constructor.
 * The static newInstance lets callers build the view model from already resolved values, without
 * going through providers.
 */
package com.meldalio.logbook.feature.testsection;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.testsection.TestSection;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSectionViewModel_Factory implements Factory {
    private final Provider allSectionsProvider;
    private final Provider destinationArgsProvider;
    private final Provider searchQueryCacheProvider;
    private final Provider viewModelScopeProvider;

    private TestSectionViewModel_Factory(Provider allSectionsProvider, Provider destinationArgsProvider, Provider searchQueryCacheProvider, Provider viewModelScopeProvider) {
        this.allSectionsProvider = allSectionsProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.searchQueryCacheProvider = searchQueryCacheProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * The providers are stored here but not queried, so nothing is resolved until get is called.
     */
    public static TestSectionViewModel_Factory create(Provider allSectionsProvider, Provider destinationArgsProvider, Provider searchQueryCacheProvider, Provider viewModelScopeProvider) {
        return new TestSectionViewModel_Factory(allSectionsProvider, destinationArgsProvider, searchQueryCacheProvider, viewModelScopeProvider);
    }

    public static TestSectionViewModel newInstance(Set<TestSection> allSections, DestinationArgsProvider<TestSectionFragment.Args> destinationArgsProvider, TestSectionSearchQueryCache searchQueryCache, ViewModelScope viewModelScope) {
        return new TestSectionViewModel(allSections, destinationArgsProvider, searchQueryCache, viewModelScope);
    }

    @Override
    public TestSectionViewModel get() {
        // Each call asks every provider afresh and builds a new TestSectionViewModel with new. The
        // providers are read in the order sections, destination args, search query cache, scope.
        // The unchecked casts fail if a provider yields the wrong type.
        return newInstance((Set) this.allSectionsProvider.get(), (DestinationArgsProvider) this.destinationArgsProvider.get(), (TestSectionSearchQueryCache) this.searchQueryCacheProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }
}
