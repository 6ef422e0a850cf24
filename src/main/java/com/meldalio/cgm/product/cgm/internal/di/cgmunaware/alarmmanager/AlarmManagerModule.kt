/*
 * Hands the AlarmManager given to the constructor to the Dagger graph, so every consumer gets that
 * same instance.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.alarmmanager

import com.meldalio.cgm.common.alarmmanager.AlarmManager
import dagger.Module
import dagger.Provides

@Module
class AlarmManagerModule(
    private val alarmManager: AlarmManager,
) {


    @Provides
    fun providesAlarmManager(): AlarmManager {
        return alarmManager
    }

}
