/*
 * Holds eight connection and advertising parameters as raw unsigned 16-bit units and rejects any
 * value outside its allowed range as soon as an instance is built. The public constructor takes
 * the interval and timeout values as floats, divides each by its unit step and rounds to the
 * nearest whole unit before delegating to the module-internal raw constructor. Both paths run the
 * same init checks. The companion object holds the unit steps and inclusive ranges, and builds MIN
 * and MAX from the range ends.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import kotlin.math.roundToInt

data class CommunicationParameterSet internal constructor(
    val reconnectionTimeOutSeconds: UShort,
    val minimumConnectionInterval: UShort,
    val maximumConnectionInterval: UShort,
    val peripheralLatency: UShort,
    val supervisionTimeoutMultiplier: UShort,
    val advertisementInterval: UShort,
    val advertisementCount: UShort,
    val advertisementRepetitionTimeSeconds: UShort
) {

    // Divides the given values by their unit multipliers and rounds them to whole units.
    constructor(
        reconnectionTimeOutSeconds: UShort,
        minimumConnectionInterval: Float,
        maximumConnectionInterval: Float,
        peripheralLatency: UShort,
        supervisionTimeoutMultiplier: Float,
        advertisementInterval: Float,
        advertisementCount: UShort,
        advertisementRepetitionTimeSeconds: UShort,
    ) : this(
        reconnectionTimeOutSeconds,
        (minimumConnectionInterval / CONNECTION_INTERVAL_MULTIPLIER).roundToInt().toUShort(),
        (maximumConnectionInterval / CONNECTION_INTERVAL_MULTIPLIER).roundToInt().toUShort(),
        peripheralLatency,
        (supervisionTimeoutMultiplier / SUPERVISION_TIMEOUT_MULTIPLIER).roundToInt().toUShort(),
        (advertisementInterval / ADVERTISEMENT_INTERVAL_MULTIPLIER).roundToInt().toUShort(),
        advertisementCount,
        advertisementRepetitionTimeSeconds
    )

    /**
     * Each require throws IllegalArgumentException naming the field, its value and the range. The
     * ranges are UIntRange and inclusive at both ends, so every UShort is widened with toUInt
     * before the test.
     */
    init {
        require(reconnectionTimeOutSeconds.toUInt() in RECONNECTION_TIMEOUT_RANGE) {
            "reconnectionTimeOutSeconds($reconnectionTimeOutSeconds) is out of range($RECONNECTION_TIMEOUT_RANGE)"
        }
        require(minimumConnectionInterval.toUInt() in CONNECTION_INTERVAL_RANGE) {
            "minimumConnectionInterval($minimumConnectionInterval) is out of range($CONNECTION_INTERVAL_RANGE)"
        }
        require(maximumConnectionInterval.toUInt() in CONNECTION_INTERVAL_RANGE) {
            "maximumConnectionInterval($maximumConnectionInterval) is out of range($CONNECTION_INTERVAL_RANGE)"
        }
        require(peripheralLatency.toUInt() in PERIPHERAL_LATENCY_RANGE) {
            "peripheralLatency($peripheralLatency) is out of range($PERIPHERAL_LATENCY_RANGE)"
        }
        require(supervisionTimeoutMultiplier.toUInt() in SUPERVISION_TIMEOUT_MULTIPLIER_RANGE) {
            "supervisionTimeoutMultiplier($supervisionTimeoutMultiplier) is out of range($SUPERVISION_TIMEOUT_MULTIPLIER_RANGE)"
        }
        require(advertisementInterval.toUInt() in ADVERTISEMENT_INTERVAL_RANGE) {
            "advertisementInterval($advertisementInterval) is out of range($ADVERTISEMENT_INTERVAL_RANGE)"
        }
        require(advertisementCount.toUInt() in ADVERTISEMENT_COUNT_RANGE) {
            "advertisementCount($advertisementCount) is out of range($ADVERTISEMENT_COUNT_RANGE)"
        }
        require(advertisementRepetitionTimeSeconds.toUInt() in ADVERTISEMENT_REPETITION_TIME_RANGE) {
            "advertisementRepetitionTimeSeconds($advertisementRepetitionTimeSeconds) is out of range($ADVERTISEMENT_REPETITION_TIME_RANGE)"
        }
    }

    companion object {
        /**
         * The connection interval step is 1.25, so the raw range 6 to 3200 corresponds to inputs
         * of 7.5 to 4000.
         */
        private const val CONNECTION_INTERVAL_MULTIPLIER = 1.25f

        /**
         * The advertising interval step is 0.625, so the raw range 32 to 16384 corresponds to
         * inputs of 20 to 10240.
         */
        private const val ADVERTISEMENT_INTERVAL_MULTIPLIER = 0.625f

        /**
         * With a step of 10, the raw range 10 to 3200 corresponds to inputs of 100 to 32000.
         */
        private const val SUPERVISION_TIMEOUT_MULTIPLIER = 10f

        private val RECONNECTION_TIMEOUT_RANGE = 0u..20000u

        private val CONNECTION_INTERVAL_RANGE = 0x6u..0xC80u

        private val PERIPHERAL_LATENCY_RANGE = 0u..0x1F3u

        private val SUPERVISION_TIMEOUT_MULTIPLIER_RANGE = 0xAu..0xC80u

        private val ADVERTISEMENT_INTERVAL_RANGE = 0x20u..0x4000u

        /**
         * This is the only range that excludes zero, so a count of 0 is rejected.
         */
        private val ADVERTISEMENT_COUNT_RANGE = 1u..1000u

        private val ADVERTISEMENT_REPETITION_TIME_RANGE = 0u..10000u

        /**
         * MIN and MAX are built through the init checks, which read the range properties above.
         * Companion properties initialise in textual order, so these two must stay below the
         * ranges.
         */
        val MIN =
            CommunicationParameterSet(
                RECONNECTION_TIMEOUT_RANGE.first.toUShort(),
                CONNECTION_INTERVAL_RANGE.first.toUShort(),
                CONNECTION_INTERVAL_RANGE.first.toUShort(),
                PERIPHERAL_LATENCY_RANGE.first.toUShort(),
                SUPERVISION_TIMEOUT_MULTIPLIER_RANGE.first.toUShort(),
                ADVERTISEMENT_INTERVAL_RANGE.first.toUShort(),
                ADVERTISEMENT_COUNT_RANGE.first.toUShort(),
                ADVERTISEMENT_REPETITION_TIME_RANGE.first.toUShort()
            )

        val MAX =
            CommunicationParameterSet(
                RECONNECTION_TIMEOUT_RANGE.last.toUShort(),
                CONNECTION_INTERVAL_RANGE.last.toUShort(),
                CONNECTION_INTERVAL_RANGE.last.toUShort(),
                PERIPHERAL_LATENCY_RANGE.last.toUShort(),
                SUPERVISION_TIMEOUT_MULTIPLIER_RANGE.last.toUShort(),
                ADVERTISEMENT_INTERVAL_RANGE.last.toUShort(),
                ADVERTISEMENT_COUNT_RANGE.last.toUShort(),
                ADVERTISEMENT_REPETITION_TIME_RANGE.last.toUShort()
            )
    }
}
