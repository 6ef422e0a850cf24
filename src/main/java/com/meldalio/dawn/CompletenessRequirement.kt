package com.meldalio.dawn

import java.time.Duration

/**
 * Data Points can come from different sources and can be synchronized with the backend.
 * In situations it can be important to wait until we have all the data, or all the data that can be retrieved from the backend, e.g:
 *
 *  * When exporting the Logbook
 *  * When calculating monthly averages outside of the typical "synchronize every 15 minutes" time window or when a push notification requested a synchronization
 *  * etc.
 *
 * The [CompletenessRequirement] sealed class allows to specify this for individual calls.
 * They all have a default set e.g. by default [Dawn.observe] will emit as soon as any data is present, but optionally, if desired or needed
 * it is possible to also wait until the data is complete.
 *
 * For example, if observing Steps then a [CompletenessRequirement.Require.sync] could be used
 * to get notified once steps from all connected sources are fully synced.
 *
 */
sealed interface CompletenessRequirement {

    /**
     * After synchronizing the DataPoints with the backend,
     * each data type in the combined (response) DataPoints must have at least one DataPoint within
     * within the last [maxAge].
     *
     * **Note**: We can check only the "last data point" within the [maxAge] because we are assuming that all
     * data sources which have DataPoints matching the request have also synchronized successfully.
     *
     * **Note**: DataPoints which are younger then [maxAge] but relate to an older Data than [maxAge] will still be provided
     * under certain circumstances! We might begin observing before the sync is complete and Dawn observables
     * yield updates as soon as the local database is updated.
     */
    data class Require(
        val maxAge: Duration
    ) : CompletenessRequirement {
        /**
         * Each getter builds a new Require on every access: sync is 0 ms, veryRecent 3 s, recent 5
         * min.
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
     * Carries a maxAge like Require, plus sync scheduling. isStricterThan ranks every Require
     * above any BestEffort, whatever the maxAge.
     */
    data class BestEffort(
        val maxAge: Duration,
        val syncScheduling: SyncScheduling,
    ) : CompletenessRequirement {
        /**
         * Each preset pairs one of the three ages with a scheduling mode. The Parallel-suffixed
         * presets use PARALLEL and the others use SERIAL.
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
     * Adapt the consumption to accept "whatever data is currently present" without waiting for a certain completeness.
     */
    data object AcceptIncompleteData : CompletenessRequirement

    /**
     * Only BestEffort can pick PARALLEL. The syncScheduling extension reports SERIAL for Require
     * and AcceptIncompleteData.
     */
    enum class SyncScheduling {
        SERIAL,
        PARALLEL,
    }

    /**
     * These getters return a new Duration on each call. A smaller maxAge is stricter: IMMEDIATE (0
     * ms) < VERY_RECENT (3 s) < RECENT (5 min).
     */
    companion object {
        internal val IMMEDIATE: Duration
            get() = Duration.ofMillis(0)
        internal val VERY_RECENT: Duration
            get() = Duration.ofSeconds(3)
        internal val RECENT: Duration
            get() = Duration.ofMinutes(5)
    }
}
