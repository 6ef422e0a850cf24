/*
 * Shows and dismisses the CGM-disabled message screen. showMessageView builds the view through
 * CgmDisabledMessageViewBuilder and displays it. closeWarning later finishes that screen, but only
 * if the current activity is a MessageActivity, and then opens Home.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import android.content.Context
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.android.view.MessageActivity

class CgmDisabledUICoordinator(
    private val currentActivityProvider: CurrentActivityProvider,
    private val context: Context,
    private val cgmDisabledMessageViewBuilder: CgmDisabledMessageViewBuilder,
) {

    fun closeWarning() {
        (currentActivityProvider.currentActivity as? MessageActivity)?.let {
            // If the activity is already finishing, the call does nothing, so a repeated close
            // does not launch Home a second time.
            if (!it.isFinishing) {
                it.finish()
                // show Home activity when closing warning message
                context.applicationContext.startActivity(
                    HomeDeepLink.intent()
                )
            }
        }
    }

    fun showMessageView(
        onAcknowledge: () -> Unit,
        onClose: () -> Unit,
    ) {
        cgmDisabledMessageViewBuilder
            .createMessageView(onAcknowledge, onClose)
            .createAndShow()
    }
}
