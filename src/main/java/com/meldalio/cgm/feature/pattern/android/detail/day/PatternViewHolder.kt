/*
 * Builds and binds the rows of a pattern day-detail list: a subtitle text, a calendar and a graph.
 * The adapter calls bind with any ItemData, and the item is cast to the holder's own subtype. The
 * calendar and graph holders set up their callbacks once, in init, so rebinding a recycled holder
 * does not register them again. The graph holder either applies its whole config or, when
 * GraphDataPayload entries are present, applies only the fields those payloads set. Both paths use
 * the same layer tags.
 */
package com.meldalio.cgm.feature.pattern.android.detail.day

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemCalendarBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemGraphBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemSubtitleBinding
import com.meldalio.cgm.feature.pattern.android.detail.graph.TargetLimitLinesUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

sealed class PatternViewHolder<in T : PatternViewAdapter.ItemData>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * T is erased, so this cast is unchecked at this point. The adapter must pair each ItemData
     * subtype with its matching holder, or binding fails later with a ClassCastException.
     */
    fun bind(data: PatternViewAdapter.ItemData, payloads: List<Any> = emptyList()) =
        bindInternal(data as T, payloads)

    abstract fun bindInternal(data: T, payloads: List<Any>)

    class SubtitleViewHolder(
        private val binding: CgmPatternItemSubtitleBinding,
        private val resourceProvider: ResourceProvider,
    ) : PatternViewHolder<PatternViewAdapter.ItemData.SubtitleData>(binding) {

        override fun bindInternal(data: PatternViewAdapter.ItemData.SubtitleData, payloads: List<Any>) =
            with(binding.patternSubtitle) {
                // Each text is followed by a space; the trailing one is trimmed away
                text = buildString {
                    // With no texts the result is an empty string. Because trim also strips
                    // whitespace at the ends of the first and last texts, texts "A" and "B" become
                    // "A B".
                    data.texts.forEach { append(it.text(resourceProvider)).append(" ") }
                }.trim()
            }
    }

    class CalendarViewHolder(
        private val binding: CgmPatternItemCalendarBinding,
        onCalendarDaySelected: (LocalDate) -> Unit,
    ) : PatternViewHolder<PatternViewAdapter.ItemData.CalendarData>(binding) {

        override fun bindInternal(
            data: PatternViewAdapter.ItemData.CalendarData,
            payloads: List<Any>
        ) {
            // Binding only swaps the config; the day-selected listener stays the one registered in
            // init.
            binding.calendar.setCalendarConfig(data.config)
        }

        init {
            binding.calendar.setOnDaySelectedListener { date, isOutsideMonth ->
                handleDaySelected(onCalendarDaySelected, date, isOutsideMonth)
            }
        }

        companion object {

            private fun handleDaySelected(
                onDaySelected: (LocalDate) -> Unit,
                selectedDay: LocalDate,
                isOutsideMonth: Boolean,
            ) {
                // Taps on days from a neighbouring month shown in the grid are dropped, so the
                // callback only receives days of the displayed month.
                if (!isOutsideMonth) {
                    onDaySelected(selectedDay)
                }
            }
        }
    }

    class GraphViewHolder(
        private val binding: CgmPatternItemGraphBinding,
        scope: CoroutineScope,
        onGraphRatiosUpdated: (GraphRatios) -> Unit,
    ) : PatternViewHolder<PatternViewAdapter.ItemData.GraphData>(binding) {

        override fun bindInternal(data: PatternViewAdapter.ItemData.GraphData, payloads: List<Any>) =
            with(binding.graph) {
                // Entries of any other type are ignored, so an empty list or a list with only
                // foreign payloads leads to a full rebind from data.config.
                val dataPayloads = payloads.filterIsInstance<GraphDataPayload>()
                if (dataPayloads.isEmpty()) {
                    with(data.config) {
                        // The graph space and the viewport are set to the same coordinate space.
                        setGraphSpace(viewPort)
                        setViewPort(viewPort)
                        // The partial-update branch below uses these same tags, so both paths
                        // target the same layers.
                        putLimitLines(hourLines, "hour_lines_tag")
                        putLimitLines(limitLines, "limit_lines_tag")
                        // When targetLimitLines is null, this step is skipped.
                        targetLimitLines?.applyTo(binding.graph)
                        putDataSets(cgmCurve, "cgm_curve_tag")
                        putDataSets(outOfBoundsIndicators, "cgm_out_of_bounds_indicators_tag")
                    }
                } else {
                    // Payloads are applied in list order, so a later payload's non-null field is
                    // applied after an earlier one's. A null field skips that layer.
                    dataPayloads.forEach { payload ->
                        payload.viewPort?.let {
                            setGraphSpace(it)
                            setViewPort(it)
                        }
                        payload.hourLines?.let { putLimitLines(it, "hour_lines_tag") }
                        payload.limitLines?.let { putLimitLines(it, "limit_lines_tag") }
                        payload.targetLimitLines?.applyTo(this)
                        payload.cgmCurve?.let { putDataSets(it, "cgm_curve_tag") }
                        payload.outOfBoundsIndicators?.let {
                            putDataSets(it, "cgm_out_of_bounds_indicators_tag")
                        }
                    }
                }
                // Forces the expression body to return Unit, matching bindInternal's declared
                // return type whatever the last put call returns.
                Unit
            }

        /**
         * Every field defaults to null, meaning "leave this part of the graph as it is".
         */
        data class GraphDataPayload(
            val viewPort: CoordinateSpace? = null,
            val hourLines: Set<LimitLineLayer>? = null,
            val limitLines: Set<LimitLineLayer>? = null,
            val targetLimitLines: TargetLimitLinesUseCase.TargetLimitLines? = null,
            val cgmCurve: Set<LineDataSet>? = null,
            val outOfBoundsIndicators: Collection<ScatterDataSet>? = null,
        )

        init {
            /**
             * Collection runs for as long as the supplied scope lives. The holder never cancels it
             * itself, so the scope's owner controls when ratio updates stop.
             */
            scope.launch {
                binding.graph.events
                    .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
                    .map { it.graphRatios }
                    .collect { onGraphRatiosUpdated(it) }
            }
        }
    }
}
