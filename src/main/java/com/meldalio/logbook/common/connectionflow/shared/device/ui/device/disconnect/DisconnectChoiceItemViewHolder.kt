/*
 * Binds one disconnect choice to a SpringButton row. It sets the button text, styles the button by
 * the item's action type, and passes clicks, with the item, to the optional callback the adapter
 * shares with every row.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect

import androidx.recyclerview.widget.RecyclerView
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDisconnectChoiceBinding
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate

internal class DisconnectChoiceItemViewHolder(
    private val binding: ViewItemDisconnectChoiceBinding,
    private val onClick: ((DisconnectItem) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(disconnectItem: DisconnectItem) {
        binding.root.setText(disconnectItem.text)
        binding.root.bindDisconnectActionType(disconnectItem.actionType)
        // The listener captures this item, so a rebind replaces it. When onClick is null, taps do
        // nothing.
        binding.root.setOnClickListener { onClick?.invoke(disconnectItem) }
    }

    /**
     * DESTRUCTIVE gets the primary template. INFORMATIVE and NEUTRAL share the secondary template
     * and differ only in the first color (myhypodark vs mytwilight). All three use mywhite as the
     * second color.
     */
    private fun SpringButton.bindDisconnectActionType(type: DisconnectActionType) {
        when (type) {
            DisconnectActionType.DESTRUCTIVE -> SpringButtonTemplate.PrimaryShadowless()
                .applyTo(this@bindDisconnectActionType, R.color.myhypodark, R.color.mywhite)
            DisconnectActionType.INFORMATIVE -> SpringButtonTemplate.SecondaryShadowless()
                .applyTo(this@bindDisconnectActionType, R.color.myhypodark, R.color.mywhite)
            DisconnectActionType.NEUTRAL -> SpringButtonTemplate.SecondaryShadowless()
                .applyTo(this@bindDisconnectActionType, R.color.mytwilight, R.color.mywhite)
        }
    }
}
