/*
 * Binds the airshot toggle tile and lets the user flip it once per bind. A tap on the tile or the
 * switch changes the checked state, and the change listener reports it through toggleListener.
 * Both inputs are then disabled until the next bind restores them.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import android.view.View
import android.widget.CompoundButton
import com.meldalio.logbook.feature.home.ui.databinding.DetailsListItemAirshotToggleBinding
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailItem

internal class LogEntryDetailAirshotToggleViewHolder(
    private val binding: DetailsListItemAirshotToggleBinding,
    private val toggleListener: () -> Unit,
) : LogEntryDetailViewHolder<LogEntryDetailItem.Toggle.AirshotToggle>(binding) {

    override fun bind(item: LogEntryDetailItem.Toggle.AirshotToggle) {
        with(binding) {
            airshotTileIcon.setImageResource(item.iconResourceId)
            airshotLabel.setText(item.text)
            with(airshotToggle) {
                // The listener is detached first so that applying the item's state does not count
                // as a user toggle.
                setOnCheckedChangeListener(null)
                isChecked = item.checked
                setOnCheckedChangeListener(::onAirshotToggleChanged)
            }
            root.setOnClickListener(::onTileClick)
            airshotToggle.isEnabled = true
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAirshotToggleChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        // Turning off the tile click and the switch stops a second change from being reported
        // before the item is rebound.
        toggleListener.invoke()
        binding.root.setOnClickListener(null)
        with(binding.airshotToggle) {
            isEnabled = false
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTileClick(view: View) {
        with(binding.airshotToggle) {
            // Setting isChecked fires onAirshotToggleChanged, so a tile tap takes the same path as
            // a tap on the switch.
            isChecked = !isChecked
        }
    }
}
