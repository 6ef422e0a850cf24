/*
 * Builds Compose ImageVectors for a set of filled 24 by 24 icons and caches each one in a public
 * nullable field, so its paired getter returns the stored vector or builds, stores and returns a
 * new one. Every icon fills its paths with solid black and no stroke, mixing raw PathNode lists,
 * PathBuilder calls and shared path helpers that append segments in the order they are called. The
 * same object also holds unrelated helpers: a client-to-sync state mapping, annotation value
 * reading, a next-run-time calculation from backoff and period settings, zigzag decoding, callable
 * reference helpers, and two log calls gated on sdkLogger.
 */
package app.vector

import android.graphics.Shader
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.work.BackoffPolicy
import app.datapoint.ClientDataPointState
import app.datapoint3.SyncState
import app.feature.support.PathBuilders
import app.icons.PathSegments
import app.popup.AnchorPositionProvider
import app.storage.LogInfoTask
import app.ui.theme.LocalJelloDimens
import app.ui.util.SpanAndIconUtils
import app.util.CommonUtils
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkLogger
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import app.vector.k3_2
import app.vector.p3_2

/**
 * Filled vector icons that are built on first access and cached, together with shared helpers.
 */
object VectorIcons {

    @JvmField
    var install: ImageVector? = null
    /**
     * Returns the cached vector when one is stored. Otherwise it builds two black NonZero paths on
     * a 24 by 24 viewport at 24 dp, stores the result through also and returns it, so later reads
     * skip the build.
     */
    val Install: ImageVector
        get() {
            install?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Install",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The list starts with capacity 32 and grows if needed. Traced nodes: start at
                // (16.02, 9.5), left 3 to x 13.02, up 6 to y 3.5, left 2 to x 11.02, down 6 back
                // to y 9.5, then left 3 to (8.02, 9.5).
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(16.02f, 9.5f))
                nodes.add(PathNode.RelativeHorizontalTo(-3f))
                nodes.add(PathNode.RelativeVerticalTo(-6f))
                nodes.add(PathNode.RelativeHorizontalTo(-2f))
                nodes.add(PathNode.RelativeVerticalTo(6f))
                nodes.add(PathNode.RelativeHorizontalTo(-3f))
                // The helper appends its nodes from the current point (8.02, 9.5). Close has to
                // follow it, so the closing edge runs from wherever the helper stops back to
                // (16.02, 9.5).
                PathBuilders.addFinalNodes(4f, 4f, nodes)
                nodes.add(PathNode.Close)
                addPath(nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The second shape is added after the first, so it paints over it. With both in
                // solid black, the order shows only if the fills ever differ. The segments that
                // follow continue from the point where the start helper stops.
                val pathBuilder = PathSegments.startWithSegments(19.02f, 10.5f, -2.59f, -3.71f, 3.71f).apply {
                    curveToRelative(-0.2f, 0.2f, -0.45f, 0.29f, -0.71f, 0.29f)
                    reflectiveCurveToRelative(-0.51f, -0.1f, -0.71f, -0.29f)
                    lineTo(7.59f, 10.5f)
                    lineTo(5f, 10.5f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineToRelative(-6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    close()
                    // This is a separate subpath. Its four curves run from (16.02, 17.5) to
                    // (14.02, 15.5), (16.02, 13.5), (18.02, 15.5) and back, which gives a round
                    // shape of radius 2 around (16.02, 15.5). Under NonZero it shows as a hole
                    // only if it winds opposite to the outline around it.
                    moveTo(16.02f, 17.5f)
                    curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                    reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                    reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                    reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { install = it }
        }

    /**
     * Cache for Launch. The getter below reads and writes it the same way as every other icon
     * field in this object.
     */
    @JvmField
    var launch: ImageVector? = null
    /**
     * Builds an EvenOdd path from raw nodes plus a NonZero outline from builder calls, then caches
     * the result.
     */
    val Launch: ImageVector
        get() {
            launch?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Launch",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced nodes: (15.4, 3), across to x 21, down 5.7 to (21, 8.7), then (-2.1,
                // -2.2) to (18.9, 6.5), then (-7.5, 7.5) to (11.4, 14).
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(15.4f, 3f))
                nodes.add(PathNode.HorizontalTo(21f))
                nodes.add(PathNode.RelativeVerticalTo(5.7f))
                nodes.add(PathNode.RelativeLineTo(-2.1f, -2.2f))
                nodes.add(PathNode.RelativeLineTo(-7.5f, 7.5f))
                // The sequence helper continues from (11.4, 14) with the values -1.4, -1.4, 7.5
                // and -7.5. Close must come after it so the last edge returns to (15.4, 3).
                PathSegments.addNodeSequence(-1.4f, -1.4f, nodes, 7.5f, -7.5f)
                nodes.add(PathNode.Close)
                // With EvenOdd, any region this path encloses twice is left unfilled instead of
                // being painted.
                addPath(nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The corners are rounded by a quadratic followed by an arc of radius 2.07. From
                // (5.171, 20.978) they reach (3.65, 20.35) and then (3.021, 18.828). After the
                // straight runs, the vertical line lands on (5, 19).
                val pathBuilder = PathBuilders.startPath(5.171f, 20.978f).apply {
                    quadToRelative(-0.892f, 0f, -1.521f, -0.628f)
                    arcToRelative(2.07f, 2.07f, 0f, false, true, -0.629f, -1.522f)
                    verticalLineTo(5.172f)
                    quadToRelative(0f, -0.894f, 0.629f, -1.522f)
                    arcToRelative(2.07f, 2.07f, 0f, false, true, 1.521f, -0.628f)
                    horizontalLineTo(13f)
                    verticalLineTo(5f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(14f)
                    // The segment helper continues from (5, 19) with 14, -8, 1.979 and 7.828. The
                    // quadratic and the arc after it round the last corner from wherever the
                    // helper stops.
                    PathBuilders.appendSegmentRun(this, 14f, -8f, 1.979f, 7.828f)
                    quadToRelative(0f, 0.894f, -0.629f, 1.522f)
                    arcToRelative(2.07f, 2.07f, 0f, false, true, -1.521f, 0.628f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { launch = it }
        }

    /**
     * Cache for ListNumber. It stays null until the first read of the getter.
     */
    @JvmField
    var listNumber: ImageVector? = null
    /**
     * Builds a single NonZero path. Most rows come from shared helpers, while the two small marks
     * near x 3 to 5 are written out segment by segment.
     */
    val ListNumber: ImageVector
        get() {
            listNumber?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ListNumber",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The start helper receives 21, 3.992, 8, 3.992 and 2. Each row helper after it
                // continues from the previous end point, so their order decides how the rows
                // connect.
                val pathBuilder = SettingsUtils.startPathWithSegments(21f, 3.992f, 8f, 3.992f, 2f).apply {
                    PathBuilders.appendRowSegments(this, 13f, 21f, 10.992f)
                    PathSegments.appendRowPath(this, 8f, 10.992f, 2f, 13f)
                    // Opens the third row at (21, 17.992). Its helper arguments match the second
                    // row's, shifted down by 7 in y.
                    moveTo(21f, 17.992f)
                    PathSegments.appendRowPath(this, 8f, 17.992f, 2f, 13f)
                    // The block helper and the segments after it start from the end of the
                    // previous row helper. appendClosingSegments then finishes this subpath with
                    // 1.13, -0.57, 5 and 2.992.
                    SettingsUtils.appendSegmentBlock(this, 5f, 6.992f, -0.87f, -3.11f)
                    lineTo(3f, 4.432f)
                    verticalLineToRelative(-0.87f)
                    SettingsUtils.appendClosingSegments(this, 1.13f, -0.57f, 5f, 2.992f)
                    // From here on the segments are written out directly. The subpath rises 0.74
                    // from (3.15, 13.992), follows short curves and arcs, and comes back by the
                    // final relative lines before close().
                    moveTo(3.15f, 13.992f)
                    verticalLineToRelative(-0.74f)
                    lineToRelative(1.2f, -1.15f)
                    curveToRelative(0.136f, -0.124f, 0.25f, -0.27f, 0.34f, -0.43f)
                    arcToRelative(0.9f, 0.9f, 0f, false, false, 0.11f, -0.43f)
                    arcToRelative(0.56f, 0.56f, 0f, false, false, -0.13f, -0.38f)
                    arcToRelative(0.45f, 0.45f, 0f, false, false, -0.35f, -0.14f)
                    curveToRelative(-0.31f, 0f, -0.51f, 0.19f, -0.58f, 0.59f)
                    lineToRelative(-0.74f, -0.2f)
                    curveToRelative(0.036f, -0.312f, 0.185f, -0.6f, 0.42f, -0.81f)
                    arcToRelative(1.3f, 1.3f, 0f, false, true, 0.9f, -0.31f)
                    arcToRelative(1.37f, 1.37f, 0f, false, true, 1f, 0.33f)
                    arcToRelative(1.15f, 1.15f, 0f, false, true, 0.35f, 0.86f)
                    curveToRelative(0.005f, 0.246f, -0.05f, 0.49f, -0.16f, 0.71f)
                    arcToRelative(2.6f, 2.6f, 0f, false, true, -0.5f, 0.64f)
                    lineToRelative(-0.74f, 0.72f)
                    horizontalLineToRelative(1.39f)
                    verticalLineToRelative(0.74f)
                    close()
                    // The last subpath starts at (4.83, 18.452) and is built from relative curves
                    // and arcs. Those are followed by the tail helper, a vertical line and
                    // close().
                    moveTo(4.83f, 18.452f)
                    curveToRelative(0.262f, 0.061f, 0.497f, 0.205f, 0.67f, 0.41f)
                    curveToRelative(0.168f, 0.224f, 0.253f, 0.5f, 0.24f, 0.78f)
                    arcToRelative(1.33f, 1.33f, 0f, false, true, -0.36f, 1f)
                    arcToRelative(1.37f, 1.37f, 0f, false, true, -1f, 0.36f)
                    arcToRelative(1.38f, 1.38f, 0f, false, true, -1f, -0.31f)
                    arcToRelative(1.26f, 1.26f, 0f, false, true, -0.38f, -0.86f)
                    lineToRelative(0.75f, -0.15f)
                    arcToRelative(0.76f, 0.76f, 0f, false, false, 0.2f, 0.41f)
                    arcToRelative(0.57f, 0.57f, 0f, false, false, 0.4f, 0.15f)
                    arcToRelative(0.45f, 0.45f, 0f, false, false, 0.39f, -0.17f)
                    arcToRelative(0.6f, 0.6f, 0f, false, false, 0.15f, -0.42f)
                    arcToRelative(0.52f, 0.52f, 0f, false, false, -0.22f, -0.47f)
                    arcToRelative(1.1f, 1.1f, 0f, false, false, -0.62f, -0.19f)
                    verticalLineToRelative(-0.64f)
                    lineToRelative(0.65f, -0.7f)
                    // The tail helper gets 3.16, 17.652, -0.66 and 2.42. The 0.69 vertical line
                    // and close() after it depend on the point where the helper stops.
                    PathSegments.appendTail(this, 3.16f, 17.652f, -0.66f, 2.42f)
                    verticalLineToRelative(0.69f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { listNumber = it }
        }

    /**
     * Cache for DataMaintenance. It is filled on the first read.
     */
    @JvmField
    var dataMaintenance: ImageVector? = null
    /**
     * Builds one NonZero path made of four subpaths and caches the result.
     */
    val DataMaintenance: ImageVector
        get() {
            dataMaintenance?.let { return it }

            return ImageVector.Builder(
                name = "Filled.DataMaintenance",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The first subpath is a closed band between x 3 and x 19. The curve reaches (11,
                // 11), the reflective curve reaches (3, 8.5), the line goes up to y 5.5, and the
                // top curves pass (11, 3) to (19, 5.5) before close().
                val pathBuilder = PathBuilders.startPath(19f, 8.5f).apply {
                    curveToRelative(0f, 1.38f, -3.58f, 2.5f, -8f, 2.5f)
                    reflectiveCurveTo(3f, 9.88f, 3f, 8.5f)
                    verticalLineToRelative(-3f)
                    curveTo(3f, 4.12f, 6.58f, 3f, 11f, 3f)
                    reflectiveCurveToRelative(8f, 1.12f, 8f, 2.5f)
                    close()
                    // The next two subpaths have no close(), yet each last curve ends exactly on
                    // its own start. For example, 3 + 7.142 = 10.142 and 13.5 + 2.486 = 15.986, so
                    // the outline is already shut before the fill closes it implicitly.
                    moveTo(10.142f, 15.986f)
                    arcToRelative(7f, 7f, 0f, false, true, 1.483f, -2.994f)
                    quadTo(11.315f, 13f, 11f, 13f)
                    curveToRelative(-3.85f, 0f, -7.06f, -0.85f, -7.83f, -1.98f)
                    curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
                    verticalLineToRelative(2.42f)
                    curveToRelative(0f, 1.29f, 3.126f, 2.352f, 7.142f, 2.486f)
                    moveTo(10.91f, 21f)
                    arcToRelative(6.96f, 6.96f, 0f, false, true, -0.918f, -3.02f)
                    curveToRelative(-3.392f, -0.133f, -6.12f, -0.93f, -6.822f, -1.96f)
                    curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
                    verticalLineToRelative(2.42f)
                    curveToRelative(0f, 1.37f, 3.531f, 2.485f, 7.91f, 2.5f)
                    // The final subpath also ends on its start without close(). The last arc runs
                    // from (21.165, 17.227) by (-2.969, 0.62) back to (18.196, 17.847), after
                    // lines of 1.795, 1.562 and 1.794 units in between.
                    moveTo(18.196f, 17.847f)
                    lineToRelative(-3.334f, 3.335f)
                    arcTo(1.105f, 1.105f, 0f, false, true, 13.3f, 19.62f)
                    lineToRelative(3.334f, -3.335f)
                    arcToRelative(2.76f, 2.76f, 0f, false, true, 0.62f, -2.968f)
                    arcToRelative(2.76f, 2.76f, 0f, false, true, 2.97f, -0.62f)
                    lineToRelative(-1.795f, 1.794f)
                    lineToRelative(1.562f, 1.562f)
                    lineToRelative(1.794f, -1.795f)
                    curveToRelative(0.388f, 0.997f, 0.189f, 2.16f, -0.62f, 2.969f)
                    arcToRelative(2.76f, 2.76f, 0f, false, true, -2.969f, 0.62f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { dataMaintenance = it }
        }

    /**
     * Cache for Billing. It is read and written only through the getter below.
     */
    @JvmField
    var billing: ImageVector? = null
    /**
     * Builds two NonZero paths, a back outline from raw nodes and a front outline from a fresh
     * PathBuilder, and caches them.
     */
    val Billing: ImageVector
        get() {
            billing?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Billing",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced nodes: (20, 8) down 10 to (20, 18), across to x 6, down 2 to (6, 20),
                // right 14 to (20, 20), curve to (22, 18), up to y 8, then close back to (20, 8).
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(20f, 8f))
                nodes.add(PathNode.RelativeVerticalTo(10f))
                nodes.add(PathNode.HorizontalTo(6f))
                nodes.add(PathNode.RelativeVerticalTo(2f))
                nodes.add(PathNode.RelativeHorizontalTo(14f))
                nodes.add(PathNode.RelativeCurveTo(1.1f, 0f, 2f, -0.9f, 2f, -2f))
                nodes.add(PathNode.VerticalTo(8f))
                nodes.add(PathNode.Close)
                addPath(nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The outline goes from (18, 14) up to (18, 6), curves to (16, 4), runs across to
                // (4, 4), curves to (2, 6), runs down to (2, 14), curves to (4, 16), goes right to
                // (16, 16), and curves back to (18, 14).
                val pathBuilder = PathBuilder().apply {
                    moveTo(18f, 14f)
                    verticalLineTo(6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineTo(4f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(8f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(12f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    // The relative move counts from (18, 14), the last curve's end, so it lands at
                    // (10, 13). The four curves then trace a circle of radius 3 around (10, 10).
                    moveToRelative(-8f, -1f)
                    curveToRelative(-1.66f, 0f, -3f, -1.34f, -3f, -3f)
                    reflectiveCurveToRelative(1.34f, -3f, 3f, -3f)
                    reflectiveCurveToRelative(3f, 1.34f, 3f, 3f)
                    reflectiveCurveToRelative(-1.34f, 3f, -3f, 3f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { billing = it }
        }

    /**
     * Cache for HealthyVolunteers.
     */
    @JvmField
    var healthyVolunteers: ImageVector? = null
    /**
     * Builds one NonZero path that mixes arcs, five shared helpers and explicit lines, then caches
     * it.
     */
    val HealthyVolunteers: ImageVector
        get() {
            healthyVolunteers?.let { return it }

            return ImageVector.Builder(
                name = "Filled.HealthyVolunteers",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                val pathBuilder = PathBuilders.startPath(17.15f, 11.49f).apply {
                    // The two arcs, of radius 4.5 and 4.49, go from (17.15, 11.49) through (12.67,
                    // 6.99) to (17.17, 11.49). That gives an almost round outline before the
                    // helpers run.
                    arcToRelative(4.5f, 4.5f, 0f, true, false, -4.48f, -4.5f)
                    arcToRelative(4.49f, 4.49f, 0f, false, false, 4.5f, 4.5f)
                    // The five helper calls run in order on this builder, and each continues from
                    // where the previous one stopped. Swapping any two of them changes the
                    // outline.
                    PathSegments.appendLoop(this, 14.67f, 5.99f, 1.5f, -1.5f)
                    PathBuilders.appendSegmentRun(this, 2f, 1.5f, 1.5f, 2f)
                    PathBuilders.appendSegmentRun(this, -1.5f, 1.5f, -2f, -1.5f)
                    PathBuilders.appendSegmentSeries(this, -1.5f, 5.33f, 12.51f, -3f)
                    PathSegments.appendBridge(this, 9f, 3f, 19.78f, 17.57f)
                    arcToRelative(1.41f, 1.41f, 0f, false, false, -1.14f, -0.06f)
                    curveToRelative(-1.387f, 0.53f, -2.84f, 0.867f, -4.32f, 1f)
                    horizontalLineToRelative(-0.17f)
                    lineToRelative(-3.14f, -1f)
                    lineToRelative(0.63f, -1.9f)
                    lineToRelative(2.81f, 0.94f)
                    curveToRelative(0.934f, -0.15f, 1.854f, -0.378f, 2.75f, -0.68f)
                    curveToRelative(-0.55f, -1.62f, -2.94f, -2.29f, -3.12f, -2.34f)
                    lineToRelative(-3.88f, -1f)
                    // From (7.33, 12.53) the path goes down 7.22 to y 19.75, then to (14.26,
                    // 21.49) and (21.01, 18.96). The last arc lands on (19.78, 17.57), which are
                    // the numbers passed to appendBridge above. No close() follows.
                    lineTo(7.33f, 12.53f)
                    verticalLineToRelative(7.22f)
                    lineToRelative(6.93f, 1.74f)
                    lineToRelative(6.75f, -2.53f)
                    arcToRelative(3.24f, 3.24f, 0f, false, false, -1.23f, -1.39f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { healthyVolunteers = it }
        }

    /**
     * Cache for FullScreenExit.
     */
    @JvmField
    var fullScreenExit: ImageVector? = null
    /**
     * Builds one NonZero path, mostly from shared helpers with a few explicit lines and corner
     * curves, and caches it.
     */
    val FullScreenExit: ImageVector
        get() {
            fullScreenExit?.let { return it }

            return ImageVector.Builder(
                name = "Filled.FullScreenExit",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The start helper gets 8, 10, 3 and 10. The lineTo(3, 8) and every helper after
                // it continue from the point the previous call left.
                val pathBuilder = PathBuilders.startPathWithSegment(8f, 10f, 3f, 10f).apply {
                    lineTo(3f, 8f)
                    SettingsUtils.appendSegmentPair(this, 5f, 8f, 3f, 2f)
                    verticalLineToRelative(5f)
                    curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                    moveToRelative(13f, 0f)
                    horizontalLineToRelative(-5f)
                    curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                    PathSegments.appendCornerPath(this, 14f, 3f, 2f, 5f)
                    PathBuilders.appendSegmentSeries(this, 5f, 16f, 21f, -2f)
                    verticalLineToRelative(-5f)
                    curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    PathBuilders.appendTrailingSegments(this, 5f, 2f, -5f)
                    // moveTo(10, 21) opens the last subpath. It runs to (8, 21), passes through
                    // appendEdgePath, then a 5 unit horizontal and a corner curve before close().
                    moveTo(10f, 21f)
                    lineTo(8f, 21f)
                    PathSegments.appendEdgePath(this, -5f, 3f, 16f, -2f)
                    horizontalLineToRelative(5f)
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { fullScreenExit = it }
        }

    /**
     * Cache for CirclePause.
     */
    @JvmField
    var circlePause: ImageVector? = null
    /**
     * Builds one NonZero path of a circle and two bars and caches it.
     */
    val CirclePause: ImageVector
        get() {
            circlePause?.let { return it }

            return ImageVector.Builder(
                name = "Filled.CirclePause",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The curve and its three reflections go from (12, 2) to (2, 12), (12, 22), (22,
                // 12) and back to (12, 2). Together they form a circle of radius 10 around (12,
                // 12).
                val pathBuilder = PathBuilders.startPath(12f, 2f).apply {
                    curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                    reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                    // The relative move counts from (12, 2), where the circle ended, so it lands
                    // at (11, 16). lineTo then reaches (9, 16) before appendBar gets 9, 8 and 2.
                    moveToRelative(-1f, 14f)
                    lineTo(9f, 16f)
                    PathSegments.appendBar(this, 9f, 8f, 2f)
                    // The second bar starts at (15, 16). appendBarPath gets -2, 13, 8 and 2, and
                    // the x of 13 is 2 left of 15, the same spacing as 9 against 11 for the first
                    // bar.
                    moveTo(15f, 16f)
                    PathSegments.appendBarPath(this, -2f, 13f, 8f, 2f)
                }
                // With NonZero fill, the bars show as gaps in the disc only if they wind opposite
                // to the circle.
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { circlePause = it }
        }

    /**
     * Cache for CoaguchekProIi.
     */
    @JvmField
    var coaguchekProIi: ImageVector? = null
    /**
     * Builds one NonZero path and caches it.
     */
    val CoaguchekProIi: ImageVector
        get() {
            coaguchekProIi?.let { return it }

            return ImageVector.Builder(
                name = "Filled.CoaguchekProIi",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The first loop goes from (16.796, 3.298) by an arc of radius 10 to (6.941,
                // 3.298), curves down to (6.868, 17) and (11.868, 22), reflects to (16.868, 17),
                // and curves back to its start at (16.796, 3.298).
                val pathBuilder = PathBuilders.startPath(16.796f, 3.298f).apply {
                    arcToRelative(10f, 10f, 0f, false, false, -9.855f, 0f)
                    curveTo(4.868f, 7.998f, 6.868f, 13f, 6.868f, 17f)
                    curveToRelative(0f, 2f, 1f, 5f, 5f, 5f)
                    reflectiveCurveToRelative(5f, -3f, 5f, -5f)
                    curveToRelative(0f, -4f, 2f, -9.001f, -0.072f, -13.702f)
                    // The inner part is started by two helpers. The arcs of radius 30 after them
                    // bend only slightly, and the remaining curves run from wherever appendSpan
                    // stops until close().
                    SettingsUtils.appendSegmentBlock(this, 9.141f, 4.726f, 5.455f, 6.364f)
                    PathSegments.appendSpan(this, 9.14f, 11.09f, 15.505f, 12.699f)
                    arcToRelative(30f, 30f, 0f, false, false, -0.427f, 4.3f)
                    arcToRelative(2.96f, 2.96f, 0f, false, true, -1.373f, 2.728f)
                    curveToRelative(0f, -0.755f, -0.819f, -1.364f, -1.819f, -1.364f)
                    reflectiveCurveToRelative(-1.818f, 0.61f, -1.818f, 1.364f)
                    arcTo(2.96f, 2.96f, 0f, false, true, 8.695f, 17f)
                    arcToRelative(30f, 30f, 0f, false, false, -0.463f, -4.3f)
                    verticalLineToRelative(-0.21f)
                    curveToRelative(0.79f, 1.027f, 2.063f, 2.237f, 3.636f, 2.237f)
                    reflectiveCurveToRelative(2.846f, -1.21f, 3.637f, -2.237f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { coaguchekProIi = it }
        }

    /**
     * Cache for Buffer.
     */
    @JvmField
    var buffer: ImageVector? = null
    /**
     * Builds a NonZero builder path and a NonZero raw node path, in that order, and caches them.
     */
    val Buffer: ImageVector
        get() {
            buffer?.let { return it }

            return ImageVector.Builder(
                name = "Filled.Buffer",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The start helper gets 20.41, 5.92, -2.83 and -2.83. The curves, lines and
                // straight edges after it go round the outer shape until close() returns to the
                // helper's start.
                val pathBuilder = PathBuilders.startPathWithRelativeSegment(20.41f, 5.92f, -2.83f, -2.83f).apply {
                    curveToRelative(-0.38f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f)
                    horizontalLineTo(7.83f)
                    curveToRelative(-0.53f, 0f, -1.04f, 0.21f, -1.41f, 0.59f)
                    lineTo(3.59f, 5.92f)
                    curveTo(3.21f, 6.3f, 3f, 6.8f, 3f, 7.33f)
                    verticalLineTo(19.5f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(7.34f)
                    curveToRelative(0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
                    close()
                    // This circle has radius 4.5 around (12, 14.01). It runs from (12, 18.51)
                    // through (7.5, 14.01), (12, 9.51) and (16.5, 14.01) back to (12, 18.51).
                    moveTo(12f, 18.51f)
                    curveToRelative(-2.49f, 0f, -4.5f, -2.01f, -4.5f, -4.5f)
                    reflectiveCurveToRelative(2.01f, -4.5f, 4.5f, -4.5f)
                    reflectiveCurveToRelative(4.5f, 2.01f, 4.5f, 4.5f)
                    reflectiveCurveToRelative(-2.01f, 4.5f, -4.5f, 4.5f)
                    // The relative move counts from (12, 18.51), so it lands at (5.83, 6.51). The
                    // line then reaches (7.83, 4.51) before appendEndSegments gets 8.34, 2 and 2.
                    moveToRelative(-6.17f, -12f)
                    lineToRelative(2f, -2f)
                    PathSegments.appendEndSegments(this, 8.34f, 2f, 2f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // Traced nodes: (12.64, 11.63), left 1.28 to (11.36, 11.63), down 2.84 to (11.36,
                // 14.47), then to (13.29, 16.39) and (14.19, 15.49).
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(12.64f, 11.63f))
                nodes.add(PathNode.RelativeHorizontalTo(-1.28f))
                nodes.add(PathNode.RelativeVerticalTo(2.84f))
                nodes.add(PathNode.RelativeLineTo(1.93f, 1.92f))
                nodes.add(PathNode.RelativeLineTo(0.9f, -0.9f))
                // addFinalNodes continues from (14.19, 15.49) with -1.55 and -1.56. Close after it
                // returns to (12.64, 11.63).
                PathBuilders.addFinalNodes(-1.55f, -1.56f, nodes)
                nodes.add(PathNode.Close)
                addPath(nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { buffer = it }
        }

    /**
     * Cache for AutoQcPack.
     */
    @JvmField
    var autoQcPack: ImageVector? = null
    /**
     * Builds an EvenOdd path, with holes inside a rounded box, plus a small raw node path, and
     * caches both.
     */
    val AutoQcPack: ImageVector
        get() {
            autoQcPack?.let { return it }

            return ImageVector.Builder(
                name = "Filled.AutoQcPack",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The outer box runs from (4, 6) to (22, 22) with arcs of radius 2 at the corners.
                // For example, the arc leaves (20, 6) and reaches (22, 8).
                val pathBuilder = PathBuilders.startPath(20f, 6f).apply {
                    arcToRelative(2f, 2f, 0f, false, true, 2f, 2f)
                    verticalLineToRelative(12f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                    lineTo(4f, 22f)
                    arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
                    lineTo(2f, 8f)
                    arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                    close()
                    // Three column subpaths start at x 7, 11 and 15 on y 13, and each drops 4 to y
                    // 17. They all sit inside the box, so EvenOdd cuts them out instead of filling
                    // them twice.
                    moveTo(7f, 13f)
                    verticalLineToRelative(4f)
                    arcToRelative(1f, 1f, 0f, false, false, 1f, 1f)
                    arcToRelative(0.86f, 0.86f, 0f, false, false, 0.39f, -0.06f)
                    arcToRelative(0.87f, 0.87f, 0f, false, false, 0.55f, -0.55f)
                    arcTo(0.86f, 0.86f, 0f, false, false, 9f, 17f)
                    verticalLineToRelative(-4f)
                    close()
                    moveTo(11f, 13f)
                    verticalLineToRelative(4f)
                    arcToRelative(1f, 1f, 0f, false, false, 1f, 1f)
                    curveToRelative(0.133f, 0.01f, 0.266f, -0.01f, 0.39f, -0.06f)
                    arcToRelative(0.87f, 0.87f, 0f, false, false, 0.55f, -0.55f)
                    arcTo(0.86f, 0.86f, 0f, false, false, 13f, 17f)
                    verticalLineToRelative(-4f)
                    close()
                    moveTo(15f, 13f)
                    verticalLineToRelative(4f)
                    curveToRelative(-0.01f, 0.133f, 0.01f, 0.266f, 0.06f, 0.39f)
                    arcToRelative(0.87f, 0.87f, 0f, false, false, 0.55f, 0.55f)
                    curveToRelative(0.124f, 0.05f, 0.257f, 0.07f, 0.39f, 0.06f)
                    curveToRelative(0.133f, 0.01f, 0.266f, -0.01f, 0.39f, -0.06f)
                    arcToRelative(0.87f, 0.87f, 0f, false, false, 0.55f, -0.55f)
                    arcTo(0.86f, 0.86f, 0f, false, false, 17f, 17f)
                    verticalLineToRelative(-4f)
                    close()
                    // A row of small steps at y 12 is started by hand and continued by helpers.
                    // appendStep gets -2, 7 and 10, the block gets 11, 12, 2 and -2, the series
                    // gets -2, 15, 12 and 2, and finishPath gets -2 and -2.
                    moveTo(7f, 12f)
                    horizontalLineToRelative(2f)
                    PathSegments.appendStep(this, -2f, 7f, 10f)
                    SettingsUtils.appendSegmentBlock(this, 11f, 12f, 2f, -2f)
                    PathBuilders.appendSegmentSeries(this, -2f, 15f, 12f, 2f)
                    PathBuilders.finishPath(this, -2f, -2f)
                }
                addPath(pathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // Traced nodes: (16, 4) across to (8, 4), then up to (8, 2). addEdgeNodes then
                // appends from there with 8, and Close returns to (16, 4).
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(16f, 4f))
                nodes.add(PathNode.HorizontalTo(8f))
                nodes.add(PathNode.VerticalTo(2f))
                SpanAndIconUtils.addEdgeNodes(8f, nodes)
                nodes.add(PathNode.Close)
                addPath(nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { autoQcPack = it }
        }

    /**
     * Cache for FilterSettings.
     */
    @JvmField
    var filterSettings: ImageVector? = null
    /**
     * Builds a NonZero path of bars and an EvenOdd path with a round hole, and caches them.
     */
    val FilterSettings: ImageVector
        get() {
            filterSettings?.let { return it }

            return ImageVector.Builder(
                name = "Filled.FilterSettings",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The first subpath is a bar from x 2 to x 20 between y 3 and y 5. It goes left to
                // (2, 3), down 2, right 18 to (20, 5), and close() returns to (20, 3).
                val pathBuilder = PathBuilder().apply {
                    moveTo(20f, 3f)
                    horizontalLineTo(2f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(18f)
                    close()
                    // The group helper gets 11.045, 13, 9 and 2. The 1.51 horizontal and the curve
                    // after it continue from where the helper stops.
                    PathBuilders.appendSegmentGroup(this, 11.045f, 13f, 9f, 2f)
                    horizontalLineToRelative(1.51f)
                    curveToRelative(0.063f, -0.71f, 0.248f, -1.383f, 0.535f, -2f)
                    // The next subpath runs from (14.156, 10) left to x 5, up to y 8, right 12 to
                    // (17, 8), and down 1.552 to (17, 9.552). The arc of radius 5.981 then returns
                    // close to the start, and the fill closes the rest.
                    moveTo(14.156f, 10f)
                    horizontalLineTo(5f)
                    verticalLineTo(8f)
                    horizontalLineToRelative(12f)
                    verticalLineToRelative(1.552f)
                    arcToRelative(5.981f, 5.981f, 0f, false, false, -2.844f, 0.448f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The start helper gets 15.562, 10.53 and 1.85. The many short lines, curves and
                // arcs that follow go once around a notched outline, ending 0.925 from where they
                // began.
                val secondPathBuilder = PathBuilders.startPathWithStep(15.562f, 10.53f, 1.85f).apply {
                    arcToRelative(0.92f, 0.92f, 0f, false, true, 0.926f, 0.91f)
                    verticalLineToRelative(0.408f)
                    curveToRelative(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f)
                    lineToRelative(0.003f, 0.002f)
                    lineToRelative(0.37f, -0.227f)
                    arcToRelative(0.9f, 0.9f, 0f, false, true, 0.462f, -0.137f)
                    curveToRelative(0.324f, 0f, 0.602f, 0.182f, 0.787f, 0.455f)
                    lineToRelative(0.925f, 1.59f)
                    curveToRelative(0.278f, 0.41f, 0.139f, 0.955f, -0.324f, 1.228f)
                    lineToRelative(-0.37f, 0.227f)
                    verticalLineToRelative(0.546f)
                    lineToRelative(0.37f, 0.227f)
                    arcToRelative(0.873f, 0.873f, 0f, false, true, 0.324f, 1.227f)
                    lineToRelative(-0.925f, 1.591f)
                    curveToRelative(-0.14f, 0.273f, -0.463f, 0.455f, -0.787f, 0.455f)
                    arcToRelative(0.9f, 0.9f, 0f, false, true, -0.462f, -0.137f)
                    lineToRelative(-0.37f, -0.227f)
                    curveToRelative(-0.07f, 0.045f, -0.15f, 0.09f, -0.23f, 0.136f)
                    curveToRelative(-0.081f, 0.045f, -0.163f, 0.091f, -0.233f, 0.137f)
                    verticalLineToRelative(0.409f)
                    curveToRelative(0f, 0.5f, -0.417f, 0.909f, -0.925f, 0.909f)
                    horizontalLineToRelative(-1.85f)
                    arcToRelative(0.92f, 0.92f, 0f, false, true, -0.926f, -0.91f)
                    verticalLineToRelative(-0.408f)
                    arcToRelative(3f, 3f, 0f, false, true, -0.19f, -0.102f)
                    curveToRelative(-0.097f, -0.056f, -0.182f, -0.111f, -0.267f, -0.167f)
                    lineToRelative(-0.006f, -0.004f)
                    lineToRelative(-0.37f, 0.182f)
                    arcToRelative(0.9f, 0.9f, 0f, false, true, -0.462f, 0.136f)
                    curveToRelative(-0.324f, 0f, -0.602f, -0.182f, -0.787f, -0.454f)
                    lineToRelative(-0.925f, -1.591f)
                    curveToRelative(-0.278f, -0.41f, -0.139f, -0.955f, 0.324f, -1.227f)
                    lineToRelative(0.37f, -0.182f)
                    verticalLineToRelative(-0.546f)
                    lineToRelative(-0.37f, -0.227f)
                    arcToRelative(0.873f, 0.873f, 0f, false, true, -0.324f, -1.227f)
                    lineToRelative(0.925f, -1.591f)
                    curveToRelative(0.139f, -0.273f, 0.463f, -0.455f, 0.787f, -0.455f)
                    curveToRelative(0.138f, 0f, 0.323f, 0.046f, 0.462f, 0.137f)
                    lineToRelative(0.37f, 0.227f)
                    curveToRelative(0.067f, -0.044f, 0.144f, -0.087f, 0.221f, -0.13f)
                    lineToRelative(0.009f, -0.005f)
                    curveToRelative(0.081f, -0.046f, 0.163f, -0.092f, 0.233f, -0.138f)
                    verticalLineToRelative(-0.409f)
                    curveToRelative(0f, -0.5f, 0.416f, -0.909f, 0.925f, -0.909f)
                    // The two arcs of radius 2 move by -4 and then +4 in x, forming a full circle
                    // of diameter 4. Under EvenOdd this circle becomes a hole in the notched
                    // shape.
                    moveToRelative(2.925f, 5f)
                    arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
                    arcToRelative(2f, 2f, 0f, false, true, 4f, 0f)
                }
                addPath(secondPathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { filterSettings = it }
        }

    /**
     * Cache for CommentWarningSettings.
     */
    @JvmField
    var commentWarningSettings: ImageVector? = null
    /**
     * Builds two EvenOdd paths, a speech-bubble outline and a notched shape with a round hole, and
     * caches them.
     */
    val CommentWarningSettings: ImageVector
        get() {
            commentWarningSettings?.let { return it }

            return ImageVector.Builder(
                name = "Filled.CommentWarningSettings",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The bubble starts at (20, 2), curves to (22, 4) and drops to y 12.727. Arcs then
                // bend around to the left before the tail line reaches (5, 23), rises to (5, 18),
                // and the left side and top close back.
                val pathBuilder = PathBuilders.startPath(20f, 2f).apply {
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    verticalLineToRelative(8.727f)
                    arcToRelative(2.77f, 2.77f, 0f, false, false, -1.537f, -0.65f)
                    arcToRelative(2.84f, 2.84f, 0f, false, false, -2.257f, -1.125f)
                    lineTo(16.54f, 10.952f)
                    arcToRelative(2.84f, 2.84f, 0f, false, false, -2.259f, 1.125f)
                    curveToRelative(-0.844f, 0.081f, -1.704f, 0.552f, -2.177f, 1.396f)
                    horizontalLineToRelative(-0.002f)
                    lineToRelative(-0.832f, 1.438f)
                    arcToRelative(2.75f, 2.75f, 0f, false, false, -0.146f, 2.541f)
                    curveToRelative(-0.166f, 0.363f, -0.256f, 0.76f, -0.253f, 1.166f)
                    lineTo(5f, 23f)
                    verticalLineToRelative(-5f)
                    lineTo(4f, 18f)
                    curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                    lineTo(2f, 4f)
                    curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    close()
                    // The mark inside the bubble starts at (10.523, 10), goes down 2 and right 2
                    // to (12.523, 12), then passes through appendNotch, a line to (10.523, 9) and
                    // appendCap. EvenOdd makes it a hole.
                    moveTo(10.523f, 10f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(2f)
                    PathSegments.appendNotch(this, -2f, 10.523f, 5.5f)
                    lineTo(10.523f, 9f)
                    PathSegments.appendCap(this, 2f, 12.523f, 5.5f)
                }
                addPath(pathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The notched shape repeats the one in FilterSettings at a smaller scale. For
                // example, the first arc here has radius 0.83 against 0.92 there, and the flat
                // step is 1.665 against 1.85.
                val secondPathBuilder = PathBuilders.startPathWithStep(16.063f, 12.952f, 1.665f).apply {
                    arcToRelative(0.83f, 0.83f, 0f, false, true, 0.833f, 0.823f)
                    verticalLineToRelative(0.37f)
                    curveToRelative(0.166f, 0.082f, 0.29f, 0.164f, 0.415f, 0.245f)
                    lineToRelative(0.001f, 0.002f)
                    lineToRelative(0.334f, -0.206f)
                    arcToRelative(0.8f, 0.8f, 0f, false, true, 0.416f, -0.123f)
                    curveToRelative(0.291f, 0f, 0.541f, 0.164f, 0.708f, 0.411f)
                    lineToRelative(0.832f, 1.44f)
                    curveToRelative(0.25f, 0.37f, 0.125f, 0.863f, -0.291f, 1.11f)
                    lineToRelative(-0.333f, 0.206f)
                    verticalLineToRelative(0.493f)
                    lineToRelative(0.333f, 0.206f)
                    curveToRelative(0.375f, 0.205f, 0.541f, 0.699f, 0.291f, 1.11f)
                    lineToRelative(-0.832f, 1.44f)
                    curveToRelative(-0.125f, 0.246f, -0.417f, 0.41f, -0.708f, 0.41f)
                    arcToRelative(0.8f, 0.8f, 0f, false, true, -0.416f, -0.123f)
                    lineToRelative(-0.334f, -0.205f)
                    curveToRelative(-0.061f, 0.04f, -0.134f, 0.081f, -0.206f, 0.122f)
                    curveToRelative(-0.073f, 0.042f, -0.147f, 0.083f, -0.21f, 0.124f)
                    verticalLineToRelative(0.37f)
                    arcToRelative(0.83f, 0.83f, 0f, false, true, -0.833f, 0.823f)
                    horizontalLineToRelative(-1.665f)
                    arcToRelative(0.83f, 0.83f, 0f, false, true, -0.833f, -0.823f)
                    verticalLineToRelative(-0.37f)
                    arcToRelative(3f, 3f, 0f, false, true, -0.171f, -0.092f)
                    curveToRelative(-0.087f, -0.05f, -0.163f, -0.1f, -0.24f, -0.151f)
                    lineToRelative(-0.005f, -0.003f)
                    lineToRelative(-0.334f, 0.164f)
                    arcToRelative(0.8f, 0.8f, 0f, false, true, -0.416f, 0.123f)
                    curveToRelative(-0.291f, 0f, -0.541f, -0.164f, -0.708f, -0.41f)
                    lineToRelative(-0.832f, -1.44f)
                    curveToRelative(-0.25f, -0.37f, -0.125f, -0.864f, 0.291f, -1.11f)
                    lineToRelative(0.333f, -0.165f)
                    verticalLineToRelative(-0.493f)
                    lineToRelative(-0.333f, -0.206f)
                    arcToRelative(0.79f, 0.79f, 0f, false, true, -0.291f, -1.11f)
                    lineToRelative(0.832f, -1.44f)
                    curveToRelative(0.125f, -0.247f, 0.417f, -0.411f, 0.708f, -0.411f)
                    arcToRelative(0.8f, 0.8f, 0f, false, true, 0.416f, 0.123f)
                    lineToRelative(0.334f, 0.206f)
                    curveToRelative(0.06f, -0.04f, 0.129f, -0.079f, 0.198f, -0.118f)
                    lineToRelative(0.008f, -0.005f)
                    curveToRelative(0.074f, -0.041f, 0.147f, -0.082f, 0.21f, -0.124f)
                    verticalLineToRelative(-0.37f)
                    arcToRelative(0.83f, 0.83f, 0f, false, true, 0.833f, -0.823f)
                    // The relative move steps 2.633 right and 4.524 down from where the outline
                    // ended. The four curves then trace a closed round shape with radii 1.8 and
                    // 1.81, which EvenOdd leaves unfilled.
                    moveToRelative(2.633f, 4.524f)
                    curveToRelative(0f, 1f, -0.806f, 1.81f, -1.8f, 1.81f)
                    curveToRelative(-0.995f, 0f, -1.8f, -0.81f, -1.8f, -1.81f)
                    reflectiveCurveToRelative(0.805f, -1.81f, 1.8f, -1.81f)
                    curveToRelative(0.994f, 0f, 1.8f, 0.81f, 1.8f, 1.81f)
                }
                addPath(secondPathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { commentWarningSettings = it }
        }

    /**
     * Cache for ArrowBackwards.
     */
    @JvmField
    var arrowBackwards: ImageVector? = null
    /**
     * Builds one EvenOdd path from explicit lines only and caches it.
     */
    val ArrowBackwards: ImageVector
        get() {
            arrowBackwards?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ArrowBackwards",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                val pathBuilder = PathBuilder().apply {
                    // Traced points: (20, 11), (7.83, 11), (12.83, 6), (11.41, 4.59), (4, 12),
                    // (11.41, 19.41), (12.83, 18), (7.83, 13), (20, 13), then close() back to (20,
                    // 11). The outline comes to a point at (4, 12).
                    moveTo(20f, 11f)
                    horizontalLineTo(7.83f)
                    lineToRelative(5f, -5f)
                    lineToRelative(-1.42f, -1.41f)
                    lineTo(4f, 12f)
                    lineToRelative(7.41f, 7.41f)
                    lineTo(12.83f, 18f)
                    lineToRelative(-5f, -5f)
                    horizontalLineTo(20f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { arrowBackwards = it }
        }

    /**
     * Cache for ChatRecommendation.
     */
    @JvmField
    var chatRecommendation: ImageVector? = null
    /**
     * Builds one EvenOdd path of a bubble with a polygon cut out of it, and caches it.
     */
    val ChatRecommendation: ImageVector
        get() {
            chatRecommendation?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ChatRecommendation",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The bubble's corners are arcs of radius 1.91, for example from (20.095, 2) to
                // (22, 3.905). The bottom runs left 8.857, and the tail drops to (4.858, 22) and
                // rises 4.762.
                val pathBuilder = PathBuilders.startPath(20.095f, 2f).apply {
                    arcTo(1.91f, 1.91f, 0f, false, true, 22f, 3.905f)
                    verticalLineToRelative(11.428f)
                    arcToRelative(1.91f, 1.91f, 0f, false, true, -1.905f, 1.905f)
                    horizontalLineToRelative(-8.857f)
                    lineTo(4.858f, 22f)
                    verticalLineToRelative(-4.762f)
                    horizontalLineToRelative(-0.953f)
                    arcTo(1.91f, 1.91f, 0f, false, true, 2f, 15.333f)
                    verticalLineTo(3.905f)
                    arcTo(1.91f, 1.91f, 0f, false, true, 3.905f, 2f)
                    close()
                    // The polygon starts at (10.7, 8.075) and alternates relative and absolute
                    // lines around (12, 12.062). appendClosingSegments finishes it with -3.338,
                    // -0.275, 12 and 5, and EvenOdd leaves it unfilled inside the bubble.
                    moveTo(10.7f, 8.075f)
                    lineToRelative(-3.338f, 0.275f)
                    lineToRelative(2.537f, 2.2f)
                    lineToRelative(-0.761f, 3.25f)
                    lineTo(12f, 12.062f)
                    lineToRelative(2.862f, 1.738f)
                    lineToRelative(-0.762f, -3.25f)
                    lineToRelative(2.538f, -2.2f)
                    SettingsUtils.appendClosingSegments(this, -3.338f, -0.275f, 12f, 5f)
                }
                addPath(pathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { chatRecommendation = it }
        }

    /**
     * Cache for ActiveTestStrips.
     */
    @JvmField
    var activeTestStrips: ImageVector? = null
    /**
     * Builds a NonZero drop shape from raw nodes and an EvenOdd box with holes, and caches them.
     */
    val ActiveTestStrips: ImageVector
        get() {
            activeTestStrips?.let { return it }

            return ImageVector.Builder(
                name = "Filled.ActiveTestStrips",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced nodes: (18, 2), a reflective curve to (16, 6), an arc of radius 2 to (20,
                // 6), and a curve back to (18, 2). The list has no Close, because filling joins
                // the end to the start anyway.
                val nodes = ArrayList<PathNode>(32)
                nodes.add(PathNode.MoveTo(18f, 2f))
                nodes.add(PathNode.RelativeReflectiveCurveTo(-2f, 2f, -2f, 4f))
                nodes.add(PathNode.RelativeArcTo(2f, 2f, 0f, true, false, 4f, 0f))
                nodes.add(PathNode.RelativeCurveTo(0f, -2f, -2f, -4f, -2f, -4f))
                addPath(nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The box spans (2, 10) to (22, 22) with corner arcs of radius 1. For example, it
                // goes from (2, 11) to (3, 10), then right 18 to (21, 10).
                val pathBuilder = PathBuilders.startPath(2f, 11f).apply {
                    arcToRelative(1f, 1f, 0f, false, true, 1f, -1f)
                    horizontalLineToRelative(18f)
                    arcToRelative(1f, 1f, 0f, false, true, 1f, 1f)
                    verticalLineToRelative(10f)
                    arcToRelative(1f, 1f, 0f, false, true, -1f, 1f)
                    lineTo(3f, 22f)
                    arcToRelative(1f, 1f, 0f, false, true, -1f, -1f)
                    close()
                    // Two arcs of radius 2, moving by -4 and then +4 in x from (11, 16), give a
                    // circle around (9, 16). The chain helper and the -6 horizontal then form a
                    // second closed hole.
                    moveTo(11f, 16f)
                    arcToRelative(2f, 2f, 0f, true, true, -4f, 0f)
                    arcToRelative(2f, 2f, 0f, false, true, 4f, 0f)
                    PathBuilders.appendSegmentChain(this, 3f, 4f, 6f, -8f)
                    horizontalLineToRelative(-6f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { activeTestStrips = it }
        }

    /**
     * Cache for CaretBackwards.
     */
    @JvmField
    var caretBackwards: ImageVector? = null
    /**
     * Builds one EvenOdd path from three raw node steps and caches it.
     */
    val CaretBackwards: ImageVector
        get() {
            caretBackwards?.let { return it }

            return ImageVector.Builder(
                name = "Filled.CaretBackwards",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                val nodes = ArrayList<PathNode>(32)
                // A relative move as the first node counts from the origin, so it lands at (14.5,
                // 7). The relative line then reaches (9.5, 12).
                nodes.add(PathNode.RelativeMoveTo(14.5f, 7f))
                nodes.add(PathNode.RelativeLineTo(-5f, 5f))
                // addFinalNodes continues from (9.5, 12) with 5 and 5. Close returns to (14.5, 7).
                PathBuilders.addFinalNodes(5f, 5f, nodes)
                nodes.add(PathNode.Close)
                addPath(nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { caretBackwards = it }
        }

    /**
     * Cache for DoorLockControl.
     */
    @JvmField
    var doorLockControl: ImageVector? = null
    /**
     * Builds a small NonZero disc and an EvenOdd frame with a ring, and caches them.
     */
    val DoorLockControl: ImageVector
        get() {
            doorLockControl?.let { return it }

            return ImageVector.Builder(
                name = "Filled.DoorLockControl",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The points go around (9, 12) at roughly radius 1: (9.713, 12.713), (9, 13),
                // (8.287, 12.713), (8, 12), (8.287, 11.287), (9, 11), (9.713, 11.287), (10, 12)
                // and back to (9.713, 12.713).
                val pathBuilder = PathBuilders.startPath(9.713f, 12.713f).apply {
                    arcTo(0.97f, 0.97f, 0f, false, true, 9f, 13f)
                    arcToRelative(0.97f, 0.97f, 0f, false, true, -0.713f, -0.287f)
                    arcTo(0.97f, 0.97f, 0f, false, true, 8f, 12f)
                    quadToRelative(0f, -0.424f, 0.287f, -0.713f)
                    arcTo(0.97f, 0.97f, 0f, false, true, 9f, 11f)
                    quadToRelative(0.424f, 0f, 0.713f, 0.287f)
                    quadToRelative(0.287f, 0.288f, 0.287f, 0.713f)
                    quadToRelative(0f, 0.424f, -0.287f, 0.713f)
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The frame runs from (2.588, 4.588) around the rectangle from x 2 to x 22 and y 4
                // to y 20, with quadratics and arcs at the corners. For example, it reaches (4,
                // 20) before the 16 unit bottom edge.
                val secondPathBuilder = PathBuilders.startPath(2.588f, 4.588f).apply {
                    arcTo(1.93f, 1.93f, 0f, false, false, 2f, 6f)
                    verticalLineToRelative(12f)
                    quadToRelative(0f, 0.824f, 0.587f, 1.413f)
                    quadTo(3.176f, 20f, 4f, 20f)
                    horizontalLineToRelative(16f)
                    quadToRelative(0.824f, 0f, 1.413f, -0.587f)
                    quadTo(22f, 18.825f, 22f, 18f)
                    verticalLineTo(6f)
                    arcToRelative(2f, 2f, 0f, false, false, -2f, -2f)
                    horizontalLineTo(4f)
                    quadToRelative(-0.824f, 0f, -1.412f, 0.588f)
                    // The relative move counts from (2.588, 4.588), so it lands at (6.875,
                    // 14.125). The final quadratic returns there from (6, 12), closing a ring of
                    // radius 3 around (9, 12) that holds the disc of the first path.
                    moveToRelative(4.287f, 9.537f)
                    arcTo(2.9f, 2.9f, 0f, false, false, 9f, 15f)
                    quadToRelative(0.95f, 0f, 1.725f, -0.562f)
                    arcTo(3.23f, 3.23f, 0f, false, false, 11.85f, 13f)
                    // These two helpers get 2.65, 2, 2, -2 and then 18, -2, -6.15. The arcs after
                    // them resume from wherever the second one stops.
                    PathBuilders.appendSegmentRun(this, 2.65f, 2f, 2f, -2f)
                    PathBuilders.appendSegmentTriple(this, 18f, -2f, -6.15f)
                    arcToRelative(3.23f, 3.23f, 0f, false, false, -1.125f, -1.437f)
                    arcTo(2.87f, 2.87f, 0f, false, false, 9f, 9f)
                    quadToRelative(-1.25f, 0f, -2.125f, 0.875f)
                    arcTo(2.9f, 2.9f, 0f, false, false, 6f, 12f)
                    quadToRelative(0f, 1.25f, 0.875f, 2.125f)
                }
                addPath(secondPathBuilder.nodes, PathFillType.EvenOdd, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { doorLockControl = it }
        }

    /**
     * Cache for FaceIdIOs.
     */
    @JvmField
    var faceIdIOs: ImageVector? = null
    /**
     * Builds two NonZero paths from rounded strokes and caches them.
     */
    val FaceIdIOs: ImageVector
        get() {
            faceIdIOs?.let { return it }

            return ImageVector.Builder(
                name = "Filled.FaceIdIOs",
                defaultWidth = 24f.dp,
                defaultHeight = 24f.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Each small pill is 2 wide and 3 tall, with radius-1 curve ends. The first runs
                // from (8, 8) down to y 11 and back. The relative move of (8, 3) then lands on
                // (16, 11) for the second pill.
                val pathBuilder = PathBuilders.startPath(8f, 8f).apply {
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(1f)
                    curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                    verticalLineTo(9f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    moveToRelative(8f, 3f)
                    curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    verticalLineTo(9f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(1f)
                    curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    // The curved band starts 0.78 right of (16, 11), at (16.78, 15.6). Its arcs
                    // and reflective curves run to the far side and back before close().
                    moveToRelative(0.78f, 4.6f)
                    arcToRelative(1f, 1f, 0f, false, false, -0.542f, -1.57f)
                    arcToRelative(0.995f, 0.995f, 0f, false, false, -1.048f, 0.37f)
                    arcToRelative(3.96f, 3.96f, 0f, false, true, -6.36f, 0f)
                    curveToRelative(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f)
                    reflectiveCurveToRelative(-0.53f, 0.96f, -0.19f, 1.4f)
                    curveToRelative(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f)
                    reflectiveCurveToRelative(3.62f, -0.87f, 4.78f, -2.4f)
                    close()
                }
                addPath(pathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
                // The first subpath starts at (11, 14) and rises to y 9.01 through rounded joints
                // before close(). The later subpaths are four corner brackets, each a 3 unit leg
                // pair with radius-1 rounding.
                val secondPathBuilder = PathBuilders.startPath(11f, 14f).apply {
                    curveToRelative(0.26f, 0f, 0.51f, -0.1f, 0.71f, -0.29f)
                    lineToRelative(0.41f, -0.41f)
                    curveToRelative(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f)
                    verticalLineTo(9.01f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(2.17f)
                    curveToRelative(0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f)
                    lineToRelative(-0.41f, 0.41f)
                    arcToRelative(0.996f, 0.996f, 0f, false, false, 0.71f, 1.7f)
                    close()
                    moveTo(4f, 9f)
                    curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    verticalLineTo(5f)
                    horizontalLineToRelative(3f)
                    curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                    horizontalLineTo(4f)
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(4f)
                    curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    moveToRelative(4f, 10f)
                    horizontalLineTo(5f)
                    verticalLineToRelative(-3f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(4f)
                    curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    horizontalLineToRelative(4f)
                    curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                    moveToRelative(12f, -4f)
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(-3f)
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                    horizontalLineToRelative(4f)
                    curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    verticalLineToRelative(-4f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    // The relative move counts from (20, 15), where the previous bracket ended, so
                    // it lands on (20, 3) for the top right bracket.
                    moveToRelative(0f, -12f)
                    horizontalLineToRelative(-4f)
                    curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(3f)
                    curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
                    verticalLineTo(4f)
                    curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                }
                addPath(secondPathBuilder.nodes, PathFillType.NonZero, fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
            }.build().also { faceIdIOs = it }
        }

    /**
     * logInfo and logError run their tasks only while this is non-null. Nothing in this object
     * assigns it, so it stays null until set from outside.
     */
    @JvmField
    var sdkLogger: NovoSdkLogger? = null

    @JvmField
    var debugLogger: NovoSdkLogger? = null

    /**
     * Reads the theme's anchor offset in dp, rounds it to whole pixels for the current density,
     * and keeps one AnchorPositionProvider per pixel value. For example, 8 dp at density 2.625 is
     * 21 px. A density or offset change that leaves the rounded pixels the same keeps the existing
     * provider.
     */
    @Composable
    fun rememberAnchorPositionProvider(): AnchorPositionProvider {
        val anchorOffset = LocalJelloDimens.current.anchorOffset
        val anchorOffsetPx = with(LocalDensity.current) { anchorOffset.roundToPx() }
        return remember(anchorOffsetPx) { AnchorPositionProvider(anchorOffsetPx) }
    }

    /**
     * True only when the reference is a constructor, as decided by isConstructor, and t().k()
     * reports isAnnotation. The && stops before t() is called for anything that is not a
     * constructor.
     */
    val k3_2<*>.isAnnotationConstructor: Boolean
        get() = isConstructor && t().k().isAnnotation

    /**
     * Compares by identity against Kotlin's NO_RECEIVER sentinel, so any other object returned by
     * B(), even one equal to it, counts as bound.
     */
    val k3_2<*>.isBound: Boolean
        get() = B() !== CallableReference.NO_RECEIVER

    /**
     * "<init>" is the JVM's name for a constructor, so only references carrying that exact name
     * count.
     */
    val k3_2<*>.isConstructor: Boolean
        get() = name == "<init>"

    /**
     * Only CLIENT_DELETED maps to DELETED. PRISTINE, DIRTY and CONFLICT all map to EXISTING. The
     * when has no else branch, so adding a new ClientDataPointState constant breaks compilation
     * until it is mapped here.
     */
    fun toSyncState(clientDataPointState: ClientDataPointState): SyncState =
        when (clientDataPointState) {
            ClientDataPointState.CLIENT_DELETED -> SyncState.DELETED
            ClientDataPointState.PRISTINE,
            ClientDataPointState.DIRTY,
            ClientDataPointState.CONFLICT -> SyncState.EXISTING
        }

    /**
     * Resolves the class name from c and reads each entry of d into a name-to-value map. Entries
     * whose value reads as null are dropped. If two entries resolve to the same name, toMap keeps
     * the later one.
     */
    fun pw.i_2.readAnnotation(strings: rw.g_2): zv.u_2 {
        val className = strings.getClassName(c)
        // readAnnotationArgument can call back into this function for nested annotations (index
        // 12), so a nested annotation is read through the same path.
        val arguments = d.mapNotNull { argument ->
            argument.d.readAnnotationArgument(strings)?.let { value ->
                strings.getString(argument.c) to value
            }
        }.toMap()
        // An annotation whose arguments are all dropped or absent still yields a result, with an
        // empty map.
        return zv.u_2(className, arguments)
    }

    /**
     * Chooses a branch from the switch-map index of c's ordinal. When rw.e_2.S.d(m) holds, only
     * indices 1 to 4 are accepted, wrapped in separate result types, and any other index,
     * including -1, throws. Otherwise -1 gives null, 1 to 13 give typed values, and any other
     * index throws NoWhenBranchMatchedException.
     */
    fun pw.f_2.readAnnotationArgument(strings: rw.g_2): zv.o0_2? {
        // Position of the value type in the branch order below, -1 when the type is missing
        val typeIndex = c?.let { aw.k.`$SwitchMap$pw$e_2`[it.ordinal] } ?: -1
        if (rw.e_2.S.d(m)) {
            return when (typeIndex) {
                // toInt().toByte() keeps only the low 8 bits, so d = 200 gives -56. The short
                // branch keeps the low 16 bits in the same way, so 40000 gives -25536.
                1 -> zv.k0_2(d.toInt().toByte())
                2 -> zv.n0_2(d.toInt().toShort())
                3 -> zv.l0_2(d.toInt())
                4 -> zv.m0_2(d)
                else -> throw IllegalStateException("Cannot read value of unsigned type: $c")
            }
        }
        return when (typeIndex) {
            -1 -> null
            1 -> zv.z_2(d.toInt().toByte())
            2 -> zv.i0_2(d.toInt().toShort())
            3 -> zv.e0_2(d.toInt())
            4 -> zv.h0_2(d)
            5 -> zv.a0_2(d.toInt().toChar())
            6 -> zv.d0_2(e)
            7 -> zv.b0_2(f)
            // Any nonzero value of d counts as true, so 2 and -1 both read as true.
            8 -> zv.y_2(d != 0L)
            9 -> zv.j0_2(strings.getString(g))
            10 -> {
                val className = strings.getClassName(h)
                // When l is 0 only the class name is kept. Any other l, negative included, is
                // passed along with the name.
                if (l == 0) zv.f0_2(className) else zv.w_2(className, l)
            }
            11 -> zv.c0_2(strings.getClassName(h), strings.getString(i))
            12 -> zv.v_2(j.readAnnotation(strings))
            // Array elements are read recursively, and elements that read as null are dropped. An
            // array of all-missing elements therefore yields an empty list rather than null.
            13 -> zv.x_2(k.mapNotNull { element -> element.readAnnotationArgument(strings) })
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The returned brush ignores the size it is asked for and hands back the same Shader instance
     * every time. The shader therefore never adapts to the drawing area, and every user of the
     * brush shares that one object.
     */
    fun shaderBrush(shader: Shader): ShaderBrush = object : ShaderBrush() {
        override fun createShader(size: Size): Shader = shader
    }

    /**
     * Returns an absolute time in the same unit as lastEnqueueTime. The cases are checked in this
     * order: an override for periodic work, then backoff, then periodic timing, then one-time
     * work. Long.MAX_VALUE serves both as the "no override" input and as the "not scheduled"
     * result.
     */
    fun calculateNextRunTime(
        isBackedOff: Boolean,
        runAttemptCount: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelayDuration: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long
    ): Long {
        // The override is used only for periodic work. For one-time work it is ignored and the
        // checks below decide.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            // On the first period the override is returned as is. On later periods it is raised to
            // the floor. For example, lastEnqueueTime 0 with override 600000 returns 900000.
            if (periodCount != 0) {
                // Not earlier than 15 minutes after the last enqueue
                val earliestRunTime = lastEnqueueTime + 900000L
                if (nextScheduleTimeOverride < earliestRunTime) {
                    return earliestRunTime
                }
            }
            return nextScheduleTimeOverride
        }
        // Backoff is checked before periodic timing, so a backed-off periodic item follows the
        // backoff delay and not its interval.
        if (isBackedOff) {
            // Every policy other than LINEAR falls into the else branch. Linear example: a delay
            // of 30000 at attempt 3 gives 90000.
            val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                backoffDelayDuration * runAttemptCount
            } else {
                // scalb multiplies by 2 to the power runAttemptCount - 1, so 30000 at attempt 3
                // gives 120000, and attempt 0 halves it to 15000. The float step rounds delays
                // above 2^24 to nearby representable values before toLong truncates.
                Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
            }
            // The backoff delay is capped at 5 hours
            return lastEnqueueTime + if (delay > 18000000L) 18000000L else delay
        }
        // The first period counts from the enqueue time plus initialDelay. Later periods add
        // intervalDuration instead and ignore initialDelay.
        if (isPeriodic) {
            val runTime = if (periodCount == 0) {
                lastEnqueueTime + initialDelay
            } else {
                lastEnqueueTime + intervalDuration
            }
            // Flex shifts only the first period. For example, interval 3600000, flex 900000,
            // initialDelay 0 and lastEnqueueTime 1000 give 2700000 + 1000 = 2701000. When flex
            // equals the interval, runTime is returned unchanged.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + runTime
            }
            return runTime
        }
        // For one-time work, an enqueue time of -1 yields Long.MAX_VALUE instead of a time near
        // zero.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE
        }
        // For example, one-time work enqueued at 5000 with initialDelay 2000 runs at 7000.
        return lastEnqueueTime + initialDelay
    }

    /**
     * The task is created on every call but run only while sdkLogger is set. It runs synchronously
     * on the calling thread. Exceptions from it are written to Logcat and not rethrown, while
     * Throwables that are not Exceptions still propagate.
     */
    fun logInfo(tag: String?, message: String?) {
        val task = LogInfoTask(23, tag, message)
        try {
            if (sdkLogger != null) {
                task.run()
            }
        } catch (e: Exception) {
            // Failures inside the task go to Logcat under a fixed tag, so a failing logger never
            // interrupts the caller.
            Log.e("SdkLogger", "Error sending log", e)
        }
    }

    /**
     * Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For 3, -(1) is all ones, and that xor
     * 1 gives -2. For 4, -(0) xor 2 gives 2. ushr brings in zero bits, so the sign comes only from
     * the low bit.
     */
    fun decodeZigZag32(value: Int): Int = -(value and 1) xor (value ushr 1)

    /**
     * The same decoding for 64-bit values. The low bit picks the sign, and the remaining bits
     * shifted right with ushr give the magnitude, so 5 decodes to -3.
     */
    fun decodeZigZag64(value: Long): Long = -(value and 1L) xor (value ushr 1)

    /**
     * Resolves a Java class from this KType and returns a zero-length array of its component type.
     * Because Array.newInstance is used with the component class, a primitive component such as
     * int yields a primitive int[0] rather than a boxed array.
     */
    fun KType.defaultEmptyArray(): Any {
        val arrayClass = zu.a_2.C(g8.b_2.s(this))
        // A type that does not resolve to an array class throws. The message names the class by
        // its simple name.
        if (!arrayClass.isArray) {
            throw hy.e0_2(
                "Cannot instantiate the default empty array of type " + arrayClass.simpleName +
                    ", because it is not an array type"
            )
        }
        return java.lang.reflect.Array.newInstance(arrayClass.componentType, 0)
    }

    /**
     * Builds the task from 9, the tag, the message and the exception, even when logging is off. It
     * follows the same rules as logInfo: it runs only while sdkLogger is set, and Exceptions from
     * the task are sent to Logcat instead of the caller.
     */
    fun logError(tag: String?, message: String?, exception: Exception?) {
        val task = androidx.fragment.app.e_2(9, tag, message, exception)
        try {
            if (sdkLogger != null) {
                task.run()
            }
        } catch (e: Exception) {
            Log.e("SdkLogger", "Error sending log", e)
        }
    }

    /**
     * Returns B() unchanged in two cases: when the reference is a p3_2 for which l1.a_2.P reports
     * true, or when no single non-value parameter with a resolvable class exists. Otherwise it
     * returns the result of the function that l1.a_2.C builds, invoked with B().
     */
    fun k3_2<*>.unwrappedBoundReceiver(): Any? {
        val receiver = B()
        if (this is p3_2<*> && l1.a_2.P(this)) {
            return receiver
        }
        // Exactly one parameter that is not a value parameter, otherwise none
        val receiverParameter = c().singleOrNull { it.kind != KParameter.Kind.VALUE }
        val receiverType = receiverParameter?.type
        if (receiverType != null) {
            // Only a non-null result of l1.a_2.i0 for the receiver's type leads to the conversion.
            // A null result leaves the receiver untouched.
            val inlineClass = l1.a_2.i0(receiverType)
            if (inlineClass != null) {
                return l1.a_2.C(inlineClass, this).invoke(receiver)
            }
        }
        return receiver
    }

    /**
     * Returns the string b gives for this index. When a reports true for the same index, that
     * string is passed to CommonUtils.concat together with ".". readAnnotation and
     * readAnnotationArgument rely on this for every class name they read.
     */
    fun rw.g_2.getClassName(index: Int): String {
        val name = b(index)
        if (a(index)) {
            return CommonUtils.concat(".", name)
        }
        return name
    }

    /**
     * The input -1 is returned unchanged at every API level. On API 34 and above every value is
     * returned unchanged.
     */
    fun toPreApi34Value(value: Int): Int {
        if (value == -1) {
            return -1
        }
        var result = value
        // Before API 34 the values 21 to 27 are replaced by 6, 4 or 0
        if (Build.VERSION.SDK_INT < 34) {
            // Worked examples on API 33: 24 gives 4, 26 gives 6, 25 gives 0, and 20 or 28 stay as
            // they are. On API 34 the input 24 stays 24.
            when (value) {
                21, 23, 26 -> result = 6
                22, 24, 27 -> result = 4
                25 -> result = 0
            }
        }
        return result
    }
}
