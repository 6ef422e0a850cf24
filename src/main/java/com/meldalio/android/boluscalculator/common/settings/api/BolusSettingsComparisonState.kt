/*
 * Enumerates the outcomes of comparing bolus settings, from NOT_SET through VALID.
 */
package com.meldalio.android.boluscalculator.common.settings.api

enum class BolusSettingsComparisonState {
    NOT_SET,
    NOT_UPGRADED,
    EXPIRED,
    NEEDS_REVIEW,
    INVALID,
    INCOMPATIBLE_HOST_SETTINGS,
    TIMEZONE_CHANGED,
    VALID
}
