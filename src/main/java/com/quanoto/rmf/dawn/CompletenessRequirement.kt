package com.quanoto.rmf.dawn

import java.time.Duration

/**
 * Describes the requirements for data a query uses.
 */
sealed interface CompletenessRequirement {

    /**
     * Don't make any guarantees about the freshness of the data. If some data is already available
     * it may be used.
     * If a query using this requirement is made for the first time (or after locally clearing
     * all data) it may be empty.
     */
    data object AcceptIncompleteData : CompletenessRequirement

    /**
     * Prefers to get the newest possible results but tolerates outdated data if up-to-date data is
     * not available.
     *
     * N.B. "up-to-date" here means data which has been validated with the backend within the
     * specified max age.
     *
     * @param maxAge used to consider a data point up-to-date
     * @param syncScheduling controls whether syncs are run one after another
     * ([SyncScheduling.SERIAL]) or in parallel ([SyncScheduling.PARALLEL])
     */
    data class BestEffort(val maxAge: Duration, val syncScheduling: SyncScheduling) :
        CompletenessRequirement {

        /**
         * Each getter builds a new instance on every access. Data class equality still makes
         * repeated reads compare equal.
         */
        companion object {
            val recent: BestEffort
                get() = BestEffort(CompletenessRequirement.RECENT, SyncScheduling.SERIAL)

            val recentParallel: BestEffort
                get() = BestEffort(CompletenessRequirement.RECENT, SyncScheduling.PARALLEL)

            val trySync: BestEffort
                get() = BestEffort(CompletenessRequirement.IMMEDIATE, SyncScheduling.SERIAL)

            val trySyncParallel: BestEffort
                get() = BestEffort(CompletenessRequirement.IMMEDIATE, SyncScheduling.PARALLEL)

            val veryRecent: BestEffort
                get() = BestEffort(CompletenessRequirement.VERY_RECENT, SyncScheduling.SERIAL)

            val veryRecentParallel: BestEffort
                get() = BestEffort(CompletenessRequirement.VERY_RECENT, SyncScheduling.PARALLEL)
        }
    }

    /**
     * Requests up-to-date data.
     */
    data class Require(
        val maxAge: Duration,
    ) : CompletenessRequirement {

        /**
         * Each getter builds a new instance on every access. Data class equality still makes
         * repeated reads compare equal.
         */
        companion object {
            val recent: Require
                get() = Require(CompletenessRequirement.RECENT)

            val sync: Require
                get() = Require(CompletenessRequirement.IMMEDIATE)

            val veryRecent: Require
                get() = Require(CompletenessRequirement.VERY_RECENT)
        }
    }

    /**
     * Only BestEffort carries a scheduling choice. The other requirements are treated as SERIAL.
     */
    enum class SyncScheduling {
        SERIAL,
        PARALLEL,
    }

    /**
     * IMMEDIATE (0 ms) < VERY_RECENT (3 s) < RECENT (5 min). A smaller max age counts as stricter
     * in isStricterThan.
     */
    companion object {
        /**
         * A zero max age means only data validated at this moment counts as up-to-date.
         */
        internal val IMMEDIATE: Duration
            get() = Duration.ofMillis(0)
        internal val VERY_RECENT: Duration
            get() = Duration.ofSeconds(3)
        internal val RECENT: Duration
            get() = Duration.ofMinutes(5)
    }
}
