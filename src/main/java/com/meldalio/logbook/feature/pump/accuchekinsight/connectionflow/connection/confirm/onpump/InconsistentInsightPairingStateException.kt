/*
 * An exception with a fixed message about a BolusGivingRemoteAlreadyPresent error that follows an
 * early user cancellation of pairing.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

internal class InconsistentInsightPairingStateException : Exception(
    "The user has received a BolusGivingRemoteAlreadyPresent error due to an early user induced cancellation of a pairing that would have been successful."
)
