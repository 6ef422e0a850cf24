/*
 * Binds the notification row, whose description follows a flow collected in the given scope and
 * whose switch reports each checked change to the bound item.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh

import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableNotificationBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastFlowItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NightLowForecastItemNotificationVH(
    notificationDescription: Flow<String>,
    coroutineScope: CoroutineScope,
    private val binding: CgmViewNightLowForecastEnableNotificationBinding
) : NightLowForecastItemViewHolder<NightLowForecastFlowItem.NotificationSettingItem>(binding) {

    /**
     * Started once per holder, not per bind, so the text keeps updating until the scope is
     * cancelled or the flow ends.
     */
    init {
        notificationDescription.onEach {
            binding.nightLowForecastEnableNotificationDescription.setText(it)
        }.launchIn(coroutineScope)
    }

    /**
     * Setting a new listener replaces the last one, so toggles reach only the latest bound item.
     */
    override fun bindTo(item: NightLowForecastFlowItem.NotificationSettingItem) {
        binding.nightLowForecastEnableNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.onNotificationSettingChanged(isChecked)
        }
    }
}
