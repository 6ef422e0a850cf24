/*
 * Sets the viewModel field of an existing ConsentManagementFragment. It takes a RetainedViewModel
 * wrapper from the stored provider on each injectMembers call.
 */
package com.meldalio.logbook.feature.consentmanagement;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ConsentManagementFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private ConsentManagementFragment_MembersInjector(Provider provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new ConsentManagementFragment_MembersInjector(provider);
    }

    public static void injectViewModel(ConsentManagementFragment consentManagementFragment, RetainedViewModel<ConsentManagementViewModel> retainedViewModel) {
        // The field is written directly, so viewModel must stay non-private and visible to this
        // package.
        consentManagementFragment.viewModel = retainedViewModel;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // The untyped MembersInjector entry point casts first, so passing any other object throws
        // ClassCastException.
        injectMembers((ConsentManagementFragment) obj);
    }

    public void injectMembers(ConsentManagementFragment consentManagementFragment) {
        injectViewModel(consentManagementFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
