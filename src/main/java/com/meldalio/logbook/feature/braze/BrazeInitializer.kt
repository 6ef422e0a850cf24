package com.meldalio.logbook.feature.braze

import android.content.Context
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.braze.Braze
import javax.inject.Inject

/**
 * Responsible for the initialization of Braze-related components.
 */
class BrazeInitializer @Inject constructor(
    private val context: Context,
    private val brazeEnablementObserver: BrazeEnablementObserver,
    private val brazeInAppUrlActionListener: BrazeInAppUrlActionListener,
) {

    /**
     * The SDK is disabled before anything else, so Braze stays off until something re-enables it;
     * the observer is started last.
     */
    fun initialize() {
        // make sure Braze is off
        Braze.disableSdk(context.applicationContext)

        // Custom In App HTML Message Url listener
        AppboyInAppMessageManager.getInstance()
            .setCustomHtmlInAppMessageActionListener(brazeInAppUrlActionListener)

        brazeEnablementObserver.startObserving()
    }
}
