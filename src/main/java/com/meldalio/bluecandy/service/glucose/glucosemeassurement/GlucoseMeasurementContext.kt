package com.meldalio.bluecandy.service.glucose.glucosemeassurement

/**
 * The Glucose Measurement Context that a meter may send after a measurement with the same
 * sequence number; [meal] is null when the meter sent no meal.
 */
data class GlucoseMeasurementContext(
    val sequenceNumber: UShort,
    val meal: Meal?,
) {
    enum class Meal {
        BEFORE_MEAL,
        AFTER_MEAL,
        FASTING,
        SNACK,
        BEDTIME,
        RESERVED,
    }
}
