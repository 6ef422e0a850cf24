/*
 * Pairs a textual glucose value with a trend representation, the input to each
 * GlucoseAlarmNotificationProvider method.
 */
package com.meldalio.cgm.common.notification

data class GlucoseAndTrendRepresentation(
    val glucose: GlucoseValueRepresentation,
    val trend: TrendDirectionRepresentation,
)
