/*
 * Base for image cards: construction inflates the image layout into the card, sends container taps
 * to onActionButtonPressed and close taps to notifyCardClosing, and exposes the content text,
 * three wrapper layouts, the image and its background view for subclasses to fill. Unlike
 * ImageWithHeaderCard, it types the close and action buttons as plain TextView and also carries an
 * info button.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class ImageCard @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: TextView
	protected val contentText: TextView
	protected val headerWrapperView: LinearLayout
	protected val contentWrapperView: LinearLayout
	protected val actionWrapperView: RelativeLayout
	protected val image: ImageView
	protected val imageBackground: ImageView
	override val actionButton: TextView
	protected val infoButton: TextView

	init {
		val rootView = inflate(context, R.layout.card_image, this) as CardView

		findViewById<View>(R.id.card_image_with_header_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_image_with_header_close_button)
		contentText = find(R.id.card_image_with_header_content_text)
		headerWrapperView = find(R.id.card_image_with_header_wrapper)
		contentWrapperView = find(R.id.card_image_with_header_content_view)
		actionWrapperView = find(R.id.card_image_with_header_action_wrapper)
		image = find(R.id.card_image_with_header_image)
		imageBackground = find(R.id.card_image_with_header_image_background)
		actionButton = find(R.id.card_image_with_header_action_button)
		infoButton = find(R.id.card_image_with_header_info_button)

		// The info button starts hidden; a subclass that wants it must make it visible and give it
		// a listener, since none is attached here.
		infoButton.visibility = View.GONE

		closeButton.setOnClickListener {
			notifyCardClosing()
		}
	}
}
