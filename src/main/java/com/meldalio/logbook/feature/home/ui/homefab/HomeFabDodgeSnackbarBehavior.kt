package com.meldalio.logbook.feature.home.ui.homefab

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import kotlin.math.min

@SuppressLint("RestrictedApi")
class HomeFabDodgeSnackbarBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<HomeFab>() {

    /**
     * Only Snackbars move the FAB; other siblings are ignored.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: HomeFab, dependency: View): Boolean =
        dependency is SnackbarLayout

    /**
     * Example: a 120px Snackbar at translationY 0 lifts the content by 120; while it slides in
     * from translationY 120 or more, the offset stays 0.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: HomeFab, dependency: View): Boolean {
        if (dependency !is SnackbarLayout) {
            return false
        }
        // Move the FAB content up along with the Snackbar, but never below its resting position.
        child.fabContent.translationY = min(0f, dependency.translationY - dependency.height.toFloat())
        // True reports that the child's layout changed.
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: HomeFab, dependency: View) {
        // Reset translation when Snackbar is removed from CoordinatorLayout.
        child.fabContent.translationY = 0f
    }
}
