package ui.progress

import animation.AnimationState
import app.math.ArrayUtils
import drawing.StringFormat
import geometry.RoundedBounds
import painting.PainterUtils
import ui.draw.ScreenLayoutProvider
import ui.jello2.DrawScope

/**
 * @param height Height of each segment.
 * @param spacing Space between each segment.
 * @param thickness Corner radius of each segment.
 * @param segmentCount Number of segments in the indicator.
 * @param direction Layout direction of the indicator. In RTL environments the animation will
 * be mirrored.
 * @param trackColor The background color of the progress indicator.
 * @param progress The state that controls how much progress should be shown for the segments.
 * @param color The color of the progress indicator.
 */
class SegmentedProgressDrawer(
    private val height: Float,
    private val spacing: Float,
    private val thickness: Float,
    private val segmentCount: Int,
    private val direction: DrawScope,
    private val trackColor: Long,
    private val progress: AnimationState,
    private val color: Long,
) : (PainterUtils) -> Unit {

    /**
     * Draws each segment's track and, clipped to the segment, the part of it that is filled.
     */
    override fun invoke(canvas: PainterUtils) {
        val activeColor = color
        // The width is the float in the high 32 bits of the packed size, the same layout
        // packFloats produces.
        val width = Float.fromBits((canvas.size shr 32).toInt())

        val height = canvas.toPx(this.height)
        val spacing = canvas.toPx(this.spacing)
        val trackThickness = canvas.toPx(thickness)
        // Total spacing is taken out before dividing, e.g. width 100, spacing 5 and 3 segments
        // give (100 - 2 * 5) / 3 = 30 per segment.
        val segmentWidth = (width - (segmentCount - 1) * spacing) / segmentCount

        var accumulatedSegmentWidth = 0f

        repeat(segmentCount) { index ->
            val segmentTranslation =
                if (direction == DrawScope.Ltr) {
                    accumulatedSegmentWidth
                } else {
                    // Mirrors the position from the right edge, e.g. width 100 and segment width
                    // 30 put segment 0 at 70, segment 1 at 35 and segment 2 at 0.
                    width - accumulatedSegmentWidth - segmentWidth
                }

            canvas.drawRoundRect(
                color = trackColor,
                topLeft = packFloats(segmentTranslation, 0f),
                size = packFloats(segmentWidth, height),
                cornerRadius = packFloats(trackThickness, trackThickness),
            )

            // Share of this segment that is filled, between 0 and 1.
            val animatedProgress = (this.progress.value as Number).toFloat()
            // With progress 1.4, segment 0 is full (1), segment 1 gets 0.4 and segment 2 gets 0,
            // so only one segment is ever partly filled.
            val progress = when {
                animatedProgress >= index + 1 -> 1f
                animatedProgress <= index -> 0f
                else -> animatedProgress - index
            }

            // An empty segment needs no path, clip or fill.
            if (progress > 0f) {
                val path = ScreenLayoutProvider.create()
                val bounds = ArrayUtils.boundsOf(
                    packFloats(segmentTranslation, 0f),
                    packFloats(segmentWidth, height),
                )
                val cornerRadius = packFloats(trackThickness, trackThickness)
                // Holds the same x and y radii as cornerRadius, used for all four corners of the
                // clip.
                val radius = packFloats(
                    Float.fromBits((cornerRadius shr 32).toInt()),
                    Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
                )
                path.addRoundRect(
                    RoundedBounds(
                        bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom,
                        radius,
                        radius,
                        radius,
                        radius,
                    )
                )

                // Clip the filled part to the segment's rounded shape.
                val drawContext = canvas.drawContext
                val previousSize = drawContext.size
                // The save must come before the clip, so the restore in finally undoes it even if
                // drawing throws.
                drawContext.canvas.save()
                try {
                    drawContext.transform.context.canvas.clipPath(path)
                    val progressWidth = segmentWidth * progress
                    val progressTranslation =
                        if (direction == DrawScope.Ltr) {
                            segmentTranslation
                        } else {
                            // In RTL the fill grows from the segment's right edge, e.g. width 30
                            // at 0.4 gives a 12-wide fill starting 18 into the segment.
                            segmentWidth - progressWidth + segmentTranslation
                        }
                    canvas.drawRoundRect(
                        color = activeColor,
                        topLeft = packFloats(progressTranslation, 0f),
                        size = packFloats(progressWidth, height),
                        cornerRadius = packFloats(trackThickness, trackThickness),
                    )
                } finally {
                    StringFormat.restore(drawContext, previousSize)
                }
            }

            // Update the accumulated segment width outside the intersection check.
            accumulatedSegmentWidth += segmentWidth + spacing
        }

    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
