/*
 * Shows a child view in a coordinator layout only while a sibling scroll view still has content
 * below its visible area. The behavior depends on any ScrollView or NestedScrollView sibling. Each
 * dependency change recomputes visibility and installs a scroll listener that recomputes it on
 * every scroll.
 */
package com.meldalio.cgm.common.styles.shadow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

class ShadowBehavior<V : View> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<V>() {

    /**
     * Compares the first child's height with the visible height plus the scroll offset. For
     * example, with content 1000, viewport 600 and scrollY 300, the sum is 900, so the child is
     * visible; at scrollY 400 it becomes gone.
     */
    private fun updateVisibility(child: View, dependency: View) {
        val scrollView = dependency as ViewGroup
        val scrollViewContentHeight = scrollView.getChildAt(0).measuredHeight
        val scrollViewVisibleHeight = scrollView.measuredHeight
        val scrollViewHeightWithOffset = scrollViewVisibleHeight + scrollView.scrollY
        child.visibility = if (scrollViewContentHeight > scrollViewHeightWithOffset) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return dependency is NestedScrollView || dependency is ScrollView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View,
    ): Boolean {
        updateVisibility(child, dependency)
        // Setting the listener replaces any earlier one on the dependency, so repeated calls leave
        // one listener.
        dependency.setOnScrollChangeListener { _, _, _, _, _ ->
            updateVisibility(child, dependency)
        }
        return true
    }
}
