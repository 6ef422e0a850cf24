/*
 * Exception with a fixed message; the shown code creates it only to log as a non-fatal crash,
 * never throws it.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump

class InconsistentInsightPairingStateException : Exception(
    "The user has received a BolusGivingRemoteAlreadyPresent error " +
            "due to an early user induced cancellation of a pairing that " +
            "would have been successful."
)
