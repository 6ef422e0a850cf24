/*
 * Base for image cards with a header: construction inflates the image-with-header layout into the
 * card, sends container taps to onActionButtonPressed and close taps to notifyCardClosing, and
 * exposes the content text, the header, content and action wrappers, the image and its background
 * for subclasses to fill.
 */
package com.meldalio.logbook.gridview.cards.archetypes

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.meldalio.android.views.CustomFontTextView
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.find
import com.meldalio.logbook.gridview.cards.BaseCard

abstract class ImageWithHeaderCard @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseCard(context, attributeSet, defStyleAttr) {
	override val closeButton: View
	protected val contentText: CustomFontTextView
	protected val headerWrapperView: LinearLayout
	protected val contentWrapperView: LinearLayout
	protected val actionWrapperView: RelativeLayout
	protected val image: ImageView
	protected val imageBackground: ImageView
	override val actionButton: CustomFontTextView

	init {
		val rootView = inflate(context, R.layout.card_image_with_header, this) as CardView

		// Binding the listener to the container makes a tap anywhere on the card body, outside
		// children that take their own clicks, trigger onActionButtonPressed.
		findViewById<View>(R.id.card_image_with_header_container).setOnClickListener { onActionButtonPressed() }

		closeButton = find(R.id.card_image_with_header_close_button)
		contentText = find(R.id.card_image_with_header_content_text)
		headerWrapperView = find(R.id.card_image_with_header_wrapper)
		contentWrapperView = find(R.id.card_image_with_header_content_view)
		actionWrapperView = find(R.id.card_image_with_header_action_wrapper)
		image = find(R.id.card_image_with_header_image)
		imageBackground = find(R.id.card_image_with_header_image_background)
		actionButton = find(R.id.card_image_with_header_action_button)

		// The close button has its own listener, so its taps reach notifyCardClosing rather than
		// the container's handler.
		closeButton.setOnClickListener {
			notifyCardClosing()
		}
	}
}
