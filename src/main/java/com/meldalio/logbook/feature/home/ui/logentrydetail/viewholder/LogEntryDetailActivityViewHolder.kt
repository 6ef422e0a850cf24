/*
 * Binds an activity log entry into a card. Plain views take the icon, title, optional description
 * and verification line. The duration and intensity are drawn by an embedded Compose row that
 * reads two state fields, so each bind recomposes the row with the new item's text.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemActivityBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem
import com.meldalio.ui.base.MeldaLioTheme

internal class LogEntryDetailActivityViewHolder(
    private val binding: DetailsListItemActivityBinding,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Activity>(binding) {

    /**
     * Compose state is used so that assigning the field in bind recomposes the content set in
     * init.
     */
    private var durationText: String? by mutableStateOf(null)
    private var intensityText: String? by mutableStateOf(null)

    init {
        with(binding.durationIntensityComposeView) {
            // The composition survives the detach and reattach that recycling causes and is
            // disposed only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MeldaLioTheme {
                    ActivityDurationAndIntensityRow(
                        duration = durationText,
                        intensity = intensityText,
                    )
                }
            }
        }
    }

    override fun bind(item: LogEntryDetailItem.Activity) {
        binding.iconImage.setImageResource(item.iconResourceId)
        binding.iconImage.tint(item.iconTintColor)

        binding.titleText.text = item.titleText
        binding.descriptionText.text = item.descriptionText
        binding.descriptionText.isVisible = item.descriptionText != null

        durationText = item.durationText
        intensityText = item.intensityText

        binding.card.strokeWidth = 0

        // The label is hidden when the verification or its text is null. Both branches set
        // visibility on every bind, so a recycled card never keeps an earlier item's label.
        item.verification
            ?.verifiedText
            ?.let { verifiedText ->
                binding.includedVerification.verifiedBy.isVisible = true
                binding.includedVerification.verifiedBy.text = verifiedText
            } ?: run {
            binding.includedVerification.verifiedBy.isVisible = false
        }
    }
}
