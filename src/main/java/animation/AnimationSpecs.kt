package animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import app.motion.CubicBezierSpec
import app.theme.FadeRanges
import z.d_2
import z.l1_2
import z.s_2

/**
 * Animation specs built from the [FadeRanges] of the current composition.
 */
public object AnimationSpecs {

    /**
     * Without an enclosing provider, a default FadeRanges() is used. Changing the provided value
     * recomposes the whole subtree instead of only the readers.
     */
    public val defaultSpecs = staticCompositionLocalOf { FadeRanges() }

    @Composable
    public fun fastSpec(duration: (FadeRanges) -> Int): l1_2 {
        val ranges = defaultSpecs.current
        val ms = duration(ranges)
        // Every variant uses the same range.
        return when (ranges.variant) {
            // The fast spec uses startRange.
            0 -> createSpec(ms, ranges.startRange)
            else -> createSpec(ms, ranges.startRange)
        }
    }

    @Composable
    public fun mediumSpec(duration: (FadeRanges) -> Int): l1_2 {
        val ranges = defaultSpecs.current
        val ms = duration(ranges)
        // Every variant uses the same range.
        return when (ranges.variant) {
            // The medium spec uses endRange.
            0 -> createSpec(ms, ranges.endRange)
            else -> createSpec(ms, ranges.endRange)
        }
    }

    @Composable
    public fun slowSpec(duration: (FadeRanges) -> Int): l1_2 {
        val ranges = defaultSpecs.current
        val ms = duration(ranges)
        // Every variant uses the same range.
        return when (ranges.variant) {
            // The slow spec uses midRange.
            0 -> createSpec(ms, ranges.midRange)
            else -> createSpec(ms, ranges.midRange)
        }
    }

    /**
     * Creates the 0.0f to 1.0f specs.
     */
    public fun createSpec(duration: Int, spec: CubicBezierSpec): l1_2 {
        // Only the x coordinates come from spec. The y coordinates are fixed at 0f and 1f.
        val easing = s_2(spec.xFirstControlPoint, 0f, spec.xSecondControlPoint, 1f)
        return d_2.v(duration, 0, easing, 2)
    }
}
