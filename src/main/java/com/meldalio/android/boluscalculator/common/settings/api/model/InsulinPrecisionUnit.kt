/*
 * Insulin precision levels, each with a numeric unit and a flag for whether users see it.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

enum class InsulinPrecisionUnit(val unit: Float, val visibleToUser: Boolean) {
    Full(1.0f, true),
    Half(.5f, true),
    Tenth(.1f, true),
    ThreeDigits(10.05f, false),
}
