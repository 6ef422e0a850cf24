package app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Thirty dimensions: ten sizes, six spacings, seven border widths and seven border radii, each in
 * alphabetical order within its group (the order the constructor takes them).
 */
@Immutable
data class JelloDimens(
    val sizeExtraHuge: Dp,
    val sizeExtraLarge: Dp,
    val sizeExtraSmall: Dp,
    val sizeExtraTiny: Dp,
    val sizeHuge: Dp,
    val sizeLarge: Dp,
    val sizeMedium: Dp,
    val sizeMicro: Dp,
    val sizeSmall: Dp,
    val sizeTiny: Dp,
    val spacingExtraLarge: Dp,
    val spacingHuge: Dp,
    val spacingLarge: Dp,
    val spacingMedium: Dp,
    val spacingSmall: Dp,
    val spacingTiny: Dp,
    val borderWidthHuge: Dp,
    val borderWidthLarge: Dp,
    val borderWidthMedium: Dp,
    val borderWidthSmall: Dp,
    val borderWidthTiny: Dp,
    val borderWidthFocusInner: Dp,
    val borderWidthFocusOuter: Dp,
    val borderRadiusButton: Dp,
    val borderRadiusHuge: Dp,
    val borderRadiusInput: Dp,
    val borderRadiusLarge: Dp,
    val borderRadiusMedium: Dp,
    val borderRadiusSmall: Dp,
    val borderRadiusTiny: Dp,
) {
    /*
     * The names that callers written against the older design layer use, on the Jello spacings:
     * content and item spacing are 8dp (spacingSmall; "contentSpacing is 8"), section spacing and
     * the content and screen paddings 16dp (spacingLarge; "sectionSpacing is 16"), text spacing
     * 4dp (spacingTiny), the gap between buttons 8dp (spacingSmall); the plain spacing is the one
     * the minified callers use most (spacingLarge), and small, medium, large and extraLarge are the
     * spacings of those names.
     */
    val contentPadding: Dp get() = spacingLarge
    val contentSpacing: Dp get() = spacingSmall
    val itemSpacing: Dp get() = spacingSmall
    val sectionSpacing: Dp get() = spacingLarge
    val screenPadding: Dp get() = spacingLarge
    val horizontalPadding: Dp get() = spacingLarge
    val textSpacing: Dp get() = spacingTiny
    val spacingExtraSmall: Dp get() = spacingTiny
    val buttonSpacing: Dp get() = spacingSmall
    val spacing: Dp get() = spacingLarge
    val small: Dp get() = spacingSmall
    val medium: Dp get() = spacingMedium
    val large: Dp get() = spacingLarge
    val extraLarge: Dp get() = spacingExtraLarge
    /** The report screen's loading indicator: the 48dp large size. */
    val loadingIndicatorSize: Dp get() = sizeLarge
    /*
     * The DAWN test section's list and fast scrollbar (written from their callers): 8dp between
     * rows and at the sides, room for the extended add button below the last row (sizeHuge), 16dp
     * above and 8dp below a sync header, an 8dp wide scrollbar with a 48dp thumb, 4dp around it.
     */
    val listSpacing: Dp get() = spacingSmall
    val listBottomPadding: Dp get() = sizeHuge
    val syncItemTopPadding: Dp get() = spacingLarge
    val syncItemBottomPadding: Dp get() = spacingSmall
    val scrollbarWidth: Dp get() = sizeExtraTiny
    val scrollbarThumbHeight: Dp get() = sizeLarge
    val scrollbarPadding: Dp get() = spacingTiny
    /** The DAWN paging test's cards (written from their callers): 16dp inside a card, 8dp between its lines. */
    val cardPadding: Dp get() = spacingLarge
    val smallPadding: Dp get() = spacingSmall
    /** The learn-more article's gap below a paragraph or image (written from its caller): 12dp, spacingMedium. */
    val paragraphSpacing: Dp get() = spacingMedium
}
