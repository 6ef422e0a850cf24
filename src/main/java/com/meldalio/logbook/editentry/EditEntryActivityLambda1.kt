/*
 * Callable that loads the activity's recent photo paths on whichever thread runs it and returns
 * them untyped; exceptions reach the caller.
 */
package com.meldalio.logbook.editentry

import java.util.concurrent.Callable

internal class EditEntryActivityLambda1(
        private val activity:EditEntryActivity
) : Callable<Any?> {
    @Throws(Exception::class)
    override fun call():Any? {
        return activity.loadRecentPhotoPaths()
    }
}
