// Stand-in for the Jello design system's AgpColorScheme (the maker's design-system library, not served anywhere):
// the 36 colours of the AGP (ambulatory glucose profile) chart, in the constructor order of the tree's
// app/theme2/AgpColorScheme.java (this class's compiled form, Color fields read as long): five backgrounds, five
// foregrounds, four percentile colours per band, then the six glucose base colours.
package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class AgpColorScheme(
    val colorAgpBackgroundHigh: Color,
    val colorAgpBackgroundInRange: Color,
    val colorAgpBackgroundLow: Color,
    val colorAgpBackgroundVeryHigh: Color,
    val colorAgpBackgroundVeryLow: Color,
    val colorAgpForegroundHigh: Color,
    val colorAgpForegroundInRange: Color,
    val colorAgpForegroundLow: Color,
    val colorAgpForegroundVeryHigh: Color,
    val colorAgpForegroundVeryLow: Color,
    val colorAgpHighPercentile0525: Color,
    val colorAgpHighPercentile2575: Color,
    val colorAgpHighPercentile50: Color,
    val colorAgpHighPercentile7595: Color,
    val colorAgpInRangePercentile0525: Color,
    val colorAgpInRangePercentile2575: Color,
    val colorAgpInRangePercentile50: Color,
    val colorAgpInRangePercentile7595: Color,
    val colorAgpLowPercentile0525: Color,
    val colorAgpLowPercentile2575: Color,
    val colorAgpLowPercentile50: Color,
    val colorAgpLowPercentile7595: Color,
    val colorAgpVeryHighPercentile0525: Color,
    val colorAgpVeryHighPercentile2575: Color,
    val colorAgpVeryHighPercentile50: Color,
    val colorAgpVeryHighPercentile7595: Color,
    val colorAgpVeryLowPercentile0525: Color,
    val colorAgpVeryLowPercentile2575: Color,
    val colorAgpVeryLowPercentile50: Color,
    val colorAgpVeryLowPercentile7595: Color,
    val colorAgpGlucoseHighBase: Color,
    val colorAgpGlucoseInRangeBase: Color,
    val colorAgpGlucoseLowBase: Color,
    val colorAgpGlucoseNoValueBase: Color,
    val colorAgpGlucoseVeryHighBase: Color,
    val colorAgpGlucoseVeryLowBase: Color,
)
