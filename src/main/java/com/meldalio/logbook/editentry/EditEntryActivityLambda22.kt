/*
 * RxJava Action1 that casts each event to LocationEvent for the activity; a null or differently
 * typed event throws on the cast.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.events.LocationEvent
import rx.functions.Action1

internal class EditEntryActivityLambda22(
	private val activity:EditEntryActivity) : Action1<Any?> {
	override fun call(event:Any?) {
		activity.onLocationReceived(event as LocationEvent)
	}
}
