/*
 * Describes the bolus calculator's top-level dependency graph. A Context is bound through Builder,
 * and the graph then hands out several things: the calculator, settings and calculation
 * explanation factories, the engine injector, the settings share, the settings repository, and the
 * carbs and insulin formatters.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.engine.EngineInjector
import dagger.BindsInstance

interface BolusCalculatorMainComponent {
    val calculatorComponent: CalculatorComponent
    val bolusSettingsComponent: BolusSettingsComponent
    val calculationExplanationComponent: CalculationExplanationComponent
    val engineComponent: EngineInjector

    fun bolusSettingsShare(): BolusSettingsShare

    fun settingsRepository(): BolusSettingsRepository

    fun carbsFormatter(): CarbsFormatter
    fun insulinFormatter(): InsulinFormatter

    @dagger.Component.Builder
    interface Builder {
        fun build(): BolusCalculatorMainComponent

        @BindsInstance
        fun context(context: Context): Builder
    }
}
