/*
 * A single-method provider that returns the edit-entry destination, typed to take EditEntryArgs.
 */
package com.meldalio.logbook.common.editentry.navigation

import com.meldalio.architecture.navigation.destination.Destination

fun interface EditEntryDestinationProvider {
    operator fun invoke(): Destination<EditEntryArgs>
}
