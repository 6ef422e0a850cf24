/*
 * Implements ShopNavigator by launching ShopActivity from the activity that
 * CurrentActivityProvider reports. The requested ShopType is wrapped in ShopActivity.Args and
 * stored under Args.KEY, where onCreate reads it back.
 */
package com.meldalio.logbook.feature.subscription.shop

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator
import com.meldalio.logbook.common.crossmodulenavigation.ShopType
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentActivity
import javax.inject.Inject

class ShopActivityNavigator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : ShopNavigator {

    override fun goToShop(type: ShopType, requestCode: Int?) {
        // Inside run, this is the current activity, which serves as both the intent context and
        // the launcher.
        currentActivityProvider.requireCurrentActivity().run {
            val args = ShopActivity.Args(type)
            // With no request code the shop opens without reporting back. With one,
            // startActivityForResult lets the caller see RESULT_OK after a finished purchase or
            // RESULT_CANCELED otherwise.
            if (requestCode == null) {
                startActivity(Intent(this, ShopActivity::class.java).apply {
                    putExtra(ShopActivity.Args.KEY, args)
                }, null)
            } else {
                startActivityForResult(Intent(this, ShopActivity::class.java).apply {
                    putExtra(ShopActivity.Args.KEY, args)
                }, requestCode, null)
            }
        }
    }
}
