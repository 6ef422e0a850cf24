/*
 * Supplies the expanded dark mode warning store to the dependency graph, building it from a
 * shared-preferences wrapper over the injected Context and the confirmed-state-changed use case.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningConfirmedStateChangedUseCase
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningSharedPrefs
import com.meldalio.warning.expandeddarkmode.store.ExpandedDarkModeWarningStore
import dagger.Module
import dagger.Provides

@Module
interface ExpandedDarkModeWarningModule {

    companion object {

        /**
         * Unscoped, so each injection point receives a newly built store with a new preferences
         * wrapper.
         */
        @Provides
        fun provideExpandedDarkModeWarningStore(
            context: Context,
            expandedDarkModeWarningConfirmedStateChanged: ExpandedDarkModeWarningConfirmedStateChangedUseCase,
        ): ExpandedDarkModeWarningStore =
            ExpandedDarkModeWarningStore(
                ExpandedDarkModeWarningSharedPrefs(context),
                expandedDarkModeWarningConfirmedStateChanged,
            )
    }
}
