/*
 * Binds bolus calculator repositories and the usage UserService. It also reads the settings share
 * from the bolus calculator's own global Injector rather than taking it as a parameter.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare
import com.meldalio.android.boluscalculator.di.Injector
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorInputDataRepoImpl
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepoImpl
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage

interface BolusCalculatorModule {

    fun bindsBolusCalculatorInputDataRepo(repo: BolusCalculatorInputDataRepoImpl): BolusCalculatorInputDataRepo

    fun bindsBolusCalculatorSettingsRepo(repo: BolusCalculatorSettingsRepoImpl): BolusCalculatorSettingsRepo

    /**
     * Usage tracking is exposed as a UserService, not by its concrete type.
     */
    fun bindsBolusCalculatorUsageUserService(usage: BolusCalculatorUsage): UserService

    companion object {

        /**
         * The result comes from whatever bolusCalculatorMainComponent the Injector holds when this
         * runs, so that component must be available before this method is called.
         */
        fun bolusCalculatorSettingsShare(): BolusSettingsShare {
            return Injector.bolusCalculatorMainComponent.bolusSettingsShare()
        }
    }
}
