/*
 * Lets code depending on the cross-module MedicationNavigator interface receive
 * ActivityMedicationNavigator, so callers outside the medication feature see only the interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.crossmodulenavigation.MedicationNavigator
import com.meldalio.logbook.feature.medication.ActivityMedicationNavigator

import dagger.Binds
import dagger.Module

@Module
interface MedicationModule {

    @Binds
    fun bindsMedicationNavigator(activityMedicationNavigator: ActivityMedicationNavigator): MedicationNavigator
}
