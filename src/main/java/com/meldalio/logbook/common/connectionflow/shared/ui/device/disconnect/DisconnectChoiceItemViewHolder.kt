/*
 * Binds one disconnect choice to its button. The item's text is shown, its action type picks a
 * button template and colors, and a tap hands the item to the optional click callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.logbook.common.connectionflow.shared.device.databinding.ViewItemDisconnectChoiceBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.button.SpringButton
import com.meldalio.resources.styles.button.SpringButtonTemplate

internal class DisconnectChoiceItemViewHolder(
    private val binding: ViewItemDisconnectChoiceBinding,
    private val onClick: ((DisconnectItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only DESTRUCTIVE uses the primary template, and NEUTRAL differs from INFORMATIVE only in its
     * first color resource.
     */
    private fun bindDisconnectActionType(button: SpringButton, actionType: DisconnectActionType) {
        when (actionType) {
            DisconnectActionType.DESTRUCTIVE -> SpringButtonTemplate.PrimaryShadowless()
                .applyTo(button, R.color.myhypodark, R.color.mywhite)
            DisconnectActionType.INFORMATIVE -> SpringButtonTemplate.SecondaryShadowless()
                .applyTo(button, R.color.myhypodark, R.color.mywhite)
            DisconnectActionType.NEUTRAL -> SpringButtonTemplate.SecondaryShadowless()
                .applyTo(button, R.color.mytwilight, R.color.mywhite)
        }
    }

    fun bindTo(disconnectItem: DisconnectItem) {
        // The binding's root is itself the button, so the text, styling and listener are all set
        // on the root view.
        with(binding.root) {
            text = disconnectItem.text
            bindDisconnectActionType(this, disconnectItem.actionType)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows. A null callback makes taps do nothing.
            setOnClickListener {
                onClick?.invoke(disconnectItem)
            }
        }
    }
}
