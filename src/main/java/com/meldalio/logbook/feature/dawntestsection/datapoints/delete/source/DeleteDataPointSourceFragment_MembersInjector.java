/*
 * Fills the viewModel field of a DeleteDataPointSourceFragment from a Dagger Provider. create
 * wraps the provider, and each injectMembers call takes one value from it with get and hands it to
 * injectViewModel, which assigns the field directly.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteDataPointSourceFragment_MembersInjector implements MembersInjector {

    private final Provider viewModelProvider;

    private DeleteDataPointSourceFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new DeleteDataPointSourceFragment_MembersInjector(viewModelProvider);
    }

    /**
     * This untyped entry point is required by the MembersInjector interface; an argument that is
     * not a DeleteDataPointSourceFragment fails with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((DeleteDataPointSourceFragment) instance);
    }

    public void injectMembers(DeleteDataPointSourceFragment instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    }

    public static void injectViewModel(DeleteDataPointSourceFragment instance, RetainedViewModel<DeleteDataPointSourceViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
