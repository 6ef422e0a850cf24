/*
 * Builds Android Paths that pass through a list of points joined by cubic curves. The input is a
 * flat FloatArray of interleaved x,y pairs. toSmoothPath picks one of two private builders by
 * SmootheningAlgorithm and forwards the smoothing factor and the output Path. Both builders reset
 * the given Path before drawing, so a caller can reuse one Path across frames.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Path
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

private const val DEFAULT_SMOOTH_FACTOR = 0.5f

/**
 * Parameterised Catmull-Rom spline converted to one cubic Bézier per pair of neighbouring points.
 * The smoothFactor is the exponent applied to segment lengths, and the default of 0.5 gives the
 * centripetal form.
 */
private fun FloatArray.catmullRom(
    smoothFactor: Float,
    outputPath: Path = Path()
): Path = outputPath.apply {
    reset()

    // Fewer than two points give an empty path, because reset() has already cleared it.
    if (size < 4) return this

    // Catmull Rom Spline needs a start coordinate before and after
    // the drawn path
    val start = Pair(2f * this@catmullRom[0] - this@catmullRom[2], 2f * this@catmullRom[1] - this@catmullRom[3])
    val end = Pair(2f * this@catmullRom[size - 2] - this@catmullRom[size - 4], 2f * this@catmullRom[size - 1] - this@catmullRom[size - 3])

    // The padded copy puts the reflected start point at index 0. Original point k sits at indices
    // 2k+2 and 2k+3, and the reflected end point fills the last pair.
    val coordinates = FloatArray(size + 4)
    coordinates[0] = start.first
    coordinates[1] = start.second
    this@catmullRom.copyInto(coordinates, destinationOffset = 2)
    coordinates[size + 2] = end.first
    coordinates[size + 3] = end.second

    moveTo(this@catmullRom[0], this@catmullRom[1])
    // Each i addresses original point (i-2)/2 as p1, so the loop draws size/2 - 1 segments. For
    // four floats it runs once, with i = 2, and reads up to index 7.
    for (i in 2 until size step 2) {
        // Remember the loop starts at start point (i + 0/1)
        val p0x = coordinates[i - 2]
        val p0y = coordinates[i - 1]
        val p1x = coordinates[i] // start point of curve
        val p1y = coordinates[i + 1]
        val p2x = coordinates[i + 2] // end point of curve
        val p2y = coordinates[i + 3]
        val p3x = coordinates[i + 4] // end point of lookahead
        val p3y = coordinates[i + 5]

        // Calculate segment distances
        val deltaX0 = p1x - p0x;
        val deltaY0 = p1y - p0y;
        val segmentDistance0 = sqrt(deltaX0.pow(2) + deltaY0.pow(2))
        val deltaX1 = p2x - p1x;
        val deltaY1 = p2y - p1y;
        val segmentDistance1 = sqrt(deltaX1.pow(2) + deltaY1.pow(2))
        val deltaX2 = p3x - p2x;
        val deltaY2 = p3y - p2y;
        val segmentDistance2 = sqrt(deltaX2.pow(2) + deltaY2.pow(2))

        // First control point, weighted by the distances of the neighbouring segments
        val (p2xAlpha, p2yAlpha) = segmentDistance0.pow(2 * smoothFactor).let { Pair(p2x * it, it * p2y) }
        // Evenly spaced points (0,0), (1,0), (2,0), (3,0) with factor 0.5 give distances of 1,
        // factor 6 and scale 1/6. That puts control point 1 at x = (2 - 0 + 6)/6 ≈ 1.33 and
        // control point 2 at (1 - 3 + 12)/6 ≈ 1.67, so the segment is split into equal thirds.
        val controlPoint1Factor = 3 * segmentDistance0.pow(smoothFactor) * segmentDistance1.pow(smoothFactor) +
                2 * segmentDistance0.pow(2 * smoothFactor) + segmentDistance1.pow(2 * smoothFactor)
        val controlPoint1Scale = 1f / (3 * segmentDistance0.pow(smoothFactor) *
                (segmentDistance0.pow(smoothFactor) + segmentDistance1.pow(smoothFactor)))
        val controlPoint1x = (p2xAlpha - p0x * segmentDistance1.pow(2 * smoothFactor)
                + p1x * controlPoint1Factor) * controlPoint1Scale
        val controlPoint1y = (p2yAlpha - p0y * segmentDistance1.pow(2 * smoothFactor)
                + p1y * controlPoint1Factor) * controlPoint1Scale

        // Second control point, weighted by the distances of the neighbouring segments
        val (p1xAlpha, p1yAlpha) = segmentDistance2.pow(2 * smoothFactor).let { Pair(p1x * it, it * p1y) }
        val controlPoint2Factor = 3 * segmentDistance2.pow(smoothFactor) * segmentDistance1.pow(smoothFactor) +
                2 * segmentDistance2.pow(2 * smoothFactor) + segmentDistance1.pow(2 * smoothFactor)
        val controlPoint2Scale = 1f / (3 * segmentDistance2.pow(smoothFactor) *
                (segmentDistance2.pow(smoothFactor) + segmentDistance1.pow(smoothFactor)))
        val controlPoint2x = (p1xAlpha - p3x * segmentDistance1.pow(2 * smoothFactor)
                + p2x * controlPoint2Factor) * controlPoint2Scale
        val controlPoint2y = (p1yAlpha - p3y * segmentDistance1.pow(2 * smoothFactor)
                + p2y * controlPoint2Factor) * controlPoint2Scale

        // The curve ends at p2, which is where the next iteration starts, so the segments join
        // without a moveTo.
        cubicTo(controlPoint1x, controlPoint1y,
            controlPoint2x, controlPoint2y,
            p2x, p2y)
    }
}

/**
 * Simpler spline in which each control point is offset along the chord between neighbouring
 * points, scaled by smoothFactor. Neighbours beyond either end are clamped to the first or last
 * point.
 */
private fun FloatArray.cubicBezier(
    smoothFactor: Float,
    outputPath: Path = Path()
): Path = outputPath.apply {
    reset()

    if (size < 2) return this

    moveTo(this@cubicBezier[0], this@cubicBezier[1])
    for (i in 0 until this@cubicBezier.size step 2) {
        val p0x = this@cubicBezier[i]
        val p0y = this@cubicBezier[i + 1]
        // The clamping makes the final iteration, at i = size-2, draw a zero-length curve from the
        // last point to itself.
        val p1x = this@cubicBezier[max(i - 2, 0)]
        val p1y = this@cubicBezier[max(i - 1, 1)]
        val p2x = this@cubicBezier[min(i + 2, this@cubicBezier.size - 2)]
        val p2y = this@cubicBezier[min(i + 3, this@cubicBezier.size - 1)]
        val p3x = this@cubicBezier[min(i + 4, this@cubicBezier.size - 2)]
        val p3y = this@cubicBezier[min(i + 5, this@cubicBezier.size - 1)]

        // For points (0,0), (1,0), (2,0) and factor 0.5, the first iteration has a clamped
        // previous point of 0. That gives cp0x = 0 + (1 - 0) * 0.5 = 0.5 and cp1x = 1 - (2 - 0) *
        // 0.5 = 0.
        val cp0x = p0x + (p2x - p1x) * smoothFactor
        val cp0y = p0y + (p2y - p1y) * smoothFactor
        val cp1x = p2x - (p3x - p0x) * smoothFactor
        val cp1y = p2y - (p3y - p0y) * smoothFactor

        cubicTo(cp0x, cp0y, cp1x, cp1y, p2x, p2y)
    }
}

/**
 * Converts a float array to a path with curved segments between the points.
 * The factor allows to control the amount of curvature between the joined points.
 */
fun FloatArray.toSmoothPath(
    smoothFactor: Float = DEFAULT_SMOOTH_FACTOR,
    algorithm: SmootheningAlgorithm = SmootheningAlgorithm.CATMULL_ROM,
    outputPath: Path = Path(),
): Path = when (algorithm) {
    // Both branches return the outputPath instance that was passed in, after filling it.
    SmootheningAlgorithm.BASIC_CUBIC_BEZIER -> cubicBezier(smoothFactor, outputPath)
    SmootheningAlgorithm.CATMULL_ROM -> catmullRom(smoothFactor, outputPath)
}
