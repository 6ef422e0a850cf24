/*
 * Unwraps a ClassifiedLogEntryImage to its inner image; any other image is returned unchanged.
 */
package com.meldalio.logbook.common.logentry.core

val LogEntryImage.unclassified: LogEntryImage
    get() = (this as? ClassifiedLogEntryImage)?.image ?: this
