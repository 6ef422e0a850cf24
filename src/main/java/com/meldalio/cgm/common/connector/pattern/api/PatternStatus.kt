package com.meldalio.cgm.common.connector.pattern.api

/** Sync status of a pattern, as the pattern DTO carries it. */
enum class PatternStatus(val statusName: String) {
    UNCHANGED(statusName = "unchanged");

    companion object {
        fun fromName(name: String): PatternStatus =
            entries.single { patternStatus -> patternStatus.statusName == name }
    }
}
