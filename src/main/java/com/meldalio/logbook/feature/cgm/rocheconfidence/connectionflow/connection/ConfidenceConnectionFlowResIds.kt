/*
 * Names the flow's two steps; Setup's id is "ConfidenceConnectionFlowResIds.Setup".
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

enum class ConfidenceConnectionFlowResIds {
    Connection,
    Setup,
    ;

    val id: String
        get() = "ConfidenceConnectionFlowResIds.$name"
}
