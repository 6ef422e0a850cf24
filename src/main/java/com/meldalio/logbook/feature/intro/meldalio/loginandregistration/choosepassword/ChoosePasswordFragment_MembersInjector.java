/*
 * Fills the viewModel field of a ChoosePasswordFragment through Dagger's MembersInjector contract.
 * The provider given to create or to the constructor is kept in a final field. Each injectMembers
 * call pulls one RetainedViewModel from that provider and passes it to the static injectViewModel,
 * which writes the field.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import dagger.MembersInjector;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import javax.inject.Provider;

public final class ChoosePasswordFragment_MembersInjector implements MembersInjector<ChoosePasswordFragment> {
    private final Provider<RetainedViewModel<ChoosePasswordFragmentViewModel>> viewModelProvider;

    public ChoosePasswordFragment_MembersInjector(Provider<RetainedViewModel<ChoosePasswordFragmentViewModel>> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ChoosePasswordFragment> create(Provider<RetainedViewModel<ChoosePasswordFragmentViewModel>> viewModelProvider) {
        return new ChoosePasswordFragment_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(ChoosePasswordFragment instance, RetainedViewModel<ChoosePasswordFragmentViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(final ChoosePasswordFragment instance) {
        // Each call does a fresh get(), so whether two fragments share one wrapper depends on how
        // the provider is scoped.
        injectViewModel(instance, viewModelProvider.get());
    }
}
