/*
 * Supplies a set of outlined 24 by 24 vector icons as Compose ImageVector values built on first
 * use, plus one factory that creates a ViewModel by reflection. Each icon pairs a public nullable
 * cache field with a static getter. The getter returns the cached vector when there is one.
 * Otherwise it opens an ImageVector.Builder, turns PathBuilder commands, helper calls or raw
 * PathNode lists into one or more solid black filled paths, builds the vector, stores it in the
 * field and returns it. Icons share no state with each other, so getters can be read in any order,
 * and only the first read of each one pays for the build. createViewModel does not touch the
 * icons.
 */
package icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import binding.ButtonBinder
import com.meldalio.android.domain.DomainUtils
import vectorpaths.PathSegments
import vectorshapes.ShapeSegments
import java.lang.reflect.Modifier

public object OutlinedIcons7 {

    /**
     * Null until TimeTarget is first read, then it holds that vector. Because the field is a
     * public var, storing null makes the next read rebuild the vector, and storing another
     * ImageVector changes what the getter hands out.
     */
    @JvmField
    var cachedTimeTarget: ImageVector? = null

    /**
     * The first read builds the vector, and every later read returns that same instance, so
     * reference equality holds between reads for as long as the field is left alone.
     */
    @JvmStatic
    val TimeTarget: ImageVector
        get() {
            // Returning the cached value here skips the whole builder block; without this line
            // every read would allocate and parse a fresh vector.
            cachedTimeTarget?.let { return it }
            // The default size of 24 dp matches the 24 by 24 viewport, so one path unit is one dp
            // at default size; drawn at 48 dp, a point such as (12,13) lands at (24,26) dp.
            return ImageVector.Builder(
                name = "Outlined.TimeTarget",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // One closed outline made of circles of radius 4, 6, 8 and 10 around (12,13) plus
                // a small dot there. The circles are joined by 45-degree diagonal steps that run
                // up towards the top-right corner.
                val outline = PathBuilder().apply {
                    // The first points, (20.41,6) to (23,6), then back through (21,4) to (19,2)
                    // and down to (19,4.59), outline the pointed end of the shaft in the top-right
                    // corner.
                    moveTo(20.41f, 6.0f)
                    horizontalLineTo(23.0f)
                    lineToRelative(-1.29f, -1.29f)
                    lineTo(21.0f, 4.0f)
                    lineToRelative(-0.71f, -0.71f)
                    lineTo(19.0f, 2.0f)
                    verticalLineToRelative(2.59f)
                    // Five relative steps, each of equal x and y size, walk down-left from
                    // (19,4.59) to about (12.52,11.07): 19 − 0.67 − 1.43 − 1.42 − 1.45 − 1.51 =
                    // 12.52.
                    lineToRelative(-0.67f, 0.67f)
                    lineToRelative(-1.43f, 1.43f)
                    lineToRelative(-1.42f, 1.42f)
                    lineToRelative(-1.45f, 1.45f)
                    lineToRelative(-1.51f, 1.51f)
                    // The curve and the two arcs of radius 2.007 wrap a dot of radius about 2
                    // around (12,13). It passes (12.01,11.0), (10.05,13.4), (11.61,14.96) and
                    // (14.01,13.0) before stepping back out along the diagonal.
                    curveToRelative(-0.16f, -0.04f, -0.33f, -0.07f, -0.51f, -0.07f)
                    arcToRelative(2.007f, 2.007f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.96f, 2.4f)
                    curveToRelative(0.16f, 0.78f, 0.78f, 1.4f, 1.56f, 1.56f)
                    arcToRelative(2.007f, 2.007f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.4f, -1.96f)
                    curveToRelative(0.0f, -0.18f, -0.03f, -0.35f, -0.07f, -0.51f)
                    lineToRelative(1.51f, -1.51f)
                    // From (15.45,10.98) this curve reaches (16.01,13.0), the right end of the
                    // radius-4 circle; the next curve ends at (12,17), 4 below the centre.
                    curveToRelative(0.36f, 0.59f, 0.56f, 1.28f, 0.56f, 2.02f)
                    curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f)
                    curveToRelative(-1.65f, 0.0f, -3.08f, -1.01f, -3.69f, -2.44f)
                    arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.23f, -2.35f)
                    curveToRelative(0.02f, -0.09f, 0.05f, -0.17f, 0.07f, -0.25f)
                    curveToRelative(0.04f, -0.16f, 0.09f, -0.33f, 0.15f, -0.49f)
                    curveToRelative(0.04f, -0.1f, 0.09f, -0.18f, 0.14f, -0.27f)
                    curveToRelative(0.07f, -0.13f, 0.13f, -0.27f, 0.22f, -0.4f)
                    curveToRelative(0.06f, -0.09f, 0.13f, -0.17f, 0.2f, -0.26f)
                    curveToRelative(0.09f, -0.11f, 0.17f, -0.23f, 0.27f, -0.33f)
                    curveToRelative(0.08f, -0.08f, 0.17f, -0.15f, 0.25f, -0.22f)
                    curveToRelative(0.11f, -0.09f, 0.21f, -0.19f, 0.32f, -0.27f)
                    curveToRelative(0.09f, -0.07f, 0.19f, -0.12f, 0.29f, -0.18f)
                    curveToRelative(0.12f, -0.07f, 0.24f, -0.14f, 0.36f, -0.2f)
                    curveToRelative(0.11f, -0.05f, 0.22f, -0.08f, 0.33f, -0.12f)
                    curveToRelative(0.13f, -0.05f, 0.26f, -0.09f, 0.4f, -0.12f)
                    curveToRelative(0.12f, -0.03f, 0.24f, -0.04f, 0.36f, -0.06f)
                    curveToRelative(0.1f, -0.01f, 0.2f, -0.04f, 0.3f, -0.05f)
                    // A 1.8-unit diagonal step outward leads into the radius-6 circle. The curve
                    // that follows ends at the circle's top (12,7), from which the three curves
                    // pass (6,13), (12,19) and (18,13).
                    lineToRelative(1.8f, -1.8f)
                    curveToRelative(-0.49f, -0.13f, -1.01f, -0.21f, -1.55f, -0.21f)
                    curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                    reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
                    reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f)
                    curveToRelative(0.0f, -1.3f, -0.42f, -2.49f, -1.12f, -3.47f)
                    // This step and the 7.9-radius arc after it carry the outline from about
                    // (16.88,9.53) to (20,13), the right end of the radius-8 circle. The circle
                    // then runs through (12,21) and (4,13) to its top (12,5).
                    lineToRelative(1.42f, -1.42f)
                    arcToRelative(7.9f, 7.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.69f, 4.89f)
                    curveToRelative(0.0f, 4.41f, -3.59f, 8.0f, -8.0f, 8.0f)
                    reflectiveCurveToRelative(-8.0f, -3.59f, -8.0f, -8.0f)
                    reflectiveCurveTo(7.59f, 5.0f, 12.0f, 5.0f)
                    curveToRelative(1.11f, 0.0f, 2.16f, 0.23f, 3.12f, 0.64f)
                    // A 1.5 step lifts the outline to (16.62,4.14), and the absolute arc ends at
                    // (12,3), 10 above the centre. The circle then passes (2,13), (12,23) and
                    // (22,13) before climbing to (19.74,6.68).
                    lineToRelative(1.5f, -1.5f)
                    arcTo(9.96f, 9.96f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 12.0f, 3.0f)
                    curveTo(6.48f, 3.0f, 2.0f, 7.48f, 2.0f, 13.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    curveToRelative(0.0f, -2.4f, -0.85f, -4.6f, -2.26f, -6.32f)
                    // The last 0.68 step ends at about (20.42,6.0), right beside the start
                    // (20.41,6), so close only joins a gap of 0.01 units.
                    lineToRelative(0.68f, -0.68f)
                    close()
                }
                // NonZero fill of this single outline. stroke is null and the width is 0, so only
                // the fill paints, and the cap, join and miter arguments have no visible effect;
                // the same settings recur in every addPath below.
                addPath(
                    pathData = outline.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
            }.build().also { cachedTimeTarget = it }
        }

    /**
     * Holds the TubeAspiration vector once it has been built; it has a single filled path.
     */
    @JvmField
    var cachedTubeAspiration: ImageVector? = null

    /**
     * Follows the same build-once-then-cache pattern as TimeTarget.
     */
    @JvmStatic
    val TubeAspiration: ImageVector
        get() {
            cachedTubeAspiration?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.TubeAspiration",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The relative commands start from whatever pen position DomainUtils.beginPath
                // leaves. The absolute lineTo(8,14.11) then pins the left side of the tip
                // regardless of that position.
                val outline = DomainUtils.beginPath(20.0f, 4.0f, 4.0f, 4.0f, 2.0f).apply {
                    horizontalLineToRelative(3.11f)
                    // The tip is symmetric about x = 12. From (8,14.11) the points (8.14,14.51),
                    // (11.14,19.51), (12.86,19.51), (15.86,14.51) and (16,14.11) mirror each
                    // other, for example 8.14 + 15.86 = 24.
                    lineTo(8.0f, 14.11f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.14f, 0.4f)
                    lineToRelative(3.0f, 5.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.72f, 0.0f)
                    lineToRelative(3.0f, -5.0f)
                    arcToRelative(1.1f, 1.1f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.14f, -0.4f)
                    PathSegments.appendCorner(this, 16.9f, 6.0f, 20.0f, 6.0f)
                    // A second subpath outlines a small downward triangle whose apex is (12,17.05)
                    // and whose top corners are (10,13.67) and (14,13.67), each 2 from x = 12. It
                    // sits inside the tip, and the helper call continues from (10,13.67).
                    moveTo(14.0f, 13.67f)
                    lineTo(12.0f, 17.05f)
                    lineTo(10.0f, 13.67f)
                    ShapeSegments.finishOutline(this, 9.12f, 6.0f, 5.77f)
                }
                addPath(
                    pathData = outline.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
            }.build().also { cachedTubeAspiration = it }
        }

    /**
     * Holds the UserMissing vector. It draws two paths: a person outline with NonZero fill and a
     * question mark with EvenOdd fill.
     */
    @JvmField
    var cachedUserMissing: ImageVector? = null

    @JvmStatic
    val UserMissing: ImageVector
        get() {
            cachedUserMissing?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.UserMissing",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The head contour visits bottom (10.207,12.15), left (6.604,8.65), top
                // (10.207,5.15) and right (13.811,8.65). That makes a closed loop of radius about
                // 3.5 around (10.207,8.65), which runs clockwise on screen.
                val outline = PathSegments.startPath(10.207f, 12.15f).apply {
                    quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f)
                    reflectiveQuadTo(6.604f, 8.65f)
                    reflectiveQuadToRelative(1.058f, -2.472f)
                    arcToRelative(3.52f, 3.52f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.545f, -1.028f)
                    quadToRelative(1.487f, 0.0f, 2.545f, 1.028f)
                    quadToRelative(1.059f, 1.028f, 1.059f, 2.472f)
                    reflectiveQuadToRelative(-1.059f, 2.472f)
                    arcToRelative(3.52f, 3.52f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.545f, 1.028f)
                    // The shoulders run from (3,19.15) up to 16.7 and over a crest at
                    // (10.207,13.024) to (17.414,16.7). The body is therefore centred on the
                    // head's x of 10.207 and spans 3 to 17.414.
                    moveTo(3.0f, 19.15f)
                    lineTo(3.0f, 16.7f)
                    quadToRelative(0.0f, -0.744f, 0.394f, -1.367f)
                    arcToRelative(2.6f, 2.6f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.047f, -0.952f)
                    quadToRelative(1.396f, -0.678f, 2.838f, -1.017f)
                    quadToRelative(1.442f, -0.34f, 2.928f, -0.34f)
                    reflectiveQuadToRelative(2.928f, 0.34f)
                    reflectiveQuadToRelative(2.838f, 1.017f)
                    quadToRelative(0.653f, 0.328f, 1.047f, 0.952f)
                    reflectiveQuadToRelative(0.394f, 1.367f)
                    verticalLineToRelative(2.45f)
                    close()
                    // The relative arcs that follow start from the pen position left by
                    // DomainUtils.addSquare. Their run of −0.123, −0.327, −2.455, −5.0, −2.455,
                    // −0.326 and −0.124 in x, together with close, outlines the inner edge of the
                    // shoulders.
                    DomainUtils.addSquare(this, 4.802f, 17.4f, 10.81f, -0.7f)
                    arcToRelative(0.8f, 0.8f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.123f, -0.438f)
                    arcToRelative(0.87f, 0.87f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.327f, -0.306f)
                    quadToRelative(-1.215f, -0.59f, -2.455f, -0.886f)
                    arcToRelative(10.74f, 10.74f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -5.0f, 0.0f)
                    quadToRelative(-1.239f, 0.295f, -2.455f, 0.886f)
                    arcToRelative(0.87f, 0.87f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.326f, 0.306f)
                    arcToRelative(0.8f, 0.8f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.124f, 0.438f)
                    close()
                    // The inner head loop has radius about 1.75 around (10.207,8.65) and goes
                    // bottom, right, top, left, which is the opposite way to the outer head. Under
                    // NonZero fill the two cancel, leaving a ring about 1.75 wide.
                    moveTo(10.207f, 10.4f)
                    quadToRelative(0.744f, 0.0f, 1.273f, -0.514f)
                    quadToRelative(0.53f, -0.514f, 0.529f, -1.236f)
                    quadToRelative(0.0f, -0.722f, -0.53f, -1.236f)
                    arcToRelative(1.76f, 1.76f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.272f, -0.514f)
                    quadToRelative(-0.743f, 0.0f, -1.272f, 0.514f)
                    quadToRelative(-0.53f, 0.515f, -0.53f, 1.236f)
                    quadToRelative(0.0f, 0.722f, 0.53f, 1.236f)
                    reflectiveQuadToRelative(1.272f, 0.514f)
                }
                addPath(
                    pathData = outline.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
                // The question mark sits to the right of the head: its bowl spans x 15.85 to 21.75
                // from y = 4, and its stem starts at (17.95,8.85) as a 1.7-wide block down to y
                // 9.8.
                val questionMark = PathBuilder().apply {
                    moveTo(17.95f, 8.85f)
                    verticalLineToRelative(0.95f)
                    horizontalLineToRelative(1.7f)
                    verticalLineToRelative(-0.75f)
                    curveToRelative(0.0f, -0.077f, 0.02f, -0.154f, 0.046f, -0.208f)
                    quadToRelative(0.016f, -0.03f, 0.027f, -0.042f)
                    horizontalLineToRelative(0.008f)
                    lineToRelative(0.929f, -0.413f)
                    curveToRelative(0.764f, -0.328f, 1.09f, -0.99f, 1.09f, -1.737f)
                    verticalLineToRelative(-0.5f)
                    curveTo(21.75f, 4.958f, 20.673f, 4.0f, 19.5f, 4.0f)
                    horizontalLineTo(18.0f)
                    curveToRelative(-1.183f, 0.0f, -2.15f, 0.967f, -2.15f, 2.15f)
                    // The relative commands after each helper call start from the point that
                    // helper leaves; the absolute arcTo(18.1,5.7) re-anchors the inner edge of the
                    // bowl.
                    PathSegments.appendEdge(this, 0.95f, 1.7f, -0.95f)
                    curveToRelative(0.0f, -0.086f, 0.06f, -0.197f, 0.182f, -0.296f)
                    arcTo(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 18.1f, 5.7f)
                    horizontalLineToRelative(1.4f)
                    curveToRelative(0.332f, 0.0f, 0.55f, 0.247f, 0.55f, 0.45f)
                    verticalLineToRelative(0.4f)
                    curveToRelative(0.0f, 0.224f, -0.148f, 0.381f, -0.317f, 0.466f)
                    lineToRelative(-1.0f, 0.5f)
                    curveToRelative(-0.456f, 0.228f, -0.783f, 0.782f, -0.783f, 1.334f)
                    // ShapeSegments.finishCurve gets 17.95 and 10.5 with two 1.7 values, and the
                    // verticalLineToRelative(-1.7) plus close that follow end the last contour 1.7
                    // higher.
                    ShapeSegments.finishCurve(this, 17.95f, 10.5f, 1.7f, 1.7f)
                    verticalLineToRelative(-1.7f)
                    close()
                }
                // EvenOdd fill: wherever an even number of the question mark's subpaths overlap
                // stays unfilled, whichever way each one winds.
                addPath(
                    pathData = questionMark.nodes,
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
            }.build().also { cachedUserMissing = it }
        }

    /**
     * Holds the speech-bubble-with-handset vector built below from two paths.
     */
    @JvmField
    var cachedWhatsapp: ImageVector? = null

    @JvmStatic
    val Whatsapp: ImageVector
        get() {
            cachedWhatsapp?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.Whatsapp",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The handset runs from (16.32,13.34) through the earpiece near (9,7.5) to about
                // (15,17.2). The path is left open, and filling treats an open contour as if it
                // ended with a line back to its start.
                val handset = PathSegments.startPath(16.32f, 13.34f).apply {
                    reflectiveCurveToRelative(-1.35f, -0.66f, -1.58f, -0.74f)
                    arcToRelative(0.8f, 0.8f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.31f, -0.07f)
                    arcToRelative(0.54f, 0.54f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.44f, 0.26f)
                    curveToRelative(-0.13f, 0.2f, -0.53f, 0.66f, -0.65f, 0.8f)
                    horizontalLineToRelative(-0.05f)
                    lineToRelative(-0.29f, -0.07f)
                    arcToRelative(7.0f, 7.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.62f, -2.33f)
                    reflectiveCurveToRelative(0.05f, -0.07f, 0.08f, -0.1f)
                    lineToRelative(0.22f, -0.25f)
                    lineToRelative(0.11f, -0.13f)
                    quadToRelative(0.124f, -0.154f, 0.21f, -0.33f)
                    verticalLineToRelative(-0.06f)
                    arcToRelative(0.64f, 0.64f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -0.58f)
                    curveToRelative(0.0f, -0.06f, -0.59f, -1.4f, -0.64f, -1.54f)
                    curveToRelative(-0.15f, -0.34f, -0.33f, -0.5f, -0.59f, -0.5f)
                    horizontalLineToRelative(-0.1f)
                    arcToRelative(3.0f, 3.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.1f, 0.28f)
                    arcToRelative(2.3f, 2.3f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.84f, 1.94f)
                    curveToRelative(0.06f, 0.845f, 0.239f, 1.92f, 0.77f, 2.58f)
                    curveToRelative(0.89f, 1.395f, 2.305f, 2.283f, 3.81f, 2.97f)
                    arcToRelative(6.0f, 6.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.21f, 0.56f)
                    horizontalLineTo(15.0f)
                    arcToRelative(2.28f, 2.28f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.62f, -1.14f)
                    arcToRelative(1.9f, 1.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.11f, -1.2f)
                    arcToRelative(0.9f, 0.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.41f, -0.35f)
                }
                addPath(
                    pathData = handset.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
                // The outer bubble starts at the top (12.16,3) and arcs with radius 8.77 down to
                // (4.53,16.21). A straight edge runs to the tail point (3,20.69), then to
                // (8,19.5), and a large arc goes round the right side back to (12.16,3).
                val bubble = PathSegments.startPath(12.16f, 3.0f).apply {
                    arcToRelative(8.77f, 8.77f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -7.63f, 13.21f)
                    lineTo(3.0f, 20.69f)
                    arcToRelative(0.24f, 0.24f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.06f, 0.24f)
                    arcToRelative(0.2f, 0.2f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.16f, 0.07f)
                    horizontalLineToRelative(0.08f)
                    lineTo(8.0f, 19.5f)
                    arcTo(8.79f, 8.79f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 12.16f, 3.0f)
                    // Relative to (12.16,3), the move lands at (12.16,18.72) for the inner edge,
                    // which has radius about 7. It includes a smaller tail notch at (5.77,18.32)
                    // and a large arc ending at (16.079,17.62).
                    moveToRelative(0.0f, 15.72f)
                    // The inner edge goes bottom, left, top, right, while the outer one goes top,
                    // left, bottom, right, so they wind opposite ways. NonZero fill therefore
                    // leaves the bubble as a band about 1.8 wide.
                    arcToRelative(7.0f, 7.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -3.85f, -1.15f)
                    arcToRelative(0.3f, 0.3f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.13f, 0.0f)
                    horizontalLineToRelative(-0.07f)
                    lineToRelative(-2.34f, 0.75f)
                    lineToRelative(0.75f, -2.23f)
                    arcToRelative(0.2f, 0.2f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -0.21f)
                    arcToRelative(6.9f, 6.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.33f, -4.08f)
                    arcToRelative(7.0f, 7.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 10.889f, 5.82f)
                    curveToRelative(-1.151f, 0.77f, -2.535f, 1.1f, -3.92f, 1.1f)
                }
                addPath(
                    pathData = bubble.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
            }.build().also { cachedWhatsapp = it }
        }

    /** Instantiates [modelClass] through its public no-argument constructor. */
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): ViewModel {
        // getDeclaredConstructor() with no argument types finds only a zero-parameter constructor
        // declared on modelClass itself, at any visibility. A class whose constructors all take
        // parameters lands in the catch and is reported with the class in the message and the
        // original exception as its cause.
        val declaredConstructor = try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
        // The lookup above also returns private, protected and package-level constructors, so the
        // public bit is tested on its own; a non-public no-argument constructor fails here without
        // a cause and before anything is created.
        if (!Modifier.isPublic(declaredConstructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $modelClass")
        }
        return try {
            // The cast throws ClassCastException when modelClass is not a ViewModel subtype, and
            // that exception is not one of the two caught below.
            declaredConstructor.newInstance() as ViewModel
        } catch (e: InstantiationException) {
            // InstantiationException arises when modelClass cannot be instantiated, for example
            // because it is abstract; it is rethrown with the same message as the other failures,
            // so callers see a RuntimeException in every handled case.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            // A reflective access failure is wrapped the same way, with the original exception
            // kept as the cause.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    /**
     * Holds the ContainerWaste vector, which is a single filled path.
     */
    @JvmField
    var cachedContainerWaste: ImageVector? = null

    @JvmStatic
    val ContainerWaste: ImageVector
        get() {
            cachedContainerWaste?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.ContainerWaste",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The horizontalLineToRelative(8) and close complete a contour begun by
                // DomainUtils.beginPath. Its arguments 16 and 8 are exactly 8 apart.
                val outline = DomainUtils.beginPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f).apply {
                    horizontalLineToRelative(8.0f)
                    close()
                    // The container body: a 2-high lip at x 2 to 4 at y 5 to 7, then walls down to
                    // y 20 and 2-radius corners meeting a bottom edge from (6,22) to (18,22). The
                    // right wall rises back to (20,7).
                    moveTo(2.0f, 5.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(13.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                    horizontalLineToRelative(12.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -2.0f)
                    lineTo(20.0f, 7.0f)
                    ShapeSegments.finishEdge(this, 2.0f, 22.0f, 5.0f)
                    // From (18,20) the inner outline continues through the helpers. The arcs of
                    // radius 0.5 and 2.5 curve a shelf whose two halves mirror each other, −4.5
                    // against the +4.5 handed to ShapeSegments.addSides.
                    moveTo(18.0f, 20.0f)
                    ShapeSegments.addSides(this, 6.0f, 20.0f, -6.0f, 4.5f)
                    arcToRelative(0.51f, 0.51f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    arcToRelative(2.49f, 2.49f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.5f, 2.5f)
                    PathSegments.appendRun(this, 18.0f, 17.0f, 18.0f, 15.0f)
                    horizontalLineToRelative(-4.5f)
                    arcToRelative(0.51f, 0.51f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    arcToRelative(2.49f, 2.49f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.5f, -2.5f)
                    lineTo(6.0f, 12.0f)
                    ShapeSegments.finishOutline(this, 6.0f, 7.0f, 12.0f)
                }
                addPath(
                    pathData = outline.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f
                )
            }.build().also { cachedContainerWaste = it }
        }

    /**
     * Holds the Delta vector: a triangle path and a stroke path, both with NonZero fill.
     */
    @JvmField
    var cachedDelta: ImageVector? = null

    @JvmStatic
    val Delta: ImageVector get() {
        cachedDelta?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Delta",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer triangle has its rounded apex at about (17,8.64) and its base at y = 20
            // from 13.42 to 20.58. Those are the endpoints of the 1.0-radius arcs that round each
            // corner.
            val triangle = PathSegments.startPath(17.94f, 8.64f).apply {
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.88f, 0.0f)
                lineToRelative(-3.58f, 10.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.94f, 1.36f)
                horizontalLineToRelative(7.16f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.94f, -1.34f)
                // The relative step (2.16,6) mirrors the span from 14.84 to 17 about x = 17: 17 −
                // 14.84 = 2.16, and 12 + 6 = 18, the same y as the helper's first point.
                DomainUtils.addSpan(this, 14.84f, 18.0f, 17.0f, 12.0f)
                lineToRelative(2.16f, 6.0f)
                close()
            }
            addPath(
                pathData = triangle.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // This path is point-symmetric about (12,12): each corner (x,y) has a partner at (24 −
            // x, 24 − y). For example (2,20) pairs with (22,4), (15.25,6) with (8.75,18), and the
            // 6.61 run at the top matches the 6.61 step at the bottom.
            val stroke = PathSegments.startPathWithRun(22.0f, 4.0f, -6.61f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.88f, 1.3f)
                lineTo(8.75f, 18.0f)
                horizontalLineTo(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(6.61f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.88f, -1.3f)
                lineTo(15.25f, 6.0f)
                horizontalLineTo(22.0f)
                close()
            }
            addPath(
                pathData = stroke.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedDelta = it }
    }

    /**
     * Holds the ElementShow vector, one EvenOdd path of four nested contours.
     */
    @JvmField
    var cachedElementShow: ImageVector? = null

    @JvmStatic
    val ElementShow: ImageVector get() {
        cachedElementShow?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.ElementShow",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer eye runs from (2,12.273) over the top point (12,5), the right point
            // (22,12.273) and the bottom point (12,19.546) back to its start. Its first reflective
            // curve has no earlier curve to reflect, so it uses the current point as its first
            // control.
            val eye = PathSegments.startPath(2.0f, 12.273f).apply {
                reflectiveCurveTo(4.727f, 5.0f, 12.0f, 5.0f)
                reflectiveCurveToRelative(10.0f, 7.273f, 10.0f, 7.273f)
                reflectiveCurveToRelative(-2.727f, 7.273f, -10.0f, 7.273f)
                reflectiveCurveToRelative(-10.0f, -7.273f, -10.0f, -7.273f)
                // The move lands at (20.007,12.273), and four curves trace the inner eye edge: top
                // (12,6.818), left (3.993,12.273), bottom (12,17.727).
                moveToRelative(18.007f, 0.0f)
                curveToRelative(-0.785f, -1.575f, -3.21f, -5.455f, -8.007f, -5.455f)
                curveToRelative(-4.777f, 0.0f, -7.22f, 3.894f, -8.007f, 5.455f)
                curveToRelative(0.785f, 1.574f, 3.21f, 5.454f, 8.007f, 5.454f)
                curveToRelative(4.777f, 0.0f, 7.22f, -3.893f, 8.007f, -5.454f)
                // Two arcs of radius 4.546 form the iris circle around (12,12.2725). A single arc
                // cannot end where it starts, so each circle here takes two half arcs.
                moveTo(12.0f, 7.727f)
                arcToRelative(4.546f, 4.546f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, 9.091f)
                arcToRelative(4.546f, 4.546f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -9.091f)
                // Relative to (12,7.727), the move gives (14.727,12.273), where the pupil circle
                // of radius 2.727 around (12,12.273) begins. Under EvenOdd a point inside the
                // pupil lies within 4 contours and stays empty, the iris within 3 is filled, the
                // gap within 2 is empty, and the eye rim within 1 is filled.
                moveToRelative(2.727f, 4.546f)
                arcToRelative(2.727f, 2.727f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -5.454f, 0.0f)
                arcToRelative(2.727f, 2.727f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 5.454f, 0.0f)
            }
            addPath(
                pathData = eye.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedElementShow = it }
    }

    /**
     * Holds the FileCode vector: a page path and a brackets path.
     */
    @JvmField
    var cachedFileCode: ImageVector? = null

    @JvmStatic
    val FileCode: ImageVector get() {
        cachedFileCode?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.FileCode",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The page spans x 3 to 19 and y 2 to 22. A fold runs diagonally from (19,8) to
            // (13,2). The bottom edge stops at x = 8 and climbs to y 20, leaving the lower right
            // free for the brackets.
            val page = PathSegments.startPathWithStep(5.0f, 4.0f, 7.0f, 4.5f).apply {
                arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, 0.5f)
                horizontalLineTo(17.0f)
                verticalLineToRelative(4.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(8.0f)
                // The step (−6,−6) from (19,8) lands on (13,2); the horizontalLineTo(5) after it
                // uses that same y.
                lineToRelative(-6.0f, -6.0f)
                horizontalLineTo(5.0f)
                quadToRelative(-0.824f, 0.0f, -1.412f, 0.587f)
                arcTo(1.93f, 1.93f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 3.0f, 4.0f)
                verticalLineToRelative(16.0f)
                quadToRelative(0.0f, 0.824f, 0.587f, 1.413f)
                quadTo(4.176f, 22.0f, 5.0f, 22.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineTo(5.0f)
                close()
            }
            addPath(
                pathData = page.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The left bracket tip lies at 13.688 − 3.513 = 10.175, and its arms start and end at
            // x 13.688 and 15.
            val brackets = PathSegments.startPathWithDiagonal(13.688f, 22.0f, -3.513f, -3.512f).apply {
                lineToRelative(3.512f, -3.513f)
                lineTo(15.0f, 16.313f)
                DomainUtils.addDiagonal(this, -2.175f, 2.175f, 15.0f, 20.663f)
                // The right bracket mirrors the left about x = 16: 13.688 pairs with 18.313, 15
                // with 17, and the tip reaches 18.313 + 3.512 = 21.825 at y 18.488.
                moveTo(17.0f, 20.663f)
                lineTo(18.313f, 22.0f)
                lineToRelative(3.512f, -3.512f)
                lineToRelative(-3.512f, -3.513f)
                ShapeSegments.addCorner(this, 17.0f, 16.313f, 2.175f, 2.175f)
            }
            addPath(
                pathData = brackets.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedFileCode = it }
    }

    /**
     * Holds the FluidPack vector: a pack outline and a drop built from raw PathNode values.
     */
    @JvmField
    var cachedFluidPack: ImageVector? = null

    @JvmStatic
    val FluidPack: ImageVector get() {
        cachedFluidPack?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.FluidPack",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer box spans x 2 to 22 and y 6 to 22, with 2-radius corners. It runs from
            // (20,6) left to (4,6), down the left side, along the bottom to (20,22) and up to
            // (22,8).
            val pack = DomainUtils.beginPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f).apply {
                PathSegments.appendStep(this, 8.0f, 21.41f, 6.59f)
                arcTo(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 20.0f, 6.0f)
                lineTo(4.0f, 6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.0f)
                verticalLineToRelative(12.0f)
                arcToRelative(2.23f, 2.23f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.62f, 1.38f)
                curveToRelative(0.374f, 0.361f, 0.862f, 0.58f, 1.38f, 0.62f)
                horizontalLineToRelative(16.0f)
                arcToRelative(2.13f, 2.13f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -2.0f)
                lineTo(22.0f, 8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.59f, -1.41f)
                // The inner edge starts at (20,20) and runs left to (4,20), 2 inside the outer
                // box. The helper call carries on from (4,20).
                moveTo(20.0f, 20.0f)
                lineTo(4.0f, 20.0f)
                ShapeSegments.finishOutline(this, 4.0f, 8.0f, 16.0f)
            }
            addPath(
                pathData = pack.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The drop is a plain PathNode list; addPath accepts any List<PathNode>, so it renders
            // the same as a PathBuilder's nodes. The 32 is only a starting capacity and does not
            // limit the node count.
            val drop = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(12.0f, 18.0f))
                add(PathNode.RelativeArcTo(2.9f, 2.9f, 0.0f, false, false, 2.9f, -2.9f))
                // The drop runs from (12,18) round to (14.9,15.1), up to the tip (12,9.7), down to
                // (9.1,15.1) and back to (12,18) on arcs of radius 2.9. The previous curve's
                // second control is the tip itself, so the reflective curve also starts with its
                // handle on the tip, and both sides stay mirror images about x = 12.
                add(PathNode.RelativeCurveTo(0.0f, -2.2f, -2.9f, -5.4f, -2.9f, -5.4f))
                add(PathNode.RelativeReflectiveCurveTo(-2.9f, 3.2f, -2.9f, 5.4f))
                add(PathNode.ArcTo(2.9f, 2.9f, 0.0f, false, false, 12.0f, 18.0f))
            }
            addPath(
                pathData = drop,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedFluidPack = it }
    }

    /**
     * Holds the GoingToBed vector, one NonZero path.
     */
    @JvmField
    var cachedGoingToBed: ImageVector? = null

    @JvmStatic
    val GoingToBed: ImageVector get() {
        cachedGoingToBed?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.GoingToBed",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The pillow is a loop through (6,14), (8,12), (10,14) and (8,16): a radius-2 circle
            // around (8,14) drawn with quadratic segments and arcs.
            val bed = PathSegments.startPath(6.0f, 14.0f).apply {
                quadToRelative(0.0f, -0.825f, 0.588f, -1.412f)
                arcTo(1.93f, 1.93f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 8.0f, 12.0f)
                quadToRelative(0.825f, 0.0f, 1.412f, 0.588f)
                quadTo(10.0f, 13.175f, 10.0f, 14.0f)
                reflectiveQuadToRelative(-0.588f, 1.412f)
                arcTo(1.93f, 1.93f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 8.0f, 16.0f)
                quadToRelative(-0.824f, 0.0f, -1.412f, -0.588f)
                arcTo(1.93f, 1.93f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 6.0f, 14.0f)
                // Relative to (6,14), the move lands at (12,13). A 1-radius corner leads to a
                // 7-long top edge ending at (20,12), and the quads round that corner down to
                // (22,14).
                moveToRelative(6.0f, -1.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.0f, -1.0f)
                horizontalLineToRelative(7.0f)
                quadToRelative(0.824f, 0.0f, 1.413f, 0.588f)
                quadTo(22.0f, 13.175f, 22.0f, 14.0f)
                PathSegments.appendEdge(this, 8.0f, -2.0f, -3.0f)
                // The leg: from the helper's end the outline drops to (4,19), down 3 to (4,22) and
                // across to (2,22), so the leg is 2 wide at x 2 to 4.
                lineTo(4.0f, 19.0f)
                verticalLineToRelative(3.0f)
                lineTo(2.0f, 22.0f)
                ShapeSegments.addPost(this, 2.0f, 10.0f, 2.0f, 7.0f)
                horizontalLineToRelative(8.0f)
                close()
                // From (20,17), the 3 up reaches (20,14), level with the mattress top's right end
                // at (22,14); the helpers then complete the inner shapes.
                moveTo(20.0f, 17.0f)
                verticalLineToRelative(-3.0f)
                DomainUtils.addBoxEdge(this, -6.0f, 3.0f, 12.5f, 10.0f)
                lineToRelative(-3.0f, -4.0f)
                DomainUtils.addLedge(this, 2.0f, 11.5f, 3.0f, 2.0f)
                PathSegments.appendTail(this, 3.0f, 2.0f)
            }
            addPath(
                pathData = bed.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedGoingToBed = it }
    }

    /**
     * Holds the Hospital vector: a building outline and a cross.
     */
    @JvmField
    var cachedHospital: ImageVector? = null

    @JvmStatic
    val Hospital: ImageVector get() {
        cachedHospital?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Hospital",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The 2-radius arcs round each corner of a rectangle; the absolute verticalLineTo(4)
            // fixes where the right side ends, however far the helper has moved the pen.
            val building = ShapeSegments.beginOutline(18.0f, 2.0f, 6.0f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.0f)
                verticalLineToRelative(16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                horizontalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -2.0f)
                verticalLineTo(4.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, -2.0f)
                // Inner edge: from (6,20) up to (6,4) and across to (18,4), 2 inside the outer
                // sides at x 4 and 20. The helper and the 3 up then close it.
                moveTo(6.0f, 20.0f)
                verticalLineTo(4.0f)
                horizontalLineToRelative(12.0f)
                PathSegments.appendBend(this, 16.0f, -4.0f, -3.0f, -4.0f)
                verticalLineToRelative(3.0f)
                close()
            }
            addPath(
                pathData = building.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The cross is centred on x = 12: the edges at x 9 and 15 are 3 either side, the
            // middle arm is 6 tall from y 7 to 13, and the helper arguments use steps of 2.
            val cross = ShapeSegments.beginShape(15.0f, 7.0f, -2.0f, 2.0f, -2.0f).apply {
                verticalLineTo(7.0f)
                horizontalLineTo(9.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(2.0f)
                ShapeSegments.addCross(this, -2.0f, 2.0f, 2.0f, 2.0f)
            }
            addPath(
                pathData = cross.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedHospital = it }
    }

    /**
     * Holds the IsoStopOfAction vector: a ring and a triangle, both plain NonZero fills.
     */
    @JvmField
    var cachedIsoStopOfAction: ImageVector? = null

    @JvmStatic
    val IsoStopOfAction: ImageVector get() {
        cachedIsoStopOfAction?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.IsoStopOfAction",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Two arcs of radius 10 from (12,2) to (12,22) and back make the outer circle around
            // (12,12). The move to (12,20) starts an inner circle of radius 8. Its sweep flag is
            // true where the outer one's is false, so the two wind opposite ways and NonZero fill
            // leaves a ring 2 wide.
            val ring = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(12.0f, 2.0f))
                add(PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, true, false, 0.0f, 20.0f))
                add(PathNode.RelativeArcTo(10.0f, 10.0f, 0.0f, false, false, 0.0f, -20.0f))
                add(PathNode.RelativeMoveTo(0.0f, 18.0f))
                add(PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 0.0f, -16.0f))
                add(PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, false, true, 0.0f, 16.0f))
            }
            addPath(
                pathData = ring,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The relative steps add up to 0 in y (3 + 6 + 0 − 6 − 3) and to +6.9 in x (−1.74 +
            // 3.46 + 3.46 + 3.46 − 1.74). That exactly cancels the −6.9 handed to the helper, so
            // the rounded outer triangle comes back to x = 15.45.
            val triangle = PathSegments.startPathWithRun(15.45f, 8.0f, -6.9f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.74f, 3.0f)
                lineToRelative(3.46f, 6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 3.46f, 0.0f)
                lineToRelative(3.46f, -6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.74f, -3.0f)
                // The inner triangle, apex (12,16) and top edge from (8.55,10) to (15.45,10), is
                // 6.9 wide like the outer top edge.
                moveTo(12.0f, 16.0f)
                lineToRelative(-3.45f, -6.0f)
                horizontalLineToRelative(6.9f)
                close()
            }
            addPath(
                pathData = triangle.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedIsoStopOfAction = it }
    }

    /**
     * Holds the Line vector: a zigzag trend path and a pair of axes.
     */
    @JvmField
    var cachedLine: ImageVector? = null

    @JvmStatic
    val Line: ImageVector get() {
        cachedLine?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Line",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // After the helper, the zigzag passes (10.71,8.29), (9.29,8.29), (6.29,11.29),
            // (7.71,12.71), (10,10.41), (13.29,13.71), (14.71,13.71) and (19.71,8.71). The band is
            // the length of a (1.42,1.42) step across it, about 2.
            val trend = PathSegments.startPathWithLine(18.29f, 7.29f, 14.0f, 11.59f).apply {
                lineToRelative(-3.29f, -3.3f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.42f, 0.0f)
                lineToRelative(-3.0f, 3.0f)
                lineToRelative(1.42f, 1.42f)
                lineToRelative(2.29f, -2.3f)
                lineToRelative(3.29f, 3.3f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.42f, 0.0f)
                lineToRelative(5.0f, -5.0f)
                close()
            }
            addPath(
                pathData = trend.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The axes are an L shape: from (4,20) up to (4,2), across to (2,2), and down 18 to
            // (2,20). The nodes that appendNodes adds round the corner and run the bottom arm
            // before Close.
            val axes = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(4.0f, 20.0f))
                add(PathNode.VerticalTo(2.0f))
                add(PathNode.HorizontalTo(2.0f))
                add(PathNode.RelativeVerticalTo(18.0f))
                PathSegments.appendNodes(this, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
                add(PathNode.Close)
            }
            addPath(
                pathData = axes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedLine = it }
    }

    /**
     * Holds the LockOn vector: a single path for the lock body and shackle.
     */
    @JvmField
    var cachedLockOn: ImageVector? = null

    @JvmStatic
    val LockOn: ImageVector get() {
        cachedLockOn?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.LockOn",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The body spans x 4.5 to 19.5. Its straight sides run from y 10.49 to 20.16 (9.67
            // long), and it reaches down to y 22. The shackle rises from (7.346,8.65) over the top
            // (12,2) to (16.654,6.741).
            val lock = PathSegments.startPath(6.309f, 22.0f).apply {
                quadToRelative(-0.747f, 0.0f, -1.278f, -0.54f)
                arcToRelative(1.79f, 1.79f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.531f, -1.3f)
                verticalLineToRelative(-9.67f)
                quadToRelative(0.0f, -0.758f, 0.531f, -1.3f)
                quadToRelative(0.531f, -0.54f, 1.278f, -0.54f)
                horizontalLineToRelative(1.037f)
                lineTo(7.346f, 6.741f)
                quadToRelative(0.0f, -1.98f, 1.356f, -3.36f)
                reflectiveQuadTo(12.0f, 2.0f)
                quadToRelative(1.94f, 0.0f, 3.298f, 1.38f)
                quadToRelative(1.356f, 1.38f, 1.356f, 3.361f)
                verticalLineToRelative(1.91f)
                horizontalLineToRelative(1.037f)
                quadToRelative(0.747f, 0.0f, 1.278f, 0.54f)
                reflectiveQuadToRelative(0.531f, 1.3f)
                verticalLineToRelative(9.669f)
                quadToRelative(0.0f, 0.759f, -0.531f, 1.3f)
                quadToRelative(-0.532f, 0.54f, -1.278f, 0.54f)
                // The helper arguments reuse numbers from the outer body: 20.16 and 10.49 are
                // where its straight sides end, 9.67 is their length, and 6.309 and 17.69 sit 1.81
                // inside the outer sides at 4.5 and 19.5.
                DomainUtils.addSpan(this, 6.309f, 20.16f, 17.69f, 20.16f)
                ShapeSegments.addBase(this, -9.67f, 6.31f, 10.49f)
                // The inner edge of the shackle, from (9.154,8.65) to (14.846,8.65) and up over
                // about (12,3.84). It is 1.808 inside the outer shackle at the sides and 1.84 at
                // the top.
                moveTo(9.154f, 8.65f)
                horizontalLineToRelative(5.692f)
                lineTo(14.846f, 6.733f)
                quadToRelative(0.0f, -1.2f, -0.83f, -2.046f)
                arcToRelative(2.71f, 2.71f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.013f, -0.847f)
                quadToRelative(-1.185f, 0.0f, -2.017f, 0.845f)
                reflectiveQuadToRelative(-0.832f, 2.051f)
                close()
            }
            addPath(
                pathData = lock.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedLockOn = it }
    }

    /**
     * Holds the Maximize vector, a single polygon of two diagonal arrows.
     */
    @JvmField
    var cachedMaximize: ImageVector? = null

    @JvmStatic
    val Maximize: ImageVector get() {
        cachedMaximize?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Maximize",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The polygon is point-symmetric about (12,12). (3,21) pairs with (21,3), (5,17.6)
            // with (19,6.4), (17.6,5) with (6.4,19) and (13,3) with (11,21). Each arrow arm is 8
            // long and 2 thick.
            val arrows = PathBuilder().apply {
                moveTo(3.0f, 21.0f)
                verticalLineToRelative(-8.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(4.6f)
                // The diagonal bands run between (5,17.6)–(17.6,5) and (6.4,19)–(19,6.4). They are
                // offset by (1.4,1.4), which makes the shaft about 1.98 thick.
                lineTo(17.6f, 5.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(3.0f)
                horizontalLineToRelative(8.0f)
                verticalLineToRelative(8.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(6.4f)
                lineTo(6.4f, 19.0f)
                horizontalLineTo(11.0f)
                verticalLineToRelative(2.0f)
                close()
            }
            addPath(
                pathData = arrows.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedMaximize = it }
    }

    /**
     * Holds the MoreHorizontal vector, three dots in one path.
     */
    @JvmField
    var cachedMoreHorizontal: ImageVector? = null

    @JvmStatic
    val MoreHorizontal: ImageVector get() {
        cachedMoreHorizontal?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.MoreHorizontal",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Each dot is two 1.5-radius arcs. The first has its centre at (18.5,12.015). The
            // relative moves of −6.5 then place the next centres near (12,11.985) and
            // (5.5,12.016), so the dots are 6.5 apart.
            val dots = PathSegments.startPath(18.5f, 13.515f).apply {
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, -3.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 3.0f)
                moveToRelative(-6.5f, -0.03f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, -2.999f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 3.0f)
                moveToRelative(-6.5f, 0.03f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.0f, -3.0f)
                arcToRelative(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, 3.0f)
            }
            addPath(
                pathData = dots.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedMoreHorizontal = it }
    }

    /**
     * Holds the NfcRfid vector: four wave bands split over three paths.
     */
    @JvmField
    var cachedNfcRfid: ImageVector? = null

    @JvmStatic
    val NfcRfid: ImageVector get() {
        cachedNfcRfid?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.NfcRfid",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Every band is symmetric about y = 12.046, and the (±1.29, ±1.29) steps join each
            // band's inner and outer edges. Measured along that line, the outer band spans x
            // 16.517 to 18.36 and the smallest band spans 6.377 to 8.221.
            val outerWaves = PathSegments.startPath(18.36f, 12.046f).apply {
                curveToRelative(0.0f, -3.963f, -1.66f, -7.558f, -4.332f, -10.046f)
                lineToRelative(-1.29f, 1.29f)
                curveToRelative(2.304f, 2.212f, 3.779f, 5.254f, 3.779f, 8.756f)
                reflectiveCurveToRelative(-1.475f, 6.544f, -3.78f, 8.664f)
                lineTo(14.029f, 22.0f)
                arcToRelative(13.65f, 13.65f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.33f, -9.954f)
                // The move is relative to the outer band's end at (18.359,12.046), so it lands at
                // (8.221,12.046), the right edge of the smallest band.
                moveToRelative(-10.138f, 0.0f)
                arcToRelative(3.78f, 3.78f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.29f, -2.857f)
                lineToRelative(-1.29f, 1.29f)
                curveToRelative(0.46f, 0.369f, 0.736f, 0.922f, 0.736f, 1.567f)
                reflectiveCurveToRelative(-0.276f, 1.198f, -0.737f, 1.567f)
                lineToRelative(1.29f, 1.29f)
                curveToRelative(0.738f, -0.737f, 1.29f, -1.751f, 1.29f, -2.857f)
            }
            addPath(
                pathData = outerWaves.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The inner wave crosses the middle line between x 9.604 and 11.354, 1.75 wide, and
            // reaches from y 6.793 to 17.207.
            val innerWave = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(9.604f, 12.046f))
                add(PathNode.RelativeCurveTo(0.0f, 1.567f, -0.645f, 2.95f, -1.66f, 3.871f))
                add(PathNode.RelativeLineTo(1.29f, 1.29f))
                add(PathNode.RelativeArcTo(7.31f, 7.31f, 0.0f, false, false, 2.12f, -5.16f))
                add(PathNode.RelativeCurveTo(0.0f, -2.028f, -0.736f, -3.964f, -2.12f, -5.254f))
                add(PathNode.RelativeLineTo(-1.29f, 1.29f))
                add(PathNode.RelativeCurveTo(1.015f, 1.014f, 1.66f, 2.396f, 1.66f, 3.963f))
            }
            addPath(
                pathData = innerWave,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The middle wave crosses the middle line between x 12.922 and 14.765. Its tips at
            // (10.342,18.313) and (10.342,5.686) lie 1.29 diagonally from the outer edge's ends.
            val middleWave = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(12.922f, 12.046f))
                add(PathNode.RelativeArcTo(8.84f, 8.84f, 0.0f, false, true, -2.58f, 6.267f))
                add(PathNode.RelativeLineTo(1.29f, 1.29f))
                add(PathNode.RelativeArcTo(10.66f, 10.66f, 0.0f, false, false, 3.133f, -7.557f))
                add(PathNode.RelativeCurveTo(0.0f, -2.95f, -1.198f, -5.714f, -3.133f, -7.65f))
                add(PathNode.RelativeLineTo(-1.29f, 1.29f))
                add(PathNode.RelativeCurveTo(1.566f, 1.66f, 2.58f, 3.872f, 2.58f, 6.36f))
            }
            addPath(
                pathData = middleWave,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedNfcRfid = it }
    }

    /**
     * Holds the OrderMissed vector: a clipboard outline and a path for the row markers and the
     * question disc.
     */
    @JvmField
    var cachedOrderMissed: ImageVector? = null

    @JvmStatic
    val OrderMissed: ImageVector get() {
        cachedOrderMissed?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.OrderMissed",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The clipboard spans x 3 to 21 from y 3.978. The right side stops at y 9.993 and the
            // bottom at x 10, leaving the lower right open. The clip's tab arcs from (9.18,3.978)
            // up to about (13.72,2.54) and back down at 14.82.
            val clipboard = ShapeSegments.beginOutline(14.82f, 3.978f, 19.0f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, 2.0f)
                verticalLineToRelative(4.015f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(5.979f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(14.02f)
                horizontalLineToRelative(5.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(5.0f)
                curveToRelative(-0.53f, 0.0f, -1.04f, -0.223f, -1.414f, -0.598f)
                arcTo(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.0f, 19.987f)
                verticalLineTo(5.979f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, -2.001f)
                horizontalLineToRelative(4.18f)
                arcToRelative(3.0f, 3.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.542f, -1.434f)
                curveToRelative(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f)
            }
            addPath(
                pathData = clipboard.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The row markers are 2 by 2 squares at x 7 to 9, starting at y 7.98, 11.982 and
            // 15.985.
            val details = PathBuilder().apply {
                moveTo(7.0f, 7.98f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.001f)
                horizontalLineTo(7.0f)
                close()
                DomainUtils.addSquare(this, 7.0f, 11.982f, 2.0f, 2.002f)
                horizontalLineTo(7.0f)
                close()
                moveTo(7.0f, 15.985f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineTo(7.0f)
                close()
                // The question disc is a loop of radius about 5 around (17,16.997), going top,
                // right, bottom, left, which is clockwise on screen.
                moveTo(17.0f, 11.994f)
                quadToRelative(2.075f, 0.0f, 3.538f, 1.463f)
                reflectiveQuadTo(22.0f, 16.998f)
                reflectiveQuadToRelative(-1.462f, 3.54f)
                quadTo(19.074f, 22.0f, 17.0f, 22.0f)
                quadToRelative(-2.075f, 0.0f, -3.537f, -1.463f)
                quadTo(12.0f, 19.073f, 12.0f, 16.997f)
                reflectiveQuadToRelative(1.463f, -3.54f)
                quadToRelative(1.463f, -1.463f, 3.537f, -1.463f)
                // The dot is a loop of radius 0.65 around (17,19.35) that goes bottom, right, top,
                // left, the opposite way to the disc, so NonZero fill cuts it out of the disc.
                moveTo(17.0f, 20.0f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.462f, -0.188f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.188f, -0.463f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.187f, -0.462f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.463f, -0.188f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.462f, 0.188f)
                arcToRelative(0.63f, 0.63f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.188f, 0.462f)
                quadToRelative(0.0f, 0.276f, 0.188f, 0.463f)
                quadToRelative(0.188f, 0.188f, 0.462f, 0.188f)
                // The glyph that follows, starting from the pen position appendNotch leaves,
                // traces the question mark's hook and stem up to (17,13.995). It is cut out of the
                // disc in the same way, so the mark shows as empty space.
                PathSegments.appendNotch(this, -0.45f, -1.901f, 0.9f, -0.25f)
                quadToRelative(0.0f, -0.276f, 0.15f, -0.488f)
                quadToRelative(0.15f, -0.213f, 0.35f, -0.413f)
                quadToRelative(0.35f, -0.3f, 0.55f, -0.575f)
                reflectiveQuadToRelative(0.2f, -0.776f)
                quadToRelative(0.0f, -0.725f, -0.475f, -1.163f)
                reflectiveQuadTo(17.0f, 13.995f)
                quadToRelative(-0.575f, 0.0f, -1.037f, 0.338f)
                quadToRelative(-0.463f, 0.338f, -0.663f, 0.913f)
                lineToRelative(0.8f, 0.35f)
                quadToRelative(0.075f, -0.3f, 0.313f, -0.525f)
                arcToRelative(0.82f, 0.82f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.587f, -0.225f)
                quadToRelative(0.375f, 0.0f, 0.587f, 0.187f)
                quadToRelative(0.213f, 0.188f, 0.213f, 0.563f)
                quadToRelative(0.0f, 0.276f, -0.15f, 0.463f)
                reflectiveQuadToRelative(-0.35f, 0.388f)
                quadToRelative(-0.15f, 0.15f, -0.312f, 0.3f)
                quadToRelative(-0.163f, 0.15f, -0.288f, 0.35f)
                quadToRelative(-0.075f, 0.15f, -0.113f, 0.3f)
                quadToRelative(-0.037f, 0.15f, -0.037f, 0.35f)
                close()
            }
            addPath(
                pathData = details.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedOrderMissed = it }
    }

    /**
     * Holds the PatternVariability vector: one EvenOdd path of three contours.
     */
    @JvmField
    var cachedPatternVariability: ImageVector? = null

    @JvmStatic
    val PatternVariability: ImageVector get() {
        cachedPatternVariability?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.PatternVariability",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer circle has radius 10 around (12,12). The two contours after it each follow
            // part of a radius-8 circle and share a wavy edge, so EvenOdd fill leaves the 2-wide
            // outer ring and the wave band between them.
            val pattern = PathSegments.startPath(12.0f, 2.0f).apply {
                curveToRelative(5.523f, 0.0f, 10.0f, 4.477f, 10.0f, 10.0f)
                reflectiveCurveToRelative(-4.477f, 10.0f, -10.0f, 10.0f)
                reflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f)
                reflectiveCurveTo(6.477f, 2.0f, 12.0f, 2.0f)
                // The lower region begins at (7.25,9.696). Its 8-radius arc covers 15.396 across,
                // from about (4.0,12.3) to (19.4,15.0), and the curves back along the wave end
                // beside the start.
                moveTo(7.25f, 9.696f)
                lineToRelative(-0.168f, 0.064f)
                arcToRelative(4.5f, 4.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.746f, 0.427f)
                lineToRelative(-0.308f, 0.22f)
                curveToRelative(-0.745f, 0.56f, -1.257f, 1.09f, -2.02f, 1.922f)
                arcToRelative(8.0f, 8.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 15.396f, 2.7f)
                quadToRelative(-0.067f, 0.065f, -0.137f, 0.131f)
                lineToRelative(-0.208f, 0.187f)
                curveToRelative(-0.928f, 0.802f, -2.09f, 1.633f, -3.324f, 1.895f)
                lineToRelative(-0.247f, 0.044f)
                curveToRelative(-1.591f, 0.235f, -2.81f, -0.589f, -3.623f, -1.418f)
                curveToRelative(-0.602f, -0.614f, -1.135f, -1.382f, -1.6f, -2.123f)
                lineToRelative(-0.444f, -0.723f)
                lineToRelative(-0.272f, -0.457f)
                curveToRelative(-0.43f, -0.721f, -0.807f, -1.35f, -1.184f, -1.872f)
                lineToRelative(-0.162f, -0.216f)
                curveToRelative(-0.258f, -0.336f, -0.468f, -0.547f, -0.629f, -0.674f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.215f, -0.134f)
                close()
                // The upper region begins at the top (12,4). It arcs to (4.585,8.995), follows the
                // upper side of the wave, and closes with an absolute 8-radius arc back to (12,4).
                moveTo(12.0f, 4.0f)
                arcToRelative(8.0f, 8.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -7.415f, 4.995f)
                quadToRelative(0.12f, -0.094f, 0.243f, -0.188f)
                lineToRelative(0.375f, -0.269f)
                arcToRelative(6.5f, 6.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.095f, -0.618f)
                lineToRelative(0.176f, -0.07f)
                curveToRelative(0.35f, -0.131f, 0.698f, -0.201f, 1.028f, -0.18f)
                lineToRelative(0.164f, 0.02f)
                lineToRelative(0.153f, 0.032f)
                curveToRelative(0.761f, 0.187f, 1.402f, 0.8f, 1.968f, 1.534f)
                lineToRelative(0.193f, 0.259f)
                curveToRelative(0.448f, 0.618f, 0.871f, 1.329f, 1.287f, 2.025f)
                lineToRelative(0.27f, 0.451f)
                lineToRelative(0.429f, 0.701f)
                curveToRelative(0.43f, 0.684f, 0.865f, 1.305f, 1.327f, 1.776f)
                curveToRelative(0.615f, 0.627f, 1.23f, 0.94f, 1.903f, 0.84f)
                lineToRelative(0.137f, -0.025f)
                curveToRelative(0.694f, -0.15f, 1.528f, -0.68f, 2.417f, -1.449f)
                lineToRelative(0.317f, -0.294f)
                curveToRelative(0.313f, -0.307f, 0.614f, -0.656f, 0.924f, -1.039f)
                curveToRelative(0.291f, -0.36f, 0.634f, -0.809f, 0.974f, -1.232f)
                arcTo(8.0f, 8.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 12.0f, 4.0f)
            }
            addPath(
                pathData = pattern.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedPatternVariability = it }
    }

    /**
     * Holds the PocDevices vector: a stand, a screen and a device, each added as its own path.
     */
    @JvmField
    var cachedPocDevices: ImageVector? = null

    @JvmStatic
    val PocDevices: ImageVector get() {
        cachedPocDevices?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.PocDevices",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The stand starts at (11,12), runs left to (6,12) and down 3. The 5.0 passed to
            // ButtonBinder.addNodes equals that 11 − 6 width, and its nodes sit before Close.
            val stand = ArrayList<PathNode>(32).apply {
                add(PathNode.MoveTo(11.0f, 12.0f))
                add(PathNode.HorizontalTo(6.0f))
                add(PathNode.RelativeVerticalTo(3.0f))
                ButtonBinder.addNodes(5.0f, this)
                add(PathNode.Close)
            }
            addPath(
                pathData = stand,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The screen frame spans x 2 to 18 and y 3 to 19. It is solid above y 10, has 2-wide
            // sides to y 17 and a 2-high bottom strip out to x 11. A 6-radius arc from (11.81,10)
            // to (17,7) makes the curved edge next to the device.
            val screen = PathBuilder().apply {
                moveTo(18.0f, 7.0f)
                verticalLineTo(5.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, -2.0f)
                horizontalLineTo(4.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.0f)
                verticalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                horizontalLineToRelative(7.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineTo(4.0f)
                verticalLineToRelative(-7.0f)
                horizontalLineToRelative(7.81f)
                arcTo(6.0f, 6.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 17.0f, 7.0f)
                close()
            }
            addPath(
                pathData = screen.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The relative steps add up to +1 in x (−4 + 0 + 4 + 1 + 4 + 0 − 4) and 0 in y, which
            // cancels the −1 handed to the helper. The rounded rectangle of radius 4 therefore
            // returns to (18,9).
            val device = PathSegments.startPathWithRun(18.0f, 9.0f, -1.0f).apply {
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -4.0f, 4.0f)
                verticalLineToRelative(4.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.0f, 4.0f)
                horizontalLineToRelative(1.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.0f, -4.0f)
                verticalLineToRelative(-4.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -4.0f, -4.0f)
                // Relative to (18,9), the move lands at (20,17). The inner rounded rectangle of
                // radius 2 spans x 15 to 20 and y 11 to 19 and winds opposite to the outer one, so
                // NonZero fill makes it a hole 2 in from each side.
                moveToRelative(2.0f, 8.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.0f, 2.0f)
                horizontalLineToRelative(-1.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.0f, -2.0f)
                verticalLineToRelative(-4.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, -2.0f)
                horizontalLineToRelative(1.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, 2.0f)
                close()
            }
            addPath(
                pathData = device.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedPocDevices = it }
    }

    /**
     * Holds the Qc vector, one path for the frame and the control chart.
     */
    @JvmField
    var cachedQc: ImageVector? = null

    @JvmStatic
    val Qc: ImageVector get() {
        cachedQc?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Qc",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            val chart = DomainUtils.beginPath(21.0f, 20.0f, 3.0f, 20.0f, 2.0f).apply {
                PathSegments.appendStep(this, 18.0f, 21.0f, 2.0f)
                ShapeSegments.addFrameSides(this, 3.0f, 2.0f, 2.0f, 18.0f)
                // Two radius-2 circles around (9,15) and (15,9) are joined by a diagonal made of
                // 3.56 steps. Short arms run out to (4.51,11.14) on the left and (20.53,11.14) on
                // the right.
                moveTo(9.0f, 13.0f)
                arcToRelative(1.94f, 1.94f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.0f, 0.26f)
                lineToRelative(-3.49f, -2.12f)
                lineToRelative(-1.0f, 1.72f)
                lineTo(7.0f, 15.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.0f, 0.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.07f, -0.51f)
                lineToRelative(3.56f, -3.56f)
                quadToRelative(0.25f, 0.066f, 0.51f, 0.07f)
                arcToRelative(1.94f, 1.94f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.0f, -0.26f)
                lineToRelative(3.53f, 2.12f)
                lineToRelative(1.0f, -1.72f)
                lineTo(17.0f, 9.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -4.0f, 0.0f)
                quadToRelative(0.004f, 0.26f, 0.07f, 0.51f)
                lineToRelative(-3.56f, 3.56f)
                arcTo(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 9.0f, 13.0f)
            }
            addPath(
                pathData = chart.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedQc = it }
    }

    /**
     * Holds the Report vector: a document outline and a set of lines.
     */
    @JvmField
    var cachedReport: ImageVector? = null

    @JvmStatic
    val Report: ImageVector get() {
        cachedReport?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Report",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The x values after hTo 6 are fixed: 6, 4, 4, 6, 18, 20, 20, then the final arc's
            // −0.6 gives 19.4, the x handed to the helper.
            val document = PathSegments.startPathWithDiagonal(19.4f, 7.102f, -4.4f, -4.5f).apply {
                arcToRelative(1.68f, 1.68f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.4f, -0.6f)
                horizontalLineTo(6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.0f)
                verticalLineToRelative(16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                horizontalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -2.0f)
                verticalLineToRelative(-11.5f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.6f, -1.4f)
                // Relative to that end point, the move lands on x 18. The inner edge then runs
                // left to 6 and up 16, 2 inside the outer sides at 4 and 20.
                moveToRelative(-1.4f, 12.9f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(-16.0f)
                PathSegments.appendClosingEdge(this, 7.0f, 5.0f, 5.0f)
            }
            addPath(
                pathData = document.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The lines are drawn entirely by the helpers; 10.002 and 13.002 among their arguments
            // lie 3 apart.
            val lines = DomainUtils.beginPath(11.0f, 10.002f, 8.0f, 10.002f, 8.0f).apply {
                PathSegments.appendFrame(this, 3.0f, 16.0f, 13.002f, -3.0f)
                PathSegments.appendTail(this, 5.0f, 3.0f)
            }
            addPath(
                pathData = lines.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedReport = it }
    }

    /**
     * Holds the Scale vector: a body outline and a dial.
     */
    @JvmField
    var cachedScale: ImageVector? = null

    @JvmStatic
    val Scale: ImageVector get() {
        cachedScale?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Scale",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The body tapers: each side moves 1.6 in x over 16 in y. The x steps add up to 15.58,
            // which equals 19.79 − 4.21, so with the pen at (4.21,2) the outline returns to
            // (19.79,2).
            val body = ShapeSegments.beginOutline(19.79f, 2.0f, 4.21f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.2f)
                lineToRelative(1.6f, 16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 1.8f)
                horizontalLineToRelative(12.38f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -1.8f)
                lineToRelative(1.6f, -16.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, -2.2f)
                // The inner edge is a trapezoid 15.58 wide at y 4 (from 4.21 to 19.79) and 12.38
                // wide at the bottom (from 5.81 to 18.19), matching the outer's straight widths.
                moveToRelative(-1.6f, 18.0f)
                horizontalLineTo(5.81f)
                lineTo(4.21f, 4.0f)
                horizontalLineToRelative(15.58f)
                close()
            }
            addPath(
                pathData = body.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The dial's outer edge runs from (7.72,13.26) along a flat bottom, y 14 from 8.62 to
            // 15.38, up the right side to (17.61,9.73). An 8.2-radius arc crosses the top at
            // (12,6), and the left side mirrors the right.
            val dial = PathSegments.startPath(7.72f, 13.26f).apply {
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.9f, 0.74f)
                horizontalLineToRelative(6.76f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.9f, -0.74f)
                lineToRelative(1.33f, -3.53f)
                arcTo(1.62f, 1.62f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 17.23f, 8.0f)
                arcTo(8.2f, 8.2f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 12.0f, 6.0f)
                arcToRelative(8.2f, 8.2f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -5.23f, 2.0f)
                arcToRelative(1.62f, 1.62f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.38f, 1.75f)
                close()
                // The inner edge has its top at (12,8). The needle notch goes from (13,12) up to
                // (12,9) and down to (11,12), and the two sides mirror about x = 12 to within
                // 0.02.
                moveTo(12.0f, 8.0f)
                arcToRelative(6.1f, 6.1f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 3.64f, 1.28f)
                lineToRelative(-1.0f, 2.72f)
                horizontalLineTo(13.0f)
                lineToRelative(-1.0f, -3.0f)
                lineToRelative(-1.0f, 3.0f)
                horizontalLineTo(9.38f)
                lineToRelative(-1.0f, -2.72f)
                arcTo(6.1f, 6.1f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 8.0f)
            }
            addPath(
                pathData = dial.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedScale = it }
    }

    /**
     * Holds the SensorModule vector: a casing and two bars.
     */
    @JvmField
    var cachedSensorModule: ImageVector? = null

    @JvmStatic
    val SensorModule: ImageVector get() {
        cachedSensorModule?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.SensorModule",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer rounded rectangle spans x 4 to 20 and y 2 to 22 and runs clockwise on
            // screen. The inner rectangle, x 6 to 18 and y 4 to 20, runs anticlockwise, so the
            // casing is a 2-wide frame under either fill rule.
            val casing = PathSegments.startPath(20.0f, 20.0f).apply {
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.0f, 2.0f)
                horizontalLineTo(6.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.0f, -2.0f)
                verticalLineTo(4.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, -2.0f)
                horizontalLineToRelative(12.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 2.0f, 2.0f)
                close()
                moveTo(6.0f, 20.0f)
                horizontalLineToRelative(12.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(6.0f)
                close()
            }
            addPath(
                pathData = casing.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The first bar covers x 8 to 16 and y 6 to 8. The helper call repeats the 8 and 2 at
            // y = 10, and the hTo 8 plus close end the second contour on the same left edge, x =
            // 8.
            val bars = PathBuilder().apply {
                moveTo(8.0f, 6.0f)
                horizontalLineToRelative(8.0f)
                verticalLineToRelative(2.0f)
                horizontalLineTo(8.0f)
                close()
                DomainUtils.addSquare(this, 8.0f, 10.0f, 8.0f, 2.0f)
                horizontalLineTo(8.0f)
                close()
            }
            addPath(
                pathData = bars.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedSensorModule = it }
    }

    /**
     * Holds the ShapeSubstract vector, one path for two overlapping squares.
     */
    @JvmField
    var cachedShapeSubstract: ImageVector? = null

    @JvmStatic
    val ShapeSubstract: ImageVector get() {
        cachedShapeSubstract?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.ShapeSubstract",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outline wraps two rounded squares as one contour: x 3 to 17 by y 3 to 17, and x
            // 7 to 21 by y 7 to 21, with 2-radius corners. The steps at (17,7) and (7,17) are
            // where the two meet.
            val shapes = PathBuilder().apply {
                moveTo(19.0f, 7.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(5.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, -2.0f)
                horizontalLineTo(5.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, 2.0f)
                verticalLineToRelative(10.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 2.0f)
                horizontalLineToRelative(10.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, -2.0f)
                verticalLineTo(9.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.0f, -2.0f)
                // 9 + 10 = 19, which sits 2 inside the lower square's right edge at 21, just as 9
                // sits 2 inside its left edge at 7.
                ShapeSegments.addInnerEdge(this, 0.0f, 12.0f, 9.0f, 9.0f)
                horizontalLineToRelative(10.0f)
                close()
            }
            addPath(
                pathData = shapes.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedShapeSubstract = it }
    }

    /**
     * Holds the SportsBefore vector, one path for the arrow, runner and head.
     */
    @JvmField
    var cachedSportsBefore: ImageVector? = null

    @JvmStatic
    val SportsBefore: ImageVector get() {
        cachedSportsBefore?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.SportsBefore",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            val runner = PathBuilder().apply {
                // The pen starts at the origin, so this relative move lands on (15,19). The arrow
                // points left with its tip there, its head reaches from y 16 to 22 at x 19, and
                // its shaft is the 2-high strip out to x 22.
                moveToRelative(15.0f, 19.0f)
                lineToRelative(4.0f, -3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(-3.0f)
                verticalLineToRelative(2.0f)
                close()
                // The runner begins at the foot, (11.375,22). The outline goes up the leg, out to
                // the trailing foot at (2,17.35), along the arm to x 4.813, and back along the
                // back, which widens by 1.86 down to (13.25,22).
                moveTo(11.375f, 22.0f)
                verticalLineToRelative(-5.581f)
                lineToRelative(-1.969f, -1.86f)
                lineToRelative(-0.937f, 4.092f)
                lineTo(2.0f, 17.35f)
                lineToRelative(0.375f, -1.86f)
                lineToRelative(4.5f, 0.93f)
                lineToRelative(1.5f, -7.535f)
                lineToRelative(-1.687f, 0.65f)
                verticalLineToRelative(3.164f)
                lineTo(4.813f, 12.699f)
                lineTo(4.813f, 8.326f)
                lineToRelative(3.703f, -1.582f)
                quadToRelative(0.82f, -0.349f, 1.207f, -0.453f)
                arcToRelative(2.8f, 2.8f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.714f, -0.105f)
                quadToRelative(0.493f, 0.0f, 0.915f, 0.256f)
                quadToRelative(0.42f, 0.255f, 0.68f, 0.674f)
                lineToRelative(0.937f, 1.489f)
                arcToRelative(4.9f, 4.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.652f, 1.604f)
                quadToRelative(1.043f, 0.628f, 2.379f, 0.628f)
                verticalLineToRelative(1.86f)
                arcToRelative(6.7f, 6.7f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.895f, -0.639f)
                arcToRelative(6.9f, 6.9f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -2.261f, -1.686f)
                lineToRelative(-0.563f, 2.79f)
                DomainUtils.addDiagonal(this, 1.969f, 1.861f, 13.25f, 22.0f)
                // The head is a loop of radius about 1.86 around (11.844,3.86), built from quads
                // and arcs through (11.845,2) and (11.844,5.72).
                moveTo(11.844f, 5.72f)
                quadToRelative(-0.774f, 0.0f, -1.324f, -0.546f)
                arcToRelative(1.79f, 1.79f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.551f, -1.314f)
                quadToRelative(0.0f, -0.767f, 0.55f, -1.313f)
                arcTo(1.81f, 1.81f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 11.845f, 2.0f)
                quadToRelative(0.773f, 0.0f, 1.324f, 0.547f)
                quadToRelative(0.55f, 0.546f, 0.55f, 1.313f)
                quadToRelative(0.0f, 0.768f, -0.55f, 1.314f)
                arcToRelative(1.81f, 1.81f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.324f, 0.547f)
            }
            addPath(
                pathData = runner.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedSportsBefore = it }
    }

    /**
     * Holds the Synthesis vector: an EvenOdd hourglass and a NonZero arrow.
     */
    @JvmField
    var cachedSynthesis: ImageVector? = null

    @JvmStatic
    val Synthesis: ImageVector get() {
        cachedSynthesis?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Synthesis",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The outer hourglass spans x 2 to 14 and y 2 to 22 and mirrors about x = 8: 13.988
            // pairs with 2.013, and the waist runs from 6.472 to 9.526 at y 12.275. The caps are 1
            // high, at y 2 to 3 and 21 to 22.
            val hourglass = PathSegments.startPath(13.988f, 2.0f).apply {
                curveToRelative(0.082f, 2.206f, -0.259f, 4.519f, -1.17f, 6.242f)
                curveToRelative(-0.744f, 1.405f, -1.843f, 2.689f, -3.292f, 4.033f)
                curveToRelative(1.413f, 1.284f, 2.498f, 2.508f, 3.242f, 3.918f)
                curveTo(13.639f, 17.847f, 14.0f, 19.672f, 14.0f, 22.0f)
                horizontalLineToRelative(-2.076f)
                quadToRelative(0.0f, -0.525f, -0.028f, -1.0f)
                horizontalLineTo(4.104f)
                quadToRelative(-0.027f, 0.475f, -0.028f, 1.0f)
                horizontalLineTo(2.0f)
                curveToRelative(0.0f, -2.328f, 0.36f, -4.153f, 1.232f, -5.807f)
                curveToRelative(0.744f, -1.41f, 1.829f, -2.634f, 3.24f, -3.918f)
                curveToRelative(-1.448f, -1.344f, -2.546f, -2.628f, -3.29f, -4.033f)
                curveTo(2.272f, 6.52f, 1.93f, 4.206f, 2.013f, 2.0f)
                lineToRelative(2.125f, 0.015f)
                arcTo(17.0f, 17.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.129f, 3.0f)
                horizontalLineToRelative(7.741f)
                quadToRelative(0.01f, -0.493f, -0.007f, -0.985f)
                close()
                // Each later subpath is a separate region. Under EvenOdd, any part lying inside
                // the outer contour is cut out: the band at y 17 to 19, the triangles ending at y
                // 15 and starting at y 9, and the band at y 5 to 7.
                moveTo(5.084f, 17.099f)
                arcTo(8.0f, 8.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.378f, 19.0f)
                horizontalLineToRelative(7.243f)
                arcToRelative(8.0f, 8.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.705f, -1.901f)
                lineTo(10.861f, 17.0f)
                horizontalLineTo(5.138f)
                close()
                moveTo(8.0f, 13.638f)
                curveToRelative(-0.527f, 0.474f, -0.986f, 0.924f, -1.389f, 1.362f)
                horizontalLineToRelative(2.777f)
                arcTo(21.0f, 21.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 8.0f, 13.638f)
                moveTo(6.16f, 9.0f)
                curveToRelative(0.502f, 0.614f, 1.11f, 1.243f, 1.84f, 1.916f)
                arcTo(19.0f, 19.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 9.839f, 9.0f)
                close()
                moveTo(4.307f, 5.0f)
                curveToRelative(0.12f, 0.733f, 0.306f, 1.415f, 0.565f, 2.0f)
                horizontalLineToRelative(6.255f)
                curveToRelative(0.259f, -0.585f, 0.444f, -1.267f, 0.565f, -2.0f)
                close()
            }
            addPath(
                pathData = hourglass.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // The head steps (−3,3) and (−3,−3) make a 6-wide head whose tip lies 3 below where it
            // starts; the h+2 then sets the shaft in by 2 from the head's edge.
            val arrow = ShapeSegments.beginShape(22.0f, 5.0f, -2.0f, 14.0f, 2.0f).apply {
                lineToRelative(-3.0f, 3.0f)
                lineToRelative(-3.0f, -3.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(5.0f)
                ShapeSegments.finishArrow(this, -2.0f, 3.0f, -3.0f)
            }
            addPath(
                pathData = arrow.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedSynthesis = it }
    }

    /**
     * Holds the TestProfile vector: a rows path and a sheet path.
     */
    @JvmField
    var cachedTestProfile: ImageVector? = null

    @JvmStatic
    val TestProfile: ImageVector get() {
        cachedTestProfile?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.TestProfile",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The rows are built entirely by helpers; 2 and 4 recur as heights and widths, and
            // 14.003 and 18.003 as x positions.
            val rows = ShapeSegments.beginProfile(18.003f, 7.0f, -2.0f, 2.0f, 2.0f).apply {
                DomainUtils.addSquare(this, 18.003f, 11.0f, -2.0f, 2.0f)
                PathSegments.appendFrame(this, 2.0f, 14.003f, 7.0f, -4.0f)
                ShapeSegments.addBlock(this, 2.0f, 4.0f, 14.003f, 11.0f)
                PathSegments.appendClosingEdge(this, -4.0f, 2.0f, 4.0f)
            }
            addPath(
                pathData = rows.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // x values in both paths carry the same 0.003 beyond a whole or half unit (8.003,
            // 18.003, 20.003, 22.003), so new points added here line up with them only if they
            // carry it too.
            val sheet = PathSegments.startPathWithSpan(6.003f, 3.0f, 12.0f, -4.0f).apply {
                quadToRelative(0.083f, 1.42f, 0.0f, 2.84f)
                arcTo(3.0f, 3.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.843f, 21.0f)
                horizontalLineToRelative(13.16f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 4.0f, -4.0f)
                PathSegments.appendRun(this, 22.003f, 3.0f, 5.003f, 19.0f)
                arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.0f, -1.0f)
                verticalLineToRelative(-1.0f)
                horizontalLineToRelative(10.0f)
                arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.55f, 2.0f)
                close()
                // The inner edge spans x 8.003 to 20.003 and y 5 to 15. The 2-radius arc from
                // (20.003,17) to (16.003,17) and the step down to y 15 make the lower-right step.
                moveTo(20.003f, 17.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -4.0f, 0.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(-8.0f)
                lineTo(8.003f, 5.0f)
                horizontalLineToRelative(12.0f)
                close()
            }
            addPath(
                pathData = sheet.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedTestProfile = it }
    }

    /**
     * Holds the TextColour vector, one path for the letter and its underline.
     */
    @JvmField
    var cachedTextColour: ImageVector? = null

    @JvmStatic
    val TextColour: ImageVector get() {
        cachedTextColour?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.TextColour",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            val letter = ShapeSegments.beginGlyph(9.69f, 13.6f, 4.71f, 0.84f, 2.4f).apply {
                horizontalLineToRelative(2.52f)
                lineTo(13.27f, 4.0f)
                horizontalLineTo(10.8f)
                ShapeSegments.finishOutline(this, 6.33f, 16.0f, 2.52f)
                // The letter's counter is a small triangle: (12,6.86), (13.68,11.63) and
                // (10.38,11.63), 3.3 wide at its base.
                moveTo(12.0f, 6.86f)
                lineToRelative(1.68f, 4.77f)
                horizontalLineToRelative(-3.3f)
                close()
                // The h+16 that follows spans exactly the distance between the 4 and the 20 handed
                // to appendBar, and close ends the underline.
                PathSegments.appendBar(this, 20.0f, 18.0f, 4.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                close()
            }
            addPath(
                pathData = letter.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build().also { cachedTextColour = it }
    }

}
