/*
 * Supplies DarkModeTestSection objects to Dagger: create captures providers for the expanded dark
 * mode warning store and the Android version check, and each get resolves both and passes them, in
 * constructor order, to newInstance. newInstance is the plain construction path for callers that
 * already hold the two dependencies.
 */
package com.meldalio.logbook.feature.testsection.darkmode;

import com.meldalio.warning.expandeddarkmode.AndroidVersionSupportsExpandedDarkModeUseCase;
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DarkModeTestSection_Factory implements Factory<DarkModeTestSection> {
    private final Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider;
    private final Provider<AndroidVersionSupportsExpandedDarkModeUseCase> androidVersionSupportsExpandedDarkModeProvider;


    /**
     * Private so that instances come only from create, which keeps the two providers paired in
     * this order.
     */
    private DarkModeTestSection_Factory(
            Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider,
            Provider<AndroidVersionSupportsExpandedDarkModeUseCase> androidVersionSupportsExpandedDarkModeProvider
    ) {
        this.expandedDarkModeWarningStoreProvider = expandedDarkModeWarningStoreProvider;
        this.androidVersionSupportsExpandedDarkModeProvider = androidVersionSupportsExpandedDarkModeProvider;
    }

    public static DarkModeTestSection_Factory create(
            Provider<ExpandedDarkModeWarningStore> expandedDarkModeWarningStoreProvider,
            Provider<AndroidVersionSupportsExpandedDarkModeUseCase> androidVersionSupportsExpandedDarkModeProvider
    ) {
        return new DarkModeTestSection_Factory(expandedDarkModeWarningStoreProvider, androidVersionSupportsExpandedDarkModeProvider);
    }

    public static DarkModeTestSection newInstance(
            ExpandedDarkModeWarningStore expandedDarkModeWarningStore,
            AndroidVersionSupportsExpandedDarkModeUseCase androidVersionSupportsExpandedDarkMode
    ) {
        return new DarkModeTestSection(expandedDarkModeWarningStore, androidVersionSupportsExpandedDarkMode);
    }

    @Override
    public DarkModeTestSection get() {
        // The store goes first and the version check second, matching the DarkModeTestSection
        // constructor; each call resolves both providers again and returns a new section.
        return newInstance(
                expandedDarkModeWarningStoreProvider.get(),
                androidVersionSupportsExpandedDarkModeProvider.get()
        );
    }
}
