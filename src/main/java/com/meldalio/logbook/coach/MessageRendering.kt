/*
 * Binds one coach Message to a list-item binding. renderMessage sets margins, elevation, header
 * text, status indicators, time label and body text from whether the item is expanded, unread,
 * pending or a draft. renderBuyBundleButton shows a button only for messages that carry the
 * buy-bundle attribute. Most views get their visibility and color set in both branches, so a
 * reused binding does not keep the previous message's state.
 */
package com.meldalio.logbook.coach

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.meldalio.android.track.Track
import com.meldalio.core.logbook.models.Message
import com.meldalio.core.logbook.models.MessageAttributes
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.ListItemMessageBinding
import com.meldalio.resources.styles.text.SpringTextStyle

fun renderMessage(
	binding: ListItemMessageBinding,
	message: Message,
	context: Context,
	alwaysExpanded: Boolean,
	res: MessageResources,
	position: Int,
	expandedPosition: Int,
	userId: String?,
) {
	// An item is expanded when its position equals expandedPosition, for example 3 and 3, or when
	// alwaysExpanded opens every item.
	val isExpanded = position == expandedPosition || alwaysExpanded
	val unread = message.isUnread
	// status 1 marks a message that is still pending
	val pending = message.status == 1
	val draft = message.isDraft

	// Layout params & margins
	val layoutParams = LinearLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT,
	)
	if (isExpanded) {
		layoutParams.setMargins(0, 0, 0, res.marginSmall)
	} else {
		layoutParams.setMargins(0, 0, 0, 0)
	}
	binding.container.layoutParams = layoutParams

	if (isExpanded) {
		binding.headerDivider.setBackgroundColor(res.light)
		binding.headerSpace.visibility = View.VISIBLE
		binding.expandedArea.visibility =
			if (alwaysExpanded) View.GONE else View.VISIBLE
		binding.messageCard.cardElevation = res.elevationExpanded.toFloat()
	} else {
		binding.headerDivider.setBackgroundColor(Color.TRANSPARENT)
		binding.headerSpace.visibility = View.GONE
		binding.expandedArea.visibility = View.GONE
		binding.messageCard.cardElevation = res.elevationDefault.toFloat()
	}

	// Message header styling
	if (message.author.userId == userId)
		binding.author.text = context.getString(R.string.coach_message_title_me)

	// This check runs after the current-user check, so a draft written by the current user shows
	// the draft label.
	if (draft)
		binding.author.text = context.getString(R.string.draft)

	binding.author.setTextColor(
		when {
			pending -> res.red
			isExpanded || unread -> res.green
			else -> res.twilight
		},
	)
	// The status area shows for pending messages or drafts. Inside it, a draft hides the pending
	// indicator, so a pending draft shows only the draft indicator.
	binding.statusIndicator.visibility =
		if (!pending && !draft) View.GONE else View.VISIBLE
	binding.pendingIndicator.visibility =
		if (pending && !draft) View.VISIBLE else View.GONE
	binding.draftIndicator.visibility =
		if (draft) View.VISIBLE else View.GONE
	// Pending messages and drafts show no time, so createdAt is read only for other messages.
	if (!pending && !draft) {
		binding.time.visibility = View.VISIBLE
        binding.time.text =
            MessageDateFormatter.formatDateTime(context, message.createdAt.time, isExpanded)
    } else {
        binding.time.visibility = View.GONE
    }

    // Message text styling
    if (isExpanded) {
        binding.messageTextExpanded.visibility = View.VISIBLE
        binding.messageTextExpanded.text = MessageUtil.getBody(message)
        binding.messageTextCollapsed.visibility = View.GONE
    } else {
        binding.messageTextExpanded.visibility = View.GONE
        binding.messageTextCollapsed.text = MessageUtil.getBodyPreview(message)
        binding.messageTextCollapsed.visibility = View.VISIBLE
    }
    val textColor = when {
        isExpanded || unread -> res.midnight
        else -> res.noon
    }
    binding.messageTextExpanded.setTextColor(textColor)
    binding.messageTextCollapsed.setTextColor(textColor)
    // Only the collapsed text gets the unread style; the expanded text keeps whatever style it
    // already has.
    val textStyle = when {
        unread -> SpringTextStyle.Little2
        else -> SpringTextStyle.Little1
    }
    textStyle.applyTo(binding.messageTextCollapsed)

}

fun renderBuyBundleButton(
    binding: ListItemMessageBinding,
    message: Message,
    onButtonClick: () -> Unit,
) {
    // The tracking event fires every time a row with the button is bound, not once per message.
    if (message.attributes.any { it == MessageAttributes.BUY_BUNDLE_BUTTON }) {
        Track.Coach.bundleAdvertisementDisplayed()
        binding.messageButton.visibility = View.VISIBLE
        binding.messageButton.setOnClickListener { onButtonClick() }
    } else {
        binding.messageButton.visibility = View.GONE
    }
}
