/*
 * Base for cards on the copy-text layout, whose views include a title, a header wrapper, two image
 * views and an action button. Construction inflates that layout into the card, routes container
 * taps to onActionButtonPressed and close taps to notifyCardClosing, and leaves filling the views
 * to subclasses.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class CopyTextCard @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: View
	protected val headerText: CustomFontTextView
	protected val wrapperView: LinearLayout
	protected val image: ImageView
	protected val imageBackground: ImageView
	override val actionButton: CustomFontTextView

	init {
		val rootView = inflate(context, R.layout.card_copy_text, this) as CardView

		// The whole container forwards taps to onActionButtonPressed, so the card body acts as its
		// primary action.
		findViewById<View>(R.id.card_copy_text_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_copy_text_close_button)
		headerText = find(R.id.card_copy_text_title_text)
		wrapperView = find(R.id.card_copy_text_header_wrapper)
		image = find(R.id.card_copy_text_image)
		imageBackground = find(R.id.card_copy_text_image_background)
		actionButton = find(R.id.card_copy_text_action_button)

		closeButton.setOnClickListener {
			notifyCardClosing()
		}
	}

}
