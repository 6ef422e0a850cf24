/*
 * Defines vector icons as top-level properties, each backed by a private nullable field that its
 * getter fills on first read and returns on later reads. Each getter runs ImageVector.Builder at a
 * 24 dp size over a 24 by 24 viewport and adds one or more black-filled paths. Drawing commands
 * come as absolute and Relative pairs, so every point is either a viewport coordinate or an offset
 * from the previous end point. After the icons come a few time helpers: conversions between
 * TimeRange and TimeRangeBounds, a Duration taken from bounds, and an overlap test. A last
 * composable copies the press state of an InteractionSource into a MutableState.
 */
package app.icons

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.quanoto.rmf.dawn.time.TimeRange
import app.time.TimeRangeBounds
import java.time.Duration

/**
 * Cache for ToTheTop; it stays null until the getter first runs and then holds the built vector
 * for all later reads.
 */
private var _ToTheTop: ImageVector? = null

public val ToTheTop: ImageVector
    get() {
        // Later reads return here, so they all get the same ImageVector instance and the path data
        // below is parsed only on the first read.
        if (_ToTheTop != null) {
            return _ToTheTop!!
        }
        // The viewport matches the 24 dp default size, so one path unit is one dp at that size and
        // the coordinates below read directly as dp.
        _ToTheTop = ImageVector.Builder(
            name = "Filled.ToTheTop",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Chevron traced from (6,16.6) to (7.4,18), then by offsets to (12,13.4), (16.6,18),
            // (18,16.6) and (12,10.6), with close returning to (6,16.6); its apex points up at
            // (12,10.6).
            path(fill = SolidColor(Color.Black)) {
                moveTo(6.0f, 16.6f)
                lineTo(7.4f, 18.0f)
                lineToRelative(4.6f, -4.6f)
                lineToRelative(4.6f, 4.6f)
                lineToRelative(1.4f, -1.4f)
                lineToRelative(-6.0f, -6.0f)
                close()
                // Second subpath in the same path: a bar from (6,8) right 12 to (18,8), up to y 6,
                // back to x 6, closed, so it spans x 6 to 18 and y 6 to 8 above the chevron.
                moveTo(6.0f, 8.0f)
                horizontalLineToRelative(12.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(6.0f)
                close()
            }
        }.build()
        // The !! holds because the field was assigned on the statement just before.
        return _ToTheTop!!
    }

/**
 * Cache for Upload, filled on first read of the property below.
 */
private var _Upload: ImageVector? = null

public val Upload: ImageVector
    get() {
        if (_Upload != null) {
            return _Upload!!
        }
        // Same builder settings as the other icons; only the name and the paths differ.
        _Upload = ImageVector.Builder(
            name = "Filled.Upload",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Open tray: from (19,21) left to (5,21), a corner curve to (3,19), up to (3,14),
            // across to (5,14), down to (5,19), right to (19,19), up to (19,14), across to
            // (21,14), down to (21,19) and a curve back to (19,21). It ends on its start point, so
            // leaving out close still gives a closed fill.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19.0f, 21.0f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(5.0f)
                curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            }
            // Arrow kept in its own path: (12,3) to (8,7), right 3 to (11,7), down 8 to (11,15),
            // right 2 to (13,15), up to (13,7), right 3 to (16,7), then close back to the tip.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 3.0f)
                lineTo(8.0f, 7.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(8.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(7.0f)
                horizontalLineToRelative(3.0f)
                close()
            }
        }.build()
        return _Upload!!
    }

/**
 * Cache for ViewNext, filled on first read.
 */
private var _ViewNext: ImageVector? = null

public val ViewNext: ImageVector
    get() {
        if (_ViewNext != null) {
            return _ViewNext!!
        }
        _ViewNext = ImageVector.Builder(
            name = "Filled.ViewNext",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Outer ring with an arrowhead. reflectiveQuadTo reuses the mirror of the previous
            // quad's control point, so each reflective step gives only an end point. Past (12,5)
            // the offsets reach (15.225,5.8) and (17.043,7.163); the three lines after that go to
            // (15.353,8.613), (20.67,9.977) and (20.132,4.514), and this is where the arrowhead
            // juts out before the ring continues.
            path(fill = SolidColor(Color.Black)) {
                moveTo(8.488f, 20.288f)
                arcTo(8.7f, 8.7f, 0.0f, false, false, 12.0f, 21.0f)
                quadToRelative(3.45f, 0.0f, 6.012f, -2.288f)
                quadTo(20.575f, 16.426f, 20.95f, 13.0f)
                horizontalLineTo(18.9f)
                quadToRelative(-0.35f, 2.6f, -2.312f, 4.3f)
                quadTo(14.624f, 19.0f, 12.0f, 19.0f)
                quadToRelative(-2.925f, 0.0f, -4.962f, -2.038f)
                reflectiveQuadTo(5.0f, 12.0f)
                reflectiveQuadToRelative(2.037f, -4.962f)
                reflectiveQuadTo(12.0f, 5.0f)
                arcToRelative(6.75f, 6.75f, 0.0f, false, true, 3.225f, 0.8f)
                quadToRelative(1.02f, 0.543f, 1.818f, 1.363f)
                lineToRelative(-1.69f, 1.45f)
                lineToRelative(5.317f, 1.364f)
                lineToRelative(-0.538f, -5.463f)
                lineToRelative(-1.56f, 1.337f)
                arcToRelative(8.7f, 8.7f, 0.0f, false, false, -2.684f, -1.976f)
                arcTo(8.9f, 8.9f, 0.0f, false, false, 12.0f, 3.0f)
                quadToRelative(-1.874f, 0.0f, -3.512f, 0.712f)
                arcToRelative(9.2f, 9.2f, 0.0f, false, false, -2.85f, 1.926f)
                arcToRelative(9.2f, 9.2f, 0.0f, false, false, -1.925f, 2.85f)
                arcTo(8.7f, 8.7f, 0.0f, false, false, 3.0f, 12.0f)
                quadToRelative(0.0f, 1.874f, 0.712f, 3.512f)
                arcToRelative(9.2f, 9.2f, 0.0f, false, false, 1.926f, 2.85f)
                arcToRelative(9.2f, 9.2f, 0.0f, false, false, 2.85f, 1.926f)
            }
            // A path starts at the origin, so this first relative move lands on (11,12.4). The
            // steps then run to (14.8,16.2), (16.2,14.8), (13,11.6), up to (13,7) and left to
            // (11,7), and close returns to (11,12.4): a 2-unit-wide bent bar inside the ring.
            path(fill = SolidColor(Color.Black)) {
                moveToRelative(11.0f, 12.4f)
                lineToRelative(3.8f, 3.8f)
                lineToRelative(1.4f, -1.4f)
                lineToRelative(-3.2f, -3.2f)
                verticalLineTo(7.0f)
                horizontalLineToRelative(-2.0f)
                close()
            }
        }.build()
        return _ViewNext!!
    }

/**
 * Cache for ActionUndo, filled on first read.
 */
private var _ActionUndo: ImageVector? = null

public val ActionUndo: ImageVector
    get() {
        if (_ActionUndo != null) {
            return _ActionUndo!!
        }
        _ActionUndo = ImageVector.Builder(
            name = "Outlined.ActionUndo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // One outline with a 2-unit-thick hook. From (14,6.5) it goes left to (7,6.5), up to
            // (7,3.5), makes the left-pointing head through (3,7.5) and (7,11.5), then returns to
            // (14,8.5). A radius-5 arc spanning exactly 10 units gives a half circle to (14,18.5).
            // It goes left to (7,18.5), down to (7,20.5) and right to (14,20.5), and a radius-7
            // half circle over 14 units brings it back to (14,6.5). The radii differ by 2, so the
            // band keeps the 2-unit width of the straight parts.
            path(fill = SolidColor(Color.Black)) {
                moveTo(14.0f, 6.5f)
                horizontalLineTo(7.0f)
                verticalLineToRelative(-3.0f)
                lineToRelative(-4.0f, 4.0f)
                lineToRelative(4.0f, 4.0f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(7.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, true, true, 0.0f, 10.0f)
                horizontalLineTo(7.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(7.0f)
                arcToRelative(7.0f, 7.0f, 0.0f, true, false, 0.0f, -14.0f)
            }
        }.build()
        return _ActionUndo!!
    }

/**
 * Cache for Archive, filled on first read.
 */
private var _Archive: ImageVector? = null

public val Archive: ImageVector
    get() {
        if (_Archive != null) {
            return _Archive!!
        }
        _Archive = ImageVector.Builder(
            name = "Outlined.Archive",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The outer box uses radius-2 arcs for its corners. moveToRelative(2,4) starts from
            // (17.17,2), where the outline ended, and so lands at (19.17,6). The lid strip
            // (19.17,6), (4.83,6), (6.83,4), (17.17,4) and the body rectangle x 4 to 20, y 8 to 20
            // wind the other way from the outer outline, so the default non-zero fill leaves both
            // of them empty.
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.17f, 2.0f)
                horizontalLineTo(6.83f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.42f, 0.59f)
                lineTo(2.59f, 5.41f)
                arcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 6.83f)
                verticalLineTo(20.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineTo(6.83f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.59f, -1.42f)
                lineToRelative(-2.82f, -2.82f)
                arcTo(2.0f, 2.0f, 0.0f, false, false, 17.17f, 2.0f)
                moveToRelative(2.0f, 4.0f)
                horizontalLineTo(4.83f)
                lineToRelative(2.0f, -2.0f)
                horizontalLineToRelative(10.34f)
                close()
                moveTo(20.0f, 20.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(8.0f)
                horizontalLineToRelative(16.0f)
                close()
            }
            // Down arrow in its own path: (13.45,10) left 2.9 to (10.55,10), down to (10.55,14),
            // out to (8,14), to the tip (12,18), up to (16,14), back 2.55 to (13.45,14), and
            // close.
            path(fill = SolidColor(Color.Black)) {
                moveTo(13.45f, 10.0f)
                horizontalLineToRelative(-2.9f)
                verticalLineToRelative(4.0f)
                horizontalLineTo(8.0f)
                lineToRelative(4.0f, 4.0f)
                lineToRelative(4.0f, -4.0f)
                horizontalLineToRelative(-2.55f)
                close()
            }
        }.build()
        return _Archive!!
    }

/**
 * Cache for Audio, filled on first read.
 */
private var _Audio: ImageVector? = null

public val Audio: ImageVector
    get() {
        if (_Audio != null) {
            return _Audio!!
        }
        _Audio = ImageVector.Builder(
            name = "Outlined.Audio",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // First a 7 by 5 block from x 12 to 19, y 2 to 7. Then two radius-2.5 half arcs from
            // (9.5,15) through (9.5,20) make a small circle centred at (9.5,17.5).
            // moveToRelative(0,-2) goes to (9.5,13), and four curves trace a radius-4.5 circle
            // around the same centre. The inner arcs use sweep true and the outer curves turn the
            // other way, so non-zero fill leaves a ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19.0f, 2.0f)
                horizontalLineToRelative(-7.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(7.0f)
                close()
                moveTo(9.5f, 15.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, true, true, 0.0f, 5.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, false, true, 0.0f, -5.0f)
                moveToRelative(0.0f, -2.0f)
                curveTo(7.01f, 13.0f, 5.0f, 15.01f, 5.0f, 17.5f)
                reflectiveCurveTo(7.01f, 22.0f, 9.5f, 22.0f)
                reflectiveCurveToRelative(4.5f, -2.01f, 4.5f, -4.5f)
                reflectiveCurveTo(11.99f, 13.0f, 9.5f, 13.0f)
            }
            // Stem 2 wide from x 12 to 14, running from y 2 down to 17.5, so it joins the top
            // block and reaches the ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(14.0f, 2.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(15.5f)
                horizontalLineToRelative(2.0f)
                close()
            }
        }.build()
        return _Audio!!
    }

/**
 * Cache for BeforeMeal, filled on first read.
 */
private var _BeforeMeal: ImageVector? = null

public val BeforeMeal: ImageVector
    get() {
        if (_BeforeMeal != null) {
            return _BeforeMeal!!
        }
        _BeforeMeal = ImageVector.Builder(
            name = "Outlined.BeforeMeal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Thick arc with a gap. From (12,18.93) a quad goes to (11,19). A large radius-7 arc
            // goes to (17.93,11), then a step right to (19.945,11). The radius-9.001 arc reaches
            // (2,12) and a radius-9 arc reaches (12,20.945), and close drops back to (12,18.93),
            // so the band is about 2 units thick.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 18.93f)
                quadToRelative(-0.49f, 0.07f, -1.0f, 0.07f)
                arcToRelative(7.0f, 7.0f, 0.0f, true, true, 6.93f, -8.0f)
                horizontalLineToRelative(2.015f)
                arcTo(9.001f, 9.001f, 0.0f, false, false, 2.0f, 12.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, false, 10.0f, 8.945f)
                close()
            }
            // Fork: after the handle at x 15.5 to 16.5, three 0.5-wide tines rise to y 13 at x 14
            // to 15, 15.5 to 16.5 and 17 to 18, with 0.5 gaps between them, and then the outline
            // closes back down the handle.
            path(fill = SolidColor(Color.Black)) {
                moveTo(16.5f, 21.5f)
                horizontalLineToRelative(-1.0f)
                verticalLineToRelative(-4.0f)
                quadToRelative(-0.625f, 0.0f, -1.062f, -0.437f)
                arcTo(1.45f, 1.45f, 0.0f, false, true, 14.0f, 16.0f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(0.5f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(0.5f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(1.0f)
                verticalLineToRelative(3.0f)
                quadToRelative(0.0f, 0.625f, -0.437f, 1.063f)
                arcToRelative(1.45f, 1.45f, 0.0f, false, true, -1.063f, 0.437f)
                close()
                // Second utensil: a 1-wide shaft at x 20 to 21 from y 21.5 to 18, a 1-wide step to
                // x 19, and a rounded top reaching (21,13), then close.
                moveTo(21.0f, 21.5f)
                horizontalLineToRelative(-1.0f)
                verticalLineTo(18.0f)
                horizontalLineToRelative(-1.0f)
                verticalLineToRelative(-3.0f)
                quadToRelative(0.0f, -0.825f, 0.587f, -1.412f)
                arcTo(1.93f, 1.93f, 0.0f, false, true, 21.0f, 13.0f)
                close()
                // A 1-radius capped bar: the last arc ends at (6.031,13.324), the start point, so
                // no close is needed before the next move.
                moveTo(6.031f, 13.324f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.387f, -0.278f)
                lineToRelative(3.33f, 2.215f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.107f, 1.665f)
                lineTo(6.31f, 14.711f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.279f, -1.387f)
                // Rotated square: the steps (2,3.464), (-3.464,2) and (-2,-3.464) each have length
                // sqrt(4+12)=4 and meet at right angles, giving a square with sides of 4.
                moveTo(10.5f, 6.536f)
                lineToRelative(2.0f, 3.464f)
                lineToRelative(-3.464f, 2.0f)
                lineToRelative(-2.0f, -3.464f)
                close()
            }
        }.build()
        return _BeforeMeal!!
    }

/**
 * Cache for BrightnessUp, filled on first read.
 */
private var _BrightnessUp: ImageVector? = null

public val BrightnessUp: ImageVector
    get() {
        if (_BrightnessUp != null) {
            return _BrightnessUp!!
        }
        _BrightnessUp = ImageVector.Builder(
            name = "Outlined.BrightnessUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Top ray: a bar from (12,7) up to (12,2) with rounded ends, 2 wide at x 11 to 13; the
            // last curve returns to (12,7).
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 7.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                verticalLineTo(3.0f)
                curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                verticalLineToRelative(3.0f)
                curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            }
            // EvenOdd lets the radius-1 circle reached by moveToRelative(0,2) at (12,11) cut a
            // hole in the radius-3 circle around (12,12), whatever the direction of each.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(12.0f, 9.0f)
                curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                moveToRelative(0.0f, 2.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            }
            // The remaining rays in one path: bottom, right and left bars match the top one, and
            // each diagonal pair uses 0.997-radius caps and 2.12-unit runs at 45 degrees.
            path(fill = SolidColor(Color.Black)) {
                moveTo(11.0f, 18.0f)
                curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                verticalLineToRelative(3.0f)
                curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                close()
                moveTo(21.0f, 11.0f)
                horizontalLineToRelative(-3.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                horizontalLineToRelative(3.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                moveTo(6.0f, 11.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                lineTo(3.0f, 13.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                close()
                moveTo(16.245f, 8.76f)
                curveToRelative(0.258f, -0.001f, 0.506f, -0.101f, 0.705f, -0.29f)
                lineToRelative(2.12f, -2.12f)
                arcToRelative(0.997f, 0.997f, 0.0f, true, false, -1.41f, -1.41f)
                lineToRelative(-2.12f, 2.12f)
                arcToRelative(0.997f, 0.997f, 0.0f, false, false, 0.705f, 1.7f)
                moveTo(4.93f, 17.66f)
                lineToRelative(2.12f, -2.12f)
                horizontalLineToRelative(0.01f)
                arcToRelative(0.997f, 0.997f, 0.0f, true, true, 1.41f, 1.41f)
                lineToRelative(-2.12f, 2.12f)
                curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
                arcToRelative(0.996f, 0.996f, 0.0f, false, true, -0.71f, -1.7f)
                moveToRelative(10.61f, -2.12f)
                arcToRelative(0.994f, 0.994f, 0.0f, false, false, 0.0f, 1.41f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(0.19f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f)
                reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
                arcToRelative(0.994f, 0.994f, 0.0f, false, false, 0.0f, -1.41f)
                lineToRelative(-2.12f, -2.12f)
                horizontalLineToRelative(-0.01f)
                arcToRelative(0.994f, 0.994f, 0.0f, false, false, -1.41f, 0.0f)
                moveTo(4.93f, 4.93f)
                arcToRelative(0.996f, 0.996f, 0.0f, false, true, 1.41f, 0.0f)
                horizontalLineToRelative(0.01f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
                reflectiveCurveToRelative(-0.52f, -0.09f, -0.71f, -0.29f)
                lineTo(4.93f, 6.34f)
                arcToRelative(0.996f, 0.996f, 0.0f, false, true, 0.0f, -1.41f)
            }
        }.build()
        return _BrightnessUp!!
    }

/**
 * Cache for Cardiovascular, filled on first read.
 */
private var _Cardiovascular: ImageVector? = null

public val Cardiovascular: ImageVector
    get() {
        if (_Cardiovascular != null) {
            return _Cardiovascular!!
        }
        _Cardiovascular = ImageVector.Builder(
            name = "Outlined.Cardiovascular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Heart outline about 2 units thick. It opens on the right into the gap where the
            // horizontalLineTo(16) step and the following diagonal meet, and the pulse path in the
            // next block fills that space.
            path(fill = SolidColor(Color.Black)) {
                moveTo(16.2f, 3.0f)
                arcToRelative(5.86f, 5.86f, 0.0f, false, true, 4.046f, 1.605f)
                curveTo(22.05f, 6.315f, 21.9f, 8.967f, 21.0f, 11.18f)
                lineToRelative(-1.0f, -2.045f)
                curveToRelative(0.0f, -0.391f, 0.003f, -0.162f, 0.0f, -0.392f)
                curveToRelative(-0.013f, -1.032f, -0.408f, -1.97f, -1.114f, -2.639f)
                arcToRelative(3.88f, 3.88f, 0.0f, false, false, -2.687f, -1.06f)
                arcToRelative(3.92f, 3.92f, 0.0f, false, false, -2.776f, 1.137f)
                lineToRelative(-1.398f, 1.386f)
                lineToRelative(-1.424f, -1.362f)
                arcToRelative(3.94f, 3.94f, 0.0f, false, false, -2.8f, -1.16f)
                arcToRelative(3.88f, 3.88f, 0.0f, false, false, -2.685f, 1.059f)
                curveToRelative(-0.705f, 0.669f, -1.102f, 1.607f, -1.115f, 2.64f)
                arcToRelative(4.3f, 4.3f, 0.0f, false, false, 0.308f, 1.637f)
                curveToRelative(0.209f, 0.52f, 0.52f, 0.99f, 0.91f, 1.384f)
                lineToRelative(6.783f, 6.781f)
                lineToRelative(1.23f, -1.23f)
                horizontalLineTo(16.0f)
                lineToRelative(-3.299f, 3.392f)
                arcToRelative(0.985f, 0.985f, 0.0f, false, true, -1.398f, 0.0f)
                lineToRelative(-7.482f, -7.48f)
                curveToRelative(-2.353f, -2.354f, -2.479f, -6.334f, -0.067f, -8.624f)
                arcTo(5.86f, 5.86f, 0.0f, false, true, 7.8f, 3.0f)
                arcToRelative(5.9f, 5.9f, 0.0f, false, true, 4.17f, 1.714f)
                lineToRelative(0.03f, 0.03f)
                lineToRelative(0.03f, -0.03f)
                arcTo(5.9f, 5.9f, 0.0f, false, true, 16.2f, 3.0f)
            }
            // Pulse band 2.045 tall from x 13 to x 22. From (17.5,10.159) it descends to
            // (20,13.227), runs out to x 22 and back along y 15.272, and notches to
            // (17.474,13.021). It returns via x 13 and rises through (16.675,10.593) to its start,
            // so no close is needed.
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.5f, 10.159f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, 0.825f, 0.46f)
                lineTo(20.0f, 13.227f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.045f)
                horizontalLineToRelative(-2.5f)
                arcToRelative(0.95f, 0.95f, 0.0f, false, true, -0.476f, -0.128f)
                arcToRelative(0.95f, 0.95f, 0.0f, false, true, -0.35f, -0.333f)
                lineToRelative(-1.2f, -1.79f)
                lineToRelative(-1.149f, 1.79f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, -0.35f, 0.333f)
                arcToRelative(0.95f, 0.95f, 0.0f, false, true, -0.475f, 0.128f)
                horizontalLineTo(13.0f)
                verticalLineToRelative(-2.046f)
                horizontalLineToRelative(2.0f)
                lineToRelative(1.675f, -2.633f)
                quadToRelative(0.15f, -0.23f, 0.362f, -0.333f)
                quadToRelative(0.213f, -0.101f, 0.463f, -0.101f)
            }
        }.build()
        return _Cardiovascular!!
    }

/**
 * Cache for Chat, filled on first read.
 */
private var _Chat: ImageVector? = null

public val Chat: ImageVector
    get() {
        if (_Chat != null) {
            return _Chat!!
        }
        _Chat = ImageVector.Builder(
            name = "Outlined.Chat",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Back bubble as an L-shaped strip: from (20.182,9.273) down to y 18.363, left 10 to x
            // 10.182, a curve to (12,20.182), right to x 20.182, a curve to (22,18.362), up to y
            // 11.091, and a curve back to the start.
            path(fill = SolidColor(Color.Black)) {
                moveTo(20.182f, 9.273f)
                verticalLineToRelative(9.09f)
                horizontalLineToRelative(-10.0f)
                curveToRelative(0.0f, 1.0f, 0.818f, 1.819f, 1.818f, 1.819f)
                horizontalLineToRelative(8.182f)
                curveToRelative(1.0f, 0.0f, 1.818f, -0.82f, 1.818f, -1.82f)
                verticalLineToRelative(-7.271f)
                curveToRelative(0.0f, -1.0f, -0.818f, -1.818f, -1.818f, -1.818f)
            }
            // Front bubble. The inner rectangle from (16.546,5.636) winds opposite to the outer
            // outline from (16.546,3.818), so non-zero fill leaves a hollow frame. The outer
            // outline's tail drops 3.637 to y 20.182 and climbs back by the same 3.637 across
            // 5.454 units.
            path(fill = SolidColor(Color.Black)) {
                moveTo(16.546f, 5.636f)
                verticalLineToRelative(9.09f)
                lineTo(9.627f, 14.726f)
                lineToRelative(-0.454f, 0.31f)
                lineToRelative(-2.628f, 1.746f)
                verticalLineToRelative(-2.055f)
                lineTo(3.818f, 14.727f)
                verticalLineToRelative(-9.09f)
                horizontalLineToRelative(12.728f)
                close()
                moveTo(16.546f, 3.818f)
                lineTo(3.818f, 3.818f)
                curveToRelative(-1.0f, 0.0f, -1.818f, 0.818f, -1.818f, 1.818f)
                verticalLineToRelative(9.09f)
                curveToRelative(0.0f, 1.0f, 0.818f, 1.819f, 1.818f, 1.819f)
                horizontalLineToRelative(0.91f)
                verticalLineToRelative(3.637f)
                lineToRelative(5.454f, -3.637f)
                horizontalLineToRelative(6.364f)
                curveToRelative(1.0f, 0.0f, 1.818f, -0.818f, 1.818f, -1.818f)
                verticalLineToRelative(-9.09f)
                curveToRelative(0.0f, -1.0f, -0.819f, -1.818f, -1.819f, -1.818f)
                close()
            }
        }.build()
        return _Chat!!
    }

/**
 * Cache for CircleOpenClose, filled on first read.
 */
private var _CircleOpenClose: ImageVector? = null

public val CircleOpenClose: ImageVector
    get() {
        if (_CircleOpenClose != null) {
            return _CircleOpenClose!!
        }
        _CircleOpenClose = ImageVector.Builder(
            name = "Outlined.CircleOpenClose",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // An 8 by 2 bar at y 14 to 16, then a triangle from (11.994,7) to (7.994,12) and
            // (15.994,12), both centred on x 11.994.
            path(fill = SolidColor(Color.Black)) {
                moveTo(15.994f, 14.0f)
                horizontalLineToRelative(-8.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(8.0f)
                close()
                moveTo(11.994f, 7.0f)
                lineTo(7.994f, 12.0f)
                horizontalLineToRelative(8.0f)
                close()
            }
            // An arc whose end equals its start draws nothing, so each circle is two arcs between
            // points that differ slightly. The outer radius-10 pair runs (11.994,2) to (12.006,22)
            // and back. The inner radius-8.001 pair starts at (11.994,20) and uses the opposite
            // sweep, which leaves a 2-unit ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(11.994f, 2.0f)
                arcToRelative(10.0f, 10.0f, 0.0f, true, false, 0.012f, 20.0f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.012f, -20.0f)
                moveToRelative(0.0f, 18.0f)
                arcToRelative(8.001f, 8.001f, 0.0f, true, true, 0.013f, -16.002f)
                arcTo(8.001f, 8.001f, 0.0f, false, true, 11.994f, 20.0f)
            }
        }.build()
        return _CircleOpenClose!!
    }

/**
 * Cache for CloudUpload, filled on first read.
 */
private var _CloudUpload: ImageVector? = null

public val CloudUpload: ImageVector
    get() {
        if (_CloudUpload != null) {
            return _CloudUpload!!
        }
        _CloudUpload = ImageVector.Builder(
            name = "Outlined.CloudUpload",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The first relative move is from the origin, so it lands at (15.636,13.39). The head
            // runs to (12.018,9.644) and (8.345,13.391), then the shaft goes from x 11.082 to 12.9
            // down to y 20, and close returns to (15.636,13.39).
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveToRelative(15.636f, 13.39f)
                lineToRelative(-3.618f, -3.746f)
                lineToRelative(-3.673f, 3.747f)
                horizontalLineToRelative(2.737f)
                verticalLineTo(20.0f)
                horizontalLineTo(12.9f)
                verticalLineToRelative(-6.61f)
                close()
            }
            // Cloud outline with open bottom ends. On the right, the steps go to (17.454,18.117),
            // up 1.883 to y 16.234 and back to x 17.945 to form the inner edge. On the left,
            // verticalLineToRelative(1.901) makes the matching lower end. There is no close, so
            // the fill joins the last curve's end to (17.946,18.117).
            path(fill = SolidColor(Color.Black)) {
                moveTo(17.946f, 18.117f)
                horizontalLineToRelative(-0.492f)
                verticalLineToRelative(-1.883f)
                horizontalLineToRelative(0.491f)
                curveToRelative(1.237f, 0.0f, 2.237f, -1.054f, 2.237f, -2.344f)
                reflectiveCurveToRelative(-1.01f, -2.345f, -2.236f, -2.345f)
                horizontalLineToRelative(-0.9f)
                arcToRelative(0.92f, 0.92f, 0.0f, false, true, -0.71f, -0.348f)
                arcToRelative(0.98f, 0.98f, 0.0f, false, true, -0.181f, -0.79f)
                curveToRelative(0.2f, -0.905f, 0.018f, -1.846f, -0.491f, -2.646f)
                curveToRelative(-0.591f, -0.923f, -1.591f, -1.582f, -2.737f, -1.799f)
                curveToRelative(-2.254f, -0.423f, -4.454f, 0.914f, -4.9f, 2.985f)
                arcToRelative(0.91f, 0.91f, 0.0f, false, true, -0.89f, 0.734f)
                curveToRelative(-1.828f, 0.0f, -3.319f, 1.469f, -3.319f, 3.277f)
                arcToRelative(3.27f, 3.27f, 0.0f, false, false, 2.718f, 3.22f)
                verticalLineToRelative(1.901f)
                arcToRelative(4.6f, 4.6f, 0.0f, false, true, -1.009f, -0.226f)
                arcTo(5.14f, 5.14f, 0.0f, false, true, 2.0f, 12.958f)
                arcToRelative(5.165f, 5.165f, 0.0f, false, true, 4.455f, -5.113f)
                curveTo(7.4f, 5.2f, 10.3f, 3.552f, 13.255f, 4.108f)
                curveToRelative(1.627f, 0.31f, 3.063f, 1.261f, 3.927f, 2.608f)
                curveToRelative(0.573f, 0.903f, 0.873f, 1.92f, 0.873f, 2.956f)
                curveToRelative(2.19f, 0.056f, 3.945f, 1.93f, 3.945f, 4.218f)
                curveToRelative(0.0f, 2.335f, -1.818f, 4.227f, -4.055f, 4.227f)
            }
        }.build()
        return _CloudUpload!!
    }

/**
 * Cache for Maintenance, filled on first read.
 */
private var _Maintenance: ImageVector? = null

public val Maintenance: ImageVector
    get() {
        if (_Maintenance != null) {
            return _Maintenance!!
        }
        _Maintenance = ImageVector.Builder(
            name = "Filled.Maintenance",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Wrench as one outline. The shaft runs 10.41 diagonally to (10.455,7.375). A radius-4
            // arc reaches (4.985,2.935). The jaw notch goes through (7.605,5.555), (5.455,7.675)
            // and (2.865,5.055). Two more arcs lead to (7.545,10.445), and the handle runs 10.32
            // by 10.34 to (17.865,20.785). Radius-2 corner arcs then end exactly on
            // (20.865,17.785).
            path(fill = SolidColor(Color.Black)) {
                moveTo(20.865f, 17.785f)
                lineToRelative(-10.41f, -10.41f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, -5.47f, -4.44f)
                lineToRelative(2.62f, 2.62f)
                lineToRelative(-2.15f, 2.12f)
                lineToRelative(-2.59f, -2.62f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 0.85f, 4.39f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 3.83f, 1.0f)
                lineToRelative(10.32f, 10.34f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.42f, 0.59f)
                horizontalLineToRelative(0.17f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineToRelative(-0.17f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.59f, -1.42f)
            }
        }.build()
        return _Maintenance!!
    }

/**
 * Cache for Microscope, filled on first read.
 */
private var _Microscope: ImageVector? = null

public val Microscope: ImageVector
    get() {
        if (_Microscope != null) {
            return _Microscope!!
        }
        _Microscope = ImageVector.Builder(
            name = "Filled.Microscope",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Single outline. The body steps are 1.41 and 2.12 diagonals, such as (16.95,6.795) to
            // (18.36,5.385) to (16.24,3.265). The outline then comes down to the base, which runs
            // from (3,18.735) down to y 20.735 and right to x 21, giving an 18 by 2 foot. The last
            // curves take it to (21,16.235) and close closes the remaining 0.01 to the start.
            path(fill = SolidColor(Color.Black)) {
                moveTo(21.0f, 16.245f)
                curveToRelative(0.0f, -2.89f, -1.89f, -5.33f, -4.49f, -6.18f)
                lineToRelative(-0.23f, 0.23f)
                lineToRelative(0.67f, -0.67f)
                curveToRelative(0.78f, -0.78f, 0.78f, -2.05f, 0.0f, -2.83f)
                lineToRelative(1.41f, -1.41f)
                lineToRelative(-2.12f, -2.12f)
                lineToRelative(-1.41f, 1.41f)
                arcToRelative(1.983f, 1.983f, 0.0f, false, false, -2.82f, 0.0f)
                lineToRelative(-4.95f, 4.95f)
                arcToRelative(1.98f, 1.98f, 0.0f, false, false, 0.0f, 2.82f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(2.12f, 2.12f)
                lineToRelative(1.41f, -1.41f)
                curveToRelative(0.39f, 0.39f, 0.9f, 0.59f, 1.41f, 0.59f)
                reflectiveCurveToRelative(1.02f, -0.2f, 1.41f, -0.59f)
                lineToRelative(2.8f, -2.8f)
                arcToRelative(4.49f, 4.49f, 0.0f, false, true, 3.93f, 2.97f)
                horizontalLineTo(17.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineTo(3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(18.0f)
                verticalLineToRelative(-4.0f)
                curveToRelative(0.0f, -0.06f, -0.01f, -0.11f, -0.02f, -0.17f)
                curveToRelative(0.0f, -0.11f, 0.02f, -0.22f, 0.02f, -0.33f)
                close()
            }
        }.build()
        return _Microscope!!
    }

/**
 * Cache for MprTransversal, filled on first read.
 */
private var _MprTransversal: ImageVector? = null

public val MprTransversal: ImageVector
    get() {
        if (_MprTransversal != null) {
            return _MprTransversal!!
        }
        _MprTransversal = ImageVector.Builder(
            name = "Filled.MprTransversal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A rounded square from (15.65,10.3) with radius-2 corners, spanning x 6.35 to 17.65
            // and y 10.3 to 21.6, so 11.3 on each side. Below in the path, the small trapezoid
            // (14.45,4.4), (15.45,6.4), (8.65,6.4), (9.65,4.4) winds against the larger one that
            // starts at (9.65,2.4), so non-zero fill leaves it as an opening.
            path(fill = SolidColor(Color.Black)) {
                moveTo(15.65f, 10.3f)
                horizontalLineToRelative(-7.3f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                verticalLineToRelative(7.3f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(7.3f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineToRelative(-7.3f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
                moveTo(14.45f, 4.4f)
                lineToRelative(1.0f, 2.0f)
                horizontalLineToRelative(-6.8f)
                lineToRelative(1.0f, -2.0f)
                close()
                moveTo(9.65f, 2.4f)
                curveToRelative(-0.8f, 0.0f, -1.5f, 0.4f, -1.8f, 1.1f)
                lineToRelative(-1.0f, 2.1f)
                curveToRelative(-0.6f, 1.1f, 0.0f, 2.6f, 1.3f, 2.8f)
                horizontalLineToRelative(7.9f)
                curveToRelative(1.2f, -0.2f, 1.8f, -1.6f, 1.3f, -2.8f)
                lineToRelative(-1.0f, -2.1f)
                curveToRelative(-0.3f, -0.7f, -1.0f, -1.1f, -1.8f, -1.1f)
                close()
            }
        }.build()
        return _MprTransversal!!
    }

/**
 * Cache for NotificationSlash, filled on first read.
 */
private var _NotificationSlash: ImageVector? = null

public val NotificationSlash: ImageVector
    get() {
        if (_NotificationSlash != null) {
            return _NotificationSlash!!
        }
        _NotificationSlash = ImageVector.Builder(
            name = "Filled.NotificationSlash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The bell top ends at close after the 1.665-radius arc. The second subpath is the
            // slash, from (20.579,19.574) to (4.587,3.584) and across to (3.42,4.748), and it
            // carries on into the bell's lower body. It reaches (5.087,18.158), goes right 11.827
            // to (16.914,18.158) and down 2.5 to (19.413,20.658) before closing.
            path(fill = SolidColor(Color.Black)) {
                moveTo(18.413f, 15.077f)
                verticalLineToRelative(-4.331f)
                arcToRelative(5.8f, 5.8f, 0.0f, false, false, -4.164f, -5.58f)
                verticalLineToRelative(-0.25f)
                arcToRelative(1.67f, 1.67f, 0.0f, false, false, -1.666f, -1.666f)
                arcToRelative(1.67f, 1.67f, 0.0f, false, false, -1.666f, 1.666f)
                verticalLineToRelative(0.25f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -1.665f, 0.75f)
                close()
                moveTo(20.579f, 19.574f)
                lineTo(4.587f, 3.584f)
                lineTo(3.42f, 4.748f)
                lineTo(7.17f, 8.497f)
                curveToRelative(-0.333f, 0.666f, -0.416f, 1.416f, -0.416f, 2.165f)
                verticalLineToRelative(5.83f)
                lineTo(5.087f, 16.492f)
                verticalLineToRelative(1.666f)
                horizontalLineToRelative(11.827f)
                lineToRelative(2.499f, 2.5f)
                close()
            }
            // Clapper as one closed piece from (15.082,19.075) through (11.584,20.575) and back
            // via close.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(15.082f, 19.075f)
                curveToRelative(-0.583f, 1.416f, -2.166f, 1.998f, -3.498f, 1.5f)
                curveToRelative(-0.667f, -0.251f, -1.166f, -0.834f, -1.5f, -1.501f)
                close()
            }
        }.build()
        return _NotificationSlash!!
    }

/**
 * Cache for Parameter, filled on first read.
 */
private var _Parameter: ImageVector? = null

public val Parameter: ImageVector
    get() {
        if (_Parameter != null) {
            return _Parameter!!
        }
        _Parameter = ImageVector.Builder(
            name = "Filled.Parameter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Left-pointing arrow: from (14,11) up to y 8, to the tip (10,12), down to (14,16), up
            // to (14,13), out 8 to (22,13), up 2, and close.
            path(fill = SolidColor(Color.Black)) {
                moveTo(14.0f, 11.0f)
                verticalLineTo(8.0f)
                lineToRelative(-4.0f, 4.0f)
                lineToRelative(4.0f, 4.0f)
                verticalLineToRelative(-3.0f)
                horizontalLineToRelative(8.0f)
                verticalLineToRelative(-2.0f)
                close()
                // Three radius-3 circles centred at (5,5), (5,12) and (5,19), each made of two
                // half arcs. The first and third also get a radius-1 inner circle with the
                // opposite sweep, reached by moveToRelative(0,4) at (5,6) and (5,20), so they are
                // rings. The middle one, from (5,15) to (5,9), has no inner circle and stays
                // solid.
                moveTo(5.0f, 2.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, true, false, 0.0f, 6.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, -6.0f)
                moveToRelative(0.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, -2.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.0f, 2.0f)
                moveToRelative(0.0f, 9.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, true, false, 0.0f, -6.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, 6.0f)
                moveToRelative(0.0f, 1.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, true, false, 0.0f, 6.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, -6.0f)
                moveToRelative(0.0f, 4.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, true, 0.0f, -2.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.0f, 2.0f)
            }
        }.build()
        return _Parameter!!
    }

/**
 * Cache for Pin, filled on first read.
 */
private var _Pin: ImageVector? = null

public val Pin: ImageVector
    get() {
        if (_Pin != null) {
            return _Pin!!
        }
        _Pin = ImageVector.Builder(
            name = "Filled.Pin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Single closed outline. The head is bounded by the 7.09 diagonal from (20.855,10.23)
            // to (13.765,3.14). The needle is the last five steps, which pass (3.145,19.44),
            // (4.565,20.86), (8.105,17.32) and (11.645,20.86), and close then returns to
            // (14.055,18.45).
            path(fill = SolidColor(Color.Black)) {
                moveTo(14.055f, 18.45f)
                curveToRelative(0.42f, -0.42f, 0.71f, -0.95f, 0.82f, -1.54f)
                lineToRelative(0.47f, -2.35f)
                curveToRelative(0.04f, -0.19f, 0.13f, -0.37f, 0.27f, -0.51f)
                lineToRelative(3.11f, -3.11f)
                lineToRelative(0.71f, 0.71f)
                lineToRelative(1.42f, -1.42f)
                lineToRelative(-7.09f, -7.09f)
                lineToRelative(-1.42f, 1.42f)
                lineToRelative(0.71f, 0.71f)
                lineToRelative(-3.11f, 3.11f)
                curveToRelative(-0.14f, 0.14f, -0.32f, 0.23f, -0.51f, 0.27f)
                lineToRelative(-2.35f, 0.48f)
                curveToRelative(-0.58f, 0.11f, -1.11f, 0.4f, -1.53f, 0.82f)
                lineToRelative(-2.41f, 2.41f)
                lineToRelative(3.54f, 3.54f)
                lineToRelative(-3.54f, 3.54f)
                lineToRelative(1.42f, 1.42f)
                lineToRelative(3.54f, -3.54f)
                lineToRelative(3.54f, 3.54f)
                close()
            }
        }.build()
        return _Pin!!
    }

/**
 * Cache for ProcessEnded, filled on first read.
 */
private var _ProcessEnded: ImageVector? = null

public val ProcessEnded: ImageVector
    get() {
        if (_ProcessEnded != null) {
            return _ProcessEnded!!
        }
        _ProcessEnded = ImageVector.Builder(
            name = "Filled.ProcessEnded",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Outer radius-10 circle, with a large arc from (12.276,2.004) to (21.996,12.284) and
            // two more arcs back to the start, then an inner circle of four radius-8 arcs from
            // (11.776,20.004). The inner circle uses sweep true against the outer sweep false, so
            // the fill is a 2-unit ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.276f, 2.004f)
                arcToRelative(10.0f, 10.0f, 0.0f, true, false, 9.72f, 10.28f)
                arcToRelative(10.05f, 10.05f, 0.0f, false, false, -2.73f, -7.15f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, false, -7.0f, -3.13f)
                close()
                moveTo(11.776f, 20.004f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, true, -4.41f, -1.48f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, true, 3.289f, -14.407f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, true, 4.611f, 0.587f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, true, -3.49f, 15.3f)
            }
            // Solid radius-6.001 disc in its own path, built from two half arcs between
            // (11.826,18.004) and (12.16,6.006). It leaves a gap of about 2 units inside the ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(11.826f, 18.004f)
                arcToRelative(6.001f, 6.001f, 0.0f, true, false, 0.334f, -11.998f)
                arcToRelative(6.001f, 6.001f, 0.0f, false, false, -0.334f, 11.998f)
            }
        }.build()
        return _ProcessEnded!!
    }

/**
 * Cache for Refresh, filled on first read.
 */
private var _Refresh: ImageVector? = null

public val Refresh: ImageVector
    get() {
        if (_Refresh != null) {
            return _Refresh!!
        }
        _Refresh = ImageVector.Builder(
            name = "Filled.Refresh",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // One closed outline. It arcs from (12,2) to (20.14,6.2), then the arrowhead corners
            // are (22,4.34), (22,10) and (16.343,10), with legs of about 5.66. It steps in to
            // (18.703,7.641), takes a large radius-7.992 arc to (19.94,13), goes out 2.01 to
            // (21.95,13), and a radius-10 arc returns to (12,2).
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(12.0f, 2.0f)
                arcToRelative(9.99f, 9.99f, 0.0f, false, true, 8.14f, 4.2f)
                lineTo(22.0f, 4.34f)
                verticalLineTo(10.0f)
                horizontalLineToRelative(-5.657f)
                lineToRelative(2.36f, -2.359f)
                arcTo(7.992f, 7.992f, 0.0f, true, false, 19.94f, 13.0f)
                horizontalLineToRelative(2.01f)
                arcTo(10.0f, 10.0f, 0.0f, true, true, 12.0f, 2.0f)
            }
        }.build()
        return _Refresh!!
    }

/**
 * Cache for SampleBottle, filled on first read.
 */
private var _SampleBottle: ImageVector? = null

public val SampleBottle: ImageVector
    get() {
        if (_SampleBottle != null) {
            return _SampleBottle!!
        }
        _SampleBottle = ImageVector.Builder(
            name = "Filled.SampleBottle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Bottle outline from (17.5,3) with 1.5-radius cap corners and 2-radius base corners.
            // Under EvenOdd, the second subpath, a 10 by 1 rectangle at x 7 to 17 and y 5 to 6, is
            // cut out of it whatever its winding.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(17.5f, 3.0f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 19.0f, 4.5f)
                verticalLineToRelative(2.0f)
                curveToRelative(0.0f, 0.653f, -0.418f, 1.206f, -1.0f, 1.412f)
                verticalLineTo(19.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                horizontalLineTo(8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
                verticalLineTo(7.912f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.992f, -1.259f)
                lineTo(5.0f, 6.5f)
                verticalLineToRelative(-2.0f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 6.5f, 3.0f)
                close()
                moveTo(7.0f, 6.0f)
                horizontalLineToRelative(10.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(7.0f)
                close()
            }
        }.build()
        return _SampleBottle!!
    }

/**
 * Cache for Security, filled on first read.
 */
private var _Security: ImageVector? = null

public val Security: ImageVector
    get() {
        if (_Security != null) {
            return _Security!!
        }
        _Security = ImageVector.Builder(
            name = "Filled.Security",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Shield, symmetric about x 12. Its sides go down to y 14.7, curve in to (4.9,18.1)
            // and (19.1,18.1), and meet at (12,22.5) through two 7.1 by 4.4 lines. The last curve
            // ends at (19,1.5), which is the start, so close is not needed.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19.0f, 1.5f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(11.2f)
                curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
                lineToRelative(7.1f, 4.4f)
                lineToRelative(7.1f, -4.4f)
                curveToRelative(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f)
                verticalLineTo(3.5f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            }
        }.build()
        return _Security!!
    }

/**
 * Cache for ShapeCustom, filled on first read.
 */
private var _ShapeCustom: ImageVector? = null

public val ShapeCustom: ImageVector
    get() {
        if (_ShapeCustom != null) {
            return _ShapeCustom!!
        }
        _ShapeCustom = ImageVector.Builder(
            name = "Filled.ShapeCustom",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A rounded square from x 3 to 21 and y 3 to 21, then a six-armed star around (12,12).
            // The star's arms are 2 wide at the horizontal bar and are 1.66 by 1.1 steps on the
            // diagonals. It winds against the square, so non-zero fill cuts it out.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19.0f, 3.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                lineTo(5.0f, 21.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                lineTo(3.0f, 5.0f)
                curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                close()
                moveTo(12.0f, 10.19f)
                lineTo(10.07f, 7.28f)
                lineTo(8.41f, 8.38f)
                lineTo(10.14f, 11.0f)
                lineTo(7.0f, 11.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.14f)
                lineToRelative(-1.73f, 2.62f)
                lineToRelative(1.66f, 1.1f)
                lineTo(12.0f, 13.81f)
                lineToRelative(1.93f, 2.91f)
                lineToRelative(1.66f, -1.1f)
                lineTo(13.86f, 13.0f)
                lineTo(17.0f, 13.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-3.14f)
                lineToRelative(1.73f, -2.62f)
                lineToRelative(-1.66f, -1.1f)
                close()
            }
        }.build()
        return _ShapeCustom!!
    }

/**
 * Cache for SmokeOff, filled on first read.
 */
private var _SmokeOff: ImageVector? = null

public val SmokeOff: ImageVector
    get() {
        if (_SmokeOff != null) {
            return _SmokeOff!!
        }
        _SmokeOff = ImageVector.Builder(
            name = "Filled.SmokeOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The first subpath ends on its start (11.205,4.91) without close, so
            // moveToRelative(-7.59,-2.7) goes from there to (3.615,2.21). The slash then runs from
            // (2.205,3.62) and on through the stick, whose bottom edge is from (3.205,17.91) down
            // 3 to y 20.91 and right 14 to x 17.205. The 0.88 and 1.42 steps bring it back for
            // close.
            path(fill = SolidColor(Color.Black)) {
                moveTo(11.205f, 4.91f)
                horizontalLineToRelative(3.0f)
                arcToRelative(2.5f, 2.5f, 0.0f, true, true, 0.0f, 5.0f)
                lineToRelative(2.17f, 2.17f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, 2.65f, 2.72f)
                lineToRelative(1.12f, 1.13f)
                horizontalLineToRelative(1.06f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -3.64f, -5.51f)
                arcToRelative(4.5f, 4.5f, 0.0f, false, false, -3.36f, -7.51f)
                horizontalLineToRelative(-3.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, true, false, 0.0f, 2.0f)
                moveToRelative(-7.59f, -2.7f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(1.6f, 1.59f)
                arcToRelative(4.46f, 4.46f, 0.0f, false, false, 3.0f, 6.61f)
                curveToRelative(0.129f, 0.059f, 0.269f, 0.09f, 0.41f, 0.09f)
                horizontalLineToRelative(2.09f)
                curveToRelative(0.43f, 2.26f, 2.33f, 3.72f, 5.14f, 3.95f)
                lineToRelative(2.0f, 2.05f)
                lineTo(3.205f, 17.91f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(-2.29f)
                lineToRelative(2.0f, 2.0f)
                verticalLineToRelative(0.29f)
                horizontalLineToRelative(0.29f)
                lineToRelative(0.88f, 0.88f)
                lineToRelative(1.42f, -1.41f)
                close()
                // Small piece of the smoke cut by the slash: from (7.705,9.91) an arc to
                // (5.205,7.41), a quad to (5.315,6.73), a 3.18 diagonal to (8.495,9.91), and
                // close.
                moveTo(7.705f, 9.91f)
                arcToRelative(2.5f, 2.5f, 0.0f, false, true, -2.5f, -2.5f)
                quadToRelative(0.0f, -0.348f, 0.11f, -0.68f)
                lineToRelative(3.18f, 3.18f)
                close()
            }
        }.build()
        return _SmokeOff!!
    }

/**
 * Cache for StepsThree, filled on first read.
 */
private var _StepsThree: ImageVector? = null

public val StepsThree: ImageVector
    get() {
        if (_StepsThree != null) {
            return _StepsThree!!
        }
        _StepsThree = ImageVector.Builder(
            name = "Filled.StepsThree",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Staircase 2 units thick: (13,13), (16,13), (16,8), (20,8), (20,6), (14,6), (14,11),
            // (11,11), (11,14), (6,14), (6,16), (13,16), then close. That gives three risers that
            // step up to the right.
            path(fill = SolidColor(Color.Black)) {
                moveTo(13.0f, 13.0f)
                horizontalLineToRelative(3.0f)
                verticalLineTo(8.0f)
                horizontalLineToRelative(4.0f)
                verticalLineTo(6.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(-3.0f)
                verticalLineToRelative(3.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(7.0f)
                close()
            }
            // L-shaped axes: up from (4,20) to y 2, left to x 2, down 18 to y 20, a radius-2
            // corner to (4,22), right 18 to x 22, up 2, and close back to (4,20).
            path(fill = SolidColor(Color.Black)) {
                moveTo(4.0f, 20.0f)
                verticalLineTo(2.0f)
                horizontalLineTo(2.0f)
                verticalLineToRelative(18.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(18.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }.build()
        return _StepsThree!!
    }

/**
 * Cache for Target, filled on first read.
 */
private var _Target: ImageVector? = null

public val Target: ImageVector
    get() {
        if (_Target != null) {
            return _Target!!
        }
        _Target = ImageVector.Builder(
            name = "Filled.Target",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Four radius-8 arcs join 2-wide stubs that reach the edges at 2 and 22. For example,
            // the top stub runs from y 4.07 up to y 2 between x 11 and 13. The inner radius-6
            // circle from (12,18) uses sweep true against the outer arcs' sweep false, so it is
            // left empty.
            path(fill = SolidColor(Color.Black)) {
                moveTo(19.93f, 11.0f)
                arcTo(8.0f, 8.0f, 0.0f, false, false, 13.0f, 4.07f)
                verticalLineTo(2.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.07f)
                arcTo(8.0f, 8.0f, 0.0f, false, false, 4.07f, 11.0f)
                horizontalLineTo(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.07f)
                arcTo(8.0f, 8.0f, 0.0f, false, false, 11.0f, 19.93f)
                verticalLineTo(22.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.07f)
                arcTo(8.0f, 8.0f, 0.0f, false, false, 19.93f, 13.0f)
                horizontalLineTo(22.0f)
                verticalLineToRelative(-2.0f)
                close()
                moveTo(12.0f, 18.0f)
                arcToRelative(6.0f, 6.0f, 0.0f, true, true, 0.0f, -12.0f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, true, 0.0f, 12.0f)
            }
            // Solid radius-4 disc centred at (12,12), from two half arcs between (12,16) and
            // (12,8), so there is a 2-unit gap inside the ring.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 16.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, true, false, 0.0f, -8.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, 0.0f, 8.0f)
            }
        }.build()
        return _Target!!
    }

/**
 * Cache for TestResultPending, filled on first read.
 */
private var _TestResultPending: ImageVector? = null

public val TestResultPending: ImageVector
    get() {
        if (_TestResultPending != null) {
            return _TestResultPending!!
        }
        _TestResultPending = ImageVector.Builder(
            name = "Filled.TestResultPending",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Clock hand drawn in its own path. It runs down 2.265 from (12.652,9.385) to
            // (12.652,11.65), then 1.5 by 1.475 to the right, with 0.46-radius caps. The last quad
            // returns to x 12.652 at y 9.385, so the outline meets its start.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.652f, 9.385f)
                verticalLineToRelative(2.265f)
                lineToRelative(1.5f, 1.475f)
                arcToRelative(0.46f, 0.46f, 0.0f, false, true, 0.137f, 0.338f)
                arcToRelative(0.46f, 0.46f, 0.0f, false, true, -0.137f, 0.337f)
                arcToRelative(0.46f, 0.46f, 0.0f, false, true, -0.338f, 0.137f)
                arcToRelative(0.46f, 0.46f, 0.0f, false, true, -0.337f, -0.137f)
                lineToRelative(-1.513f, -1.5f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.212f, -0.313f)
                arcToRelative(0.9f, 0.9f, 0.0f, false, true, -0.075f, -0.362f)
                verticalLineTo(9.387f)
                quadToRelative(0.0f, -0.195f, 0.146f, -0.34f)
                arcToRelative(0.472f, 0.472f, 0.0f, false, true, 0.682f, -0.003f)
                quadToRelative(0.147f, 0.145f, 0.147f, 0.34f)
            }
            // A rounded square from 2 to 22. Under EvenOdd, the second subpath cuts out of it a
            // round hole through (12.177,16.65) and (12.177,7), which is a radius of 4.825 around
            // y 11.825. The hand in the earlier path sits inside that hole.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(20.0f, 2.0f)
                horizontalLineTo(4.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(16.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(4.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                moveTo(8.758f, 15.244f)
                quadToRelative(1.406f, 1.406f, 3.419f, 1.406f)
                quadToRelative(2.011f, 0.0f, 3.418f, -1.406f)
                quadToRelative(1.407f, -1.407f, 1.407f, -3.419f)
                reflectiveQuadToRelative(-1.407f, -3.419f)
                quadTo(14.19f, 7.0f, 12.177f, 7.0f)
                reflectiveQuadToRelative(-3.42f, 1.406f)
                quadToRelative(-1.405f, 1.407f, -1.405f, 3.419f)
                reflectiveQuadToRelative(1.406f, 3.419f)
            }
        }.build()
        return _TestResultPending!!
    }

/**
 * Cache for TimeAlarm, filled on first read.
 */
private var _TimeAlarm: ImageVector? = null

public val TimeAlarm: ImageVector
    get() {
        if (_TimeAlarm != null) {
            return _TimeAlarm!!
        }
        _TimeAlarm = ImageVector.Builder(
            name = "Filled.TimeAlarm",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A radius-9 disc centred at (11.975,13.341). The two arcs end back at (11.975,4.341),
            // so moveToRelative(2.29,12.71) lands on (14.265,17.051). The hand runs through
            // (10.975,13.751), (10.975,8.341), (12.975,8.341), (12.975,12.931) and
            // (15.685,15.631), then closes, and EvenOdd cuts it out of the disc.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(11.975f, 4.341f)
                arcToRelative(9.0f, 9.0f, 0.0f, true, false, 0.0f, 18.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, false, 0.0f, -18.0f)
                moveToRelative(2.29f, 12.71f)
                lineToRelative(-3.29f, -3.3f)
                verticalLineToRelative(-5.41f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(4.59f)
                lineToRelative(2.71f, 2.7f)
                close()
            }
            // Two bars 1.414 thick, slanted at 45 degrees. The left one spans (1.025,5.927) to
            // (6.707,3.074). The right one from (21.56,7.341) mirrors it about x 12, since 1.025
            // and 22.975 add up to 24.
            path(fill = SolidColor(Color.Black)) {
                moveTo(1.025f, 5.927f)
                lineTo(5.293f, 1.66f)
                lineToRelative(1.414f, 1.414f)
                lineTo(2.44f, 7.341f)
                close()
                moveTo(21.56f, 7.341f)
                lineToRelative(-4.267f, -4.268f)
                lineToRelative(1.414f, -1.414f)
                lineToRelative(4.268f, 4.268f)
                close()
            }
        }.build()
        return _TimeAlarm!!
    }

/**
 * Tests whether other overlaps range, treating both ends as open-ended at the boundary. A
 * zero-length range is handed to rangeContains instead, because the strict comparisons below could
 * never be true for it.
 */
public fun rangeOverlaps(range: TimeRangeBounds, other: TimeRange): Boolean {
    // For start equal to end, the result is whatever rangeContains reports for that single instant
    // inside other.
    return if (range.start == range.end) {
        rangeContains(other, range.start)
    } else {
        // The comparison runs against a TimeRange built from the same start and end, so that both
        // operands use TimeRange's start and end.
        val range2 = TimeRange(range.start, range.end)
        // Strict comparisons mean that ranges which only touch do not overlap. With range 10 to
        // 20, other 20 to 30 gives 20 < 20, which is false, and other 15 to 25 gives 15 < 20 and
        // 25 > 10, which is true. If other has zero length at 15, it counts as overlapping because
        // 15 < 20 and 15 > 10.
        other.start < range2.end && other.end > range2.start
    }
}

/**
 * Copies start and end unchanged into bounds, which is what rangeOverlaps and toDuration read.
 */
internal fun TimeRange.toBounds(): TimeRangeBounds = TimeRangeBounds(start = start, end = end)

/**
 * Duration.between counts from start up to, but not including, end. Equal instants give zero, and
 * an end 90 seconds after the start gives PT1M30S. If end is before start, the result is negative
 * rather than an exception.
 */
internal fun TimeRangeBounds.toDuration(): Duration = Duration.between(
    /* startInclusive = */ start.toJavaInstant(),
    /* endExclusive = */ end.toJavaInstant(),
)

/**
 * Exposes whether a press is in progress on progressSource as state that recomposes readers when
 * it changes.
 */
@Composable
internal fun rememberProgressState(progressSource: InteractionSource): MutableState<Boolean> {
    // remember has no key, so the value survives recomposition and a change of progressSource. A
    // new source keeps the last value until it emits its first interaction.
    val state = remember { mutableStateOf(false) }
    // Keyed on progressSource, the effect cancels the old collection and starts a new one whenever
    // a different source is passed, and it stops when the composable leaves composition.
    LaunchedEffect(progressSource) {
        // Every interaction overwrites the value. A Press sets true, and any other kind, such as a
        // release, a cancel, or a non-press interaction the source emits, sets false.
        progressSource.interactions.collect { interaction ->
            state.value = interaction is PressInteraction.Press
        }
    }
    // The caller may also write this state, but the next interaction from the source replaces
    // whatever was written.
    return state
}
