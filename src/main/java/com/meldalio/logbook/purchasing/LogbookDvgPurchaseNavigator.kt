/*
 * Opens DvgWebViewActivity for a result from the activity that CurrentActivityProvider reports,
 * passing the caller's request code so the result comes back to that activity. When there is no
 * current activity, nothing starts and a non-fatal crash is logged instead.
 */
package com.meldalio.logbook.purchasing

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.DvgPurchaseNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.shop.dvg.DvgWebViewActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookDvgPurchaseNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : DvgPurchaseNavigator {

    override fun goToDvgPurchaseScreen(requestCode: Int) {
        currentActivityProvider.currentActivity?.let {
            it.startActivityForResult(
                Intent(it, DvgWebViewActivity::class.java),
                requestCode,
                null
            )
        } ?: run {
            Log.logNonFatalCrash("Dvg Purchasing screen can only be displayed while the app is in foreground.")
        }
    }
}
