/*
 * Maps two basal settings interfaces to implementations, so code that injects the interfaces never
 * names the concrete classes.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.logbook.feature.basalsettings.BasalSettingsCoordinator
import com.meldalio.logbook.feature.basalsettings.data.BasalRateDataAccess
import com.meldalio.logbook.feature.basalsettings.data.DefaultBasalRateDataAccess
import com.meldalio.logbook.integration.navigation.more.BasalSettingsCoordinatorImpl
import dagger.Binds
import dagger.Module

@Module
interface BasalSettingsModule {

    /**
     * Every BasalRateDataAccess request receives a DefaultBasalRateDataAccess.
     */
    @Binds
    fun bindsBasalRateDataAccess(factory: DefaultBasalRateDataAccess): BasalRateDataAccess

    /**
     * Every BasalSettingsCoordinator request receives a BasalSettingsCoordinatorImpl from the
     * navigation integration package.
     */
    @Binds
    fun bindsCoordinator(coordinatorImpl: BasalSettingsCoordinatorImpl): BasalSettingsCoordinator
}
