/*
 * Decides whether logout must first sync by checking six sources of pending data: log entries,
 * user preferences, the avatar, stored bolus calculator traces, RPM data, and the data point count
 * from lorneLin. It returns true when any of them has something pending, and in that case it also
 * writes a debug log listing every flag and the stored preferences.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.monitoring.log.Log
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityStorage
import kotlinx.coroutines.flow.first
import com.quanoto.rmf.dawn.sync.LorneLin

@UserScope
class DefaultShouldSyncBeforeLogoutUseCase(
    private val unsynchronizedLogEntryStateProvider: UnsynchronizedLogEntryStateProvider,
    private val lorneLin: LorneLin,
    private val userPreferences: UserPreferences,
    private val storage: BolusCalculatorTraceabilityStorage,
    private val avatarStore: AvatarStore,
    private val unsynchronizedRPMDataStateProvider: UnsynchronizedRPMDataStateProvider,
) : ShouldSyncBeforeLogoutUseCase {

    override suspend operator fun invoke(): Boolean {
        val hasUnsynchronizedLogEntries = unsynchronizedLogEntryStateProvider.hasUnsynchronizedLogEntries
        val hasUnsynchronizedUserPreferences = userPreferences.hasUnsynchronizedChanges
        val hasUnsynchronizedAvatar = avatarStore.avatarNeedsUpload
        // Any stored trace counts as unsynchronized, so an empty list is the only clean state.
        val hasUnsynchronizedBolusCalculatorTraces = storage.loadItems().isNotEmpty()
        val hasUnsynchronizedRPMData = unsynchronizedRPMDataStateProvider.hasUnsynchronizedRPMData()
        // first() suspends until the flow emits and then uses only that single count.
        val numberOfUnsynchronizedDawnDataPoints = lorneLin.numberOfUnsynchronizedDataPoints().first().toInt()

        // Every check has already run above, so the log gets all values; for example, three
        // pending data points with all flags false still gives true.
        val requiresSync = hasUnsynchronizedLogEntries
            || hasUnsynchronizedUserPreferences
            || hasUnsynchronizedAvatar
            || hasUnsynchronizedBolusCalculatorTraces
            || hasUnsynchronizedRPMData
            || numberOfUnsynchronizedDawnDataPoints != 0

        if (requiresSync) {
            // Preferences are only read when a sync is required, and only for the log.
            val persistedUserPreferences = userPreferences.getAll(true)
            Log.d(
                "\n-- Unsynchronized LogEntries: $hasUnsynchronizedLogEntries" +
                    "\n-- Unsynchronized Avatar: $hasUnsynchronizedAvatar" +
                    "\n-- Unsynchronized BolusCalculator traces: $hasUnsynchronizedBolusCalculatorTraces" +
                    "\n-- Unsynchronized RPM data: $hasUnsynchronizedRPMData" +
                    "\n-- Unsynchronized DAWN DataPoints: $numberOfUnsynchronizedDawnDataPoints" +
                    "\n-- Current UserPreferences: ${persistedUserPreferences.joinToString(
                        separator = "\n---- ",
                        prefix = "\n---- ",
                    )}"
            )
        }

        return requiresSync
    }
}
