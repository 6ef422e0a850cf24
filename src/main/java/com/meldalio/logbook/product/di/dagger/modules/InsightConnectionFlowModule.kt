/*
 * Dagger module that makes DefaultInsightPairingHandler the object injected wherever an
 * InsightPairingHandler is requested, using a @Binds method with no construction code.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.DefaultInsightPairingHandler
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import dagger.Binds
import dagger.Module

@Module
interface InsightConnectionFlowModule {

    @Binds
    fun bindInsightPairingHandler(handler: DefaultInsightPairingHandler): InsightPairingHandler
}
