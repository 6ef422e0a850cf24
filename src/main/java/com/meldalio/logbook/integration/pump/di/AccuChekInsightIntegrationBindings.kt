/*
 * Wires the Accu-Chek Insight integration into Dagger. A single ManagedAccuChekInsightIntegration
 * is built from PumpControlUsage and ClassicScanner, then exposed both as a named
 * PumpIntegrationInitializer and as AccuChekInsightIntegration.
 */
package com.meldalio.logbook.integration.pump.di

import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpIntegrationInitializer
import com.meldalio.logbook.feature.pump.accuchekinsight.ManagedAccuChekInsightIntegration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.AccuChekInsightIntegration

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class AccuChekInsightIntegrationBindings {

    /**
     * The name qualifier keeps this binding apart from any unqualified PumpIntegrationInitializer.
     * DefaultLogbookPumpControl requests it by this name and calls its init() while building pump
     * control.
     */
    @Binds
    @Named(ACCU_CHEK_INSIGHT_INTEGRATION_INITIALIZER)
    abstract fun bindAccuChekInsightIntegrationInitializer(
        managedAccuChekInsightIntegration: ManagedAccuChekInsightIntegration
    ): PumpIntegrationInitializer

    @Binds
    abstract fun bindAccuChekInsightIntegration(
        managedAccuChekInsightIntegration: ManagedAccuChekInsightIntegration
    ): AccuChekInsightIntegration

    companion object {
        /**
         * The binding and the injection site both refer to this constant, so their names always
         * match.
         */
        const val ACCU_CHEK_INSIGHT_INTEGRATION_INITIALIZER =
            "AccuChekInsightIntegrationInitializer"

        @Provides
        @Singleton
        internal fun provideAccuChekInsightIntegration(
            pumpControlUsage: PumpControlUsage,
            classicScanner: ClassicScanner,
        ) = ManagedAccuChekInsightIntegration(
            pumpControlUsage = pumpControlUsage,
            classicScanner = classicScanner,
        )
    }
}
