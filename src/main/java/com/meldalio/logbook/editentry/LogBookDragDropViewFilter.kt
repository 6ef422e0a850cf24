/*
 * Predicate that is true only for LogBookDragDropView instances.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.features.editentry.view.LogBookDragDropView

object LogBookDragDropViewFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item is LogBookDragDropView
}
