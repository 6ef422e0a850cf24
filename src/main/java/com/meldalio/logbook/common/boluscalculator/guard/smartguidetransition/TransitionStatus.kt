/*
 * Enumerates SmartGuide transition states as read from stored user preferences.
 */
package com.meldalio.logbook.common.boluscalculator.guard.smartguidetransition

enum class TransitionStatus {
    DATA_PULL_ONGOING_PRE_TRANSITION,
    DATA_PULL_ONGOING_ACTIVE_TRANSITION,
    COMPLETED,
    COMPLETED_BEFORE_TRANSITION_PERIOD;

    companion object {
        @JvmStatic
        fun fromString(name: String?): TransitionStatus? {
            // Exact, case-sensitive name match; null or an unknown string yields null.
            return entries.firstOrNull { it.name == name }
        }
    }
}
