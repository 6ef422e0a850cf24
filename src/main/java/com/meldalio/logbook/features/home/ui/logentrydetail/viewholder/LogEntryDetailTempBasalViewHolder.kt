/*
 * Binds a temporary basal detail card, filling in the duration, the percent, their unit labels,
 * the label text and a tinted icon. When verifiedText is present, the card shows that text and
 * draws a stroke in the mypressuredark color. Otherwise the text is hidden and the stroke width is
 * set to zero.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.DetailsListItemTempbasalBinding
import com.meldalio.logbook.features.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailTempBasalViewHolder(private val binding: DetailsListItemTempbasalBinding) :
    DetailViewHolder<LogEntryDetailItem.TempBasal>(binding) {

    companion object {
        /**
         * The stroke width is applied as raw pixels and is not scaled for screen density.
         */
        private const val BORDER_WIDTH_PX = 4
    }

    override fun bind(item: LogEntryDetailItem.TempBasal) {
        binding.durationText.text = item.durationText
        binding.percentText.text = item.percentText
        binding.durationUnitText.text = item.durationUnitText
        binding.percentUnitText.text = item.percentUnitText
        binding.labelText.text = item.labelText
        binding.iconImage.setImageResource(item.iconResourceId)
        // iconTintColor is a color resource id, so it is resolved against the root context and
        // then wrapped in a single-color state list.
        binding.iconImage.imageTintList =
            ContextCompat.getColor(binding.root.context, item.iconTintColor)
                .let(ColorStateList::valueOf)

        // Both branches set visibility and stroke width, because a recycled holder may still carry
        // the previous item's border and text.
        if (item.verifiedText != null) {
            binding.verifiedByText.visibility = View.VISIBLE
            binding.verifiedByText.text = item.verifiedText
            binding.card.setStrokeColor(
                ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.mypressuredark))
            )
            binding.card.strokeWidth = BORDER_WIDTH_PX
        } else {
            binding.verifiedByText.visibility = View.GONE
            binding.card.strokeWidth = 0
        }
    }
}
