/*
 * Lets a logging view take forward focus only if the activity does not list it among its
 * non-focusable views.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.editentry.view.LogbookLoggingInterface

internal class ForwardFocusFilter(private val activity: EditEntryActivity): (LogbookLoggingInterface) -> Boolean {
    override fun invoke(view: LogbookLoggingInterface): Boolean = !activity.nonFocusAbleViews.contains(view)
}
