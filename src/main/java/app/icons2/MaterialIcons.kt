/*
 * Defines vector icons as top-level read-only properties. Each icon is backed by a private
 * nullable field that its getter fills on the first read and hands back on every later read, so an
 * icon's path data becomes an ImageVector only when that icon is first used. Every icon here is a
 * 24 by 24 dp image over a 24 by 24 viewport, made of one or two black-filled paths with no
 * stroke. NonZero or EvenOdd decides which enclosed outlines become holes. The getters share no
 * state and can be read in any order. Mixed in are four extension functions on model holder types
 * that return the items or target of a value fetched through another call.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.callbacks3.ListNode
import app.callbacks3.OptionalRefNode
import app.callbacks3.SingleRefNode
import app.model.AnnotationsHolder
import app.model.ItemsHolder
import app.model.ReceiverHolder
import app.model.TypeHolder
import com.google.android.gms.internal.play_billing.t1_2
import icons2.getAnnotationTypeOf

/**
 * Cache for SupportTechnical. It stays null until the first read of that property and then holds
 * the built vector. Only the getter below writes it, and nothing in this file resets it, so the
 * first instance built is the one every later read returns.
 */
private var _supportTechnical: ImageVector? = null
/**
 * Uses a custom getter rather than an initializer, so the builder work runs on first access
 * instead of when the file's class is initialised.
 */
val SupportTechnical: ImageVector
    get() {
        // Fast path: once the field is set, reads skip the builder entirely and return the stored
        // object.
        if (_supportTechnical != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check. It cannot fail, because only non-null values are ever assigned.
            return _supportTechnical!!
        }
        // The Builder arguments are the name, the default width and height, then the viewport
        // width and height. Both pairs are 24, so one path unit draws as one dp at default size.
        // The first subpath starts at (21, 6.82), and its last relative arc, (2, -2.82) from (19,
        // 9.64), lands back on that start, so the fill is sealed without close(). The round shape
        // runs from (9.207, 14) up to (9.207, 7), giving centre (9.207, 10.5) and radius 3.5.
        _supportTechnical = ImageVector.Builder("Filled.SupportTechnical", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(21.0f, 6.82f)
                arcTo(3.0f, 3.0f, 0.0f, false, false, 19.0f, 4.0f)
                verticalLineToRelative(2.82f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(4.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, 5.64f)
                verticalLineToRelative(3.86f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, 2.0f, 0.0f)
                verticalLineTo(9.64f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 2.0f, -2.82f)
                moveTo(9.207f, 14.0f)
                quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f)
                reflectiveQuadTo(5.604f, 10.5f)
                reflectiveQuadToRelative(1.058f, -2.472f)
                arcTo(3.52f, 3.52f, 0.0f, false, true, 9.207f, 7.0f)
                quadToRelative(1.487f, 0.0f, 2.545f, 1.028f)
                quadToRelative(1.059f, 1.029f, 1.059f, 2.472f)
                reflectiveQuadToRelative(-1.059f, 2.472f)
                arcTo(3.52f, 3.52f, 0.0f, false, true, 9.207f, 14.0f)
                moveTo(2.0f, 21.0f)
                verticalLineToRelative(-2.45f)
                quadToRelative(0.0f, -0.744f, 0.394f, -1.367f)
                arcToRelative(2.6f, 2.6f, 0.0f, false, true, 1.047f, -0.952f)
                quadToRelative(1.396f, -0.677f, 2.838f, -1.017f)
                reflectiveQuadToRelative(2.928f, -0.339f)
                quadToRelative(1.486f, 0.0f, 2.928f, 0.34f)
                quadToRelative(1.441f, 0.338f, 2.838f, 1.016f)
                quadToRelative(0.653f, 0.328f, 1.047f, 0.952f)
                reflectiveQuadToRelative(0.394f, 1.367f)
                verticalLineTo(21.0f)
                close() }).build()
        // Returns the value just stored, so this first call and every later one hand out the same
        // object. The lower subpath spans x 2 to 16.414, whose midpoint 9.207 lines it up under
        // the round shape.
        return _supportTechnical!!
    }

/**
 * Cache for TaskPending. This icon chains two path() calls, and each path is filled on its own, so
 * one path's fill rule never cuts holes in the other.
 */
private var _taskPending: ImageVector? = null
val TaskPending: ImageVector
    get() {
        if (_taskPending != null) {
            return _taskPending!!
        }
        // In the EvenOdd path, the bar at x 6.5 to 16 and y 7 to 9 lies inside the outer outline
        // and is crossed twice, so it shows as a gap whatever its direction. The NonZero path is a
        // circle of radius 5 about (16, 17) that ends at (16, 22), so moveToRelative(0.5, -5.2)
        // starts the hand at (16.5, 16.8). The hand's signed area (-5.8) is opposite in sign to
        // the circle's, so its winding cancels and it is cut out of the disc.
        _taskPending = ImageVector.Builder("Filled.TaskPending", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveTo(2.5f, 20.5f)
                curveToRelative(0.419f, 0.419f, 0.905f, 0.5f, 1.5f, 0.5f)
                horizontalLineToRelative(6.255f)
                arcTo(6.97f, 6.97f, 0.0f, false, true, 9.0f, 17.0f)
                curveToRelative(0.0f, -1.487f, 0.464f, -2.866f, 1.255f, -4.0f)
                horizontalLineTo(6.5f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(5.892f)
                arcTo(6.97f, 6.97f, 0.0f, false, true, 16.0f, 10.0f)
                curveToRelative(1.487f, 0.0f, 2.866f, 0.464f, 4.0f, 1.255f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -0.595f, -0.081f, -1.081f, -0.5f, -1.5f)
                reflectiveCurveTo(18.595f, 3.0f, 18.0f, 3.0f)
                horizontalLineTo(4.0f)
                curveToRelative(-0.595f, 0.0f, -1.081f, 0.081f, -1.5f, 0.5f)
                reflectiveCurveTo(2.0f, 4.405f, 2.0f, 5.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 0.595f, 0.081f, 1.081f, 0.5f, 1.5f)
                moveTo(6.5f, 9.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(6.5f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(16.0f, 22.0f)
                quadToRelative(-2.075f, 0.0f, -3.537f, -1.462f)
                quadTo(11.0f, 19.074f, 11.0f, 17.0f)
                quadToRelative(0.0f, -2.075f, 1.463f, -3.537f)
                quadTo(13.926f, 12.0f, 16.0f, 12.0f)
                quadToRelative(2.075f, 0.0f, 3.538f, 1.463f)
                reflectiveQuadTo(21.0f, 17.0f)
                reflectiveQuadToRelative(-1.462f, 3.538f)
                quadTo(18.074f, 22.0f, 16.0f, 22.0f)
                moveToRelative(0.5f, -5.2f)
                verticalLineTo(14.0f)
                horizontalLineToRelative(-1.0f)
                verticalLineToRelative(3.2f)
                lineToRelative(2.15f, 2.15f)
                lineToRelative(0.7f, -0.7f)
                close() }).build()
        return _taskPending!!
    }

/**
 * Cache for TestStudy: a single NonZero path whose inner shapes become holes purely through their
 * tracing direction.
 */
private var _testStudy: ImageVector? = null
val TestStudy: ImageVector
    get() {
        if (_testStudy != null) {
            return _testStudy!!
        }
        // The outer rounded square covers 2 to 22 on both axes with corner radius 2, and its top
        // edge runs leftward, giving a negative signed area. The bar starting at (18, 16.5) has
        // signed area +10, and the check mark +10, so NonZero leaves all three as holes. Reversing
        // any one of them would fill it black. The bars span x 13 to 18 and are 2 units tall, at y
        // 14.5 to 16.5 and 7.5 to 9.5.
        _testStudy = ImageVector.Builder("Filled.TestStudy", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(20.0f, 2.0f)
                lineTo(4.0f, 2.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(16.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(22.0f, 4.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                moveTo(8.0f, 11.0f)
                lineTo(6.0f, 9.0f)
                lineToRelative(1.0f, -1.0f)
                lineToRelative(1.0f, 1.0f)
                lineToRelative(3.0f, -3.0f)
                lineToRelative(1.0f, 1.0f)
                close()
                moveTo(18.0f, 16.5f)
                horizontalLineToRelative(-5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(5.0f)
                close()
                moveTo(18.0f, 9.5f)
                horizontalLineToRelative(-5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(5.0f)
                close() }).build()
        return _testStudy!!
    }

/**
 * Cache for TimeElapsed: one NonZero path made of a tick-marked outline and a hand.
 */
private var _timeElapsed: ImageVector? = null
val TimeElapsed: ImageVector
    get() {
        if (_timeElapsed != null) {
            return _timeElapsed!!
        }
        // The outline starts at (12.975, 2.025), dips 2.02 and comes back up at x 10.975, so the
        // dip is centred on x 11.975. Its big final curves pass through (21.975, 11.975), 10 units
        // right of the centre (11.975, 11.975), and end exactly on the start. moveToRelative(1.29,
        // 13.66) is measured from there, so the hand begins at (14.265, 15.685). The hand's last
        // segment stops at (14.275, 15.685), and close() bridges that 0.01 gap.
        _timeElapsed = ImageVector.Builder("Filled.TimeElapsed", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(12.975f, 2.025f)
                verticalLineToRelative(2.02f)
                curveToRelative(-0.33f, -0.04f, -0.66f, -0.07f, -1.0f, -0.07f)
                reflectiveCurveToRelative(-0.67f, 0.03f, -1.0f, 0.07f)
                verticalLineToRelative(-2.02f)
                curveToRelative(-2.01f, 0.2f, -3.85f, 1.0f, -5.33f, 2.21f)
                lineToRelative(1.43f, 1.43f)
                curveToRelative(-0.53f, 0.41f, -1.0f, 0.89f, -1.41f, 1.41f)
                lineToRelative(-1.43f, -1.43f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, false, -2.21f, 5.33f)
                horizontalLineToRelative(2.02f)
                curveToRelative(-0.04f, 0.33f, -0.07f, 0.66f, -0.07f, 1.0f)
                reflectiveCurveToRelative(0.03f, 0.67f, 0.07f, 1.0f)
                horizontalLineToRelative(-2.02f)
                curveToRelative(0.2f, 2.01f, 1.0f, 3.85f, 2.21f, 5.33f)
                lineToRelative(1.43f, -1.43f)
                curveToRelative(0.41f, 0.53f, 0.89f, 1.0f, 1.41f, 1.41f)
                lineToRelative(-1.43f, 1.43f)
                arcToRelative(9.96f, 9.96f, 0.0f, false, false, 6.33f, 2.26f)
                curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f)
                curveToRelative(0.0f, -5.19f, -3.95f, -9.45f, -9.0f, -9.95f)
                moveToRelative(1.29f, 13.66f)
                lineToRelative(-3.29f, -3.29f)
                verticalLineToRelative(-6.42f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(5.59f)
                lineToRelative(2.71f, 2.71f)
                lineToRelative(-1.41f, 1.41f)
                close() }).build()
        return _timeElapsed!!
    }

/**
 * Cache for TrendDown: a single closed zig-zag band ending in an arrowhead.
 */
private var _trendDown: ImageVector? = null
val TrendDown: ImageVector
    get() {
        if (_trendDown != null) {
            return _trendDown!!
        }
        // Tracing begins at (21.005, 17.155), runs the head's base left to (16.195, 17.155), then
        // follows one edge of the band through (13.305, 10.815) and (9.455, 14.665). The other
        // edge comes back through (9.455, 11.945) and (13.305, 8.095). At both x values the edges
        // are 2.72 apart in y, so the band keeps one thickness. The final vertical run stops at
        // (20.995, 17.145), and close() joins the 0.01 gap to the start.
        _trendDown = ImageVector.Builder("Filled.TrendDown", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(21.005f, 17.155f)
                horizontalLineToRelative(-4.81f)
                lineToRelative(1.72f, -1.72f)
                lineToRelative(-4.61f, -4.62f)
                lineToRelative(-3.85f, 3.85f)
                lineToRelative(-6.46f, -6.45f)
                lineToRelative(1.37f, -1.37f)
                lineToRelative(5.09f, 5.1f)
                lineToRelative(3.85f, -3.85f)
                lineToRelative(5.97f, 5.96f)
                lineToRelative(1.72f, -1.72f)
                verticalLineToRelative(4.81f)
                close() }).build()
        return _trendDown!!
    }

/**
 * Cache for UserAssign: one NonZero path of three subpaths whose areas do not overlap, so none
 * cuts into another.
 */
private var _userAssign: ImageVector? = null
val UserAssign: ImageVector
    get() {
        if (_userAssign != null) {
            return _userAssign!!
        }
        // The round shape runs from (9.273, 12) to (9.273, 5), giving centre (9.273, 8.5) and
        // radius 3.5. The subpath below it spans x 2 to 16.546, whose midpoint is the same 9.273.
        // The arrow starts at (21.985, 9.367), has its point at (15, 8.5), and closes from
        // (18.338, 9.367). Its shaft runs from y 7.617 to 9.367.
        _userAssign = ImageVector.Builder("Filled.UserAssign", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(9.273f, 12.0f)
                quadToRelative(-1.5f, 0.0f, -2.568f, -1.028f)
                quadTo(5.635f, 9.944f, 5.636f, 8.5f)
                quadToRelative(0.0f, -1.444f, 1.069f, -2.472f)
                reflectiveQuadTo(9.273f, 5.0f)
                reflectiveQuadToRelative(2.568f, 1.028f)
                reflectiveQuadTo(12.909f, 8.5f)
                reflectiveQuadToRelative(-1.068f, 2.472f)
                reflectiveQuadTo(9.273f, 12.0f)
                moveTo(2.0f, 19.0f)
                verticalLineToRelative(-2.45f)
                quadToRelative(0.0f, -0.744f, 0.398f, -1.367f)
                arcToRelative(2.6f, 2.6f, 0.0f, false, true, 1.057f, -0.952f)
                quadToRelative(1.408f, -0.677f, 2.863f, -1.017f)
                reflectiveQuadToRelative(2.955f, -0.339f)
                quadToRelative(1.5f, 0.0f, 2.954f, 0.34f)
                quadToRelative(1.455f, 0.338f, 2.864f, 1.016f)
                quadToRelative(0.66f, 0.328f, 1.057f, 0.952f)
                quadToRelative(0.398f, 0.623f, 0.398f, 1.367f)
                verticalLineTo(19.0f)
                close()
                moveTo(21.985f, 9.367f)
                lineTo(22.0f, 7.617f)
                horizontalLineToRelative(-3.647f)
                lineToRelative(1.375f, -1.378f)
                lineTo(18.493f, 5.0f)
                lineTo(15.0f, 8.5f)
                lineToRelative(3.492f, 3.5f)
                lineToRelative(1.236f, -1.239f)
                lineToRelative(-1.39f, -1.394f)
                close() }).build()
        return _userAssign!!
    }

/**
 * Cache for VolumeMute: four NonZero subpaths. These are two bars, a speaker with a diagonal
 * slash, and the speaker's upper part.
 */
private var _volumeMute: ImageVector? = null
val VolumeMute: ImageVector
    get() {
        if (_volumeMute != null) {
            return _volumeMute!!
        }
        // The bars are 2 units wide, at x 16.5 to 18.5 and x 20.5 to 22.5, and each gets a slanted
        // bottom from lineToRelative(-2, -2). The third subpath runs from (22.1, 20.9) to (2.9,
        // 1.7); its lower edge points all satisfy y = x + 1.6. Its last segment ends at (20.7,
        // 22.3), and close() adds the short 45-degree end up to the start. The fourth subpath
        // closes from (8.7, 4.7) to (14.5, 10.5), parallel to the slash and 2.8 units above its
        // upper edge y = x - 1.2.
        _volumeMute = ImageVector.Builder("Filled.VolumeMute", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(18.5f, 6.3f)
                verticalLineToRelative(8.2f)
                lineToRelative(-2.0f, -2.0f)
                lineTo(16.5f, 6.3f)
                close()
                moveTo(22.5f, 3.3f)
                verticalLineToRelative(15.2f)
                lineToRelative(-2.0f, -2.0f)
                lineTo(20.5f, 3.3f)
                close()
                moveTo(22.1f, 20.9f)
                lineTo(2.9f, 1.7f)
                lineTo(1.5f, 3.1f)
                lineToRelative(3.2f, 3.2f)
                horizontalLineToRelative(-0.2f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(6.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(2.0f)
                lineToRelative(4.8f, 3.6f)
                curveToRelative(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineToRelative(-2.2f)
                lineToRelative(6.2f, 6.2f)
                close()
                moveTo(14.5f, 10.5f)
                lineTo(14.5f, 4.3f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                curveToRelative(-0.4f, 0.0f, -0.8f, 0.1f, -1.2f, 0.4f)
                lineToRelative(-2.6f, 2.0f)
                close() }).build()
        return _volumeMute!!
    }

/**
 * Cache for AbsoluteNumbers: three NonZero subpaths. These are a circle, an arrow pointing up
 * below it, and an arrow pointing right.
 */
private var _absoluteNumbers: ImageVector? = null
val AbsoluteNumbers: ImageVector
    get() {
        if (_absoluteNumbers != null) {
            return _absoluteNumbers!!
        }
        // The two arcs from (17, 10) climb to (17, 4) and return, two half-turns of radius 3 that
        // make a full circle about (17, 7). For an exact half-turn, the large-arc flag changes
        // nothing. The current point is then back at (17, 10), so moveToRelative(0, 2) places the
        // up arrow's tip at (17, 12), with its shaft at x 16 to 18 reaching y 21. The last
        // subpath's tip is at (12, 7), with a shaft at y 6 to 8 starting from x 3.
        _absoluteNumbers = ImageVector.Builder("Outlined.AbsoluteNumbers", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(17.0f, 10.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, true, false, 0.0f, -6.0f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, 0.0f, 6.0f)
                moveToRelative(0.0f, 2.0f)
                lineToRelative(-4.0f, 4.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineToRelative(3.0f)
                close()
                moveTo(8.0f, 6.0f)
                horizontalLineTo(3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(5.0f)
                verticalLineToRelative(3.0f)
                lineToRelative(4.0f, -4.0f)
                lineToRelative(-4.0f, -4.0f)
                close() }).build()
        return _absoluteNumbers!!
    }

private var _alignStart: ImageVector? = null
val AlignStart: ImageVector
    get() {
        if (_alignStart != null) {
            return _alignStart!!
        }
        // The four bars are 2 units tall, at y 5, 9, 13 and 17, and all start at x 3. The long
        // ones reach x 21 and the short ones x 15. None overlap, so EvenOdd paints exactly what
        // NonZero would.
        _alignStart = ImageVector.Builder("Outlined.AlignStart", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveTo(21.0f, 5.0f)
                lineTo(3.0f, 5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(18.0f)
                close()
                moveTo(15.0f, 9.0f)
                lineTo(3.0f, 9.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(12.0f)
                close()
                moveTo(3.0f, 13.0f)
                horizontalLineToRelative(18.0f)
                verticalLineToRelative(2.0f)
                lineTo(3.0f, 15.0f)
                close()
                moveTo(15.0f, 17.0f)
                lineTo(3.0f, 17.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(12.0f)
                close() }).build()
        return _alignStart!!
    }

private var _arrowUpForwards: ImageVector? = null
val ArrowUpForwards: ImageVector
    get() {
        if (_arrowUpForwards != null) {
            return _arrowUpForwards!!
        }
        // A moveToRelative at the very start of a path is measured from the origin, so (7.414, 18)
        // is also the absolute start. From there the shaft climbs diagonally to the head, whose
        // outer edges meet at (18.02, 5.979). The head's legs are about 2 units thick: x 16.02 to
        // 18.02 on the vertical one and y 5.979 to 7.98 on the horizontal one.
        _arrowUpForwards = ImageVector.Builder("Outlined.ArrowUpForwards", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveToRelative(7.414f, 18.0f)
                lineToRelative(8.606f, -8.605f)
                verticalLineToRelative(7.07f)
                lineToRelative(2.0f, -0.006f)
                verticalLineTo(5.979f)
                horizontalLineTo(7.542f)
                lineTo(7.534f, 7.98f)
                horizontalLineToRelative(7.071f)
                lineTo(6.0f, 16.586f)
                close() }).build()
        return _arrowUpForwards!!
    }

/**
 * Cache for BatteryCharging. The bolt is its own path, so the hole in the battery path cannot
 * cancel it.
 */
private var _batteryCharging: ImageVector? = null
val BatteryCharging: ImageVector
    get() {
        if (_batteryCharging != null) {
            return _batteryCharging!!
        }
        // The bolt starts at (10, 18) and peaks at (14, 8). In the battery path, close() returns
        // the current point to the subpath start (16, 4), so moveToRelative(0, 16) lands on (16,
        // 20). The inner rectangle, x 8 to 16 and y 6 to 20, is traced opposite to the outer body
        // and is therefore cut out. That leaves a wall 2 units thick against the outer x 6 to 18
        // and y 4 to 22.
        _batteryCharging = ImageVector.Builder("Outlined.BatteryCharging", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveToRelative(10.0f, 18.0f)
                lineToRelative(5.0f, -5.0f)
                horizontalLineToRelative(-2.0f)
                lineToRelative(1.0f, -5.0f)
                lineToRelative(-5.0f, 5.0f)
                horizontalLineToRelative(2.0f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(16.0f, 4.0f)
                horizontalLineToRelative(-1.0f)
                verticalLineTo(2.0f)
                horizontalLineTo(9.0f)
                verticalLineToRelative(2.0f)
                horizontalLineTo(8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineTo(6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
                close()
                moveToRelative(0.0f, 16.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(6.0f)
                horizontalLineToRelative(8.0f)
                close() }).build()
        return _batteryCharging!!
    }

private var _bookmark: ImageVector? = null
val Bookmark: ImageVector
    get() {
        if (_bookmark != null) {
            return _bookmark!!
        }
        // The inner subpath runs down its right side from (17, 4) and up its left side at x 7. The
        // outer one runs down its left side at x 5 and up its right side at x 19, so under NonZero
        // the inner shape cancels to a hole. Both share a V-shaped notch: the inner V bottoms at
        // (12, 12.2) and the outer at (12, 15). That gives a border 2 wide at the sides and 2.8 at
        // the notch.
        _bookmark = ImageVector.Builder("Outlined.Bookmark", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(17.0f, 4.0f)
                verticalLineToRelative(13.2f)
                lineToRelative(-5.0f, -5.0f)
                lineToRelative(-5.0f, 5.0f)
                verticalLineTo(4.0f)
                close()
                moveTo(7.0f, 2.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(18.0f)
                lineToRelative(7.0f, -7.0f)
                lineToRelative(7.0f, 7.0f)
                verticalLineTo(4.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close() }).build()
        return _bookmark!!
    }

private var _callSupport: ImageVector? = null
val CallSupport: ImageVector
    get() {
        if (_callSupport != null) {
            return _callSupport!!
        }
        // One outline with no close(). It starts at (20, 20), and its last relative arc, (2, -2)
        // from (18, 22), returns there, so the fill is sealed. The arc of radius 8 from (20, 10)
        // to (4, 10) is the outer edge of the band. The large arc of radius 6 from (6, 10) to (18,
        // 10) is its inner edge, so the band is 2 units thick.
        _callSupport = ImageVector.Builder("Outlined.CallSupport", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(20.0f, 20.0f)
                verticalLineTo(10.0f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -16.0f, 0.0f)
                verticalLineToRelative(6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(2.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineToRelative(-3.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(-1.0f)
                arcToRelative(6.0f, 6.0f, 0.0f, true, true, 12.0f, 0.0f)
                verticalLineToRelative(1.0f)
                horizontalLineToRelative(-2.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                verticalLineToRelative(3.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f) }).build()
        return _callSupport!!
    }

private var _centrifuge: ImageVector? = null
val Centrifuge: ImageVector
    get() {
        if (_centrifuge != null) {
            return _centrifuge!!
        }
        // One closed band, 2 units thick. It is traced right to left along its lower edge,
        // starting at y 16.005, and back along its upper edge at y 14.005. It is mirror-symmetric
        // about x 12: the ends sit at x 2 and 22, and the flat upper segment runs from 10.07 to
        // 13.93, which sum to 24.
        _centrifuge = ImageVector.Builder("Outlined.Centrifuge", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(22.0f, 16.005f)
                horizontalLineToRelative(-1.93f)
                curveToRelative(-1.01f, 0.0f, -1.94f, -0.5f, -2.5f, -1.34f)
                lineToRelative(-2.81f, -4.22f)
                curveToRelative(-0.19f, -0.28f, -0.5f, -0.45f, -0.83f, -0.45f)
                horizontalLineToRelative(-3.86f)
                curveToRelative(-0.33f, 0.0f, -0.65f, 0.17f, -0.83f, 0.45f)
                lineToRelative(-2.81f, 4.22f)
                curveToRelative(-0.56f, 0.84f, -1.49f, 1.34f, -2.5f, 1.34f)
                horizontalLineTo(2.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(1.93f)
                curveToRelative(0.33f, 0.0f, 0.65f, -0.17f, 0.83f, -0.45f)
                lineToRelative(2.81f, -4.22f)
                curveToRelative(0.56f, -0.84f, 1.49f, -1.34f, 2.5f, -1.34f)
                horizontalLineToRelative(3.86f)
                curveToRelative(1.01f, 0.0f, 1.94f, 0.5f, 2.5f, 1.34f)
                lineToRelative(2.81f, 4.22f)
                curveToRelative(0.19f, 0.28f, 0.5f, 0.45f, 0.83f, 0.45f)
                horizontalLineTo(22.0f)
                close() }).build()
        return _centrifuge!!
    }

/**
 * Cache for CircleClear. EvenOdd makes nested outlines alternate between filled and empty,
 * regardless of tracing direction.
 */
private var _circleClear: ImageVector? = null
val CircleClear: ImageVector
    get() {
        if (_circleClear != null) {
            return _circleClear!!
        }
        // The outer circle has radius 10 about (12, 12) and ends at (12, 2). moveToRelative(0, 2)
        // starts an inner circle of radius 8 at (12, 4), leaving a ring 2 units thick. The inner
        // arcs end back at (12, 4), so moveToRelative(3, 12.483) begins the cross at (15, 16.483).
        // A point on the cross lies inside three outlines, an odd count, so it is painted even
        // though it sits in the ring's hole.
        _circleClear = ImageVector.Builder("Outlined.CircleClear", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
                reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
                reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
                moveToRelative(0.0f, 2.0f)
                arcToRelative(8.0f, 8.0f, 0.0f, true, true, -8.0f, 8.0f)
                arcToRelative(8.01f, 8.01f, 0.0f, false, true, 8.0f, -8.0f)
                moveToRelative(3.0f, 12.483f)
                lineTo(16.483f, 15.0f)
                lineToRelative(-3.0f, -3.0f)
                lineToRelative(3.0f, -3.0f)
                lineTo(15.0f, 7.517f)
                lineToRelative(-3.0f, 3.0f)
                lineToRelative(-3.0f, -3.0f)
                lineTo(7.517f, 9.0f)
                lineToRelative(3.0f, 3.0f)
                lineToRelative(-3.0f, 3.0f)
                lineTo(9.0f, 16.483f)
                lineToRelative(3.0f, -3.0f)
                close() }).build()
        return _circleClear!!
    }

private var _cloudDone: ImageVector? = null
val CloudDone: ImageVector
    get() {
        if (_cloudDone != null) {
            return _cloudDone!!
        }
        // The cloud outline starts and ends at (18.055, 10.622). moveToRelative(-0.11, 6.51) from
        // there starts the inner outline at (17.945, 17.132), against an outer base at y 19.001, a
        // rim of 1.869. The inner outline runs leftward along its base while the outer runs
        // rightward, so NonZero cuts it out. The tick is a separate path, so it fills inside that
        // hole, dipping to (10.182, 15.713).
        _cloudDone = ImageVector.Builder("Outlined.CloudDone", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(18.055f, 10.622f)
                curveToRelative(0.0f, -1.027f, -0.3f, -2.036f, -0.873f, -2.932f)
                curveToRelative(-0.864f, -1.336f, -2.3f, -2.28f, -3.927f, -2.587f)
                arcTo(6.0f, 6.0f, 0.0f, false, false, 12.109f, 5.0f)
                curveTo(9.582f, 5.0f, 7.282f, 6.532f, 6.455f, 8.81f)
                curveTo(3.945f, 9.148f, 2.0f, 11.296f, 2.0f, 13.883f)
                arcToRelative(5.1f, 5.1f, 0.0f, false, false, 3.536f, 4.856f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, false, 1.61f, 0.262f)
                horizontalLineToRelative(10.8f)
                curveTo(20.182f, 19.0f, 22.0f, 17.123f, 22.0f, 14.807f)
                curveToRelative(0.0f, -2.317f, -1.755f, -4.129f, -3.945f, -4.185f)
                moveToRelative(-0.11f, 6.51f)
                horizontalLineToRelative(-10.8f)
                curveToRelative(-0.372f, 0.0f, -0.709f, -0.056f, -1.054f, -0.177f)
                curveToRelative(-1.355f, -0.44f, -2.273f, -1.681f, -2.273f, -3.073f)
                curveToRelative(0.0f, -1.616f, 1.237f, -2.998f, 2.873f, -3.222f)
                lineToRelative(1.09f, -0.15f)
                lineToRelative(0.383f, -1.055f)
                curveToRelative(0.554f, -1.532f, 2.172f, -2.596f, 3.945f, -2.596f)
                curveToRelative(0.273f, 0.0f, 0.555f, 0.028f, 0.818f, 0.074f)
                curveToRelative(1.155f, 0.215f, 2.155f, 0.869f, 2.737f, 1.775f)
                arcToRelative(3.6f, 3.6f, 0.0f, false, true, 0.572f, 1.905f)
                verticalLineToRelative(1.821f)
                lineToRelative(1.773f, 0.047f)
                curveToRelative(1.2f, 0.028f, 2.173f, 1.074f, 2.173f, 2.316f)
                reflectiveCurveToRelative(-1.0f, 2.326f, -2.236f, 2.326f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(10.182f, 12.948f)
                lineTo(8.8f, 11.528f)
                lineToRelative(-1.345f, 1.383f)
                lineToRelative(2.727f, 2.802f)
                lineToRelative(4.982f, -5.119f)
                lineToRelative(-1.346f, -1.382f)
                close() }).build()
        return _cloudDone!!
    }

private var _colourReset: ImageVector? = null
val ColourReset: ImageVector
    get() {
        if (_colourReset != null) {
            return _colourReset!!
        }
        // The first subpath's close() draws its long diagonal from (19.775, 19.335) back to
        // (5.635, 5.195), 14.14 units on each axis. Its lower curve is a quarter circle of radius
        // 6 about (12.705, 14.255). The second subpath is a quarter circle of radius 4 about
        // (12.695, 14.255), traced the opposite way, so it becomes a hole and leaves a rim 2 units
        // thick.
        _colourReset = ImageVector.Builder("Outlined.ColourReset", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(5.635f, 5.195f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(3.42f, 3.42f)
                curveToRelative(-0.56f, 1.31f, -0.94f, 2.74f, -0.94f, 4.23f)
                curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                curveToRelative(1.45f, 0.0f, 2.76f, -0.52f, 3.8f, -1.37f)
                lineToRelative(1.86f, 1.86f)
                lineToRelative(1.41f, -1.41f)
                close()
                moveTo(12.695f, 18.255f)
                curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                curveToRelative(0.0f, -0.92f, 0.19f, -1.82f, 0.49f, -2.68f)
                lineToRelative(5.89f, 5.89f)
                curveToRelative(-0.66f, 0.5f, -1.48f, 0.8f, -2.37f, 0.8f)
                close()
                moveTo(12.695f, 6.045f)
                curveToRelative(1.42f, 1.53f, 3.57f, 4.3f, 3.94f, 7.32f)
                lineToRelative(1.96f, 1.96f)
                curveToRelative(0.06f, -0.35f, 0.1f, -0.7f, 0.1f, -1.07f)
                curveToRelative(0.0f, -6.0f, -6.0f, -11.0f, -6.0f, -11.0f)
                reflectiveCurveToRelative(-1.48f, 1.23f, -2.97f, 3.21f)
                lineToRelative(1.43f, 1.43f)
                curveToRelative(0.53f, -0.72f, 1.07f, -1.35f, 1.53f, -1.85f)
                close() }).build()
        return _colourReset!!
    }

/**
 * Returns the items of whatever getAnnotationTypeOf yields for this holder. The expression body
 * lets the return type be inferred from that call's result.
 */
fun ItemsHolder.typeArgumentsOf() = getAnnotationTypeOf().items

/**
 * Passes this holder's extensions and the ListNode.TYPE key to t1_2.B, casts the result with a
 * plain as, and returns its items. A null result, or a value that is not a ListNode, makes the
 * cast throw here rather than producing an empty list.
 */
fun AnnotationsHolder.argumentsOf() = (t1_2.B(extensions, ListNode.TYPE) as ListNode).items

private var _maskAssay: ImageVector? = null
val MaskAssay: ImageVector
    get() {
        if (_maskAssay != null) {
            return _maskAssay!!
        }
        // Three subpaths in one NonZero path. The first is a bar at x 8 to 16 and y 2 to 4. The
        // second is a rounded box from (2, 6) to (22, 22) whose last arc returns to its start
        // (21.41, 6.59) without close(). The third is an inner shape from (16, 17) that runs
        // leftward along its bottom, while the box runs rightward along its own, so it is cut out.
        // Its stepped top rises from y 12 at the sides to y 10 between x 10 and 14.
        _maskAssay = ImageVector.Builder("Filled.MaskAssay", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(16.0f, 2.0f)
                horizontalLineTo(8.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(8.0f)
                close()
                moveTo(21.41f, 6.59f)
                arcTo(2.0f, 2.0f, 0.0f, false, false, 20.0f, 6.0f)
                horizontalLineTo(4.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                verticalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                verticalLineTo(8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.59f, -1.41f)
                moveTo(16.0f, 17.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
                horizontalLineTo(9.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                close() }).build()
        return _maskAssay!!
    }

/**
 * Cache for MonitorCode: an EvenOdd screen path and a NonZero path of two brackets.
 */
private var _monitorCode: ImageVector? = null
val MonitorCode: ImageVector
    get() {
        if (_monitorCode != null) {
            return _monitorCode!!
        }
        // The screen outline ends back at its start (2.5, 2.5), so moveToRelative(4.875, 8) starts
        // the inner zig-zag at (7.375, 10.5), which EvenOdd cuts out. The outline's lower edge
        // rises from (8.01, 18) to a peak at (16.175, 14.476), since 13.876 + 2.299 = 16.175,
        // making room for the brackets. The brackets mirror each other about that same x: their
        // matching corners at x 13.863 and 18.487 average 16.175.
        _monitorCode = ImageVector.Builder("Filled.MonitorCode", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveTo(2.5f, 2.5f)
                curveTo(2.2f, 2.86f, 2.0f, 3.519f, 2.0f, 4.0f)
                verticalLineToRelative(12.0f)
                quadToRelative(0.0f, 0.824f, 0.587f, 1.413f)
                quadTo(3.176f, 18.0f, 4.0f, 18.0f)
                horizontalLineToRelative(4.01f)
                lineToRelative(5.866f, -5.867f)
                lineToRelative(2.299f, 2.343f)
                lineToRelative(2.299f, -2.343f)
                lineToRelative(3.019f, 3.02f)
                lineTo(22.0f, 15.0f)
                verticalLineTo(4.0f)
                curveToRelative(0.0f, -0.55f, -0.108f, -1.108f, -0.5f, -1.5f)
                reflectiveCurveTo(20.55f, 2.0f, 20.0f, 2.0f)
                horizontalLineTo(4.0f)
                curveToRelative(-0.55f, 0.0f, -1.108f, 0.108f, -1.5f, 0.5f)
                moveToRelative(4.875f, 8.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(4.0f)
                quadToRelative(0.274f, 0.0f, 0.525f, 0.15f)
                quadToRelative(0.25f, 0.15f, 0.375f, 0.4f)
                lineToRelative(1.175f, 2.325f)
                lineTo(13.15f, 6.0f)
                arcToRelative(0.97f, 0.97f, 0.0f, false, true, 0.85f, -0.5f)
                quadToRelative(0.274f, 0.0f, 0.525f, 0.138f)
                quadToRelative(0.25f, 0.137f, 0.375f, 0.412f)
                lineToRelative(1.225f, 2.45f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-4.5f)
                quadToRelative(-0.274f, 0.0f, -0.525f, -0.137f)
                arcToRelative(0.86f, 0.86f, 0.0f, false, true, -0.375f, -0.413f)
                lineToRelative(-0.65f, -1.325f)
                lineTo(10.875f, 14.0f)
                arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.375f, 0.375f)
                arcToRelative(1.16f, 1.16f, 0.0f, false, true, -0.525f, 0.125f)
                arcToRelative(0.987f, 0.987f, 0.0f, false, true, -0.875f, -0.55f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(13.863f, 22.0f)
                lineToRelative(-3.512f, -3.512f)
                lineToRelative(3.512f, -3.513f)
                lineToRelative(1.313f, 1.338f)
                lineTo(13.0f, 18.488f)
                lineToRelative(2.175f, 2.175f)
                close()
                moveTo(17.175f, 20.663f)
                lineTo(18.487f, 22.0f)
                lineTo(22.0f, 18.488f)
                lineToRelative(-3.513f, -3.513f)
                lineToRelative(-1.312f, 1.338f)
                lineToRelative(2.175f, 2.175f)
                close() }).build()
        return _monitorCode!!
    }

private var _navigation: ImageVector? = null
val Navigation: ImageVector
    get() {
        if (_navigation != null) {
            return _navigation!!
        }
        // The leading moveToRelative puts the start at the right tip (22, 12); the other tips are
        // at (12, 2), (2, 12) and (12, 22). Two joins use quadToRelative instead of a straight
        // line: (5, 15) to (5, 13), and (15, 19) to (13, 19). In each, the control point sits 0.06
        // off the straight segment, so the edge bows very slightly.
        _navigation = ImageVector.Builder("Filled.Navigation", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveToRelative(22.0f, 12.0f)
                lineToRelative(-3.0f, -3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-6.0f)
                verticalLineTo(5.0f)
                horizontalLineToRelative(2.0f)
                lineToRelative(-3.0f, -3.0f)
                lineToRelative(-3.0f, 3.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(6.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(9.0f)
                lineToRelative(-3.0f, 3.0f)
                lineToRelative(3.0f, 3.0f)
                quadToRelative(0.06f, -1.0f, 0.0f, -2.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(6.0f)
                horizontalLineTo(9.0f)
                lineToRelative(3.0f, 3.0f)
                lineToRelative(3.0f, -3.0f)
                quadToRelative(-1.0f, -0.06f, -2.0f, 0.0f)
                verticalLineToRelative(-6.0f)
                horizontalLineToRelative(6.0f)
                verticalLineToRelative(2.0f)
                close() }).build()
        return _navigation!!
    }

private var _oil: ImageVector? = null
val Oil: ImageVector
    get() {
        if (_oil != null) {
            return _oil!!
        }
        // reflectiveCurveTo has no earlier curve to mirror here, so its first control point is the
        // current point (12, 2). The drop ends back at (12, 2), and moveToRelative(0, 18) starts
        // the inner outline at (12, 20). That outline climbs the line x 12 while the outer outline
        // runs down its left side, so NonZero cuts it out. The left half stays solid, and the
        // right half becomes a 2-unit rim: x 18 against 20 at y 14, and y 20 against 22 at the
        // bottom.
        _oil = ImageVector.Builder("Filled.Oil", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = {
                moveTo(12.0f, 2.0f)
                reflectiveCurveTo(4.0f, 8.0f, 4.0f, 14.0f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, 16.0f, 0.0f)
                curveToRelative(0.0f, -6.0f, -8.0f, -12.0f, -8.0f, -12.0f)
                moveToRelative(0.0f, 18.0f)
                verticalLineTo(4.59f)
                curveToRelative(2.36f, 2.07f, 6.0f, 6.0f, 6.0f, 9.41f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, true, -6.0f, 6.0f) }).build()
        return _oil!!
    }

/**
 * Cache for Patient: an EvenOdd path and a NonZero path, each filled on its own.
 */
private var _patient: ImageVector? = null
val Patient: ImageVector
    get() {
        if (_patient != null) {
            return _patient!!
        }
        // In the EvenOdd path, the rectangle at x 16.805 to 20.27 and y 4.757 to 7.398 lies inside
        // the outer outline and is cut out. The NonZero path's round shape runs from (9.273, 15)
        // to (9.273, 8), giving centre (9.273, 11.5). The lower shape spans x 2 to 16.546, again
        // centred on 9.273. Its final arcTo lands on its start (2, 19.55), so it needs no close().
        _patient = ImageVector.Builder("Filled.Patient", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            pathBuilder = { moveTo(16.805f, 3.0f)
                curveToRelative(-0.459f, 0.0f, -0.899f, 0.185f, -1.223f, 0.515f)
                reflectiveCurveToRelative(-0.507f, 0.777f, -0.507f, 1.243f)
                verticalLineToRelative(4.398f)
                curveToRelative(0.0f, 0.88f, 0.41f, 1.76f, 0.941f, 2.419f)
                curveToRelative(0.265f, 0.33f, 0.56f, 0.604f, 0.848f, 0.797f)
                curveToRelative(0.252f, 0.168f, 0.5f, 0.274f, 0.719f, 0.297f)
                lineToRelative(0.09f, 0.01f)
                lineTo(17.673f, 15.3f)
                horizontalLineToRelative(1.729f)
                verticalLineToRelative(-2.622f)
                lineToRelative(0.09f, -0.009f)
                curveToRelative(0.218f, -0.023f, 0.466f, -0.129f, 0.718f, -0.297f)
                curveToRelative(0.288f, -0.193f, 0.583f, -0.467f, 0.848f, -0.797f)
                curveToRelative(0.53f, -0.66f, 0.942f, -1.54f, 0.942f, -2.419f)
                lineTo(22.0f, 4.758f)
                curveToRelative(0.0f, -0.466f, -0.183f, -0.913f, -0.507f, -1.243f)
                arcTo(1.72f, 1.72f, 0.0f, false, false, 20.269f, 3.0f)
                close()
                moveTo(16.805f, 4.757f)
                horizontalLineToRelative(3.465f)
                verticalLineToRelative(2.641f)
                horizontalLineToRelative(-3.466f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(6.705f, 13.972f)
                quadTo(7.773f, 15.0f, 9.273f, 15.0f)
                reflectiveQuadToRelative(2.568f, -1.028f)
                reflectiveQuadToRelative(1.068f, -2.472f)
                reflectiveQuadToRelative(-1.068f, -2.472f)
                reflectiveQuadTo(9.273f, 8.0f)
                reflectiveQuadTo(6.705f, 9.028f)
                quadToRelative(-1.07f, 1.029f, -1.069f, 2.472f)
                quadToRelative(0.0f, 1.444f, 1.069f, 2.472f)
                moveTo(2.0f, 19.55f)
                verticalLineTo(22.0f)
                horizontalLineToRelative(14.546f)
                verticalLineToRelative(-2.45f)
                quadToRelative(0.0f, -0.744f, -0.398f, -1.367f)
                arcToRelative(2.6f, 2.6f, 0.0f, false, false, -1.057f, -0.952f)
                arcToRelative(13.8f, 13.8f, 0.0f, false, false, -2.864f, -1.017f)
                quadToRelative(-1.455f, -0.339f, -2.954f, -0.339f)
                reflectiveQuadToRelative(-2.955f, 0.34f)
                quadToRelative(-1.455f, 0.338f, -2.863f, 1.016f)
                quadToRelative(-0.66f, 0.328f, -1.057f, 0.952f)
                arcTo(2.5f, 2.5f, 0.0f, false, false, 2.0f, 19.55f) }).build()
        return _patient!!
    }

private var _plane: ImageVector? = null
val Plane: ImageVector
    get() {
        if (_plane != null) {
            return _plane!!
        }
        // One outline that starts at (12, 2) and returns there through its final arcTo, with no
        // close(). It is symmetric about x 12. It reaches x 22 and x 2 at the same height, 15.119,
        // and its upper body edges sit at x 14.727 and 9.273, which sum to 24. Its lowest point,
        // (12, 20.98), is where the right half hands over to the left.
        _plane = ImageVector.Builder("Filled.Plane", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(12.0f, 2.0f)
                curveToRelative(0.743f, 0.0f, 1.402f, 0.28f, 1.927f, 0.813f)
                curveToRelative(0.525f, 0.534f, 0.8f, 1.203f, 0.8f, 1.959f)
                verticalLineToRelative(3.583f)
                lineToRelative(6.408f, 4.552f)
                curveToRelative(0.276f, 0.196f, 0.494f, 0.453f, 0.644f, 0.76f)
                curveToRelative(0.145f, 0.293f, 0.221f, 0.612f, 0.221f, 0.944f)
                verticalLineToRelative(0.508f)
                curveToRelative(0.0f, 0.706f, -0.312f, 1.305f, -0.89f, 1.701f)
                arcToRelative(1.92f, 1.92f, 0.0f, false, true, -1.884f, 0.194f)
                lineToRelative(-4.499f, -1.825f)
                verticalLineToRelative(1.48f)
                lineToRelative(1.965f, 1.397f)
                lineToRelative(0.012f, 0.009f)
                curveToRelative(0.225f, 0.17f, 0.41f, 0.386f, 0.543f, 0.642f)
                curveToRelative(0.14f, 0.27f, 0.207f, 0.56f, 0.207f, 0.86f)
                verticalLineToRelative(0.553f)
                curveToRelative(0.0f, 0.61f, -0.267f, 1.128f, -0.735f, 1.488f)
                arcToRelative(1.77f, 1.77f, 0.0f, false, true, -1.64f, 0.298f)
                lineTo(12.0f, 20.98f)
                lineToRelative(-3.08f, 0.937f)
                arcToRelative(1.77f, 1.77f, 0.0f, false, true, -1.64f, -0.299f)
                arcToRelative(1.83f, 1.83f, 0.0f, false, true, -0.735f, -1.486f)
                verticalLineToRelative(-0.555f)
                curveToRelative(0.0f, -0.298f, 0.068f, -0.59f, 0.208f, -0.86f)
                curveToRelative(0.134f, -0.255f, 0.318f, -0.47f, 0.542f, -0.641f)
                lineToRelative(0.013f, -0.01f)
                lineToRelative(1.965f, -1.395f)
                verticalLineToRelative(-1.481f)
                lineToRelative(-4.499f, 1.825f)
                arcToRelative(1.92f, 1.92f, 0.0f, false, true, -1.885f, -0.194f)
                arcTo(2.0f, 2.0f, 0.0f, false, true, 2.0f, 15.119f)
                verticalLineToRelative(-0.508f)
                curveToRelative(0.0f, -0.332f, 0.076f, -0.65f, 0.221f, -0.945f)
                curveToRelative(0.15f, -0.306f, 0.368f, -0.563f, 0.645f, -0.76f)
                lineToRelative(6.407f, -4.55f)
                verticalLineTo(4.771f)
                curveToRelative(0.0f, -0.756f, 0.275f, -1.425f, 0.8f, -1.959f)
                arcTo(2.64f, 2.64f, 0.0f, false, true, 12.0f, 2.0f) }).build()
        return _plane!!
    }

private var _processing: ImageVector? = null
val Processing: ImageVector
    get() {
        if (_processing != null) {
            return _processing!!
        }
        // The hourglass outline starts and ends at (17.64, 5.56) without close(), and narrows to x
        // 10.59 and 13.41 at y 12. The small triangle from (12, 9) runs rightward along its top
        // edge from (10, 6) to (14, 6). The outline runs leftward along its own top at y 2, so
        // NonZero cuts the triangle out.
        _processing = ImageVector.Builder("Filled.Processing", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(17.64f, 5.56f)
                lineTo(17.87f, 4.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(2.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.13f)
                lineToRelative(0.21f, 1.45f)
                verticalLineToRelative(0.11f)
                curveToRelative(0.48f, 1.93f, 1.48f, 3.7f, 2.89f, 5.11f)
                lineTo(10.59f, 12.0f)
                lineToRelative(-1.34f, 1.33f)
                arcToRelative(11.0f, 11.0f, 0.0f, false, false, -2.89f, 5.11f)
                lineTo(6.13f, 20.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(16.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-2.13f)
                lineToRelative(-0.21f, -1.45f)
                verticalLineToRelative(-0.11f)
                curveToRelative(-0.48f, -1.93f, -1.48f, -3.7f, -2.89f, -5.11f)
                lineTo(13.41f, 12.0f)
                lineToRelative(1.34f, -1.33f)
                curveToRelative(1.41f, -1.41f, 2.41f, -3.18f, 2.89f, -5.11f)
                moveTo(12.0f, 9.0f)
                reflectiveCurveToRelative(-2.0f, -2.0f, -2.0f, -3.0f)
                horizontalLineToRelative(4.0f)
                curveToRelative(0.0f, 1.0f, -2.0f, 3.0f, -2.0f, 3.0f) }).build()
        return _processing!!
    }

private var _remoteAccessDisabled: ImageVector? = null
val RemoteAccessDisabled: ImageVector
    get() {
        if (_remoteAccessDisabled != null) {
            return _remoteAccessDisabled!!
        }
        // The first subpath ends on its start (19.995, 4.29) without close(). Its two slanted
        // edges, from (7.825, 4.29) and from (14.135, 10.6), both lie on y = x - 3.535. The second
        // subpath's close() draws the long diagonal from (20.495, 19.79) back to (3.505, 2.8), on
        // y = x - 0.705, so a clear strip 2.83 units tall in y separates the two. The last subpath
        // ends on its start (9.975, 14.86) through an arc.
        _remoteAccessDisabled = ImageVector.Builder("Filled.RemoteAccessDisabled", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(19.995f, 4.29f)
                lineTo(7.825f, 4.29f)
                lineToRelative(4.01f, 4.01f)
                curveToRelative(2.3f, -0.04f, 4.61f, 0.7f, 6.49f, 2.24f)
                lineToRelative(-1.43f, 1.43f)
                arcToRelative(7.8f, 7.8f, 0.0f, false, false, -2.76f, -1.37f)
                lineToRelative(7.18f, 7.18f)
                curveToRelative(0.41f, -0.37f, 0.68f, -0.9f, 0.68f, -1.49f)
                verticalLineToRelative(-10.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                moveTo(3.505f, 2.8f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(0.59f, 0.59f)
                curveToRelative(-0.41f, 0.37f, -0.68f, 0.9f, -0.68f, 1.49f)
                verticalLineToRelative(10.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(8.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(0.17f)
                lineToRelative(2.91f, 2.91f)
                lineToRelative(1.41f, -1.41f)
                close()
                moveTo(7.095f, 11.98f)
                lineTo(5.665f, 10.55f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, true, 1.66f, -1.1f)
                lineToRelative(1.52f, 1.52f)
                curveToRelative(-0.61f, 0.26f, -1.21f, 0.58f, -1.75f, 1.0f)
                close()
                moveTo(9.975f, 14.86f)
                lineTo(8.525f, 13.41f)
                curveToRelative(0.58f, -0.41f, 1.22f, -0.7f, 1.88f, -0.88f)
                lineToRelative(1.79f, 1.79f)
                arcToRelative(3.9f, 3.9f, 0.0f, false, false, -2.22f, 0.54f) }).build()
        return _remoteAccessDisabled!!
    }

private var _saveAndCreate: ImageVector? = null
val SaveAndCreate: ImageVector
    get() {
        if (_saveAndCreate != null) {
            return _saveAndCreate!!
        }
        // The first path is a plus sign over x 15 to 21 and y 15 to 21, with 2-unit arms and
        // centre (18, 18). The second path's outline leaves out the square x 13 to 21 by y 13 to
        // 21, turning at (13, 21) and returning at (21, 13), so the plus sits 2 units inside that
        // notch. Its inner shape from (16, 10) runs rightward along its top while the outline runs
        // leftward along its own, so it is cut out.
        _saveAndCreate = ImageVector.Builder("Filled.SaveAndCreate", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(19.0f, 15.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-2.0f)
                close() }).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(18.0f, 3.0f)
                lineTo(5.0f, 3.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                verticalLineToRelative(-6.0f)
                curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                horizontalLineToRelative(6.0f)
                lineTo(21.0f, 7.0f)
                close()
                moveTo(16.0f, 10.0f)
                lineTo(7.0f, 10.0f)
                lineTo(7.0f, 5.0f)
                horizontalLineToRelative(4.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(3.0f)
                lineTo(14.0f, 5.0f)
                horizontalLineToRelative(2.0f)
                close() }).build()
        return _saveAndCreate!!
    }

private var _securityOn: ImageVector? = null
val SecurityOn: ImageVector
    get() {
        if (_securityOn != null) {
            return _securityOn!!
        }
        // The shield outline runs leftward along its top at y 1.5 and ends back at (19, 1.5).
        // moveToRelative(-8, 13.4) from there puts the check's lowest corner at (11, 14.9). The
        // check's signed area is positive, +24.64, while the shield's is negative, so NonZero cuts
        // the check out of the shield.
        _securityOn = ImageVector.Builder("Filled.SecurityOn", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(19.0f, 1.5f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(11.2f)
                curveToRelative(0.0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
                lineToRelative(7.1f, 4.4f)
                lineToRelative(7.1f, -4.3f)
                curveToRelative(1.2f, -0.7f, 1.9f, -2.0f, 1.9f, -3.4f)
                verticalLineTo(3.5f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                moveToRelative(-8.0f, 13.4f)
                lineToRelative(-4.0f, -4.0f)
                lineToRelative(1.4f, -1.4f)
                lineToRelative(2.6f, 2.6f)
                lineToRelative(4.8f, -4.8f)
                lineToRelative(1.4f, 1.4f)
                close() }).build()
        return _securityOn!!
    }

private var _shapeFreehand: ImageVector? = null
val ShapeFreehand: ImageVector
    get() {
        if (_shapeFreehand != null) {
            return _shapeFreehand!!
        }
        // One blob of five cubic segments. The last relative curve, (-2.006, -14.042) from
        // (18.048, 18.002), lands exactly on the start (16.042, 3.96), so the fill is sealed
        // without close().
        _shapeFreehand = ImageVector.Builder("Filled.ShapeFreehand", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveTo(16.042f, 3.96f)
                curveToRelative(-4.012f, 0.0f, -4.433f, 2.428f, -6.018f, 4.013f)
                curveTo(8.018f, 9.979f, 2.0f, 8.976f, 2.0f, 13.99f)
                curveToRelative(0.0f, 3.882f, 4.173f, 6.048f, 8.756f, 6.048f)
                curveToRelative(2.518f, 0.0f, 5.156f, -0.652f, 7.292f, -2.036f)
                curveToRelative(6.019f, -3.892f, 5.016f, -14.042f, -2.006f, -14.042f) }).build()
        return _shapeFreehand!!
    }

/**
 * Looks up the SingleRefNode.TYPE entry through t1_2.B on this holder's extensions, casts it to
 * SingleRefNode, and returns its target. A null result or a different type makes the cast throw
 * here.
 */
fun ReceiverHolder.toMetadataReceiverType() = (t1_2.B(extensions, SingleRefNode.TYPE) as SingleRefNode).target

/**
 * Same lookup keyed by OptionalRefNode.TYPE and cast to OptionalRefNode. The result type is
 * inferred from that node's target.
 */
fun TypeHolder.toMetadataType() = (t1_2.B(extensions, OptionalRefNode.TYPE) as OptionalRefNode).target

private var _sortDescending: ImageVector? = null
val SortDescending: ImageVector
    get() {
        if (_sortDescending != null) {
            return _sortDescending!!
        }
        // The triangle starts at (6, 14), reaches its lowest point at (12, 20) and closes from
        // (18, 14). That makes a 12-unit base with the tip centred at x 12.
        _sortDescending = ImageVector.Builder("Filled.SortDescending", 24.dp, 24.dp, 24.0f, 24.0f).path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            pathBuilder = { moveToRelative(6.0f, 14.0f)
                lineToRelative(6.0f, 6.0f)
                lineToRelative(6.0f, -6.0f)
                close() }).build()
        return _sortDescending!!
    }
