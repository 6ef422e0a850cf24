/*
 * Sets the ConnectivityStateProvider and ForceLtrEnglishIfNeededUseCase fields of a
 * MeldaLioWebView that has already been constructed. injectMembers pulls one value from each
 * stored provider and writes it through the static inject methods, connectivity first. The fields
 * are assigned directly from this class, so they must stay visible to this package. Until
 * injectMembers runs, view code sees whatever the fields held before.
 */
package com.meldalio.logbook.common.web;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.forceltr.ForceLtrEnglishIfNeededUseCase;

/**
 * Fills the two injected fields of an already constructed MeldaLioWebView.
 */
public final class MeldaLioWebView_MembersInjector implements MembersInjector<MeldaLioWebView> {
    private final Provider<ConnectivityStateProvider> connectivityStateProvider;

    private final Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider;

    public MeldaLioWebView_MembersInjector(Provider<ConnectivityStateProvider> connectivityStateProvider,
                                         Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
        this.connectivityStateProvider = connectivityStateProvider;
        this.forceLtrEnglishIfNeededProvider = forceLtrEnglishIfNeededProvider;
    }

    public static MembersInjector<MeldaLioWebView> create(
            Provider<ConnectivityStateProvider> connectivityStateProvider,
            Provider<ForceLtrEnglishIfNeededUseCase> forceLtrEnglishIfNeededProvider) {
        return new MeldaLioWebView_MembersInjector(connectivityStateProvider, forceLtrEnglishIfNeededProvider);
    }

    @Override
    public void injectMembers(MeldaLioWebView instance) {
        // The two assignments are independent, but if the first provider throws, the second field
        // is never set.
        injectConnectivityStateProvider(instance, connectivityStateProvider.get());
        injectForceLtrEnglishIfNeeded(instance, forceLtrEnglishIfNeededProvider.get());
    }

    /**
     * Public and static, so a caller holding an instance can set this one field without building
     * the injector.
     */
    public static void injectConnectivityStateProvider(MeldaLioWebView instance,
                                                       ConnectivityStateProvider connectivityStateProvider) {
        instance.connectivityStateProvider = connectivityStateProvider;
    }

    public static void injectForceLtrEnglishIfNeeded(MeldaLioWebView instance,
                                                     ForceLtrEnglishIfNeededUseCase forceLtrEnglishIfNeeded) {
        instance.forceLtrEnglishIfNeeded = forceLtrEnglishIfNeeded;
    }
}
