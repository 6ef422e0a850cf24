/*
 * Builds one user-scoped ManagedAccuChekInsightIntegration from PumpControlUsage and
 * ClassicScanner. It exposes that object in two ways: as AccuChekInsightIntegration, and as one
 * element of the PumpIntegrationInitializer set.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pump.accuchekinsight.ManagedAccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface PumpAccuChekInsightIntegrationModule {

    @Binds
    fun bindsAccuChekInsightIntegration(managedAccuChekInsightIntegration: ManagedAccuChekInsightIntegration): AccuChekInsightIntegration

    @Binds
    @IntoSet
    fun bindsAccuChekInsightIntegrationInitializer(managedAccuChekInsightIntegration: ManagedAccuChekInsightIntegration): PumpIntegrationInitializer

    @Module
    companion object {
        @Provides
        @UserScope
        fun providesAccuChekInsightIntegration(
            pumpControlUsage: PumpControlUsage,
            classicScanner: ClassicScanner,
        ): ManagedAccuChekInsightIntegration {
            return ManagedAccuChekInsightIntegration(
                pumpControlUsage = pumpControlUsage,
                classicScanner = classicScanner,
            )
        }

    }
}
