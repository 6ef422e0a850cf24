/*
 * Places a reading against a target range, from hypo through in range to hyper, or as unsupported
 * or contradictory.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class TargetRangeStatus {
    NOT_SUPPORTED,
    CONTRADICTORY,
    HYPO,
    IN_RANGE,
    HYPER,
}
