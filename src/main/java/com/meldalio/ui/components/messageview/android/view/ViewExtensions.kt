/*
 * Helpers for message views that toggle visibility and pick a click flow for each button
 * behaviour.
 */
package com.meldalio.ui.components.messageview.android.view

import android.view.View
import com.meldalio.flowbinding.view.clicks
import com.meldalio.flowbinding.view.singleClick
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.ui.components.messageview.api.MessageButtonBehaviour
import kotlinx.coroutines.flow.Flow

/**
 * GONE means a hidden view takes no layout space. The block runs only while the view is shown,
 * after its visibility is set.
 */
internal inline fun <T : View> T.visibleWhen(condition: Boolean, block: T.() -> Unit = {}) {
    visibility = if (condition) {
        View.VISIBLE
    } else {
        View.GONE
    }

    if (condition) block()
}

/**
 * The when covers every subtype of the sealed behaviour, so a new subtype must be handled here.
 */
internal fun <T : View> T.clickWith(buttonBehaviour: MessageButtonBehaviour): Flow<Unit> = when (buttonBehaviour) {
    MessageButtonBehaviour.Click -> clicks()
    MessageButtonBehaviour.SingleClick -> singleClick()
    is MessageButtonBehaviour.Throttled -> throttledClicks(buttonBehaviour.durationMillis)
}
