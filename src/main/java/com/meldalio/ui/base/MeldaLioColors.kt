/*
 * Defines two fixed palettes of the MeldaLioColors type, one for light mode and one for dark mode,
 * and a composable, meldaLioColors, that hands back one of them depending on
 * isSystemInDarkThemeMeldaLio. Both palettes are top-level internal values built once, so every
 * caller shares the same two instances. The preview functions take the current palette as a `with`
 * receiver and pair each property with a typed label. They pass those pairs to
 * MeldaLioColorsPreview, which draws one row per pair: a round swatch followed by its label. The
 * previews read properties only by name, so they depend on the constructor's slot order only
 * through how MeldaLioColors maps positions to names.
 */
package com.meldalio.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.meldalio.ui.base.component.MeldaLioText

/**
 * The arguments are positional, so inserting, removing or moving one shifts every later value into
 * a different property. There are 122 values: ten groups of 11, each running darkest to lightest,
 * then a group of 12 grays ending in opaque white. Every value has alpha 0xFF. darkMeldaLioColors
 * must keep the same count and grouping so that each slot lines up.
 */
internal val lightMeldaLioColors = MeldaLioColors(
    Color(0xFF2B380C),
    Color(0xFF556F17),
    Color(0xFF617E1A),
    Color(0xFF72941F),
    Color(0xFF8EB927),
    Color(0xFFA5C752),
    Color(0xFFC7DC93),
    Color(0xFFDDEABE),
    Color(0xFFEEF5DF),
    Color(0xFFF4F8E9),
    Color(0xFFF9FCF4),

    Color(0xFF4D3C00),
    Color(0xFF735A00),
    Color(0xFF8C6E00),
    Color(0xFFC89D00),
    Color(0xFFFFC800),
    Color(0xFFFBD033),
    Color(0xFFFDE280),
    Color(0xFFFFEFB3),
    Color(0xFFFFF7D9),
    Color(0xFFFFFAE6),
    Color(0xFFFFFCF2),

    Color(0xFF4D2908),
    Color(0xFF95440A),
    Color(0xFFBA550C),
    Color(0xFFE86A0F),
    Color(0xFFFF8819),
    Color(0xFFFFA047),
    Color(0xFFFFC48C),
    Color(0xFFFFDBBA),
    Color(0xFFFFEDDD),
    Color(0xFFFFF3E8),
    Color(0xFFFFF9F4),

    Color(0xFF453515),
    Color(0xFF654D1E),
    Color(0xFF7E6026),
    Color(0xFFB78C37),
    Color(0xFFE5AF45),
    Color(0xFFEABF6A),
    Color(0xFFF2D7A2),
    Color(0xFFF7E7C7),
    Color(0xFFFBF3E3),
    Color(0xFFFCF7EC),
    Color(0xFFFEFBF6),

    Color(0xFF302740),
    Color(0xFF63418D),
    Color(0xFF744DA6),
    Color(0xFF895AC3),
    Color(0xFFA183D4),
    Color(0xFFB49CDD),
    Color(0xFFD0C1EA),
    Color(0xFFE3DAF2),
    Color(0xFFF1ECF9),
    Color(0xFFF6F3FB),
    Color(0xFFFAF9FD),

    Color(0xFF3E1A3E),
    Color(0xFF773178),
    Color(0xFF8C3A8D),
    Color(0xFFA544A6),
    Color(0xFFCE55CF),
    Color(0xFFD877D9),
    Color(0xFFE7AAE7),
    Color(0xFFF0CCF1),
    Color(0xFFF8E6F8),
    Color(0xFFFAEEFA),
    Color(0xFFFDF7FD),

    Color(0xFF14324D),
    Color(0xFF256093),
    Color(0xFF2C71AD),
    Color(0xFF3485CC),
    Color(0xFF41A6FF),
    Color(0xFF67B8FF),
    Color(0xFFA0D3FF),
    Color(0xFFC6E4FF),
    Color(0xFFE3F2FF),
    Color(0xFFECF6FF),
    Color(0xFFF6FBFF),

    Color(0xFF183A35),
    Color(0xFF2B6960),
    Color(0xFF327C71),
    Color(0xFF3F9B8D),
    Color(0xFF4FC2B0),
    Color(0xFF72CEC0),
    Color(0xFFA7E1D8),
    Color(0xFFCAEDF7),
    Color(0xFFE5F6F3),
    Color(0xFFEDF9F7),
    Color(0xFFF6FCFB),

    Color(0xFF0B393E),
    Color(0xFF156771),
    Color(0xFF1A818D),
    Color(0xFF1E98A6),
    Color(0xFF26BECF),
    Color(0xFF51CBD9),
    Color(0xFF93DFE7),
    Color(0xFFBEECF1),
    Color(0xFFDEF5F8),
    Color(0xFFE9F9FA),
    Color(0xFFF4FCFD),

    Color(0xFF4D1A17),
    Color(0xFF822D28),
    Color(0xFF99352F),
    Color(0xFFCC463E),
    Color(0xFFFF584E),
    Color(0xFFFF7971),
    Color(0xFFFFACA7),
    Color(0xFFFFCDCA),
    Color(0xFFFFE6E4),
    Color(0xFFFFEEED),
    Color(0xFFFFF7F6),

    Color(0xFF343434),
    Color(0xFF5C5C5C),
    Color(0xFF737373),
    Color(0xFF8F8F8F),
    Color(0xFFA3A3A3),
    Color(0xFFB5B5B5),
    Color(0xFFD1D1D1),
    Color(0xFFE3E3E3),
    Color(0xFFF1F1F1),
    Color(0xFFF6F6F6),
    Color(0xFFFAFAFA),
    Color(0xFFFFFFFF),
)

/**
 * Holds the same 122 slots in the same grouping as the light palette, but each group runs the
 * other way, from light values down to dark ones. For example, the first slot is 0xFFEEF5DF, which
 * is the ninth slot of the first light group, and the first group ends on 0xFF2B380C, the light
 * group's first slot. In every group the last three slots share one value, and the last four grays
 * share one value. Because of this, names mapped to those slots look identical in dark mode.
 * Unlike the light palette, the gray group has no opaque white.
 */
internal val darkMeldaLioColors = MeldaLioColors(
    Color(0xFFEEF5DF),
    Color(0xFFDDEABE),
    Color(0xFFC7DC93),
    Color(0xFF72941F),
    Color(0xFF72941F),
    Color(0xFF8EB927),
    Color(0xFF617E1A),
    Color(0xFF556F17),
    Color(0xFF2B380C),
    Color(0xFF2B380C),
    Color(0xFF2B380C),

    Color(0xFFFFF7D9),
    Color(0xFFFFEFB3),
    Color(0xFFFDE280),
    Color(0xFF8C6E00),
    Color(0xFF8C6E00),
    Color(0xFFFFC800),
    Color(0xFF8C6E00),
    Color(0xFF735A00),
    Color(0xFF4D3C00),
    Color(0xFF4D3C00),
    Color(0xFF4D3C00),

    Color(0xFFFFEDDD),
    Color(0xFFFFDBBA),
    Color(0xFFFFC48C),
    Color(0xFFBA550C),
    Color(0xFFBA550C),
    Color(0xFFFF8819),
    Color(0xFFBA550C),
    Color(0xFF95440A),
    Color(0xFF4D2908),
    Color(0xFF4D2908),
    Color(0xFF4D2908),

    Color(0xFFFBF3E3),
    Color(0xFFF7E7C7),
    Color(0xFFF2D7A2),
    Color(0xFF7E6026),
    Color(0xFF7E6026),
    Color(0xFFE5AF45),
    Color(0xFF7E6026),
    Color(0xFF654D1E),
    Color(0xFF453515),
    Color(0xFF453515),
    Color(0xFF453515),

    Color(0xFFF1ECF9),
    Color(0xFFE3DAF2),
    Color(0xFFD0C1EA),
    Color(0xFF895AC3),
    Color(0xFF895AC3),
    Color(0xFFA183D4),
    Color(0xFF744DA6),
    Color(0xFF63418D),
    Color(0xFF302740),
    Color(0xFF302740),
    Color(0xFF302740),

    Color(0xFFF8E6F8),
    Color(0xFFF0CCF1),
    Color(0xFFE7AAE7),
    Color(0xFF8C3A8D),
    Color(0xFF8C3A8D),
    Color(0xFFCE55CF),
    Color(0xFF8C3A8D),
    Color(0xFF773178),
    Color(0xFF3E1A3E),
    Color(0xFF3E1A3E),
    Color(0xFF3E1A3E),

    Color(0xFFE3F2FF),
    Color(0xFFC6E4FF),
    Color(0xFFA0D3FF),
    Color(0xFF2C71AD),
    Color(0xFF2C71AD),
    Color(0xFF41A6FF),
    Color(0xFF2C71AD),
    Color(0xFF256093),
    Color(0xFF14324D),
    Color(0xFF14324D),
    Color(0xFF14324D),

    Color(0xFFE5F6F3),
    Color(0xFFCAEDF7),
    Color(0xFFA7E1D8),
    Color(0xFF327C71),
    Color(0xFF327C71),
    Color(0xFF4FC2B0),
    Color(0xFF327C71),
    Color(0xFF2B6960),
    Color(0xFF183A35),
    Color(0xFF183A35),
    Color(0xFF183A35),

    Color(0xFFDEF5F8),
    Color(0xFFBEECF1),
    Color(0xFF93DFE7),
    Color(0xFF1A818D),
    Color(0xFF1A818D),
    Color(0xFF26BECF),
    Color(0xFF1A818D),
    Color(0xFF156771),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFF0B393E),

    Color(0xFFFFE6E4),
    Color(0xFFFFCDCA),
    Color(0xFFFFACA7),
    Color(0xFF99352F),
    Color(0xFF99352F),
    Color(0xFFFF584E),
    Color(0xFF99352F),
    Color(0xFF822D28),
    Color(0xFF4D1A17),
    Color(0xFF4D1A17),
    Color(0xFF4D1A17),

    Color(0xFFF1F1F1),
    Color(0xFFE3E3E3),
    Color(0xFFD1D1D1),
    Color(0xFFB5B5B5),
    Color(0xFFA3A3A3),
    Color(0xFF8F8F8F),
    Color(0xFF737373),
    Color(0xFF5C5C5C),
    Color(0xFF343434),
    Color(0xFF343434),
    Color(0xFF343434),
    Color(0xFF343434),
)


/**
 * Returns one of the two shared palette instances, chosen by isSystemInDarkThemeMeldaLio rather than
 * by any theme argument.
 */
@Composable
fun meldaLioColors(): MeldaLioColors {
    // The result of this call is the only input to the choice, so anything that changes it during
    // composition swaps the whole palette at once.
    val isDarkTheme = isSystemInDarkThemeMeldaLio()
    // The remember is keyed on the mode flag, so the block runs again only when the flag flips.
    // Otherwise it returns the cached reference. The block just picks one of two top-level values,
    // so callers receive the same shared instance either way.
    return remember(isDarkTheme) {
        // A when over a Boolean with both true and false branches is exhaustive, so no else branch
        // is needed.
        when (isDarkTheme) {
            // Dark mode returns the reversed palette whose group tails repeat one value.
            true -> darkMeldaLioColors
            false -> lightMeldaLioColors
        }
    }
}


/**
 * PreviewLightDark renders each preview in both system modes, which is what makes meldaLioColors
 * pick the light or the dark palette.
 */
@PreviewLightDark
@Composable
private fun PreviewBlackGrayWhite() = with(meldaLioColors()) {
    // The palette is resolved by meldaLioColors() here in the caller, before MeldaLioTheme(true) is
    // entered, so that argument cannot change which colors are shown.
    MeldaLioColorsPreview(
        "myMidnight" to myMidnight,
        "myNight" to myNight,
        "myTwilight" to myTwilight,
        "myGrayDark" to myGrayDark,
        "myGray" to myGray,
        "myGray20" to myGray20,
        "myGrayTint" to myGrayTint,
        "myGray70" to myGray70,
        "myGray85" to myGray85,
        "myGray90" to myGray90,
        "myLight" to myLight,
        "myWhite" to myWhite,
    )
}

/**
 * Lists the 11 slots of one group in the order Text, Night, Shade, Dark, base, 20, Tint, 70, 85,
 * 90, 95, the same order every group preview below uses. Each label is a hand-typed string, so
 * renaming a property leaves the old label on screen until the string is edited too.
 */
@PreviewLightDark
@Composable
private fun PreviewMyActivity() = with(meldaLioColors()) {
    // The pairs are built from the receiver's properties, so the dark preview shows dark values
    // under the same labels.
    MeldaLioColorsPreview(
        "myActivityText" to myActivityText,
        "myActivityNight" to myActivityNight,
        "myActivityShade" to myActivityShade,
        "myActivityDark" to myActivityDark,
        "myActivity" to myActivity,
        "myActivity20" to myActivity20,
        "myActivityTint" to myActivityTint,
        "myActivity70" to myActivity70,
        "myActivity85" to myActivity85,
        "myActivity90" to myActivity90,
        "myActivity95" to myActivity95,
    )
}

/**
 * Follows the same pattern as the activity preview, with eleven pairs and one row each.
 */
@PreviewLightDark
@Composable
private fun PreviewMyBasal() = with(meldaLioColors()) {
    // Row order on screen is the argument order here, not the order of the constructor slots.
    MeldaLioColorsPreview(
        "myBasalText" to myBasalText,
        "myBasalNight" to myBasalNight,
        "myBasalShade" to myBasalShade,
        "myBasalDark" to myBasalDark,
        "myBasal" to myBasal,
        "myBasal20" to myBasal20,
        "myBasalTint" to myBasalTint,
        "myBasal70" to myBasal70,
        "myBasal85" to myBasal85,
        "myBasal90" to myBasal90,
        "myBasal95" to myBasal95,
    )
}

/**
 * Any mismatch between a label and its property shows up only visually, because nothing checks
 * that the string matches the property it is paired with.
 */
@PreviewLightDark
@Composable
private fun PreviewMyBolus() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myBolusText" to myBolusText,
        "myBolusNight" to myBolusNight,
        "myBolusShade" to myBolusShade,
        "myBolusDark" to myBolusDark,
        "myBolus" to myBolus,
        "myBolus20" to myBolus20,
        "myBolusTint" to myBolusTint,
        "myBolus70" to myBolus70,
        "myBolus85" to myBolus85,
        "myBolus90" to myBolus90,
        "myBolus95" to myBolus95,
    )
}

/**
 * Each preview annotated with PreviewLightDark renders twice, so this one yields two swatch
 * columns in the tooling.
 */
@PreviewLightDark
@Composable
private fun PreviewMyBrand() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myBrandText" to myBrandText,
        "myBrandNight" to myBrandNight,
        "myBrandShade" to myBrandShade,
        "myBrandDark" to myBrandDark,
        "myBrand" to myBrand,
        "myBrand20" to myBrand20,
        "myBrandTint" to myBrandTint,
        "myBrand70" to myBrand70,
        "myBrand85" to myBrand85,
        "myBrand90" to myBrand90,
        "myBrand95" to myBrand95,
    )
}

/**
 * Each preview builds its own call, so there is no shared list to update when a palette group
 * gains or loses a slot.
 */
@PreviewLightDark
@Composable
private fun PreviewMyCarbs() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myCarbsText" to myCarbsText,
        "myCarbsNight" to myCarbsNight,
        "myCarbsShade" to myCarbsShade,
        "myCarbsDark" to myCarbsDark,
        "myCarbs" to myCarbs,
        "myCarbs20" to myCarbs20,
        "myCarbsTint" to myCarbsTint,
        "myCarbs70" to myCarbs70,
        "myCarbs85" to myCarbs85,
        "myCarbs90" to myCarbs90,
        "myCarbs95" to myCarbs95,
    )
}

/**
 * Same eleven-slot pattern as the other group previews.
 */
@PreviewLightDark
@Composable
private fun PreviewMyCarrot() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myCarrotText" to myCarrotText,
        "myCarrotNight" to myCarrotNight,
        "myCarrotShade" to myCarrotShade,
        "myCarrotDark" to myCarrotDark,
        "myCarrot" to myCarrot,
        "myCarrot20" to myCarrot20,
        "myCarrotTint" to myCarrotTint,
        "myCarrot70" to myCarrot70,
        "myCarrot85" to myCarrot85,
        "myCarrot90" to myCarrot90,
        "myCarrot95" to myCarrot95,
    )
}

/**
 * Also rendered in both modes by PreviewLightDark.
 */
@PreviewLightDark
@Composable
private fun PreviewMyHoney() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myHoneyText" to myHoneyText,
        "myHoneyNight" to myHoneyNight,
        "myHoneyShade" to myHoneyShade,
        "myHoneyDark" to myHoneyDark,
        "myHoney" to myHoney,
        "myHoney20" to myHoney20,
        "myHoneyTint" to myHoneyTint,
        "myHoney70" to myHoney70,
        "myHoney85" to myHoney85,
        "myHoney90" to myHoney90,
        "myHoney95" to myHoney95,
    )
}

/**
 * Eleven hand-labelled pairs, one swatch row for each.
 */
@PreviewLightDark
@Composable
private fun PreviewMyHypo() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myHypoText" to myHypoText,
        "myHypoNight" to myHypoNight,
        "myHypoShade" to myHypoShade,
        "myHypoDark" to myHypoDark,
        "myHypo" to myHypo,
        "myHypo20" to myHypo20,
        "myHypoTint" to myHypoTint,
        "myHypo70" to myHypo70,
        "myHypo85" to myHypo85,
        "myHypo90" to myHypo90,
        "myHypo95" to myHypo95,
    )
}

/**
 * Again renders both modes, with labels that stay the same across them.
 */
@PreviewLightDark
@Composable
private fun PreviewMyPressure() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myPressureText" to myPressureText,
        "myPressureNight" to myPressureNight,
        "myPressureShade" to myPressureShade,
        "myPressureDark" to myPressureDark,
        "myPressure" to myPressure,
        "myPressure20" to myPressure20,
        "myPressureTint" to myPressureTint,
        "myPressure70" to myPressure70,
        "myPressure85" to myPressure85,
        "myPressure90" to myPressure90,
        "myPressure95" to myPressure95,
    )
}

/**
 * Last of the eleven-slot group previews.
 */
@PreviewLightDark
@Composable
private fun PreviewMyWeight() = with(meldaLioColors()) {
    MeldaLioColorsPreview(
        "myWeightText" to myWeightText,
        "myWeightNight" to myWeightNight,
        "myWeightShade" to myWeightShade,
        "myWeightDark" to myWeightDark,
        "myWeight" to myWeight,
        "myWeight20" to myWeight20,
        "myWeightTint" to myWeightTint,
        "myWeight70" to myWeight70,
        "myWeight85" to myWeight85,
        "myWeight90" to myWeight90,
        "myWeight95" to myWeight95,
    )
}

/**
 * The vararg accepts any number of pairs. An empty call still renders the padded Column, just with
 * no rows. The dimens values used below are read inside the content lambda of MeldaLioTheme.
 */
@Composable
private fun MeldaLioColorsPreview(
    vararg pairs: Pair<String, Color>,
) = MeldaLioTheme(true) {
    // spacedBy inserts the spacing only between rows, not before the first or after the last,
    // while the screen padding surrounds the whole column.
    Column(
        modifier = Modifier.padding(MeldaLioTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Pairs are drawn in the order given, and nothing removes duplicates, so a repeated name
        // or color produces a repeated row.
        pairs.forEach { (name, color) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // clip must come before background, otherwise the fill paints the square bounds
                // instead of the circle. sizeLarge is used as the swatch diameter.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color)
                        .size(MeldaLioTheme.dimens.sizeLarge),
                )
                // The same spacing value is used both between rows and between the swatch and its
                // label, so changing it shifts both gaps together.
                Spacer(Modifier.width(MeldaLioTheme.dimens.spacing))
                // The label is the string exactly as passed, with no formatting and no link back
                // to the color's actual property.
                MeldaLioText(name)
            }
        }
    }
}
