/*
 * Predicate that is true only for items implementing LogbookLoggingInterface, so null yields
 * false.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.editentry.view.LogbookLoggingInterface

object ForwardFocusLoggingFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is LogbookLoggingInterface
}
