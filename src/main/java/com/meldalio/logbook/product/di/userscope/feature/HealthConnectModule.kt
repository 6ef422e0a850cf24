/*
 * Dagger module supplying HealthConnectStepsImporter wherever HealthConnectImporter is requested;
 * it is the one importer binding this module declares.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.healthconnect.sync.HealthConnectImporter
import com.meldalio.logbook.feature.healthconnect.sync.steps.HealthConnectStepsImporter
import dagger.Binds
import dagger.Module

@Module
interface HealthConnectModule {
    @Binds
    fun bindsHealthConnectStepsImporter(impl: HealthConnectStepsImporter): HealthConnectImporter
}
