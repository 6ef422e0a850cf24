/*
 * Adapts a Kotlin function to a LiveData Observer, calling it with each new value and ignoring the
 * result.
 */
package com.meldalio.logbook.editentry

import androidx.lifecycle.Observer

internal class EditEntryActivityLambda3(private val function: (Any?) -> Any?) : Observer<Any?> {
	override fun onChanged(event: Any?) {
		function.invoke(event)
	}
}
