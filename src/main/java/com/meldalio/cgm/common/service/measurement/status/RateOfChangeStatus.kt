/*
 * Classifies the rate of change, and includes values for unsupported and contradictory reports.
 */
package com.meldalio.cgm.common.service.measurement.status

enum class RateOfChangeStatus {
    NOT_SUPPORTED,
    CONTRADICTORY,
    RATE_OF_DECREASE_EXCEEDED,
    NORMAL_RATE_OF_CHANGE,
    RATE_OF_INCREASE_EXCEEDED,
}
