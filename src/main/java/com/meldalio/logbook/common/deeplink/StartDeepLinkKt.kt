/*
 * Builds an ACTION_VIEW intent from a deep link's url and starts it from any Context;
 * FLAG_ACTIVITY_NEW_TASK is added by default, which a non-Activity context needs to start an
 * activity.
 */
package com.meldalio.logbook.common.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

fun DeepLink.intent(newTask: Boolean = true): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return intent
}

fun Context.start(deepLink: DeepLink, newTask: Boolean = true) {
    startActivity(deepLink.intent(newTask))
}
