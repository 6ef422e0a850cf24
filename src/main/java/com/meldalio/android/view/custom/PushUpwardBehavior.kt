/*
 * CoordinatorLayout behavior that moves its child up while a Snackbar is shown. It translates the
 * child by the snackbar's visible height and pads the child's top by the same amount. When the
 * snackbar is removed, it clears the padding and animates the child back to zero.
 */
package com.meldalio.android.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import kotlin.math.min
import kotlin.math.roundToInt

class PushUpwardBehavior<T : View>(
        context: Context,
        attrs: AttributeSet
) : CoordinatorLayout.Behavior<T>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: T, dependency: View): Boolean {
        // For a 120px snackbar at translationY 120 this gives 0, and sliding in to 40 gives -80.
        // min keeps the value from going positive, and any running return animation is cancelled
        // first so it cannot override the value.
        val translationY = min(0f, dependency.translationY - dependency.height).also { y ->
            ViewCompat.animate(child).cancel()
            child.translationY = y
            child.setPadding(0, -y.roundToInt(), 0, 0)
        }
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: T, dependency: View) {
        child.setPadding(0, 0, 0, 0)
        ViewCompat.animate(child).translationY(0f).start()
    }
}
