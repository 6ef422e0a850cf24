/*
 * Lazily builds and caches 24 by 24 filled vector icons, and also holds a set of utility
 * functions. Each icon method traces one or two black-filled paths, using Compose's path builder
 * and shared path helpers, and stores the result in its cache field, so later calls return the
 * same ImageVector. The utilities cover unpacking PackedSize values, writing a CharSequence to an
 * ObjectOutputStream, recursively converting values into the wearable field-value messages with
 * one shared asset list, and reading theme attributes. The reflection helpers call each other:
 * javaType hands generic classes to parameterizedType, which converts every projection with
 * toJavaType, which recurses back into javaType.
 */
package app.ui.icons

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.TypedValue
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import app.compose.JelloExtendedFabContent
import app.icons2.PathHelpers
import app.layout.PackedSize
import app.picker.ContentColorLocal
import app.picker.PathStringUtils
import app.reflect.TypeParameterRef
import app.ui.binding.ButtonBinder
import app.ui.provider.ProvideContentColor
import app.ui.theme2.JelloContainerColors
import app.ui.theme2.LocalThemeValues
import app.ui.theme2.ThemeValues
import app.util.StringFormat
import com.google.android.gms.internal.wearable.c_2
import com.google.android.gms.internal.wearable.d_2
import com.google.android.gms.internal.wearable.e_2
import com.google.android.gms.internal.wearable.k
import com.google.android.gms.internal.wearable.l_2
import com.google.android.gms.internal.wearable.q_2
import com.google.android.gms.internal.wearable.r_2
import com.google.android.gms.wearable.Asset
import com.meldalio.android.companion.R
import com.meldalio.android.domain.DomainUtils
import icon.IconData
import java.io.IOException
import java.io.ObjectOutputStream
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Being an object, its cache fields live for the whole process, so a built icon is reused until
 * some caller assigns null or another vector to the matching public cache field.
 */
object IconCatalog {
    /**
     * Null until accuChekGuide() first completes; from then on it holds the vector that every
     * later call returns.
     */
    var accuChekGuideCache: ImageVector? = null
    fun accuChekGuide(): ImageVector {
        // Reads the field once into a local, so the null check and the early return see the same
        // value.
        val cached = accuChekGuideCache
        if (cached != null) return cached
        // The 24 by 24 viewport is mapped onto 24 dp, so one path unit is one dp and every
        // coordinate below lies in the 0..24 space.
        val builder = ImageVector.Builder("Filled.AccuChekGuide", 24.dp, 24.dp, 24.0f, 24.0f)
        // EvenOdd fill applies to both subpaths of this path, so the region enclosed by the second
        // contour, started by moveToRelative below, is left unfilled where it lies inside the
        // first.
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPathWithLineX(14.354f, 11.674f, -3.712f)
            node.curveToRelative(-0.783f, 0.0f, -1.417f, -0.7f, -1.417f, -1.562f)
            node.verticalLineTo(6.787f)
            node.curveToRelative(0.0f, -0.863f, 0.634f, -1.562f, 1.417f, -1.562f)
            node.horizontalLineToRelative(3.712f)
            node.curveToRelative(0.782f, 0.0f, 1.416f, 0.7f, 1.416f, 1.562f)
            node.verticalLineToRelative(3.325f)
            node.curveToRelative(0.0f, 0.863f, -0.634f, 1.562f, -1.416f, 1.562f)
            // This relative move is taken from the end of the outer contour and starts the inner
            // contour that EvenOdd turns into a gap.
            node.moveToRelative(-3.617f, -4.987f)
            node.curveToRelative(-0.05f, 0.0f, -0.09f, 0.045f, -0.09f, 0.1f)
            node.verticalLineToRelative(3.325f)
            node.curveToRelative(0.0f, 0.055f, 0.04f, 0.1f, 0.09f, 0.1f)
            node.horizontalLineToRelative(3.521f)
            node.curveToRelative(0.05f, 0.0f, 0.09f, -0.045f, 0.09f, -0.1f)
            node.verticalLineTo(6.787f)
            node.curveToRelative(0.0f, -0.055f, -0.04f, -0.1f, -0.09f, -0.1f)
            node.close()
            // A null stroke with width 0 means the path is only filled, so the Butt cap and miter
            // limit of 4 have no visible effect.
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        // The body outline, the inner contour after moveToRelative(-5.459, -18.18) and the small
        // rectangle are subpaths of one EvenOdd path, so a region covered an even number of times
        // stays unfilled.
        run {
            val fillBrush = SolidColor(Color.Black)
            val node = PathStringUtils.startPath(15.568f, 21.828f)
            node.arcToRelative(3.84f, 3.84f, 0.0f, false, false, 2.803f, -3.264f)
            node.lineToRelative(0.005f, -0.044f)
            node.lineToRelative(0.009f, -0.068f)
            node.lineToRelative(0.213f, -1.85f)
            node.curveToRelative(0.253f, -2.187f, 0.385f, -4.386f, 0.396f, -6.587f)
            node.lineToRelative(0.001f, -0.262f)
            node.lineToRelative(-0.001f, -0.46f)
            node.arcToRelative(61.0f, 61.0f, 0.0f, false, false, -0.044f, -2.026f)
            node.lineToRelative(-0.061f, -1.576f)
            node.arcTo(3.84f, 3.84f, 0.0f, false, false, 15.052f, 2.0f)
            node.lineTo(9.943f, 2.0f)
            node.arcToRelative(3.84f, 3.84f, 0.0f, false, false, -3.837f, 3.691f)
            node.lineToRelative(-0.06f, 1.576f)
            node.arcTo(61.0f, 61.0f, 0.0f, false, false, 6.0f, 9.753f)
            node.verticalLineToRelative(0.262f)
            node.curveToRelative(0.012f, 2.2f, 0.145f, 4.4f, 0.397f, 6.588f)
            node.lineToRelative(0.214f, 1.849f)
            node.lineToRelative(0.008f, 0.068f)
            node.lineToRelative(0.005f, 0.044f)
            node.arcToRelative(3.84f, 3.84f, 0.0f, false, false, 2.804f, 3.264f)
            node.curveToRelative(0.37f, 0.112f, 0.76f, 0.172f, 1.164f, 0.172f)
            node.horizontalLineToRelative(3.811f)
            node.quadToRelative(0.608f, -0.002f, 1.165f, -0.172f)
            node.moveToRelative(-5.459f, -18.18f)
            node.arcToRelative(2.36f, 2.36f, 0.0f, false, false, -2.358f, 2.269f)
            node.lineToRelative(-0.06f, 1.537f)
            node.curveToRelative(-0.114f, 2.99f, 0.0f, 5.986f, 0.343f, 8.96f)
            node.lineToRelative(0.214f, 1.849f)
            node.curveToRelative(0.089f, 0.771f, 0.543f, 1.42f, 1.178f, 1.781f)
            node.verticalLineToRelative(-0.179f)
            node.curveToRelative(0.0f, -0.869f, 0.705f, -1.573f, 1.574f, -1.573f)
            node.horizontalLineToRelative(2.996f)
            node.curveToRelative(0.869f, 0.0f, 1.573f, 0.704f, 1.573f, 1.573f)
            node.verticalLineToRelative(0.18f)
            node.arcToRelative(2.36f, 2.36f, 0.0f, false, false, 1.179f, -1.782f)
            node.lineToRelative(0.213f, -1.85f)
            node.curveToRelative(0.343f, -2.973f, 0.458f, -5.968f, 0.343f, -8.96f)
            node.lineToRelative(-0.06f, -1.536f)
            node.arcToRelative(2.36f, 2.36f, 0.0f, false, false, -2.358f, -2.27f)
            node.close()
            // A 2.846 by 0.412 rectangle from (11.075, 19.94). The two relative lines give its
            // sides, and close returns to the start.
            node.moveTo(11.075f, 19.94f)
            node.verticalLineToRelative(0.412f)
            node.horizontalLineToRelative(2.846f)
            node.verticalLineToRelative(-0.412f)
            node.close()
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        // The icon is stored before it is returned, so the second call takes the early return at
        // the top.
        val icon = builder.build()
        accuChekGuideCache = icon
        return icon
    }
    /**
     * Holds the analytics() vector after its first call; null before that.
     */
    var analyticsCache: ImageVector? = null
    fun analytics(): ImageVector {
        val cached = analyticsCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Analytics", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // The explicit commands bound a rounded square spanning 3..21 on both axes, with
            // 14-unit straight sides plus a 2-unit corner curve at each end.
            val node = PathStringUtils.startPathWithQuad(19.0f, 3.0f, 5.0f, 3.0f)
            node.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            node.verticalLineToRelative(14.0f)
            node.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            node.horizontalLineToRelative(14.0f)
            node.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            node.lineTo(21.0f, 5.0f)
            node.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            // Starts the first inner figure. The helper calls that follow extend the same node,
            // and the EvenOdd fill leaves these figures unfilled where they overlap the square.
            node.moveTo(9.0f, 17.0f)
            PathHelpers.appendQuadLineClose(node, 7.0f, 17.0f, -5.0f, 2.0f)
            DomainUtils.appendMoveLineCurve(node, 13.0f, 17.0f, -2.0f, -3.0f)
            PathStringUtils.appendCloseAndCurve(node, 2.0f, 13.0f, 12.0f, -2.0f)
            PathHelpers.appendArcLineCloseMove(node, -2.0f, 2.0f, 17.0f, 17.0f)
            PathHelpers.appendLineQuadLineClose(node, -2.0f, 15.0f, 7.0f, 2.0f)
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        analyticsCache = icon
        return icon
    }
    /**
     * Holds the ascendent() vector once built.
     */
    var ascendentCache: ImageVector? = null
    fun ascendent(): ImageVector {
        val cached = ascendentCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Ascendent", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // Builds PathNode objects directly instead of using a PathBuilder. The 32 is only the
            // list's starting capacity.
            val nodes = ArrayList<PathNode>(32)
            // As the first command, the relative move is measured from the origin, so the path
            // starts at (20.71, 6.71). The next two relative lines reach (19.29, 5.29) and then
            // (10.59, 14.0).
            nodes.add(PathNode.RelativeMoveTo(20.71f, 6.71f))
            nodes.add(PathNode.RelativeLineTo(-1.42f, -1.42f))
            nodes.add(PathNode.RelativeLineTo(-8.7f, 8.71f))
            // The horizontal and relative vertical steps reach (6, 14) and then (6, 16) before
            // ButtonBinder.appendCurve adds its nodes and the path closes.
            nodes.add(PathNode.HorizontalTo(6.0f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            ButtonBinder.appendCurve(5.41f, nodes)
            nodes.add(PathNode.Close)
            builder.addPath(nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        run {
            val fillBrush = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Traces an L shape: from (4, 20) up to (4, 2), left to (2, 2), down 18 to (2, 20), a
            // radius-2 corner arc to (4, 22), right 18 to (22, 22), up 2 to (22, 20), and close
            // back to (4, 20).
            nodes.add(PathNode.MoveTo(4.0f, 20.0f))
            nodes.add(PathNode.VerticalTo(2.0f))
            nodes.add(PathNode.HorizontalTo(2.0f))
            nodes.add(PathNode.RelativeVerticalTo(18.0f))
            nodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(18.0f))
            nodes.add(PathNode.RelativeVerticalTo(-2.0f))
            nodes.add(PathNode.Close)
            builder.addPath(nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        ascendentCache = icon
        return icon
    }
    /**
     * Holds the batteryHalf() vector once built.
     */
    var batteryHalfCache: ImageVector? = null
    fun batteryHalf(): ImageVector {
        val cached = batteryHalfCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.BatteryHalf", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // A plain PathBuilder, so every command up to PathHelpers.appendTailCurve is explicit.
            val node = PathBuilder()
            // From (16, 4) the path goes left 1, up to y 2, left to x 9, down 2 and left to x 8,
            // forming the terminal from x 9 to 15. Radius-2 arcs then round a body from x 6 to 18
            // and y 4 to 22, ending back at (16, 4).
            node.moveTo(16.0f, 4.0f)
            node.horizontalLineToRelative(-1.0f)
            node.verticalLineTo(2.0f)
            node.horizontalLineTo(9.0f)
            node.verticalLineToRelative(2.0f)
            node.horizontalLineTo(8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
            node.verticalLineToRelative(14.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
            node.horizontalLineToRelative(8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
            node.verticalLineTo(6.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
            // Continues from (16, 4), where the last arc ends. After the helper's nodes, an 8-unit
            // horizontal step and close finish this figure inside the body.
            PathHelpers.appendTailCurve(node, 0.0f, 8.0f, 8.0f, 6.0f)
            node.horizontalLineToRelative(8.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        batteryHalfCache = icon
        return icon
    }
    /**
     * Holds the breakfast() vector once built.
     */
    var breakfastCache: ImageVector? = null
    fun breakfast(): ImageVector {
        val cached = breakfastCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Breakfast", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // Each moveTo begins a further subpath in the same node, and the single NonZero
            // addPath below fills all of them together.
            val node = PathHelpers.createMoveLineArcLine(13.0f, 2.0f, -2.0f, 3.798f, 2.0f)
            node.moveTo(8.266f, 6.913f)
            node.lineTo(5.97f, 4.522f)
            PathHelpers.appendQuadCubicClose(node, 4.547f, 5.995f, 2.417f, 2.32f)
            node.moveTo(19.479f, 5.97f)
            node.lineToRelative(-1.473f, -1.423f)
            DomainUtils.appendRelativeLinesClosed(node, -2.322f, 2.417f, 1.403f, 1.302f)
            node.moveTo(5.798f, 11.0f)
            PathHelpers.appendQuadLineClose(node, 2.0f, 11.0f, 2.0f, 3.798f)
            DomainUtils.appendMoveLineCurve(node, 16.5f, 21.5f, 1.0f, -4.0f)
            node.quadToRelative(0.625f, 0.0f, 1.063f, -0.437f)
            node.quadTo(19.0f, 16.625f, 19.0f, 16.0f)
            PathStringUtils.appendAlternatingLinesReversed(node, -3.0f, -1.0f, 3.0f, -0.5f)
            PathStringUtils.appendAlternatingLines(node, -3.0f, -1.0f, 3.0f)
            PathHelpers.appendRelativeLinePair(node, 16.0f, 16.0f, -3.0f, -1.0f)
            node.verticalLineToRelative(3.0f)
            node.quadToRelative(0.0f, 0.625f, 0.438f, 1.063f)
            node.quadToRelative(0.437f, 0.437f, 1.062f, 0.437f)
            PathHelpers.appendCloseMoveLine(node, 21.0f, 21.5f, 1.0f)
            node.lineTo(22.0f, 13.0f)
            node.quadToRelative(-0.824f, 0.0f, -1.413f, 0.588f)
            node.arcTo(1.93f, 1.93f, 0.0f, false, false, 20.0f, 15.0f)
            PathHelpers.appendArcLineCloseMove(node, 3.0f, 1.0f, 10.268f, 13.0f)
            // The chord is √(3.465² + 2²) ≈ 4, twice the radius, so this radius-2 arc is a half
            // circle. After a 2.141 step, the radius-4.002 arc returns by (-7.748, 2) and the
            // figure closes.
            node.arcToRelative(2.0f, 2.0f, 0.0f, true, true, 3.465f, -2.0f)
            node.horizontalLineToRelative(2.141f)
            node.arcToRelative(4.002f, 4.002f, 0.0f, false, false, -7.748f, 2.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        breakfastCache = icon
        return icon
    }
    /**
     * Holds the cap() vector once built.
     */
    var capCache: ImageVector? = null
    fun cap(): ImageVector {
        val cached = capCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Cap", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // The explicit part of the outline includes lineTo(20, 4) and a 2-unit corner curve
            // back up to (18, 2), where the outer contour ends.
            val node = PathStringUtils.startPathWithQuad(18.0f, 2.0f, 6.0f, 2.0f)
            node.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            node.verticalLineToRelative(4.0f)
            node.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            PathHelpers.appendLineArcQuad(node, 1.0f, 2.0f, 5.0f, 12.0f)
            PathStringUtils.appendAlternatingLines(node, 2.0f, 2.0f, 2.0f)
            PathHelpers.appendRelativeLinePair(node, 5.0f, 16.0f, 2.0f, 2.0f)
            node.verticalLineToRelative(2.0f)
            node.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            node.horizontalLineToRelative(6.0f)
            node.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            PathStringUtils.appendAlternatingLinesReversed(node, -2.0f, 2.0f, -2.0f, -2.0f)
            PathStringUtils.appendAlternatingLinesReversed(node, -2.0f, 2.0f, -2.0f, -2.0f)
            node.verticalLineToRelative(-2.0f)
            node.horizontalLineToRelative(1.0f)
            node.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            node.lineTo(20.0f, 4.0f)
            node.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            // From (18, 2), moveToRelative(-3, 18) lands on (15, 20). This is the first of three
            // subpaths starting at x 15 with y 20, 16 and 12, and each is finished by the same
            // helper call with only the y changed.
            node.moveToRelative(-3.0f, 18.0f)
            PathHelpers.appendQuadLineClose(node, 9.0f, 20.0f, -2.0f, 6.0f)
            node.moveTo(15.0f, 16.0f)
            PathHelpers.appendQuadLineClose(node, 9.0f, 16.0f, -2.0f, 6.0f)
            node.moveTo(15.0f, 12.0f)
            PathHelpers.appendQuadLineClose(node, 9.0f, 12.0f, -2.0f, 6.0f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        capCache = icon
        return icon
    }
    /**
     * Holds the cgmPatch() vector once built.
     */
    var cgmPatchCache: ImageVector? = null
    fun cgmPatch(): ImageVector {
        val cached = cgmPatchCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.CgmPatch", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPath(12.0f, 2.0f)
            // Three quarters of a radius-10 circle about (12, 12). curveTo reaches (2, 12), and
            // each reflective curve mirrors the previous control point to continue smoothly
            // through (12, 22) and (22, 12).
            node.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
            node.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
            node.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
            // The last quarter is replaced by a tiny step, a radius-1 arc to (21.707, 11.292), a
            // straight diagonal to (12.707, 2.293) and another radius-1 arc to (12, 2). This
            // flattens the upper right side.
            node.lineToRelative(-0.001f, -0.001f)
            node.arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.292f, -0.707f)
            node.lineToRelative(-9.0f, -8.999f)
            node.arcTo(1.0f, 1.0f, 0.0f, false, false, 12.0f, 2.0f)
            // Moves from (12, 2) to (12, 10). Two radius-2 arcs to (12, 14) and back draw a circle
            // about (12, 12), which EvenOdd leaves unfilled inside the body.
            node.moveToRelative(0.0f, 8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, true, true, 0.0f, 4.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.0f, -4.0f)
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        cgmPatchCache = icon
        return icon
    }
    /**
     * Holds the circleError() vector once built.
     */
    var circleErrorCache: ImageVector? = null
    fun circleError(): ImageVector {
        val cached = circleErrorCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.CircleError", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // Starts at (12, 17), the bottom of a dot of radius about 1 centred on (12, 16). Quads
            // and arcs carry the path through (13, 16), (12, 15) and (11, 16) and back to (12,
            // 17).
            val node = PathStringUtils.startPath(12.0f, 17.0f)
            node.quadToRelative(0.424f, 0.0f, 0.713f, -0.288f)
            node.arcTo(0.97f, 0.97f, 0.0f, false, false, 13.0f, 16.0f)
            node.arcToRelative(0.97f, 0.97f, 0.0f, false, false, -0.287f, -0.713f)
            node.arcTo(0.97f, 0.97f, 0.0f, false, false, 12.0f, 15.0f)
            node.arcToRelative(0.97f, 0.97f, 0.0f, false, false, -0.713f, 0.287f)
            node.arcTo(0.97f, 0.97f, 0.0f, false, false, 11.0f, 16.0f)
            node.quadToRelative(0.0f, 0.424f, 0.287f, 0.712f)
            node.quadToRelative(0.288f, 0.288f, 0.713f, 0.288f)
            // Moves from the dot's start at (12, 17) to (11, 13), where the helper continues with
            // the next subpath.
            node.moveToRelative(-1.0f, -4.0f)
            PathHelpers.appendLineQuadLineClose(node, 2.0f, 13.0f, 7.0f, -2.0f)
            // The ring runs from (12, 22) through (2, 12), (12, 2) and (22, 12) back to (12, 22)
            // as a radius-10 outline of arcs and quads. Under NonZero fill, the other subpaths
            // show as gaps only where they wind opposite to it.
            node.moveTo(12.0f, 22.0f)
            node.arcToRelative(9.7f, 9.7f, 0.0f, false, true, -3.9f, -0.788f)
            node.arcToRelative(10.1f, 10.1f, 0.0f, false, true, -3.175f, -2.137f)
            node.quadToRelative(-1.35f, -1.35f, -2.137f, -3.175f)
            node.arcTo(9.7f, 9.7f, 0.0f, false, true, 2.0f, 12.0f)
            node.quadToRelative(0.0f, -2.075f, 0.788f, -3.9f)
            node.arcToRelative(10.1f, 10.1f, 0.0f, false, true, 2.137f, -3.175f)
            node.quadToRelative(1.35f, -1.35f, 3.175f, -2.137f)
            node.arcTo(9.7f, 9.7f, 0.0f, false, true, 12.0f, 2.0f)
            node.quadToRelative(2.075f, 0.0f, 3.9f, 0.788f)
            node.arcToRelative(10.1f, 10.1f, 0.0f, false, true, 3.175f, 2.137f)
            node.quadToRelative(1.35f, 1.35f, 2.137f, 3.175f)
            node.arcTo(9.7f, 9.7f, 0.0f, false, true, 22.0f, 12.0f)
            node.arcToRelative(9.7f, 9.7f, 0.0f, false, true, -0.788f, 3.9f)
            node.arcToRelative(10.1f, 10.1f, 0.0f, false, true, -2.137f, 3.175f)
            node.quadToRelative(-1.35f, 1.35f, -3.175f, 2.137f)
            node.arcTo(9.7f, 9.7f, 0.0f, false, true, 12.0f, 22.0f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        circleErrorCache = icon
        return icon
    }
    /**
     * Holds the cloud() vector once built.
     */
    var cloudCache: ImageVector? = null
    fun cloud(): ImageVector {
        val cached = cloudCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Cloud", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPathWithLineX(17.946f, 19.0f, -10.8f)
            node.arcToRelative(5.0f, 5.0f, 0.0f, false, true, -1.61f, -0.261f)
            node.arcTo(5.1f, 5.1f, 0.0f, false, true, 2.0f, 13.883f)
            node.curveToRelative(0.0f, -2.586f, 1.945f, -4.733f, 4.455f, -5.07f)
            node.curveToRelative(0.945f, -2.623f, 3.854f, -4.257f, 6.8f, -3.706f)
            node.curveToRelative(1.627f, 0.308f, 3.063f, 1.25f, 3.927f, 2.586f)
            node.arcToRelative(5.43f, 5.43f, 0.0f, false, true, 0.873f, 2.932f)
            node.curveToRelative(2.19f, 0.056f, 3.945f, 1.914f, 3.945f, 4.183f)
            // Ends on the bottom edge at y 19 without a close command. A filled path is closed
            // implicitly for filling, so the outline still fills as one shape.
            node.curveTo(22.0f, 17.123f, 20.182f, 19.0f, 17.945f, 19.0f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        cloudCache = icon
        return icon
    }
    /**
     * Holds the columns() vector once built.
     */
    var columnsCache: ImageVector? = null
    fun columns(): ImageVector {
        val cached = columnsCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Columns", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = DomainUtils.createPath(15.0f, 4.0f, 9.0f, 4.0f, 16.0f)
            PathStringUtils.appendCloseAndCurve(node, 6.0f, 17.0f, 4.0f, 3.0f)
            node.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            node.verticalLineToRelative(12.0f)
            node.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            PathStringUtils.appendCloseAndMove(node, -3.0f, 7.0f, 20.0f)
            // The left part of the outline: lineTo(4, 20), a 2-unit curve to (2, 18), up to (2,
            // 6), a curve to (4, 4), then 3 units right to (7, 4) before close.
            node.lineTo(4.0f, 20.0f)
            node.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            node.lineTo(2.0f, 6.0f)
            node.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            node.horizontalLineToRelative(3.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        columnsCache = icon
        return icon
    }
    /**
     * Holds the cursor() vector once built.
     */
    var cursorCache: ImageVector? = null
    fun cursor(): ImageVector {
        val cached = cursorCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Cursor", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // Outline of an arrow. Every corner is rounded by a small arc of radius about 0.78,
            // and the straight edges between them are the relative and absolute line calls.
            val node = PathStringUtils.startPath(16.804f, 20.942f)
            node.arcToRelative(0.8f, 0.8f, 0.0f, false, false, 0.3f, 0.058f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, 0.54f, -0.242f)
            node.lineToRelative(3.125f, -3.122f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, 0.0f, -1.109f)
            node.lineToRelative(-4.798f, -4.785f)
            node.lineToRelative(3.907f, -2.599f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, 0.344f, -0.78f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, -0.547f, -0.633f)
            // An absolute line to the arrow tip at (4.048, 3.047). The arc after it turns the
            // outline around the tip and back down the left edge.
            node.lineTo(4.048f, 3.047f)
            node.arcToRelative(0.782f, 0.782f, 0.0f, false, false, -0.993f, 1.022f)
            node.lineToRelative(4.689f, 15.612f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, 0.632f, 0.546f)
            node.arcToRelative(0.78f, 0.78f, 0.0f, false, false, 0.782f, -0.343f)
            node.lineToRelative(2.602f, -3.903f)
            node.lineToRelative(4.79f, 4.793f)
            node.arcToRelative(0.8f, 0.8f, 0.0f, false, false, 0.254f, 0.168f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        cursorCache = icon
        return icon
    }
    /**
     * Holds the deviceMobile() vector once built.
     */
    var deviceMobileCache: ImageVector? = null
    fun deviceMobile(): ImageVector {
        val cached = deviceMobileCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.DeviceMobile", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // The explicit commands draw a rounded rectangle whose radius-2 corner arcs surround
            // straight sides 16 high and 8 wide, so the outline is 12 by 20 overall.
            // PathHelpers.appendTailCurve then adds the same kind of tail used by batteryHalf().
            val node = PathHelpers.createMoveQuad(16.0f, 2.0f, 8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
            node.verticalLineToRelative(16.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
            node.horizontalLineToRelative(8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
            node.verticalLineTo(4.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
            PathHelpers.appendTailCurve(node, 0.0f, 16.0f, 8.0f, 6.0f)
            node.horizontalLineToRelative(8.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        deviceMobileCache = icon
        return icon
    }
    /**
     * Holds the expandBox() vector once built.
     */
    var expandBoxCache: ImageVector? = null
    fun expandBox(): ImageVector {
        val cached = expandBoxCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.ExpandBox", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPathWithQuad(16.596f, 3.868f, 3.868f, 16.596f)
            DomainUtils.appendRelativeCurveClose(node, 1.414f, 1.414f, 18.01f, 5.282f)
            // Three parallel bars run at 45° from upper right to lower left. The middle one goes
            // from (18.01, 9.525) to (9.525, 18.01), and the short one below goes from (18.717,
            // 15.889) to (15.889, 18.717).
            node.moveTo(18.01f, 9.525f)
            node.lineTo(9.525f, 18.01f)
            DomainUtils.appendRelativeLinesClosed(node, 1.414f, 1.415f, 8.485f, -8.486f)
            node.moveTo(18.717f, 15.889f)
            node.lineTo(15.889f, 18.717f)
            PathStringUtils.closePathWithQuad(node, 17.303f, 20.132f, 20.132f, 17.303f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        expandBoxCache = icon
        return icon
    }
    /**
     * Holds the fileSearch() vector once built.
     */
    var fileSearchCache: ImageVector? = null
    fun fileSearch(): ImageVector {
        val cached = fileSearchCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.FileSearch", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // The first path uses NonZero fill; its second ring, traced from the helper's end with
            // eight quadratic segments, shows as a gap only if it winds opposite to the outer
            // ring.
            val node = PathStringUtils.startPathWithCurveXY(19.814f, 22.0f, -2.459f, -2.463f)
            node.quadToRelative(-0.414f, 0.239f, -0.87f, 0.38f)
            node.arcToRelative(3.2f, 3.2f, 0.0f, false, true, -0.955f, 0.142f)
            node.quadToRelative(-1.468f, 0.0f, -2.499f, -1.032f)
            node.quadToRelative(-1.03f, -1.032f, -1.031f, -2.501f)
            node.quadToRelative(0.0f, -1.47f, 1.032f, -2.498f)
            node.reflectiveQuadTo(15.533f, 13.0f)
            node.reflectiveQuadToRelative(2.498f, 1.028f)
            node.reflectiveQuadToRelative(1.028f, 2.497f)
            node.quadToRelative(0.0f, 0.5f, -0.142f, 0.963f)
            node.arcToRelative(4.2f, 4.2f, 0.0f, false, true, -0.38f, 0.877f)
            PathStringUtils.appendCurveCloseAndMove(node, 21.0f, 20.814f, 15.531f, 18.384f)
            node.quadToRelative(0.777f, 0.0f, 1.315f, -0.538f)
            node.quadToRelative(0.538f, -0.54f, 0.538f, -1.318f)
            node.arcToRelative(1.8f, 1.8f, 0.0f, false, false, -0.537f, -1.315f)
            node.arcToRelative(1.79f, 1.79f, 0.0f, false, false, -1.315f, -0.538f)
            node.quadToRelative(-0.777f, 0.0f, -1.317f, 0.537f)
            node.reflectiveQuadToRelative(-0.54f, 1.315f)
            node.reflectiveQuadToRelative(0.538f, 1.317f)
            node.quadToRelative(0.539f, 0.54f, 1.318f, 0.54f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        // A separate EvenOdd path, so its own overlaps cancel without affecting the first path.
        run {
            val fillBrush = SolidColor(Color.Black)
            val node = PathStringUtils.startPathWithQuad(17.4f, 7.1f, 13.0f, 2.6f)
            node.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f)
            node.horizontalLineTo(4.0f)
            node.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            node.verticalLineToRelative(16.0f)
            node.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            node.horizontalLineToRelative(6.0f)
            // At the lower right the page outline steps in: from x 10 it rises 9, turns a radius-2
            // corner to x 12, and runs 6 right to x 18 before climbing to y 8.5, leaving a notch.
            node.verticalLineToRelative(-9.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f)
            node.horizontalLineToRelative(6.0f)
            node.verticalLineTo(8.5f)
            node.curveToRelative(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f)
            // The triangle runs from (11, 9) up to (11, 4), diagonally to (16, 9), and closes
            // back. Under EvenOdd it is cut out wherever it lies inside the page outline.
            node.moveTo(11.0f, 9.0f)
            node.verticalLineTo(4.0f)
            node.lineToRelative(5.0f, 5.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        fileSearchCache = icon
        return icon
    }
    /**
     * Holds the folderCreate() vector once built.
     */
    var folderCreateCache: ImageVector? = null
    fun folderCreate(): ImageVector {
        val cached = folderCreateCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.FolderCreate", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // Top edge: from (4, 4) right 6 to (10, 4), a 2-unit diagonal to (12, 6), then 8 more
            // to (20, 6) before rounding to (22, 8). This forms the raised tab.
            val node = PathStringUtils.startPath(4.0f, 20.0f)
            node.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f)
            node.arcTo(1.93f, 1.93f, 0.0f, false, true, 2.0f, 18.0f)
            node.verticalLineTo(6.0f)
            node.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f)
            node.arcTo(1.93f, 1.93f, 0.0f, false, true, 4.0f, 4.0f)
            node.horizontalLineToRelative(6.0f)
            node.lineToRelative(2.0f, 2.0f)
            node.horizontalLineToRelative(8.0f)
            node.quadToRelative(0.824f, 0.0f, 1.413f, 0.588f)
            node.quadTo(22.0f, 7.175f, 22.0f, 8.0f)
            node.verticalLineToRelative(3.0f)
            // From (22, 11) the outline goes left 8 to (14, 11), around a radius-2 corner to (12,
            // 13) and down 7 to (12, 20). This leaves the block x 12..22, y 11..20 empty, where
            // the second path's coordinates, starting at (17, 18), lie.
            node.horizontalLineToRelative(-8.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
            node.verticalLineToRelative(7.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        run {
            val fillBrush = SolidColor(Color.Black)
            val node = PathHelpers.createPathWithLines(17.0f, 18.0f, -3.0f, -2.0f, 3.0f)
            PathStringUtils.appendAlternatingLinesReversed(node, -3.0f, 2.0f, 3.0f, 3.0f)
            PathHelpers.appendArcLineArcLineClose(node, 2.0f, -3.0f, 3.0f, -2.0f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        folderCreateCache = icon
        return icon
    }
    /**
     * Holds the handshake() vector once built.
     */
    var handshakeCache: ImageVector? = null
    fun handshake(): ImageVector {
        val cached = handshakeCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Handshake", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPath(19.659f, 4.928f)
            node.curveToRelative(-1.83f, -1.72f, -4.5f, -1.99f, -6.69f, -0.97f)
            node.curveToRelative(0.15f, 0.13f, 0.31f, 0.25f, 0.46f, 0.39f)
            node.lineToRelative(3.18f, 3.18f)
            node.curveToRelative(0.97f, 0.97f, 0.97f, 2.56f, 0.0f, 3.54f)
            node.arcToRelative(2.5f, 2.5f, 0.0f, false, true, -3.54f, 0.0f)
            node.lineToRelative(-3.18f, -3.18f)
            node.arcToRelative(0.996f, 0.996f, 0.0f, false, false, -1.41f, 0.0f)
            node.lineToRelative(-3.89f, 3.89f)
            node.curveToRelative(-0.58f, 0.59f, -0.58f, 1.53f, 0.0f, 2.12f)
            node.reflectiveCurveToRelative(1.54f, 0.59f, 2.12f, 0.0f)
            node.lineToRelative(2.65f, -2.65f)
            node.curveToRelative(0.29f, -0.29f, 0.77f, -0.29f, 1.06f, 0.0f)
            node.reflectiveCurveToRelative(0.29f, 0.77f, 0.0f, 1.06f)
            node.lineToRelative(-2.65f, 2.65f)
            node.arcToRelative(1.49f, 1.49f, 0.0f, false, false, 0.0f, 2.12f)
            node.curveToRelative(0.59f, 0.58f, 1.54f, 0.59f, 2.12f, 0.0f)
            node.lineToRelative(2.65f, -2.65f)
            node.curveToRelative(0.29f, -0.29f, 0.77f, -0.29f, 1.06f, 0.0f)
            node.reflectiveCurveToRelative(0.29f, 0.77f, 0.0f, 1.06f)
            node.lineToRelative(-2.65f, 2.65f)
            node.arcToRelative(1.49f, 1.49f, 0.0f, false, false, 0.0f, 2.12f)
            node.curveToRelative(0.59f, 0.58f, 1.54f, 0.59f, 2.12f, 0.0f)
            node.lineToRelative(6.71f, -6.71f)
            node.arcToRelative(5.997f, 5.997f, 0.0f, false, false, -0.13f, -8.61f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        // The second shape gets its own addPath. Each path fills independently, so where the two
        // overlap the result is simply black.
        run {
            val fillBrush = SolidColor(Color.Black)
            val node = PathStringUtils.startPathWithCurveXY(10.599f, 7.178f, 3.18f, 3.18f)
            node.arcToRelative(1.52f, 1.52f, 0.0f, false, false, 2.13f, 0.0f)
            node.curveToRelative(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f)
            node.lineToRelative(-3.18f, -3.18f)
            node.arcToRelative(6.2f, 6.2f, 0.0f, false, false, -1.35f, -1.01f)
            node.arcToRelative(6.01f, 6.01f, 0.0f, false, false, -7.14f, 1.01f)
            node.curveToRelative(-1.94f, 1.93f, -2.23f, 4.61f, -1.16f, 6.84f)
            node.curveToRelative(0.03f, -0.04f, 0.06f, -0.08f, 0.1f, -0.12f)
            node.lineToRelative(4.59f, -4.6f)
            node.curveToRelative(0.78f, -0.78f, 2.05f, -0.78f, 2.83f, 0.0f)
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        handshakeCache = icon
        return icon
    }
    /**
     * Holds the inbox() vector once built.
     */
    var inboxCache: ImageVector? = null
    fun inbox(): ImageVector {
        val cached = inboxCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Inbox", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPath(20.41f, 3.59f)
            node.arcTo(2.0f, 2.0f, 0.0f, false, false, 19.0f, 3.0f)
            node.horizontalLineTo(5.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
            node.verticalLineToRelative(14.0f)
            node.arcToRelative(2.13f, 2.13f, 0.0f, false, false, 2.0f, 2.0f)
            node.horizontalLineToRelative(14.0f)
            node.arcToRelative(2.13f, 2.13f, 0.0f, false, false, 2.0f, -2.0f)
            node.verticalLineTo(5.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -0.59f, -1.41f)
            // The inner contour goes from (19, 15) left to x 16, over a radius-4 arc to x 8 (the
            // 8-unit chord equals the diameter, so it is a half circle), on to (5, 15), up to (5,
            // 5), right to (19, 5), and closes downward. It winds opposite to the outer outline,
            // so NonZero fill leaves it open.
            node.moveTo(19.0f, 15.0f)
            node.horizontalLineToRelative(-3.0f)
            node.arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
            node.horizontalLineTo(5.0f)
            node.verticalLineTo(5.0f)
            node.horizontalLineToRelative(14.0f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        inboxCache = icon
        return icon
    }
    /**
     * Holds the labelClear() vector once built.
     */
    var labelClearCache: ImageVector? = null
    fun labelClear(): ImageVector {
        val cached = labelClearCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.LabelClear", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            val node = PathStringUtils.startPathWithLineX(8.0f, 4.0f, 12.5f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f)
            node.verticalLineToRelative(12.0f)
            node.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
            node.horizontalLineTo(8.0f)
            node.arcToRelative(2.09f, 2.09f, 0.0f, false, true, -1.6f, -0.8f)
            // The tag's left point is at (1.5, 12). The line in from (6.4, 19.2) and out to (6.4,
            // 4.8) form its pointed end.
            node.lineTo(1.5f, 12.0f)
            node.lineToRelative(4.9f, -7.2f)
            node.arcTo(1.94f, 1.94f, 0.0f, false, true, 8.0f, 4.0f)
            // From the arc's end at (8, 4) this jumps to (14.5, 13.47). The corners that follow
            // outline an X centred on (14.5, 12), with inner corners 1.47 from the centre, such as
            // (13.03, 12) and (14.5, 10.53). EvenOdd cuts the X out of the tag.
            node.moveToRelative(6.5f, 9.47f)
            node.lineTo(11.97f, 16.0f)
            node.lineToRelative(-1.47f, -1.47f)
            node.lineTo(13.03f, 12.0f)
            node.lineTo(10.5f, 9.47f)
            node.lineTo(11.97f, 8.0f)
            node.lineToRelative(2.53f, 2.53f)
            node.lineTo(17.03f, 8.0f)
            node.lineToRelative(1.47f, 1.47f)
            node.lineTo(15.97f, 12.0f)
            DomainUtils.appendRelativeCurveClose(node, 2.53f, 2.53f, 17.03f, 16.0f)
            builder.addPath(node.nodes, PathFillType.EvenOdd, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        labelClearCache = icon
        return icon
    }
    /**
     * Holds the linkedin() vector once built.
     */
    var linkedinCache: ImageVector? = null
    fun linkedin(): ImageVector {
        val cached = linkedinCache
        if (cached != null) return cached
        val builder = ImageVector.Builder("Filled.Linkedin", 24.dp, 24.dp, 24.0f, 24.0f)
        run {
            val fillBrush = SolidColor(Color.Black)
            val fillType = DefaultFillType
            // The outer rounded square spans 2..22 on both axes, with 16-unit sides and a 2-unit
            // corner curve at each end. The subpaths after moveTo(8.17, 19) lie inside it.
            val node = PathStringUtils.startPathWithQuad(20.0f, 2.0f, 4.0f, 2.0f)
            node.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            node.verticalLineToRelative(16.0f)
            node.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            node.horizontalLineToRelative(16.0f)
            node.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            node.lineTo(22.0f, 4.0f)
            node.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            node.moveTo(8.17f, 19.0f)
            node.lineTo(5.28f, 19.0f)
            PathHelpers.appendLineCubicClose(node, 5.28f, 9.66f, 2.89f)
            node.moveTo(8.31f, 7.39f)
            node.arcToRelative(1.744f, 1.744f, 0.0f, false, true, -2.26f, 0.93f)
            node.curveToRelative(-0.21f, -0.09f, -0.4f, -0.21f, -0.56f, -0.37f)
            node.reflectiveCurveToRelative(-0.28f, -0.35f, -0.37f, -0.56f)
            node.arcToRelative(1.74f, 1.74f, 0.0f, false, true, 0.16f, -1.62f)
            node.curveToRelative(0.19f, -0.29f, 0.46f, -0.5f, 0.77f, -0.63f)
            node.curveToRelative(0.32f, -0.13f, 0.66f, -0.16f, 1.0f, -0.1f)
            node.curveToRelative(0.33f, 0.07f, 0.64f, 0.23f, 0.88f, 0.47f)
            node.arcToRelative(1.72f, 1.72f, 0.0f, false, true, 0.37f, 1.88f)
            PathHelpers.appendOpenCurveSegment(node, 19.01f, 19.0f, -2.88f, -4.89f)
            node.curveToRelative(0.0f, -1.35f, -0.41f, -2.1f, -1.57f, -2.1f)
            node.reflectiveCurveToRelative(-1.76f, 0.78f, -1.76f, 2.1f)
            node.lineTo(12.78f, 19.0f)
            DomainUtils.appendLineCurveLine(node, -2.77f, 10.01f, 9.66f, 2.79f)
            node.verticalLineToRelative(1.26f)
            node.curveToRelative(0.3f, -0.48f, 0.71f, -0.87f, 1.2f, -1.14f)
            node.reflectiveCurveToRelative(1.05f, -0.41f, 1.61f, -0.4f)
            node.curveToRelative(1.98f, 0.0f, 3.4f, 1.21f, 3.4f, 3.71f)
            node.close()
            builder.addPath(node.nodes, PathFillType.NonZero, fill = fillBrush, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4.0f)
        }
        val icon = builder.build()
        linkedinCache = icon
        return icon
    }
    /**
     * Splits the 64-bit PackedSize.packed value: the high 32 bits give the horizontal size and the
     * low 32 bits the vertical one. For packed 0x00000064_000000C8, Horizontal yields 100 and
     * Vertical yields 200.
     */
    fun packedDimension(d: PackedSize, orient: Orientation): Int {
        var dim = 0
        if (orient == Orientation.Vertical) {
            val p = d.packed
            // The mask keeps only the low word, and toInt() reinterprets it as signed, so a low
            // word of 0xFFFFFFFF reads as -1.
            dim = (p and 0xffffffffL).toInt()
        } else {
            val p = d.packed
            // shr is an arithmetic shift, but toInt() keeps only the low 32 bits of the shifted
            // value, so the high word comes back bit for bit.
            dim = (p shr 32).toInt()
        }
        return dim
    }
    /**
     * Write order: a boolean that is true when the value is null; then, for non-null values only,
     * a boolean saying whether HTML follows, then one writeUTF string. A reader must consume the
     * same fields in this order.
     */
    @Throws(IOException::class)
    fun writeCharSequence(charSequence: CharSequence?, objectOutputStream: ObjectOutputStream) {
        val isNull = charSequence == null
        objectOutputStream.writeBoolean(isNull)
        if (!isNull) {
            // Only SpannableString takes the HTML path. Other Spanned types, such as SpannedString
            // or SpannableStringBuilder, go through the plain branch and are written as bare text.
            val isSpannable = charSequence is SpannableString
            objectOutputStream.writeBoolean(isSpannable)
            if (isSpannable) {
                // Option 0 is Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE. writeUTF throws
                // UTFDataFormatException, an IOException, when the modified UTF-8 form exceeds
                // 65535 bytes, so very long text fails here or in the plain branch.
                Html.toHtml(charSequence as SpannableString, 0).also { objectOutputStream.writeUTF(it) }
            } else {
                // Copies the characters into a String, so any CharSequence implementation can be
                // passed to writeUTF.
                StringBuilder(charSequence!!.length).append(charSequence)
                    .toString()
                    .also { objectOutputStream.writeUTF(it) }
            }
        }
    }
    /**
     * Checks only the first count slots. A count of 0 or less checks nothing, and a count above
     * elements.size throws ArrayIndexOutOfBoundsException at the first slot past the end unless a
     * null is found earlier.
     */
    fun checkNotNullElements(count: Int, elements: Array<Any?>) {
        for (index in 0 until count) {
            if (elements[index] == null) {
                throw NullPointerException(
                    StringFormat.indexMessage(index, "at index ")
                )
            }
        }
    }
    /** Converts a data map value into its field value message, collecting assets into [assets]. */
    fun newFieldValueFromValue(value: Any?, assets: ArrayList<Asset>): d_2 {
        // Nested maps and lists call back into this method with the same assets list, so every
        // Asset anywhere in the value tree lands in one list and is referenced by its position
        // there.
        val fieldValue = d_2.l()
        // Each branch below replaces this tag with its own: 14 null, 2 String, 6 Int, 5 Long, 3
        // Double, 4 Float, 8 Boolean, 7 Byte, 1 ByteArray, 11 String array, 12 LongArray, 15
        // FloatArray, 13 Asset, 9 the he.e_2 map, 10 ArrayList.
        fieldValue.e(1)
        // Null returns here, before inner is created, so the d_2.m step at the end never runs for
        // it.
        if (value == null) {
            fieldValue.e(14)
            return fieldValue.b() as d_2
        }
        val inner = c_2.q()
        // value is Any?, so a Kotlin Int arrives boxed and matches only the Int test. There is no
        // branch for Short or Char, which fall through to the RuntimeException at the end.
        if (value is String) {
            fieldValue.e(2)
            inner.d()
            c_2.p(inner.b as c_2, value)
        } else if (value is Int) {
            fieldValue.e(6)
            inner.d()
            c_2.n(inner.b as c_2, value)
        } else if (value is Long) {
            fieldValue.e(5)
            inner.d()
            c_2.o(inner.b as c_2, value)
        } else if (value is Double) {
            fieldValue.e(3)
            inner.d()
            c_2.l(inner.b as c_2, value)
        } else if (value is Float) {
            fieldValue.e(4)
            inner.d()
            c_2.m(inner.b as c_2, value)
        } else if (value is Boolean) {
            fieldValue.e(8)
            inner.d()
            c_2.y(inner.b as c_2, value)
        } else if (value is Byte) {
            fieldValue.e(7)
            inner.d()
            c_2.z(inner.b as c_2, value)
        } else {
            // The map and list branches share this as their running position.
            var index = 0
            if (value is ByteArray) {
                fieldValue.e(1)
                val length = value.size
                r_2.i(length, value.size)
                // The bytes are copied first, so the caller's array itself is never handed to q_2,
                // and later writes to it do not reach the message.
                val copy = ByteArray(length)
                System.arraycopy(value, 0, copy, 0, length)
                val bytes = q_2(copy)
                inner.d()
                c_2.A(inner.b as c_2, bytes)
            } else if (value is Array<*> && value.isArrayOf<String>()) {
                fieldValue.e(11)
                @Suppress("UNCHECKED_CAST")
                val strings = (value as Array<String>).asList()
                inner.d()
                c_2.v(inner.b as c_2, strings)
            } else if (value is LongArray) {
                fieldValue.e(12)
                val length = value.size
                // Empty arrays use the shared immutable Collections.EMPTY_LIST instead of calling
                // l_2.
                val longs = if (length == 0) Collections.EMPTY_LIST else l_2(value, 0, length)
                inner.d()
                c_2.u(inner.b as c_2, longs)
            } else if (value is FloatArray) {
                fieldValue.e(15)
                val length = value.size
                val floats = if (length == 0) Collections.EMPTY_LIST else k(0, length, value)
                inner.d()
                c_2.t(inner.b as c_2, floats)
            } else if (value is Asset) {
                fieldValue.e(13)
                assets.add(value)
                // The stored value is the Asset's position in assets: with two assets already
                // collected, this one gets 2. The same Asset passed twice is appended twice and
                // receives two different indices.
                val assetIndex = (assets.size - 1).toLong()
                inner.d()
                c_2.x(inner.b as c_2, assetIndex)
            } else if (value is he.e_2) {
                fieldValue.e(9)
                val map = value.a
                // TreeSet sorts keys by natural order, so entries come out in sorted key order
                // whatever the map's own order. Keys must be mutually Comparable, and a null key
                // makes TreeSet throw NullPointerException.
                val keys = TreeSet(map.keys)
                val entries = arrayOfNulls<e_2>(keys.size)
                for (key in keys) {
                    val entry = e_2.l()
                    entry.d()
                    // Keys that sort without error but are not Strings, such as all-Int keys, fail
                    // this cast with ClassCastException.
                    e_2.m(entry.b as e_2, key as String)
                    // The value is converted before the entry is finished. An unsupported type or
                    // a rejected list anywhere below aborts the whole conversion, leaving earlier
                    // appends in assets.
                    val entryValue = newFieldValueFromValue(map[key], assets)
                    entry.d()
                    e_2.n(entry.b as e_2, entryValue)
                    entries[index] = entry.b() as e_2
                    index++
                }
                val entryList = entries.asList()
                inner.d()
                c_2.s(inner.b as c_2, entryList)
            } else {
                // java.util.ArrayList is the last accepted type, so any other List implementation,
                // such as LinkedList, reaches this throw.
                if (value !is ArrayList<*>) {
                    throw RuntimeException("newFieldValueFromValue: unexpected value " + value.javaClass.simpleName)
                }
                fieldValue.e(10)
                val size = value.size
                var firstElement: Any? = null
                var elementType = 14
                while (index < size) {
                    val element = value[index]
                    // Each element is converted before its tag is checked, so an Asset inside a
                    // list is appended to assets even though its tag 13 is then rejected.
                    val elementValue = newFieldValueFromValue(element, assets)
                    // The allowed tags are the ones this method gives null (14), String (2), Int
                    // (6) and the he.e_2 map (9). A Long element, tag 5, throws here.
                    if (elementValue.n() != 14 && elementValue.n() != 2 && elementValue.n() != 6 && elementValue.n() != 9) {
                        throw IllegalArgumentException(
                            "The only ArrayList element types supported by DataBundleUtil are String, Integer, Bundle, and null, but this ArrayList contains a " + element!!.javaClass
                        )
                    }
                    // The first non-null element fixes the type every later element must have.
                    if (elementType == 14 && elementValue.n() != 14) {
                        // Example: [null, "a", "b"] keeps 14 through the leading null, fixes 2 at
                        // "a", and "b" matches. ["a", 1] fixes 2, then tag 6 throws. A leading
                        // null passes because both tests compare 14 with 14.
                        elementType = elementValue.n()
                        firstElement = element
                    } else if (elementValue.n() != elementType) {
                        throw IllegalArgumentException(
                            "ArrayList elements must all be of the sameclass, but this one contains a " + firstElement!!.javaClass + " and a " + element!!.javaClass
                        )
                    }
                    inner.d()
                    // Elements are appended in list order, including the leading nulls.
                    c_2.w(inner.b as c_2, elementValue)
                    index++
                }
            }
        }
        // Every non-null branch falls through to here. inner, now populated, is passed along with
        // fieldValue's state to d_2.m before fieldValue is returned.
        fieldValue.d()
        val result = fieldValue.b as d_2
        d_2.m(inner.b() as c_2, result)
        return fieldValue.b() as d_2
    }
    /** Resolves an R.attr resource ID into a TypedValue. Returns null if the attribute is not found. */
    fun resolveThemeAttribute(context: Context, attrResId: Int): TypedValue? {
        // resolveRefs = true follows attribute references to the final value, so an attribute that
        // points at a resource yields that resource's data rather than the reference. A new
        // TypedValue is made on every call.
        return TypedValue().takeIf {
            context.theme.resolveAttribute(attrResId, it, true)
        }
    }

    /** Reads a boolean attribute, falling back to [defaultValue] if it is missing or not a boolean. */
    fun getThemeBoolean(context: Context, attrResId: Int, defaultValue: Boolean): Boolean {
        val tv = resolveThemeAttribute(context, attrResId)
        // A boolean attribute stores true as any non-zero data. An attribute that resolves to an
        // integer, color or dimension counts as missing here.
        if (tv == null || tv.type != TypedValue.TYPE_INT_BOOLEAN) return defaultValue
        return tv.data != 0
    }

    /** Fetches the minimum touch target size, handling null values and type conversions. */
    fun getMinTouchTargetSize(context: Context): Int {
        val tv = resolveThemeAttribute(context, R.attr.minTouchTargetSize)

        // Only a TYPE_DIMENSION value is used. An attribute present with another type, such as a
        // plain integer, takes the fallback branch just as a missing one does.
        return when {
            // Handle if it's explicitly defined as a dimension (dp, px, etc.)
            tv != null && tv.type == TypedValue.TYPE_DIMENSION -> {
                // getDimension converts the stored dp or sp value to pixels for this display's
                // metrics, and toInt() truncates, so 47.9 px becomes 47.
                tv.getDimension(context.resources.displayMetrics).toInt()
            }
            // Fallback for missing or non-dimension values
            else -> {
                // The fallback resource is converted to pixels and truncated the same way.
                context.resources.getDimension(R.dimen.mtrl_min_touch_target_size).toInt()
            }
        }
    }

    /** Resolves an attribute that the theme must define, naming [componentName] in the error otherwise. */
    fun resolveThemeAttributeOrThrow(context: Context, componentName: String, attrResId: Int): TypedValue {
        // Only resolution is checked, not the value's type. getResourceName gives the
        // package:type/entry name of the attribute for the message, and it throws
        // Resources.NotFoundException if the ID itself is unknown.
        return resolveThemeAttribute(context, attrResId)
            ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName,
                    context.resources.getResourceName(attrResId)
                )
            )
    }
    /**
     * isObject picks the boxed class: Int with isObject true gives java.lang.Integer, with false
     * the primitive int. Type parameters map to their declaration's TypeVariable, generic classes
     * go to parameterizedType, and arrays of generic elements can become GenericArrayTypeImpl.
     */
    fun javaType(k: KType, isObject: Boolean): Type {
        val classifier = k.classifier
        if (classifier is TypeParameterRef) {
            val declaration = classifier.container.value
                ?: throw UnsupportedOperationException("javaType is not supported for this type: $k")
            // single throws when no type parameter, or more than one, has the classifier's name,
            // so exactly one must match.
            return declaration.typeParameters.single { it.name == classifier.name }
        }
        if (classifier !is KClass<*>) {
            throw UnsupportedOperationException("Unsupported type classifier: $k")
        }
        // Type arguments reach this method with isObject true through toJavaType, so only a
        // top-level call or an array element can produce a primitive class.
        val jClass = if (isObject) classifier.javaObjectType else classifier.java
        var type: Type = jClass
        val arguments = k.arguments
        if (arguments.isNotEmpty()) {
            // Any generic non-array class, such as List<String>, becomes a parameterized type
            // here.
            if (!jClass.isArray) {
                return parameterizedType(jClass, arguments)
            }
            if (!jClass.componentType.isPrimitive) {
                val projection = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $k")
                val variance = projection.variance
                val elementType = projection.type
                // Example: Array<List<String>> converts its element to a parameterized
                // List<String>, which is not a Class, so the result is a GenericArrayTypeImpl.
                // Array<String> yields the Class String and keeps the raw array class.
                when (variance) {
                    // Array<in ...> and Array<*> stay the raw array class
                    null, KVariance.IN -> {}
                    KVariance.INVARIANT, KVariance.OUT -> {
                        // isObject is false here, so an Array<Int> element comes back as the Class
                        // int, and the raw array class is kept.
                        val elementJavaType = javaType(elementType!!, false)
                        if (elementJavaType !is Class<*>) {
                            type = GenericArrayTypeImpl(elementJavaType)
                        }
                    }
                }
            }
        }
        return type
    }
    @Composable
    fun FabButton(
        label: String,
        icon: IconData,
        composeHandler: () -> Unit,
        modifier: Modifier,
        isLarge: Boolean,
        cid: JelloContainerColors
    ) {
        // All arguments pass unchanged to JelloExtendedFabContent; the only addition is a
        // ProvideContentColor scope set to cid.contentColor around it.
        ProvideContentColor(cid.contentColor) {
            JelloExtendedFabContent(modifier, cid, composeHandler, isLarge, label, icon)
        }
    }

    /**
     * Top-level classes get no owner type, static nested classes get their raw declaring class as
     * owner, and inner classes get an owner parameterized recursively from the leftover
     * projections.
     */
    fun parameterizedType(k: Class<*>, kTypeProjections: List<KTypeProjection>): ParameterizedTypeImpl {
        val declaringClass: Class<*>? = k.declaringClass
        if (declaringClass == null) {
            // Each projection is converted with toJavaType, so every argument is a boxed type or a
            // wildcard.
            return ParameterizedTypeImpl(k, null, kTypeProjections.map { toJavaType(it) })
        }
        // A static nested class takes every projection as its own; its declaring class appears
        // only raw, as the owner.
        if (java.lang.reflect.Modifier.isStatic(k.modifiers)) {
            return ParameterizedTypeImpl(k, declaringClass, kTypeProjections.map { toJavaType(it) })
        }
        // Inner classes take their outer class's type arguments after their own
        val size = k.typeParameters.size
        // Example: for Outer<A>.Inner<B> with projections [B, A], size is 1, so Inner gets [B] and
        // the recursive call builds Outer<A> from [A]. With fewer projections than k's own
        // parameters, the subList calls throw.
        val ownerType = parameterizedType(declaringClass, kTypeProjections.subList(size, kTypeProjections.size))
        return ParameterizedTypeImpl(k, ownerType, kTypeProjections.subList(0, size).map { toJavaType(it) })
    }
    fun formatFloat(value: Float): String {
        when {
            // Handled first because toInt() below would turn NaN into 0 and infinities into
            // Int.MAX_VALUE or Int.MIN_VALUE.
            value.isNaN() -> return "NaN"
            value.isInfinite() -> return if (value < 0) "-Infinity" else "Infinity"
        }
        // digits is always 1, so the factor is 10 and values round to one decimal place.
        val digits = maxOf(1, 0)
        val factor = 10.0.pow(digits.toDouble()).toFloat()
        val scaled = value * factor
        // toInt() truncates toward zero and saturates at the Int range, so scaled values past
        // 2147483647 clamp and the result tops out near 2.1474836E8.
        val truncated = scaled.toInt()
        // Rounds half up for positive values: 1.25 scales to 12.5, truncates to 12, the remainder
        // 0.5 adds one, and 13 / 10 gives 1.3. For negatives the remainder is never positive, so
        // -1.26 scales to -12.6, truncates to -12 and gives -1.2.
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor

        // With digits fixed at 1, the first branch is taken and Float.toString produces text such
        // as "1.3" or "2.0".
        return if (digits > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    }
    /**
     * Renders array classes in source form and other types by name. Non-array classes use getName,
     * so nested ones appear as Outer$Inner; non-Class types use toString.
     */
    fun typeName(type: Type): String {
        return if (type is Class<*>) {
            if (type.isArray) {
                // The sequence stops when componentType returns null at the first non-array class.
                // For int[][] it yields int[][], int[], int, so the result is "int" followed by
                // two bracket pairs.
                val unwrap = generateSequence<Class<*>>(type) { it.componentType }
                unwrap.last().name + "[]".repeat(unwrap.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
    }
    /** Atomically sets [flags]; returns 0 if any of them was already set, otherwise the new value. */
    fun addFlagBits(atomicInteger: AtomicInteger, flags: Int): Int {
        // Example: with current 0b0101 and flags 0b0010 the loop stores and returns 0b0111; with
        // flags 0b0100 it returns 0 and leaves the value as it was.
        var current: Int
        var updated: Int
        do {
            current = atomicInteger.get()
            // Any overlap aborts, even a partial one: flags 0b0011 against current 0b0001 returns
            // 0 without setting bit 1. With flags 0 this test never fires, and the unchanged
            // current value is returned, which is 0 itself when no bit was set.
            if (current and flags != 0) {
                return 0
            }
            updated = current or flags
        } while (!atomicInteger.compareAndSet(current, updated))
        return updated
    }
    /**
     * Reading a CompositionLocal's current value subscribes the calling composable, so it
     * recomposes when the ThemeValues provided above it change.
     */
    @Composable
    fun currentThemeValues(): ThemeValues = LocalThemeValues.current

    /**
     * Returns the color from the nearest ContentColorLocal provider above the caller, or that
     * local's default when none is provided, and recomposes the caller when it changes.
     */
    @Composable
    fun currentContentColor(): Color = ContentColorLocal.current

    /** Reads a color resource using the current context's theme. */
    @Composable
    @ReadOnlyComposable
    fun resolveColor(colorResId: Int): Color {
        // getColor resolves the color with this theme and returns a packed ARGB Int, which
        // Color(Int) wraps. For a color state list, its default color is returned, and an unknown
        // ID throws Resources.NotFoundException.
        val context = LocalContext.current
        val resources = LocalResources.current
        val theme = context.theme
        return Color(resources.getColor(colorResId, theme))
    }
    fun toJavaType(projection: KTypeProjection): Type {
        // A star projection has null variance and becomes the unbounded wildcard, so List<*> turns
        // into List<?>.
        val variance = projection.variance ?: return WildcardTypeImpl.UNBOUNDED
        val type = projection.type!!
        // Arguments are converted with isObject true because Java type arguments cannot be
        // primitive, so List<Int> yields List<Integer>. IN corresponds to Java's ? super and OUT
        // to ? extends, which is why the two branches put the converted type in opposite
        // constructor slots.
        return when (variance) {
            KVariance.INVARIANT -> javaType(type, true)
            KVariance.IN -> WildcardTypeImpl(null, javaType(type, true))
            KVariance.OUT -> WildcardTypeImpl(javaType(type, true), null)
        }
    }
}
