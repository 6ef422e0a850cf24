/*
 * Binds InsightPairingHandler to DefaultInsightPairingHandler, so every injection of the interface
 * receives that class. This means Dagger must be able to construct DefaultInsightPairingHandler.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.DefaultInsightPairingHandler
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import dagger.Binds
import dagger.Module

@Module
interface InsightConnectionFlowModule {

    @Binds
    fun bindInsightPairingHandler(handler: DefaultInsightPairingHandler): InsightPairingHandler
}
