package com.meldalio.logbook.feature.editentry

/**
 * Takes whole points, while PointsAnimatorHelper.animate takes a Float.
 */
interface PointsAnimator {

    /**
     * Animates the given number of points.
     * @param points number of points.
     */
    fun animatePoints(points: Int)

}
