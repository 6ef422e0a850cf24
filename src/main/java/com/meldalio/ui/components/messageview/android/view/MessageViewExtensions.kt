/*
 * View helpers for message screens. One maps a ClickType to the matching click Flow, and the other
 * shows or hides a view, running a setup block only when the view is shown.
 */
package com.meldalio.ui.components.messageview.android.view

import android.view.View
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.messageview.internal.ClickType
import kotlinx.coroutines.flow.Flow

internal fun <T : View> T.clickWith(clickType: ClickType): Flow<Unit> {
    return when (clickType) {
        ClickType.Click -> clicks()
        ClickType.SingleClick -> singleClick()
        is ClickType.Throttled -> throttledClicks(clickType.durationMillis)
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T : View> T.visibleWhen(
    condition: Boolean,
    noinline block: T.() -> Unit = {},
) {
    // A false condition gives GONE, not INVISIBLE, so the hidden view takes no layout space; block
    // runs after VISIBLE is set.
    visibility = when {
        condition -> View.VISIBLE
        else -> View.GONE
    }
    if (condition) block()
}
