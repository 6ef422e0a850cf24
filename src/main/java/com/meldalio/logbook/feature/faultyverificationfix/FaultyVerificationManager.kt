package com.meldalio.logbook.feature.faultyverificationfix

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs each enabled step (investigate, fix, check-up) at most once per install, with completion
 * kept in FaultyVerificationStore across restarts.
 */
class FaultyVerificationManager(
    private val enabledFeatureStore: EnabledFeatureStore,
    private val store: FaultyVerificationStore,
    private val cleaner: FaultyVerificationCleaner,
    private val ioScope: IoCoroutineScope,
) {
    companion object {
        /**
         * Deletes the persisted step flags and stops observing.
         */
        const val FEATURE_CLEAN_UP: String = "F_LOGBOOK_MAD2917_CLEAN_UP"

        /**
         * Investigate the corrupted data.
         * The investigation does not modify data in the database
         */
        const val FEATURE_INVESTIGATE = "F_LOGBOOK_MAD2917_INVESTIGATE"

        /**
         * Fix the corrupted data.
         */
        const val FEATURE_FIX_DB = "F_LOGBOOK_MAD2917_FIX_DB"

        /**
         * Checks if corrupted data is present in the DB
         */
        const val FEATURE_CHECK_UP = "F_LOGBOOK_MAD2917_CHECK_UP"
    }

    private lateinit var featureObserveJob: Job

    /**
     * Checks are run after every change in the feature-set to ensure the check runs even if the feature set is active while the app is running
     */
    fun startObserving() {
        // startObserving must run before stopObserving or the clean-up step, because
        // featureObserveJob is lateinit and cancel would throw before it is assigned.
        featureObserveJob = enabledFeatureStore.onFeatureStateChanged
            .onEach { check() }
            .launchIn(ioScope)
        // Runs once right away, so features already enabled at start are handled without waiting
        // for a state-change emission.
        ioScope.launch {
            check()
        }
    }

    fun stopObserving() = featureObserveJob.cancel()

    private val concurrentCheckProtection: Mutex = Mutex()

    /**
     * Runs the enabled steps that have not run yet, one check at a time.
     */
    internal suspend fun check() {
        // The initial launch and flow emissions can overlap; without the lock, two checks could
        // both read a step flag as false and run the step twice.
        concurrentCheckProtection.withLock {
            runIfFeaturesSetAndNotRunYet()
        }
    }

    private fun runIfFeaturesSetAndNotRunYet() {

        // (1) when cleanup feature is set
        if (FEATURE_CLEAN_UP in enabledFeatureStore.serializedEnabledFeatures) {
            // Clearing the flags means every step would run again if clean-up is later disabled
            // and observing restarted.
            store.delete()
            // We disable the checks once cleaned up
            stopObserving()
            // Clean-up takes precedence: no other step runs while it is enabled.
            return
        }

        // (2) we do the following steps only when investigate feature is set and investigation was not done yet
        if (FEATURE_INVESTIGATE in enabledFeatureStore.serializedEnabledFeatures && !store.investigationDone) {
            // The flag is set before the work, so if investigate throws, the step is not retried
            // on later checks.
            store.investigationDone = true
            // do the investigate only once, otherwise re-investigate at every run
            val investigationRightAfterUpdate = cleaner.investigate()
            // Get some fact on the magnitude of the problem
            // Report only if something was found
            if (investigationRightAfterUpdate.getLogEntryIdsWithFaultyVerificationDates().isNotEmpty()) {
                Track.investigation(investigationRightAfterUpdate)
            }
        }

        // (3) we do the following steps only when fix feature is set and DB-Fix was not done yet
        if (FEATURE_FIX_DB in enabledFeatureStore.serializedEnabledFeatures && !store.dbFixDone) {
            store.dbFixDone = true
            // do the db-fix only once, otherwise re-run at every run
            val findLogEntriesAffectedByFaultyVerification = cleaner.investigate()
            val fixedVerificationCount =
                cleaner.fix(findLogEntriesAffectedByFaultyVerification.getLogEntryIdsWithFaultyVerificationDates())
            // Report only if something was fixed
            if (fixedVerificationCount > 0) {
                Track.dbFix(fixedVerificationCount)
            }
        }

        // (4) we do the following steps only when check up feature is set and check up was not done yet
        if (FEATURE_CHECK_UP in enabledFeatureStore.serializedEnabledFeatures && !store.checkupDone) {
            // Runs after the fix within the same check, so it reports what remains once the fix
            // has run.
            store.checkupDone = true
            // do the check up only once, otherwise re-run at every run
            val checkUpStats = cleaner.investigate()
            if (checkUpStats.getLogEntryIdsWithFaultyVerificationDates().isNotEmpty()) {
                Track.checkUp(checkUpStats)
            }
        }
    }

}
