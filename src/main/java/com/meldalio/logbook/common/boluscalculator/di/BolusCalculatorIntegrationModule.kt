/*
 * Wires the bolus calculator integration into the dependency graph. Both repository interfaces are
 * bound to their implementations as singletons, and BolusCalculatorUsage joins the set of
 * AppService entries. BolusSettingsShare is taken from the bolus calculator's own component.
 */
package com.meldalio.logbook.common.boluscalculator.di

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.di.Injector
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepoImpl
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepoImpl
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface BolusCalculatorIntegrationModule {
    @Singleton @Binds
    fun bindsBolusCalculatorInputDataRepo(repo: BolusCalculatorInputDataRepoImpl): BolusCalculatorInputDataRepo

    @Singleton @Binds
    fun bindsBolusCalculatorSettingsRepo(repo: BolusCalculatorSettingsRepoImpl): BolusCalculatorSettingsRepo

    /**
     * Adds to a multibound Set<AppService>, so several modules can each contribute services that
     * are injected together.
     */
    @Binds @IntoSet
    fun bindsBolusCalculatorUsageAppService(usage: BolusCalculatorUsage): AppService

    companion object {
        /**
         * Unscoped, so each injection asks Injector.bolusCalculatorMainComponent again rather than
         * this module keeping one instance.
         */
        @Provides
        fun bolusCalculatorSettingsShare(): BolusSettingsShare {
            return Injector
                .bolusCalculatorMainComponent
                .bolusSettingsShare()
        }
    }
}
