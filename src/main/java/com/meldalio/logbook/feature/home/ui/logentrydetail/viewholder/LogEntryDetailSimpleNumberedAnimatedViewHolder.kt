/*
 * Binds a numbered detail row whose value is a spannable with bold value parts and regular unit
 * parts, and which can show a progress bar while the item animates. getBoldStyle and
 * getRegularStyle build the style items, and withStyles places each span by finding that item's
 * text in the final string. Each visibility is set on every bind so that a reused holder keeps
 * nothing from its previous item.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemNumberedAnimatedBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailSimpleNumberedAnimatedViewHolder(
    private val binding: DetailsListItemNumberedAnimatedBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Simple.NumberedAnimated>(binding) {

    private val context: Context = binding.root.context

    override fun bind(item: LogEntryDetailItem.Simple.NumberedAnimated) {
        val bolus = item.valueText.getBoldStyle()
        val unit = item.valueUnitText.getRegularStyle()
        val valueText: CharSequence
        // With a time, the string resource formats value plus unit and time plus unit. Each styled
        // piece is then found by its first occurrence, so any piece missing from the formatted
        // result makes withStyles throw.
        if (item.timeText != null) {
            valueText = String.format(
                context.getString(R.string.bolusExtendedOverHours),
                item.valueText + " " + item.valueUnitText,
                item.timeText + " " + item.timeUnitText,
            ).withStyles(
                context,
                bolus,
                bolus.copy(text = item.timeText),
                unit,
                unit.copy(text = item.timeUnitText),
            )
        } else {
            // Without a time, the three pieces are styled separately and joined, and concat keeps
            // their spans: "5", " " and "U" give "5 U".
            valueText = TextUtils.concat(
                item.valueText.withStyles(context, bolus),
                " ".withStyles(context, unit.copy(text = " ")),
                item.valueUnitText.withStyles(context, unit)
            )
        }
        binding.valueText.setText(valueText, TextView.BufferType.SPANNABLE)

        binding.labelText.setText(item.labelText)
        binding.iconImage.setImageResource(item.iconResourceId)
        binding.card.strokeWidth = 0

        // The verified-by line shows only when both the verification and its text are non-null;
        // the other two paths hide it.
        if (item.verification != null) {
            if (item.verification.verifiedText != null) {
                binding.includedVerification.verifiedBy.visibility = View.VISIBLE
                binding.includedVerification.verifiedBy.setText(item.verification.verifiedText)
            } else {
                binding.includedVerification.verifiedBy.visibility = View.GONE
            }
        } else {
            binding.includedVerification.verifiedBy.visibility = View.GONE
        }

        // The progress bar uses the item's tint for the indicator and a fixed gray for the track.
        if (item.isAnimating) {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.setIndicatorColor(
                context.getColor(item.progressTintColor)
            )
            binding.progressBar.setTrackColor(
                context.getColor(com.meldalio.resources.colors.R.color.mygray)
            )
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}
