/*
 * Binds one coach message into a list-item view. MessageResources resolves colours, a margin and
 * two elevations from a context, so one instance can be passed to each render call. renderMessage
 * derives expanded, unread, pending and draft flags from its arguments. From these it sets the
 * container margin, header divider, card elevation, author label and colour, status indicators,
 * timestamp, body text, body colour and collapsed text style.
 */
package com.meldalio.logbook.feature.coaching

import android.content.Context
import com.meldalio.resources.colors.R as ColorRes
import com.meldalio.resources.dimens.R as DimenRes
import com.meldalio.logbook.common.strings.R as StringRes
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.feature.coaching.databinding.ListItemMessageBinding
import com.meldalio.resources.styles.text.SpringTextStyle

/**
 * Each default is read from the context when the instance is built. A caller can override any
 * single value by passing it explicitly.
 */
data class MessageResources(
    val context: Context,
    val red: Int = context.getColor(ColorRes.color.myhypo),
    val green: Int = context.getColor(ColorRes.color.mybranddark),
    val midnight: Int = context.getColor(ColorRes.color.mymidnight),
    val twilight: Int = context.getColor(ColorRes.color.mytwilight),
    val noon: Int = context.getColor(ColorRes.color.mygray),
    val marginSmall: Int = context.resources.getDimensionPixelSize(DimenRes.dimen.dimen_8),
    val light: Int = context.getColor(ColorRes.color.mylight),
    val elevationDefault: Float =
        context.resources.getDimensionPixelSize(R.dimen.message_elevation_default).toFloat(),
    val elevationExpanded: Float =
        context.resources.getDimensionPixelSize(R.dimen.message_elevation_unread).toFloat(),
)

@Suppress("LongParameterList")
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
    /**
     * An item is expanded when it sits at expandedPosition; for example, position 3 with
     * expandedPosition 3 expands it. alwaysExpanded forces expansion for every item.
     */
    val expanded = (position == expandedPosition) || alwaysExpanded
    val unread = message.isUnread
    // status 1 marks a message that is still pending
    val pending = message.status == 1
    val draft = message.isDraft

    val containerLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    if (expanded) {
        // Only expanded items get a bottom margin, which separates them from the next row.
        containerLayoutParams.setMargins(0, 0, 0, res.marginSmall)
    } else {
        containerLayoutParams.setMargins(0, 0, 0, 0)
    }
    binding.container.layoutParams = containerLayoutParams

    if (expanded) {
        binding.headerDivider.setBackgroundColor(res.light)
        binding.headerSpace.visibility = VISIBLE
        // With alwaysExpanded the header spacing still shows, but expandedArea stays hidden.
        binding.expandedArea.visibility = if (alwaysExpanded) GONE else VISIBLE
        binding.messageCard.cardElevation = res.elevationExpanded
    } else {
        binding.headerDivider.setBackgroundColor(Color.TRANSPARENT)
        binding.headerSpace.visibility = GONE
        binding.expandedArea.visibility = GONE
        binding.messageCard.cardElevation = res.elevationDefault
    }

    if (message.author.userId == userId) {
        binding.author.text = context.getString(StringRes.string.coach_message_title_me)
    }

    /**
     * This runs after the author check, so a draft's label replaces the "me" label.
     */
    if (draft) {
        binding.author.text = context.getString(StringRes.string.draft)
    }

    /**
     * Pending wins and gives red. Otherwise the colour is twilight only when the item is both
     * collapsed and read. For example, a collapsed unread message that is not pending gets green.
     */
    val dateRelatedViewColor = if (pending) {
        res.red
    } else {
        if (!expanded && !unread) {
            res.twilight
        } else {
            res.green
        }
    }
    binding.author.setTextColor(dateRelatedViewColor)

    /**
     * A pending draft shows the status and draft indicators but not the pending one. The timestamp
     * is hidden whenever either flag is set.
     */
    binding.statusIndicator.visibility = if (pending || draft) VISIBLE else GONE
    binding.pendingIndicator.visibility = if (pending && !draft) VISIBLE else GONE
    binding.draftIndicator.visibility = if (draft) VISIBLE else GONE
    if (pending || draft) {
        binding.time.visibility = GONE
    } else {
        binding.time.visibility = VISIBLE
        binding.time.text = MessageDateFormatter.formatDateTime(context, message.createdAt.time, expanded)
    }

    if (expanded) {
        binding.messageTextExpanded.visibility = VISIBLE
        binding.messageTextExpanded.text = message.body
        binding.messageTextCollapsed.visibility = GONE
    } else {
        binding.messageTextExpanded.visibility = GONE
        binding.messageTextCollapsed.text = message.bodyPreview
        binding.messageTextCollapsed.visibility = VISIBLE
    }

    /**
     * The body is midnight when the item is expanded or unread, and noon only for collapsed read
     * items. Both text views get the same colour.
     */
    val messageBodyTextColor = if (expanded || unread) {
        res.midnight
    } else {
        res.noon
    }
    binding.messageTextExpanded.setTextColor(messageBodyTextColor)
    binding.messageTextCollapsed.setTextColor(messageBodyTextColor)
    /**
     * The unread style applies only to the collapsed preview; the expanded text keeps its own
     * style.
     */
    if (unread) {
        SpringTextStyle.Little2.applyTo(binding.messageTextCollapsed)
    } else {
        SpringTextStyle.Little1.applyTo(binding.messageTextCollapsed)
    }
}
