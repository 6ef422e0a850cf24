/*
 * Maps basal settings abstractions to implementations: each method takes one concrete class and
 * returns it as the interface the feature depends on.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.basalsettings.BasalSettingsCoordinator
import com.meldalio.logbook.feature.basalsettings.data.BasalRateDataAccess
import com.meldalio.logbook.feature.basalsettings.data.DefaultBasalRateDataAccess
import com.meldalio.logbook.integration.navigation.more.BasalSettingsCoordinatorImpl

interface BasalSettingsModule {

    fun bindsCoordinator(coordinatorImpl: BasalSettingsCoordinatorImpl): BasalSettingsCoordinator

    /**
     * A DefaultBasalRateDataAccess goes in and callers see it only as BasalRateDataAccess.
     */
    fun bindsBasalRateDataAccess(factory: DefaultBasalRateDataAccess): BasalRateDataAccess
}
