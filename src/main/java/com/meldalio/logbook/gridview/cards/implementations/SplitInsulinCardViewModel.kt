/*
 * Holds the split-insulin card's fixed display values and turns an edit tap into an entry id.
 * onEditEntryClicked reads entries that have pump bolus delivery details and picks the first one
 * that has a correction part but no meal part. It emits that entry's id on a shared flow, inside
 * the scope the card assigns while attached.
 */
package com.meldalio.logbook.gridview.cards.implementations

import com.meldalio.android.database.DataService
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.card.MSCardViewModel
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTimeProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SplitInsulinCardViewModel @Inject constructor(
    userPreferences: UserPreferences,
    currentTimeProvider: CurrentTimeProvider,
    private val dataService: DataService,
) : MSCardViewModel(userPreferences, currentTimeProvider) {

    /**
     * A MutableSharedFlow without replay keeps no value for later subscribers, so an id emitted
     * while nobody collects is lost. Callers only get the read-only logEntryId.
     */
    private val channel = MutableSharedFlow<String>()
    val logEntryId: Flow<String> = channel

    val priority = 1000
    val image = com.meldalio.logbook.R.drawable.ic_food_or_correction
    val title = com.meldalio.logbook.common.strings.R.string.yourBolusImportedCorrection
    val body = com.meldalio.logbook.common.strings.R.string.yourBolusImportedCorrection_description
    val buttonText = com.meldalio.logbook.common.strings.R.string.sideMenuItemEditEntry
    val buttonColor = com.meldalio.resources.colors.R.color.mybolusshade

    /**
     * Set by SplitInsulinCard on attach; onEditEntryClicked throws if it runs before this is set.
     */
    lateinit var scope: CoroutineScope

    fun onEditEntryClicked() {
        // Example: a correction of 1.5, which is 150 centis, with a meal of 0 matches. A null meal
        // gives null, which is not true, so it does not match. A null correction counts as 0 and
        // fails. If nothing matches, nothing is emitted.
        dataService.logEntriesDao.getLogEntriesWithPumpBolusDeliveryDetails(3L)
            .find { entry ->
                (entry.correctionBolus?.toIntCentis() ?: 0) > 0
                        && entry.mealBolus?.let { it.toIntCentis() <= 0 } == true
            }?.let { entry ->
                scope.launch {
                    channel.emit(entry.id)
                }
            }
    }
}
