/*
 * Builds the store for the expanded dark mode warning from two dependencies that Dagger resolves
 * from other bindings: the shared-preferences wrapper and the confirmed-state-changed use case.
 * The provider has no scope annotation, so each injection constructs a new store over those
 * dependencies.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.darkmode

import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningSharedPrefs
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore
import dagger.Module
import dagger.Provides

@Module
class DarkModeModule {

    @Provides
    fun provideExpandedDarkModeWarningStore(
        expandedDarkModeWarningSharedPrefs: ExpandedDarkModeWarningSharedPrefs,
        expandedDarkModeWarningConfirmedStateChanged: ExpandedDarkModeWarningConfirmedStateChangedUseCase,
    ): ExpandedDarkModeWarningStore {
        // Named arguments tie each dependency to its constructor parameter.
        return ExpandedDarkModeWarningStore(
            sharedPrefs = expandedDarkModeWarningSharedPrefs,
            expandedDarkModeWarningConfirmedStateChanged = expandedDarkModeWarningConfirmedStateChanged,
        )
    }

}
