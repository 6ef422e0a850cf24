/*
 * Dagger members injector that sets the viewModel field of a TestSectionFragment from a provider
 * supplied at creation.
 */
package com.meldalio.logbook.feature.testsection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TestSectionFragment_MembersInjector implements MembersInjector<TestSectionFragment> {
    private final Provider viewModelProvider;

    private TestSectionFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * This is the only way to build the injector, since the constructor is private. The provider
     * is stored here and queried later, on each injectMembers call.
     */
    public static MembersInjector create(Provider viewModelProvider) {
        return new TestSectionFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(TestSectionFragment testSectionFragment) {
        // The raw Provider result is cast to RetainedViewModel, so a provider yielding another
        // type fails here.
        injectViewModel(testSectionFragment, (RetainedViewModel) this.viewModelProvider.get());
    }

    public static void injectViewModel(TestSectionFragment testSectionFragment, RetainedViewModel<TestSectionViewModel> retainedViewModel) {
        // Writes the field directly, so it must be visible to this package; any value set earlier
        // is overwritten.
        testSectionFragment.viewModel = retainedViewModel;
    }
}
