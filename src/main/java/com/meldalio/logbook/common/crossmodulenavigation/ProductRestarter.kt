/*
 * Restarts the product from a given Activity, without the splash screen by default.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.app.Activity

interface ProductRestarter {

    fun restartFrom(
        activity: Activity,
        showSplashScreen: Boolean = false,
    )
}
