/*
 * Builds the Intent that opens EditEntryActivity for one log entry and turns that activity's
 * result code into an EditEntryNavigator.Result.
 */
package com.meldalio.logbook.legacy.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.features.editentry.EditEntryActivity

class EditEntryNavigatorImpl : EditEntryNavigator {

    /**
     * A null logEntryId is still written as an extra, so the extra is present with a null value.
     */
    override fun createEditEntryIntent(context: Context, logEntryId: String?): Intent {
        return Intent(context, EditEntryActivity::class.java).apply {
            // setFlags replaces any existing flags. With CLEAR_TOP, an EditEntryActivity already
            // in the task is reused and the activities above it are finished.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("EXTRA_LOGENTRY_ID", logEntryId)
        }
    }

    override fun onEditEntryActivityResult(resultCode: Int): EditEntryNavigator.Result {
        return resolveEditEntryActivityResult(resultCode)
    }

    companion object {
        /**
         * The companion lets callers map a result code without an instance. Any unmatched code,
         * including Activity.RESULT_CANCELED, maps to OTHER.
         */
        fun resolveEditEntryActivityResult(resultCode: Int): EditEntryNavigator.Result {
            return when (resultCode) {
                Activity.RESULT_OK -> EditEntryNavigator.Result.ENTRY_SAVED
                EditEntryActivity.RESULT_DELETED -> EditEntryNavigator.Result.ENTRY_DELETED
                else -> EditEntryNavigator.Result.OTHER
            }
        }
    }
}
