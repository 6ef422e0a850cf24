/*
 * Dagger module that makes DefaultConfidencePairingHandler the implementation injected wherever a
 * ConfidencePairingHandler is requested.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidencePairingHandler
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidencePairingHandler

import dagger.Binds
import dagger.Module

@Module
interface ConfidenceConnectionFlowModule {
    @Binds
    fun bindInsightPairingHandler(handler: DefaultConfidencePairingHandler): ConfidencePairingHandler
}
