/*
 * A CoordinatorLayout behavior that first lays out its child normally and then checks it against
 * each sibling. On the first overlap, it enlarges the parent by the child's height times
 * GROW_FACTOR and pins the child to the bottom center. grownParentHeight remembers the height it
 * last set. For example, a 1000 px parent with a 200 px child becomes 1000 + 220 = 1220 px.
 */
package com.meldalio.logbook.ui.component.logentrylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class GrowBelowBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>() {

    private var grownParentHeight: Int? = null

    /**
     * Returning true for every view makes each sibling a dependency, so getDependencies returns
     * them all.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = true

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)

        val siblings = parent.getDependencies(child)
        if (siblings.isEmpty()) return true

        // When the child overlaps a dependency, grow the parent and pin the child to its bottom center.
        for (sibling in siblings) {
            if (parent.doViewsOverlap(child, sibling)) {
                val params = parent.layoutParams
                // Setting layoutParams triggers another layout pass, so this stops the parent from
                // growing again when it already has the height set here.
                if (params.height == grownParentHeight) return true
                params.height = parent.height + (child.height * GROW_FACTOR).toInt()
                grownParentHeight = params.height
                parent.layoutParams = params

                with(child.layoutParams as CoordinatorLayout.LayoutParams) {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    child.layoutParams = this
                }
                return true
            }
        }

        return true
    }

}
