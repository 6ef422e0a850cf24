/*
 * Feeds a RecyclerView with the rows of the enable flow and builds one of three view holders for
 * each row. Each item's runtime class maps to a layout resource, and that layout id also serves as
 * the view type, so getItemViewType and onCreateViewHolder must agree on the same three layouts.
 * The setting holders get the shared flows, the scope and the callback when they are created, and
 * onBindViewHolder passes them only the item. submitList replaces the whole list and redraws every
 * row.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.nightlowforecast.android.R
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableInfoBinding
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableNotificationBinding
import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableTimeBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastNotificationTime
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh.NightLowForecastFlowItemInfoVH
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh.NightLowForecastItemNotificationVH
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh.NightLowForecastItemTimeVH
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh.NightLowForecastItemViewHolder
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class NightLowForecastEnableFlowAdapter(
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val notificationDescription: Flow<String>,
    private val notificationTimeFlow: Flow<NightLowForecastNotificationTime>,
    private val onSelectNotificationTime: () -> Unit,
) : RecyclerView.Adapter<NightLowForecastItemViewHolder<NightLowForecastFlowItem>>() {
    /**
     * Replaced as a whole by submitList, then read by position in the bind, id, count and
     * view-type methods.
     */
    private val items = mutableListOf<NightLowForecastFlowItem>()

    /**
     * Keyed by the exact runtime class, so a subclass of an item type is not found here and
     * getItemViewType throws.
     */
    private val typeToLayoutMap: Map<Class<out NightLowForecastFlowItem>, Int> =
        mapOf(
            NightLowForecastFlowItem.InfoItem::class.java to R.layout.cgm_view_night_low_forecast_enable_info,
            NightLowForecastFlowItem.NotificationSettingItem::class.java to R.layout.cgm_view_night_low_forecast_enable_notification,
            NightLowForecastFlowItem.TimeSettingItem::class.java to R.layout.cgm_view_night_low_forecast_enable_time,
        )

    init {
        // RecyclerView now tracks rows by getItemId, so ids must be unique within one submitted
        // list.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NightLowForecastItemViewHolder<NightLowForecastFlowItem> =
        with(LayoutInflater.from(parent.context)) {
            // viewType is the layout id from getItemViewType, so each branch must match a value in
            // typeToLayoutMap, and any other value throws.
            when (viewType) {
                R.layout.cgm_view_night_low_forecast_enable_info -> NightLowForecastFlowItemInfoVH(
                    resourceProvider,
                    CgmViewNightLowForecastEnableInfoBinding.inflate(this, parent, false),
                )

                // The flow and scope are given at creation rather than on bind, so each
                // notification holder collects the same description flow in the adapter's scope.
                R.layout.cgm_view_night_low_forecast_enable_notification -> NightLowForecastItemNotificationVH(
                    notificationDescription,
                    coroutineScope,
                    CgmViewNightLowForecastEnableNotificationBinding.inflate(this, parent, false),
                )

                R.layout.cgm_view_night_low_forecast_enable_time -> NightLowForecastItemTimeVH(
                    notificationTimeFlow,
                    coroutineScope,
                    CgmViewNightLowForecastEnableTimeBinding.inflate(this, parent, false),
                    onSelectNotificationTime,
                )

                else -> error("Unknown viewType: $viewType")
            }
        }.let {
            // Each holder is typed for its own item subclass, and the cast widens it to the shared
            // type; it stays sound only while getItemViewType sends each item to the holder built
            // for its class.
            @Suppress("UNCHECKED_CAST")
            it as NightLowForecastItemViewHolder<NightLowForecastFlowItem>
        }

    override fun onBindViewHolder(
        holder: NightLowForecastItemViewHolder<NightLowForecastFlowItem>,
        position: Int,
    ) {
        holder.bindTo(items[position])
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val itemClass = items[position].javaClass
        // For example, an InfoItem yields InfoItem's class, which maps to the info layout, and
        // onCreateViewHolder then builds NightLowForecastFlowItemInfoVH.
        return typeToLayoutMap[itemClass] ?: error("Unknown class $itemClass")
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list show up
     * only after another call, and notifyDataSetChanged rebinds all rows without any diffing.
     */
    fun submitList(viewPagerItems: List<NightLowForecastFlowItem>) {
        items.clear()
        items.addAll(viewPagerItems)
        notifyDataSetChanged()
    }
}
