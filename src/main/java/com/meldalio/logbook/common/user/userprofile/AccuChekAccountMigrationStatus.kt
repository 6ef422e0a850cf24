/*
 * Progress states of the account migration, read back from stored text.
 */
package com.meldalio.logbook.common.user.userprofile

enum class AccuChekAccountMigrationStatus {
    NOT_MIGRATED,
    STARTED,
    FAILED,
    FINISHED;

    companion object {
        /**
         * Matching ignores case, so "failed" gives FAILED. Unknown text returns null instead of
         * throwing like valueOf.
         */
        @JvmStatic
        fun fromString(name: String) =
            entries.find { value -> value.name.equals(name, ignoreCase = true) }
    }
}
