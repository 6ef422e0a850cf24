/*
 * Holds two groups of members: vector icons that are built lazily, and converters between org.json
 * objects and the pen log model. Each icon getter builds its ImageVector on first read, stores it
 * in its public backing field and returns that stored instance afterwards, so these fields are the
 * only state kept between calls. parsePenStatus turns a JSON object into a DeviceLogEntry, passing
 * each dose record to parseDoseRecord and each optional extension timestamp to parseOptionalDate.
 * penStatusToJson walks the same structure the other way and passes doses to doseRecordToJson. The
 * dose reader and writer pair their fields through ButtonBinder.keyFor indices, and rangeContains
 * is a separate half-open range test.
 */
package app.icons2

import app.picker.SliderPathHelpers
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import binding.ButtonBinder
import com.meldalio.android.domain.DomainUtils
import com.pelbera.digitalhealth.ralnenex.sdk.PenColour
import com.pelbera.digitalhealth.ralnenex.sdk.PenModel
import valtavex.ByteArray
import valtavex.DeviceLogEntry
import valtavex.DeviceSnapshot
import valtavex.DoseEntry
import valtavex.DoseHistory
import valtavex.SyncWindow
import valtavex.SystemId2
import ralnenex.model.Persistable
import ralnenex.model.SdkMessage
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.graphics.Color
import ui.draw.PathFillType
import androidx.compose.ui.graphics.SolidColor
import ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import androidx.compose.ui.graphics.vector.PathNode
import vector.PathNodeClose
import vector.PathNodeCurveTo
import vector.PathNodeMoveTo
import vector.PathNodeRelativeArcTo
import vector.PathNodeRelativeCurveTo
import vector.PathNodeRelativeHorizontalTo
import vector.PathNodeRelativeLineTo
import vector.PathNodeRelativeMoveTo
import vector.PathNodeRelativeReflectiveCurveTo
import vector.PathNodeRelativeVerticalTo
import vectorpath.PathBuilder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

object AppIcons7 {

    @JvmField
    var _clear: ImageVector? = null
    val Clear: ImageVector
        get() {
            // After the first build, every read takes this branch and returns the same ImageVector
            // instance, so the path work below runs only while the field is null.
            if (_clear != null) return _clear!!
            // Every icon in this object declares a 24 by 24 viewport at 24 dp, so one path unit is
            // one dp at default size and all coordinates below lie in the 0 to 24 square.
            _clear = ImageVectorBuilder(
                name = "Outlined.Clear",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The helper's result is used as a path builder: the steps inside apply are
                // appended after what it placed, and .nodes is read only after the last step.
                // EvenOdd is requested, under which regions enclosed an even number of times stay
                // unfilled.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithRelativeLine(19.974f, 5.436f, -1.409f, -1.41f).apply {
                    lineTo(12f, 10.59f)
                    // The absolute points walk the cross outline: from the notch at (12,10.59) up
                    // to (5.411,4), across to (4,5.41), back in to (10.59,12) and out to
                    // (4,18.59). Each arm end is 1.411 wide on each axis, as 5.411 - 4 shows.
                    lineTo(5.411f, 4f); lineTo(4f, 5.41f); lineTo(10.59f, 12f); lineTo(4f, 18.59f)
                    // This side continues the same way, through (5.411,20) to the lower notch
                    // (12,13.41) and out to (18.59,20), mirroring the upper half about y = 12.
                    lineTo(5.411f, 20f); lineTo(12f, 13.41f); lineTo(18.59f, 20f)
                    // The helper receives the builder itself, so whatever it appends continues
                    // from (18.59,20). It must stay after these lines and before .nodes is read.
                    SliderPathHelpers.twoLinesThenClose(this, 20f, 18.59f, 13.411f, 12f)
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _clear!!
        }

    @JvmField
    var _codeSettings: ImageVector? = null
    val CodeSettings: ImageVector
        get() {
            if (_codeSettings != null) return _codeSettings!!
            _codeSettings = ImageVectorBuilder(
                name = "Outlined.CodeSettings",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The gear outline is written entirely with direct builder calls. Tracing the
                // start: moveTo (13.85,5.727), up to (13.85,3.818), left 3.7 to (10.15,3.818),
                // then down 2 to (10.15,5.818), which forms a top tooth 3.7 wide.
                addPath(fill = SolidColor(Color.Black), pathData = PathBuilder().apply {
                    moveTo(13.85f, 5.727f); verticalLineTo(3.818f); horizontalLineToRelative(-3.7f)
                    verticalLineToRelative(2.0f); lineToRelative(-1.018f, 0.455f)
                    curveToRelative(-0.194f, 0.127f, -0.387f, 0.21f, -0.55f, 0.278f)
                    quadToRelative(-0.106f, 0.045f, -0.19f, 0.085f)
                    lineToRelative(-0.926f, 0.637f); lineToRelative(-1.018f, -0.546f); lineToRelative(-0.74f, -0.454f)
                    lineToRelative(-1.85f, 3.182f); lineToRelative(0.74f, 0.454f); lineToRelative(1.018f, 0.636f)
                    lineToRelative(-0.093f, 1.091f); verticalLineToRelative(0.728f)
                    lineToRelative(0.093f, 1.181f); lineToRelative(-1.018f, 0.546f); lineToRelative(-0.74f, 0.455f)
                    lineToRelative(1.85f, 3.181f); lineToRelative(0.74f, -0.454f); lineToRelative(1.018f, -0.546f)
                    lineToRelative(0.848f, 0.584f)
                    lineToRelative(-1.628f, 1.845f); lineToRelative(-0.052f, 0.026f)
                    arcToRelative(1.8f, 1.8f, false, true, -0.926f, 0.273f)
                    curveToRelative(-0.647f, 0.0f, -1.203f, -0.364f, -1.573f, -0.91f)
                    lineToRelative(-1.85f, -3.181f); curveToRelative(-0.555f, -0.819f, -0.278f, -1.91f, 0.648f, -2.455f)
                    // Absolute targets such as (2.933,11) here, and verticalLineTo(12) further on,
                    // pin the outline to fixed points. Changing an earlier relative step moves the
                    // segments leading up to these points without moving the points themselves.
                    lineToRelative(0.74f, -0.364f); verticalLineToRelative(-1.09f); lineTo(2.933f, 11.0f)
                    arcToRelative(1.746f, 1.746f, false, true, -0.648f, -2.455f)
                    lineToRelative(1.85f, -3.181f); curveToRelative(0.278f, -0.546f, 0.926f, -0.91f, 1.573f, -0.91f)
                    curveToRelative(0.278f, 0.0f, 0.648f, 0.091f, 0.926f, 0.273f)
                    lineToRelative(0.74f, 0.455f); curveToRelative(0.139f, -0.091f, 0.3f, -0.182f, 0.462f, -0.273f)
                    arcToRelative(8.0f, 8.0f, false, false, 0.463f, -0.273f); verticalLineToRelative(-0.818f)
                    curveToRelative(0.0f, -1.0f, 0.833f, -1.818f, 1.85f, -1.818f); horizontalLineToRelative(3.702f)
                    curveToRelative(1.017f, 0.0f, 1.85f, 0.818f, 1.85f, 1.818f); verticalLineToRelative(0.818f)
                    curveToRelative(0.37f, 0.182f, 0.648f, 0.364f, 0.925f, 0.546f)
                    lineToRelative(0.74f, -0.455f); curveToRelative(0.278f, -0.182f, 0.648f, -0.272f, 0.926f, -0.272f)
                    curveToRelative(0.647f, 0.0f, 1.203f, 0.363f, 1.573f, 0.909f)
                    lineToRelative(1.85f, 3.181f); curveToRelative(0.555f, 0.819f, 0.278f, 1.91f, -0.648f, 2.455f)
                    lineToRelative(-0.74f, 0.454f); verticalLineTo(12.0f); horizontalLineToRelative(-1.85f)
                    verticalLineToRelative(-0.454f); lineToRelative(-0.093f, -1.091f); lineToRelative(1.018f, -0.546f)
                    lineToRelative(0.74f, -0.454f)
                    lineToRelative(-1.85f, -3.182f); lineToRelative(-0.74f, 0.454f); lineToRelative(-1.018f, 0.546f)
                    lineToRelative(-0.925f, -0.637f)
                    arcToRelative(2.0f, 2.0f, false, true, -0.37f, -0.181f)
                    curveToRelative(-0.116f, -0.069f, -0.232f, -0.137f, -0.37f, -0.182f)
                    // close() draws the final edge back to the first point, (13.85,5.727), and
                    // ends the gear outline.
                    close()
                }.nodes)
                // A second addPath with no fill type argument. It is painted after the gear in the
                // same black, so any overlap between the two paths looks the same as either path
                // alone.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(16.164f, 12.0f).apply {
                    curveToRelative(0.0f, -2.273f, -1.85f, -4.09f, -4.164f, -4.09f)
                    reflectiveCurveTo(7.836f, 9.726f, 7.836f, 12.0f)
                    curveToRelative(0.0f, 1.512f, 0.82f, 2.823f, 2.049f, 3.53f)
                    lineToRelative(1.25f, -1.416f)
                    arcTo(2.25f, 2.25f, false, true, 9.687f, 12.0f)
                    curveToRelative(0.0f, -1.273f, 1.018f, -2.273f, 2.313f, -2.273f)
                    reflectiveCurveToRelative(2.313f, 1.0f, 2.313f, 2.273f)
                    // Helpers from DomainUtils, IconPathSteps and SliderPathHelpers take the
                    // builder as their first argument and are interleaved with direct calls. Their
                    // nodes land exactly where each call sits, so reordering them against the
                    // neighbouring lines changes the shape.
                    DomainUtils.closeMoveToLineTo(this, 13.513f, 22.0f, 10.0f, 18.488f)
                    lineToRelative(3.512f, -3.513f); lineToRelative(1.313f, 1.338f)
                    DomainUtils.twoRelativeLinesClose(this, -2.175f, 2.175f, 2.175f, 2.175f)
                    // From moveTo (17,20.663) the pen goes to (18.313,22), then by (3.512,-3.512)
                    // to (21.825,18.488) and by (-3.512,-3.513) to (18.313,14.975). This forms a
                    // bracket whose offsets agree within 0.001.
                    moveTo(17.0f, 20.663f); lineTo(18.313f, 22.0f); lineToRelative(3.512f, -3.512f)
                    lineToRelative(-3.512f, -3.513f)
                    IconPathSteps.lineToRelativeLineClose(this, 17.0f, 16.313f, 2.175f, 2.175f)
                }.nodes)
            }.build()
            return _codeSettings!!
        }

    @JvmField
    var _shapeEllipse: ImageVector? = null
    val ShapeEllipse: ImageVector
        get() {
            if (_shapeEllipse != null) return _shapeEllipse!!
            _shapeEllipse = ImageVectorBuilder(
                name = "Filled.ShapeEllipse",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // 32 is only the initial capacity; the list grows as needed and holds five nodes
                // here. They are built directly as PathNode objects instead of through a
                // PathBuilder.
                val pathNodes = ArrayList<PathNode>(32)
                pathNodes.add(PathNodeMoveTo(12f, 4f))
                // The first quarter runs from the top point (12,4) to the leftmost point (2,12);
                // the control points at 6.48 and 7.58 set its curvature.
                pathNodes.add(PathNodeCurveTo(6.48f, 4f, 2f, 7.58f, 2f, 12f))
                // Each reflective curve mirrors the previous control point, so only one control
                // point and the end offset are given. (2,12) plus (10,8) reaches (12,20), plus
                // (10,-8) reaches (22,12), and plus (-10,-8) returns to (12,4). The result is an
                // ellipse 20 wide and 16 tall around (12,12).
                pathNodes.add(PathNodeRelativeReflectiveCurveTo(4.48f, 8f, 10f, 8f))
                pathNodes.add(PathNodeRelativeReflectiveCurveTo(10f, -3.58f, 10f, -8f))
                pathNodes.add(PathNodeRelativeReflectiveCurveTo(-4.48f, -8f, -10f, -8f))
                // No PathNodeClose is appended. The last curve already ends on the starting point
                // (12,4), so the filled outline has no gap.
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes)
            }.build()
            return _shapeEllipse!!
        }

    @JvmField
    var _sortAscending: ImageVector? = null
    val SortAscending: ImageVector
        get() {
            if (_sortAscending != null) return _sortAscending!!
            _sortAscending = ImageVectorBuilder(
                name = "Filled.SortAscending",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                val pathNodes = ArrayList<PathNode>(32)
                // A relative move as the first node is measured from the origin, so it lands at
                // (18,10). The relative line then takes the pen up 6 and left 6 to the apex
                // (12,4).
                pathNodes.add(PathNodeRelativeMoveTo(18f, 10f))
                pathNodes.add(PathNodeRelativeLineTo(-6f, -6f))
                // The helper gets this same list, so whatever it adds sits between the apex and
                // the PathNodeClose added next. close then returns to (18,10).
                SliderPathHelpers.addRelativeLine(-6f, 6f, pathNodes)
                pathNodes.add(PathNodeClose)
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes)
            }.build()
            return _sortAscending!!
        }

    @JvmField
    var _stress: ImageVector? = null
    val Stress: ImageVector
        get() {
            if (_stress != null) return _stress!!
            _stress = ImageVectorBuilder(
                name = "Filled.Stress",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The outer ring is a circle of radius 10 around (12,12), made from arcs and
                // quadratic pieces. The absolute arcTo steps pin its quarter points at (2,12),
                // (12,2) and (22,12), and the ring comes back to (12,22). With EvenOdd, every
                // inner subpath that follows becomes a hole.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(12f, 22f).apply {
                    // One piece as an example: from (12,22) the offset (-3.9,-0.788) reaches
                    // (8.1,21.212). The next arc adds (-3.175,-2.137) to reach (4.925,19.075), and
                    // the quad adds (-2.137,-3.175) to reach (2.788,15.9) before the arcTo lands
                    // on (2,12).
                    arcToRelative(9.7f, 9.7f, false, true, -3.9f, -0.788f)
                    arcToRelative(10.1f, 10.1f, false, true, -3.175f, -2.137f)
                    quadToRelative(-1.35f, -1.35f, -2.137f, -3.175f)
                    arcTo(9.7f, 9.7f, false, true, 2f, 12f)
                    quadToRelative(0f, -2.075f, 0.788f, -3.9f)
                    arcToRelative(10.1f, 10.1f, false, true, 2.137f, -3.175f)
                    quadToRelative(1.35f, -1.35f, 3.175f, -2.137f)
                    arcTo(9.7f, 9.7f, false, true, 12f, 2f)
                    quadToRelative(2.075f, 0f, 3.9f, 0.788f)
                    arcToRelative(10.1f, 10.1f, false, true, 3.175f, 2.137f)
                    quadToRelative(1.35f, 1.35f, 2.137f, 3.175f)
                    arcTo(9.7f, 9.7f, false, true, 22f, 12f)
                    arcToRelative(9.7f, 9.7f, false, true, -0.788f, 3.9f)
                    arcToRelative(10.1f, 10.1f, false, true, -2.137f, 3.175f)
                    quadToRelative(-1.35f, 1.35f, -3.175f, 2.137f)
                    arcTo(9.7f, 9.7f, false, true, 12f, 22f)
                    // Offset from the last arc end (12,22): (-0.975,-12) starts the left mark at
                    // (11.025,10). The pen then goes to (7.45,12.6), by (-0.9,-1.2) to
                    // (6.55,11.4), and on to (8.475,10).
                    moveToRelative(-0.975f, -12f)
                    lineTo(7.45f, 12.6f)
                    lineToRelative(-0.9f, -1.2f)
                    lineTo(8.475f, 10f)
                    IconPathSteps.lineToRelativeLineClose(this, 6.55f, 8.6f, 0.9f, -1.2f)
                    // The right mark mirrors the left about x = 12. Its tip (12.975,10) is 0.975
                    // right of centre, just as the left tip (11.025,10) is 0.975 left.
                    moveTo(17.45f, 11.4f)
                    lineTo(16.55f, 12.6f)
                    lineTo(12.975f, 10f)
                    lineTo(16.55f, 7.4f)
                    SliderPathHelpers.twoLinesThenClose(this, 17.45f, 8.6f, 15.525f, 10f)
                    // The zigzag rises and falls by 1.5 per step: (10.5,17.05), (12,15.55),
                    // (13.5,17.05) and (15,15.55) along the lower edge.
                    moveTo(10.5f, 17.05f)
                    lineTo(12f, 15.55f)
                    lineTo(13.5f, 17.05f)
                    lineTo(15f, 15.55f)
                    lineTo(15.975f, 16.525f)
                    lineTo(17.025f, 15.475f)
                    lineTo(15f, 13.45f)
                    // Returning along the upper edge from (15,13.45), the pen passes (13.5,14.95),
                    // (12,13.45), (10.5,14.95) and (9,13.45). It then moves by (-2.025,2.025) to
                    // (6.975,15.475), which mirrors (17.025,15.475) about x = 12.
                    lineToRelative(-1.5f, 1.5f)
                    lineToRelative(-1.5f, -1.5f)
                    lineToRelative(-1.5f, 1.5f)
                    lineToRelative(-1.5f, -1.5f)
                    lineToRelative(-2.025f, 2.025f)
                    DomainUtils.relativeLineLineToClose(this, 1.05f, 1.05f, 9f, 15.55f)
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _stress!!
        }

    @JvmField
    var _targetVirtual: ImageVector? = null
    val TargetVirtual: ImageVector
        get() {
            if (_targetVirtual != null) return _targetVirtual!!
            _targetVirtual = ImageVectorBuilder(
                name = "Filled.TargetVirtual",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Four separate bracket subpaths around the centre (12,12), added without a fill
                // type argument.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(8.53f, 7.11f).apply {
                    // The inner edge of each bracket is a radius-6 arc over a 6.94 chord. For the
                    // top one, the offset (6.94,0) spans x from 8.53 to 15.47, centred on 12.
                    arcToRelative(6f, 6f, false, true, 6.94f, 0f)
                    lineToRelative(1.42f, -1.41f)
                    arcTo(7.9f, 7.9f, false, false, 13f, 4.07f)
                    IconPathSteps.lineToRelativeHV(this, 13f, 2f, -2f, 2.07f)
                    arcTo(7.9f, 7.9f, false, false, 7.11f, 5.7f)
                    close()
                    // Left bracket: from (5.7,16.89) by (1.41,-1.42) to (7.11,15.47). The arc then
                    // goes up 6.94 to (7.11,8.53), and the line reaches (5.7,7.11), mirroring the
                    // top bracket across the diagonal.
                    moveTo(5.7f, 16.89f)
                    lineToRelative(1.41f, -1.42f)
                    arcToRelative(6f, 6f, false, true, 0f, -6.94f)
                    lineTo(5.7f, 7.11f)
                    arcTo(7.9f, 7.9f, false, false, 4.07f, 11f)
                    IconPathSteps.lineToRelativeVH(this, 2f, 11f, 2f, 2.07f)
                    // There is no close() before the next moveTo. The moveTo simply starts a new
                    // subpath, and a filled subpath is filled as if it were closed.
                    arcToRelative(7.9f, 7.9f, false, false, 1.63f, 3.89f)
                    // Right bracket: from (19.93,11) by (-1.63,-3.89) to (18.3,7.11), by
                    // (-1.41,1.42) to (16.89,8.53), and down 6.94 to (16.89,15.47). It goes by
                    // (1.41,1.42) to (18.3,16.89), then arcTo (19.93,13), and out to (22,13) and
                    // (22,11).
                    moveTo(19.93f, 11f)
                    arcToRelative(7.9f, 7.9f, false, false, -1.63f, -3.89f)
                    lineToRelative(-1.41f, 1.42f)
                    arcToRelative(6f, 6f, false, true, 0f, 6.94f)
                    lineToRelative(1.41f, 1.42f)
                    arcTo(7.9f, 7.9f, false, false, 19.93f, 13f)
                    lineTo(22f, 13f)
                    verticalLineToRelative(-2f)
                    close()
                    // The bottom bracket mirrors the top one: it follows the arc from
                    // (15.47,16.89) to (8.53,16.89), then runs a line to (7.11,18.3).
                    moveTo(15.47f, 16.89f)
                    arcToRelative(6f, 6f, false, true, -6.94f, 0f)
                    lineTo(7.11f, 18.3f)
                    arcTo(7.9f, 7.9f, false, false, 11f, 19.93f)
                    IconPathSteps.lineToRelativeHV(this, 11f, 22f, 2f, -2.07f)
                    arcToRelative(7.9f, 7.9f, false, false, 3.89f, -1.63f)
                    close()
                }.nodes)
            }.build()
            return _targetVirtual!!
        }

    @JvmField
    var _testResultPositive: ImageVector? = null
    val TestResultPositive: ImageVector
        get() {
            if (_testResultPositive != null) return _testResultPositive!!
            _testResultPositive = ImageVectorBuilder(
                name = "Filled.TestResultPositive",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // One path with no fill type argument. The rounded square is traced first, and the
                // helpers at the end add the remaining parts after it.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithLine(19f, 3f, 5f, 3f).apply {
                    // Each corner curve covers 2 units on both axes, with control offsets of 1.1
                    // and 0.9. The corners therefore bridge 2 units between the 14-unit straight
                    // sides.
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    // The absolute lineTo (21,5) fixes the right side. The corner curve that
                    // follows lands 2 left and 2 up, at (19,3).
                    lineTo(21f, 5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The three helpers each take the builder and run in this order after the
                    // outline, so their nodes follow the point (19,3).
                    SliderPathHelpers.closeMoveRelativeHV(this, -6f, 14f, -2f, -2f)
                    SliderPathHelpers.horizontalCloseMoveHorizontal(this, 2f, 13f, 13f, -2f)
                    IconPathSteps.lineToRelativeH(this, 11f, 7f, 2f)
                }.nodes)
            }.build()
            return _testResultPositive!!
        }

    @JvmField
    var _timeCritical: ImageVector? = null
    val TimeCritical: ImageVector
        get() {
            if (_timeCritical != null) return _timeCritical!!
            _timeCritical = ImageVectorBuilder(
                name = "Filled.TimeCritical",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Each quarter curve moves 10 units on both axes and passes the absolute point
                // (2,12), so three quarters follow a radius-10 circle around (12,12). The final
                // arc, offset (6,-2.01), stops short of a full turn and leaves the lower right
                // open.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(18f, 14f).apply {
                    curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                    horizontalLineToRelative(2f)
                    curveToRelative(0f, -5.52f, -4.48f, -10f, -10f, -10f)
                    reflectiveCurveTo(2f, 6.48f, 2f, 12f)
                    reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                    arcToRelative(10f, 10f, false, false, 6f, -2.01f)
                    // Both helpers take the builder. A relative line (-1.41,1.41) and close() then
                    // finish this subpath, so the helpers' nodes must stay before them.
                    DomainUtils.closeMoveToLineTo(this, 11f, 12.41f, 11f, 6f)
                    SliderPathHelpers.relativeHVLine(this, 2f, 5.59f, 2.71f, 2.71f)
                    lineToRelative(-1.41f, 1.41f)
                    close()
                }.nodes)
                // A separate path. Its first points come from the IconPathSteps helper, and the
                // DomainUtils helper adds the next subpath before the final 2-unit horizontal step
                // and close().
                addPath(fill = SolidColor(Color.Black), pathData = IconPathSteps.startPathWithRelativeHVH(22f, 14f, -2f, 4f, 2f).apply {
                    DomainUtils.closeMoveToRelativeHV(this, 22f, 20f, -2f, 2f)
                    horizontalLineToRelative(2f)
                    close()
                }.nodes)
            }.build()
            return _timeCritical!!
        }

    @JvmField
    var _treatment: ImageVector? = null
    val Treatment: ImageVector
        get() {
            if (_treatment != null) return _treatment!!
            _treatment = ImageVectorBuilder(
                name = "Filled.Treatment",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // EvenOdd turns the plus sign traced after the rounded square into a cut-out,
                // because its area is enclosed twice.
                addPath(fill = SolidColor(Color.Black), pathData = IconPathSteps.startPathWithHorizontalTo(20f, 2f, 4f).apply {
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(16f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(16f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(4f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The relative move starts the plus sign. From there the steps are 4 up, 4
                    // right, 2 up, 4 left, up to absolute y 7, 2 left, 4 down, left to absolute x
                    // 7, 2 down, 4 right and 4 down. This gives arms 2 thick that reach 4 beyond
                    // the centre square.
                    moveToRelative(-7f, 15f)
                    verticalLineToRelative(-4f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(7f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(4f)
                    horizontalLineTo(7f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(4f)
                    verticalLineToRelative(4f)
                    close()
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _treatment!!
        }

    @JvmField
    var _usb: ImageVector? = null
    val Usb: ImageVector
        get() {
            if (_usb != null) return _usb!!
            _usb = ImageVectorBuilder(
                name = "Filled.Usb",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced with absolute and relative steps only: (15,8), down 4 to (15,12), right 1
                // to (16,12), down 2 to (16,14), left 3 to (13,14), and up to (13,6). Then right 2
                // to (15,6), then (12,2) and (9,6) forming the top tip, and right 2 to (11,6).
                addPath(fill = SolidColor(Color.Black), pathData = PathBuilder().apply {
                    moveTo(15f, 8f)
                    verticalLineToRelative(4f)
                    horizontalLineToRelative(1f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-3f)
                    verticalLineTo(6f)
                    horizontalLineToRelative(2f)
                    lineToRelative(-3f, -4f)
                    lineToRelative(-3f, 4f)
                    horizontalLineToRelative(2f)
                    // The stem goes down 8 to (11,14) and left to (8,14). The -2.28 step brings it
                    // to (8,11.72), where the arcs of the left end begin.
                    verticalLineToRelative(8f)
                    horizontalLineTo(8f)
                    verticalLineToRelative(-2.28f)
                    arcTo(2f, 2f, false, false, 9f, 10f)
                    // From (9,10), the offset (-4,0) spans a chord of 4, equal to the diameter.
                    // This radius-2 arc is therefore a half circle, and its flags only pick which
                    // side it bulges to; it ends at (5,10).
                    arcToRelative(2f, 2f, true, false, -4f, 0f)
                    arcToRelative(2f, 2f, false, false, 1f, 1.72f)
                    // verticalLineTo(14) from (6,11.72) runs down the left branch. A radius-2
                    // corner to (8,16) and the step right 3 to (11,16) join it back to the stem.
                    verticalLineTo(14f)
                    arcToRelative(2f, 2f, false, false, 2f, 2f)
                    horizontalLineToRelative(3f)
                    // The stem continues down 2.28 to (11,18.28). The following arcs reach
                    // (10,20), then (14,20), and come back up by (-1,-1.72) to (13,18.28),
                    // rounding the bottom end.
                    verticalLineToRelative(2.28f)
                    arcTo(2f, 2f, false, false, 10f, 20f)
                    arcToRelative(2f, 2f, false, false, 4f, 0f)
                    arcToRelative(2f, 2f, false, false, -1f, -1.72f)
                    // The pen goes up to (13,16), right 3 to (16,16), through a corner to (18,14),
                    // up 2 to (18,12), right 1 to (19,12), and up to (19,8). close() then returns
                    // to (15,8).
                    verticalLineTo(16f)
                    horizontalLineToRelative(3f)
                    arcToRelative(2f, 2f, false, false, 2f, -2f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(1f)
                    verticalLineTo(8f)
                    close()
                }.nodes)
            }.build()
            return _usb!!
        }

    @JvmField
    var _volumeDown: ImageVector? = null
    val VolumeDown: ImageVector
        get() {
            if (_volumeDown != null) return _volumeDown!!
            _volumeDown = ImageVectorBuilder(
                name = "Filled.VolumeDown",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced after the start: a short curve, a line to (8,7), left to (6,7), and a
                // 2-unit corner to (4,9). Then down 6 to (4,15), a corner to (6,17), right 2 to
                // (8,17), and by (4.8,3.6) to (12.8,20.6).
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(14f, 3f).apply {
                    curveToRelative(-0.4f, 0f, -0.8f, 0.1f, -1.2f, 0.4f)
                    lineTo(8f, 7f)
                    horizontalLineTo(6f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(2f)
                    lineToRelative(4.8f, 3.6f)
                    curveToRelative(0.3f, 0.3f, 0.8f, 0.4f, 1.2f, 0.4f)
                    // The corner by (2,-2) and verticalLineTo(5) put the right edge at x 16,
                    // running from y 19 up to 5. The last curve ends 2 up and 2 left of (16,5), at
                    // (14,3).
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The helper gets the builder after that outline. The 2-unit horizontal step
                    // and close() that follow finish whatever subpath it starts.
                    SliderPathHelpers.closeMoveRelativeHV(this, 6f, 4f, -2f, 10f)
                    horizontalLineToRelative(2f)
                    close()
                }.nodes)
            }.build()
            return _volumeDown!!
        }

    /**
     * Builds a DeviceLogEntry from one pen status object. Only systemId is required at this level.
     * Every nested object or array that is present is parsed in full, so a malformed nested value
     * ends the whole parse with an exception instead of being skipped. The exception is a
     * JSONException, or an IllegalArgumentException for an unknown pen model or colour name.
     */
    fun parsePenStatus(json: JSONObject): DeviceLogEntry {
        // getLong throws when systemId is absent or not numeric. The value is then rewritten as
        // bytes rather than used as a number.
        val systemIdLong = json.getLong("systemId")
        // Eight bytes in big-endian order put the most significant byte first; for example, 258
        // becomes 00 00 00 00 00 00 01 02. Changing the order would hand SystemId2.parse the bytes
        // reversed.
        val bb = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
        bb.putLong(systemIdLong)
        // The spread passes the eight bytes into the valtavex ByteArray form that parse takes. The
        // serial number and model name are read from its result, not from the JSON.
        val systemId = SystemId2.parse(ByteArray.ofBytes(*bb.array()))
        val penSerialNumber = systemId.serialNumber
        val penModelString = systemId.penName

        // isNull is true both for a missing key and for an explicit JSON null, so either gives 0.
        // A present non-numeric value makes getInt throw.
        val relativeTime =
            if (json.isNull("relativeTime")) 0 else json.getInt("relativeTime")
        val softwareRevision =
            if (json.isNull("softwareRevision")) null else json.getString("softwareRevision")
        // Stored as epoch milliseconds; for example, 1000 becomes a Date one second after the
        // epoch.
        val lastInternalClockStart =
            if (json.isNull("lastInternalClockStart")) null else Date(json.getLong("lastInternalClockStart"))

        // When valtaVex is present, its doses array is required; getJSONArray throws if it is
        // absent. Doses keep their array order.
        val valtaVex = if (json.isNull("valtaVex")) null else run {
            // getJSONObject and getJSONArray throw if valtaVex is not an object or doses is not an
            // array.
            val valtaVexObject = json.getJSONObject("valtaVex")
            val jsonArray = valtaVexObject.getJSONArray("doses")
            val doses = ArrayList<DoseEntry>()
            // An empty doses array yields an empty list, still wrapped in a DoseHistory. That
            // differs from the null produced when valtaVex itself is absent.
            for (k in 0..<jsonArray.length()) {
                doses.add(parseDoseRecord(jsonArray.getJSONObject(k)))
            }
            // lastValtaVexSynchronization is optional and becomes null when absent or null.
            DoseHistory(
                doses,
                if (valtaVexObject.isNull("lastValtaVexSynchronization")) null else Date(
                    valtaVexObject.getLong("lastValtaVexSynchronization")
                )
            )
        }
        // valtaVexError holds one dose record in the same shape as the entries of valtaVex.doses.
        val confirmedDose =
            if (json.isNull("valtaVexError")) null else parseDoseRecord(json.getJSONObject("valtaVexError"))
        // Extension dates are tested with has, not isNull. A date key that is present with a JSON
        // null value is treated as present, and getLong then throws on it.
        val deviceInfo = if (json.isNull("extensions")) null else {
            val extensionsJsonObject = json.getJSONObject("extensions")
            // The four dates go through parseOptionalDate, so each is null when its key is
            // missing. penStatusToJson writes the snapshot properties lastSync, endDate,
            // lastUpdate and startDate under valtaVexStartDate, activationTime, registrationTime
            // and lastConfigurationRead respectively.
            val configurationTime = parseOptionalDate("lastConfigurationRead", extensionsJsonObject)
            val activationTime = parseOptionalDate("activationTime", extensionsJsonObject)
            val registrationTime = parseOptionalDate("registrationTime", extensionsJsonObject)
            val lastSync = parseOptionalDate("valtaVexStartDate", extensionsJsonObject)
            // valueOf needs the stored string to match an enum constant's name exactly, case
            // included, and throws IllegalArgumentException otherwise. penStatusToJson writes
            // .name, which keeps the two in step; the same holds for penColour below.
            val model =
                if (extensionsJsonObject.has("penModel")) PenModel.valueOf(extensionsJsonObject.getString("penModel")) else null
            val colour =
                if (extensionsJsonObject.has("penColour")) PenColour.valueOf(extensionsJsonObject.getString("penColour")) else null
            // penDrug and customName are copied as strings. The writer fills them from the
            // snapshot's serial and model properties respectively.
            val drug =
                if (extensionsJsonObject.has("penDrug")) extensionsJsonObject.getString("penDrug") else null
            val nickname =
                if (extensionsJsonObject.has("customName")) extensionsJsonObject.getString("customName") else null
            // The arguments are positional: the configuration, activation and registration times,
            // lastSync, model, colour, drug and nickname. Swapping any two of the same type would
            // still compile and would exchange the fields.
            DeviceSnapshot(
                configurationTime,
                activationTime,
                registrationTime,
                lastSync,
                model,
                colour,
                drug,
                nickname
            )
        }
        // An absent or null valtaVexInvalidPeriods gives null, while an empty array gives an empty
        // list. Each element must be an object, or getJSONObject throws.
        val logGapLookupTable = if (json.isNull("valtaVexInvalidPeriods")) null else {
            val lookupTable = ArrayList<SyncWindow>()
            val jsonArray2 = json.getJSONArray("valtaVexInvalidPeriods")
            for (k in 0..<jsonArray2.length()) {
                val j2 = jsonArray2.getJSONObject(k)
                // optLong returns 0 for a missing or non-numeric field, and the checks below turn
                // anything not above 0 into null. For example, startTime 1000 with stopTime 0
                // gives a start of Date(1000), a null stop and a null synchronization.
                val optLong = j2.optLong("startTime")
                val optLong2 = j2.optLong("stopTime")
                val optLong3 = j2.optLong("synchronizationTime")
                // SyncWindow takes start, stop and synchronization in that order. penStatusToJson
                // reads them back as startTime, endTime and syncTime.
                lookupTable.add(
                    SyncWindow(
                        if (optLong > 0) Date(optLong) else null,
                        if (optLong2 > 0) Date(optLong2) else null,
                        if (optLong3 > 0) Date(optLong3) else null
                    )
                )
            }
            lookupTable
        }

        // The positional order is serial number, model name, software revision, relative time,
        // clock start, dose history, the valtaVexError dose, device snapshot and invalid periods.
        return DeviceLogEntry(
            penSerialNumber,
            penModelString,
            softwareRevision,
            relativeTime,
            lastInternalClockStart,
            valtaVex,
            confirmedDose,
            deviceInfo,
            logGapLookupTable
        )
    }

    /**
     * Writes a DeviceLogEntry back to the key layout that parsePenStatus reads, leaving out
     * optional fields that are null. The cast throws ClassCastException for any other SdkMessage;
     * after it, penstatus is treated as a DeviceLogEntry for the remaining lines.
     */
    fun penStatusToJson(penstatus: SdkMessage): JSONObject {
        val jsonObject = JSONObject()
        // systemId is written from the timestamp property as it is. parsePenStatus, by contrast,
        // reads systemId with getLong and decodes it into a serial number and model.
        jsonObject.put("systemId", (penstatus as DeviceLogEntry).timestamp)
        penstatus.firmware?.let { jsonObject.put("softwareRevision", it) }
        // Only positive values are written. Because the reader defaults a missing relativeTime to
        // 0, a kind of 0 reads back as 0, and a kind of -5 also reads back as 0.
        if (penstatus.kind > 0) {
            jsonObject.put("relativeTime", penstatus.kind)
        }
        // Dates are stored as epoch milliseconds through Date.time, the form the reader turns back
        // into Date.
        penstatus.date?.let { jsonObject.put("lastInternalClockStart", it.time) }
        penstatus.history?.let { valtaVex ->
            val json = JSONObject()
            val sortedJSONArray = JSONArray()
            // Doses are written in list order, each through doseRecordToJson, and parseDoseRecord
            // reads them back in the same array order.
            valtaVex.doses.forEach{
                sortedJSONArray.put(doseRecordToJson(it))
            }
            json.put("doses", sortedJSONArray)
            // Omitted when null; the reader treats an absent lastValtaVexSynchronization as null.
            valtaVex.lastValtaVexSynchronization?.let {
                json.put("lastValtaVexSynchronization", it.time)
            }
            jsonObject.put("valtaVex", json)
        }
        // The single dose goes under valtaVexError, in the same record shape as the entries of the
        // doses array.
        penstatus.dose?.let {
            jsonObject.put("valtaVexError", doseRecordToJson(it))
        }
        // The extensions object is written whenever the snapshot exists, even if every field
        // inside is null. In that case the reader gets an empty extensions object and builds a
        // DeviceSnapshot of nulls.
        penstatus.snapshot?.let { info ->
            val json = JSONObject()
            info.lastSync?.let { json.put("valtaVexStartDate", it.time) }
            info.endDate?.let { json.put("activationTime", it.time) }
            info.lastUpdate?.let { json.put("registrationTime", it.time) }
            info.startDate?.let { json.put("lastConfigurationRead", it.time) }
            // These calls already sit inside let blocks, so each key is written exactly when its
            // property is non-null. The properties minor and major are stored by .name, which the
            // reader turns back with valueOf.
            info.model?.let { json.putOpt("customName", it) }
            info.serial?.let { json.putOpt("penDrug", it) }
            info.minor?.let { json.putOpt("penColour", it.name) }
            info.major?.let { json.putOpt("penModel", it.name) }
            jsonObject.put("extensions", json)
        }
        // events must not be null, and no element in it may be null; either one throws here.
        // Because of this, valtaVexInvalidPeriods is always written, possibly as an empty array.
        penstatus.events!!.let { logGapLookupTable: List<SyncWindow?> ->
            val jSONArray = JSONArray()
            // Each window becomes one object, in list order, holding only its non-null times.
            logGapLookupTable.forEach { logGap: SyncWindow? ->
                val json = JSONObject()
                val startTime = logGap!!.startTime
                val endTime = logGap.endTime
                val syncTime = logGap.syncTime
                // The reader maps a missing time back to null through optLong's default of 0. A
                // Date at or before the epoch is written as 0 or a negative number and also reads
                // back as null; Date(0) is an example.
                if (startTime != null) {
                    json.put("startTime", startTime.time)
                }
                if (syncTime != null) {
                    json.put("synchronizationTime", syncTime.time)
                }
                if (endTime != null) {
                    json.put("stopTime", endTime.time)
                }
                jSONArray.put(json)
            }
            jsonObject.put("valtaVexInvalidPeriods", jSONArray)
        }
        return jsonObject
    }

    /**
     * Half-open test: true when start <= timestamp < end. With start 10 and end 20, 10 and 19 are
     * inside and 20 is not. If end is not after start, no timestamp passes both comparisons.
     */
    fun rangeContains(timeRange: TimeRange, timestamp: Timestamp): Boolean {
        val start: Timestamp = timeRange.start
        return timestamp.compareTo(start) >= 0 && timestamp.compareTo(timeRange.end) < 0
    }


    /**
     * Reads one dose record whose keys come from ButtonBinder.keyFor with indices 1 to 8.
     * doseRecordToJson uses the same index for each field, so an index changed on one side must
     * change on the other. Indices 2 to 5 are required and throw JSONException when missing.
     */
    fun parseDoseRecord(json: JSONObject): DoseEntry {
        // -1 is the stored marker for undefined units
        val units : Float = json.optDouble(ButtonBinder.keyFor(1), -1.0).toFloat().let {
            // optDouble falls back to -1.0 when the key is missing or not numeric, so those cases
            // and a stored -1 all become NaN, while 2.5 stays 2.5f. -1.0 converts to float
            // exactly, so the comparison matches a stored -1.
            if (it == -1.0f) Float.NaN else it
        }
        // The arguments are positional: index 2 is seconds since clock start, then units, index 3
        // pen status, index 4 status reporter, index 5 dose time, index 6 logged time, index 7
        // priming and index 8 drug. This matches the writer's use of each index.
        return DoseEntry(
            json.getInt(ButtonBinder.keyFor(2)),
            units,
            json.getInt(ButtonBinder.keyFor(3)),
            json.getInt(ButtonBinder.keyFor(4)),
            Date(json.getLong(ButtonBinder.keyFor(5))),
            json.optLong(ButtonBinder.keyFor(6), -1).let {
                // The default of -1 and the > 0 test turn a missing, zero or negative logged time
                // into null, while 5000 becomes Date(5000).
                if (it > 0) Date(it) else null
            },
            if (json.has(ButtonBinder.keyFor(7))) json.getString(ButtonBinder.keyFor(7)) else null,
            if (json.has(ButtonBinder.keyFor(8))) json.getString(ButtonBinder.keyFor(8)) else null
        )
    }

    /**
     * Writes one DoseEntry under the same keyFor indices that parseDoseRecord reads. The cast
     * throws ClassCastException for any other Persistable. Optional fields are left out when null,
     * and the reader maps them back to null.
     */
    fun doseRecordToJson(dose: Persistable): JSONObject {
        val json = JSONObject()
        json.put(ButtonBinder.keyFor(2), (dose as DoseEntry).secondsSinceInternalClockStart)
        val drug = dose.drug
        val priming = dose.priming
        val loggedTime = dose.loggedTime

        val doseUnits = dose.units
        // The explicit equals call compares boxed floats, and under that comparison NaN equals
        // NaN, unlike with ==. That is what lets this test detect undefined units.
        val isDefined = !doseUnits.equals(java.lang.Float.NaN)
        if (isDefined) {
            json.put(ButtonBinder.keyFor(1), doseUnits)
        } else {
            // Undefined units are stored as -1, so a genuine units value of -1 also reads back as
            // NaN.
            json.put(ButtonBinder.keyFor(1), -1)
        }

        json.put(ButtonBinder.keyFor(3), dose.penStatus)
        json.put(ButtonBinder.keyFor(4), dose.statusReporter)
        // doseTime is required: the reader calls getLong on index 5 with no fallback.
        json.put(ButtonBinder.keyFor(5), dose.doseTime.time)
        // A null loggedTime is omitted and reads back as null. A non-null time at or before the
        // epoch is written, but it also reads back as null because of the reader's > 0 test.
        if (loggedTime != null) {
            json.put(ButtonBinder.keyFor(6), loggedTime.time)
        }
        if (priming != null) {
            json.put(ButtonBinder.keyFor(7), priming)
        }
        if (drug != null) {
            json.put(ButtonBinder.keyFor(8), drug)
        }
        return json
    }

    /**
     * Returns null only when the key is absent. A present key must hold a number, so a JSON null
     * or text value makes getLong throw; activationTime set to 1000 gives Date(1000).
     */
    fun parseOptionalDate(key: String, json: JSONObject): Date? {
        return if (json.has(key)) Date(json.getLong(key)) else null
    }

    @JvmField
    var _alignEnd: ImageVector? = null
    val AlignEnd: ImageVector
        get() {
            if (_alignEnd != null) return _alignEnd!!
            _alignEnd = ImageVectorBuilder(
                name = "Outlined.AlignEnd",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // EvenOdd with a chain of helpers from three objects, each given the builder.
                // Their nodes follow one another in call order, so the helper lines must stay in
                // this sequence.
                addPath(fill = SolidColor(Color.Black), pathData = DomainUtils.startPathWithLineAndVertical(21f, 5f, 3f, 5f, 2f).apply {
                    SliderPathHelpers.horizontalCloseMoveTo(this, 18f, 21f, 9f)
                    IconPathSteps.lineToThenVerticalHorizontal(this, 9f, 9f, 2f, 12f)
                    DomainUtils.closeMoveToRelativeHV(this, 3f, 13f, 18f, 2f)
                    SliderPathHelpers.lineToCloseMoveTo(this, 3f, 15f, 21f, 17f)
                    IconPathSteps.lineToThenVerticalHorizontal(this, 9f, 17f, 2f, 12f)
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _alignEnd!!
        }

    @JvmField
    var _arrowShift: ImageVector? = null
    val ArrowShift: ImageVector
        get() {
            if (_arrowShift != null) return _arrowShift!!
            _arrowShift = ImageVectorBuilder(
                name = "Outlined.ArrowShift",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                addPath(fill = SolidColor(Color.Black), pathData = PathBuilder().apply {
                    // A relative move as the first command is measured from the origin, so the
                    // inner outline starts at the tip (11.995,5.12). It goes by (5.73,6.88) to
                    // (17.725,12) and left 4.1 to (13.625,12) before the helper continues.
                    moveToRelative(11.995f, 5.12f)
                    lineToRelative(5.73f, 6.88f)
                    horizontalLineToRelative(-4.1f)
                    SliderPathHelpers.relativeVHVH(this, 8f, -3.25f, -8f, -4.1f)
                    lineToRelative(5.73f, -6.88f)
                    // The outer outline starts 3.12 higher, at (11.995,2). It goes by (-10,12) to
                    // (1.995,14), right 6.38 to (8.375,14) and down 8 to (8.375,22). Both outlines
                    // share one path, with no fill type argument.
                    moveTo(11.995f, 2f)
                    lineToRelative(-10f, 12f)
                    horizontalLineToRelative(6.38f)
                    verticalLineToRelative(8f)
                    SliderPathHelpers.relativeHVH(this, 7.25f, -8f, 6.38f)
                }.nodes)
            }.build()
            return _arrowShift!!
        }

    @JvmField
    var _basket: ImageVector? = null
    val Basket: ImageVector
        get() {
            if (_basket != null) return _basket!!
            _basket = ImageVectorBuilder(
                name = "Outlined.Basket",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The outer outline is a square with bevelled corners. Radius-2 arcs and 2.82-unit
                // diagonals take it to (22,6.83), down to (22,20), through a corner to (20,22),
                // across to (4,22), and up to (2,6.83). It comes back via (2.59,5.41) and
                // (5.41,2.59) to (6.83,2).
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(17.17f, 2f).apply {
                    arcToRelative(2f, 2f, false, true, 1.42f, 0.59f)
                    lineToRelative(2.82f, 2.82f)
                    arcTo(2f, 2f, false, true, 22f, 6.83f)
                    lineTo(22f, 20f)
                    arcToRelative(2f, 2f, false, true, -2f, 2f)
                    lineTo(4f, 22f)
                    arcToRelative(2f, 2f, false, true, -2f, -2f)
                    lineTo(2f, 6.83f)
                    arcToRelative(2f, 2f, false, true, 0.59f, -1.42f)
                    lineToRelative(2.82f, -2.82f)
                    arcTo(2f, 2f, false, true, 6.83f, 2f)
                    // From here, helpers and direct calls add the inner subpaths; each helper is
                    // handed the builder, so its nodes come in call order. With EvenOdd, every
                    // inner subpath lying inside the outline is left unfilled.
                    IconPathSteps.closeMoveToRelativeHV(this, 4f, 20f, 4f, -5f)
                    SliderPathHelpers.lineToCloseMoveTo(this, 4f, 15f, 10f, 20f)
                    SliderPathHelpers.relativeHVH(this, 4f, -5f, -4f)
                    DomainUtils.closeMoveToRelativeHV(this, 16f, 20f, 4f, -5f)
                    SliderPathHelpers.horizontalCloseMoveHorizontal(this, -4f, 4f, 13f, 4f)
                    SliderPathHelpers.twoLinesThenClose(this, 8f, 8f, 4f, 8f)
                    moveTo(10f, 13f)
                    IconPathSteps.horizontalLineHorizontal(this, 4f, 14f, 8f, -4f)
                    moveTo(16f, 13f)
                    IconPathSteps.horizontalLineHorizontal(this, 4f, 20f, 8f, -4f)
                    // The top band runs from (4.83,6) right 14.34 to (19.17,6). It is symmetric
                    // about x = 12, since 4.83 + 19.17 = 24.
                    moveTo(4.83f, 6f)
                    horizontalLineToRelative(14.34f)
                    DomainUtils.relativeLineLineToClose(this, -2f, -2f, 6.83f, 4f)
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _basket!!
        }

    @JvmField
    var _bookMagazine: ImageVector? = null
    val BookMagazine: ImageVector
        get() {
            if (_bookMagazine != null) return _bookMagazine!!
            _bookMagazine = ImageVectorBuilder(
                name = "Outlined.BookMagazine",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Traced after the start: corner arcs reach (3,19), the left edge goes up to
                // (3,5), and a quadratic corner reaches (3.875,2.875) before the arcTo to (6,2).
                // Then the pen goes right 10 to (16,2), through a radius-1 corner to (17,3), and
                // down 14 to (17,17).
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(6f, 22f).apply {
                    arcToRelative(2.9f, 2.9f, false, true, -2.125f, -0.875f)
                    arcTo(2.9f, 2.9f, false, true, 3f, 19f)
                    lineTo(3f, 5f)
                    quadToRelative(0f, -1.25f, 0.875f, -2.125f)
                    arcTo(2.9f, 2.9f, false, true, 6f, 2f)
                    horizontalLineToRelative(10f)
                    arcToRelative(1f, 1f, false, true, 1f, 1f)
                    verticalLineToRelative(14f)
                    arcToRelative(1f, 1f, false, true, -1f, 1f)
                    // The inner curl runs from (6,18) through radius-0.97 arcs to (5.287,18.288)
                    // and (5,19). Two quadratic pieces then pass (5.287,19.712) to reach (6,20).
                    lineTo(6f, 18f)
                    arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.288f)
                    arcTo(0.97f, 0.97f, false, false, 5f, 19f)
                    quadToRelative(0f, 0.424f, 0.287f, 0.712f)
                    quadTo(5.576f, 20f, 6f, 20f)
                    DomainUtils.relativeHLineToRelativeH(this, 13f, 19f, 4f, 2f)
                    verticalLineToRelative(17f)
                    arcToRelative(1f, 1f, false, true, -1f, 1f)
                    IconPathSteps.horizontalToVerticalToRelativeH(this, 6f, 16f, 9f)
                    lineTo(15f, 4f)
                    lineTo(6f, 4f)
                    arcToRelative(0.97f, 0.97f, false, false, -0.713f, 0.287f)
                    arcTo(0.97f, 0.97f, false, false, 5f, 5f)
                    verticalLineToRelative(11.175f)
                    quadToRelative(0.251f, -0.075f, 0.487f, -0.125f)
                    quadTo(5.727f, 16f, 6f, 16f)
                }.nodes)
                // A second path, painted separately after the first. Its helper start and the
                // DomainUtils helper come before the 5-unit horizontal step and the close() that
                // end it.
                addPath(fill = SolidColor(Color.Black), pathData = IconPathSteps.startPathWithRelativeHVH(12.5f, 6.5f, -5f, 3f, 5f).apply {
                    DomainUtils.closeMoveToRelativeHV(this, 12.5f, 11.5f, -5f, 2f)
                    horizontalLineToRelative(5f)
                    close()
                }.nodes)
            }.build()
            return _bookMagazine!!
        }

    @JvmField
    var _call: ImageVector? = null
    val Call: ImageVector
        get() {
            if (_call != null) return _call!!
            _call = ImageVectorBuilder(
                name = "Outlined.Call",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // One path with no fill type argument. The outer outline ends with the corner
                // curve just before the first moveToRelative, and each moveToRelative starts an
                // inner subpath measured from the current point.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithHorizontal(19f, 14.045f, -4.1f).apply {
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
                    moveToRelative(-13.5f, -6.7f)
                    curveToRelative(0f, -0.1f, -0.1f, -0.3f, -0.1f, -0.4f)
                    curveToRelative(-0.1f, -0.6f, -0.2f, -1.1f, -0.3f, -1.7f)
                    verticalLineToRelative(-0.2f)
                    // The absolute horizontalLineTo(8) here, and horizontalLineTo(19) later, pin
                    // these inner shapes to fixed x positions. The relative steps before them only
                    // set where each shape starts.
                    horizontalLineTo(8f)
                    verticalLineToRelative(3.8f)
                    lineToRelative(-1.6f, 0.9f)
                    quadToRelative(-0.6f, -1.2f, -0.9f, -2.4f)
                    moveToRelative(11.7f, 11.3f)
                    curveToRelative(-0.1f, 0f, -0.3f, -0.1f, -0.4f, -0.1f)
                    quadToRelative(-1.2f, -0.3f, -2.4f, -0.9f)
                    lineToRelative(0.8f, -1.6f)
                    horizontalLineTo(19f)
                    verticalLineToRelative(2.9f)
                    curveToRelative(-0.6f, 0f, -1.2f, -0.2f, -1.8f, -0.3f)
                }.nodes)
            }.build()
            return _call!!
        }

    @JvmField
    var _cassette: ImageVector? = null
    val Cassette: ImageVector
        get() {
            if (_cassette != null) return _cassette!!
            _cassette = ImageVectorBuilder(
                name = "Outlined.Cassette",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The rounded outer box: lineTo (21,4) fixes the right edge, and the closing
                // corner curve lands 2 left and 2 up, at (19,2).
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithLine(19f, 2f, 5f, 2f).apply {
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(16f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(21f, 4f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    moveToRelative(0f, 5.4f)
                    IconPathSteps.horizontalLineHorizontal(this, -6f, 13f, 4f, 6f)
                    // This subpath is a rectangle: from (11,14.8) down 3.4 to (11,18.2), left to
                    // (5,18.2), up 3.4 to (5,14.8), then close(). It is 6 wide and 3.4 tall.
                    moveTo(11f, 14.8f)
                    verticalLineToRelative(3.4f)
                    lineTo(5f, 18.2f)
                    verticalLineToRelative(-3.4f)
                    close()
                    moveTo(5f, 12.8f)
                    DomainUtils.lineToRelativeHV(this, 5f, 9.4f, 6f, 3.4f)
                    // The helper calls, each given values of 6 and 3.4 along with their
                    // coordinates, add further subpaths in call order.
                    IconPathSteps.closeMoveToRelativeVH(this, 13f, 18.2f, -3.4f, 6f)
                    IconPathSteps.verticalCloseMoveTo(this, 3.4f, 13f, 12.8f)
                    DomainUtils.lineToRelativeHV(this, 13f, 9.4f, 6f, 3.4f)
                    moveTo(11f, 4f)
                    verticalLineToRelative(3.4f)
                    SliderPathHelpers.twoLinesThenClose(this, 5f, 7.4f, 5f, 4f)
                }.nodes)
            }.build()
            return _cassette!!
        }

    @JvmField
    var _chevronUp: ImageVector? = null
    val ChevronUp: ImageVector
        get() {
            if (_chevronUp != null) return _chevronUp!!
            _chevronUp = ImageVectorBuilder(
                name = "Outlined.ChevronUp",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The relative first move from the origin lands at (16.59,15.705). The lines then
                // reach (18,14.295), the apex (12,8.295) and (6,14.295).
                val pathNodes = ArrayList<PathNode>(32)
                pathNodes.add(PathNodeRelativeMoveTo(16.59f, 15.705f))
                pathNodes.add(PathNodeRelativeLineTo(1.41f, -1.41f))
                pathNodes.add(PathNodeRelativeLineTo(-6f, -6f))
                pathNodes.add(PathNodeRelativeLineTo(-6f, 6f))
                // This helper takes its offsets before the list and receives the list after the
                // three lines. Whatever it appends therefore comes before the PathNodeClose added
                // next.
                IconPathSteps.addTwoRelativeLines(1.41f, 1.41f, pathNodes, 4.59f, -4.58f)
                pathNodes.add(PathNodeClose)
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _chevronUp!!
        }

    @JvmField
    var _manual: ImageVector? = null
    val Manual: ImageVector
        get() {
            if (_manual != null) return _manual!!
            _manual = ImageVectorBuilder(
                name = "Filled.Manual",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // A single outline drawn mostly with arcs. No close() appears, so the fill treats
                // the last point as joined straight back to the first.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(20.24f, 4.356f).apply {
                    arcToRelative(1.74f, 1.74f, false, false, -1.77f, 1.76f)
                    verticalLineToRelative(5.89f)
                    arcToRelative(0.64f, 0.64f, false, true, -0.12f, 0.31f)
                    arcToRelative(0.58f, 0.58f, false, true, -0.47f, 0.27f)
                    arcToRelative(0.57f, 0.57f, false, true, -0.48f, -0.29f)
                    arcToRelative(0.6f, 0.6f, false, true, -0.11f, -0.29f)
                    verticalLineToRelative(-8.24f)
                    arcToRelative(1.4f, 1.4f, false, false, -0.05f, -0.36f)
                    arcToRelative(1.67f, 1.67f, false, false, -1.71f, -1.4f)
                    arcToRelative(1.8f, 1.8f, false, false, -1f, 0.3f)
                    arcToRelative(1.72f, 1.72f, false, false, -0.77f, 1.46f)
                    verticalLineToRelative(8.24f)
                    // This arc spans a chord of 1.17 with radius 0.59, just under the 1.18
                    // diameter. It is close to a half circle and caps the space between two
                    // vertical strokes.
                    arcToRelative(0.59f, 0.59f, false, true, -1.17f, 0f)
                    verticalLineToRelative(-7.17f)
                    arcToRelative(1.77f, 1.77f, false, false, -3.53f, 0f)
                    verticalLineToRelative(10.46f)
                    lineToRelative(-0.06f, 0.2f)
                    arcToRelative(0.57f, 0.57f, false, true, -0.55f, 0.48f)
                    arcToRelative(0.52f, 0.52f, false, true, -0.39f, -0.19f)
                    lineToRelative(-2.44f, -3.45f)
                    lineToRelative(-0.7f, -0.84f)
                    arcToRelative(2.06f, 2.06f, false, false, -1.28f, -0.4f)
                    arcToRelative(1.77f, 1.77f, false, false, -1.16f, 0.5f)
                    arcToRelative(1.75f, 1.75f, false, false, -0.48f, 1.23f)
                    arcToRelative(2f, 2f, false, false, 0.11f, 0.62f)
                    // The radius-20.3 arc over a (1.48,3.17) offset is nearly straight and bends
                    // only slightly.
                    arcToRelative(20.3f, 20.3f, false, false, 1.48f, 3.17f)
                    curveToRelative(0.3f, 0.51f, 0.58f, 1f, 0.83f, 1.31f)
                    quadToRelative(0.411f, 0.622f, 0.92f, 1.17f)
                    quadToRelative(0.12f, 0.148f, 0.26f, 0.28f)
                    arcToRelative(9f, 9f, false, false, 5.88f, 2.62f)
                    horizontalLineToRelative(6.78f)
                    quadToRelative(0.232f, -0.01f, 0.46f, -0.06f)
                    arcToRelative(3.92f, 3.92f, false, false, 3.28f, -3.82f)
                    verticalLineToRelative(-12f)
                    arcToRelative(1.7f, 1.7f, false, false, -1.76f, -1.76f)
                }.nodes)
            }.build()
            return _manual!!
        }

    @JvmField
    var _minimize: ImageVector? = null
    val Minimize: ImageVector
        get() {
            if (_minimize != null) return _minimize!!
            _minimize = ImageVectorBuilder(
                name = "Filled.Minimize",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Two subpaths that each close on their own. After the start, the first goes to
                // (8.6,14), left to (4,14), up 2 to (4,12), right 8 to (12,12), down 8 to (12,20),
                // left 2 to (10,20), and up 4.6 to (10,15.4).
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithLine(3.4f, 22f, 2f, 20.6f).apply {
                    lineTo(8.6f, 14f)
                    horizontalLineTo(4f)
                    verticalLineToRelative(-2f)
                    horizontalLineToRelative(8f)
                    verticalLineToRelative(8f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-4.6f)
                    close()
                    // The second subpath mirrors the first through (12,12). It goes up to (12,4),
                    // right 2 to (14,4), down 4.6 to (14,8.6), then to (20.6,2), (22,3.4) and
                    // (15.4,10), right to (20,10), and down 2 to (20,12) before close().
                    moveTo(12f, 12f)
                    verticalLineTo(4f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(4.6f)
                    lineTo(20.6f, 2f)
                    lineTo(22f, 3.4f)
                    lineTo(15.4f, 10f)
                    horizontalLineTo(20f)
                    verticalLineToRelative(2f)
                    close()
                }.nodes)
            }.build()
            return _minimize!!
        }

    @JvmField
    var _multipoint: ImageVector? = null
    val Multipoint: ImageVector
        get() {
            if (_multipoint != null) return _multipoint!!
            _multipoint = ImageVectorBuilder(
                name = "Filled.Multipoint",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The outward leg runs from x 22 through 19.82, to 14.18 after the 5.64 arc, to
                // 9.82, and to 4.18 after the next arc, 17.82 in all. The return leg's +5.64,
                // +4.36 and +5.64, plus the last 2.18 up to x 22, add to the same 17.82, so the
                // arcs pair up around x 7 and x 17.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithHorizontal(22f, 11f, -2.18f).apply {
                    arcToRelative(3f, 3f, false, false, -5.64f, 0f)
                    horizontalLineTo(9.82f)
                    arcToRelative(3f, 3f, false, false, -5.64f, 0f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 2f, 2f, 2.18f)
                    arcToRelative(3f, 3f, false, false, 5.64f, 0f)
                    horizontalLineToRelative(4.36f)
                    arcToRelative(3f, 3f, false, false, 5.64f, 0f)
                    horizontalLineTo(22f)
                    close()
                }.nodes)
            }.build()
            return _multipoint!!
        }

    @JvmField
    var _notificationWarning: ImageVector? = null
    val NotificationWarning: ImageVector
        get() {
            if (_notificationWarning != null) return _notificationWarning!!
            _notificationWarning = ImageVectorBuilder(
                name = "Filled.NotificationWarning",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // From (17.833,10.75) the outline goes down 5.833 to (17.833,16.583) and out to
                // (19.5,16.583). It passes through the helper to (6.167,10.75), then climbs
                // through curves to the top at (12,3.25). The last relative curve adds
                // (4.166,5.592) to (13.667,5.158) and lands back on (17.833,10.75).
                addPath(fill = SolidColor(Color.Black), pathData = PathBuilder().apply {
                    moveTo(17.833f, 10.75f)
                    verticalLineToRelative(5.833f)
                    lineTo(19.5f, 16.583f)
                    SliderPathHelpers.relativeVHVH(this, 1.667f, -15f, -1.667f, 1.667f)
                    lineTo(6.167f, 10.75f)
                    curveToRelative(0f, -2.633f, 1.758f, -4.867f, 4.166f, -5.592f)
                    verticalLineToRelative(-0.241f)
                    curveToRelative(0f, -0.917f, 0.75f, -1.667f, 1.667f, -1.667f)
                    reflectiveCurveToRelative(1.667f, 0.75f, 1.667f, 1.667f)
                    verticalLineToRelative(0.241f)
                    curveToRelative(2.408f, 0.725f, 4.166f, 2.959f, 4.166f, 5.592f)
                    // With EvenOdd, the inner subpaths become holes. This one starts 6.666 left
                    // and 2.5 down from (17.833,10.75), at (11.167,13.25), and is 1.666 wide by
                    // 1.667 tall.
                    moveToRelative(-6.666f, 2.5f)
                    verticalLineToRelative(1.667f)
                    horizontalLineToRelative(1.666f)
                    SliderPathHelpers.lineToCloseMoveTo(this, 12.833f, 13.25f, 11.167f, 8.25f)
                    verticalLineToRelative(3.333f)
                    horizontalLineToRelative(1.666f)
                    lineTo(12.833f, 8.25f)
                    close()
                }.nodes, pathFillType = PathFillType.EvenOdd)
                // The lower piece is a separate node list, added with no fill type argument. From
                // (14.5,19.083) it curves by (-2.5,1.667) to (12,20.75) and mirrors to
                // (9.5,19.083), and PathNodeClose joins back along a straight 5-unit edge.
                val pathNodes = ArrayList<PathNode>(32)
                pathNodes.add(PathNodeMoveTo(14.5f, 19.083f))
                pathNodes.add(PathNodeRelativeCurveTo(-0.358f, 0.975f, -1.342f, 1.667f, -2.5f, 1.667f))
                pathNodes.add(PathNodeRelativeReflectiveCurveTo(-2.142f, -0.692f, -2.5f, -1.667f))
                pathNodes.add(PathNodeClose)
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes)
            }.build()
            return _notificationWarning!!
        }

    @JvmField
    var _parameterSet: ImageVector? = null
    val ParameterSet: ImageVector
        get() {
            if (_parameterSet != null) return _parameterSet!!
            _parameterSet = ImageVectorBuilder(
                name = "Filled.ParameterSet",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Three slider bars. Each rounded knob uses a relative curve followed by a
                // reflective curve that mirrors its control point, so the knob is symmetric about
                // its centre x.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(9.82f, 4f).apply {
                    arcTo(2.99f, 2.99f, false, false, 7f, 2f)
                    curveToRelative(-1.31f, 0f, -2.4f, 0.84f, -2.82f, 2f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 2f, 2f, 2.18f)
                    curveTo(4.59f, 7.16f, 5.69f, 8f, 7f, 8f)
                    reflectiveCurveToRelative(2.4f, -0.84f, 2.82f, -2f)
                    horizontalLineTo(22f)
                    verticalLineTo(4f)
                    close()
                    // Second bar: the curve from (17,9) by (-2.82,2) reaches (14.18,11), and the
                    // reflective curve later adds 2.82 on the other side. The knob therefore
                    // reaches 2.82 either side of x 17.
                    moveTo(17f, 9f)
                    curveToRelative(-1.3f, 0f, -2.4f, 0.84f, -2.82f, 2f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 2f, 2f, 12.18f)
                    curveToRelative(0.41f, 1.16f, 1.51f, 2f, 2.82f, 2f)
                    reflectiveCurveToRelative(2.4f, -0.84f, 2.82f, -2f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 22f, -2f, -2.18f)
                    arcTo(2.99f, 2.99f, false, false, 17f, 9f)
                    // The arcTo above ended at the absolute point (17,9), so this relative move
                    // lands at (11,16). The third bar's knob starts there, and its final arcTo
                    // returns there.
                    moveToRelative(-6f, 7f)
                    curveToRelative(-1.3f, 0f, -2.4f, 0.84f, -2.82f, 2f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 2f, 2f, 6.18f)
                    curveToRelative(0.41f, 1.16f, 1.51f, 2f, 2.82f, 2f)
                    reflectiveCurveToRelative(2.4f, -0.84f, 2.82f, -2f)
                    SliderPathHelpers.horizontalToRelativeVH(this, 22f, -2f, -8.18f)
                    arcTo(2.99f, 2.99f, false, false, 11f, 16f)
                }.nodes)
            }.build()
            return _parameterSet!!
        }

    @JvmField
    var _pinUndo: ImageVector? = null
    val PinUndo: ImageVector
        get() {
            if (_pinUndo != null) return _pinUndo!!
            _pinUndo = ImageVectorBuilder(
                name = "Filled.PinUndo",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // A path with no fill type argument. After the helper start, relative lines trace
                // the pin head, and DomainUtils helpers end each part in order.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPathWithRelativeLine(16.6f, 13.19f, 2.8f, -2.8f).apply {
                    lineToRelative(0.71f, 0.7f)
                    lineToRelative(1.41f, -1.41f)
                    lineToRelative(-7.07f, -7.07f)
                    lineToRelative(-1.42f, 1.41f)
                    DomainUtils.twoRelativeLinesClose(this, 0.71f, 0.71f, -2.8f, 2.8f)
                    // Second part: from (3.89,3.37) to (2.48,4.79), then by (4.24,4.24) to
                    // (6.72,9.03), and through a short curve to (6.2,9.42).
                    moveTo(3.89f, 3.37f)
                    lineTo(2.48f, 4.79f)
                    lineToRelative(4.24f, 4.24f)
                    curveToRelative(-0.19f, 0.11f, -0.36f, 0.24f, -0.52f, 0.39f)
                    // The line continues through (3.8,11.82), (7.34,15.35), (3.8,18.89),
                    // (5.22,20.3), (8.75,16.77), (12.29,20.3) and (14.69,17.9). The lower strokes
                    // are 1.41 or 1.42 thick on the diagonal.
                    lineToRelative(-2.4f, 2.4f)
                    lineToRelative(3.54f, 3.53f)
                    lineToRelative(-3.54f, 3.54f)
                    lineToRelative(1.42f, 1.41f)
                    lineToRelative(3.53f, -3.53f)
                    lineToRelative(3.54f, 3.53f)
                    lineToRelative(2.4f, -2.4f)
                    curveToRelative(0.15f, -0.15f, 0.28f, -0.32f, 0.39f, -0.5f)
                    DomainUtils.twoRelativeLinesClose(this, 3.99f, 3.99f, 1.41f, -1.41f)
                }.nodes)
            }.build()
            return _pinUndo!!
        }

    @JvmField
    var _processPlanned: ImageVector? = null
    val ProcessPlanned: ImageVector
        get() {
            if (_processPlanned != null) return _processPlanned!!
            _processPlanned = ImageVectorBuilder(
                name = "Filled.ProcessPlanned",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                val pathNodes = ArrayList<PathNode>(32)
                pathNodes.add(PathNodeMoveTo(11.994f, 4f))
                // Inner circle: from (11.994,4) the offset (-0.013,16) reaches (11.981,20), 16
                // apart as radius 8 requires. The second arc returns by (0.013,-16).
                pathNodes.add(PathNodeRelativeArcTo(8f, 8f, 0f, true, true, -0.013f, 16f))
                pathNodes.add(PathNodeRelativeArcTo(8f, 8f, 0f, false, true, 0.013f, -16f))
                // Moving up 2 to (11.994,2) starts the outer circle of radius 10, whose arcs reach
                // (12.006,22) and come back. The outer pair uses the opposite sweep flag to the
                // inner pair, so the two circles are traced in opposite directions; under a
                // non-zero rule this leaves the inner disc unfilled.
                pathNodes.add(PathNodeRelativeMoveTo(0f, -2f))
                pathNodes.add(PathNodeRelativeArcTo(10f, 10f, 0f, true, false, 0.012f, 20f))
                pathNodes.add(PathNodeRelativeArcTo(10f, 10f, 0f, false, false, -0.012f, -20f))
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes)
            }.build()
            return _processPlanned!!
        }

    @JvmField
    var _relativeNumbers: ImageVector? = null
    val RelativeNumbers: ImageVector
        get() {
            if (_relativeNumbers != null) return _relativeNumbers!!
            _relativeNumbers = ImageVectorBuilder(
                name = "Filled.RelativeNumbers",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(19f, 8f).apply {
                    // Two arcs between the same pair of points, 6 apart, one with the large-arc
                    // flag set and one without. Together they go round a full radius-3 circle,
                    // centred here at (19,5).
                    arcToRelative(3f, 3f, true, false, 0f, -6f)
                    arcToRelative(3f, 3f, false, false, 0f, 6f)
                    // The same construction gives the circle centred at (5,19), between (5,22) and
                    // (5,16).
                    moveTo(5f, 22f)
                    arcToRelative(3f, 3f, true, false, 0f, -6f)
                    arcToRelative(3f, 3f, false, false, 0f, 6f)
                    // From (5,22), the offset (6.46,-10.88) starts the arrow at (11.46,11.12). The
                    // pen then reaches (8.46,14.12), (9.88,15.54), (12.88,12.54) and (15,14.66),
                    // goes up to (15,9) and left to (9.34,9), and close() returns to
                    // (11.46,11.12).
                    moveToRelative(6.46f, -10.88f)
                    lineToRelative(-3f, 3f)
                    lineToRelative(1.42f, 1.42f)
                    lineToRelative(3f, -3f)
                    lineTo(15f, 14.66f)
                    verticalLineTo(9f)
                    horizontalLineTo(9.34f)
                    close()
                }.nodes)
            }.build()
            return _relativeNumbers!!
        }

    @JvmField
    var _sampleEntry: ImageVector? = null
    val SampleEntry: ImageVector
        get() {
            if (_sampleEntry != null) return _sampleEntry!!
            _sampleEntry = ImageVectorBuilder(
                name = "Filled.SampleEntry",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // First piece, as raw nodes: (20,18), right 2 to (22,18), by (-3,4) to the tip
                // (19,22), by (-3,-4) to (16,18), right 2 to (18,18), up 4 to (18,14), right 2 to
                // (20,14), and close back to (20,18).
                val pathNodes = ArrayList<PathNode>(32)
                pathNodes.add(PathNodeMoveTo(20f, 18f))
                pathNodes.add(PathNodeRelativeHorizontalTo(2f))
                pathNodes.add(PathNodeRelativeLineTo(-3f, 4f))
                pathNodes.add(PathNodeRelativeLineTo(-3f, -4f))
                pathNodes.add(PathNodeRelativeHorizontalTo(2f))
                pathNodes.add(PathNodeRelativeVerticalTo(-4f))
                pathNodes.add(PathNodeRelativeHorizontalTo(2f))
                pathNodes.add(PathNodeClose)
                addPath(fill = SolidColor(Color.Black), pathData = pathNodes)
                // A second path with EvenOdd. The outline traced first is followed by an inner
                // subpath, and the even-odd rule leaves that inner area unfilled.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(14.581f, 2f).apply {
                    curveToRelative(0.087f, 0f, 0.151f, 0.032f, 0.161f, 0.037f)
                    arcToRelative(0.4f, 0.4f, false, true, 0.071f, 0.045f)
                    quadToRelative(0.015f, 0.011f, 0.02f, 0.017f)
                    lineToRelative(0.022f, 0.02f)
                    lineToRelative(0.059f, 0.058f)
                    quadToRelative(0.075f, 0.071f, 0.208f, 0.204f)
                    curveToRelative(0.178f, 0.176f, 0.432f, 0.432f, 0.745f, 0.746f)
                    curveToRelative(0.627f, 0.628f, 1.488f, 1.495f, 2.433f, 2.448f)
                    lineTo(22f, 9.311f)
                    lineToRelative(-1.507f, 1.52f)
                    lineToRelative(-0.981f, -0.991f)
                    lineToRelative(-5.51f, 5.553f)
                    // A radius of 781 over a chord of about 6.5 bends the segment only slightly,
                    // so it acts as a nearly straight edge.
                    arcToRelative(781f, 781f, false, true, -4.607f, 4.624f)
                    curveToRelative(-0.464f, 0.46f, -0.798f, 0.785f, -1.029f, 1.003f)
                    quadToRelative(-0.172f, 0.165f, -0.278f, 0.257f)
                    arcToRelative(1.5f, 1.5f, false, true, -0.186f, 0.147f)
                    lineToRelative(-0.004f, 0.002f)
                    curveToRelative(-1.992f, 1.192f, -4.496f, 0.467f, -5.502f, -1.611f)
                    curveToRelative(-0.632f, -1.302f, -0.5f, -2.796f, 0.341f, -3.984f)
                    lineToRelative(0.002f, -0.003f)
                    curveToRelative(0.032f, -0.043f, 0.107f, -0.125f, 0.185f, -0.207f)
                    lineToRelative(0.37f, -0.387f)
                    curveToRelative(0.31f, -0.322f, 0.748f, -0.77f, 1.277f, -1.311f)
                    curveToRelative(1.06f, -1.082f, 2.495f, -2.539f, 4.048f, -4.107f)
                    quadToRelative(0.461f, -0.463f, 0.902f, -0.909f)
                    horizontalLineToRelative(0.001f)
                    lineToRelative(4.516f, -4.585f)
                    lineToRelative(-1.226f, 1.253f)
                    curveToRelative(0.42f, -0.428f, 0.766f, -0.78f, 1.014f, -1.035f)
                    lineToRelative(0.212f, -0.218f)
                    arcToRelative(12f, 12f, false, false, -0.23f, -0.239f)
                    lineToRelative(-0.128f, -0.128f)
                    lineToRelative(-0.606f, -0.611f)
                    lineToRelative(0.74f, -0.747f)
                    lineToRelative(0.001f, -0.001f)
                    arcToRelative(16f, 16f, false, true, 0.472f, -0.463f)
                    quadToRelative(0.023f, -0.022f, 0.047f, -0.041f)
                    lineToRelative(0.035f, -0.027f)
                    lineToRelative(0.043f, -0.024f)
                    curveToRelative(0.007f, -0.004f, 0.075f, -0.041f, 0.169f, -0.041f)
                    // A relative move to the inner subpath, 0.774 right and 4.09 down from the
                    // outline's last point. The inner shape ends with the arc and close() below.
                    moveToRelative(0.774f, 4.09f)
                    curveToRelative(-0.294f, 0.291f, -0.716f, 0.714f, -1.236f, 1.235f)
                    curveToRelative(-1.04f, 1.043f, -2.469f, 2.482f, -4.035f, 4.065f)
                    lineToRelative(-0.822f, 0.83f)
                    horizontalLineToRelative(4.876f)
                    lineToRelative(3.867f, -3.9f)
                    lineToRelative(-1.2f, -1.212f)
                    arcToRelative(110f, 110f, false, false, -1.237f, -1.228f)
                    close()
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _sampleEntry!!
        }

    @JvmField
    var _securityLock: ImageVector? = null
    val SecurityLock: ImageVector
        get() {
            if (_securityLock != null) return _securityLock!!
            _securityLock = ImageVectorBuilder(
                name = "Filled.SecurityLock",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // A small, separately painted path, 2.88 wide and 1.92 tall with 0.684 by 0.276
                // corner arcs. It lies inside the hole cut by the second path, so it stays filled
                // there.
                addPath(fill = SolidColor(Color.Black), pathData = SliderPathHelpers.startPath(10.696f, 7.236f).apply {
                    arcToRelative(0.97f, 0.97f, false, false, -0.276f, 0.684f)
                    verticalLineToRelative(1.92f)
                    horizontalLineToRelative(2.88f)
                    verticalLineTo(7.92f)
                    arcToRelative(0.95f, 0.95f, false, false, -0.276f, -0.684f)
                    arcToRelative(0.97f, 0.97f, false, false, -0.684f, -0.276f)
                    horizontalLineToRelative(-0.96f)
                    arcToRelative(0.95f, 0.95f, false, false, -0.684f, 0.276f)
                }.nodes)
                // The shield outline with EvenOdd. The rounded top corners, side lines and tip
                // come first, then the inner lock outline, which the even-odd rule leaves
                // unfilled.
                addPath(fill = SolidColor(Color.Black), pathData = IconPathSteps.startPathWithHorizontalTo(19f, 2f, 5f).apply {
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(11.2f)
                    curveToRelative(0f, 1.4f, 0.7f, 2.7f, 1.9f, 3.4f)
                    // The absolute tip (12,23) anchors the shield. By (7.1,-4.4) it reaches
                    // (19.1,18.6), and the next curve's (1.9,-3.4) reaches (21,15.2) before the
                    // right edge rises to (21,4).
                    lineTo(12f, 23f)
                    lineToRelative(7.1f, -4.4f)
                    curveToRelative(1.2f, -0.7f, 1.9f, -2f, 1.9f, -3.4f)
                    verticalLineTo(4f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The last corner ends at (19,2), so this move starts the inner outline at
                    // (14.26,15.6); horizontalLineTo then reaches (9.412,15.6).
                    moveToRelative(-4.74f, 13.6f)
                    horizontalLineTo(9.412f)
                    arcToRelative(0.965f, 0.965f, false, true, -0.912f, -0.96f)
                    verticalLineTo(10.8f)
                    curveToRelative(0f, -0.24f, 0.096f, -0.48f, 0.264f, -0.66f)
                    reflectiveCurveToRelative(0.396f, -0.3f, 0.648f, -0.3f)
                    horizontalLineToRelative(0.048f)
                    // The inner outline's upper part runs from x 9.46 to 14.26, a width of 4.8.
                    // The 2.88-wide first path leaves (4.8 - 2.88) / 2 = 0.96 open on each side,
                    // matching the 0.96 top bar drawn to (11.38,6) and across.
                    verticalLineTo(7.92f)
                    arcTo(1.927f, 1.927f, false, true, 11.38f, 6f)
                    horizontalLineToRelative(0.96f)
                    arcToRelative(1.927f, 1.927f, false, true, 1.92f, 1.92f)
                    verticalLineToRelative(1.92f)
                    curveToRelative(0.264f, 0f, 0.504f, 0.096f, 0.684f, 0.276f)
                    reflectiveCurveToRelative(0.276f, 0.432f, 0.276f, 0.684f)
                    verticalLineToRelative(3.84f)
                    arcToRelative(0.95f, 0.95f, false, true, -0.276f, 0.684f)
                    arcToRelative(0.97f, 0.97f, false, true, -0.684f, 0.276f)
                }.nodes, pathFillType = PathFillType.EvenOdd)
            }.build()
            return _securityLock!!
        }
}
