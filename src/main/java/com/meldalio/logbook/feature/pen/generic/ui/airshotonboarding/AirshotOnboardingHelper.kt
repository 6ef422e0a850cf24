/*
 * Keeps the airshot onboarding state in user preferences as a done flag, a seen count and a
 * triggered count, and decides when onboarding may appear. canBeTriggered allows it only after
 * entries from a pen source were imported or updated. shouldAppearOnAppStart requires the sheet to
 * be no longer dismissible and a pen to be stored. isDismissible compares the triggered count with
 * a threshold, and each write saves preferences straight away.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.Pen
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.filter
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import javax.inject.Inject

class AirshotOnboardingHelper @Inject constructor(
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
) {

    /**
     * Returns false when nothing was updated or imported, when the source type is not Pen, or once
     * onboarding is done. For example, 3 imported pen entries before completion give true.
     */
    fun canBeTriggered(mergedEntries: ResolvedLogEntryList): Boolean {
        return when {
            mergedEntries.updatedCount == 0 && mergedEntries.importedCount == 0 -> false
            mergedEntries.dataSourceModel.type != Pen -> false
            wasOnboardingDone -> false
            else -> true
        }
    }

    private val wasOnboardingDone: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_DONE)

    /**
     * Picks the stored pen with the latest createdAt and returns its model. Returns null when no
     * pen is stored.
     */
    suspend fun getDeviceModelForOnboarding(): DeviceModel? =
        deviceStore.filter<PenDevice>()
            .get()
            .maxByOrNull(PenDevice::createdAt)
            ?.modelIdentifier

    /**
     * Reads the count, adds one, writes it and saves, so the new count persists at once.
     */
    fun incrementSeenCount() {
        val oldCount = userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT)
        userPreferences.setValue(UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT, oldCount + 1)
        userPreferences.save()
    }

    fun incrementTriggeredCount() {
        val oldCount = userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_TRIGGERED_COUNT)
        userPreferences.setValue(UserPreferenceKey.AIRSHOT_ONBOARDING_TRIGGERED_COUNT, oldCount + 1)
        userPreferences.save()
    }

    /**
     * With the threshold of 2, triggered counts 1 and 2 give true and 3 gives false, unless
     * onboarding is already done.
     */
    fun isDismissible(): Boolean {
        return userPreferences.getValue(UserPreferenceKey.AIRSHOT_ONBOARDING_TRIGGERED_COUNT) <= DISMISSIBLE_THRESHOLD || wasOnboardingDone
    }

    fun markOnboardingAsDone() {
        userPreferences.setValue(UserPreferenceKey.AIRSHOT_ONBOARDING_DONE, true)
        userPreferences.save()
    }

    /**
     * Checks run in order, so the suspend device lookup runs only when onboarding is not done and
     * not dismissible. For example, triggered count 3, not done and one stored pen give true.
     */
    suspend fun shouldAppearOnAppStart(): Boolean = when {
        wasOnboardingDone -> false
        isDismissible() -> false
        getDeviceModelForOnboarding() == null -> false
        else -> true
    }

    companion object {
        // If we want it to be dismissible, we need to show it twice
        // starting from third time, we should always show it
        private const val DISMISSIBLE_THRESHOLD = 2
    }
}
