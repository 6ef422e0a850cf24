/*
 * Stores the application context given to init and builds the theme type that matches a style. A
 * ColorBasedMessageViewStyle gets a ColorBasedMessageViewTheme, and a StyleBasedMessageViewStyle
 * gets a StyleBasedMessageViewTheme. init must run before newInstance, otherwise reading the
 * lateinit context throws UninitializedPropertyAccessException.
 */
package com.meldalio.ui.components.messageview.android.theme

import android.annotation.SuppressLint
import android.content.Context
import com.meldalio.ui.components.messageview.InternalMessageViewApi
import com.meldalio.ui.components.messageview.internal.ColorBasedMessageViewStyle
import com.meldalio.ui.components.messageview.internal.MessageViewStyle
import com.meldalio.ui.components.messageview.internal.StyleBasedMessageViewStyle

@InternalMessageViewApi
class MessageViewThemeFactory private constructor() {

    companion object {

        /**
         * Only applicationContext is ever assigned here, so the static field never holds an
         * Activity.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var externalContext: Context

        internal fun init(context: Context) {
            externalContext = context.applicationContext
        }

        fun newInstance(
            messageViewStyle: MessageViewStyle
        ): MessageViewTheme {
            // The when has no else branch, so it compiles only while these two types cover every
            // MessageViewStyle subtype.
            return when (messageViewStyle) {
                is ColorBasedMessageViewStyle ->
                    ColorBasedMessageViewTheme(externalContext, messageViewStyle)

                is StyleBasedMessageViewStyle ->
                    StyleBasedMessageViewTheme(externalContext, messageViewStyle)
            }
        }
    }
}
