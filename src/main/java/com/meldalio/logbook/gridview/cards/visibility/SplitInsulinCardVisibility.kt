/*
 * Decides whether the split insulin card appears for users with a saved pump. After the card is
 * dismissed, it stays hidden for a week. It is then restored one time, guarded by the
 * SPLIT_CARD_REMINDED preference, and any later dismissal keeps it hidden. When the card is not
 * hidden, it shows only if one of the latest MAX_PUMP_ENTRIES pump bolus entries has a positive
 * correction bolus and a meal bolus of zero or less.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.android.database.DataService
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.gridview.cards.implementations.SplitInsulinCard
import com.meldalio.time.core.CurrentTimeProvider

import java.util.concurrent.TimeUnit

internal class SplitInsulinCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val dataService: DataService,
) : CardVisibility<SplitInsulinCard>(
    coreSharePreferences = coreSharedPreferences,
    enabledFeatureProvider = enabledFeatureProvider,
) {

    override suspend fun isVisible(): Boolean {
        if (!deviceStore.isPumpSaved()) return false

        if (isDismissed("split_insulin_card")) {
            // Counts whole days, with truncation. A dismissal 6 days and 23 hours ago gives 6,
            // which keeps the card hidden.
            val daysSinceDismissed = TimeUnit.MILLISECONDS.toDays(
                currentTimeProvider.clock.millis() -
                    getCardLastDismissedDate("split_insulin_card")
            )

            if (daysSinceDismissed >= DAYS_IN_WEEK) {
                // The flag is set before restoring, so the reminder happens only once.
                if (!(userPreferences.getValue(UserPreferenceKey.SPLIT_CARD_REMINDED) as Boolean)) {
                    userPreferences.setValue(UserPreferenceKey.SPLIT_CARD_REMINDED, true)
                    restore("split_insulin_card")
                } else return false
            } else return false
        }

        val entriesWithBolusDeliveryDetails =
            dataService.logEntriesDao.getLogEntriesWithPumpBolusDeliveryDetails(MAX_PUMP_ENTRIES)
        // Both bolus fields must be non-null. For example, a correction of 1.5 (150 centis) with a
        // meal bolus of 0 qualifies, but a null meal bolus does not.
        val shouldShowCard = entriesWithBolusDeliveryDetails.any {
            it.correctionBolus
                ?.run { toIntCentis() > 0 } == true && it.mealBolus
                ?.run { toIntCentis() <= 0 } == true
        }

        return shouldShowCard
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        const val MAX_PUMP_ENTRIES = 3L
    }
}
