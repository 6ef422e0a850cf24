package com.meldalio.ui.components.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

/**
 * Shows the associated view while the dependent scroll view has content below its visible area,
 * and hides it otherwise.
 */
class ShadowBehavior<V : View>(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<V>() {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is NestedScrollView || dependency is android.widget.ScrollView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        updateVisibility(child, dependency)
        // A view holds a single scroll listener, so this replaces the earlier one; it keeps
        // visibility in step while scrolling between dependency changes.
        dependency.setOnScrollChangeListener { _, _, _, _, _ ->
            updateVisibility(child, dependency)
        }
        return true
    }

    /**
     * If the scrollable content extends below the bottom of the visible viewport, set the visibility to [View.VISIBLE]
     * Else set it to [View.GONE]
     */
    private fun updateVisibility(view: View, dependency: View) {
        // layoutDependsOn only accepts scroll views, whose single child holds the content.
        val scrollView = dependency as ViewGroup
        val scrollableHeight = scrollView.getChildAt(0).measuredHeight
        val scrollY = scrollView.scrollY
        // E.g. content 1500, viewport 1000: at scrollY 400, 1500 > 1400 shows it; at 500 it is
        // hidden.
        val visible = scrollableHeight > scrollView.measuredHeight + scrollY
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
