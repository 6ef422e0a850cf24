/*
 * Lets a HomeFragment's header replacement be passed around as a two-argument suspend function
 * value taking a header type and a continuation.
 */
package com.meldalio.logbook.feature.home.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend-adapted reference to the fragment's replaceHeaderIfDistinct.
internal class HomeFragmentBindState2(
    `receiver`: Any,
) : AdaptedFunctionReference(
    2,
    `receiver`,
    HomeFragment::class.java,
    "replaceHeaderIfDistinct",
    "replaceHeaderIfDistinct(Lcom/meldalio/logbook/feature/home/ui/HomeViewModel\$HeaderType;)V",
    4,
),
    (HomeViewModel.HeaderType, Continuation<Unit>) -> Any? {
    /**
     * The stored receiver is cast back to HomeFragment on every call, so any other receiver fails
     * only when invoked; the result of the static bridge is returned as is, which may be a
     * suspension marker.
     */
    override operator fun invoke(type: HomeViewModel.HeaderType, continuation: Continuation<Unit>): Any? =
        HomeFragment.`bindState$replaceHeaderIfDistinct`(this.receiver as HomeFragment, type, continuation)
}
