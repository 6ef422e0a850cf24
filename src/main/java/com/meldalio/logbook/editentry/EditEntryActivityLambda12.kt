/*
 * Consumer that hands each Throwable it receives to the activity's tagging error handler.
 */
package com.meldalio.logbook.editentry

import androidx.core.util.Consumer

internal class EditEntryActivityLambda12(
	private val activity:EditEntryActivity) : Consumer<Throwable> {
	override fun accept(t:Throwable) {
		activity.handleTaggingError(t)
	}
}
