/*
 * Supplies an EnterEmailFragment with its RetainedViewModel. create and the constructor only store
 * the provider, and nothing is resolved until injectMembers. That method takes one value from the
 * provider and assigns it through injectViewModel.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class EnterEmailFragment_MembersInjector implements MembersInjector<EnterEmailFragment> {
    private final Provider<RetainedViewModel<EnterEmailFragmentViewModel>> viewModelProvider;

    public EnterEmailFragment_MembersInjector(Provider<RetainedViewModel<EnterEmailFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EnterEmailFragment> create(Provider<RetainedViewModel<EnterEmailFragmentViewModel>> viewModelProvider) {
        return new EnterEmailFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(EnterEmailFragment instance,
            RetainedViewModel<EnterEmailFragmentViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final EnterEmailFragment instance) {
        // If the provider throws, the exception leaves this method and the fragment's field keeps
        // its old value.
        injectViewModel(instance, viewModelProvider.get());
    }
}
