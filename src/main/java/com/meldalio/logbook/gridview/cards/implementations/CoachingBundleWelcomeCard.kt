/*
 * Coaching welcome card built on MessagingCard. When the unread messages are loaded, it checks
 * that there is exactly one and shows it as the heading and body under a "read message" button.
 * Auto-tracking is switched on.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.strings.R

class CoachingBundleWelcomeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MessagingCard(context, attrs, defStyle) {

    override val type: String
        get() = TYPE

    override val isAutoTrackEnabled: Boolean
        get() = true

    init {
        priority = 1400
    }

    override fun onUnreadMessagesLoaded(unreadMessages: List<Message>) {
        // require throws IllegalArgumentException for any other count. For example, 0 or 2 unread
        // messages both fail before any text is set.
        require(unreadMessages.size == 1) { "there must be exactly one unread message" }
        setPrimaryButtonText(R.string.coach_message_preview_card_read_message_cta)
        // Because of the check above, first() is the only message in the list.
        setHeadingAndBodyText(unreadMessages.first())
    }

    companion object {

        const val TYPE = "coaching_welcome_card_bundle"
    }
}
