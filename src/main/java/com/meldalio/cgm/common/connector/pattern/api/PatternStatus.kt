package com.meldalio.cgm.common.connector.pattern.api

/**
 * Sync status of a pattern as the server reports it. Patterns sent back from the app are always
 * UNCHANGED.
 */
enum class PatternStatus(val statusName: String) {
    NEW(statusName = "new"),
    CHANGED(statusName = "changed"),
    UNCHANGED(statusName = "unchanged");

    companion object {
        fun fromName(name: String): PatternStatus =
            entries.single { patternStatus -> patternStatus.statusName == name }
    }
}
