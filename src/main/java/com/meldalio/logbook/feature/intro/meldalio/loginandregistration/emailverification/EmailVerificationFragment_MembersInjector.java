package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModel field. Until injectMembers runs on that instance, the field is
 * unset.
 */
public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
    private final Provider<RetainedViewModel<EmailVerificationViewModel>> viewModelProvider;

    public EmailVerificationFragment_MembersInjector(Provider<RetainedViewModel<EmailVerificationViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EmailVerificationFragment> create(Provider<RetainedViewModel<EmailVerificationViewModel>> viewModelProvider) {
        return new EmailVerificationFragment_MembersInjector(viewModelProvider);
    }

    /**
     * Assigns the field directly, which requires viewModel to be non-private in
     * EmailVerificationFragment.
     */
    public static void injectViewModel(EmailVerificationFragment instance,
            RetainedViewModel<EmailVerificationViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final EmailVerificationFragment instance) {
        // Makes one provider read per call. A second injection of the same fragment replaces the
        // earlier value.
        injectViewModel(instance, viewModelProvider.get());
    }
}
