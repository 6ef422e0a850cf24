/*
 * Dagger module that makes any request for InsightPairingHandler, in a graph that installs it,
 * resolve to DefaultInsightPairingHandler without a provider method.
 */
package com.meldalio.logbook.features.accuchek.insight.objectgraph

import com.meldalio.logbook.features.accuchek.insight.connection.confirm.DefaultInsightPairingHandler
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler
import dagger.Binds
import dagger.Module

@Module
abstract class InsightConnectionFlowModule {
    @Binds
    abstract fun bindInsightPairingHandler(
        handler: DefaultInsightPairingHandler
    ): InsightPairingHandler
}
