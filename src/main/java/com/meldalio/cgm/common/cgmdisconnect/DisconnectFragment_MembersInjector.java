/*
 * Dagger members injector that fills the viewModel field of a DisconnectFragment from a provider
 * of RetainedViewModel. The untyped injectMembers(Object) casts its argument and delegates to the
 * typed overload. That overload fetches a value on every call and assigns it through
 * injectViewModel.
 */
package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisconnectFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelProvider;

    private DisconnectFragment_MembersInjector(Provider provider) {
        this.viewModelProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new DisconnectFragment_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so viewModel cannot be private in DisconnectFragment.
     */
    public static void injectViewModel(DisconnectFragment disconnectFragment, RetainedViewModel<DisconnectViewModel> retainedViewModel) {
        disconnectFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(Object obj) {
        injectMembers((DisconnectFragment) obj);
    }

    public void injectMembers(DisconnectFragment disconnectFragment) {
        injectViewModel(disconnectFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
