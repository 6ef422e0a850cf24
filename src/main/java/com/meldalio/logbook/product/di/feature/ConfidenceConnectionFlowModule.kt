package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidencePairingHandler
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidencePairingHandler

interface ConfidenceConnectionFlowModule {

    /**
     * Exposes the default implementation under the ConfidencePairingHandler type.
     */
    fun bindInsightPairingHandler(handler: DefaultConfidencePairingHandler): ConfidencePairingHandler
}
