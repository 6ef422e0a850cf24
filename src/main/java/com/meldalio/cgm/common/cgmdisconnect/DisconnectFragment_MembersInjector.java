package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;
import zt.g_2;

public final class DisconnectFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;

    private DisconnectFragment_MembersInjector(g_2 provider) {
        this.viewModelProvider = provider;
    }

    public static b_2 create(g_2 provider) {
        return new DisconnectFragment_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so DisconnectFragment.viewModel must stay visible within this
     * package.
     */
    public static void injectViewModel(DisconnectFragment disconnectFragment, RetainedViewModel<DisconnectViewModel> retainedViewModel) {
        disconnectFragment.viewModel = retainedViewModel;
    }

    /**
     * Untyped entry point; any object other than a DisconnectFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((DisconnectFragment) obj);
    }

    public void injectMembers(DisconnectFragment disconnectFragment) {
        injectViewModel(disconnectFragment, (RetainedViewModel) this.viewModelProvider.get());
    }
}
