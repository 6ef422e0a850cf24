/*
 * Welcome card that shows one unread coaching message, filling its heading, body and button text
 * once MessagingCard reports the unread messages.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.strings.R

@Deprecated(message = "Will be removed in MAD-5683.")
class CoachingWelcomeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MessagingCard(context, attrs, defStyle) {

    init {
        setPriority(1400)
    }

    override val isAutoTrackEnabled: Boolean
        get() = true

    override fun onUnreadMessagesLoaded(unreadMessages: MutableList<Message>) {
        // A count other than one, an empty list included, throws IllegalArgumentException here
        // before any card text is set.
        require(unreadMessages.size == 1) { "there must be exactly one unread message" }

        setPrimaryButtonText(R.string.coach_message_preview_card_read_message_cta)
        setHeadingAndBodyText(unreadMessages.first())
    }

    override val type: String
        get() = TYPE

    companion object {

        const val TYPE: String = "coaching_welcome_card_bundle"
    }
}
