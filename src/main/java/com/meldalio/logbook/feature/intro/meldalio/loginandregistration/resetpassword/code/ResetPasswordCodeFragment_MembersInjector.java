/*
 * Sets the viewModel of a ResetPasswordCodeFragment. The provider is captured at construction and
 * asked for a value only inside injectMembers. That value goes through injectViewModel, the single
 * place where the fragment's field is written.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class ResetPasswordCodeFragment_MembersInjector implements MembersInjector<ResetPasswordCodeFragment> {
    private final Provider<RetainedViewModel<ResetPasswordCodeFragmentViewModel>> viewModelProvider;

    public ResetPasswordCodeFragment_MembersInjector(Provider<RetainedViewModel<ResetPasswordCodeFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ResetPasswordCodeFragment> create(Provider<RetainedViewModel<ResetPasswordCodeFragmentViewModel>> viewModelProvider) {
        return new ResetPasswordCodeFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(ResetPasswordCodeFragment instance,
            RetainedViewModel<ResetPasswordCodeFragmentViewModel> viewModel) {
        // Writes the fragment's field from outside its class, so renaming that field or making it
        // private breaks this line.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final ResetPasswordCodeFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
