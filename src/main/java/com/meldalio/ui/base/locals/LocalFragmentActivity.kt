package com.meldalio.ui.base.locals

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.fragment.app.FragmentActivity

/**
 * The current [FragmentActivity], taken from the current activity.
 * Reading it throws if that activity is not a [FragmentActivity].
 */
val LocalFragmentActivity: ProvidableCompositionLocal<FragmentActivity> = compositionLocalWithComputedDefaultOf {
    // The as? cast yields null both when no activity is provided and when it is not a
    // FragmentActivity, so either case fails on read.
    LocalActivity.currentValue as? FragmentActivity
        ?: error("Can only be called in the context of a FragmentActivity.")
}
