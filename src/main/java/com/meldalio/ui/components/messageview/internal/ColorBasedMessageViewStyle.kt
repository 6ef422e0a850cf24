/*
 * Colour-resource styles for message views, one per message type, each passing its fixed
 * MessageViewType to the sealed parent and also implementing the matching MessageViewStyle
 * subtype. Info and Reminder take all colour fields as constructor values, while Error and Warning
 * store only the accent colour. On Error and Warning, reading any other field throws
 * IllegalStateException through error(), so callers must check the variant first.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.ErrorMessageViewType
import com.meldalio.ui.components.messageview.InfoMessageViewType
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.MessageViewType
import com.meldalio.ui.components.messageview.ReminderMessageViewType
import com.meldalio.ui.components.messageview.WarningMessageViewType

@InternalMessageViewApi
sealed class ColorBasedMessageViewStyle(
    override val type: MessageViewType,
) : MessageViewStyle {

    /**
     * Accent colour resource ID, and the only field that every variant stores, so it is the one
     * field that can be read without checking the variant.
     */
    abstract val colorAccentRes: Int
    abstract val colorPrimaryDarkRes: Int
    abstract val colorPrimaryRes: Int
    /**
     * Null is a stored value only on Info and Reminder; on Error and Warning the getter throws
     * before any value is returned.
     */
    abstract val titleTextColorRes: Int?
    abstract val isAppearanceLightStatusBars: Boolean?

    data class Error(
        override val colorAccentRes: Int
    ) : ColorBasedMessageViewStyle(ErrorMessageViewType), MessageViewStyle.Error {
        // These getters have no backing field, so the generated equals, hashCode, copy and
        // toString use only colorAccentRes and never trigger the throws.
        override val colorPrimaryRes: Int
            get() = error("ColorBasedMessageViewStyle.Error does not support colorPrimary")
        override val colorPrimaryDarkRes: Int
            get() = error("ColorBasedMessageViewStyle.Error does not support colorPrimaryDark")
        override val titleTextColorRes: Int?
            get() = error("ColorBasedMessageViewStyle.Error does not support titleTextColor")
        override val isAppearanceLightStatusBars: Boolean?
            get() = error("ColorBasedMessageViewStyle.Error does not support isAppearanceLightStatusBars")
    }

    /**
     * Stores all five values, so every field can be read without throwing.
     */
    data class Info(
        override val colorPrimaryRes: Int,
        override val colorPrimaryDarkRes: Int,
        override val colorAccentRes: Int,
        override val titleTextColorRes: Int?,
        override val isAppearanceLightStatusBars: Boolean?,
    ) : ColorBasedMessageViewStyle(InfoMessageViewType), MessageViewStyle.Info

    data class Reminder(
        override val colorPrimaryRes: Int,
        override val colorPrimaryDarkRes: Int,
        override val colorAccentRes: Int,
        override val titleTextColorRes: Int?,
        override val isAppearanceLightStatusBars: Boolean?,
    ) : ColorBasedMessageViewStyle(ReminderMessageViewType), MessageViewStyle.Reminder

    /**
     * Follows the same pattern as Error: only the accent colour is stored and the other four
     * getters throw, each with a Warning-specific message.
     */
    data class Warning(
        override val colorAccentRes: Int
    ) : ColorBasedMessageViewStyle(WarningMessageViewType), MessageViewStyle.Warning {
        override val colorPrimaryRes: Int
            get() = error("ColorBasedMessageViewStyle.Warning does not support colorPrimary")
        override val colorPrimaryDarkRes: Int
            get() = error("ColorBasedMessageViewStyle.Warning does not support colorPrimaryDark")
        override val titleTextColorRes: Int?
            get() = error("ColorBasedMessageViewStyle.Warning does not support titleTextColor")
        override val isAppearanceLightStatusBars: Boolean?
            get() = error("ColorBasedMessageViewStyle.Warning does not support isAppearanceLightStatusBars")
    }
}
