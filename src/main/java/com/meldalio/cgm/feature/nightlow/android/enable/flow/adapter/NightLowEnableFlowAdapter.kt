/*
 * Shows a list of sealed-class items in a RecyclerView and picks a view holder for each item
 * subtype. Each item's runtime class maps to a layout resource id, which is also its view type.
 * onCreateViewHolder switches on that id to inflate the binding and build the holder, passing in
 * the shared coroutine scope, flows and callbacks. submitList replaces the whole contents at once,
 * and item ids serve as stable ids.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableInfoBinding
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableNotificationBinding
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableTimeBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowNotificationTime
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh.NightLowFlowItemInfoVH
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh.NightLowItemNotificationVH
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh.NightLowItemTimeVH
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh.NightLowItemViewHolder
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.Flow

internal class NightLowEnableFlowAdapter(
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val notificationDescription: Flow<String>,
    private val notificationTimeFlow: Flow<NightLowNotificationTime>,
    private val timeFormatter: TimeFormatter,
    private val onSelectNotificationTime: () -> Unit
) : RecyclerView.Adapter<NightLowItemViewHolder<in NightLowFlowItem>>() {

    private val items = mutableListOf<NightLowFlowItem>()

    /**
     * A new NightLowFlowItem subtype needs an entry here and a branch in onCreateViewHolder.
     * Otherwise getItemViewType or onCreateViewHolder throws IllegalStateException through
     * error().
     */
    private val typeToLayoutMap = mapOf(
        NightLowFlowItem.InfoItem::class.java
        to R.layout.cgm_view_nightlow_enable_info,
        NightLowFlowItem.NotificationSettingItem::class.java
        to R.layout.cgm_view_nightlow_enable_notification,
        NightLowFlowItem.TimeSettingItem::class.java
        to R.layout.cgm_view_nightlow_enable_time,
    )

    init {
        // Stable ids let RecyclerView match existing views after notifyDataSetChanged, so ids
        // within one submitted list should be unique.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    /**
     * The lookup uses the exact runtime class; for example, an InfoItem yields
     * R.layout.cgm_view_nightlow_enable_info as its view type.
     */
    override fun getItemViewType(position: Int): Int =
        typeToLayoutMap[items[position]::class.java]
            ?: error("Unknown class ${items[position]::class.java}")

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(viewPagerItems: List<NightLowFlowItem>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show up only when it is submitted again.
        items.clear()
        items.addAll(viewPagerItems)
        // Every submit triggers a full rebind with no diffing, which is why the lint warning is
        // suppressed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NightLowItemViewHolder<in NightLowFlowItem>, position: Int) {
        // The holder was created for this position's view type, so it receives the item subtype it
        // expects.
        holder.bindTo(items[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NightLowItemViewHolder<NightLowFlowItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch builds a holder for a different item subtype. The cast below is unchecked
        // and holds only because the view type always comes from the item's own class.
        return when (viewType) {
            R.layout.cgm_view_nightlow_enable_info -> NightLowFlowItemInfoVH(
                resourceProvider = resourceProvider,
                binding = CgmViewNightlowEnableInfoBinding.inflate(inflater, parent, false),
            )
            R.layout.cgm_view_nightlow_enable_notification -> NightLowItemNotificationVH(
                notificationDescription = notificationDescription,
                coroutineScope = coroutineScope,
                binding = CgmViewNightlowEnableNotificationBinding.inflate(inflater, parent, false)
            )
            R.layout.cgm_view_nightlow_enable_time -> NightLowItemTimeVH(
                notificationTimeFlow = notificationTimeFlow,
                resourceProvider = resourceProvider,
                coroutineScope = coroutineScope,
                binding = CgmViewNightlowEnableTimeBinding.inflate(inflater, parent, false),
                onSelectNotificationTime = onSelectNotificationTime,
                timeFormatter = timeFormatter
            )
            else -> error("Unknown viewType: $viewType")
        } as NightLowItemViewHolder<NightLowFlowItem>
    }
}
