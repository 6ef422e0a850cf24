/*
 * Gives a NewPasswordFragment its RetainedViewModel of NewPasswordFragmentViewModel. The provider
 * passed to create is held for the injector's lifetime. Every injectMembers call resolves it anew
 * and stores the result through injectViewModel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
    private final Provider<RetainedViewModel<NewPasswordFragmentViewModel>> viewModelProvider;

    public NewPasswordFragment_MembersInjector(
            Provider<RetainedViewModel<NewPasswordFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<NewPasswordFragment> create(
            Provider<RetainedViewModel<NewPasswordFragmentViewModel>> viewModelProvider) {
        // create and the constructor are interchangeable, and neither one touches the provider.
        return new NewPasswordFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(NewPasswordFragment instance,
            RetainedViewModel<NewPasswordFragmentViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final NewPasswordFragment instance) {
        // One provider lookup happens per injected fragment; the injector itself caches no value.
        injectViewModel(instance, viewModelProvider.get());
    }
}
