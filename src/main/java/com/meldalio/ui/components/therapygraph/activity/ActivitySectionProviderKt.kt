/*
 * Puts the sections' layers and lines onto the graph under the shared key activity_section.
 */
@file:JvmName("ActivitySectionProviderKt")

package com.meldalio.ui.components.therapygraph.activity

import com.meldalio.ui.components.therapygraph.TherapyGraph

public fun TherapyGraph.applyActivitySections(sections: Collection<ActivitySection>) {
    putSectionLayers(sections.map { it.section }, "activity_section")
    putDataSets(sections.map { it.line }, "activity_section")
}
