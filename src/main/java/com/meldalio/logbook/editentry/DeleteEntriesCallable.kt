/*
 * Exposes activity.performDeleteEntries as a Callable; each call runs it once and returns its
 * result.
 */
package com.meldalio.logbook.editentry

import java.util.concurrent.Callable

class DeleteEntriesCallable(private val activity: EditEntryActivity) : Callable<Any> {
    override  fun call() = activity.performDeleteEntries()
}
