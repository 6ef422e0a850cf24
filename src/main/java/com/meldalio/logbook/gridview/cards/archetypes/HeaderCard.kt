/*
 * Base for header-style cards: construction inflates the header layout into the card, sends
 * container taps to onActionButtonPressed and close taps to notifyCardClosing, and exposes the
 * title, its wrapper, a link button and a share button. The last two get no listener here, so any
 * subclass that shows them must attach its own.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class HeaderCard @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: View
	protected val headerWrapper: View
	protected val headerText: CustomFontTextView
	override val actionButton: CustomFontTextView
	protected val linkButton: CustomFontTextView
	protected val shareButton: View

	init {
		inflate(context, R.layout.card_header, this)

		findViewById<View>(R.id.card_header_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_header_close)
		headerWrapper = find(R.id.card_header_title_view)
		headerText = find(R.id.card_header_text)
		actionButton = find(R.id.card_header_action_button)
		linkButton = find(R.id.card_header_link_button)
		shareButton = find(R.id.card_header_share_button)

		closeButton.setOnClickListener {
			notifyCardClosing()
		}
	}
}
