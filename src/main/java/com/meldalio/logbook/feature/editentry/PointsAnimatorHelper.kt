package com.meldalio.logbook.feature.editentry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meldalio.locale.isRightToLeft
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat

/**
 * Shows a points badge next to an anchor view and fades it out.
 */
class PointsAnimatorHelper(
    private val context: Context,
    resourceProvider: ResourceProvider,
) {

    /**
     * Built once from the resource locale, so points always show with an explicit sign.
     */
    private val pointsFormat: DecimalFormat = createPointsFormat(resourceProvider.locale)

    private val screenWidthPx: Int = context.resources.displayMetrics.widthPixels
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Inflates the points badge layout.
     * @param parent parent view.
     */
    private fun createPointsBadge(parent: ViewGroup): ViewGroup {
        // attachToRoot is false, so the parent only supplies layout params; the badge is added to
        // the container later.
        return inflater.inflate(
            R.layout.points_badge,
            parent,
            false
        ) as ViewGroup
    }

    data class Location(val x: Int, val y: Int)
    /**
     * Screen coordinates, so anchor and container offsets can be subtracted directly.
     */
    private fun location(view: View): Location {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        return Location(location[0], location[1])
    }

    /**
     * Animates points.
     * @param points number of points.
     * @param anchor the view relative to show the points.
     * @param container the container for the view.
     */
    fun animate(
        points: Float,
        anchor: View,
        container: ViewGroup
    ) {
        val (relativeX, relativeY) = location(anchor)
        // In RTL, x is shifted by the screen width minus the badge size. For example, anchor x
        // 900, width 1080 and size 48 give -132.
        val correctX = if (context.isRightToLeft) {
            relativeX - screenWidthPx + context.resources.getDimensionPixelSize(R.dimen.pointsSize)
        } else {
            relativeX
        }
        val pointsBadge = createPointsBadge(container)
        val (containerX, containerY) = location(container)
        pointsBadge.apply {
            // The translation places the badge at the anchor's screen position relative to the
            // container.
            translationX = (correctX - containerX).toFloat()
            translationY = (relativeY - containerY).toFloat()
            // The "#" patterns show no fraction digits, so 2.5 rounds half-even to "+2".
            findViewById<TextView>(R.id.text_points)!!.text = pointsFormat.format(points)
            bringToFront()
        }
        container.addView(pointsBadge)

        pointsBadge.animateFadeOut()
    }

    companion object {
        internal const val ANIMATION_DURATION_MILLIS = 3000L

        internal const val ALPHA_TRANSPARENT = 0f
    }
}
