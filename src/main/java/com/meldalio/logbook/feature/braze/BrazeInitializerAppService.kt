package com.meldalio.logbook.feature.braze

import android.content.Context
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.meldalio.logbook.common.appservice.AppService

class BrazeInitializerAppService(
    private val context: Context,
    private val brazeEnablementObserver: BrazeEnablementObserver,
    private val brazeInAppUrlActionListener: BrazeInAppUrlActionListener,
) : AppService {

    /**
     * Disabled first, so Braze stays off until both session and flag are known. The listener is
     * set before observing because startObserving suspends while collection runs.
     */
    override suspend fun start() {
        // keep the SDK disabled until the enablement observer enables it
        Braze.disableSdk(context.applicationContext)

        BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(
            brazeInAppUrlActionListener,
        )

        // We need to start the enablement observer, because it will take care of setting up
        // the braze SDK and at a later point, it will also take care of logging in and out
        // of braze
        brazeEnablementObserver.startObserving()
    }
}
