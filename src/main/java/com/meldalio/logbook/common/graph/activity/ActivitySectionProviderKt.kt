/*
 * Registers each ActivitySection's band among the graph's section layers and its line among its
 * data sets, both under the key logbook_activitySection.
 */
package com.meldalio.logbook.common.graph.activity

import com.meldalio.ui.components.therapygraph.TherapyGraph

fun TherapyGraph.applyActivitySections(
    sections: Collection<ActivitySectionProvider.ActivitySection>
) {
    putSectionLayers(
        key = "logbook_activitySection",
        sectionLayers = sections.map { it.section }
    )

    putDataSets(
        key = "logbook_activitySection",
        data = sections.map { it.line }
    )
}
