package com.meldalio.logbook.legacy.api

import android.content.Context
import android.content.Intent

/**
 * Starts the EditEntry workflow and interprets its result.
 */
interface EditEntryNavigator {
	/**
	 * Create an Intent to create or edit a logEntry.
	 *
	 * @param context The source context for the target activity.
	 * @param logEntryId The id of the log entry, or null.
	 * @return An initialized intent to start the activity
	 */
	fun createEditEntryIntent(context: Context, logEntryId: String? = null): Intent

	/**
	 * Maps an activity result code to the result of the EditEntry workflow.
	 *
	 * @param resultCode The activity result code.
	 * @return The result of the workflow.
	 */
	fun onEditEntryActivityResult(resultCode: Int): Result

	/**
	 * Each activity result code maps to exactly one value. Codes meaning neither saved nor deleted
	 * become OTHER.
	 */
	enum class Result {
		ENTRY_SAVED,
		ENTRY_DELETED,
		OTHER
	}
}
