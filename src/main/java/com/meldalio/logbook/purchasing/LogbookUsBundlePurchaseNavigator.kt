/*
 * Opens UsBundleWebViewActivity for a result from the activity that CurrentActivityProvider
 * reports. It forwards the request code and, when present, the utmParameters and KEY_SOURCE
 * strings as intent extras. When there is no current activity, nothing starts and a non-fatal
 * crash is logged.
 */
package com.meldalio.logbook.purchasing

import android.content.Intent
import android.os.Bundle
import com.meldalio.logbook.common.crossmodulenavigation.UsBundlePurchaseNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.shop.bundle.UsBundleWebViewActivity
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LogbookUsBundlePurchaseNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider
) : UsBundlePurchaseNavigator {

    override fun goToUsBundlePurchaseScreen(
        requestCode: Int,
        utmParameters: String?,
        keySource: String?
    ) {
        currentActivityProvider.currentActivity?.let {
            val bundle = Bundle()
            val intent: Intent
            // Null arguments are skipped, so the bundle holds none, one or both of the two keys.
            utmParameters?.let { bundle.putString("utmParameters", it) }
            keySource?.let { bundle.putString("KEY_SOURCE", it) }

            // Both branches build the same intent, and extras are attached only when at least one
            // string was added; for example, passing both as null gives a bare intent.
            if (bundle.isEmpty) {
                intent = Intent(it, UsBundleWebViewActivity::class.java)
            } else {
                intent = Intent(it, UsBundleWebViewActivity::class.java)
                intent.putExtras(bundle)
            }
            it.startActivityForResult(intent, requestCode, null)

        } ?: run {
            Log.logNonFatalCrash("US Bundle Purchasing screen can only be displayed while the app is in foreground.")
        }
    }

}
