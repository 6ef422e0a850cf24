/*
 * Enumerates the connection flow's resource keys; id prefixes each constant with the enum name,
 * giving "InsightConnectionFlowResIds.Connection".
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection

enum class InsightConnectionFlowResIds {
    Connection,
    ConfirmInApp,
    CantRemovePairing,
    CodeRejected,
    BolusGivingRemotePresent,
    IncompatibleVersions,
    InconsistentPairingState,
    PenInsulinPresentPumpDisabled,
    ;

    val id: String
        get() = "InsightConnectionFlowResIds.$name"
}
