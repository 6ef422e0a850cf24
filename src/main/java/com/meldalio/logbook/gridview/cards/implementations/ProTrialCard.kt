/*
 * Builds an image card announcing a one-week PRO trial. It is styled red and neutral, and its
 * action button only dismisses it. No priority is assigned, so it keeps the default from its base
 * card.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.support.v4.content.ContextCompat

import com.meldalio.logbook.R
import com.meldalio.logbook.gridview.cards.archetypes.ImageCard

class ProTrialCard(context: Context) : ImageCard(context) {

    override fun getType() = CARD_TYPE

    init {
        image.setImageResource(R.drawable.one_week_pro)
        contentText.setText(R.string.goProHighlightedCardHeader)
        contentText.setTextColor(ContextCompat.getColor(context, R.color.ms_neutral))
        contentText.setBackgroundColor(ContextCompat.getColor(context, R.color.ms_red))

        actionButton.setText(R.string.goProHighlightedCardCTA)
        actionButton.setTextColor(ContextCompat.getColor(context, R.color.ms_red))
        actionWrapperView.setBackgroundColor(ContextCompat.getColor(context, R.color.ms_neutral))
    }

    /**
     * The override does not call super.onActionButtonPressed(), so the base handling is skipped.
     * Pressing the button only closes the card.
     */
    override fun onActionButtonPressed() {
        notifyCardClosing()
    }

    companion object {
        val CARD_TYPE = "upgraded_to_pro_trial"
    }
}
