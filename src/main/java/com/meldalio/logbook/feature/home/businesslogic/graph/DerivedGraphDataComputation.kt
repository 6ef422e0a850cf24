/*
 * Suspend computation that turns the log entries, CGM entries, CGM curve segments, graph ratios
 * and therapy configuration given to its constructor into DerivedGraphData. It does this by
 * delegating to the model's graph data loader.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.Point
import kotlinx.coroutines.CoroutineScope

internal class DerivedGraphDataComputation(
    private val model: GraphViewModel,
    private val entries: List<ReadonlyEntry>,
    private val allCgmEntries: List<CgmEntry>,
    private val cgmCurve: List<@JvmSuppressWildcards List<Point>>,
    private val graphRatios: GraphRatios,
    private val therapy: TherapyConfiguration,
) : suspend (CoroutineScope) -> DerivedGraphData {
    /**
     * All the work is done by graphDataLoader.computeDerivedGraphData. Its inputs are the
     * references passed to the constructor, not values read from state at invoke time. A caller
     * that builds this from State therefore computes against the state as it was at construction.
     */
    override suspend operator fun invoke(context: CoroutineScope): DerivedGraphData {
        return model.graphDataLoader.computeDerivedGraphData(
            entries = entries,
            cgmEntries = allCgmEntries,
            cgmCurve = cgmCurve,
            graphRatios = graphRatios,
            therapy = therapy,
        )
    }
}
