/*
 * Fills the viewModel field of an AddSingleDataPointFragment with a RetainedViewModel taken from a
 * stored Provider. create keeps the provider. Each injectMembers call pulls one value from it and
 * hands it to injectViewModel, which assigns the field directly.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddSingleDataPointFragment_MembersInjector implements MembersInjector {
    private final Provider<RetainedViewModel<AddSingleDataPointViewModel>> viewModelProvider;

    private AddSingleDataPointFragment_MembersInjector(Provider<RetainedViewModel<AddSingleDataPointViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider<RetainedViewModel<AddSingleDataPointViewModel>> viewModelProvider) {
        return new AddSingleDataPointFragment_MembersInjector(viewModelProvider);
    }

    /**
     * Static and provider-free, so a caller that already holds a RetainedViewModel can set the
     * field without an injector instance.
     */
    public static void injectViewModel(AddSingleDataPointFragment instance, RetainedViewModel<AddSingleDataPointViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((AddSingleDataPointFragment) instance);
    }

    public void injectMembers(AddSingleDataPointFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
