package com.meldalio.ui.components.therapygraph

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.Duration

/**
 * Therapy graph presenting diabetic therapy data.
 */
interface TherapyGraph : MeldaLioGraph {

    companion object {
        val Y_MIN: GlucoseConcentration = 0.mgdl
        val Y_MAX: GlucoseConcentration = 300.mgdl
        /**
         * The Y axis spans 0 to 300 mg/dL.
         */
        val Y_AXIS = Axis(Y_MIN.asY, Y_MAX.asY)

        /**
         * A home graph initially shows 28 days.
         */
        val INITIAL_HOME_GRAPH_DURATION: Duration = Duration.ofDays(28)

        /**
         * Marks the value above which we consider a value as too high.
         */
        val Y_TOO_HIGH_INDICATOR = Y_MAX
        /**
         * Marks the value below which we consider a value as too low.
         */
        val Y_TOO_LOW_INDICATOR = 20.mgdl
    }
}
