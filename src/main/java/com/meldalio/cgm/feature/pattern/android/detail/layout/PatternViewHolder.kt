/*
 * RecyclerView view holders for a pattern detail screen, one nested holder per item type:
 * calendar, graph, possible-causes title, subtitle and reminder. The adapter calls bind with the
 * base item type, and bind casts it to the holder's own type before handing it to bindInternal.
 * Listeners and flow collectors are wired once in each holder's init block, so they survive
 * recycling, while bindInternal only pushes item state into the views. The graph holder also
 * accepts partial updates as GraphDataPayload objects, applying only their non-null fields. The
 * private constructor means only the nested classes can extend the base.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemCalendarBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemGraphBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemPossibleCausesBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemReminderBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemSubtitleBinding
import com.meldalio.cgm.feature.pattern.android.detail.GeneratePatternSubtitleUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import com.meldalio.ui.components.therapygraph.limitlines.applyTo
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ViewHolder class for our diagram and data cells.
 * Each implementation binds one item type of [PatternViewItemData] through [bindInternal].
 */
abstract class PatternViewHolder<T : PatternViewItemData> private constructor(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root), AddDecoratorMargins {

    /**
     * The cast to T is unchecked because T is erased, so a mismatched item is not caught here; it
     * fails with a ClassCastException once the subclass's typed override receives it. An empty
     * payload list, the default, asks for a full bind.
     */
    fun bind(data: PatternViewItemData, payloads: List<Any> = emptyList()) {
        @Suppress("UNCHECKED_CAST")
        bindInternal(data as T, payloads)
    }

    /**
     * Implementations may ignore payloads; only the graph holder uses them to apply partial
     * updates.
     */
    abstract fun bindInternal(data: T, payloads: List<Any>)

    class CalendarViewHolder(
        private val binding: CgmPatternItemCalendarBinding,
        onCalendarDaySelected: (LocalDate) -> Unit,
        onCalendarRangeChanged: (newRange: DayRange) -> Unit,
    ) : PatternViewHolder<PatternViewItemData.CalendarData>(binding) {

        // Listeners are attached once per holder rather than per bind, so a recycled holder keeps
        // forwarding to the same adapter callbacks.
        init {
            binding.calendar.onCalendarRangeChanged = { newRange ->
                onCalendarRangeChanged(newRange)
            }
            binding.calendar.onDaySelectedListener = { selectedDay, isDayDisabled ->
                if (!isDayDisabled) {
                    onCalendarDaySelected(selectedDay)
                }
            }
        }

        override fun bindInternal(
            data: PatternViewItemData.CalendarData,
            payloads: List<Any>,
        ) {
            // The whole calendar config is replaced on each bind, and payloads are ignored.
            binding.calendar.calendarConfig = data.config
        }
    }

    class GraphViewHolder(
        private val binding: CgmPatternItemGraphBinding,
        scope: CoroutineScope,
        onGraphRatiosUpdated: (GraphRatios) -> Unit,
    ) : PatternViewHolder<PatternViewItemData.GraphData>(binding) {

        init {
            // One collector per holder, running in the given scope for as long as that scope
            // lives, independent of which item is bound. Only ratio update events are forwarded;
            // other graph events are dropped.
            scope.launch {
                binding.graph.events
                    .filterIsInstance<GraphEvent.GraphRatiosUpdated>()
                    .map { it.graphRatios }
                    .collect { graphRatios ->
                        onGraphRatiosUpdated(graphRatios)
                    }
            }
        }

        override fun bindInternal(data: PatternViewItemData.GraphData, payloads: List<Any>) {
            // Payloads of other types are ignored, so a list holding only foreign payloads is
            // treated like no payloads and triggers a full bind.
            val graphDataPayloads = payloads.filterIsInstance<GraphDataPayload>()
            // no payloads, so set all parameters
            if (graphDataPayloads.isEmpty()) {
                // Graph space and view port are always set together from the same coordinate
                // space, in both branches.
                binding.graph.setGraphSpace(data.viewPort)
                binding.graph.setViewPort(data.viewPort)
                binding.graph.settings.minimumGraphMargins = data.minimumGraphMargins
                // The tag strings are identical in the full and partial branches, so a payload
                // writes to the same layer group that a full bind filled.
                binding.graph.putLimitLines(data.hourLines, "hour_lines_tag")
                binding.graph.putLimitLines(data.limitLines, "glucose_concentration_limit_line_tag")
                // With no target range on the item, nothing is applied and the graph keeps
                // whatever range it already had.
                data.targetRangeSection?.let { targetRangeSection ->
                    targetRangeSection.applyTo(binding.graph)
                }
                binding.graph.putDataSets(data.cgmCurves, "cgm_curve_tag")
                binding.graph.putDataSets(data.outOfBoundsIndicators, "cgm_out_of_bounds_indicators_tag")
                binding.graph.putDataSets(data.markers, "markers_tag")
                binding.loadingIndicator.isVisible = data.isLoading
            } else {
                // Payloads are applied in list order, so a later payload overrides an earlier one
                // for the same field; for example, isLoading=true followed by isLoading=false
                // leaves the indicator hidden.
                graphDataPayloads.forEach { graphPayload ->
                    graphPayload.viewPort?.let { viewPort ->
                        binding.graph.setGraphSpace(viewPort)
                        binding.graph.setViewPort(viewPort)
                    }
                    graphPayload.minimumGraphMargins?.let { minimumGraphMargins ->
                        binding.graph.settings.minimumGraphMargins = minimumGraphMargins
                    }
                    graphPayload.hourLines?.let { hourLines ->
                        binding.graph.putLimitLines(hourLines, "hour_lines_tag")
                    }
                    graphPayload.limitLines?.let { limitLines ->
                        binding.graph.putLimitLines(limitLines, "glucose_concentration_limit_line_tag")
                    }
                    graphPayload.targetRange?.let { targetRangeSection ->
                        targetRangeSection.applyTo(binding.graph)
                    }
                    graphPayload.cgmCurves?.let { cgmCurves ->
                        binding.graph.putDataSets(cgmCurves, "cgm_curve_tag")
                    }
                    graphPayload.outOfBoundsIndicators?.let { outOfBoundsIndicators ->
                        binding.graph.putDataSets(outOfBoundsIndicators, "cgm_out_of_bounds_indicators_tag")
                    }
                    graphPayload.markers?.let { markers ->
                        binding.graph.putDataSets(markers, "markers_tag")
                    }
                    graphPayload.isLoading?.let { isLoading ->
                        binding.loadingIndicator.isVisible = isLoading
                    }
                }
            }
        }

        /**
         * A partial graph update in which null means leave this part unchanged and any non-null
         * field replaces that part of the graph.
         */
        data class GraphDataPayload(
            val viewPort: CoordinateSpace? = null,
            val hourLines: Set<LimitLineLayer>? = null,
            val limitLines: Set<LimitLineLayer>? = null,
            val targetRange: TargetRangeSection? = null,
            val cgmCurves: Set<LineDataSet>? = null,
            val outOfBoundsIndicators: Collection<ScatterDataSet>? = null,
            val markers: Collection<ScatterDataSet>? = null,
            val minimumGraphMargins: GraphMargins? = null,
            val isLoading: Boolean? = null,
        ) {
            /**
             * True only when all nine fields are null: GraphDataPayload() is empty, but
             * GraphDataPayload(isLoading = false) is not, because false is a value rather than
             * null.
             */
            fun isEmpty(): Boolean {
                return this.viewPort == null
                        && this.hourLines == null
                        && this.limitLines == null
                        && this.targetRange == null
                        && this.cgmCurves == null
                        && this.outOfBoundsIndicators == null
                        && this.markers == null
                        && this.minimumGraphMargins == null
                        && this.isLoading == null
            }
        }
    }

    class PossibleCauseTitleViewHolder(
        binding: CgmPatternItemPossibleCausesBinding,
    ) : PatternViewHolder<PatternViewItemData.PossiblePatternCauseTitle>(binding) {

        /**
         * The title comes entirely from the layout, so there is no item state to bind.
         */
        override fun bindInternal(
            data: PatternViewItemData.PossiblePatternCauseTitle,
            payloads: List<Any>,
        ) {
            // Nothing to do
        }
    }

    class SubtitleViewHolder(
        private val binding: CgmPatternItemSubtitleBinding,
        private val resourceProvider: ResourceProvider,
    ) : PatternViewHolder<PatternViewItemData.SubtitleData>(binding) {

        override fun bindInternal(
            data: PatternViewItemData.SubtitleData,
            payloads: List<Any>,
        ) {
            // Parts are joined with single spaces, and trim removes the trailing space and any
            // leading whitespace. For example, "High" and "at night" give "High at night", and an
            // empty list gives an empty string.
            binding.patternSubtitle.text = buildString {
                data.texts.forEach {
                    // Each text is a function of the resource provider, resolved at bind time.
                    append(it.text.invoke(resourceProvider))
                    append(" ")
                }
            }.trim()
        }
    }

    class ReminderViewHolder(
        private val binding: CgmPatternItemReminderBinding,
        private val resourceProvider: ResourceProvider,
        private val timeFormatter: TimeFormatter,
        private val onSetReminderClicked: () -> Unit,
    ) : PatternViewHolder<PatternViewItemData.ReminderData>(binding) {

        init {
            // The click listener is set once; whether it can fire is controlled per bind through
            // isClickable.
            binding.content.setOnClickListener {
                onSetReminderClicked()
            }
        }

        override fun bindInternal(
            data: PatternViewItemData.ReminderData,
            payloads: List<Any>,
        ) {
            // The icon shows only whether a reminder is set, independent of any scheduled time.
            binding.icon.setImageDrawable(
                binding.root.context.getDrawable(
                    if (data.isReminderSet) {
                        com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_ic_reminder_on
                    } else {
                        com.meldalio.cgm.feature.pattern.android.R.drawable.cgm_ic_reminder_off
                    },
                ),
            )
            binding.description.text = data.getDescriptionText()
            // While a request is in progress, the overlay and loader are shown and the content is
            // made unclickable, so repeated taps cannot trigger the callback again.
            binding.loaderOverlay.isVisible = data.isInProgress
            binding.loadingIndicator.isVisible = data.isInProgress
            binding.content.isClickable = !data.isInProgress
        }

        private fun PatternViewItemData.ReminderData.getDescriptionText(): CharSequence {
            // A schedule is described only when a timestamp exists and the reminder is set; a
            // timestamp with the reminder off still shows the off text.
            return if (scheduledTimestamp != null && isReminderSet) {
                // DAILY and WEEKLY get dedicated strings, and any other repeat value falls back to
                // the generic one. Each string receives the date first, then the time.
                when (repeatDays) {
                    PatternRepeatDays.DAILY -> {
                        resourceProvider.getString(
                            R.string.CGM_patternsDetail_reminder_detailDaily,
                            scheduledTimestamp.formatDate(),
                            scheduledTimestamp.formatTime(),
                        )
                    }

                    PatternRepeatDays.WEEKLY -> {
                        resourceProvider.getString(
                            R.string.CGM_patternsDetail_reminder_detailWeekly,
                            scheduledTimestamp.formatDate(),
                            scheduledTimestamp.formatTime(),
                        )
                    }

                    else -> {
                        resourceProvider.getString(
                            R.string.CGM_patternsDetail_reminder_detail,
                            scheduledTimestamp.formatDate(),
                            scheduledTimestamp.formatTime(),
                        )
                    }
                }
            } else {
                resourceProvider.getString(R.string.CGM_Alarms_Off)
            }
        }

        /**
         * The date is taken in the timestamp's own offset, not converted to the device zone, and
         * is rendered in the today/yesterday/date style.
         */
        private fun OffsetDateTime.formatDate(): String {
            return timeFormatter.formatLocalDate(
                this.toLocalDate(),
                FormattingStyle.DateFormattingStyle.TodayYesterdayDate,
            )
        }
        /**
         * The time of day is also taken at the stored offset and uses the formatter's default time
         * style.
         */
        private fun OffsetDateTime.formatTime(): String {
            return timeFormatter.formatLocalTime(
                this.toLocalTime(),
            )
        }
    }
}
