/*
 * Convenience accessors over CurrentActivityProvider. The get variant returns null when no
 * activity is resumed or it is not a FragmentActivity, while the require variants throw
 * IllegalStateException via error in those cases.
 */
@file:JvmName("CurrentActivityProviderKt")

package com.meldalio.logbook.common.legacy.currentactivity

import android.app.Activity
import androidx.fragment.app.FragmentActivity

fun CurrentActivityProvider.getCurrentFragmentActivity(): FragmentActivity? =
    currentActivity as? FragmentActivity

fun CurrentActivityProvider.requireCurrentActivity(): Activity =
    currentActivity
        ?: error("Current Activity is null. Either app is in background or no Activity is resumed.")

fun CurrentActivityProvider.requireCurrentFragmentActivity(): FragmentActivity =
    requireCurrentActivity() as? FragmentActivity
        ?: error("Current Activity is not a FragmentActivity.")
