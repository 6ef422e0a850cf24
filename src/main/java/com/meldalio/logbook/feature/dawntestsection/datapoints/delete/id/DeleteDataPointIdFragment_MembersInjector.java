/*
 * Sets the viewModel field of a DeleteDataPointIdFragment from a stored Provider of
 * RetainedViewModel. create keeps the provider. Each injectMembers call asks it for one value and
 * writes that value through injectViewModel.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DeleteDataPointIdFragment_MembersInjector implements MembersInjector {
    private final Provider<RetainedViewModel<DeleteDataPointIdViewModel>> viewModelProvider;

    private DeleteDataPointIdFragment_MembersInjector(Provider<RetainedViewModel<DeleteDataPointIdViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider<RetainedViewModel<DeleteDataPointIdViewModel>> viewModelProvider) {
        return new DeleteDataPointIdFragment_MembersInjector(viewModelProvider);
    }

    /**
     * Static, so a ready value can be assigned without an injector instance or a provider.
     */
    public static void injectViewModel(DeleteDataPointIdFragment instance, RetainedViewModel<DeleteDataPointIdViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((DeleteDataPointIdFragment) instance);
    }

    public void injectMembers(DeleteDataPointIdFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
