/*
 * Binds BolusSettingsShare to BolusSettingsShareImpl. Dagger builds the implementation through its
 * own binding, so that class must be injectable elsewhere in the graph.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShareImpl
import dagger.Binds
import dagger.Module

@Module
interface BolusCalculatorSettingsShareBinding {
    @Binds
    fun bolusSettingsShare(bcSettingsShareImpl: BolusSettingsShareImpl): BolusSettingsShare
}
