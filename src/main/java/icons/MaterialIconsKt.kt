/*
 * Builds a set of 24×24 filled vector icons and adds a few unrelated top-level helpers. Each icon
 * getter checks its private nullable cache field and returns it if set. Otherwise it creates an
 * ImageVector.Builder, fills a PathBuilder or a raw PathNode list with commands, adds the path
 * with a solid black fill, then builds and caches the result. The helpers convert lists and sets
 * to persistent forms, convert between a zoned-time DTO and ZonedDateTime, format strings
 * leniently, ask an ancestor modifier node to bring this node into view, and toggle system-UI
 * layout flags. The cache fields are the only mutable state.
 */
package icons

import android.view.Window
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.LifecycleOwner
import b3.a_2
import c.e0_2
import c.f0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils
import com.meldalio.android.companion.R
import cy.d_2
import drawable.DrawableIcon
import drawable.IconEmpty
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import dy.b_2
import dy.i_2
import e3.r_2
import e3.w_2
import graphics.PathNodeList
import java.lang.invoke.MethodHandles
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.logging.Level
import java.util.logging.Logger
import support.SupportHelpers
import support.TimeConversions
import app.text.AttributeMessageFormatter
import time.TimeZoneId
import ui.UiHelpers

/**
 * Built on first read and cached afterwards. The vector's internal name comes from the string
 * given to the builder, not from this property's name.
 */
public val Maintenance: ImageVector
    get() {
        // Every read after the first takes this early return, so all callers share one ImageVector
        // instance.
        if (_maintenance != null) {
            return _maintenance!!
        }
        // The viewport is 24 units wide at a default size of 24dp, so one path unit draws as one
        // dp until the icon is resized.
        val builder = ImageVector.Builder(
            name = "Filled.AlignEnd",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The helper calls on SettingsUtils, UiHelpers and SupportHelpers take the builder and
        // append commands to it in call order. Moving a call reorders the outline.
        val path = SettingsUtils.startFramedPath(21.0f, 5.0f, 3.0f, 5.0f, 2.0f)
        UiHelpers.appendEdgeRun(path, 18.0f, 21.0f, 9.0f)
        SupportHelpers.appendBlock(path, 9.0f, 9.0f, 2.0f, 12.0f)
        SettingsUtils.appendBand(path, 3.0f, 13.0f, 18.0f, 2.0f)
        SupportHelpers.appendLineRun(path, 3.0f, 15.0f, 21.0f, 17.0f)
        SupportHelpers.appendBlock(path, 9.0f, 17.0f, 2.0f, 12.0f)
        // Under EvenOdd, any area covered by an even number of subpaths is left unfilled.
        // Overlapping inner subpaths therefore show as holes, whatever direction they are drawn
        // in.
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        // The cache must be assigned before returning, or every later read would rebuild the
        // vector.
        _maintenance = builder.build()
        return _maintenance!!
    }

/**
 * Stays null until the first read of Maintenance. Each icon below follows the same pattern with
 * its own field.
 */
private var _maintenance: ImageVector? = null

public val Microscope: ImageVector
    get() {
        if (_microscope != null) {
            return _microscope!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.ArrowShift",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Builds the node list directly instead of using PathBuilder. The capacity of 32 only
        // sizes the list at the start; more nodes can still be added.
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(11.995f, 2.0f))
        // Tracing from (11.995, 2): the relative line ends at (1.995, 14). Then x moves right 6.38
        // to 8.375, y down 8 to 22, x right 7.25 to 15.625, and y up 8 back to 14.
        nodes.add(PathNode.RelativeLineTo(-10.0f, 12.0f))
        nodes.add(PathNode.RelativeHorizontalTo(6.38f))
        nodes.add(PathNode.RelativeVerticalTo(8.0f))
        nodes.add(PathNode.RelativeHorizontalTo(7.25f))
        nodes.add(PathNode.RelativeVerticalTo(-8.0f))
        // The segment this appends starts from the current point, (15.625, 14) in the trace above.
        // Close then joins the end back to (11.995, 2).
        PathNodeList.appendSegment(6.38f, nodes)
        nodes.add(PathNode.Close)
        // NonZero is enough for a single closed outline with no inner subpaths.
        builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _microscope = builder.build()
        return _microscope!!
    }

private var _microscope: ImageVector? = null

public val MprTransversal: ImageVector
    get() {
        if (_mprTransversal != null) {
            return _mprTransversal!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Basket",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPath(17.17f, 2.0f)
        // Each radius-2 arc rounds a corner. Here (17.17, 2) moves to (18.59, 2.59), the diagonal
        // line then reaches (21.41, 5.41), and the absolute arc ends at (22, 6.83).
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 1.42f, 0.59f)
        path.lineToRelative(2.82f, 2.82f)
        path.arcTo(2.0f, 2.0f, 0.0f, false, true, 22.0f, 6.83f)
        path.lineTo(22.0f, 20.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
        path.lineTo(4.0f, 22.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
        path.lineTo(2.0f, 6.83f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.59f, -1.42f)
        path.lineToRelative(2.82f, -2.82f)
        path.arcTo(2.0f, 2.0f, 0.0f, false, true, 6.83f, 2.0f)
        // The later moveTo calls begin separate subpaths. Under the EvenOdd rule set below, each
        // one is cut out where it overlaps the outer outline.
        SupportHelpers.appendMoveAndLines(path, 4.0f, 20.0f, 4.0f, -5.0f)
        SupportHelpers.appendLineRun(path, 4.0f, 15.0f, 10.0f, 20.0f)
        UiHelpers.appendStepRun(path, 4.0f, -5.0f, -4.0f)
        SettingsUtils.appendBand(path, 16.0f, 20.0f, 4.0f, -5.0f)
        UiHelpers.appendFrame(path, -4.0f, 4.0f, 13.0f, 4.0f)
        UiHelpers.appendLinesAndClose(path, 8.0f, 8.0f, 4.0f, 8.0f)
        // This rectangle and the one from (16, 13) are absolute starts, so they stay fixed
        // whatever the helpers before them append.
        path.moveTo(10.0f, 13.0f)
        SupportHelpers.appendRectangle(path, 4.0f, 14.0f, 8.0f, -4.0f)
        path.moveTo(16.0f, 13.0f)
        SupportHelpers.appendRectangle(path, 4.0f, 20.0f, 8.0f, -4.0f)
        // This last subpath is a 14.34-wide band from x 4.83 to 19.17, finished by the arc helper.
        path.moveTo(4.83f, 6.0f)
        path.horizontalLineToRelative(14.34f)
        SettingsUtils.appendArcEnd(path, -2.0f, -2.0f, 6.83f, 4.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _mprTransversal = builder.build()
        return _mprTransversal!!
    }

private var _mprTransversal: ImageVector? = null

public val NotificationSlash: ImageVector
    get() {
        if (_notificationSlash != null) {
            return _notificationSlash!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.BookMagazine",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPath(16.0f, 2.0f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f)
        path.verticalLineToRelative(14.0f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
        path.lineTo(6.0f, 18.0f)
        // These curves round the lower left. (6, 18) goes to (5.287, 18.287), then (5, 19), then
        // (5.287, 19.713), and ends at (6, 20).
        path.arcToRelative(0.97f, 0.97f, 0.0f, false, false, -0.713f, 0.287f)
        path.arcTo(0.97f, 0.97f, 0.0f, false, false, 5.0f, 19.0f)
        path.quadToRelative(0.0f, 0.425f, 0.287f, 0.713f)
        path.quadTo(5.575f, 20.0f, 6.0f, 20.0f)
        // The helper continues from (6, 20). The vertical line after it is relative, so its end
        // depends on where the helper leaves the current point.
        SettingsUtils.appendTab(path, 13.0f, 19.0f, 4.0f, 2.0f)
        path.verticalLineToRelative(17.0f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f)
        path.lineTo(6.0f, 22.0f)
        path.arcToRelative(2.9f, 2.9f, 0.0f, false, true, -2.125f, -0.875f)
        path.arcTo(2.9f, 2.9f, 0.0f, false, true, 3.0f, 19.0f)
        path.lineTo(3.0f, 5.0f)
        path.quadToRelative(0.0f, -1.25f, 0.875f, -2.125f)
        path.arcTo(2.9f, 2.9f, 0.0f, false, true, 6.0f, 2.0f)
        SupportHelpers.appendMoveAndLines(path, 7.5f, 13.5f, 5.0f, -2.0f)
        UiHelpers.appendFrame(path, -5.0f, 7.5f, 9.5f, 5.0f)
        UiHelpers.appendShortRun(path, -3.0f, -5.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _notificationSlash = builder.build()
        return _notificationSlash!!
    }

private var _notificationSlash: ImageVector? = null

public val Parameter: ImageVector
    get() {
        if (_parameter != null) {
            return _parameter!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Call",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Apart from the single absolute horizontalLineTo, every command is relative. Changing one
        // offset moves every point drawn after it.
        val path = UiHelpers.startPathWithStep(18.9f, 13.995f, -4.1f)
        path.curveToRelative(-0.5f, 0.0f, -1.0f, 0.3f, -1.3f, 0.8f)
        path.lineToRelative(-1.0f, 1.9f)
        path.curveToRelative(-2.1f, -1.3f, -3.9f, -3.1f, -5.2f, -5.2f)
        path.lineToRelative(1.6f, -0.9f)
        path.curveToRelative(0.7f, -0.3f, 1.1f, -1.0f, 1.1f, -1.8f)
        path.verticalLineToRelative(-3.8f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        // An absolute x of 4.5 pins this edge in place, however the relative curves before it
        // land.
        path.horizontalLineTo(4.5f)
        path.curveToRelative(-0.8f, 0.0f, -1.5f, 0.7f, -1.5f, 1.5f)
        path.verticalLineToRelative(0.2f)
        path.curveToRelative(0.2f, 2.7f, 1.1f, 5.4f, 2.6f, 7.7f)
        path.curveToRelative(3.0f, 4.9f, 8.1f, 8.1f, 13.8f, 8.6f)
        path.curveToRelative(0.8f, 0.1f, 1.5f, -0.5f, 1.6f, -1.3f)
        path.verticalLineToRelative(-3.7f)
        path.curveToRelative(-0.1f, -1.1f, -1.0f, -2.0f, -2.1f, -2.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _parameter = builder.build()
        return _parameter!!
    }

private var _parameter: ImageVector? = null

public val Cassette: ImageVector
    get() {
        if (_cassette != null) {
            return _cassette!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Cassette",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The outline is a rounded rectangle with radius-2 curved corners. The small rectangles
        // after it add the inner shapes.
        val path = UiHelpers.startPathWithLine(19.0f, 2.0f, 5.0f, 2.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(14.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(21.0f, 4.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        // The move is relative to wherever the last curve ended. Editing any earlier command
        // shifts where this subpath starts.
        path.moveToRelative(0.0f, 5.4f)
        SupportHelpers.appendRectangle(path, -6.0f, 13.0f, 4.0f, 6.0f)
        // An explicit 6 × 3.4 box: (11, 14.8) down to 18.2, left to x 5, up 3.4, then closed.
        path.moveTo(11.0f, 14.8f)
        path.verticalLineToRelative(3.4f)
        path.lineTo(5.0f, 18.2f)
        path.verticalLineToRelative(-3.4f)
        path.close()
        path.moveTo(5.0f, 12.8f)
        UiHelpers.appendBar(path, 5.0f, 9.4f, 6.0f, 3.4f)
        SupportHelpers.appendOutline(path, 13.0f, 18.2f, -3.4f, 6.0f)
        SupportHelpers.appendVerticalRun(path, 3.4f, 13.0f, 12.8f)
        UiHelpers.appendBar(path, 13.0f, 9.4f, 6.0f, 3.4f)
        path.moveTo(11.0f, 4.0f)
        path.verticalLineToRelative(3.4f)
        UiHelpers.appendLinesAndClose(path, 5.0f, 7.4f, 5.0f, 4.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _cassette = builder.build()
        return _cassette!!
    }

private var _cassette: ImageVector? = null

public val Pin: ImageVector
    get() {
        if (_pin != null) {
            return _pin!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.ChevronUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(16.59f, 15.705f))
        // Tracing from (16.59, 15.705): the points run (18, 14.295), then (12, 8.295), then (6,
        // 14.295), forming the tip of the chevron.
        nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
        nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
        // The helper appends the return edges as relative lines from (6, 14.295). Close then seals
        // the shape back to the start.
        SupportHelpers.addRelativeLines(1.41f, 1.41f, nodes, 4.59f, -4.58f)
        nodes.add(PathNode.Close)
        builder.addPath(pathData = nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _pin = builder.build()
        return _pin!!
    }

private var _pin: ImageVector? = null

public val ProcessEnded: ImageVector
    get() {
        if (_processEnded != null) {
            return _processEnded!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Clear",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPathWithRelativeLine(19.974f, 5.436f, -1.409f, -1.41f)
        // Every point sits about 1.41 units off a diagonal through (12, 12), which gives each bar
        // of the cross its thickness. For example, (12, 10.59) lies 1.41 above the centre.
        path.lineTo(12.0f, 10.59f)
        path.lineTo(5.411f, 4.0f)
        path.lineTo(4.0f, 5.41f)
        path.lineTo(10.59f, 12.0f)
        path.lineTo(4.0f, 18.59f)
        path.lineTo(5.411f, 20.0f)
        path.lineTo(12.0f, 13.41f)
        path.lineTo(18.59f, 20.0f)
        UiHelpers.appendLinesAndClose(path, 20.0f, 18.59f, 13.411f, 12.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _processEnded = builder.build()
        return _processEnded!!
    }

private var _processEnded: ImageVector? = null

public val Refresh: ImageVector
    get() {
        if (_refresh != null) {
            return _refresh!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.CodeSettings",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The first path is written out with a bare PathBuilder and closed at the end. The arrows
        // use a second builder.
        val path = PathBuilder()
        path.moveTo(20.327f, 12.0f)
        path.verticalLineToRelative(-0.411f)
        path.lineToRelative(0.74f, -0.457f)
        path.arcToRelative(1.76f, 1.76f, 0.0f, false, false, 0.648f, -2.465f)
        path.lineToRelative(-1.85f, -3.197f)
        path.arcToRelative(1.807f, 1.807f, 0.0f, false, false, -2.498f, -0.639f)
        path.lineToRelative(-0.74f, 0.457f)
        path.curveToRelative(-0.174f, -0.172f, -0.385f, -0.272f, -0.585f, -0.367f)
        path.arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.341f, -0.181f)
        path.verticalLineToRelative(-0.914f)
        path.curveToRelative(0.0f, -1.004f, -0.833f, -1.826f, -1.85f, -1.826f)
        path.horizontalLineToRelative(-3.702f)
        path.curveTo(9.133f, 2.0f, 8.3f, 2.822f, 8.3f, 3.826f)
        path.verticalLineToRelative(0.822f)
        path.arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.925f, 0.548f)
        path.lineToRelative(-0.74f, -0.456f)
        path.curveToRelative(-0.833f, -0.548f, -1.944f, -0.274f, -2.499f, 0.639f)
        path.lineToRelative(-1.85f, 3.196f)
        path.curveToRelative(-0.555f, 0.822f, -0.278f, 1.918f, 0.648f, 2.466f)
        path.lineToRelative(0.74f, 0.457f)
        path.verticalLineToRelative(1.004f)
        path.lineToRelative(-0.74f, 0.457f)
        path.curveToRelative(-0.833f, 0.457f, -1.11f, 1.552f, -0.648f, 2.466f)
        path.lineToRelative(1.85f, 3.196f)
        path.arcToRelative(1.805f, 1.805f, 0.0f, false, false, 2.42f, 0.683f)
        path.lineToRelative(4.08f, -4.623f)
        path.arcTo(2.97f, 2.97f, 0.0f, false, true, 9.0f, 12.0f)
        path.curveToRelative(0.0f, -1.68f, 1.32f, -3.0f, 3.0f, -3.0f)
        // Reflective curves mirror the previous control point. The circle-like arc keeps its
        // symmetry only while the curve just before it stays unchanged.
        path.reflectiveCurveToRelative(3.0f, 1.32f, 3.0f, 3.0f)
        path.close()
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        // The arrows are added as a separate path, so their fill rule and fill are applied apart
        // from the gear outline.
        val arrows = UiHelpers.startPathWithLine(13.513f, 22.0f, 10.0f, 18.488f)
        arrows.lineToRelative(3.512f, -3.513f)
        arrows.lineToRelative(1.313f, 1.338f)
        SettingsUtils.appendCorner(arrows, -2.175f, 2.175f, 2.175f, 2.175f)
        arrows.moveTo(17.0f, 20.663f)
        arrows.lineTo(18.313f, 22.0f)
        arrows.lineToRelative(3.512f, -3.512f)
        arrows.lineToRelative(-3.512f, -3.513f)
        SupportHelpers.appendBracket(arrows, 17.0f, 16.313f, 2.175f, 2.175f)
        // Paths paint in the order they are added. With both black, the order only becomes visible
        // if a fill color changes.
        builder.addPath(pathData = arrows.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _refresh = builder.build()
        return _refresh!!
    }

private var _refresh: ImageVector? = null

public val SampleBottle: ImageVector
    get() {
        if (_sampleBottle != null) {
            return _sampleBottle!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.ContainerWaste",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The framed start, an 8-unit horizontal line and close make a small closed shape above
        // the main body.
        val path = SettingsUtils.startFramedPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(8.0f)
        path.close()
        // Tracing the body: (2, 5), (2, 7), (4, 7), (4, 20), an arc to (6, 22), (18, 22), an arc
        // to (20, 20), then (20, 7).
        path.moveTo(2.0f, 5.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(13.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
        path.horizontalLineToRelative(12.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
        path.lineTo(20.0f, 7.0f)
        SupportHelpers.appendHorizontalRun(path, 2.0f, 22.0f, 5.0f)
        // This inner subpath uses NonZero. It only shows as a hole if it winds opposite to the
        // body outline, so reversing its commands can fill it in.
        path.moveTo(18.0f, 17.0f)
        path.horizontalLineToRelative(-4.5f)
        path.arcToRelative(2.49f, 2.49f, 0.0f, false, true, -2.5f, -2.5f)
        path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.5f, -0.5f)
        SupportHelpers.appendInset(path, 6.0f, 14.0f, -2.0f, 4.5f)
        path.arcToRelative(2.49f, 2.49f, 0.0f, false, true, 2.5f, 2.5f)
        path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, 0.5f)
        path.lineTo(18.0f, 15.0f)
        path.close()
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _sampleBottle = builder.build()
        return _sampleBottle!!
    }

private var _sampleBottle: ImageVector? = null

public val Delta: ImageVector
    get() {
        if (_delta != null) {
            return _delta!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Delta",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val nodes = ArrayList<PathNode>(32)
        // A relative move as the very first node is measured from the origin, so it acts as an
        // absolute move to (17.94, 8.635).
        nodes.add(PathNode.RelativeMoveTo(17.94f, 8.635f))
        nodes.add(PathNode.RelativeCurveTo(-0.32f, -0.88f, -1.57f, -0.88f, -1.88f, 0.0f))
        // From the curve end at (16.06, 8.635), this line reaches (12.48, 18.665). The next
        // commands pass (13.42, 20.005) and (20.58, 20.005), then close.
        nodes.add(PathNode.RelativeLineTo(-3.58f, 10.03f))
        nodes.add(PathNode.RelativeCurveTo(-0.23f, 0.65f, 0.25f, 1.34f, 0.94f, 1.34f))
        nodes.add(PathNode.RelativeHorizontalTo(7.16f))
        nodes.add(PathNode.RelativeCurveTo(0.69f, 0.0f, 1.17f, -0.69f, 0.94f, -1.34f))
        nodes.add(PathNode.Close)
        builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        // The second shape is its own path, so it does not interact with the triangle above under
        // NonZero.
        val path = UiHelpers.startPath(15.39f, 3.995f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -1.87f, 1.3f)
        path.lineToRelative(-4.76f, 12.7f)
        // An absolute x of 2 ends the lower bar flush with the left edge of the viewport, whatever
        // the slanted line before it does.
        path.horizontalLineTo(2.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(6.61f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.87f, -1.3f)
        path.lineToRelative(4.77f, -12.7f)
        path.horizontalLineTo(22.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _delta = builder.build()
        return _delta!!
    }

private var _delta: ImageVector? = null

public val SmokeOff: ImageVector
    get() {
        if (_smokeOff != null) {
            return _smokeOff!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.ElementShow",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPath(12.0f, 4.0f)
        path.curveTo(4.0f, 4.0f, 1.0f, 12.0f, 1.0f, 12.0f)
        path.reflectiveCurveToRelative(3.0f, 8.0f, 11.0f, 8.0f)
        path.reflectiveCurveToRelative(11.0f, -8.0f, 11.0f, -8.0f)
        path.reflectiveCurveToRelative(-3.0f, -8.0f, -11.0f, -8.0f)
        // The eye outline returns to (12, 4), so this move places the new subpath at (12, 17).
        path.moveToRelative(0.0f, 13.0f)
        // The two radius-5 arcs go from (12, 17) to (12, 7) and back, drawing a full circle
        // centred at (12, 12).
        path.arcToRelative(5.0f, 5.0f, 0.0f, true, true, 0.0f, -10.0f)
        path.arcToRelative(5.0f, 5.0f, 0.0f, false, true, 0.0f, 10.0f)
        path.moveToRelative(0.0f, -8.0f)
        // After moving up 8 to (12, 9), the two arcs trace a circle of radius 3 about the same
        // centre.
        path.arcToRelative(3.0f, 3.0f, 0.0f, true, false, 3.0f, 3.0f)
        path.arcToRelative(3.01f, 3.01f, 0.0f, false, false, -3.0f, -3.0f)
        // Under EvenOdd, the outline, the radius-5 circle and the radius-3 circle alternate filled
        // and empty. This gives an eye with a ring and a solid pupil.
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _smokeOff = builder.build()
        return _smokeOff!!
    }

private var _smokeOff: ImageVector? = null

public val StepsThree: ImageVector
    get() {
        if (_stepsThree != null) {
            return _stepsThree!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.FileCode",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The arrow pair is its own NonZero path. The page outline below uses EvenOdd, so the two
        // need separate addPath calls.
        val arrows = UiHelpers.startPathWithRelativeLine(13.687f, 22.0f, -3.512f, -3.512f)
        arrows.lineToRelative(3.512f, -3.513f)
        arrows.lineTo(15.0f, 16.313f)
        SettingsUtils.appendArcEnd(arrows, -2.175f, 2.175f, 15.0f, 20.663f)
        arrows.moveTo(17.0f, 20.663f)
        arrows.lineTo(18.312f, 22.0f)
        arrows.lineToRelative(3.513f, -3.512f)
        arrows.lineToRelative(-3.513f, -3.513f)
        SupportHelpers.appendBracket(arrows, 17.0f, 16.313f, 2.175f, 2.175f)
        builder.addPath(pathData = arrows.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        // The page outline steps 7 units up at its lower left and runs 9 units across. This leaves
        // the corner where the arrows sit unfilled.
        val page = UiHelpers.startPathWithLine(18.4f, 7.1f, 14.0f, 2.6f)
        page.curveToRelative(-0.3f, -0.4f, -0.8f, -0.6f, -1.4f, -0.6f)
        page.horizontalLineTo(5.0f)
        page.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        page.verticalLineToRelative(16.0f)
        page.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        page.horizontalLineToRelative(3.0f)
        page.verticalLineToRelative(-7.0f)
        page.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f)
        page.horizontalLineToRelative(9.0f)
        page.verticalLineTo(8.5f)
        page.curveToRelative(0.0f, -0.5f, -0.2f, -1.0f, -0.6f, -1.4f)
        // The triangle (12, 9), (12, 4), (17, 9) lies inside the page, so EvenOdd cuts it out as
        // the folded corner.
        page.moveTo(12.0f, 9.0f)
        page.verticalLineTo(4.0f)
        page.lineToRelative(5.0f, 5.0f)
        page.close()
        builder.addPath(pathData = page.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _stepsThree = builder.build()
        return _stepsThree!!
    }

private var _stepsThree: ImageVector? = null

public val Target: ImageVector
    get() {
        if (_target != null) {
            return _target!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.FluidPack",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Uses the same framed start as SampleBottle, followed by a rounded rectangle with 2-unit
        // corners.
        val path = SettingsUtils.startFramedPath(16.0f, 2.0f, 8.0f, 2.0f, 2.0f)
        UiHelpers.appendEdgeRun(path, 8.0f, 21.41f, 6.59f)
        path.curveTo(21.03f, 6.21f, 20.53f, 6.0f, 20.0f, 6.0f)
        path.lineTo(4.0f, 6.0f)
        path.curveToRelative(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f)
        path.curveTo(2.21f, 6.97f, 2.0f, 7.47f, 2.0f, 8.0f)
        path.verticalLineToRelative(12.0f)
        path.curveToRelative(0.04f, 0.52f, 0.26f, 1.01f, 0.62f, 1.38f)
        path.curveToRelative(0.37f, 0.37f, 0.86f, 0.59f, 1.38f, 0.62f)
        path.horizontalLineToRelative(16.0f)
        path.curveToRelative(0.52f, -0.04f, 1.01f, -0.26f, 1.38f, -0.62f)
        path.curveToRelative(0.37f, -0.37f, 0.59f, -0.86f, 0.62f, -1.38f)
        path.lineTo(22.0f, 8.0f)
        path.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
        // The last curve ends at (21.41, 6.59), so this move lands at (14.05, 17.15), the lower
        // right of the drop.
        path.moveToRelative(-7.36f, 10.56f)
        path.curveToRelative(-0.54f, 0.54f, -1.28f, 0.85f, -2.05f, 0.85f)
        path.reflectiveCurveToRelative(-1.51f, -0.31f, -2.05f, -0.85f)
        path.reflectiveCurveToRelative(-0.85f, -1.28f, -0.85f, -2.05f)
        path.curveToRelative(0.0f, -2.2f, 2.9f, -5.4f, 2.9f, -5.4f)
        path.reflectiveCurveToRelative(2.9f, 3.2f, 2.9f, 5.4f)
        path.curveToRelative(0.0f, 0.77f, -0.31f, 1.51f, -0.85f, 2.05f)
        // The drop runs through (12, 18), (9.1, 15.1), (12, 9.7) and (14.9, 15.1), then back to
        // (14.05, 17.15). Under NonZero, whether it shows as a hole depends on its winding
        // relative to the rectangle.
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _target = builder.build()
        return _target!!
    }

private var _target: ImageVector? = null

public val GoingToBed: ImageVector
    get() {
        if (_goingToBed != null) {
            return _goingToBed!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.GoingToBed",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The quads and arcs trace a circle of radius 2 round (8, 14), passing (8, 12), (10, 14)
        // and (8, 16) before returning to (6, 14).
        val path = UiHelpers.startPath(6.0f, 14.0f)
        path.quadToRelative(0.0f, -0.825f, 0.588f, -1.412f)
        path.arcTo(1.93f, 1.93f, 0.0f, false, true, 8.0f, 12.0f)
        path.quadToRelative(0.825f, 0.0f, 1.412f, 0.588f)
        path.quadTo(10.0f, 13.175f, 10.0f, 14.0f)
        path.reflectiveQuadToRelative(-0.588f, 1.412f)
        path.arcTo(1.93f, 1.93f, 0.0f, false, true, 8.0f, 16.0f)
        path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.588f)
        path.arcTo(1.93f, 1.93f, 0.0f, false, true, 6.0f, 14.0f)
        // Moves from (6, 14) to (12, 13), the top left of the rounded bar to the right of the
        // circle.
        path.moveToRelative(6.0f, -1.0f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f)
        path.horizontalLineToRelative(7.0f)
        path.quadToRelative(0.824f, 0.0f, 1.413f, 0.588f)
        path.quadTo(22.0f, 13.175f, 22.0f, 14.0f)
        SupportHelpers.appendStep(path, 8.0f, -2.0f, -3.0f, 4.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineTo(2.0f)
        path.verticalLineTo(10.0f)
        path.horizontalLineToRelative(2.0f)
        SupportHelpers.appendDiagonal(path, 7.0f, 8.0f, 12.5f, 10.0f)
        path.lineToRelative(-3.0f, -4.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineTo(3.0f)
        UiHelpers.appendStepRun(path, 2.0f, 3.0f, 2.0f)
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _goingToBed = builder.build()
        return _goingToBed!!
    }

private var _goingToBed: ImageVector? = null

public val Hospital: ImageVector
    get() {
        if (_hospital != null) {
            return _hospital!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Hospital",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPathWithLine(18.0f, 2.0f, 6.0f, 2.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
        path.horizontalLineToRelative(12.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
        path.lineTo(20.0f, 4.0f)
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
        UiHelpers.appendCornerRun(path, -3.0f, 5.0f, -2.0f, 2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        SupportHelpers.appendInset(path, 9.0f, 7.0f, 6.0f, 2.0f)
        SupportHelpers.appendSquare(path, -2.0f, 2.0f, 2.0f, 2.0f)
        SettingsUtils.appendBand(path, 14.0f, 17.0f, -4.0f, 3.0f)
        path.horizontalLineToRelative(4.0f)
        path.close()
        // EvenOdd lets the shapes the helpers draw inside the rounded rectangle show as holes.
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = SolidColor(Color.Black))
        _hospital = builder.build()
        return _hospital!!
    }

private var _hospital: ImageVector? = null

public val ToTheTop: ImageVector
    get() {
        if (_toTheTop != null) {
            return _toTheTop!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.IsoStopOfAction",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // The small triangle is painted first as its own path. It starts at (12, 15.99) with a
        // first edge to (15.45, 10.01).
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(12.0f, 15.99f))
        nodes.add(PathNode.RelativeLineTo(3.45f, -5.98f))
        PathNodeList.appendSegment(-6.9f, nodes)
        nodes.add(PathNode.Close)
        builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        // The radius-10 circle is built from one explicit curve and three reflective ones, each of
        // which mirrors the control point before it.
        val path = UiHelpers.startPath(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        // Moves from (12, 2) to (17.19, 11.01) and draws a rounded triangle inside the circle.
        // Both share this NonZero path.
        path.moveToRelative(5.19f, 9.01f)
        path.lineToRelative(-3.45f, 5.98f)
        path.curveToRelative(-0.38f, 0.67f, -1.06f, 1.0f, -1.73f, 1.0f)
        path.reflectiveCurveToRelative(-1.35f, -0.33f, -1.73f, -1.0f)
        path.lineToRelative(-3.45f, -5.98f)
        path.curveToRelative(-0.77f, -1.33f, 0.19f, -3.0f, 1.73f, -3.0f)
        path.horizontalLineToRelative(6.91f)
        path.curveToRelative(1.54f, 0.0f, 2.5f, 1.67f, 1.73f, 3.0f)
        path.close()
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _toTheTop = builder.build()
        return _toTheTop!!
    }

private var _toTheTop: ImageVector? = null

public val Upload: ImageVector
    get() {
        if (_upload != null) {
            return _upload!!
        }
        val builder = ImageVector.Builder(
            name = "Filled.Line",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val path = UiHelpers.startPathWithLine(18.29f, 7.29f, 14.0f, 11.59f)
        path.lineToRelative(-3.29f, -3.3f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, false, -1.42f, 0.0f)
        path.lineToRelative(-3.0f, 3.0f)
        path.lineToRelative(1.42f, 1.42f)
        path.lineToRelative(2.29f, -2.3f)
        path.lineToRelative(3.29f, 3.3f)
        path.arcToRelative(1.0f, 1.0f, 0.0f, false, false, 1.42f, 0.0f)
        path.lineToRelative(5.0f, -5.0f)
        path.close()
        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        val nodes = ArrayList<PathNode>(32)
        // A relative move as the first node acts from the origin, so it starts at (4, 20). It then
        // goes up to (4, 2), left to (2, 2) and down to (2, 20).
        nodes.add(PathNode.RelativeMoveTo(4.0f, 20.0f))
        nodes.add(PathNode.VerticalTo(2.0f))
        nodes.add(PathNode.HorizontalTo(2.0f))
        nodes.add(PathNode.RelativeVerticalTo(18.0f))
        // The helper receives the node list, a radius-2 arc ending 2 right and 2 down, and two
        // further lengths, which it appends before Close.
        UiHelpers.appendArcSegment(
            nodes,
            PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f),
            18.0f,
            -2.0f
        )
        nodes.add(PathNode.Close)
        builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color.Black))
        _upload = builder.build()
        return _upload!!
    }

private var _upload: ImageVector? = null

/**
 * Passes the receiver, a literal label, a drawable resource id and false to UiHelpers.jelloIcon,
 * which builds the DrawableIcon.
 */
fun IconEmpty.bolusShareJelloIcon(): DrawableIcon =
    UiHelpers.jelloIcon(this, "<this>", R.drawable.ic_jello_share, false)

/**
 * Returns the receiver as it is when it is already a b_2. Otherwise it tries the d_2 builder route
 * and falls back to i_2.b.e.
 */
fun <T> List<T>.toPersistentList(): b_2<T> {
    val persistent = this as? b_2<T>
    if (persistent == null) {
        var built: b_2<T>? = null
        val listBuilder = this as? d_2<T>
        if (listBuilder != null) {
            // The cast requires any d_2 reaching this point to also be a dy.f_2. Otherwise it
            // throws ClassCastException.
            built = (listBuilder as dy.f_2<T>).h()
        }
        if (built == null) {
            // Reached when the receiver is not a d_2, or when h() returned null.
            return i_2.b.e(this)
        }
        return built
    }
    return persistent
}

/**
 * ZoneId.of throws a DateTimeException if the stored zone id is malformed or unknown. The instant
 * keeps millisecond precision.
 */
fun ZonedTimeDTO.toZonedDateTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.of(zoneId))

/**
 * Inverse of toZonedDateTime. Any sub-millisecond precision in the instant depends on how
 * TimeConversions.toEpochMillis handles it.
 */
fun ZonedDateTime.toZonedTimeDTO(): ZonedTimeDTO {
    val instant = toInstant()
    val epochMillis = TimeConversions.toEpochMillis(instant)
    val id = zone.id
    // The raw id can be a region id or an offset id, and both are passed through TimeZoneId.from
    // unchanged.
    val zoneId = TimeZoneId.from(id)
    return ZonedTimeDTO(epochMillis, zoneId)
}

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over
 * are appended in square brackets.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    // Reserves 16 characters per argument on top of the template length. This only sets the
    // starting capacity and is not a limit.
    val builder = StringBuilder(template.length + args.size * 16)
    var argIndex = 0
    var templateStart = 0
    var count: Int
    while (true) {
        // For example, "x=%s y=%s" with args (1) gives "x=1 y=%s", because the loop stops once the
        // arguments run out.
        count = args.size
        if (argIndex >= count) {
            break
        }
        // A template with no placeholder leaves the loop at once, so every argument ends up in the
        // bracketed tail.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(lenientToString(args[argIndex]))
        // Skips the two characters of the placeholder, so the next search starts after it.
        templateStart = placeholderStart + 2
        argIndex++
    }
    // Copies the rest of the template, including any placeholders that had no argument.
    builder.append(template, templateStart, template.length)
    // For example, "x=%s" with args (1, 2, 3) gives "x=1 [2, 3]".
    if (argIndex < count) {
        // Only the first leftover argument gets the " [" prefix; later ones are joined with ", ".
        var separator = " ["
        while (argIndex < args.size) {
            builder.append(separator)
            builder.append(lenientToString(args[argIndex]))
            argIndex++
            separator = ", "
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Null is rendered as "null" without calling anything on it.
 */
fun lenientToString(value: Any?): String {
    if (value == null) {
        return "null"
    }
    // Only Exception is caught, so an Error thrown from toString still propagates to the caller.
    return try {
        value.toString()
    } catch (e: Exception) {
        // Passes the class name, "@" and the hex identity hash to s0_2.o. Identity is used so the
        // failing toString is not called a second time.
        val objectToString = s0_2.o(value.javaClass.name, "@", Integer.toHexString(System.identityHashCode(value)))
        // Logs at WARNING with the exception attached, so the original failure can still be seen.
        // The formatting call itself still returns normally.
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for " + objectToString,
                e
            )
        // The returned text is built from "<", the object description, " threw " and the
        // exception's class name, then ">". It replaces the value in the formatted output.
        AttributeMessageFormatter.concat("<", objectToString, " threw ", e.javaClass.name, ">")
    }
}

/**
 * Wraps onEvent in f0_2 and passes it, together with owner, to the receiver's a method.
 */
fun e0_2.observe(owner: LifecycleOwner, onEvent: (Any?) -> Unit) {
    a(owner, f0_2(onEvent))
}

/**
 * Returns quietly when this node is detached or when no a_2 ancestor is found. Otherwise it hands
 * the ancestor this node's layout coordinates and a rectangle supplier.
 */
suspend fun DelegatableNode.bringIntoView(rectProvider: (() -> Rect?)?) {
    if (!node.isAttached) {
        return
    }
    if (!node.isAttached) {
        throwIllegalStateException("visitAncestors called on an unattached node")
    }
    // Walks up the modifier tree (0x80000 is the node kind mask searched for) to the nearest a_2 ancestor,
    // descending into delegating nodes along the way.
    var current: Modifier.Node? = node.parent
    // The search starts at this node's parent inside its own layout node, then climbs through
    // enclosing layout nodes.
    var layout: LayoutNode? = requireLayoutNode()
    var found: Modifier.Node? = null
    search@ while (layout != null) {
        // Checks the aggregate kinds of the whole chain first, so a layout node whose chain holds
        // no match is skipped without visiting its nodes.
        if (layout.nodes.head.aggregateChildKindSet and 0x80000 != 0) {
            while (current != null) {
                if (current.kindSet and 0x80000 != 0) {
                    var candidate: Modifier.Node? = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        // The first a_2 found, searching up the tree and depth-first through
                        // delegates, wins and ends all the loops.
                        if (candidate is a_2) {
                            found = candidate
                            break@search
                        }
                        // When more than one delegate matches, the extra ones wait on a stack.
                        // They are only visited after the current branch fails.
                        if (candidate.kindSet and 0x80000 != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if (delegate.kindSet and 0x80000 != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // With exactly one matching delegate, the search simply descends into
                            // it and skips the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate once the current candidate and its
                        // delegates have been searched.
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        // Moving to the parent layout node restarts the walk at its chain's tail. The walk then
        // climbs parent links toward the head.
        layout = layout.parent
        current = layout?.nodes?.tail
    }
    val parent = found as a_2?
    if (parent == null) {
        return
    }
    val coordinates = requireLayoutCoordinates()
    // With no rectProvider, or when it returns null, the whole node is used. For example, a 100 ×
    // 40 node gives Rect(0, 0, 100, 40) in its own coordinates.
    parent.E(coordinates) { rectProvider?.invoke() ?: coordinates.size.toSize().toRect() }
}

/**
 * Builds a synthetic stack frame whose class is "_COROUTINE." plus the simple name of the class
 * holding this function, with "_" as the method name.
 */
fun artificialFrame(): StackTraceElement {
    val exception: Throwable = Exception()
    val simpleName = MethodHandles.lookup().lookupClass().simpleName
    // Frame 0 of an exception created here is this function's own frame, so the file and line
    // point back into this file.
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE.".plus(simpleName), "_", element.fileName, element.lineNumber)
}

/**
 * Returns the result of calling c with key w_2.B on the a member of node.k().
 */
fun hasSemanticsProperty(node: r_2): Boolean {
    val config = node.k()
    val key = w_2.B
    return config.a.c(key)
}

// UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
fun isNotTrailingByte(value: Byte): Boolean = value > -65

/**
 * Sets the layout-stable flag when the decor should not fit system windows and clears it
 * otherwise. For example, 0x104 with true becomes 0x004, and 0x004 with false becomes 0x104.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x100 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE.
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x100.inv() else systemUiVisibility or 0x100
    // Window.setDecorFitsSystemWindows exists only from API 30, so callers must not reach this on
    // older devices.
    window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}

/**
 * Returns the receiver as it is when it is already a cy.c_2. Otherwise it tries the cy.e_2 builder
 * route before building a new set.
 */
fun <T> Iterable<T>.toPersistentSet(): cy.c_2<T> {
    val persistent = this as? cy.c_2<T>
    if (persistent == null) {
        var built: fy.b_2<T>? = null
        val setBuilder = this as? cy.e_2<T>
        if (setBuilder != null) {
            // The cast requires any cy.e_2 reaching this point to also be a fy.c_2.
            built = (setBuilder as fy.c_2<T>).e()
        }
        if (built != null) {
            return built
        }
        // The shared empty value fy.b_2.d is both the shortcut result for empty collections and
        // the seed each builder starts from.
        val empty: fy.b_2<T> = fy.b_2.d
        // isEmpty is only available on Collection, so plain iterables skip the shortcut and always
        // go through the builder, even when empty.
        if (this is Collection) {
            if (isEmpty()) {
                return empty
            }
            val builder = fy.c_2(empty)
            builder.addAll(this)
            return builder.e()
        }
        // Same building steps as the Collection branch: seed with the empty set, add every
        // element, then take e().
        val builder = fy.c_2(empty)
        builder.addAll(this)
        return builder.e()
    }
    return persistent
}
