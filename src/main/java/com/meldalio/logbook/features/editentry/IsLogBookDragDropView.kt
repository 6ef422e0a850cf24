/*
 * A predicate that is true only for LogBookDragDropView instances, so null gives false.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.view.LogBookDragDropView

internal val isLogBookDragDropView: (Any?) -> Boolean = { it is LogBookDragDropView }
