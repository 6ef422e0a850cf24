/*
 * Each flag is a single bit, so several can be combined in one Short mask; the largest, 256, would
 * not fit a signed Byte.
 */
package com.meldalio.android.boluscalculator.engine.input

internal enum class InputRecordContentFlags(val flag: Short) {
    CONCENTRATION(1),
    MEAL_CARBS(2),
    HEALTH_PERCENTAGE(4),
    INSULIN(8),
    CONFIRMED_INSULIN(16),
    RECOMMENDATION_ACCEPTED(64),
    CORRECTION_BOLUS_VALID(128),
    MEAL_BOLUS_VALID(256),
}
