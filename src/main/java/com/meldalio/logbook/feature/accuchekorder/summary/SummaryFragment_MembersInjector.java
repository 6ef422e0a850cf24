/*
 * Fills the viewModel field of a SummaryFragment that already exists. On each injectMembers call
 * it takes a RetainedViewModel<SummaryViewModel> from the stored provider and writes it through
 * the static injectViewModel helper.
 */
package com.meldalio.logbook.feature.accuchekorder.summary;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
    private final Provider<RetainedViewModel<SummaryViewModel>> viewModelProvider;

    private SummaryFragment_MembersInjector(
            Provider<RetainedViewModel<SummaryViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(SummaryFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<SummaryFragment> create(
            Provider<RetainedViewModel<SummaryViewModel>> viewModelProvider) {
        return new SummaryFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(SummaryFragment instance,
            RetainedViewModel<SummaryViewModel> viewModel) {
        // This is a plain field write with no null check, so the field must be reachable from this
        // package and keeps whatever instance the caller passes.
        instance.viewModel = viewModel;
    }
}
