/*
 * Base for cards with a header and two action buttons: construction inflates the two-action bar
 * layout into the card, then routes container taps to onActionButtonPressed, close taps to
 * notifyCardClosing and secondary-button taps to onSecondaryActionButtonPressed, which subclasses
 * may override.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.meldalio.android.util.tracking.TrackingUtil
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class ActionBar2Card @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: View
	protected val headerText: CustomFontTextView
	protected val wrapperView: LinearLayout
	override val actionButton: CustomFontTextView
	protected val secondaryActionButton: CustomFontTextView

	init {
		inflate(context, R.layout.card_action_bar_2, this)

		// A tap anywhere on the card body counts as pressing the primary action.
		findViewById<View>(R.id.card_action_bar_2_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_action_bar_2_close_button)
		headerText = find(R.id.card_action_bar_2_title_text)
		wrapperView = find(R.id.card_action_bar_2_header_wrapper)
		actionButton = find(R.id.card_action_bar_2_action_button)

		closeButton.setOnClickListener {
			notifyCardClosing()
		}

		secondaryActionButton = find(R.id.card_action_bar_1_secondary_action_button)
		secondaryActionButton.setOnClickListener { onSecondaryActionButtonPressed() }
	}

	/**
	 * The default handler only logs a tracking event tagged with the card's type, so an override
	 * that skips super drops that event.
	 */
	protected open fun onSecondaryActionButtonPressed() {
		TrackingUtil.trackCard("Card secondary button clicked", type)
	}
}
