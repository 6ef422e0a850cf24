/*
 * Opens the purchase screen on top of whichever activity the injected provider reports as current,
 * looking it up again on each call instead of keeping a reference.
 */
package com.meldalio.logbook.purchasing

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.purchasing.PurchaseNavigator
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookPurchaseNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : PurchaseNavigator {
    override fun goToPurchaseScreen(source: PaymentSource) {
        // Only a FragmentActivity can host the purchase flow, so a null activity or any other
        // activity type skips navigation and is reported through Log.logNonFatalCrash instead of
        // throwing.
        when (val currentActivity = currentActivityProvider.currentActivity) {
            is FragmentActivity -> PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                currentActivity,
                source
            )

            else -> Log.logNonFatalCrash("Purchasing screen can only be displayed while the app is in foreground.")
        }
    }
}
