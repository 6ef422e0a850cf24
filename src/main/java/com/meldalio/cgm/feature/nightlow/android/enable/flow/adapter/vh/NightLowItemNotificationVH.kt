/*
 * Binds the notification-setting row: its description follows a flow for the holder's whole life,
 * and the switch reports each change to the bound item's callback.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh

import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableNotificationBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NightLowItemNotificationVH(
    notificationDescription: Flow<String>,
    coroutineScope: CoroutineScope,
    private val binding: CgmViewNightlowEnableNotificationBinding,
) : NightLowItemViewHolder<NightLowFlowItem.NotificationSettingItem>(binding) {

    /**
     * Collection starts once, at construction in the given scope, not on each bind, so every flow
     * value rewrites the description until that scope ends.
     */
    init {
        notificationDescription.onEach {
            binding.nightLowEnableNotificationDescription.text = it
        }.launchIn(coroutineScope)
    }

    override fun bindTo(item: NightLowFlowItem.NotificationSettingItem) {
        // Each bind replaces the earlier listener, so a recycled holder reports only to its latest
        // item.
        binding.nightLowEnableNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.onNotificationSettingChanged(isChecked)
        }
    }
}
