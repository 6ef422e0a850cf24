/*
 * Turns a view's window insets into a flow of top and bottom insets, plus whether the keyboard is
 * showing. The View extension installs an insets listener that converts each dispatch and sends it
 * into a callback flow. Before that, it emits the insets the view already has, or zeros when there
 * are none, and equal consecutive values are dropped. The listener is cleared when collection
 * stops.
 */
package com.meldalio.logbook.integration.navigation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

data class VerticalInsets(
    val top: Int,
    val bottom: Int,
    val isImeVisible: Boolean,
)

internal fun WindowInsetsCompat.toVerticalInsets(
    includeIme: Boolean
): VerticalInsets {
    val systemBarInsets = getInsets(WindowInsetsCompat.Type.systemBars())
    /**
     * True only when the IME is both included and visible. For example, with a keyboard 800 high
     * and a navigation bar 48 high, bottom is 800 and isImeVisible is true, while with includeIme
     * false, bottom is 48 and isImeVisible is false.
     */
    val imeInsetBottom = includeIme && isVisible(WindowInsetsCompat.Type.ime())
    return VerticalInsets(
        systemBarInsets.top,
        if (imeInsetBottom) {
            val imeBar = getInsets(WindowInsetsCompat.Type.ime())
            imeBar.bottom
        } else {
            systemBarInsets.bottom
        },
        imeInsetBottom
    )
}

fun View.verticalInsets(
    includeIme: Boolean = true,
    consumeInsets: Boolean = false,
): Flow<VerticalInsets> = callbackFlow {
    ViewCompat.setOnApplyWindowInsetsListener(this@verticalInsets) { _, insets ->
        trySend(insets.toVerticalInsets(includeIme))
        // Returning CONSUMED keeps the insets from reaching descendant views; otherwise they pass
        // on unchanged.
        if (consumeInsets) WindowInsetsCompat.CONSUMED else insets
    }
    // Asks for a new insets dispatch so the freshly set listener fires even if insets were applied
    // before it was registered.
    ViewCompat.requestApplyInsets(this@verticalInsets)
    // The flow stays open until the collector cancels, and then the listener is removed.
    awaitClose { ViewCompat.setOnApplyWindowInsetsListener(this@verticalInsets, null) }
}.onStart {
    // Start with the insets the view already has, if it is attached.
    val rootInsets = ViewCompat.getRootWindowInsets(this@verticalInsets)
    // Root insets are null while the view is not attached to a window.
    if (rootInsets != null) {
        // A later listener value equal to this one is not emitted again, because of
        // distinctUntilChanged.
        emit(rootInsets.toVerticalInsets(includeIme))
    } else {
        emit(VerticalInsets(0, 0, false))
    }
}.distinctUntilChanged()
