/*
 * Defines the Accu-Chek Jello design tokens (dimensions, elevations, corner shapes, and a light
 * and a dark color scheme) as file-private values, and hands them to AppTheme through
 * JelloAccuChekTheme. The tokens are top-level vals, so they are built once when the file's class
 * is first loaded, not on each recomposition. On each call only the color scheme can vary, picked
 * by darkTheme, and the caller may replace the typography. The rest is fixed. The function reads
 * the schemes at call time, so it does not matter that they are declared below it.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount.theme.accuchek

import W.I5_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.Elevations
import theme.createColorScheme
import theme.createDimens
import theme.createShapes

/**
 * The arguments are positional, so each value's meaning comes from createDimens's parameter order.
 * Inserting, removing or reordering one entry shifts every later value into a different slot
 * without a compile error whenever the types still match.
 */
private val jelloDimens = createDimens(
    120.dp, 64.dp, 24.dp, 8.dp, 88.dp, 48.dp, 40.dp, 4.dp, 32.dp, 16.dp, 24.dp, 32.dp,
    16.dp, 12.dp, 8.dp, 4.dp, 8.dp, 4.dp, 2.dp, 1.dp, 0.dp, 2.dp, 2.dp,
    1065353216
)

/**
 * Named arguments, unlike the other token builders here, so the levels cannot be swapped by
 * position. They rise from 1 to 11 dp.
 */
private val jelloElevations = Elevations(
    level1 = 1.dp,
    level2 = 3.dp,
    level3 = 5.dp,
    level4 = 11.dp
)

/**
 * These are seven positional shapes ordered by createShapes's parameters. Compose clamps a
 * RoundedCornerShape radius to half the shorter side, so the 9999.dp entries render as fully
 * rounded pill or circle ends at any realistic size.
 */
private val jelloShapes = createShapes(
    RoundedCornerShape(0.dp),
    RoundedCornerShape(4.dp),
    RoundedCornerShape(8.dp),
    RoundedCornerShape(16.dp),
    RoundedCornerShape(9999.dp),
    RoundedCornerShape(9999.dp),
    RoundedCornerShape(8.dp)
)

/**
 * typography defaults to jelloBaseTypography and darkTheme to the platform's isSystemInDarkTheme.
 * Callers such as AccuChekAccountTheme override darkTheme with their own dark-mode check.
 */
@Composable
internal fun JelloAccuChekTheme(
    typography: I5_2 = jelloBaseTypography,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // This is the only per-call decision. true selects darkJelloColorScheme and false selects
    // lightJelloColorScheme, and both objects are reused across calls rather than rebuilt.
    val colorScheme = if (darkTheme) darkJelloColorScheme else lightJelloColorScheme
    // AppTheme receives every token at once. Shapes, dimens and elevations are the same shared
    // instances whatever arguments are given.
    AppTheme(
        colorScheme = colorScheme,
        shapes = jelloShapes,
        dimens = jelloDimens,
        typography = typography,
        elevations = jelloElevations,
        content = content
    )
}

/**
 * This is a purely positional list: the Color values come first and the four Int values close it,
 * all matched to createColorScheme's parameter order. Editing one color means counting its
 * position, because an insertion or deletion silently moves every later color into another role.
 * Several roles use the transparent 0x00FFFFFF value.
 */
private val lightJelloColorScheme = createColorScheme(
    Color(0xFFB3B3B3),
    Color(0xFFE1BC74),
    Color(0xFFFF8819),
    Color(0xFFFF617D),
    Color(0xFFFF67D6),
    Color(0xFFBA7CE9),
    Color(0xFF3ED1E7),
    Color(0xFF41A6FF),
    Color(0xFF4FC2B0),
    Color(0xFFADD66C),
    Color(0xFFE6E6E6),
    Color(0xFFF9F2E3),
    Color(0xFFFFE7D1),
    Color(0xFFFFDFE5),
    Color(0xFFFFE1F7),
    Color(0xFFF1E5FB),
    Color(0xFFD8F6FA),
    Color(0xFFD9EDFF),
    Color(0xFFDCF3EF),
    Color(0xFFEFF7E2),
    Color(0xFFE9F9FA),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFF6F6F6),
    Color(0xFF1A818D),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFE3E3E3),
    Color(0xFF156771),
    Color(0xFF0B393E),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFFDEF5F8),
    Color(0xFF0B393E),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFFDEF5F8),
    Color(0xFFFFFFFF),
    Color(0xFFE3E3E3),
    Color(0xFFF1F1F1),
    Color(0xFFDEF5F8),
    Color(0xFFBEECF1),
    Color(0xFF2A2A2A),
    Color(0xFF1A818D),
    Color(0xFFF6F6F6),
    Color(0x99000000),
    Color(0x00FFFFFF),
    Color(0xFFB5B5B5),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFFE3E3E3),
    Color(0xFF1A818D),
    Color(0xFFE3E3E3),
    Color(0xFFD1D1D1),
    Color(0xFFFDE6EB),
    Color(0xFFE60039),
    Color(0xFFE9F9FA),
    Color(0xFF1A818D),
    Color(0xFFE6F3EF),
    Color(0xFF00875A),
    Color(0xFFFFFAE6),
    Color(0xFFFFC800),
    Color(0xFF2A2A2A),
    Color(0xFF2A2A2A),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFB5B5B5),
    Color(0xFFB5B5B5),
    Color(0xFFFFFFFF),
    Color(0xFF5C5C5C),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFE60039),
    Color(0xFF1A818D),
    Color(0xFF156771),
    Color(0xFFB5B5B5),
    Color(0xFF1A818D),
    Color(0xFF93DFE7),
    Color(0x99FFFFFF),
    Color(0x00FFFFFF),
    Color(0xCCFFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    3, 0, 0, 384
)

/**
 * Used only when darkTheme is true. It follows the same positional layout as
 * lightJelloColorScheme, including the four trailing Int values, so a change to the parameter
 * order of createColorScheme must be applied to both lists.
 */
private val darkJelloColorScheme = createColorScheme(
    Color(0xFFB3B3B3),
    Color(0xFFE1BC74),
    Color(0xFFFF8819),
    Color(0xFFFF617D),
    Color(0xFFFF67D6),
    Color(0xFFBA7CE9),
    Color(0xFF3ED1E7),
    Color(0xFF41A6FF),
    Color(0xFF4FC2B0),
    Color(0xFFADD66C),
    Color(0xFFE6E6E6),
    Color(0xFFF9F2E3),
    Color(0xFFFFE7D1),
    Color(0xFFFFDFE5),
    Color(0xFFFFE1F7),
    Color(0xFFF1E5FB),
    Color(0xFFD8F6FA),
    Color(0xFFD9EDFF),
    Color(0xFFDCF3EF),
    Color(0xFFEFF7E2),
    Color(0xFFE9F9FA),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFF6F6F6),
    Color(0xFF1A818D),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFE3E3E3),
    Color(0xFF156771),
    Color(0xFF0B393E),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFFDEF5F8),
    Color(0xFF0B393E),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0xFFDEF5F8),
    Color(0xFFFFFFFF),
    Color(0xFFE3E3E3),
    Color(0xFFF1F1F1),
    Color(0xFFDEF5F8),
    Color(0xFFBEECF1),
    Color(0xFF2A2A2A),
    Color(0xFF1A818D),
    Color(0xFFF6F6F6),
    Color(0x99000000),
    Color(0x00FFFFFF),
    Color(0xFFB5B5B5),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFFE3E3E3),
    Color(0xFF1A818D),
    Color(0xFFE3E3E3),
    Color(0xFFD1D1D1),
    Color(0xFFFDE6EB),
    Color(0xFFE60039),
    Color(0xFFE9F9FA),
    Color(0xFF1A818D),
    Color(0xFFE6F3EF),
    Color(0xFF00875A),
    Color(0xFFFFFAE6),
    Color(0xFFFFC800),
    Color(0xFF2A2A2A),
    Color(0xFF2A2A2A),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFFFFFFFF),
    Color(0xFF0B393E),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFB5B5B5),
    Color(0xFFB5B5B5),
    Color(0xFFFFFFFF),
    Color(0xFF5C5C5C),
    Color(0xFF0B393E),
    Color(0xFF1A818D),
    Color(0xFFE60039),
    Color(0xFF1A818D),
    Color(0xFF156771),
    Color(0xFFB5B5B5),
    Color(0xFF1A818D),
    Color(0xFF93DFE7),
    Color(0x99FFFFFF),
    Color(0x00FFFFFF),
    Color(0xCCFFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    Color(0x00FFFFFF),
    3, 0, 0, 384
)
