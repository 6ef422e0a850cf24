package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.ui.graph.setUpWith
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphState
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets up the fragment's graph for each configuration that comes with a focus
 * instant and passes the resulting graph state on to [downstream]; pairs without
 * a focus instant are skipped.
 */
class BindStateMapNotNull1Collector(
    private val downstream: FlowCollector<TherapyGraphState>,
    private val fragment: LogEntryDetailFragment
) : FlowCollector<Pair<TherapyConfiguration, Instant?>> {

    override suspend fun emit(value: Pair<TherapyConfiguration, Instant?>) {
        val (configuration, focus) = value
        // The pre-draw listener and the graph setup both need the focus instant, so a null focus
        // skips both.
        val state = if (focus != null) {
            fragment.binding.graph.setOnPreDraw(
                BindStateOnPreDrawListener(focus)
            )
            setUpWith(
                fragment.binding.graph,
                configuration,
                GraphContext.DetailScreen(focus),
                fragment.timeFormatter
            )
        } else {
            null
        }
        // Only a non-null state is emitted, so a pair without focus leaves both the graph and
        // downstream untouched.
        if (state != null) {
            downstream.emit(state)
        }
    }
}
