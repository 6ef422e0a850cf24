/*
 * Binds one coaching message into a list-item view binding. renderMessage sets the row's margin,
 * divider, elevation, title, colors, status indicators, time and body text from three flags:
 * whether the row is expanded, unread, pending or a draft. renderBuyBundleButton separately shows
 * or hides the action button from the message's attributes. The two functions touch different
 * views of the same binding, so their call order does not matter.
 */
package com.meldalio.logbook.feature.coaching

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.android.coaching.Message
import com.meldalio.android.coaching.MessageAttributes
import com.meldalio.logbook.common.coach.CoachTrack
import com.meldalio.logbook.feature.coaching.databinding.ListItemMessageBinding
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
    with(binding) {
        // A row is expanded when it is the selected position or when alwaysExpanded opens every
        // row; e.g. position 3 with expandedPosition 3 expands, position 4 expands only if
        // alwaysExpanded is true.
        val showAsExpanded = position == expandedPosition || alwaysExpanded
        val newMessage = message.isUnread
        // Status 1 marks a message that has not been sent yet.
        val isPending = message.status == 1
        val isDraft = message.isDraft

        // New layout params are set on every bind, so the bottom margin from an earlier bind of
        // the same binding is always replaced.
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            if (showAsExpanded) {
                setMargins(0, 0, 0, res.marginSmall)
            } else {
                setMargins(0, 0, 0, 0)
            }
        }

        if (showAsExpanded) {
            headerDivider.setBackgroundColor(res.light)
            headerSpace.visibility = View.VISIBLE
            // With alwaysExpanded, expandedArea stays hidden even though the row is treated as
            // expanded everywhere else.
            expandedArea.visibility = if (alwaysExpanded) View.GONE else View.VISIBLE
            messageCard.cardElevation = res.elevationExpanded
        } else {
            // Color 0 is fully transparent, so the divider disappears without changing its
            // visibility.
            headerDivider.setBackgroundColor(0)
            headerSpace.visibility = View.GONE
            expandedArea.visibility = View.GONE
            messageCard.cardElevation = res.elevationDefault
        }

        // The author text is only written in these two cases and is otherwise left as it was. The
        // draft label runs second, so it wins over the "me" title.
        if (message.author.userId == userId) {
            author.text = context.getString(com.meldalio.logbook.common.strings.R.string.coach_message_title_me)
        }

        if (isDraft) {
            author.text = context.getString(com.meldalio.logbook.common.strings.R.string.draft)
        }

        // Pending takes priority, so a pending unread message is red, not green.
        val messageTitleColor = when {
            isPending -> res.red
            showAsExpanded || newMessage -> res.green
            else -> res.twilight
        }
        author.setTextColor(messageTitleColor)
        statusIndicator.visibility = if (isPending || isDraft) View.VISIBLE else View.GONE
        // A draft with status 1 shows only the draft indicator, while statusIndicator shows for
        // either case.
        pendingIndicator.visibility = if (isPending && !isDraft) View.VISIBLE else View.GONE
        draftIndicator.visibility = if (isDraft) View.VISIBLE else View.GONE

        if (!isPending && !isDraft) {
            time.visibility = View.VISIBLE
            time.text = MessageDateFormatter.formatDateTime(
                context,
                message.createdAt.time,
                showAsExpanded
            )
        } else {
            time.visibility = View.GONE
        }

        if (showAsExpanded) {
            messageTextExpanded.visibility = View.VISIBLE
            messageTextExpanded.text = MessageUtil.getBody(message)
            messageTextCollapsed.visibility = View.GONE
        } else {
            messageTextExpanded.visibility = View.GONE
            messageTextCollapsed.text = MessageUtil.getBodyPreview(message)
            messageTextCollapsed.visibility = View.VISIBLE
        }

        // Both text views get the same color, whichever one is visible.
        val messageTextColor = if (showAsExpanded || newMessage) {
            res.midnight
        } else {
            res.noon
        }
        messageTextExpanded.setTextColor(messageTextColor)
        messageTextCollapsed.setTextColor(messageTextColor)

        // Only the collapsed text gets this style; the expanded text keeps its own.
        val style = if (newMessage) SpringTextStyle.Little2 else SpringTextStyle.Little1
        style.applyTo(messageTextCollapsed)
    }
}

fun renderBuyBundleButton(
    binding: ListItemMessageBinding,
    message: Message,
    onButtonClick: () -> Unit,
) {
    with(binding) {
        // The tracking call fires on every bind where the attribute is present, so rebinding the
        // same row reports it again.
        if (message.attributes.any { attribute -> attribute == MessageAttributes.BUY_BUNDLE_BUTTON }) {
            CoachTrack.bundleAdvertisementDisplayed()
            messageButton.visibility = View.VISIBLE
            messageButton.setOnClickListener { onButtonClick() }
        } else {
            messageButton.visibility = View.GONE
        }
    }
}
