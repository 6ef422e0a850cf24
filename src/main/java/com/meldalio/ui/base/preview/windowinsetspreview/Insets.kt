/*
 * Feeds chosen insets to Compose content by hosting it in an AndroidView. That view's compose view
 * ignores the insets it receives, gives each child the given WindowInsetsCompat instead, and
 * reports them consumed to its parent. Helpers build Insets and merge them edge by edge.
 */
package com.meldalio.ui.base.preview.windowinsetspreview

import android.view.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Show the content applying the WindowInsetsCompat.
 */
@Composable
fun WindowInsetsInjector(
    windowInsets: WindowInsetsCompat,
    content: @Composable () -> Unit,
) {
    // The factory runs only once, so the view reads these state holders to see the newest content
    // and insets rather than the first arguments.
    val currentContent by rememberUpdatedState(content)
    val currentWindowInsets by rememberUpdatedState(windowInsets)
    AndroidView(
        factory = { context ->
            object : AbstractComposeView(context) {
                @Composable
                override fun Content() {
                    currentContent()
                }

                // The incoming insets are dropped. Each child gets a fresh copy built from
                // currentWindowInsets, and returning CONSUMED stops the parent from passing them
                // on.
                override fun dispatchApplyWindowInsets(insets: android.view.WindowInsets): android.view.WindowInsets {
                    for (i in 0 until childCount) {
                        getChildAt(i).dispatchApplyWindowInsets(
                            WindowInsets(currentWindowInsets.toWindowInsets())
                        )
                    }
                    return WindowInsetsCompat.CONSUMED.toWindowInsets()!!
                }

                @Deprecated("Deprecated in Java")
                override fun requestFitSystemWindows() {
                    dispatchApplyWindowInsets(WindowInsets(currentWindowInsets.toWindowInsets()!!))
                }
            }
        },
        update = { view ->
            // Reading the state makes this update run again when the insets change.
            currentWindowInsets
            view.requestApplyInsets()
        },
    )
}

/**
 * Any edge left out stays 0. For example, insets(top = 24) gives (0,24,0,0).
 */
fun insets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): Insets {
    return Insets.of(left, top, right, bottom)
}

/**
 * Takes the larger value edge by edge. For example, (0,24,0,0) and (0,10,0,48) give (0,24,0,48).
 */
fun Insets.union(other: Insets): Insets = Insets.max(this, other)
