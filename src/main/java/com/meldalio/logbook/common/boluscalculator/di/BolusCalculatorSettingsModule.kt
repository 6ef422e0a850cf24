/*
 * Dagger module that brings the bolus calculator's component into this graph by providing its
 * BolusSettingsShare.
 */
package com.meldalio.logbook.common.boluscalculator.di

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.di.Injector
import dagger.Module
import dagger.Provides

@Module
class BolusCalculatorSettingsModule {
    /**
     * Unscoped, so each injection asks that component again.
     */
    @Provides
    fun bolusCalculatorSettingsShare(): BolusSettingsShare =
        Injector.bolusCalculatorMainComponent.bolusSettingsShare()
}
