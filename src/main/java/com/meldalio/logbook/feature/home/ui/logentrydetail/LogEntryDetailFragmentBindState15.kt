/*
 * Suspending callback that applies each received collection of activity sections to a
 * TherapyGraphView held as an untyped receiver.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.activity.applyActivitySections

internal class LogEntryDetailFragmentBindState15(
    private val receiver: Any
) : suspend (Collection<ActivitySection>) -> Unit {

    /**
     * The cast runs on every call, so a receiver that is not a TherapyGraphView fails here with
     * ClassCastException.
     */
    override suspend fun invoke(collection: Collection<ActivitySection>) {
        (receiver as TherapyGraphView).applyActivitySections(collection)
    }
}
