/*
 * Holds lazily built 24-by-24 vector icons, plus extension functions that convert between Health
 * Connect unit objects and the app's own value types and that test or measure time ranges. Each
 * icon property runs an ImageVector.Builder the first time it is read, adding one or more
 * black-filled paths traced in viewport units, and then caches the result. Each unit converter
 * reads one fixed unit on one side (grams, calories, Celsius, meters, meters per second or watts)
 * and builds the other side from that number. The extensions are members of AppIcons6, so callers
 * need the object as a receiver in scope or an import of the member. No function depends on
 * another having run first, and the only state held is the cached icons.
 */
package app.icons2

import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Mass
import android.health.connect.datatypes.units.Power
import android.health.connect.datatypes.units.Temperature
import android.health.connect.datatypes.units.Velocity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import units.EnergyUnit
import units.EnergyValue
import units.LengthValue
import units.LengthValueFactory
import units.MassValue
import units.MassValueFactory
import units.PowerValue
import units.TemperatureValue
import units.VelocityValue
import java.time.Duration

/**
 * There is no constructor state: every icon is a lazy-delegated val and every helper is an
 * extension with no side effects, so reading one icon does not build any other.
 */
object AppIcons6 {

    /**
     * Built on first read only. Under lazy's default synchronized mode, concurrent first reads
     * still construct it once and then share the same ImageVector. With a 24-unit viewport drawn
     * at the 24.dp default size, one path unit equals one dp.
     */
    val microscope: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Microscope",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // One path with the default non-zero fill. After the relative commands below, its
            // bottom bar spans x = 3 to 21 between y ≈ 18.735 and 20.735.
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The relative commands that follow add to the running point, so the curve here
                // ends at (21 − 4.49, 16.245 − 6.18) = (16.51, 10.065).
                moveTo(21f, 16.245f)
                curveToRelative(0f, -2.89f, -1.89f, -5.33f, -4.49f, -6.18f)
                lineToRelative(-0.23f, 0.23f)
                lineToRelative(0.67f, -0.67f)
                curveToRelative(0.78f, -0.78f, 0.78f, -2.05f, 0f, -2.83f)
                lineToRelative(1.41f, -1.41f)
                lineToRelative(-2.12f, -2.12f)
                lineToRelative(-1.41f, 1.41f)
                // After the 1.41 and 2.12 diagonal steps above, the point is at (14.83, 4.675).
                // This radius-1.983 arc moves it 2.82 left, to (12.01, 4.675).
                arcToRelative(1.983f, 1.983f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.82f, 0f)
                lineToRelative(-4.95f, 4.95f)
                arcToRelative(1.98f, 1.98f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 2.82f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(2.12f, 2.12f)
                lineToRelative(1.41f, -1.41f)
                curveToRelative(0.39f, 0.39f, 0.9f, 0.59f, 1.41f, 0.59f)
                reflectiveCurveToRelative(1.02f, -0.2f, 1.41f, -0.59f)
                lineToRelative(2.8f, -2.8f)
                arcToRelative(4.49f, 4.49f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.93f, 2.97f)
                // horizontalLineTo is absolute, so the point jumps from the arc's end x of 18.73
                // to x = 17 while y stays at 14.735.
                horizontalLineTo(17f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(2f)
                // This is absolute again: from (15, 18.735) it runs left to x = 3, the left end of
                // the base bar.
                horizontalLineTo(3f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(18f)
                verticalLineToRelative(-4f)
                curveToRelative(0f, -0.06f, -0.01f, -0.11f, -0.02f, -0.17f)
                curveToRelative(0f, -0.11f, 0.02f, -0.22f, 0.02f, -0.33f)
                // The two short curves end at (21, 16.235), so close adds only a 0.01-unit edge
                // back to the start at y = 16.245.
                close()
            }
        }.build()
    }

    /**
     * Lazily built arrow traced as one nine-point polygon, with its shaft between y = 11 and 13
     * and its tip at (20, 12).
     */
    val arrowForwards: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.ArrowForwards",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd is set, but the single outline never crosses itself, so it fills the same
            // area that non-zero would.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(4f, 13f)
                horizontalLineToRelative(12.17f)
                // From (16.17, 13) the head's lower edge steps back 5 units on each axis to
                // (11.17, 18). The following 1.42/1.41 step gives the head its thickness.
                lineToRelative(-5f, 5f)
                lineToRelative(1.42f, 1.41f)
                // This is the absolute tip. The relative step after it mirrors the lower edge and
                // reaches (12.59, 4.59).
                lineTo(20f, 12f)
                lineToRelative(-7.41f, -7.41f)
                lineTo(11.17f, 6f)
                lineToRelative(5f, 5f)
                horizontalLineTo(4f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built two-part glyph in one path. The lower part is a rounded square with 7.3-unit
     * straight sides and radius-2 corners, spanning x = 6.35 to 17.65 and y = 10.3 to 21.6. Above
     * it is a rounded outline from y = 2.4 to 8.4 with a trapezoid cut from its middle.
     */
    val mprTransversal: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.MprTransversal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The square ends back at (15.65, 10.3) without close. The moveTo that follows
                // starts a new subpath, and filling still closes this one implicitly.
                moveTo(15.65f, 10.3f)
                horizontalLineToRelative(-7.3f)
                arcToRelative(2f, 2f, 0f, false, false, -2f, 2f)
                verticalLineToRelative(7.3f)
                arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
                horizontalLineToRelative(7.3f)
                arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
                verticalLineToRelative(-7.3f)
                arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                // This trapezoid runs (14.45, 4.4) → (15.45, 6.4) → (8.65, 6.4) → (9.65, 4.4). It
                // winds opposite to the outline drawn next (shoelace sums of about +23 against
                // −101), so under the default non-zero rule the two cancel and it shows as a hole.
                // Reversing the point order of either shape would fill it in.
                moveTo(14.45f, 4.4f)
                lineToRelative(1.0f, 2f)
                horizontalLineToRelative(-6.8f)
                lineToRelative(1.0f, -2f)
                close()
                // This outer outline surrounds the trapezoid. It curves to (6.85, 5.6) and (8.15,
                // 8.4), runs a 7.9-unit bottom edge to (16.05, 8.4), and climbs back to (14.55,
                // 2.4) before close.
                moveTo(9.65f, 2.4f)
                curveToRelative(-0.8f, 0f, -1.5f, 0.4f, -1.8f, 1.1f)
                lineToRelative(-1.0f, 2.1f)
                curveToRelative(-0.6f, 1.1f, 0f, 2.6f, 1.3f, 2.8f)
                horizontalLineToRelative(7.9f)
                curveToRelative(1.2f, -0.2f, 1.8f, -1.6f, 1.3f, -2.8f)
                lineToRelative(-1.0f, -2.1f)
                curveToRelative(-0.3f, -0.7f, -1.0f, -1.1f, -1.8f, -1.1f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built from two separately filled paths: a thick angular outline on the left, and a
     * round badge of radius about 4.5 centred near (17.5, 17.5) with a shape cut out of it.
     */
    val basalTemp: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.BasalTemp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // No stroke brush is given, so the stroke alpha, width, cap and join settings have no
            // visible effect. Only the black fill, the even-odd rule and the fill alpha affect
            // drawing.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // From (9.071, 3.429) the outline climbs to the top edge at y = 2 and runs to x =
                // 17. It then goes down to y = 11, steps 2 units back to x = 15, rises to y = 4
                // and crosses to x = 11. That leaves an opening 4 units wide, from x = 11 to 15.
                moveTo(9.071f, 3.429f)
                curveToRelative(0f, -0.79f, 0.64f, -1.429f, 1.429f, -1.429f)
                horizontalLineToRelative(5.071f)
                curveTo(16.361f, 2f, 17f, 2.64f, 17f, 3.429f)
                verticalLineTo(11f)
                horizontalLineToRelative(-2f)
                verticalLineTo(4f)
                horizontalLineToRelative(-4f)
                verticalLineToRelative(16.571f)
                curveToRelative(0f, 0.79f, -0.711f, 1.429f, -1.5f, 1.429f)
                horizontalLineTo(6.285f)
                curveToRelative(-0.79f, 0f, -1.429f, -0.64f, -1.429f, -1.429f)
                verticalLineToRelative(-7.5f)
                horizontalLineTo(2f)
                verticalLineTo(11f)
                horizontalLineToRelative(3.417f)
                curveToRelative(0.79f, 0f, 1.334f, 0.506f, 1.334f, 1.295f)
                verticalLineTo(20f)
                horizontalLineTo(9f)
                // close draws the near-vertical edge from (9, 20) up to the start at (9.071,
                // 3.429). Together with the x = 11 edge, it bounds a column about 2 units wide.
                close()
            }
            // This is a separate path with the default non-zero rule, so the badge is filled
            // independently of the even-odd outline above.
            path(
                fill = SolidColor(Color.Black)
            ) {
                // Four quadratic pieces pass through (13, 17.502), (17.498, 13) and (22, 17.498).
                // Together they approximate a circle of radius 4.5 centred near (17.5, 17.5).
                moveTo(17.502f, 22f)
                quadToRelative(-1.867f, 0f, -3.185f, -1.316f)
                quadTo(13f, 19.368f, 13f, 17.502f)
                quadToRelative(0f, -1.867f, 1.316f, -3.185f)
                quadTo(15.632f, 13f, 17.498f, 13f)
                quadToRelative(1.867f, 0f, 3.185f, 1.316f)
                quadTo(22f, 15.632f, 22f, 17.498f)
                quadToRelative(0f, 1.867f, -1.316f, 3.185f)
                quadTo(19.368f, 22f, 17.502f, 22f)
                // This move is relative to the circle's end at (17.502, 22), so it lands at
                // (19.016, 19.645). The shape traced from here winds opposite to the circle
                // (shoelace sums of about −9.6 against +81), so non-zero filling leaves it as a
                // hole.
                moveToRelative(1.514f, -2.355f)
                lineToRelative(0.63f, -0.63f)
                lineToRelative(-1.703f, -1.678f)
                verticalLineToRelative(-2.565f)
                horizontalLineToRelative(-0.91f)
                verticalLineToRelative(2.915f)
                // close returns from (17.033, 17.687) to (19.016, 19.645), closing the cut-out.
                close()
            }
        }.build()
    }

    /**
     * Lazily built from one non-zero path with three subpaths. They are an upper curved outline, a
     * larger shape whose closing edge runs diagonally across the icon, and a small wedge between x
     * ≈ 5.2 and 8.5.
     */
    val smokeOff: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.SmokeOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The chord here is 5 units, exactly twice the 2.5 radius, so either candidate arc
                // is a half circle. isPositiveArc alone decides which side it bulges to, going
                // from (14.205, 4.91) to (14.205, 9.91).
                moveTo(11.205f, 4.91f)
                horizontalLineToRelative(3f)
                arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 5f)
                lineToRelative(2.17f, 2.17f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.65f, 2.72f)
                lineToRelative(1.12f, 1.13f)
                horizontalLineToRelative(1.06f)
                arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.64f, -5.51f)
                arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.36f, -7.51f)
                horizontalLineToRelative(-3f)
                // This subpath is closed by geometry rather than by close(): the radius-1 arc
                // returns from (11.205, 2.91) to the start at (11.205, 4.91).
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 2f)
                // The move is relative to the unclosed subpath's end at (11.205, 4.91), so the new
                // start is (3.615, 2.21).
                moveToRelative(-7.59f, -2.7f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(1.6f, 1.59f)
                arcToRelative(4.46f, 4.46f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3f, 6.61f)
                curveToRelative(0.129f, 0.059f, 0.269f, 0.09f, 0.41f, 0.09f)
                horizontalLineToRelative(2.09f)
                curveToRelative(0.43f, 2.26f, 2.33f, 3.72f, 5.14f, 3.95f)
                lineToRelative(2.0f, 2.05f)
                // Absolute jump from (16.445, 17.91) to x = 3.205 on the same y. This is the top
                // edge of a 3-unit-tall base strip that reaches x = 17.205.
                lineTo(3.205f, 17.91f)
                verticalLineToRelative(3f)
                horizontalLineToRelative(14f)
                verticalLineToRelative(-2.29f)
                lineToRelative(2.0f, 2.0f)
                verticalLineToRelative(0.29f)
                horizontalLineToRelative(0.29f)
                lineToRelative(0.88f, 0.88f)
                lineToRelative(1.42f, -1.41f)
                // close runs from (21.795, 20.38) back to (3.615, 2.21). This is a slope-1 edge
                // matching the 1.41/1.42 diagonal steps at both ends.
                close()
                // Third subpath: an arc to (5.205, 7.41), a short quad to (5.315, 6.73), then a
                // 3.18-unit diagonal to (8.495, 9.91) before closing.
                moveTo(7.705f, 9.91f)
                arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.5f, -2.5f)
                quadToRelative(0f, -0.348f, 0.11f, -0.68f)
                lineToRelative(3.18f, 3.18f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built from two paths: a staircase polygon, and an L-shaped frame with a rounded outer
     * corner.
     */
    val stepsThree: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.StepsThree",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The staircase runs from (16, 13) up to (16, 8), out to (20, 8), up to (20, 6),
                // back to x = 14, down to y = 11, left to 11, down to 14, left to 6, down to 16
                // and right to 13. close then rises from (13, 16) to the start.
                moveTo(13f, 13f)
                horizontalLineToRelative(3f)
                verticalLineTo(8f)
                horizontalLineToRelative(4f)
                verticalLineTo(6f)
                horizontalLineToRelative(-6f)
                verticalLineToRelative(5f)
                horizontalLineToRelative(-3f)
                verticalLineToRelative(3f)
                horizontalLineTo(6f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(7f)
                close()
            }
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The frame is a 2-wide vertical bar at x = 2 to 4 starting from y = 2, plus a
                // 2-tall horizontal bar at y = 20 to 22 reaching out to x = 22.
                moveTo(4f, 20f)
                verticalLineTo(2f)
                horizontalLineTo(2f)
                verticalLineToRelative(18f)
                // This radius-2 arc from (2, 20) to (4, 22) rounds the outer corner where the two
                // bars meet.
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, 2f)
                horizontalLineToRelative(18f)
                verticalLineToRelative(-2f)
                close()
            }
        }.build()
    }

    /**
     * Tells whether this range touches other. When start and end are equal, it becomes a point
     * test handed to other.contains. Otherwise it is an overlap test with strict comparisons on
     * both sides. For example, this range 10..20 against other 15..25 gives 15 < 20 and 25 > 10,
     * so true; against 20..30 it gives 20 < 20, so false. Ranges that only meet at an end
     * therefore do not count.
     */
    inline fun DegenerateTimeRange.containsInstant(other: TimeRange): Boolean {
        val rangeStart = start
        val rangeEnd = end
        // The zero-length case is detected with Timestamp.isEqual on the two copied endpoints.
        return if (Timestamp.isEqual(rangeStart, rangeEnd)) {
            other.contains(rangeStart)
        } else {
            // [start, end) for intervals, [instant] for zero-duration
            TimeRange(rangeStart, rangeEnd)
            // Both comparisons are strict, so other.start equal to rangeEnd, or other.end equal to
            // rangeStart, yields false. A zero-length other inside the range still passes: other
            // at 12..12 against 10..20 gives 12 < 20 and 12 > 10.
            other.start < rangeEnd && other.end > rangeStart
        }
    }

    /**
     * Copies start and end into a DegenerateTimeRange in the same order. containsInstant reads
     * them back in that order.
     */
    inline fun TimeRange.toRange(): DegenerateTimeRange {
        return DegenerateTimeRange(start, end)
    }

    /**
     * Lazily built from two black paths: a non-zero path for a small hand shape, then an even-odd
     * rounded square with a near-circular hole that the hand shape sits inside. Both are black, so
     * the drawing order does not change the result.
     */
    val testResultPending: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.TestResultPending",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {

            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // From (12.652, 9.385) the outline runs down 2.265, then diagonally to (14.152,
                // 13.125). It goes around four radius-0.46 arcs to (13.477, 13.8), then back up to
                // x = 11.677.
                moveTo(12.652f, 9.385f)
                verticalLineToRelative(2.265f)
                lineToRelative(1.5f, 1.475f)
                arcToRelative(0.46f, 0.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.137f, 0.338f)
                arcToRelative(0.46f, 0.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.137f, 0.337f)
                arcToRelative(0.46f, 0.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.338f, 0.137f)
                arcToRelative(0.46f, 0.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.337f, -0.137f)
                lineToRelative(-1.513f, -1.5f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.212f, -0.313f)
                arcToRelative(0.9f, 0.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.075f, -0.362f)
                // Absolute vertical move to y = 9.387 at x = 11.677. The cap that follows ends at
                // (12.652, 9.384), 0.001 short of the start. Filling closes that gap implicitly,
                // since there is no close().
                verticalLineTo(9.387f)
                quadToRelative(0f, -0.195f, 0.146f, -0.34f)
                arcToRelative(0.472f, 0.472f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.682f, -0.003f)
                quadToRelative(0.147f, 0.145f, 0.147f, 0.34f)
            }

            // Even-odd makes the inner near-circle a hole in the square regardless of which way
            // either shape is traced.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Rounded square from (2, 2) to (22, 22) with radius-2 corners. It ends back at
                // (20, 2) without close before the next moveTo.
                moveTo(20f, 2f)
                horizontalLineTo(4f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(4f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                // Near-circle spanning x = 7.352 to 17.002 and y = 7 to 16.65, centred about
                // (12.177, 11.825). Each reflective quad mirrors the previous control point
                // through the current point, so the curve continues smoothly without listing that
                // control point.
                moveTo(8.758f, 15.244f)
                quadToRelative(1.406f, 1.406f, 3.419f, 1.406f)
                quadToRelative(2.011f, 0f, 3.418f, -1.406f)
                quadToRelative(1.407f, -1.407f, 1.407f, -3.419f)
                reflectiveQuadToRelative(-1.407f, -3.419f)
                quadTo(14.19f, 7f, 12.177f, 7f)
                reflectiveQuadToRelative(-3.42f, 1.406f)
                quadToRelative(-1.405f, 1.407f, -1.405f, 3.419f)
                reflectiveQuadToRelative(1.406f, 3.419f)
            }
        }.build()
    }

    /**
     * Lazily built from an even-odd disk with a bent-bar hole, and a second path holding two
     * mirrored bars.
     */
    val timeAlarm: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.TimeAlarm",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Two radius-9 arcs between (11.975, 4.341) and (11.975, 22.341) form a full
                // circle centred at (11.975, 13.341). The 18-unit chord is the diameter, so each
                // arc is exactly half.
                moveTo(11.975f, 4.341f)
                arcToRelative(9f, 9f, 0f, true, false, 0f, 18f)
                arcToRelative(9f, 9f, 0f, false, false, 0f, -18f)
                // The move is relative to the circle's end, which is its start (11.975, 4.341), so
                // this starts at (14.265, 17.051). The bent bar traced next (2 units wide,
                // reaching up to y = 8.341) lies inside the circle and becomes a hole under
                // even-odd.
                moveToRelative(2.29f, 12.71f)
                lineToRelative(-3.29f, -3.3f)
                verticalLineToRelative(-5.41f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(4.59f)
                lineToRelative(2.71f, 2.7f)
                close()
            }

            // The two bars mirror each other about x = 12: 5.293 pairs with 18.707 and 1.025 with
            // 22.975, each pair summing to 24.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                moveTo(1.025f, 5.927f)
                lineTo(5.293f, 1.66f)
                lineToRelative(1.414f, 1.414f)
                lineTo(2.44f, 7.341f)
                close()
                // The right bar is built with relative steps through (17.293, 3.073), (18.707,
                // 1.659) and (22.975, 5.927), then closed.
                moveTo(21.56f, 7.341f)
                lineToRelative(-4.267f, -4.268f)
                lineToRelative(1.414f, -1.414f)
                lineToRelative(4.268f, 4.268f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built chevron with its apex at (12, 10.6) and a 12-by-2 bar above it, both subpaths
     * in one non-zero path.
     */
    val toTheTop: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.ToTheTop",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The chevron runs from (7.4, 18) up 4.6 to (12, 13.4), down to (16.6, 18), over
                // to (18, 16.6), and back 6 units diagonally to (12, 10.6). close then meets (6,
                // 16.6).
                moveTo(6f, 16.6f)
                lineTo(7.4f, 18f)
                lineToRelative(4.6f, -4.6f)
                lineToRelative(4.6f, 4.6f)
                lineToRelative(1.4f, -1.4f)
                lineToRelative(-6f, -6f)
                close()
                // The bar spans x = 6 to 18 between y = 6 and 8.
                moveTo(6f, 8f)
                horizontalLineToRelative(12f)
                verticalLineTo(6f)
                horizontalLineTo(6f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built pair of angle brackets mirrored about x = 12: the inner vertices 19.17 and 4.83
     * sum to 24, as do the outer tips 22 and 2.
     */
    val code: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.Code",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(17f, 7f)
                lineToRelative(-1.41f, 1.41f)
                lineTo(19.17f, 12f)
                lineToRelative(-3.58f, 3.59f)
                lineTo(17f, 17f)
                lineToRelative(5f, -5f)
                close()
                moveTo(7f, 7f)
                lineToRelative(-5f, 5f)
                lineToRelative(5f, 5f)
                lineToRelative(1.41f, -1.41f)
                lineTo(4.83f, 12f)
                lineToRelative(3.58f, -3.59f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built single outline that closes by geometry: the last arc ends on the starting point
     * (20.865, 17.785), and there is no close() call.
     */
    val maintenance: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Maintenance",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The 10.41 diagonal leads to (10.455, 7.375), and the radius-4 arc then reaches
                // (4.985, 2.935). The 2.62, 2.15 and 2.59 steps after it cut a notch that ends at
                // (2.865, 5.055).
                moveTo(20.865f, 17.785f)
                lineToRelative(-10.41f, -10.41f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.47f, -4.44f)
                lineToRelative(2.62f, 2.62f)
                lineToRelative(-2.15f, 2.12f)
                lineToRelative(-2.59f, -2.62f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.85f, 4.39f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.83f, 1f)
                // Long diagonal from (7.545, 10.445) to (17.865, 20.785), nearly parallel to the
                // first diagonal (10.34 over 10.32 against 10.41 over 10.41).
                lineToRelative(10.32f, 10.34f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.42f, 0.59f)
                horizontalLineToRelative(0.17f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, -2f)
                verticalLineToRelative(-0.17f)
                // The radius-2 arcs and the 0.17 steps round the far end, passing (19.455, 21.375)
                // and (21.455, 19.205) before returning to the start.
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.59f, -1.42f)
            }
        }.build()
    }

    /**
     * Lazily built from two non-zero paths: a ring formed by two opposite-winding outlines, and a
     * separate disk inside it.
     */
    val processEnded: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.ProcessEnded",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
            ) {
                // Radius-10 outline that goes from (12.276, 2.004) the long way round to (21.996,
                // 12.284), then back through (19.266, 5.134). Every arc in it has isPositiveArc =
                // false.
                moveTo(12.276f, 2.004f)
                arcToRelative(10f, 10f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 9.72f, 10.28f)
                arcToRelative(10.05f, 10.05f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -2.73f, -7.15f)
                arcToRelative(10f, 10f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -7f, -3.13f)
                close()
                // Every arc in this radius-8 subpath has isPositiveArc = true, so it winds
                // opposite to the outer one, and the default non-zero rule leaves a ring between
                // them. It ends on its own start, (11.776, 20.004).
                moveTo(11.776f, 20.004f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.41f, -1.48f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.289f, -14.407f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.611f, 0.587f)
                arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.49f, 15.3f)
            }
            // Being a separate path, this disk is filled on its own inside the ring's hole.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
            ) {
                // Two radius-6.001 arcs join (11.826, 18.004) and (12.16, 6.006). The chord is
                // about 12.003, essentially the diameter, so each arc is a half circle.
                moveTo(11.826f, 18.004f)
                arcToRelative(6.001f, 6.001f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 0.334f, -11.998f)
                arcToRelative(6.001f, 6.001f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.334f, 11.998f)
            }
        }.build()
    }

    /**
     * Lazily built from a non-zero path holding the upper body and the slash with lower body, and
     * an even-odd path for a small cap below.
     */
    val notificationSlash: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.NotificationSlash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The upper body starts at (18.413, 15.077), rises to y = 10.746, arcs over the
                // top through (12.583, 3.25), and comes down to (9.252, 5.916).
                moveTo(18.413f, 15.077f)
                verticalLineToRelative(-4.331f)
                arcToRelative(5.8f, 5.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.164f, -5.58f)
                verticalLineToRelative(-0.25f)
                arcToRelative(1.67f, 1.67f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.666f, -1.666f)
                arcToRelative(1.67f, 1.67f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.666f, 1.666f)
                verticalLineToRelative(0.25f)
                arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.665f, 0.75f)
                // close cuts diagonally from (9.252, 5.916) to (18.413, 15.077). This edge lies on
                // y − x ≈ −3.34, while the slash's near edge lies on y − x ≈ −1.0, leaving a
                // parallel gap of about 2.33 / √2 ≈ 1.65 units.
                close()
                // The slash and lower body form one subpath. It runs from (20.579, 19.574)
                // diagonally to (4.587, 3.584), across to (3.42, 4.748), and back along the
                // parallel diagonal to (7.17, 8.497). It then goes down the body to the base at y
                // = 16.492 to 18.158 and out through (16.914, 18.158) to (19.413, 20.658).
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

            // Small cap that curves from (15.082, 19.075) through (11.584, 20.575) to (10.084,
            // 19.074), closed by a straight top edge.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(15.082f, 19.075f)
                curveToRelative(-0.583f, 1.416f, -2.166f, 1.998f, -3.498f, 1.5f)
                curveToRelative(-0.667f, -0.251f, -1.166f, -0.834f, -1.5f, -1.501f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built single non-zero outline traced entirely with relative steps after its first
     * point.
     */
    val pin: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Pin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
            ) {
                // Starting at (14.055, 18.45), the outline passes (18.725, 10.94), then the corner
                // pair (20.855, 10.23) and (13.765, 3.14), which are 7.09 units apart on each
                // axis, and later (3.145, 12.36).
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
                // From (5.555, 9.95) this 2.41 step reaches (3.145, 12.36). The next two 3.54
                // steps form the point, going out to (6.685, 15.9) and back to (3.145, 19.44).
                lineToRelative(-2.41f, 2.41f)
                lineToRelative(3.54f, 3.54f)
                lineToRelative(-3.54f, 3.54f)
                lineToRelative(1.42f, 1.42f)
                lineToRelative(3.54f, -3.54f)
                lineToRelative(3.54f, 3.54f)
                // close runs from (11.645, 20.86) back to (14.055, 18.45).
                close()
            }
        }.build()
    }

    /**
     * Lazily built from two non-zero paths, a tray and an arrow. 24f.dp gives the same 24-dp
     * default size as the 24.dp used elsewhere.
     */
    val uploadIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Upload",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // NonZero is already the default fill type, so stating it changes nothing here or in
            // the arrow path.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // The tray is a U shape from y = 14 to 21 spanning x = 3 to 21, with 2-unit walls.
                // It ends back at (19, 21) without close.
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

            // The arrow has its tip at (12, 3) and its head reaching out to x = 8 and 16 at y = 7.
            // Its stem is 2 wide (x = 11 to 13) and runs down to y = 15.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12f, 3f)
                lineTo(8f, 7f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(8f)
                horizontalLineToRelative(2f)
                verticalLineTo(7f)
                horizontalLineToRelative(3f)
                close()
            }
        }.build()
    }

    /**
     * Returns null only when inGrams is exactly Double.MIN_VALUE, the smallest positive double.
     * Every other reading, including 0.0 and negatives, becomes a MassValue through
     * MassValueFactory.fromGrams. takeUnless yields the receiver when the predicate is false, so
     * fromGrams receives the same inGrams that was checked.
     */
    fun Mass.toMassOrNull(): MassValue? {
        return takeUnless { inGrams == Double.MIN_VALUE }?.let { MassValueFactory.fromGrams(it.inGrams) }
    }

    /**
     * value is passed straight to Mass.fromGrams, so it is taken as grams.
     */
    fun MassValue.toHealthMass(): Mass {
        return Mass.fromGrams(value)
    }

    /**
     * value is passed straight to fromMetersPerSecond, so it is taken as meters per second.
     */
    fun VelocityValue.toHealthVelocity(): Velocity {
        return Velocity.fromMetersPerSecond(value)
    }

    /**
     * Uses the same rule as toMassOrNull, checked on inCalories: exactly Double.MIN_VALUE gives
     * null, and any other value goes through toEnergy.
     */
    fun Energy.toEnergyOrNull(): EnergyValue? {
        return takeUnless { inCalories == Double.MIN_VALUE }?.toEnergy()
    }

    /**
     * The number is always tagged EnergyUnit.CALORIES, matching the inCalories reading it came
     * from.
     */
    fun Energy.toEnergy(): EnergyValue {
        return EnergyValue(inCalories, EnergyUnit.CALORIES)
    }

    /**
     * value goes to fromCalories without reading the EnergyValue's unit, so it is taken as
     * calories. A value built by toEnergy therefore converts back to the same number.
     */
    fun EnergyValue.toHealthEnergy(): Energy {
        return Energy.fromCalories(value)
    }

    /**
     * The inCelsius reading is wrapped as is. toHealthTemperature reverses this through
     * fromCelsius.
     */
    fun Temperature.toTemperature(): TemperatureValue {
        return TemperatureValue(inCelsius)
    }

    fun TemperatureValue.toHealthTemperature(): Temperature {
        return Temperature.fromCelsius(value)
    }

    /**
     * The inMeters reading is passed to LengthValueFactory.fromMeters. toHealthLength reads value
     * back as meters.
     */
    fun Length.toLength(): LengthValue {
        return LengthValueFactory.fromMeters(inMeters)
    }

    fun LengthValue.toHealthLength(): Length {
        return Length.fromMeters(value)
    }

    /**
     * value is taken as watts. There is no conversion from Power back to PowerValue here.
     */
    fun PowerValue.toHealthPower(): Power {
        return Power.fromWatts(value)
    }

    /**
     * Lazily built from four 2-unit-tall bars, all centred on x = 12. The full-width ones span x =
     * 3 to 21 at y = 5 and 13, and the 12-wide ones span x = 6 to 18 at y = 9 and 17. They never
     * overlap, so even-odd filling adds nothing.
     */
    val alignCentre: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.AlignCentre",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // stroke = null and strokeLineMiter = 4f leave the stroke settings without visible
            // effect, so only the fill draws the bars.
            path(
                fill = SolidColor(Color.Black) ,
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(21f, 5f)
                lineTo(3f, 5f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(18f)
                close()
                moveTo(18f, 9f)
                lineTo(6f, 9f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(12f)
                close()
                moveTo(3f, 13f)
                horizontalLineToRelative(18f)
                verticalLineToRelative(2f)
                lineTo(3f, 15f)
                close()
                moveTo(18f, 17f)
                lineTo(6f, 17f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(12f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built from two even-odd paths, each a single left-pointing chevron. The right one's
     * tip at (11.3, 12) sits on the same x as the left one's back corners, (11.3, 6) and (11.3,
     * 18).
     */
    val chevronRewind: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.ChevronRewind",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // In the right chevron, the notch vertex (14.126, 12) lies 2.826 units right of
                // the tip, which sets the arm width.
                moveTo(18.7f, 16.59f)
                lineTo(17.292f, 18.0f)
                lineTo(11.3f, 12.0f)
                lineToRelative(5.992f, -6.0f)
                lineTo(18.7f, 7.41f)
                lineTo(14.126f, 12.0f)
                close()
            }
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // In the left chevron, the tip is at (5.3, 12) and the notch vertex at (8.13, 12),
                // 2.83 units in.
                moveTo(12.71f, 16.59f)
                lineTo(11.3f, 18.0f)
                lineToRelative(-6.0f, -6.0f)
                lineToRelative(6.0f, -6.0f)
                lineToRelative(1.41f, 1.41f)
                lineTo(8.13f, 12.0f)
                close()
            }
        }.build()
    }

    /**
     * Both endpoints are converted with epochMillisToInstant, and Duration.between measures from
     * the converted start to the converted end. The result is zero when they are equal and
     * negative when the converted end is earlier.
     */
    fun DegenerateTimeRange.toDuration(): Duration {
        return Duration.between(start.epochMillisToInstant(), end.epochMillisToInstant())
    }


    /**
     * Lazily built single even-odd outline. It returns to its start (12, 2) through a radius-10
     * arcTo instead of close().
     */
    val refreshIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Refresh",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(12f, 2f)
                // A radius-9.99 arc reaches (20.14, 6.2), then the point moves up to the head
                // corner at (22, 4.34).
                arcToRelative(9.99f, 9.99f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.14f, 4.2f)
                lineTo(22f, 4.34f)
                verticalLineTo(10f)
                // The head's corners are (22, 4.34), (22, 10) and (16.343, 10), after which the
                // 2.36/2.359 step goes back in to (18.703, 7.641).
                horizontalLineToRelative(-5.657f)
                lineToRelative(2.36f, -2.359f)
                // This large radius-7.992 arc from (18.703, 7.641) round to (19.94, 13) forms the
                // inner edge. The 2.01 step then moves out to (21.95, 13) for the outer edge.
                arcTo(7.992f, 7.992f, 0f, isMoreThanHalf = true, isPositiveArc = false, 19.94f, 13f)
                horizontalLineToRelative(2.01f)
                arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, 12f, 2f)
            }
        }.build()
    }


    /**
     * Lazily built from two non-zero paths: a handset outline with inner subpaths, and a speech
     * bubble with a rectangular hole.
     */
    val callComment: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.CallComment",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {

            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // This first subpath starting at (19, 14.05) is left open. The moveTo after it
                // starts the next subpath, and filling closes this one implicitly.
                moveTo(19f, 14.05f)
                horizontalLineToRelative(-4.1f)
                curveToRelative(-0.5f, 0f, -1f, 0.3f, -1.3f, 0.8f)
                lineToRelative(-1f, 1.9f)
                curveToRelative(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
                lineToRelative(1.6f, -0.9f)
                curveToRelative(0.7f, -0.3f, 1.1f, -1f, 1.1f, -1.8f)
                verticalLineToRelative(-3.8f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                horizontalLineTo(4.5f)
                curveToRelative(-0.9f, 0f, -1.5f, 0.7f, -1.5f, 1.5f)
                verticalLineToRelative(0.1f)
                curveToRelative(0.3f, 2.8f, 1.2f, 5.4f, 2.6f, 7.7f)
                curveToRelative(2.9f, 4.8f, 7.9f, 8.1f, 13.8f, 8.6f)
                curveToRelative(0.9f, 0.1f, 1.6f, -0.6f, 1.6f, -1.5f)
                verticalLineToRelative(-3.4f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                // Inner subpath starting at (5.5, 7.35). It is also left open and ends with a
                // relative quad before the next moveTo.
                moveTo(5.5f, 7.35f)
                curveToRelative(0f, -0.1f, -0.1f, -0.3f, -0.1f, -0.4f)
                curveToRelative(-0.1f, -0.6f, -0.2f, -1.1f, -0.3f, -1.7f)
                verticalLineToRelative(-0.2f)
                horizontalLineTo(8f)
                verticalLineToRelative(3.8f)
                lineToRelative(-1.6f, 0.9f)
                quadToRelative(-0.6f, -1.2f, -0.9f, -2.4f)
                // The last subpath starts at (19, 18.95) and is the only one in this path closed
                // explicitly.
                moveTo(19f, 18.95f)
                curveToRelative(-0.6f, 0f, -1.2f, -0.2f, -1.8f, -0.3f)
                curveToRelative(-0.1f, 0f, -0.3f, -0.1f, -0.4f, -0.1f)
                quadToRelative(-1.2f, -0.3f, -2.4f, -0.9f)
                lineToRelative(0.8f, -1.6f)
                horizontalLineTo(19f)
                close()
            }

            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The bubble is a rounded rectangle spanning x = 13 to 21 and y = 3 to 9.4. Its
                // tail runs from (14.2, 9.4) down to (14.2, 11.4) and over to (16.48, 9.4).
                moveTo(20.2f, 3f)
                horizontalLineToRelative(-6.4f)
                curveToRelative(-0.44f, 0f, -0.8f, 0.36f, -0.8f, 0.8f)
                verticalLineToRelative(4.8f)
                curveToRelative(0f, 0.44f, 0.36f, 0.8f, 0.8f, 0.8f)
                horizontalLineToRelative(0.4f)
                verticalLineToRelative(2f)
                lineToRelative(2.28f, -2f)
                horizontalLineToRelative(3.72f)
                curveToRelative(0.44f, 0f, 0.8f, -0.36f, 0.8f, -0.8f)
                verticalLineTo(3.8f)
                curveToRelative(0f, -0.44f, -0.36f, -0.8f, -0.8f, -0.8f)
                // This rectangle (x = 15 to 19, y = 5 to 7.4) is traced opposite to the bubble's
                // outline, so non-zero filling leaves it empty.
                moveTo(19f, 7.4f)
                horizontalLineToRelative(-4f)
                verticalLineTo(5f)
                horizontalLineToRelative(4f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built single non-zero path: an outer outline plus an inner page area cut out of it.
     */
    val book: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.Book",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                // The outer outline runs up the left edge from (3, 19) to (3, 5), along the top to
                // x = 17 and down to y = 18. It comes back to x = 6, curls round to (6, 20), then
                // goes right to x = 19, up to y = 4, out to x = 21 and down to y = 22 before
                // close.
                moveTo(6f, 22f)
                arcToRelative(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.125f, -0.875f)
                arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, 19f)
                lineTo(3f, 5f)
                quadToRelative(0f, -1.25f, 0.875f, -2.125f)
                arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6f, 2f)
                horizontalLineToRelative(11f)
                verticalLineToRelative(16f)
                lineTo(6f, 18f)
                arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.288f)
                arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 19f)
                quadToRelative(0f, 0.424f, 0.287f, 0.712f)
                quadTo(5.576f, 20f, 6f, 20f)
                horizontalLineToRelative(13f)
                lineTo(19f, 4f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(18f)
                close()
                // This page area (x ≈ 5 to 15, y = 4 to 16) is traced opposite to the outer
                // outline, so the default non-zero rule leaves it unfilled. It ends by returning
                // to (6, 16).
                moveTo(6f, 16f)
                horizontalLineToRelative(9f)
                lineTo(15f, 4f)
                lineTo(6f, 4f)
                arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.287f)
                arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 5f)
                verticalLineToRelative(11.175f)
                quadToRelative(0.251f, -0.075f, 0.487f, -0.125f)
                quadTo(5.727f, 16f, 6f, 16f)
            }
        }.build()
    }

    /**
     * Lazily built from an even-odd box with four rectangular holes, and a separate plus sign.
     */
    val cassetteAdd: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.CassetteAdd",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Even-odd makes each of the four rectangles after the outer outline a hole,
            // regardless of the direction they are traced.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline is a rounded box from (2, 2) to (20, 22) with its lower-right
                // part cut away. It steps in through (20, 11), (18, 11), (18, 9.4), (12, 9.4) and
                // (12, 22).
                moveTo(18f, 2f)
                curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                verticalLineToRelative(7f)
                horizontalLineToRelative(-2f)
                lineTo(18f, 9.4f)
                horizontalLineToRelative(-6f)
                lineTo(12f, 22f)
                lineTo(4f, 22f)
                curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                lineTo(2f, 4f)
                curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                close()
                // The holes are three 6-by-3.4 rectangles at x = 4 to 10 (y = 14.8 to 18.2, 9.4 to
                // 12.8 and 4 to 7.4) and one at x = 12 to 18, y = 4 to 7.4.
                moveTo(4f, 18.2f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(-3.4f)
                lineTo(4f, 14.8f)
                close()
                moveTo(4f, 12.8f)
                horizontalLineToRelative(6f)
                lineTo(10f, 9.4f)
                lineTo(4f, 9.4f)
                close()
                moveTo(4f, 7.4f)
                horizontalLineToRelative(6f)
                lineTo(10f, 4f)
                lineTo(4f, 4f)
                close()
                moveTo(12f, 7.4f)
                horizontalLineToRelative(6f)
                lineTo(18f, 4f)
                horizontalLineToRelative(-6f)
                close()
            }
            // The plus sign is centred at (18, 17) with arms 2 wide and 8 long (x = 14 to 22, y =
            // 13 to 21). It sits in the area the outer outline leaves empty, right of x = 12 and
            // below y = 11.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                moveTo(19f, 16f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(-3f)
                verticalLineToRelative(3f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(-3f)
                horizontalLineToRelative(-3f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(-3f)
                horizontalLineToRelative(2f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built from two non-zero paths: an open wavy outline, and a closed outline with an
     * inner subpath.
     */
    val clean: ImageVector by lazy {
        ImageVector.Builder(
            name = "Outlined.Clean",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // This path has no close(). When filled, its last curve's end is joined to the start
            // (21.32, 2.39) implicitly.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                moveTo(21.32f, 2.39f)
                arcToRelative(21.6f, 21.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.5f, 0.4f)
                arcToRelative(32f, 32f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5f, -0.4f)
                arcToRelative(32f, 32f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5f, -0.4f)
                arcToRelative(11.5f, 11.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.9f, 0.1f)
                lineToRelative(-2.7f, 0.4f)
                arcToRelative(16f, 16f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.4f, 3.1f)
                verticalLineToRelative(0.33f)
                arcToRelative(4.46f, 4.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.76f, -1f)
                curveToRelative(0f, -0.35f, -0.07f, -0.69f, -0.07f, -1f)
                arcToRelative(15.5f, 15.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.3f, -0.1f)
                arcToRelative(25.4f, 25.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.38f, 0.32f)
                horizontalLineToRelative(0.34f)
                curveToRelative(0.94f, 0.16f, 1.87f, 0.28f, 2.81f, 0.37f)
                reflectiveCurveToRelative(1.73f, 0.13f, 2.59f, 0.13f)
                curveToRelative(0.97f, -0.002f, 1.94f, -0.07f, 2.9f, -0.2f)
                arcToRelative(25f, 25f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.18f, 6.25f)
                lineToRelative(-0.12f, 0.85f)
                arcToRelative(37f, 37f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.43f, 4.95f)
                verticalLineToRelative(1.92f)
                curveToRelative(0f, 0.58f, 0.1f, 1f, 0.1f, 1.5f)
                quadToRelative(-1.146f, 0.136f, -2.3f, 0.1f)
                curveToRelative(-0.42f, 0f, -0.86f, 0f, -1.3f, -0.05f)
                lineToRelative(-1.88f, 1.88f)
                quadToRelative(1.586f, 0.165f, 3.18f, 0.17f)
                quadToRelative(0.955f, 0.03f, 1.9f, -0.1f)
                lineToRelative(2.7f, -0.4f)
                arcToRelative(16f, 16f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.4f, -3.1f)
                arcToRelative(31f, 31f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.4f, -6.4f)
                curveToRelative(0.632f, -3.175f, 0.639f, -6.442f, 0.02f, -9.62f)
            }
            // The first subpath returns to its start (17.51, 11.49) through the final radius-2.52
            // arc.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            ) {
                moveTo(17.51f, 11.49f)
                arcToRelative(2.7f, 2.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.56f, -0.4f)
                arcToRelative(2.49f, 2.49f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.61f, -3.47f)
                arcToRelative(2.6f, 2.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.56f, -0.88f)
                arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.54f, 0f)
                lineTo(8.11f, 8.87f)
                arcToRelative(2.49f, 2.49f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.9f, -0.18f)
                lineToRelative(-0.87f, 3.92f)
                arcToRelative(4.13f, 4.13f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.09f, 3.88f)
                lineToRelative(0.08f, 0.07f)
                lineToRelative(4.79f, 4.79f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.83f, 0f)
                lineToRelative(6.38f, -6.37f)
                arcToRelative(2.52f, 2.52f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -3.49f)
                // The move is relative to (17.51, 11.49), so the inner subpath starts at (16.1,
                // 13.61). It is left open and closed implicitly when filled.
                moveToRelative(-1.41f, 2.12f)
                lineToRelative(-5f, 5f)
                lineToRelative(-0.71f, 0.7f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.41f, 0f)
                lineToRelative(-0.71f, -0.7f)
                lineToRelative(-1f, -1f)
                lineToRelative(-2.21f, -2.28f)
                arcToRelative(2.68f, 2.68f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.75f, -2.37f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -0.16f)
                lineToRelative(0.66f, -3f)
                lineToRelative(0.15f, -0.66f)
                arcToRelative(0.49f, 0.49f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.59f, -0.38f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.38f, 0.6f)
                verticalLineToRelative(0.23f)
                lineToRelative(-0.31f, 1.44f)
                lineToRelative(-0.16f, 0.72f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.29f, 0.77f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.65f, 0.28f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.75f, -0.31f)
                lineToRelative(0.22f, -0.23f)
                lineToRelative(1.56f, -1.56f)
                lineToRelative(2.52f, -2.53f)
                arcToRelative(0.51f, 0.51f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.71f, 0f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 0.71f)
                lineToRelative(-2.55f, 2.61f)
                lineToRelative(-0.24f, 0.24f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.23f, 0.37f)
                arcToRelative(0.87f, 0.87f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.36f, 1.13f)
                arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.72f, 0.18f)
                arcToRelative(0.93f, 0.93f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.56f, -0.27f)
                lineToRelative(2.84f, -2.83f)
                lineToRelative(0.9f, -0.9f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.848f, 0.355f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.148f, 0.355f)
                lineToRelative(-1.39f, 1.37f)
                lineToRelative(-2.32f, 2.32f)
                arcToRelative(1.004f, 1.004f, 0f, isMoreThanHalf = true, isPositiveArc = false, 1.42f, 1.42f)
                lineToRelative(2.32f, -2.33f)
                arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.71f, 0f)
                arcToRelative(0.51f, 0.51f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.02f, 0.71f)
            }
        }.build()
    }

    /**
     * Lazily built from an arc-and-quad outline carrying an arrowhead, and a separate path for the
     * hands.
     */
    val viewNext: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.ViewNext",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The outline returns to its start (8.488, 20.288) by arcs alone. The steps through
            // (17.043, 7.163), (15.353, 8.613), (20.67, 9.977), (20.132, 4.514) and (18.572,
            // 5.851) form the arrowhead notch.
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(8.488f, 20.288f)
                arcTo(8.7f, 8.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 21f)
                quadToRelative(3.45f, 0f, 6.012f, -2.288f)
                quadTo(20.575f, 16.426f, 20.95f, 13f)
                horizontalLineTo(18.9f)
                quadToRelative(-0.35f, 2.6f, -2.312f, 4.3f)
                quadTo(14.624f, 19f, 12f, 19f)
                quadToRelative(-2.925f, 0f, -4.962f, -2.038f)
                // Each reflective quad mirrors the previous control point through the current
                // point. These three steps carry the curve from (7.038, 16.962) through (5, 12)
                // and (7.037, 7.038) to (12, 5) without listing control points.
                reflectiveQuadTo(5f, 12f)
                reflectiveQuadToRelative(2.037f, -4.962f)
                reflectiveQuadTo(12f, 5f)
                arcToRelative(6.75f, 6.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.225f, 0.8f)
                quadToRelative(1.02f, 0.543f, 1.818f, 1.363f)
                lineToRelative(-1.69f, 1.45f)
                lineToRelative(5.317f, 1.364f)
                lineToRelative(-0.538f, -5.463f)
                lineToRelative(-1.56f, 1.337f)
                arcToRelative(8.7f, 8.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.684f, -1.976f)
                arcTo(8.9f, 8.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 3f)
                quadToRelative(-1.874f, 0f, -3.512f, 0.712f)
                arcToRelative(9.2f, 9.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.85f, 1.926f)
                arcToRelative(9.2f, 9.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.925f, 2.85f)
                arcTo(8.7f, 8.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3f, 12f)
                quadToRelative(0f, 1.874f, 0.712f, 3.512f)
                arcToRelative(9.2f, 9.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.926f, 2.85f)
                arcToRelative(9.2f, 9.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.85f, 1.926f)
            }
            path(
                fill = SolidColor(Color.Black)
            ) {
                // As the first command of its own path, this relative move starts from the origin
                // and lands at (11, 12.4). The shape then runs to (14.8, 16.2), (16.2, 14.8) and
                // (13, 11.6), up to (13, 7), and 2 units left to (11, 7).
                moveToRelative(11f, 12.4f)
                lineToRelative(3.8f, 3.8f)
                lineToRelative(1.4f, -1.4f)
                lineToRelative(-3.2f, -3.2f)
                verticalLineTo(7f)
                horizontalLineToRelative(-2f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built single non-zero path: an arrow plus three circles stacked on x = 5.
     */
    val parameter: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Parameter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The arrow's tip is at (10, 12), its head spans y = 8 to 16 at x = 14, and its
                // shaft covers y = 11 to 13 out to x = 22.
                moveTo(14f, 11f)
                verticalLineTo(8f)
                lineToRelative(-4f, 4f)
                lineToRelative(4f, 4f)
                verticalLineToRelative(-3f)
                horizontalLineToRelative(8f)
                verticalLineToRelative(-2f)
                close()
                // These are radius-3 circles centred at (5, 5), (5, 12) and (5, 19), each made of
                // two half arcs that end where they began. The relative moves chain from those
                // start points: (5, 2) → (5, 6) → (5, 15) → (5, 16) → (5, 20).
                moveTo(5f, 2f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 6f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -6f)
                // This radius-1 circle around (5, 5) uses isPositiveArc = true, opposite to the
                // outer circle, so non-zero filling cuts a hole and the top circle becomes a ring.
                moveToRelative(0f, 4f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
                // The middle circle, from (5, 15) to (5, 9), has no inner circle and stays a solid
                // disk.
                moveToRelative(0f, 9f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, -6f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 6f)
                moveToRelative(0f, 1f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 6f)
                arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -6f)
                // A radius-1 hole around (5, 19), wound the same way as the top one, turns the
                // bottom circle into a ring.
                moveToRelative(0f, 4f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
                arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
            }
        }.build()
    }

    /**
     * Lazily built single even-odd path: a bottle outline with a slot cut out of it.
     */
    val sampleBottle: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.SampleBottle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outline has radius-1.5 corners at the top (x = 5 to 19 from y = 3), a body
                // narrowing to x = 6 to 18 below y ≈ 7.9, and radius-2 bottom corners down to y =
                // 21.
                moveTo(17.5f, 3f)
                arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 19f, 4.5f)
                verticalLineToRelative(2f)
                curveToRelative(0f, 0.653f, -0.418f, 1.206f, -1f, 1.412f)
                verticalLineTo(19f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2f, 2f)
                horizontalLineTo(8f)
                arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2f, -2f)
                verticalLineTo(7.912f)
                arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.992f, -1.259f)
                lineTo(5f, 6.5f)
                verticalLineToRelative(-2f)
                arcTo(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.5f, 3f)
                close()
                // The slot spans x = 7 to 17 and y = 5 to 6 inside the top section, and even-odd
                // makes it a hole.
                moveTo(7f, 6f)
                horizontalLineToRelative(10f)
                verticalLineTo(5f)
                horizontalLineTo(7f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built shield outline, symmetric about x = 12 (4.9 + 19.1 = 24). It closes by
     * returning to its start (19, 1.5) rather than with close().
     */
    val security: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Security",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(19f, 1.5f)
                horizontalLineTo(5f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(11.2f)
                curveToRelative(0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
                // The point is at (12, 22.5), reached 7.1 across and 4.4 down from (4.9, 18.1),
                // and the next step mirrors it back up to (19.1, 18.1).
                lineToRelative(7.1f, 4.4f)
                lineToRelative(7.1f, -4.4f)
                curveToRelative(1.2f, -0.7f, 1.9f, -2f, 1.9f, -3.4f)
                verticalLineTo(3.5f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            }
        }.build()
    }

    /**
     * Lazily built single non-zero path: a rounded square with a star-shaped hole.
     */
    val shapeCustom: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.ShapeCustom",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The rounded square spans (3, 3) to (21, 21) with radius-2 corners.
                moveTo(19f, 3f)
                curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                verticalLineToRelative(14f)
                curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                lineTo(5f, 21f)
                curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                lineTo(3f, 5f)
                curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                close()
                // This six-armed star has 2-unit-wide arms, with ends at x = 7 and 17 and near y =
                // 7.28 and 16.72. It winds opposite to the square, so the default non-zero rule
                // cuts it out.
                moveTo(12f, 10.19f)
                lineTo(10.07f, 7.28f)
                lineTo(8.41f, 8.38f)
                lineTo(10.14f, 11f)
                lineTo(7f, 11f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(3.14f)
                lineToRelative(-1.73f, 2.62f)
                lineToRelative(1.66f, 1.1f)
                lineTo(12f, 13.81f)
                lineToRelative(1.93f, 2.91f)
                lineToRelative(1.66f, -1.1f)
                lineTo(13.86f, 13f)
                lineTo(17f, 13f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(-3.14f)
                lineToRelative(1.73f, -2.62f)
                lineToRelative(-1.66f, -1.1f)
                close()
            }
        }.build()
    }

    /**
     * Lazily built from a crosshair ring with a circular hole, and a separate disk that sits
     * inside the hole.
     */
    val target: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Target",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // The ring is made of radius-8 arcs centred at (12, 12): from (19.93, 11), √(7.93²
                // + 1²) ≈ 7.99. They are joined by 2-wide ticks that reach out to 2 and 22 on each
                // axis.
                moveTo(19.93f, 11f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 13f, 4.07f)
                verticalLineTo(2f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2.07f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.07f, 11f)
                horizontalLineTo(2f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(2.07f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 11f, 19.93f)
                verticalLineTo(22f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-2.07f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 19.93f, 13f)
                horizontalLineTo(22f)
                verticalLineToRelative(-2f)
                close()
                // This radius-6 circle at (12, 12) uses isPositiveArc = true, opposite to the
                // outer arcs, so non-zero filling makes it a hole.
                moveTo(12f, 18f)
                arcToRelative(6f, 6f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -12f)
                arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 12f)
            }
            // Being a separate path, this radius-4 disk at (12, 12) sits inside that hole, leaving
            // a 2-unit gap around it.
            path(
                fill = SolidColor(Color.Black)
            ) {
                moveTo(12f, 16f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, -8f)
                arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 8f)
            }
        }.build()
    }

}
