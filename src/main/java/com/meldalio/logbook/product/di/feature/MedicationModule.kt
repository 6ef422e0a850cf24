/*
 * Dagger module that supplies ActivityMedicationNavigator wherever a MedicationNavigator is
 * requested, through a @Binds declaration that has no body.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.feature.medication.ActivityMedicationNavigator
import dagger.Binds
import dagger.Module

@Module
interface MedicationModule {

    @Binds
    fun bindsMedicationNavigator(navigator: ActivityMedicationNavigator): MedicationNavigator
}
