package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.graph.setupSizeAndPlacement
import com.meldalio.logbook.common.graph.toGraphType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphState
import com.meldalio.ui.components.therapygraph.TherapyGraphView
import com.meldalio.ui.components.therapygraph.applyHourLines
import com.meldalio.ui.components.therapygraph.setUpInitialGraphState

fun TherapyGraphView.setUpWith(
    therapy: TherapyConfiguration,
    graphContext: GraphContext,
    timeFormatter: TimeFormatter
): TherapyGraphState? {

    // Returns null when no initial graph state can be built, and hour lines are then not applied.
    // Size and placement are set up in either case.
    setupSizeAndPlacement(therapy)
    val initialState = setUpInitialGraphState(
        therapy.toGraphType(),
        graphContext
    )
    return initialState?.applyHourLines(this, timeFormatter)
}
