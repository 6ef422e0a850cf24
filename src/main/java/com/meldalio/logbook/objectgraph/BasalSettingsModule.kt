/*
 * Dagger module that binds the basal settings data access and coordinator interfaces to their
 * concrete classes.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.basalrate.DefaultBasalRateDataAccess
import com.meldalio.logbook.feature.basalsettings.BasalSettingsCoordinator
import com.meldalio.logbook.feature.basalsettings.data.BasalRateDataAccess
import com.meldalio.logbook.integration.navigation.more.BasalSettingsCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface BasalSettingsModule {

    /**
     * Requests for BasalRateDataAccess receive DefaultBasalRateDataAccess; the parameter name
     * plays no part in the binding.
     */
    @Binds
    fun bindsBasalRateDataAccess(factory: DefaultBasalRateDataAccess): BasalRateDataAccess

    @Binds
    fun bindsCoordinator(coordinatorImpl: BasalSettingsCoordinatorImpl): BasalSettingsCoordinator
}
