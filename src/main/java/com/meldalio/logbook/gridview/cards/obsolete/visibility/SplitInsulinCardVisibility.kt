/*
 * Decides whether the split insulin card is shown, based on pump presence, the card's dismissal
 * state and the latest pump bolus log entries. A dismissal hides the card for seven days. After
 * that it comes back once: a user preference flag is set and the card is restored, so isVisible
 * writes state as well as reading it.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.android.database.DataService
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.gridview.cards.obsolete.implementations.SplitInsulinCard
import com.meldalio.time.core.CurrentTimeProvider
import java.util.concurrent.TimeUnit

@Deprecated("Will be removed in MAD-5683.")
class SplitInsulinCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val userPreferences: UserPreferences,
    private val deviceStore: DeviceStore,
    private val dataService: DataService,
): CardVisibility<SplitInsulinCard>(coreSharedPreferences, enabledFeatureProvider)  {

    /**
     * With a saved pump and the card not hidden, this returns true when any of the last three pump
     * entries has a correction bolus above zero and a meal bolus of zero or less.
     */
    override suspend fun isVisible(): Boolean {
        // requires a saved pump
        if (!deviceStore.isPumpSaved()) return false
        // don't show card again if it's dismissed
        if (isDismissed("split_insulin_card")) {
            // ...but remind user after 7 days
            if (TimeUnit.MILLISECONDS.toDays(currentTimeProvider.getClock().millis() - getCardLastDismissedDate(
                    "split_insulin_card")) < DAYS_IN_WEEK) {
                return false
            } else if (userPreferences.getValue(UserPreferenceKey.SPLIT_CARD_REMINDED)) {
                // Once the reminder has been given, a dismissed card stays hidden for good.
                return false
            } else {
                // The flag is set before restore, so each later call takes the branch above
                // instead of restoring the card again.
                userPreferences.setValue(UserPreferenceKey.SPLIT_CARD_REMINDED, true)
                restore("split_insulin_card")
            }
        }
        // show card only if one of the last 3 pump entries has a correction bolus without a meal bolus
        return dataService.logEntriesDao.getLogEntriesWithPumpBolusDeliveryDetails(MAX_PUMP_ENTRIES)
            .any { (it.correctionBolus?.toIntCentis() ?: 0) > 0 && (it.mealBolus?.toIntCentis() ?: 1) <= 0 }
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        /**
         * A null meal bolus counts as 1, so an entry with no meal bolus never qualifies; a null
         * correction bolus counts as 0.
         */
        const val MAX_PUMP_ENTRIES = 3L
    }

}
