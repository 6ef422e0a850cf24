/*
 * Builds the navigation destination for time block management, whose factory creates a
 * RootCoordinator with an edit coordinator destination and the given time formatter.
 */
@file:JvmName("RootCoordinatorKt")

package com.meldalio.ui.components.timeblockmanagement.android

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.ui.components.timeblockmanagement.android.edit.EditTimeBlockCoordinator
import com.meldalio.ui.components.timeblockmanagement.android.format.TimeValueFormatter

public fun <Value : Comparable<Value>> TimeBlockManagementCoordinator(
    timeValueFormatter: TimeValueFormatter,
): Destination<TBMArgs<Value>> = Destination {
    // The TimeValueFormatter serves as the ValueFormatter<Time> that the root forwards to every
    // edit screen it opens.
    RootCoordinator<Value>(
        editTimeBlockCoordinator = Destination { EditTimeBlockCoordinator<Value>() },
        timeFormatter = timeValueFormatter,
    )
}
