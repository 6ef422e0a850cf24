/*
 * Provides a theme-based variant of each of the four message view styles (error, info, reminder,
 * warning). Each variant carries a theme resource id. It passes its fixed MessageViewType to the
 * sealed base and also implements the matching MessageViewStyle subtype, so code can use it either
 * as a style of that kind or as a holder of a theme id.
 */
package com.meldalio.ui.components.messageview.internal

import com.meldalio.ui.components.messageview.ErrorMessageViewType
import com.meldalio.ui.components.messageview.InfoMessageViewType
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.MessageViewType
import com.meldalio.ui.components.messageview.ReminderMessageViewType
import com.meldalio.ui.components.messageview.WarningMessageViewType

@InternalMessageViewApi
sealed class StyleBasedMessageViewStyle(override val type: MessageViewType) : MessageViewStyle {

    /**
     * Supplied through each variant's constructor; the base class itself stores only the type.
     */
    abstract val themeResId: Int

    data class Error(override val themeResId: Int) : StyleBasedMessageViewStyle(ErrorMessageViewType),
        MessageViewStyle.Error
    data class Info(override val themeResId: Int) : StyleBasedMessageViewStyle(InfoMessageViewType),
        MessageViewStyle.Info
    data class Reminder(override val themeResId: Int) : StyleBasedMessageViewStyle(ReminderMessageViewType),
        MessageViewStyle.Reminder
    data class Warning(override val themeResId: Int) : StyleBasedMessageViewStyle(WarningMessageViewType),
        MessageViewStyle.Warning
}
