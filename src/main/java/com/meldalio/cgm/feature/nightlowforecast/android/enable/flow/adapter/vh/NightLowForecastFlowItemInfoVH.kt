/*
 * Binds an info row by setting its image from the item and its title and description from strings
 * looked up through the resource provider.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh

import com.meldalio.cgm.feature.nightlowforecast.android.databinding.CgmViewNightLowForecastEnableInfoBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastFlowItem
import com.meldalio.resources.tools.ResourceProvider

internal class NightLowForecastFlowItemInfoVH(
    private val resourceProvider: ResourceProvider,
    private val binding: CgmViewNightLowForecastEnableInfoBinding,
) : NightLowForecastItemViewHolder<NightLowForecastFlowItem.InfoItem>(binding) {
    /**
     * Holds no state between calls, so each bind overwrites all three views and a recycled holder
     * shows no leftovers.
     */
    override fun bindTo(item: NightLowForecastFlowItem.InfoItem) {
        binding.run {
            nightLowForecastEnableInfoImage.setImageResource(item.image)
            nightLowForecastEnableInfoTitle.setText(resourceProvider.getString(item.header))
            nightLowForecastEnableInfoDescription.setText(resourceProvider.getString(item.description))
        }
    }
}
