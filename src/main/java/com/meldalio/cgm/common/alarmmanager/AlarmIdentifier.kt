/*
 * Represents each alarm kind as a singleton of one sealed type, so callers can match on it
 * exhaustively. Each kind survives Java serialization without losing object identity.
 */
package com.meldalio.cgm.common.alarmmanager

import java.io.Serializable

sealed class AlarmIdentifier : Serializable {

    data object ConnectionLoss : AlarmIdentifier() {
        /**
         * A fixed serialVersionUID keeps previously serialized streams readable after this class
         * is recompiled.
         */
        private const val serialVersionUID: Long = -551352095629880152

        /**
         * readResolve swaps the freshly deserialized copy for the singleton, so equality checks
         * and when-branches still match after a round trip.
         */
        @Suppress("UnusedPrivateMember") // Because of Serializable interface
        private fun readResolve(): Any = ConnectionLoss
    }

    data object RevertToTrendMode : AlarmIdentifier() {
        private const val serialVersionUID: Long = -3857999826111992194

        @Suppress("UnusedPrivateMember") // Because of Serializable interface
        private fun readResolve(): Any = RevertToTrendMode
    }

    data object MissedMeasurementEmission : AlarmIdentifier() {
        private const val serialVersionUID: Long = -4576960257543105886

        @Suppress("UnusedPrivateMember") // Because of Serializable interface
        private fun readResolve(): Any = MissedMeasurementEmission
    }

    data object PredictableEol : AlarmIdentifier() {
        private const val serialVersionUID: Long = -6042790621153950952

        @Suppress("UnusedPrivateMember") // Because of Serializable interface
        private fun readResolve(): Any = PredictableEol
    }

    data object PredictableStatusUpdate : AlarmIdentifier() {
        private const val serialVersionUID: Long = -3051694533337682821

        @Suppress("UnusedPrivateMember") // Because of Serializable interface
        private fun readResolve(): Any = PredictableStatusUpdate
    }

    /**
     * The sealed base class is serializable too, so it gets its own fixed version id here.
     */
    private companion object {
        private const val serialVersionUID: Long = 6131
    }
}
