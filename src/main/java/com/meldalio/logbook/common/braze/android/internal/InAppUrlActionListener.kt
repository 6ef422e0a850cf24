/*
 * Opens URLs tapped in HTML in-app messages in the in-app browser when their query asks for the
 * message to stay open.
 */
package com.meldalio.logbook.common.braze.android.internal

import android.os.Bundle
import com.appboy.models.IInAppMessage
import com.appboy.ui.inappmessage.listeners.AppboyDefaultHtmlInAppMessageActionListener
import com.meldalio.logbook.common.web.BrowserNavigator

internal class InAppUrlActionListener(
    private val browserNavigator: BrowserNavigator
) : AppboyDefaultHtmlInAppMessageActionListener() {

    override fun onOtherUrlAction(inAppMessage: IInAppMessage?, url: String, queryBundle: Bundle?): Boolean {
        // Only a value that toBoolean reads as true counts, so a null bundle, an absent key or any
        // other text returns false.
        return if (queryBundle?.getString(QUERY_KEY_KEEP_MESSAGE_OPEN)?.toBoolean() == true) {
            browserNavigator.goToInAppBrowser(url)
            true
        } else {
            false
        }
    }

    companion object {
        private const val QUERY_KEY_KEEP_MESSAGE_OPEN = "msKeepMessageOpen"
    }
}
