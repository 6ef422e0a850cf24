/*
 * Binds the notification-time row. It shows the chosen time from a flow, a description naming the
 * available night window, and forwards throttled taps on the edit control to a callback. The time
 * flow is collected once from construction, while the click collector is restarted on every bind.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh

import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableTimeBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowNotificationTime
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NightLowItemTimeVH(
    notificationTimeFlow: Flow<NightLowNotificationTime>,
    private val resourceProvider: ResourceProvider,
    private val coroutineScope: CoroutineScope,
    private val binding: CgmViewNightlowEnableTimeBinding,
    private val onSelectNotificationTime: () -> Unit,
    private val timeFormatter: TimeFormatter,
) : NightLowItemViewHolder<NightLowFlowItem.TimeSettingItem>(binding) {

    /**
     * Both window bounds are formatted once per holder and reused as markdown arguments on each
     * bind.
     */
    private val from = timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM)
    private val to = timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL)

    private var clickJob: Job? = null

    init {
        // distinctUntilChanged skips repeated equal times, so the label is rewritten only when the
        // time actually changes.
        notificationTimeFlow.distinctUntilChanged().onEach {
            binding.nightLowEnableTimeEditTime.text = it.notificationTimeFormatted
        }.launchIn(coroutineScope)
    }

    override fun bindTo(item: NightLowFlowItem.TimeSettingItem) {
        binding.nightLowEnableTimeDescription.setText(
            resourceProvider.getMarkdown(R.string.CGM_nightLowNotificationDescriptionOnboarding, from, to)
        )
        // Cancelling the previous job before launching a new one stops a rebound holder from
        // running two click collectors that would fire the callback twice per tap.
        clickJob?.cancel()
        clickJob = binding.nightLowEnableTimeEdit.throttledClicks().onEach {
            onSelectNotificationTime()
        }.launchIn(coroutineScope)
    }
}
