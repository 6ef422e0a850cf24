/*
 * A messaging card that displays one unread coaching message, with a fixed priority set at
 * construction and its button and texts filled in once unread messages are loaded.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.android.coaching.Message
import com.meldalio.logbook.common.strings.R.string as CommonStrings

@Deprecated(message = "Will be removed in MAD-5683.")
class CoachingBundleWelcomeCard : MessagingCard {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        priority = 1400
    }

    override fun getType(): String {
        return TYPE
    }

    override fun isAutoTrackEnabled(): Boolean {
        return true
    }

    override fun onUnreadMessagesLoaded(unreadMessages: List<Message>) {
        // Any count other than one, including an empty list, throws, so callers must deliver
        // exactly one message.
        if (unreadMessages.count() != 1) {
            throw IllegalArgumentException("there must be exactly one unread message")
        }

        setPrimaryButtonText(CommonStrings.coach_message_preview_card_read_message_cta)
        setHeadingAndBodyText(unreadMessages.first())
    }

    companion object {
        const val TYPE = "coaching_welcome_card_bundle"
    }
}
