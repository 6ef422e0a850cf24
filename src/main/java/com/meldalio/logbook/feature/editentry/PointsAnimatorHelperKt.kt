/*
 * Fades a view to transparent and then detaches it. Places a formatted points badge at the end
 * edge of a ConstraintLayout before starting that fade.
 */
@file:JvmName("PointsAnimatorHelperKt")

package com.meldalio.logbook.feature.editentry

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.resources.dimens.R as DimensR
import java.util.Locale

internal fun View.animateFadeOut() {
    clearAnimation()
    // The listener removes the view on both end and cancel, and it casts parent to ViewGroup, so
    // the view must still be attached at that point.
    animate()
        .alpha(PointsAnimatorHelper.ALPHA_TRANSPARENT)
        .setDuration(PointsAnimatorHelper.ANIMATION_DURATION_MILLIS)
        .setListener(OnCompleteListener { (parent as ViewGroup).removeView(this) })
}

fun ConstraintLayout.animatePointsFadeout(
    points: Int,
) {
    val layoutParams: ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            // 0 is the id of the parent layout
            topToTop = 0
            endToEnd = 0
            // With both top and bottom constrained, the badge is centred vertically at the end
            // edge.
            bottomToBottom = 0
            setMarginEnd(context.resources.getDimensionPixelSize(DimensR.dimen.dimen_8))
        }

    // Inflated without a parent, so addView below attaches it with the constraint params built
    // above.
    val pointsBadge: View = View.inflate(context, R.layout.points_badge, null)
    pointsBadge.layoutDirection = layoutDirection

    // If the layout has no text_points view, the badge is still added and faded, without text.
    pointsBadge.findViewById<TextView>(R.id.text_points)?.let {
        it.text = createPointsFormat(Locale.getDefault()).format(points)
    }

    addView(pointsBadge, layoutParams)
    pointsBadge.animateFadeOut()
}
