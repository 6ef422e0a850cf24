/*
 * Injects the viewModel field of a LoginFragment. The stored provider is read once per
 * injectMembers call, and the static injectViewModel assigns the value. injectViewModel can also
 * be called on its own with a wrapper that is already resolved.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<RetainedViewModel<LoginFragmentViewModel>> viewModelProvider;

    public LoginFragment_MembersInjector(Provider<RetainedViewModel<LoginFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LoginFragment> create(
            Provider<RetainedViewModel<LoginFragmentViewModel>> viewModelProvider) {
        return new LoginFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(LoginFragment instance,
            RetainedViewModel<LoginFragmentViewModel> viewModel) {
        // This is a direct field write, so a null viewModel is stored as is.
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final LoginFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
