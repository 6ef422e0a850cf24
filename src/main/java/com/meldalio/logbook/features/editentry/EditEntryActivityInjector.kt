/*
 * Declares one inject overload for each of the two activity types.
 */
package com.meldalio.logbook.features.editentry

interface EditEntryActivityInjector {
    fun inject(activity: EditEntryActivity)

    fun inject(activity: PreviousInjectionsActivity)
}
