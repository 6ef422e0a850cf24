/*
 * Lets other modules reach pen entry screens: implementations build the Android Intents and expose
 * a request code alongside them.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.content.Intent
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.pen.api.FixPenEntryMode

interface PenNavigationIntentCreator {
    val requestCode: Int
    fun createFixPenEntryScreenIntent(entryId: ReadonlyEntryId, mode: FixPenEntryMode): Intent
    fun createLearnToScrollAndFixPenEntryIntent(): Intent
}
