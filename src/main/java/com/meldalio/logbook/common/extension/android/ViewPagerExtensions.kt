/*
 * Exposes a ViewPager2's page selections as a Flow of positions. It registers a callback when
 * collection starts and unregisters it when collection stops.
 */
package com.meldalio.logbook.common.extension.android

import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun ViewPager2.pageSelection() = callbackFlow<Int> {
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // trySend is used because the callback cannot suspend.
            trySend(position)
        }
    }
    registerOnPageChangeCallback(pageChangeCallback)
    awaitClose {
        unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
