/*
 * Fills the view model field and dialog factory field of an already created
 * PreviousInjectionsActivity for Dagger. injectMembers resolves each provider once per call and
 * assigns the result. Two static methods let a caller set either field directly.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel;
import com.meldalio.logbook.features.editentry.util.EditNotAvailableDialogFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreviousInjectionsActivity_MembersInjector implements MembersInjector<PreviousInjectionsActivity> {
    private final Provider<RetainedViewModel<PreviousInjectionViewModel>> viewModelProvider;
    private final Provider<EditNotAvailableDialogFactory> editNotAvailableDialogFactoryProvider;

    private PreviousInjectionsActivity_MembersInjector(Provider<RetainedViewModel<PreviousInjectionViewModel>> viewModelProvider, Provider<EditNotAvailableDialogFactory> editNotAvailableDialogFactoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.editNotAvailableDialogFactoryProvider = editNotAvailableDialogFactoryProvider;
    }

    /**
     * The providers are stored, not called, until injectMembers runs.
     */
    public static MembersInjector<PreviousInjectionsActivity> create(Provider<RetainedViewModel<PreviousInjectionViewModel>> viewModelProvider, Provider<EditNotAvailableDialogFactory> editNotAvailableDialogFactoryProvider) {
        return new PreviousInjectionsActivity_MembersInjector(viewModelProvider, editNotAvailableDialogFactoryProvider);
    }

    /**
     * Assigns the field directly, so a null argument leaves the field null, and the field has to
     * be accessible from this package.
     */
    public static void injectEditNotAvailableDialogFactory(PreviousInjectionsActivity previousInjectionsActivity, EditNotAvailableDialogFactory editNotAvailableDialogFactory) {
        previousInjectionsActivity.editNotAvailableDialogFactory = editNotAvailableDialogFactory;
    }

    public static void injectViewModel(PreviousInjectionsActivity previousInjectionsActivity, RetainedViewModel<PreviousInjectionViewModel> retainedViewModel) {
        previousInjectionsActivity.viewModel = retainedViewModel;
    }

    /**
     * Sets the view model first and the dialog factory second. If the first provider throws,
     * neither field is set; if the second throws, the view model is already assigned.
     */
    public void injectMembers(PreviousInjectionsActivity previousInjectionsActivity) {
        injectViewModel(previousInjectionsActivity, this.viewModelProvider.get());
        injectEditNotAvailableDialogFactory(previousInjectionsActivity, this.editNotAvailableDialogFactoryProvider.get());
    }
}
