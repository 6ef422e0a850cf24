/*
 * Data binding adapters that let layouts set a SwipeRefreshLayout's refreshing state, scheme color
 * and gesture enablement, and tint any view's background, through app: attributes.
 */
package com.meldalio.logbook.util

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldalio.logbook.common.extension.android.tint
import kotlin.jvm.JvmStatic

object BindingAdapter {

    @androidx.databinding.BindingAdapter("app:isRefreshing")
    @JvmStatic
    fun SwipeRefreshLayout.showRefreshing(showRefreshing: Boolean) {
        isRefreshing = showRefreshing
    }

    @androidx.databinding.BindingAdapter("app:schemeColor")
    @JvmStatic
    fun SwipeRefreshLayout.setSchemeColor(color: Int) {
        setColorSchemeColors(color)
    }

    @androidx.databinding.BindingAdapter("app:enable")
    @JvmStatic
    fun SwipeRefreshLayout.setGestureEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    @androidx.databinding.BindingAdapter("app:tintBackground")
    @JvmStatic
    fun View.tintBackground(@ColorRes colorResId: Int) {
        background.tint(ContextCompat.getColor(context, colorResId))
    }
}
