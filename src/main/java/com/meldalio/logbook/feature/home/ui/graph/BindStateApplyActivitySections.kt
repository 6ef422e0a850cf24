/*
 * Forwards a collection of activity sections to the TherapyGraphView given at construction,
 * packaged as a suspending function value that can be passed where such a callback is taken.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import com.meldalio.ui.components.therapygraph.activity.applyActivitySections

class BindStateApplyActivitySections(private val graphView: TherapyGraphView) : 
        suspend (Collection<ActivitySection>) -> Unit {
    override suspend fun invoke(sections: Collection<ActivitySection>): Unit {
        // Each call hands the whole collection to the same view, so an empty collection is passed
        // on unchanged.
        graphView.applyActivitySections(sections)
    }
}
