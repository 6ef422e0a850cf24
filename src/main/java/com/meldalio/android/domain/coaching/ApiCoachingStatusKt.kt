/*
 * Joins a coaching status's coach history into one string with COACH_HISTORY_DIVIDER between
 * entries, so ["a", "b"] becomes "a<|>b".
 */
@file:JvmName("ApiCoachingStatusKt")

package com.meldalio.android.domain.coaching

const val COACH_HISTORY_DIVIDER = "<|>"

val ApiCoachingStatus.coachHistoryAsString: String
    get() = coachHistory.joinToString(separator = COACH_HISTORY_DIVIDER)
