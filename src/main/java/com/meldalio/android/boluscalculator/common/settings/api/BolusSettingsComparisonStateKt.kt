/*
 * Sorts comparison states into screens: NOT_SET and NOT_UPGRADED get an intro page, and
 * NEEDS_REVIEW, EXPIRED and TIMEZONE_CHANGED get a review page. INVALID,
 * INCOMPATIBLE_HOST_SETTINGS and VALID get neither.
 */
@file:JvmName("BolusSettingsComparisonStateKt")

package com.meldalio.android.boluscalculator.common.settings.api

val BolusSettingsComparisonState.hasIntroPage: Boolean
    get() = this == BolusSettingsComparisonState.NOT_SET || this == BolusSettingsComparisonState.NOT_UPGRADED

val BolusSettingsComparisonState.shouldShowReviewPage: Boolean
    get() = this == BolusSettingsComparisonState.NEEDS_REVIEW || this == BolusSettingsComparisonState.EXPIRED || this == BolusSettingsComparisonState.TIMEZONE_CHANGED
