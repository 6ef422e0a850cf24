/*
 * Handles custom URL actions from Braze HTML in-app messages. A URL opens in the in-app browser
 * only when its query carries the keep-open key set to true.
 */
package com.meldalio.logbook.feature.braze

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.meldalio.logbook.common.web.BrowserNavigator

class BrazeInAppUrlActionListener(
    private val browserNavigator: BrowserNavigator,
) : IHtmlInAppMessageActionListener {
    override fun onOtherUrlAction(
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean {
        val keepInAppMessageOpenRaw = queryBundle.getString(QUERY_KEY_KEEP_MESSAGE_OPEN)
        // toBoolean accepts only "true", ignoring case, so a missing key, an empty value or "1"
        // all give false.
        val keepInAppMessageOpen = keepInAppMessageOpenRaw?.toBoolean() ?: false

        // False reports the action as not handled here; otherwise the navigator's result is
        // returned.
        return if (keepInAppMessageOpen) {
            browserNavigator.goToInAppBrowser(url)
        } else {
            false
        }
    }

    companion object {
        const val QUERY_KEY_KEEP_MESSAGE_OPEN = "msKeepMessageOpen"
    }
}
