package com.meldalio.logbook.feature.testsection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

public final class TestSectionFragment_MembersInjector implements b_2<TestSectionFragment> {
    private final g_2 viewModelProvider;

    private TestSectionFragment_MembersInjector(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static b_2 create(g_2 viewModelProvider) {
        return new TestSectionFragment_MembersInjector(viewModelProvider);
    }

    /**
     * The provider is queried on every injection, so each fragment gets whatever the provider
     * returns at that moment. The cast throws if that is not a RetainedViewModel.
     */
    @Override
    public void injectMembers(TestSectionFragment testSectionFragment) {
        injectViewModel(testSectionFragment, (RetainedViewModel) this.viewModelProvider.get());
    }

    /**
     * Usable without an injector instance, for example to set a prepared view model directly.
     */
    public static void injectViewModel(TestSectionFragment testSectionFragment, RetainedViewModel<TestSectionViewModel> retainedViewModel) {
        testSectionFragment.viewModel = retainedViewModel;
    }
}
