/*
 * Supplies fixed display values for the split-insulin card and, on request, searches the entries
 * returned by the DAO query with argument 3 for one that needs editing. The id of the first match
 * is emitted through a shared flow, in a scope the card must set beforehand.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import com.meldalio.android.database.DataService
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.obsolete.MSCardViewModel
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Deprecated("Will be removed in MAD-5683.")
class SplitInsulinCardViewModel @Inject constructor(
    userPreferences: UserPreferences,
    currentTimeProvider: CurrentTimeProvider,
    private val dataService: DataService
) : MSCardViewModel(userPreferences, currentTimeProvider) {

    val priority = 1000
    val image = com.meldalio.logbook.feature.insulinsplit.R.drawable.insulinsplit_card
    val title = com.meldalio.logbook.common.strings.R.string.yourBolusImportedCorrection
    val body = com.meldalio.logbook.common.strings.R.string.yourBolusImportedCorrection_description
    val buttonText = com.meldalio.logbook.common.strings.R.string.sideMenuItemEditEntry
    val buttonColor = com.meldalio.resources.colors.R.color.mybolusshade

    /**
     * This flow has no replay or buffer, so an id emitted while no one is collecting is lost, and
     * emit suspends until the current collectors receive it.
     */
    private val channel = MutableSharedFlow<String>()
    /**
     * Callers see this flow as read-only, so only this class emits ids.
     */
    val logEntryId = channel as Flow<String>

    /**
     * This scope must be set before a click finds a match, or scope.launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    /**
     * A null correction bolus counts as 0 and fails the check. A null meal bolus makes let yield
     * null, so `== true` is false and the entry is skipped. Only a non-null meal bolus whose
     * toIntCentis is 0 or less passes.
     */
    fun onEditEntryClicked() {
        // first imported entry with a correction bolus and a meal bolus of zero or less
        dataService.logEntriesDao.getLogEntriesWithPumpBolusDeliveryDetails(3)
            .firstOrNull {
                (it.correctionBolus?.toIntCentis() ?: 0) > 0
                    && it.mealBolus?.let { mealBolus -> mealBolus.toIntCentis() <= 0 } == true
            }
            ?.let {
                // The lookup runs on the caller's thread, but emit can suspend, so it is launched
                // in the card's scope.
                scope.launch {
                    channel.emit(it.id)
                }
            }
    }
}
