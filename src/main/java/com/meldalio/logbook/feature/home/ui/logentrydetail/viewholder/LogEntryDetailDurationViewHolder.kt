/*
 * Binds a duration card. The time text is styled piece by piece, the label and icon are set, and
 * the verification line is shown only when verification text exists.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.text.Spanned
import androidx.core.view.isVisible
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemDurationBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailDurationViewHolder(
    private val binding: DetailsListItemDurationBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Duration>(binding) {

    private val context = binding.root.context

    override fun bind(item: LogEntryDetailItem.Duration) {
        binding.valueText.text = styleDurationText(item.timeText)
        binding.labelText.text = item.labelText
        binding.iconImage.setImageResource(item.iconResourceId)

        binding.card.strokeWidth = 0

        item.verification?.verifiedText?.let { verifiedText ->
            binding.includedVerification.verifiedBy.isVisible = true
            binding.includedVerification.verifiedBy.text = verifiedText
        } ?: run {
            binding.includedVerification.verifiedBy.isVisible = false
        }
    }

    private fun styleDurationText(duration: String): Spanned {
        // Splitting on every single digit or whitespace character leaves only the unit words. For
        // "1 h 17 min" the non-empty pieces are "h" and "min", and each becomes one style that
        // withStyles applies to the full string.
        val durationSegments = Regex("[\\s\\d]").split(duration).filter { it.isNotEmpty() }
        val styles = durationSegments.map { it.getRegularStyle() }

        return duration.withStyles(context, *styles.toTypedArray())
    }
}
