/*
 * Suspends until the provider reports an activity of the wanted type, polling every interval in
 * milliseconds, 1000 by default.
 */
@file:JvmName("WaitForCurrentActivityKt")

package com.meldalio.logbook.common.legacy.currentactivity

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

@Suppress("detekt:ForbiddenMethodCall")
private suspend inline fun <reified T : Activity> waitForActivityType(
    currentActivityProvider: CurrentActivityProvider,
    pollingDelay: Long = 1000,
): T {
    // Loops with no timeout; it ends only on success or when the calling coroutine is cancelled,
    // since delay is cancellable.
    while (true) {
        val activity = currentActivityProvider.currentActivity as? T
        if (activity != null) {
            return activity
        }
        delay(pollingDelay)
    }
}

suspend fun CurrentActivityProvider.waitForCurrentActivity(pollingInterval: Long = 1000): Activity =
    waitForActivityType(this, pollingInterval)

/**
 * A resumed activity that is not a FragmentActivity keeps this waiting.
 */
suspend fun CurrentActivityProvider.waitForCurrentFragmentActivity(pollingInterval: Long = 1000): FragmentActivity =
    waitForActivityType(this, pollingInterval)
