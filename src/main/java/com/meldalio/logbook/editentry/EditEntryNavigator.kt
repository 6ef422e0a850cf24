/*
 * Picks which edit-entry activity an intent opens, based on the bolus calculator versions
 * available.
 */
package com.meldalio.logbook.editentry

import android.content.Context
import android.content.Intent
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import javax.inject.Inject

class EditEntryNavigator @Inject constructor(private val bcUsage: BolusCalculatorUsage) {

    fun createEditEntryActivityIntent(context: Context): Intent {
        // OldBcEditEntryActivity is chosen only when version 3 is unavailable and version 2 is
        // available. Every other case opens EditEntryActivity.
        return if (bcUsage.canUseVersion3()) {
            Intent(context, EditEntryActivity::class.java)
        } else if (bcUsage.canUseVersion2()) {
            Intent(context, OldBcEditEntryActivity::class.java)
        } else {
            Intent(context, EditEntryActivity::class.java)
        }
    }
}
