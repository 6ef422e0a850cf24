/*
 * Each time it is invoked, starts the connection flow named by the string "GoogleFitFlow".
 */
package com.meldalio.logbook

import com.meldalio.logbook.dataconnections.connectionflow.ConnectionFlowStarter

internal object StartGoogleFitFlowAction : () -> Unit {

    override fun invoke() {
        ConnectionFlowStarter.start("GoogleFitFlow")
    }
}
