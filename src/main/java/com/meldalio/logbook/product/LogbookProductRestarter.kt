/*
 * Restarts the product by launching LogbookProductActivity with a splash-screen flag, then
 * finishing the calling activity and its affinity stack.
 */
package com.meldalio.logbook.product

import android.app.Activity
import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter

class LogbookProductRestarter : ProductRestarter {
    override fun restartFrom(activity: Activity, showSplashScreen: Boolean) {
        val intent = Intent(
            activity,
            LogbookProductActivity::class.java,
        ).apply {
            putExtra("LogbookProductActivity.EXTRA_SHOW_SPLASH_SCREEN", showSplashScreen)
            // NEW_TASK with CLEAR_TASK clears the existing task before the activity starts, so no
            // old screens remain beneath it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
