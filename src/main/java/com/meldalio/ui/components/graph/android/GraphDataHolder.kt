/*
 * Keeps graph data sets, limit lines and section layers in three concurrent maps keyed by tag, so
 * each tag's collection is replaced as a whole. Each put stores the collection and then calls the
 * refresh callback. Tag getters return an empty list for unknown tags.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Responsible for storing data sets, limit lines and section layers.
 * [refresh] will be called on put operations
 */
internal class GraphDataHolder(
    val refresh: () -> Unit
) {

    val dataSetMap: MutableMap<String, Collection<DataSet>> = ConcurrentHashMap()
    val limitLineMap: MutableMap<String, Collection<LimitLineLayer>> = ConcurrentHashMap()
    val sectionLayerMap: MutableMap<String, Collection<SectionLayer>> = ConcurrentHashMap()

    /**
     * Concatenates every tag's collection, but ConcurrentHashMap iteration gives no fixed tag
     * order.
     */
    fun getAllDataSets(): Collection<DataSet> = dataSetMap.values.flatten()
    fun getAllLimitLines(): Collection<LimitLineLayer> = limitLineMap.values.flatten()
    fun getDataSets(tag: String): Collection<DataSet> = dataSetMap[tag] ?: listOf()
    fun getLimitLines(tag: String): Collection<LimitLineLayer> = limitLineMap[tag] ?: listOf()
    fun getSectionLayers(tag: String): Collection<SectionLayer> = sectionLayerMap[tag] ?: listOf()

    /**
     * Overwrites any earlier collection under the same tag rather than merging, and only then runs
     * refresh.
     */
    fun putDataSets(dataSets: Collection<DataSet>, tag: String) {
        dataSetMap[tag] = dataSets
        refresh()
    }

    fun putLimitLines(limitLines: Collection<LimitLineLayer>, tag: String) {
        limitLineMap[tag] = limitLines
        refresh()
    }

    fun putSectionLayers(sectionLayers: Collection<SectionLayer>, tag: String) {
        sectionLayerMap[tag] = sectionLayers
        refresh()
    }
}
