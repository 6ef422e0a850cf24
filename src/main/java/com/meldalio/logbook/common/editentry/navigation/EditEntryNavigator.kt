package com.meldalio.logbook.common.editentry.navigation

import android.content.Context
import android.content.Intent

/** Helper to build Intents used to navigate to the EditEntry screens. **/
interface EditEntryNavigator {
    /**
     * Maps the resultCode returned by the EditEntry activity to a Result.
     */
    fun onEditEntryActivityResult(resultCode: Int): Result
    fun createEditEntryIntent(context: Context, logEntryId: String? = null): Intent

    enum class Result {
        ENTRY_SAVED,
        ENTRY_DELETED,
        OTHER
    }
}
