/*
 * Binds the notification time row: a time flow collected once in the given scope fills the edit
 * text, and throttled clicks on the edit view call onSelectNotificationTime through a collection
 * restarted on each bind.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh

import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableTimeBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastNotificationTime
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastFlowItem
import com.meldalio.flowbinding.view.throttledClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NightLowForecastItemTimeVH(
    notificationTimeFlow: Flow<NightLowForecastNotificationTime>,
    private val coroutineScope: CoroutineScope,
    private val binding: CgmViewNightLowForecastEnableTimeBinding,
    private val onSelectNotificationTime: () -> Unit
) : NightLowForecastItemViewHolder<NightLowForecastFlowItem.TimeSettingItem>(binding) {

    private var clickJob: Job? = null

    /**
     * Equal consecutive times are dropped, so the text is rewritten only when the time changes.
     */
    init {
        notificationTimeFlow
            .distinctUntilChanged()
            .onEach {
                binding.nightLowForecastEnableTimeEditTime.setText(it.notificationTimeFormatted)
            }.launchIn(coroutineScope)
    }

    override fun bindTo(item: NightLowForecastFlowItem.TimeSettingItem) {
        // Cancelling the previous click collection first keeps several collectors from each
        // calling the callback on one click after rebinds.
        clickJob?.cancel()
        clickJob = binding.nightLowForecastEnableTimeEdit.throttledClicks().onEach {
            onSelectNotificationTime()
        }.launchIn(coroutineScope)
    }
}
