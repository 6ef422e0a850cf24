/*
 * Wires a RetainedViewModel of EmailVerificationFragmentViewModel into an
 * EmailVerificationFragment. The injector holds only a provider, which injectMembers resolves at
 * the moment of injection. It then hands the field write to injectViewModel, which callers can
 * also use directly with a value they already have.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
    private final Provider<RetainedViewModel<EmailVerificationFragmentViewModel>> viewModelProvider;

    public EmailVerificationFragment_MembersInjector(Provider<RetainedViewModel<EmailVerificationFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EmailVerificationFragment> create(Provider<RetainedViewModel<EmailVerificationFragmentViewModel>> viewModelProvider) {
        return new EmailVerificationFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(EmailVerificationFragment instance,
            RetainedViewModel<EmailVerificationFragmentViewModel> viewModel) {
        // This is a plain assignment with no null check, so calling it twice keeps only the last
        // value.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final EmailVerificationFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
