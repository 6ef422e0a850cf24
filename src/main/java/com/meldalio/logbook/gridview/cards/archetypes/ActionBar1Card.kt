/*
 * Base for cards on the single-action bar layout: construction inflates that layout into the card,
 * routes taps on the container to onActionButtonPressed and taps on the close button to
 * notifyCardClosing, and hands subclasses the title and body text views to fill.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class ActionBar1Card @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: View
	protected val headerText: CustomFontTextView
	protected val contentText: CustomFontTextView
	override val actionButton: CustomFontTextView

	init {
		// Must run before any lookup below, since the child views exist only after the layout is
		// inflated.
		inflate(context, R.layout.card_action_bar_1, this)

		findViewById<View>(R.id.card_action_bar_1_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_action_bar_1_close_button)
		headerText = find(R.id.card_action_bar_1_title_text)
		contentText = find(R.id.card_action_bar_1_content_text)
		actionButton = find(R.id.card_action_bar_1_action_button)

		closeButton.setOnClickListener {
			notifyCardClosing()
		}
	}
}
