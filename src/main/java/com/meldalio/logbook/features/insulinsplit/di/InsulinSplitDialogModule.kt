/*
 * Registers InsulinSplitDialog with dagger.android so the dialog can receive injected
 * dependencies.
 */
package com.meldalio.logbook.features.insulinsplit.di

import com.meldalio.logbook.features.insulinsplit.InsulinSplitDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InsulinSplitDialogModule {

    /**
     * Dagger generates a subcomponent from this declaration, so nothing calls this method
     * directly.
     */
    @ContributesAndroidInjector
    abstract fun insulinSplitDialogFragment(): InsulinSplitDialog
}
