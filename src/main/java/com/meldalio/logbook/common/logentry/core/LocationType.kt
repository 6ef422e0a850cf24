/*
 * Lists where an entry was logged, with UNKNOWN as the fallback.
 */
package com.meldalio.logbook.common.logentry.core

enum class LocationType {
    UNKNOWN,
    OFFICE,
    SCHOOL,
    FOOD,
    SPORTS,
    NITELIFE,
    HOME;

    companion object {
        /**
         * Matching ignores case, so "home" gives HOME, while null or unmatched text gives UNKNOWN.
         */
        fun fromString(type: String?): LocationType =
            LocationType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
