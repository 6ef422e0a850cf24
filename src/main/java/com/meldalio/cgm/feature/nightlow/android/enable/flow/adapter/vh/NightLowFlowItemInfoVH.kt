/*
 * Fills one info row of the night-low enable list with an image, a title and a description, all
 * taken from resource ids on the InfoItem.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh

import com.meldalio.cgm.feature.nightlow.android.databinding.CgmViewNightlowEnableInfoBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem
import com.meldalio.resources.tools.ResourceProvider

internal class NightLowFlowItemInfoVH(
    private val resourceProvider: ResourceProvider,
    private val binding: CgmViewNightlowEnableInfoBinding,
) : NightLowItemViewHolder<NightLowFlowItem.InfoItem>(binding) {

    override fun bindTo(item: NightLowFlowItem.InfoItem) = with(binding) {
        nightLowEnableInfoImage.setImageResource(item.image)
        // Header and description ids go through the resource provider to become strings; the image
        // id goes straight to the view.
        nightLowEnableInfoTitle.setText(resourceProvider.getString(item.header))
        nightLowEnableInfoDescription.setText(resourceProvider.getString(item.description))
    }
}
