/*
 * Tells Dagger to supply DefaultConfidencePairingHandler wherever a ConfidencePairingHandler is
 * injected, so callers depend only on the interface.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidencePairingHandler
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidencePairingHandler
import dagger.Binds
import dagger.Module

@Module
interface ConfidenceConnectionFlowModule {

    /**
     * Dagger must be able to build DefaultConfidencePairingHandler itself, or the component fails
     * to compile.
     */
    @Binds
    fun bindInsightPairingHandler(handler: DefaultConfidencePairingHandler): ConfidencePairingHandler
}
