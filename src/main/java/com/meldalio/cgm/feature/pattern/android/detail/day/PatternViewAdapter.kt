/*
 * Feeds a RecyclerView from up to three fixed slots (subtitle, graph and calendar) held in
 * AdapterItems at positions 0, 1 and 2. Callers push data through setItem, which stores it in the
 * slot chosen by its type. It then notifies an insert for an empty slot or a change for a filled
 * one, and graph changes carry a payload with only the differing fields. View types are the item
 * layout ids, and onCreateViewHolder gives each holder the callbacks and scope it needs.
 */
package com.meldalio.cgm.feature.pattern.android.detail.day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.R as PatternAndroidResources
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemCalendarBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemGraphBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemSubtitleBinding
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.CalendarViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.GraphViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.SubtitleViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData.GraphData
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData.SubtitleData
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.calendar.DayRange
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class PatternViewAdapter(
    private val scope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val onGraphRatiosUpdated: (GraphRatios) -> Unit,
    private val onCalendarDaySelected: (LocalDate) -> Unit,
    private val onCalendarRangeChanged: (DayRange) -> Unit,
) : RecyclerView.Adapter<PatternViewHolder<*>>() {

    /**
     * Holds at most one item per kind. Each slot is a nullable field whose position is fixed by
     * the companion constants.
     */
    class AdapterItems (
        var graphData: GraphData? = null,
        var calendarData: PatternViewItemData.CalendarData? = null,
        var subtitleData: SubtitleData? = null,
    ) {
        /**
         * Counts the filled slots, so the result ranges from 0 to 3; for example, with subtitle
         * and graph set it returns 2.
         */
        fun getSize(): Int =
            (graphData?.let { 1 } ?: 0) +
            (calendarData?.let { 1 } ?: 0) +
            (subtitleData?.let { 1 } ?: 0)

        /**
         * Maps a position straight to its slot, so position p resolves only if slot p is filled.
         * Because getSize counts filled slots, indices line up only while the filled slots run
         * from 0 without gaps; for example, graph alone gives a count of 1, yet position 0 asks
         * for the subtitle and throws.
         */
        operator fun get(position: Int): PatternViewItemData = when (position) {
            POSITION_SUBTITLE -> subtitleData
                ?: throw IllegalArgumentException("No subtitle data available")
            POSITION_GRAPH -> graphData
                ?: throw IllegalArgumentException("No graph data available")
            POSITION_CALENDAR -> calendarData
                ?: throw IllegalArgumentException("No calendar data available")
            else -> error("Unknown position $position")
        }

        /**
         * Replaces the slot that matches the item's subtype and returns its fixed position with
         * the previous value, which is null when the slot was empty. setItem uses that null to
         * choose an insert over a change.
         */
        fun set(item: PatternViewItemData): Pair<Int, PatternViewItemData?> =
            when (item) {
                is SubtitleData -> {
                    val t = subtitleData
                    subtitleData = item
                    POSITION_SUBTITLE to t
                }
                is GraphData -> {
                    val t = graphData
                    graphData = item
                    POSITION_GRAPH to t
                }
                is PatternViewItemData.CalendarData -> {
                    val t = calendarData
                    calendarData = item
                    POSITION_CALENDAR to t
                }
                else -> error("Unknown item $item")
            }
    }

    private val items = AdapterItems()

    init {
        // Item ids come from getItemId, which reads the id of the item in that slot.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PatternViewHolder<*>, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: PatternViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payloads are whatever was passed to notifyItemChanged, or an empty list for a full bind;
        // the holder decides how to use them.
        holder.bind(items[position], payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PatternViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so each branch here must match a
        // branch there.
        return when (viewType) {
            PatternAndroidResources.layout.cgm_pattern_item_graph -> {
                GraphViewHolder(
                    binding = CgmPatternItemGraphBinding.inflate(inflater, parent, false),
                    scope = scope,
                    onGraphRatiosUpdated = onGraphRatiosUpdated
                )
            }

            PatternAndroidResources.layout.cgm_pattern_item_calendar -> {
                CalendarViewHolder(
                    binding = CgmPatternItemCalendarBinding.inflate(inflater, parent, false),
                    onCalendarDaySelected = onCalendarDaySelected,
                    onCalendarRangeChanged = onCalendarRangeChanged,
                )
            }

            PatternAndroidResources.layout.cgm_pattern_item_subtitle -> {
                SubtitleViewHolder(
                    binding = CgmPatternItemSubtitleBinding.inflate(inflater, parent, false),
                    resourceProvider = resourceProvider
                )
            }

            else -> error("Unknown view type $viewType")
        }
    }

    override fun getItemCount(): Int = items.getSize()

    /**
     * With stable ids on, RecyclerView tracks holders by this value, so the ids must differ
     * between the three slots.
     */
    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GraphData -> PatternAndroidResources.layout.cgm_pattern_item_graph
            is PatternViewItemData.CalendarData -> PatternAndroidResources.layout.cgm_pattern_item_calendar
            is SubtitleData -> PatternAndroidResources.layout.cgm_pattern_item_subtitle
            else -> error("Unknown item at position $position")
        }
    }

    fun setItem(item: PatternViewItemData) {
        val (position, old) = items.set(item)
        if (old != null) {
            // A filled slot is updated in place, and the payload lets the graph holder redraw only
            // the parts that changed.
            notifyItemChanged(position, getPayload(item, old))
        }
        else {
            // An empty slot has just been filled, so the item appears at its fixed position.
            notifyItemInserted(position)
        }
    }

    /**
     * Each field is the new value when it differs from the previous one by equals, else null. For
     * example, if only cgmCurves changed, the payload holds cgmCurves and eight nulls.
     */
    private fun getPayload(newItem: PatternViewItemData, prevItem: PatternViewItemData): Any? {
        return if (newItem is GraphData && prevItem is GraphData) {
            GraphViewHolder.GraphDataPayload(
                setIfNotEqual(newItem, prevItem) { viewPort },
                setIfNotEqual(newItem, prevItem) { hourLines },
                setIfNotEqual(newItem, prevItem) { limitLines },
                setIfNotEqual(newItem, prevItem) { targetRangeSection },
                setIfNotEqual(newItem, prevItem) { cgmCurves },
                setIfNotEqual(newItem, prevItem) { outOfBoundsIndicators },
                setIfNotEqual(newItem, prevItem) { markers },
                setIfNotEqual(newItem, prevItem) { minimumGraphMargins },
                setIfNotEqual(newItem, prevItem) { isLoading },
            )
        }
        else {
            // Non-graph updates send a null payload, which RecyclerView treats as a plain change
            // and binds with an empty payload list.
            null
        }
    }

    /**
     * Reads one property from both items through accessBlock and compares the two with equals. A
     * new value that is itself null also returns null, the same as an unchanged one.
     */
    private fun <T, D : PatternViewItemData> setIfNotEqual(newItem: D, prevItem: D, accessBlock: D.() -> T): T? {
        val new = accessBlock(newItem)
        val prev = accessBlock(prevItem)

        return if (new != prev) new else null
    }

    companion object {
        /**
         * Sets the slot order on screen: subtitle at the top, then graph, then calendar.
         */
        private const val POSITION_SUBTITLE = 0
        private const val POSITION_GRAPH = 1
        private const val POSITION_CALENDAR = 2
    }
}
