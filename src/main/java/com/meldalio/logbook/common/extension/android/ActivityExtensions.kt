/*
 * Activity helpers: edge-to-edge setup with transparent status-bar scrims, a checked cast to
 * FragmentActivity, and reified launchers. Each launcher builds an explicit Intent for the target
 * activity class, lets the caller adjust it and then starts it.
 */
package com.meldalio.logbook.common.extension.android

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity

fun ComponentActivity.enableEdgeToEdgeMeldaLio() {
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.auto(
            lightScrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT,
        ) { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        },
    )
}

fun Activity.requireFragmentActivity(): FragmentActivity {
    // Throws instead of returning null when this activity is not a FragmentActivity.
    return this as? FragmentActivity ?: throw IllegalArgumentException("${javaClass.simpleName} needs to be a FragmentActivity.")
}

inline fun <reified T : Activity> Activity.startActivity(
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    startActivity(Intent(this, T::class.java).apply(intentAdjuster), bundle)
}

inline fun <reified T : Activity> Activity.startActivityForResult(
    requestCode: Int,
    bundle: Bundle? = null,
    noinline intentAdjuster: Intent.() -> Unit = {},
) {
    startActivityForResult(Intent(this, T::class.java).apply(intentAdjuster), requestCode, bundle)
}
