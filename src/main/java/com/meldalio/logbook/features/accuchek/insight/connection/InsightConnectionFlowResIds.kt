/*
 * Names the connection flow's resource identifiers, each exposing a prefixed string id.
 */
package com.meldalio.logbook.features.accuchek.insight.connection

internal enum class InsightConnectionFlowResIds {
    Connection,
    ConfirmInApp,
    CantRemovePairing,
    CodeRejected,
    BolusGivingRemotePresent,
    IncompatibleVersions,
    InconsistentPairingState,
    ;

    /**
     * Joins the class name and constant name, e.g. CodeRejected yields
     * "InsightConnectionFlowResIds.CodeRejected".
     */
    val id: String
        get() = "InsightConnectionFlowResIds.$name"
}
