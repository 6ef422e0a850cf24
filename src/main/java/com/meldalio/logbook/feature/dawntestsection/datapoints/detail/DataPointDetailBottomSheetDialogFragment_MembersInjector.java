/*
 * Fills the viewModel field of a DataPointDetailBottomSheetDialogFragment from a Dagger Provider.
 * create wraps the provider, and each injectMembers call takes one value from it with get and
 * passes it to injectViewModel, which assigns the field directly.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DataPointDetailBottomSheetDialogFragment_MembersInjector implements MembersInjector {

    private final Provider viewModelProvider;

    private DataPointDetailBottomSheetDialogFragment_MembersInjector(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector create(Provider viewModelProvider) {
        return new DataPointDetailBottomSheetDialogFragment_MembersInjector(viewModelProvider);
    }

    /**
     * The MembersInjector interface requires this untyped overload; an argument that is not the
     * detail fragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((DataPointDetailBottomSheetDialogFragment) instance);
    }

    public void injectMembers(DataPointDetailBottomSheetDialogFragment instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    }

    public static void injectViewModel(DataPointDetailBottomSheetDialogFragment instance, RetainedViewModel<DataPointDetailViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
