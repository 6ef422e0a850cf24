/*
 * Exposes the currently resumed activity, or null when there is none.
 */
package com.meldalio.logbook.common.legacy.currentactivity

import android.app.Activity

interface CurrentActivityProvider {

    val currentActivity: Activity?
}
