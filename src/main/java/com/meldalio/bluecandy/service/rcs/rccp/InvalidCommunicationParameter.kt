package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.bluecandy.api.BitField

/**
 * Identifies each of the eight communication parameters by a bit position from 0 to 7, in the same
 * order as the fields of CommunicationParameterSet, exposed through BitField.
 */
enum class InvalidCommunicationParameter(override val bit: UByte) : BitField {
    RECONNECTION_TIME_OUT_SECONDS(0u),
    MINIMUM_CONNECTION_INTERVAL(1u),
    MAXIMUM_CONNECTION_INTERVAL(2u),
    PERIPHERAL_LATENCY(3u),
    SUPERVISION_TIMEOUT_MULTIPLIER(4u),
    ADVERTISEMENT_INTERVAL(5u),
    ADVERTISEMENT_COUNT(6u),
    ADVERTISEMENT_REPETITION_TIME_SECONDS(7u),
}
