/*
 * Builds the fixed parts of the Jello AccuChek theme once, as private top-level vals: two color
 * schemes, dimensions, elevations and shapes. JelloAccuChekTheme hands them to ProvideTheme along
 * with its content. The shared dp vals feed both JelloDimens and the rounded-corner shapes, so
 * editing one moves sizes and corner radii together. Only two inputs vary per call: darkTheme
 * picks the color scheme, and typography comes from the caller or defaults to jelloBaseTypography.
 */
package com.meldalio.logbook.common.accuchekaccount.theme.accuchek

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.JelloDimens
import app.theme2.JelloElevations
import app.theme2.JelloThemeKey
import app.theme2.ThemeHolder
import jello.ProvideTheme

/**
 * createColorScheme takes its colors by position, so argument order decides which role each color
 * fills. Inserting or removing one entry shifts every later slot. Each Color is built from a
 * packed ARGB value.
 */
private val lightJelloColorScheme = JelloThemeKey.createColorScheme(
    Color(4289967027L), Color(4292983924L), Color(4294936601L), Color(4294926717L),
    Color(4294928342L), Color(4290411753L), Color(4282307047L), Color(4282492671L),
    Color(4283417264L), Color(4289582700L), Color(4293322470L), Color(4294570723L),
    Color(4294961105L), Color(4294959077L), Color(4294959607L), Color(4294043131L),
    Color(4292409082L), Color(4292472319L), Color(4292670447L), Color(4293916642L),
    Color(4293523962L), Color(4294967295L), Color(4294967295L), Color(4294375158L),
    Color(4279927181L), Color(16777215), Color(16777215), Color(4278925630L),
    Color(4279927181L), Color(4293125091L), Color(4279592817L), Color(4278925630L),
    Color(16777215), Color(16777215), Color(4292802040L), Color(4278925630L),
    Color(16777215), Color(16777215), Color(4292802040L), Color(4294967295L),
    Color(4293125091L), Color(4294046193L), Color(4292802040L), Color(4290702577L),
    Color(4280953386L), Color(4279927181L), Color(4294375158L), Color(2566914048L),
    Color(16777215), Color(4290098613L), Color(4294967295L), Color(4278925630L),
    Color(4278925630L), Color(4293125091L), Color(4279927181L), Color(4293125091L),
    Color(4291940817L), Color(4294829803L), Color(4293263417L), Color(4293523962L),
    Color(4279927181L), Color(4293325807L), Color(4278224730L), Color(4294965990L),
    Color(4294952960L), Color(4280953386L), Color(4280953386L), Color(4294967295L),
    Color(4294967295L), Color(4294967295L), Color(4294967295L), Color(4278925630L),
    Color(4278925630L), Color(4294967295L), Color(4278925630L), Color(4278925630L),
    Color(4279927181L), Color(4290098613L), Color(4290098613L), Color(4294967295L),
    Color(4284243036L), Color(4278925630L), Color(4279927181L), Color(4293263417L),
    Color(4279927181L), Color(4279592817L), Color(4290098613L), Color(4279927181L),
    Color(4287881191L), Color(2583691263L), Color(16777215), Color(3439329279L),
    Color(16777215), Color(16777215), Color(16777215), Color(16777215),
    Color(16777215), Color(16777215), Color(16777215), Color(16777215),
    Color(16777215)
)
/**
 * Selected when darkTheme is true. It uses the same positional slot order as the light scheme, so
 * a given role sits at the same index in both lists.
 */
private val darkJelloColorScheme = JelloThemeKey.createColorScheme(
    Color(4289967027L), Color(4292983924L), Color(4294936601L), Color(4294926717L),
    Color(4294928342L), Color(4290411753L), Color(4282307047L), Color(4282492671L),
    Color(4283417264L), Color(4289582700L), Color(4293322470L), Color(4294570723L),
    Color(4294961105L), Color(4294959077L), Color(4294959607L), Color(4294043131L),
    Color(4292409082L), Color(4292472319L), Color(4292670447L), Color(4293916642L),
    Color(4293523962L), Color(4294967295L), Color(4294967295L), Color(4294375158L),
    Color(4279927181L), Color(16777215), Color(16777215), Color(4278925630L),
    Color(4279927181L), Color(4293125091L), Color(4279592817L), Color(4278925630L),
    Color(16777215), Color(16777215), Color(4292802040L), Color(4278925630L),
    Color(16777215), Color(16777215), Color(4292802040L), Color(4294967295L),
    Color(4293125091L), Color(4294046193L), Color(4292802040L), Color(4290702577L),
    Color(4280953386L), Color(4279927181L), Color(4294375158L), Color(2566914048L),
    Color(16777215), Color(4290098613L), Color(4294967295L), Color(4278925630L),
    Color(4278925630L), Color(4293125091L), Color(4279927181L), Color(4293125091L),
    Color(4291940817L), Color(4294829803L), Color(4293263417L), Color(4293523962L),
    Color(4279927181L), Color(4293325807L), Color(4278224730L), Color(4294965990L),
    Color(4294952960L), Color(4280953386L), Color(4280953386L), Color(4294967295L),
    Color(4294967295L), Color(4294967295L), Color(4294967295L), Color(4278925630L),
    Color(4278925630L), Color(4294967295L), Color(4278925630L), Color(4278925630L),
    Color(4279927181L), Color(4290098613L), Color(4290098613L), Color(4294967295L),
    Color(4284243036L), Color(4278925630L), Color(4279927181L), Color(4293263417L),
    Color(4279927181L), Color(4279592817L), Color(4290098613L), Color(4279927181L),
    Color(4287881191L), Color(2583691263L), Color(16777215), Color(3439329279L),
    Color(16777215), Color(16777215), Color(16777215), Color(16777215),
    Color(16777215), Color(16777215), Color(16777215), Color(16777215),
    Color(16777215)
)
/**
 * Shared dp values reused by jelloDimens and the shapes below. As top-level vals they are created
 * once, not on each recomposition.
 */
private val four = 4.dp
private val thirtyTwo = 32.dp
private val twentyFour = 24.dp
private val sixteen = 16.dp
private val eight = 8.dp
private val two = 2.dp
private val zero = 0.dp
/**
 * Radius for unlimitedShape and unlimitedShape2. RoundedCornerShape clamps each corner to half the
 * shape's shorter side, so a 9999.dp radius makes the short ends fully round. For example, a
 * 40.dp-tall button gets 20.dp corners.
 */
private val unlimited = 9999.dp
/**
 * Positional arguments that reuse the shared vals above, so changing one val moves every slot that
 * references it. The last seven are the border radii, which the theme does not change.
 */
private val jelloDimens = JelloDimens(120.dp, 64.dp, twentyFour, eight, 88.dp, 48.dp, 40.dp, four, thirtyTwo, sixteen, twentyFour, thirtyTwo, sixteen, 12.dp, eight, four, eight, four, two, 1.dp, zero, two, two, 8.dp, 9999.dp, 8.dp, 16.dp, 8.dp, 4.dp, 0.dp)
/**
 * Four elevation levels passed by position, rising from 1 to 11 dp.
 */
private val jelloElevations = JelloElevations(1.0.dp, 3.0.dp, 5.0.dp, 11.0.dp)
/**
 * The corner radii follow the dp vals above: none 0, small 4, medium 8 and large 16. eightShape
 * repeats medium's 8.dp.
 */
private val noneShape = RoundedCornerShape(zero)
private val smallShape = RoundedCornerShape(four)
private val mediumShape = RoundedCornerShape(eight)
private val largeShape = RoundedCornerShape(sixteen)
private val unlimitedShape = RoundedCornerShape(unlimited)
private val unlimitedShape2 = RoundedCornerShape(unlimited)
private val eightShape = RoundedCornerShape(eight)
/**
 * ThemeHolder receives the shapes by position, so their order here sets which slot each one fills.
 */
private val jelloShapes = ThemeHolder(noneShape, smallShape, mediumShape, largeShape, unlimitedShape, unlimitedShape2, eightShape)

/**
 * When darkTheme is omitted it defaults to the platform's isSystemInDarkTheme(), which is
 * evaluated on each composition of this function.
 */
@Composable
fun JelloAccuChekTheme(
    typography: Typography = jelloBaseTypography,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only colorScheme and typography can differ between calls. shapes, dimens and elevations are
    // the same instances on every call.
    ProvideTheme(
        colorScheme = when {
            // For example, darkTheme = true selects darkJelloColorScheme. false, including the
            // default on a device in light mode, selects lightJelloColorScheme.
            darkTheme -> darkJelloColorScheme
            else -> lightJelloColorScheme
        },
        shapes = jelloShapes,
        dimens = jelloDimens,
        typography = typography,
        elevations = jelloElevations,
        content = content
    )
}
