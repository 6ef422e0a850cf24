/*
 * A single-item adapter for the pattern graph that sends partial updates. The first setItem
 * inserts position 0. Later calls compare each field of the new and old GraphData and send a
 * GraphDataPayload holding only the changed fields, with no notification when nothing changed.
 * Both bind overloads pass the current data to GraphViewHolder.bind, and the payload overload also
 * passes the payloads. Each holder it creates gets the coroutine scope and the ratio callback.
 */
package com.meldalio.cgm.feature.pattern.android.detail.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternItemGraphBinding
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.GraphViewHolder
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewHolder.GraphViewHolder.GraphDataPayload
import com.meldalio.cgm.feature.pattern.android.detail.layout.PatternViewItemData.GraphData
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import kotlinx.coroutines.CoroutineScope

class GraphViewAdapter(
    private val scope: CoroutineScope,
    private val onGraphRatiosUpdated: (GraphRatios) -> Unit,
) : RecyclerView.Adapter<GraphViewHolder>() {

    private var graphData: GraphData? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = graphData?.let { 1 } ?: 0
    override fun getItemId(position: Int): Long = requireNotNull(graphData).id

    // Returns the new value only if it differs from the old one, otherwise null.
    private fun <T> setIfNotEqual(
        newData: GraphData,
        oldData: GraphData,
        getValue: GraphData.() -> T,
    ): T? {
        val newField = newData.getValue()
        return if (newField != oldData.getValue()) newField else null
    }

    fun setItem(item: GraphData) {
        val oldData = this.graphData

        // The data is replaced before notifying, so any later bind reads the new item.
        this.graphData = item
        if (oldData != null) {
            // Each of the nine fields is compared with equals. For example, if only isLoading
            // flips from true to false, the payload carries isLoading = false and every other
            // field is null.
            val payload = GraphDataPayload(
                viewPort = setIfNotEqual(item, oldData) { viewPort },
                hourLines = setIfNotEqual(item, oldData) { hourLines },
                limitLines = setIfNotEqual(item, oldData) { limitLines },
                targetRange = setIfNotEqual(item, oldData) { targetRangeSection },
                cgmCurves = setIfNotEqual(item, oldData) { cgmCurves },
                outOfBoundsIndicators = setIfNotEqual(item, oldData) { outOfBoundsIndicators },
                markers = setIfNotEqual(item, oldData) { markers },
                minimumGraphMargins = setIfNotEqual(item, oldData) { minimumGraphMargins },
                isLoading = setIfNotEqual(item, oldData) { isLoading },
            )
            // An empty payload sends no notification, so setting an equal item causes no rebind.
            if (!payload.isEmpty()) {
                notifyItemChanged(0, payload)
            }
        } else {
            notifyItemInserted(0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GraphViewHolder {
        val binding = CgmPatternItemGraphBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return GraphViewHolder(binding, scope, onGraphRatiosUpdated)
    }

    override fun onBindViewHolder(
        holder: GraphViewHolder,
        position: Int,
    ) {
        holder.bind(requireNotNull(this.graphData))
    }

    /**
     * RecyclerView calls this overload on every bind and gives an empty payloads list for a full
     * rebind. The current data and the payloads go to the holder together, and the holder decides
     * what to redraw.
     */
    override fun onBindViewHolder(
        holder: GraphViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder.bind(requireNotNull(this.graphData), payloads)
    }
}
