/*
 * Builds vector icons on a 24 by 24 viewport lazily and converts record metadata to and from the
 * platform form. Each icon is a top-level read-only property whose getter returns the vector
 * stored in a matching public @JvmField slot, or else draws fill-only paths into a fresh
 * ImageVector.Builder and stores the result there. Path geometry comes from Compose PathBuilder
 * calls, raw PathNode lists, and helpers in SliderPathHelpers, IconPathHelpers, DomainUtils and
 * ButtonBinder that extend the same builder or list, so call order fixes the outline. Two
 * extension functions at the end map between the app's RecordMetadata and the platform
 * android.health.connect Metadata, translating codes through CodeTables.
 */
package app.icons2

import android.health.connect.datatypes.Metadata
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.buttons.ButtonBinder
import app.codes.CodeTables
import app.codes.MetadataApi
import app.compat.HealthConnectCompat
import app.health.RecordDataOrigin
import app.health.RecordDevice
import app.health.RecordMetadata
import app.picker.SliderPathHelpers
import com.meldalio.android.domain.DomainUtils

@JvmField
var cachedAlarm: ImageVector? = null

/**
 * Returns the vector from cachedAlarm once one exists. Before that it assembles two filled paths
 * on a fresh builder and keeps the result.
 */
val alarm: ImageVector
    get() {
        // The mutable field is read once into a local so the null check can smart-cast. A
        // top-level var cannot be smart-cast because its value may change between the check and
        // the use.
        val cached = cachedAlarm
        if (cached != null) return cached
        // The default size of 24dp against a 24-unit viewport makes one path unit one dp at
        // default size. Drawn at 48dp, the same coordinates scale by 2, so x 12 lands at 24dp.
        val b = ImageVector.Builder(name = "Outlined.Alarm", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        // Black is only the base fill. Compose's Icon with its default tint draws the vector
        // through a tint color filter instead.
        val fill = SolidColor(Color.Black)
        // The helper returns the builder that the following calls extend, so every relative
        // command below is measured from wherever its appended segments end.
        val path = SliderPathHelpers.startPathWithRelativeLine(11.976f, 5.48f, 7.626f, 14.008f)
        SliderPathHelpers.appendCurveSegment(path, 4.35f, 19.488f, 11.976f, 2.75f)
        path.quadToRelative(-0.545f, 0f, -0.817f, 0.529f)
        // The absolute lineTo pins this corner at (2.08,19.84), however far the relative steps
        // above have moved.
        path.lineTo(2.08f, 19.84f)
        path.curveToRelative(-0.27f, 0.706f, 0.182f, 1.41f, 0.91f, 1.41f)
        // The bottom edge runs 18.066 units to the right. The curve and the relative line
        // (-9.079,-16.65) then climb back toward the top, and filling closes the contour even
        // though no close call follows.
        path.horizontalLineToRelative(18.066f)
        path.curveToRelative(0.726f, 0f, 1.18f, -0.704f, 0.817f, -1.322f)
        path.lineToRelative(-9.079f, -16.65f)
        path.curveToRelative(-0.18f, -0.351f, -0.545f, -0.528f, -0.817f, -0.528f)
        // Fill-only path: stroke is null, so the width, cap and miter arguments draw nothing.
        // NonZero fills every region the outline winds around, unless an inner loop winds the
        // other way.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        // The second path is filled on its own, so its shape adds to the first and cannot cut a
        // hole in it.
        val path2 = IconPathHelpers.startPathWithLineRun(12.884f, 9.797f, -1.816f, 4.406f, 1.816f)
        DomainUtils.appendBoxRun(path2, 11.068f, 17.726f, 1.816f, -1.762f)
        path2.horizontalLineToRelative(-1.816f)
        // close joins the last point back to the start of this subpath, completing the lower
        // outline.
        path2.close()
        b.addPath(pathData = path2.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        // build produces the finished vector, and also stores that same object in the cache before
        // returning it. The building branch is then skipped until the field is cleared.
        return b.build().also { cachedAlarm = it }
    }

/**
 * Cache for arrowDownwards. A non-null value short-circuits every later read.
 */
@JvmField
var cachedArrowDownwards: ImageVector? = null

/**
 * Drawn with plain PathBuilder calls only, so every vertex can be traced from the numbers below.
 */
val arrowDownwards: ImageVector
    get() {
        val cached = cachedArrowDownwards
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.ArrowDownwards", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        // Nodes accumulate on this builder in call order and are read once, through nodes, when
        // the path is added.
        val path = PathBuilder()
        path.moveTo(10.988f, 4f)
        // Left edge of the shaft: from (10.988,4) down 12.17 units to y 16.17.
        path.verticalLineToRelative(12.17f)
        // Left side of the head: the step (-5.06,-5) reaches (5.928,11.17), then absolute lines go
        // to (4.5,12.59) and to the tip at (12,20).
        path.lineToRelative(-5.06f, -5f)
        path.lineTo(4.5f, 12.59f)
        path.lineTo(12f, 20f)
        // The right side mirrors the left through (19.5,12.59) and (18.073,11.17), then steps back
        // in to (13.013,16.17). This leaves a shaft about 2.025 wide, centred near x 12.
        path.lineToRelative(7.5f, -7.41f)
        path.lineToRelative(-1.427f, -1.42f)
        path.lineToRelative(-5.06f, 5f)
        // verticalLineTo is absolute, so the right edge rises to exactly y 4 before close joins it
        // to (10.988,4).
        path.verticalLineTo(4f)
        path.close()
        // EvenOdd on a single outline that never crosses itself fills the same area NonZero would.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedArrowDownwards = it }
    }

@JvmField
var cachedBasalRateProfile: ImageVector? = null

/**
 * A single EvenOdd outline of straight runs joined by radius-1 quarter arcs.
 */
val basalRateProfile: ImageVector
    get() {
        val cached = cachedBasalRateProfile
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.BasalRateProfile", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(13.113f, 3f)
        // A radius-1 arc with offset (1,-1) turns one rounded quarter corner. The same pattern
        // rounds every corner of this outline.
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
        path.horizontalLineTo(20f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
        // From (21,3) the right edge drops 9.357 to y 12.357, steps 2 left to x 19 and climbs back
        // to y 4. That makes the top bar, between y 2 and y 4, 2 units thick.
        path.verticalLineToRelative(9.357f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineTo(4f)
        path.horizontalLineToRelative(-4f)
        // Stem: from (15,4) straight down 17 units to y 21, then the arc rounds into the bottom
        // edge at (14,22).
        path.verticalLineToRelative(17f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
        path.horizontalLineTo(8.377f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, -1f)
        // Left block: the outline rises 7.929 from (7.377,21) to y 13.071, runs out to x 2, goes
        // up to y 11 and right 6.5 to x 8.5, then the arc turns it to (9.5,12).
        path.verticalLineToRelative(-7.929f)
        path.horizontalLineTo(2f)
        path.verticalLineTo(11f)
        path.horizontalLineToRelative(6.5f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
        SliderPathHelpers.appendSegmentAndClose(path, 8f, 3.613f)
        // EvenOdd counts crossings, so overlapping contours alternate between filled and unfilled
        // regardless of the direction they are drawn in.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedBasalRateProfile = it }
    }

@JvmField
var cachedBookDictionary: ImageVector? = null

/**
 * The book outline, an inner contour and further subpaths all sit in one NonZero path.
 */
val bookDictionary: ImageVector
    get() {
        val cached = cachedBookDictionary
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.BookDictionary", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(6f, 22f)
        // Lower-left corner: from (6,22) two 2.9-radius arcs pass (3.875,21.125) and end at
        // (3,19), where the straight left edge starts up to y 5.
        path.arcToRelative(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.125f, -0.875f)
        path.arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, 19f)
        path.lineTo(3f, 5f)
        // The upper-left corner repeats the pattern: the quad ends at (3.875,2.875) and the arc at
        // (6,2).
        path.quadToRelative(0f, -1.25f, 0.875f, -2.125f)
        path.arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6f, 2f)
        // The top edge runs to x 16, then radius-1 corners wrap a right edge from y 3 to y 17,
        // ending at (16,18).
        path.horizontalLineToRelative(10f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
        path.verticalLineToRelative(14f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
        path.lineTo(6f, 18f)
        // Small 0.97-radius arcs and quads bend the line from (6,18) around (5,19) to (6,20).
        path.arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.288f)
        path.arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 19f)
        path.quadToRelative(0f, 0.424f, 0.287f, 0.712f)
        path.quadTo(5.576f, 20f, 6f, 20f)
        // The helpers take the builder and append from (6,20). What they draw is fixed by their
        // own code, so the outline up to the next absolute point lives there.
        DomainUtils.appendEdgeRun(path, 13f, 19f, 4f, 2f)
        path.verticalLineToRelative(17f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
        IconPathHelpers.appendLedgeRun(path, 6f, 16f, 9f)
        // The inner contour's top runs along y 4 from x 15 back to x 6, before the arcs turn down
        // to (5,5).
        path.lineTo(15f, 4f)
        path.lineTo(6f, 4f)
        path.arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.287f)
        path.arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 5f)
        // From (5,5) the edge runs down 11.175 to y 16.175. The two quads then end exactly at
        // (6,16), passing (5.487,16.05).
        path.verticalLineToRelative(11.175f)
        path.quadToRelative(0.251f, -0.075f, 0.487f, -0.125f)
        path.quadTo(5.727f, 16f, 6f, 16f)
        // A relative move from (6,16) by (0.5,-2.5) opens a new subpath at (6.5,13.5). It
        // continues to (8,13.5), up to (8.5,12), right to (11.5,12), down to (12,13.5) and right
        // to (13.5,13.5).
        path.moveToRelative(0.5f, -2.5f)
        path.lineTo(8f, 13.5f)
        path.lineToRelative(0.5f, -1.5f)
        path.horizontalLineToRelative(3f)
        path.lineToRelative(0.5f, 1.5f)
        path.horizontalLineToRelative(1.5f)
        DomainUtils.appendCornerRun(path, -2.5f, -7f, 9f, 6.5f)
        // Another subpath starts at (9,10.5). Under NonZero it stays unfilled only if it winds
        // against the shape around it.
        path.moveTo(9f, 10.5f)
        IconPathHelpers.appendFinalRun(path, 10f, 8f, 1f, 2.5f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedBookDictionary = it }
    }

@JvmField
var cachedCallAdd: ImageVector? = null

/**
 * Two paths: an EvenOdd outline with inner subpaths, then a separate NonZero shape.
 */
val callAdd: ImageVector
    get() {
        val cached = cachedCallAdd
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.CallAdd", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = IconPathHelpers.startPathWithHorizontalTo(13.9f, 15.045f, 18f)
        // Each curveToRelative takes two control offsets and an end offset, all measured from the
        // current point. Here the end moves by (2,2).
        path.curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
        path.verticalLineToRelative(3.4f)
        path.curveToRelative(0f, 0.9f, -0.7f, 1.6f, -1.6f, 1.5f)
        // The longest segment of the outline: its end point moves (-13.8,-8.6) from the previous
        // point.
        path.curveToRelative(-5.9f, -0.5f, -10.9f, -3.8f, -13.8f, -8.6f)
        path.curveToRelative(-1.4f, -2.3f, -2.3f, -4.9f, -2.6f, -7.7f)
        path.verticalLineToRelative(-0.1f)
        path.curveToRelative(0f, -0.8f, 0.6f, -1.5f, 1.5f, -1.5f)
        path.horizontalLineToRelative(3.6f)
        path.curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
        path.verticalLineToRelative(3.8f)
        path.curveToRelative(0f, 0.8f, -0.4f, 1.5f, -1.1f, 1.8f)
        path.lineToRelative(-1.6f, 0.9f)
        path.curveToRelative(1.3f, 2.1f, 3.1f, 3.9f, 5.2f, 5.2f)
        path.lineToRelative(1f, -1.9f)
        path.curveToRelative(0.3f, -0.5f, 0.8f, -0.8f, 1.3f, -0.8f)
        // A relative move of (-9.45,-6.9) from the end of the outer contour starts an inner
        // subpath. Under EvenOdd, area enclosed by both the outer contour and this one is left
        // empty.
        path.moveToRelative(-9.45f, -6.9f)
        path.curveToRelative(0.025f, 0.075f, 0.05f, 0.15f, 0.05f, 0.2f)
        path.quadToRelative(0.3f, 1.2f, 0.9f, 2.4f)
        path.lineToRelative(1.6f, -0.9f)
        path.verticalLineToRelative(-3.8f)
        // Absolute x 4.1 fixes this inner edge regardless of the relative steps before it.
        path.horizontalLineTo(4.1f)
        path.verticalLineToRelative(0.2f)
        path.curveToRelative(0.05f, 0.3f, 0.1f, 0.575f, 0.15f, 0.85f)
        // reflectiveCurveToRelative mirrors the previous curve's second control point to get its
        // first, keeping the join smooth. Its own control offset is (0.1,0.55) and its end offset
        // is (0.15,0.85).
        path.reflectiveCurveToRelative(0.1f, 0.55f, 0.15f, 0.85f)
        path.curveToRelative(0f, 0.05f, 0.025f, 0.125f, 0.05f, 0.2f)
        // A third subpath opens at the absolute point (16,19.595). EvenOdd makes it another
        // cut-out wherever it lies inside the outer contour.
        path.moveTo(16f, 19.595f)
        path.curveToRelative(0.075f, 0.025f, 0.15f, 0.05f, 0.2f, 0.05f)
        path.curveToRelative(0.2f, 0.033f, 0.4f, 0.078f, 0.6f, 0.122f)
        path.curveToRelative(0.4f, 0.09f, 0.8f, 0.178f, 1.2f, 0.178f)
        // Up 2.9 and left 3.8 form two straight sides. The step (-0.8,1.6) and a quad then return
        // toward the subpath start.
        path.verticalLineToRelative(-2.9f)
        path.horizontalLineToRelative(-3.8f)
        path.lineToRelative(-0.8f, 1.6f)
        path.quadToRelative(1.2f, 0.6f, 2.4f, 0.9f)
        path.curveToRelative(0.05f, 0f, 0.125f, 0.025f, 0.2f, 0.05f)
        // EvenOdd on this path is what turns the inner subpaths into holes.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        // A separate NonZero path, filled on its own, so the EvenOdd holes above do not apply to
        // it.
        val path2 = IconPathHelpers.startPathWithOutline(16f, 8f, -3f, 6f, 3f)
        // verticalLineTo(3) is absolute. The following steps go right 2, down 3 and right 3 before
        // the helper finishes the shape.
        path2.verticalLineTo(3f)
        path2.horizontalLineToRelative(2f)
        path2.verticalLineToRelative(3f)
        path2.horizontalLineToRelative(3f)
        IconPathHelpers.appendPlusRun(path2, 2f, -3f, 3f, -2f)
        b.addPath(pathData = path2.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedCallAdd = it }
    }

@JvmField
var cachedCartridgeChange: ImageVector? = null

/**
 * Two NonZero paths: one built mostly by helpers and ending in a small rounded tab, and one traced
 * fully below.
 */
val cartridgeChange: ImageVector
    get() {
        val cached = cachedCartridgeChange
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.CartridgeChange", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithRelativeSteps(17f, 17f, -3f, -3f)
        path.lineToRelative(-4f, 4f)
        SliderPathHelpers.appendRelativeSegments(path, 4f, 4f, -3f, 3f)
        // A radius-2 arc with offset (2,-2) makes a quarter turn from the previous point.
        path.arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, -2f)
        IconPathHelpers.appendFrameRun(path, -4f, -2f, 7.213f, 4f)
        // The tab: a 0.37-radius arc, up to y 2.357, a rounded corner, 3.572 across, another
        // corner, down to y 3.63, then close.
        path.arcToRelative(0.37f, 0.37f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.357f, -0.371f)
        path.verticalLineTo(2.357f)
        path.curveToRelative(0f, -0.197f, 0.16f, -0.357f, 0.357f, -0.357f)
        path.horizontalLineToRelative(3.572f)
        path.curveToRelative(0.197f, 0f, 0.357f, 0.16f, 0.357f, 0.357f)
        path.verticalLineTo(3.63f)
        path.arcToRelative(0.37f, 0.37f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.357f, 0.371f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path2 = SliderPathHelpers.startPath(13.515f, 9.236f)
        // From the start at (13.515,9.236), the arc rounds onto x 14 at y 10.32. The edge then
        // drops to y 12 and steps 2 left to x 12.
        path2.arcTo(1.45f, 1.45f, 0f, isMoreThanHalf = false, isPositiveArc = true, 14f, 10.32f)
        path2.verticalLineTo(12f)
        path2.horizontalLineToRelative(-2f)
        path2.verticalLineToRelative(-1.68f)
        // From (12,10.32) the slope goes to (10,8.5) and (9.5,8), across 1 to (8.5,8), then on to
        // (8,8.5) and (6,10.32).
        path2.lineTo(10f, 8.5f)
        path2.lineTo(9.5f, 8f)
        path2.horizontalLineToRelative(-1f)
        path2.lineToRelative(-0.5f, 0.5f)
        path2.lineToRelative(-2f, 1.82f)
        // Left wall: down to y 20, a 2-unit step right to x 8, then 2 down to y 22.
        path2.verticalLineTo(20f)
        path2.horizontalLineToRelative(2f)
        path2.verticalLineToRelative(2f)
        // Bottom-left corner at x 4: the quad and the absolute arc end at (4,20.554), then the
        // wall rises to y 10.32.
        path2.horizontalLineTo(5.429f)
        path2.quadToRelative(-0.113f, 0f, -0.22f, -0.017f)
        path2.arcTo(1.44f, 1.44f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4f, 20.554f)
        path2.verticalLineTo(10.32f)
        path2.arcToRelative(1.46f, 1.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.483f, -1.084f)
        // The shoulder runs from (4.483,9.236) to (6.794,7.171). The cap above it spans 4.02, from
        // x 6.985 to x 11.005, between y 5.858 and y 7.062.
        path2.lineToRelative(2.311f, -2.065f)
        path2.arcToRelative(0.14f, 0.14f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.048f, -0.109f)
        path2.verticalLineToRelative(-1.06f)
        path2.curveToRelative(0f, -0.08f, 0.064f, -0.144f, 0.143f, -0.144f)
        path2.horizontalLineToRelative(4.02f)
        path2.curveToRelative(0.08f, 0f, 0.143f, 0.065f, 0.143f, 0.144f)
        path2.verticalLineToRelative(1.06f)
        path2.curveToRelative(0f, 0.042f, 0.018f, 0.081f, 0.049f, 0.109f)
        // close draws the last slope from (11.197,7.171) back to the start at (13.515,9.236).
        path2.close()
        b.addPath(pathData = path2.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedCartridgeChange = it }
    }

/**
 * Backs upDown2 even though the names differ; the vector's own name is Filled.UpDown.
 */
@JvmField
var cachedUpDown: ImageVector? = null

/**
 * The getter reads and writes cachedUpDown, so renaming one without the other splits the cache.
 */
val upDown2: ImageVector
    get() {
        val cached = cachedUpDown
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.UpDown", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithRelativeLine(19f, 18f, -4f, 4f)
        path.lineToRelative(-4f, -4f)
        path.horizontalLineToRelative(3f)
        path.verticalLineToRelative(-8f)
        DomainUtils.appendStepRun(path, 2f, 8f, 13f, 6f)
        path.horizontalLineToRelative(-3f)
        path.verticalLineToRelative(8f)
        // Absolute runs place an edge at x 8, a base at y 6 and a point at x 5. The relative line
        // (4,-4) from (5,6) then reaches (9,2).
        path.horizontalLineTo(8f)
        path.verticalLineTo(6f)
        path.horizontalLineTo(5f)
        path.lineToRelative(4f, -4f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedUpDown = it }
    }

@JvmField
var cachedVideoOff: ImageVector? = null

/**
 * Cached in cachedVideoOff. One NonZero path with two subpaths.
 */
val videoOff2: ImageVector
    get() {
        val cached = cachedVideoOff
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.VideoOff", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithLine(21.366f, 20f, 20f, 21.366f)
        path.lineToRelative(-3.32f, -3.32f)
        path.curveToRelative(-0.305f, 0.206f, -0.668f, 0.32f, -1.044f, 0.32f)
        // horizontalLineTo is absolute and takes the bottom edge to x 3.818. The arc after it ends
        // at (2,16.616), and the left edge rises 10.5 to y 6.116.
        path.horizontalLineTo(3.818f)
        path.curveToRelative(-0.482f, 0f, -0.945f, -0.184f, -1.286f, -0.512f)
        path.arcTo(1.72f, 1.72f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2f, 16.616f)
        path.verticalLineToRelative(-10.5f)
        path.curveToRelative(0f, -0.464f, 0.191f, -0.909f, 0.532f, -1.237f)
        path.curveToRelative(0.172f, -0.166f, 0.376f, -0.296f, 0.598f, -0.383f)
        SliderPathHelpers.appendLinesAndClose(path, 2f, 3.366f, 3.366f, 2f)
        // The second subpath starts at (15.636,4.366).
        path.moveTo(15.636f, 4.366f)
        path.curveToRelative(0.482f, 0f, 0.945f, 0.185f, 1.286f, 0.513f)
        // Two curves round the corner to (17.454,6.116). The edge then drops 1.662 to y 7.778 and
        // slopes to (20,6.378).
        path.curveToRelative(0.34f, 0.328f, 0.532f, 0.773f, 0.532f, 1.237f)
        path.verticalLineToRelative(1.662f)
        path.lineTo(20f, 6.378f)
        // Arcs, a quad and a curve round the outline to (22,7.517). The right edge then drops
        // 7.699 to y 15.216.
        path.arcToRelative(1.7f, 1.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.636f, -0.174f)
        path.arcToRelative(1.342f, 1.342f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.973f, 0.376f)
        path.quadToRelative(0.192f, 0.187f, 0.294f, 0.43f)
        path.curveToRelative(0.067f, 0.16f, 0.1f, 0.333f, 0.097f, 0.507f)
        path.verticalLineToRelative(7.699f)
        path.arcToRelative(1.25f, 1.25f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.39f, 0.936f)
        path.quadToRelative(-0.146f, 0.14f, -0.327f, 0.23f)
        // The diagonal from (21.283,16.382) back to (9.267,4.366) drops 12.016 in both x and y, a
        // 45-degree edge. close then runs along y 4.366 to (15.636,4.366).
        path.lineTo(9.267f, 4.366f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedVideoOff = it }
    }

@JvmField
var cachedZoomOut: ImageVector? = null

val zoomOut2: ImageVector
    get() {
        val cached = cachedZoomOut
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.ZoomOut", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(16.07f, 14.52f)
        // From (16.07,14.52), a 7.13-radius arc ends at (17.58,10.02).
        path.arcToRelative(7.13f, 7.13f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.51f, -4.5f)
        // The chord of -15.08 is twice the 7.54 radius, so this arc is an exact half circle from
        // (17.58,10.02) to (2.5,10.02), centred at (10.04,10.02).
        path.arcToRelative(7.54f, 7.54f, 0f, isMoreThanHalf = false, isPositiveArc = false, -15.08f, 0f)
        // A 7.55-radius arc continues from (2.5,10.02) to (14.56,16.02).
        path.arcToRelative(7.55f, 7.55f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12.06f, 6f)
        DomainUtils.appendLineRun(path, 5.53f, 5.5f, 1.41f, -1.4f)
        DomainUtils.appendBoxRun(path, 6.5f, 9.32f, 7f, 1.5f)
        // After the helpers, a 7-unit run back to the left and close finish the last subpath.
        path.horizontalLineToRelative(-7f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedZoomOut = it }
    }

@JvmField
var cachedChevronForwards: ImageVector? = null

val chevronForwards: ImageVector
    get() {
        val cached = cachedChevronForwards
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.ChevronForwards", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        // Nodes go straight into a list instead of through PathBuilder. 32 is only the starting
        // capacity; the list grows past it if needed.
        val nodes = ArrayList<PathNode>(32)
        // Outline: from (8.295,16.59) to (9.705,18), then (6,-6) to the point at (15.705,12) and
        // (-6,-6) to (9.705,6).
        nodes.add(PathNode.MoveTo(8.295f, 16.59f))
        nodes.add(PathNode.LineTo(9.705f, 18f))
        nodes.add(PathNode.RelativeLineTo(6f, -6f))
        nodes.add(PathNode.RelativeLineTo(-6f, -6f))
        // The helper takes the list itself, in third position unlike the builder helpers. Its
        // nodes land between the upper arm and Close.
        IconPathHelpers.addLinePair(-1.41f, 1.41f, nodes, 4.58f, 4.59f)
        // Close returns to (8.295,16.59).
        nodes.add(PathNode.Close)
        b.addPath(pathData = nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedChevronForwards = it }
    }

@JvmField
var cachedCircleStop: ImageVector? = null

val circleStop: ImageVector
    get() {
        val cached = cachedCircleStop
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.CircleStop", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(16.279f, 2.962f)
        // The chord (-8.557,18.076) is about 20 long, the diameter for radius 10. So the large and
        // small arcs are two half circles around roughly (12,12).
        path.arcToRelative(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, -8.557f, 18.076f)
        path.arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.557f, -18.076f)
        // The move lands at (15.066,19.402). The radius-8 arcs with chord (-6.132,-14.78), about
        // 16 long, trace an inner circle on almost the same centre.
        path.moveToRelative(-1.213f, 16.44f)
        path.arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = false, -6.132f, -14.78f)
        path.arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.132f, 14.78f)
        // With EvenOdd, the band between the radius-8 and radius-10 circles is filled and the
        // interior is cleared, whatever direction the arcs run.
        IconPathHelpers.appendInnerFrame(path, 10f, 14f, -4f, 4f)
        IconPathHelpers.appendInnerSquare(path, 4f, 9f, 8f)
        // Rounded square: radius-1 corners joined by 6-unit runs make it 8 units across. The
        // absolute verticalLineTo(9) brings its side up to y 9, and the last arc reaches y 8.
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, 1f)
        path.verticalLineToRelative(6f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1f, 1f)
        path.horizontalLineToRelative(6f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1f, -1f)
        path.verticalLineTo(9f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, -1f)
        path.horizontalLineTo(9f)
        // Under EvenOdd, the square inside the cleared interior is crossed once more, so it is
        // filled again.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedCircleStop = it }
    }

@JvmField
var cachedCodeBranch: ImageVector? = null

val codeBranch: ImageVector
    get() {
        val cached = cachedCodeBranch
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Outlined.CodeBranch", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(20f, 5f)
        // A radius-3 large arc from (20,5) to (16,7.82) wraps around the upper-right ring.
        path.arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, -4f, 2.82f)
        path.verticalLineTo(8f)
        // Trace: (16,8), a radius-3 arc to (13,11), 2 left to (11,11), then a 4.92-radius arc to
        // (8,12).
        path.arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3f, 3f)
        path.horizontalLineToRelative(-2f)
        path.arcToRelative(4.92f, 4.92f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3f, 1f)
        path.verticalLineTo(7.82f)
        // A 2-unit chord with radius 3 and the large-arc flag wraps the top of the left column,
        // from (8,7.82) to (6,7.82). The column runs down 8.36 to y 16.18, and the matching arc
        // wraps under it to (8,16.18).
        path.arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, -2f, 0f)
        path.verticalLineToRelative(8.36f)
        path.arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 2f, 0f)
        path.verticalLineTo(16f)
        // Back up: (8,16), an arc to (11,13), 2 right, a radius-5 arc to (18,8), up 0.18 to
        // (18,7.82), then an absolute arc to the start at (20,5).
        path.arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, -3f)
        path.horizontalLineToRelative(2f)
        path.arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, -5f)
        path.verticalLineToRelative(-0.18f)
        path.arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 20f, 5f)
        // Three radius-1 circles at (7,5), (7,19) and (17,5), each made of two arcs over the same
        // chord in opposite directions. NonZero leaves them empty only where they wind against the
        // ring around them.
        path.moveTo(7f, 4f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 2f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -2f)
        path.moveToRelative(0f, 16f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
        path.moveTo(17f, 6f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedCodeBranch = it }
    }

@JvmField
var cachedMailRead: ImageVector? = null

val mailRead: ImageVector
    get() {
        val cached = cachedMailRead
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.MailRead", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(22f, 9.842f)
        // From (22,9.842) the curves reach (21.75,8.872) and (21.06,8.142), then a line
        // (-8.05,-4.71) goes to (13.01,3.432).
        path.curveToRelative(0f, -0.34f, -0.09f, -0.67f, -0.25f, -0.97f)
        path.reflectiveCurveToRelative(-0.4f, -0.55f, -0.69f, -0.73f)
        path.lineToRelative(-8.05f, -4.71f)
        path.curveToRelative(-0.63f, -0.37f, -1.4f, -0.36f, -2.03f, 0f)
        // After a 2.03-wide curve to (10.98,3.432), the absolute line drops to (3,8.152), and two
        // curves reach (2,9.842).
        path.lineTo(3f, 8.152f)
        path.curveToRelative(-0.3f, 0.17f, -0.55f, 0.42f, -0.72f, 0.71f)
        path.curveToRelative(-0.18f, 0.3f, -0.27f, 0.63f, -0.28f, 0.98f)
        // The left edge runs down 9 to y 18.842, rounded corners lead to (4,20.842), the bottom
        // runs 16 across to (20,20.842) and the outline curves up to (22,18.842).
        path.verticalLineToRelative(9f)
        path.curveToRelative(0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f)
        path.curveToRelative(0.38f, 0.38f, 0.88f, 0.59f, 1.41f, 0.59f)
        path.horizontalLineToRelative(16f)
        path.curveToRelative(0.53f, 0f, 1.04f, -0.21f, 1.41f, -0.59f)
        path.curveToRelative(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f)
        DomainUtils.appendEnvelopeRun(path, 20f, 9.842f, 12f, 14.842f)
        SliderPathHelpers.appendLinesAndClose(path, 4f, 9.842f, 12f, 5.162f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedMailRead = it }
    }

@JvmField
var cachedMicrophoneOff: ImageVector? = null

val microphoneOff: ImageVector
    get() {
        val cached = cachedMicrophoneOff
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.MicrophoneOff", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(15.9f, 11.85f)
        // From (15.9,11.85) the curve reaches (16.7,9.55), the edge rises 4 to y 5.55, and two
        // curves sweep to (12.7,1.55) and (8.8,4.75).
        path.curveToRelative(0.5f, -0.7f, 0.8f, -1.5f, 0.8f, -2.3f)
        path.verticalLineToRelative(-4f)
        path.curveToRelative(0f, -2.2f, -1.8f, -4f, -4f, -4f)
        path.curveToRelative(-1.9f, 0f, -3.6f, 1.3f, -3.9f, 3.2f)
        // close joins (8.8,4.75) back to (15.9,11.85), ending this subpath before the next move.
        path.close()
        path.moveTo(20.7f, 11.55f)
        // From (20.7,11.55) the quad ends at (18.9,14.85), the line steps to (17.5,13.45) and the
        // curve reaches (18.6,11.65).
        path.quadToRelative(-0.6f, 1.8f, -1.8f, 3.3f)
        path.lineToRelative(-1.4f, -1.4f)
        path.curveToRelative(0.5f, -0.5f, 0.8f, -1.2f, 1.1f, -1.8f)
        SliderPathHelpers.appendTripleSegment(path, 2.1f, 13.7f, 17.45f)
        path.curveToRelative(0.6f, -0.1f, 1.2f, -0.2f, 1.8f, -0.4f)
        path.lineToRelative(5.4f, 5.4f)
        path.lineToRelative(1.4f, -1.4f)
        // The steps (5.4,5.4) and (12.1,12.1) are 45-degree edges, and the 1.4 steps cross between
        // them. The last step runs from (1.7,3.25) to (13.8,15.35).
        path.lineTo(3.1f, 1.85f)
        path.lineToRelative(-1.4f, 1.4f)
        path.lineToRelative(12.1f, 12.1f)
        path.curveToRelative(-0.4f, 0.1f, -0.7f, 0.1f, -1.1f, 0.1f)
        path.curveToRelative(-2.6f, 0f, -4.9f, -1.6f, -5.8f, -4f)
        // After two curves, the absolute line goes to (4.7,11.45), and a curve with end offset
        // (7,5.9) follows before the helpers finish.
        path.lineTo(4.7f, 11.45f)
        path.curveToRelative(0.9f, 3.2f, 3.7f, 5.5f, 7f, 5.9f)
        SliderPathHelpers.appendVerticalSegment(path, 2.1f, -3f, 2f, 8f)
        SliderPathHelpers.appendSegmentAndClose(path, -2f, -3f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedMicrophoneOff = it }
    }

@JvmField
var cachedMprSaggital: ImageVector? = null

val mprSaggital: ImageVector
    get() {
        val cached = cachedMprSaggital
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.MprSaggital", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithRelativeLine(10.4f, 11.637f, -6f, -2.9f)
        path.curveToRelative(-0.1f, -0.1f, -0.3f, -0.1f, -0.4f, -0.1f)
        path.curveToRelative(-0.6f, 0f, -1f, 0.4f, -1f, 1f)
        path.verticalLineToRelative(8.1f)
        path.quadToRelative(0f, 0.6f, 0.6f, 0.9f)
        path.lineToRelative(6f, 2.9f)
        path.curveToRelative(0.2f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f)
        path.reflectiveCurveToRelative(0.3f, -0.1f, 0.5f, -0.1f)
        path.curveToRelative(0.1f, -0.1f, 0.3f, -0.2f, 0.3f, -0.4f)
        path.curveToRelative(0.1f, -0.2f, 0.1f, -0.4f, 0.1f, -0.5f)
        path.verticalLineToRelative(-8.1f)
        path.quadToRelative(0f, -0.6f, -0.6f, -0.9f)
        // A move of (-1.4,7.4) from the end of the first contour opens an inner subpath.
        path.moveToRelative(-1.4f, 7.4f)
        path.lineToRelative(-4f, -1.9f)
        IconPathHelpers.appendPanelRun(path, -5.9f, 4f, 1.9f)
        // Top subpath, traced: (18.9,5.337), a line to (12.4,2.437), across to (11.6,2.437), an
        // absolute line to (5,5.237), curves to (4.5,6.637) and (5,7.137), a line to
        // (11.5,10.037), across to (12.3,10.037), a line to (18.8,7.137), and a curve back to
        // (19.4,5.837).
        path.moveTo(19.4f, 5.837f)
        path.curveToRelative(-0.1f, -0.2f, -0.3f, -0.4f, -0.5f, -0.5f)
        path.lineToRelative(-6.5f, -2.9f)
        path.curveToRelative(-0.3f, -0.1f, -0.6f, -0.1f, -0.8f, 0f)
        path.lineTo(5f, 5.237f)
        path.curveToRelative(-0.5f, 0.3f, -0.7f, 0.9f, -0.5f, 1.4f)
        path.curveToRelative(0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.5f)
        path.lineToRelative(6.5f, 2.9f)
        path.curveToRelative(0.3f, 0.1f, 0.6f, 0.1f, 0.8f, 0f)
        path.lineToRelative(6.5f, -2.9f)
        path.curveToRelative(0.6f, -0.2f, 0.9f, -0.8f, 0.6f, -1.3f)
        // Right subpath: from (20,8.637) to (13.6,11.637), down 8.1 from (13,12.537) to y 20.637,
        // small turns to (14.4,21.437), a line to (20.4,18.537), then up 8 along x 21 and a curve
        // back to (20,8.637).
        path.moveTo(20f, 8.637f)
        path.curveToRelative(-0.1f, 0f, -0.3f, 0f, -0.4f, 0.1f)
        path.lineToRelative(-6f, 2.9f)
        path.curveToRelative(-0.3f, 0.2f, -0.6f, 0.5f, -0.6f, 0.9f)
        path.verticalLineToRelative(8.1f)
        path.curveToRelative(0f, 0.2f, 0f, 0.3f, 0.1f, 0.5f)
        path.lineToRelative(0.3f, 0.3f)
        path.curveToRelative(0.1f, 0.1f, 0.3f, 0.1f, 0.5f, 0.1f)
        path.reflectiveCurveToRelative(0.3f, 0f, 0.5f, -0.1f)
        path.lineToRelative(6f, -2.9f)
        path.curveToRelative(0.3f, -0.2f, 0.6f, -0.5f, 0.6f, -0.9f)
        path.verticalLineToRelative(-8f)
        path.curveToRelative(0f, -0.6f, -0.4f, -1f, -1f, -1f)
        // None of these subpaths calls close. The top and right ones end where they began, and
        // filling closes any open contour.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedMprSaggital = it }
    }

@JvmField
var cachedNotification: ImageVector? = null

val notification: ImageVector
    get() {
        val cached = cachedNotification
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Notification", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        // The first path is a raw node list: from (14.499,19.075), two relative curves end at
        // (11.001,20.575) and (9.501,19.075), and Close draws the line back. The shape spans x
        // 9.501 to 14.499.
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(14.499f, 19.075f))
        nodes.add(PathNode.RelativeCurveTo(-0.583f, 1.415f, -2.166f, 1.998f, -3.498f, 1.5f))
        nodes.add(PathNode.RelativeCurveTo(-0.667f, -0.25f, -1.166f, -0.834f, -1.5f, -1.5f))
        nodes.add(PathNode.Close)
        // EvenOdd on one closed, non-crossing contour fills the same area as NonZero.
        b.addPath(pathData = nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path = IconPathHelpers.startPathWithVertical(17.83f, 16.576f, -5.83f)
        path.arcToRelative(5.8f, 5.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.164f, -5.58f)
        path.verticalLineToRelative(-0.25f)
        // The absolute arc reaches (12,3.25), and the radius-1.67 arcs on either side form the
        // rounded top.
        path.arcTo(1.67f, 1.67f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 3.25f)
        path.arcToRelative(1.67f, 1.67f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.666f, 1.666f)
        path.verticalLineToRelative(0.25f)
        path.arcToRelative(5.8f, 5.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.164f, 5.58f)
        path.verticalLineToRelative(5.83f)
        // Base: at absolute x 4.504, down 1.666, then right 14.992 to x 19.496, so the base is
        // centred on x 12.
        path.horizontalLineTo(4.504f)
        path.verticalLineToRelative(1.666f)
        path.horizontalLineToRelative(14.992f)
        path.verticalLineToRelative(-1.666f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedNotification = it }
    }

@JvmField
var cachedPaperStatus: ImageVector? = null

val paperStatus: ImageVector
    get() {
        val cached = cachedPaperStatus
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.PaperStatus", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(19.071f, 2f)
        // From (19.071,2) the quads round the corner to (21,3.923), and the right edge drops
        // 15.154 to y 19.077.
        path.quadToRelative(0.796f, 0f, 1.363f, 0.564f)
        path.quadTo(21f, 3.13f, 21f, 3.923f)
        path.verticalLineToRelative(15.154f)
        // A quad and a 2.87-radius arc reach (18.043,22), and the bottom edge runs left to x
        // 5.957.
        path.quadToRelative(0f, 1.218f, -0.868f, 2.07f)
        path.arcToRelative(2.87f, 2.87f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.089f, 0.853f)
        path.horizontalLineTo(5.957f)
        path.quadToRelative(-1.22f, 0f, -2.089f, -0.852f)
        // The absolute arc ends at (3,19.078). The edge rises 1.18 to y 17.898, curves out to
        // (4.929,15.975), then runs 0.9 right to x 5.829.
        path.arcTo(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, 19.078f)
        path.verticalLineToRelative(-1.18f)
        path.quadToRelative(0f, -0.794f, 0.566f, -1.359f)
        path.arcToRelative(1.86f, 1.86f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.363f, -0.564f)
        path.horizontalLineToRelative(0.9f)
        // The absolute verticalLineTo(3.923) takes this inner edge up the whole height. The
        // top-left corner ends at (7.756,2) before close returns to (19.071,2).
        path.verticalLineTo(3.923f)
        path.quadToRelative(0f, -0.794f, 0.567f, -1.359f)
        path.arcTo(1.86f, 1.86f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.756f, 2f)
        path.close()
        // Second subpath: from (4.93,19.077) two quads reach (5.958,20.077), then it runs 9.154
        // right to x 15.112, up 2.18 to y 17.897 and back to x 4.93. It lies inside the outer
        // outline, so EvenOdd cuts it out.
        path.moveTo(4.93f, 19.077f)
        path.quadToRelative(0f, 0.424f, 0.296f, 0.712f)
        path.quadToRelative(0.295f, 0.288f, 0.732f, 0.288f)
        path.horizontalLineToRelative(9.154f)
        path.verticalLineToRelative(-2.18f)
        path.horizontalLineTo(4.93f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedPaperStatus = it }
    }

@JvmField
var cachedPills: ImageVector? = null

val pills: ImageVector
    get() {
        val cached = cachedPills
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Pills", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(19.42f, 10.06f)
        // A radius-6 arc runs from (19.42,10.06) to (11.1,18.4).
        path.arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -8.32f, 8.34f)
        IconPathHelpers.appendDiagonalRun(path, 8.33f, -8.33f, 10.37f, 9.34f)
        // An arc of radius 7.9 with offset (2.56,-1.72); the absolute arc after it lands at
        // (7.53,3).
        path.arcToRelative(7.9f, 7.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.56f, -1.72f)
        path.arcTo(5.47f, 5.47f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.53f, 3f)
        path.arcToRelative(5.6f, 5.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.51f, 5f)
        // From (2.02,8) the edge goes down 3 to y 11 and right 7.09 to x 9.11. A radius-8.3 arc
        // with offset (1.26,-1.66) then ends at (10.37,9.34).
        path.verticalLineToRelative(3f)
        path.horizontalLineToRelative(7.09f)
        path.arcToRelative(8.3f, 8.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.26f, -1.66f)
        SliderPathHelpers.appendArcSegment(path, 8.3f, 13f, 2.02f, 3f)
        path.arcToRelative(5.48f, 5.48f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.47f, 5f)
        path.arcToRelative(5.4f, 5.4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.56f, -0.66f)
        path.arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.3f, 13f)
        // A new subpath at (20.96,11.61): a straight line to (12.64,19.94), then a radius-6 arc
        // with offset (8.32,-8.33) back to (20.96,11.61).
        path.moveTo(20.96f, 11.61f)
        path.lineToRelative(-8.32f, 8.33f)
        path.arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.32f, -8.33f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        // As the first node of a path, a relative move is measured from the origin, so this starts
        // at (20.95,11.6).
        nodes.add(PathNode.RelativeMoveTo(20.95f, 11.6f))
        // Steps 0.01 in each direction to (20.96,11.61), the start of the last subpath in the
        // previous path.
        nodes.add(PathNode.RelativeLineTo(0.01f, 0.01f))
        ButtonBinder.addRelativeStep(0.01f, nodes)
        nodes.add(PathNode.Close)
        b.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedPills = it }
    }

@JvmField
var cachedPriorityLow: ImageVector? = null

val priorityLow: ImageVector
    get() {
        val cached = cachedPriorityLow
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.PriorityLow", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithHorizontal(20f, 14f, -7f)
        // Radius-2 arcs turn each corner around 2-unit vertical runs and 7-unit horizontal runs,
        // so the rounded shape is 11 wide and 6 tall.
        path.arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2f, 2f)
        path.verticalLineToRelative(2f)
        path.arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, 2f)
        path.horizontalLineToRelative(7f)
        path.arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, -2f)
        path.verticalLineToRelative(-2f)
        path.arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2f, -2f)
        // A relative move of (0.12,-10) from where the rounded shape ends starts the next subpath.
        path.moveToRelative(0.12f, -10f)
        IconPathHelpers.appendSquareRun(path, 13f, 4f, 2f, 7.12f)
        // Absolute start at (20.12,9) for the middle subpath. The helper gets the same arguments
        // as before, except that y is 9.
        path.moveTo(20.12f, 9f)
        IconPathHelpers.appendSquareRun(path, 13f, 9f, 2f, 7.12f)
        // Left subpath, traced: (2,6) down 10 to (2,16), a curve to (4,18), the helper, then
        // absolute lines through (6,14), (6,16), (4,16), (4,6), (9,6), (9,4) and (4,4), and a
        // curve back to (2,6).
        path.moveTo(2f, 6f)
        path.verticalLineToRelative(10f)
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        SliderPathHelpers.appendMixedSegment(path, 2f, 2f, 3f, -2.98f)
        path.lineTo(6f, 14f)
        path.verticalLineToRelative(2f)
        path.lineTo(4f, 16f)
        path.lineTo(4f, 6f)
        path.horizontalLineToRelative(5f)
        path.lineTo(9f, 4f)
        path.lineTo(4f, 4f)
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedPriorityLow = it }
    }

@JvmField
var cachedRecording: ImageVector? = null

val recording: ImageVector
    get() {
        val cached = cachedRecording
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Recording", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        // First path: from (4.8,10.53) right 0.85, then curves through (6.02,10.66), (6.16,11.01)
        // and (6.02,11.37) to (5.65,11.5), then an absolute run back to x 4.8 and Close. The shape
        // is 0.97 tall.
        nodes.add(PathNode.MoveTo(4.8f, 10.53f))
        nodes.add(PathNode.RelativeHorizontalTo(0.85f))
        nodes.add(PathNode.RelativeCurveTo(0.15f, 0f, 0.28f, 0.05f, 0.37f, 0.13f))
        // RelativeReflectiveCurveTo takes only the second control point and the end. Its first
        // control point is the mirror of the previous curve's second.
        nodes.add(PathNode.RelativeReflectiveCurveTo(0.14f, 0.2f, 0.14f, 0.35f))
        nodes.add(PathNode.RelativeReflectiveCurveTo(-0.05f, 0.28f, -0.14f, 0.36f))
        nodes.add(PathNode.RelativeCurveTo(-0.1f, 0.09f, -0.22f, 0.13f, -0.37f, 0.13f))
        nodes.add(PathNode.HorizontalTo(4.8f))
        nodes.add(PathNode.Close)
        b.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithHorizontal(4f, 5f, 16f)
        // Rounded rectangle with radius-2 corners: a right edge 10 long, an absolute line back to
        // (4,19), then the left side from y 17 to y 7 through the absolute line to (2,7).
        path.curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
        path.verticalLineToRelative(10f)
        path.curveToRelative(0f, 1.1f, -0.9f, 2f, -2f, 2f)
        path.lineTo(4f, 19f)
        path.curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
        path.lineTo(2f, 7f)
        path.curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
        // The inner subpaths start here, offset (2.04,7.85) from the corner point (4,5), that is
        // at (6.04,12.85).
        path.moveToRelative(2.04f, 7.85f)
        SliderPathHelpers.appendRelativeSegments(path, 0.18f, 1.55f, -0.01f, 1.09f)
        path.lineToRelative(-0.19f, -1.52f)
        path.curveToRelative(-0.06f, -0.53f, -0.29f, -0.83f, -0.68f, -0.89f)
        path.curveToRelative(0.23f, -0.08f, 0.43f, -0.22f, 0.58f, -0.41f)
        path.reflectiveCurveToRelative(0.23f, -0.42f, 0.23f, -0.69f)
        path.reflectiveCurveToRelative(-0.06f, -0.51f, -0.19f, -0.7f)
        path.curveToRelative(-0.13f, -0.2f, -0.3f, -0.34f, -0.52f, -0.44f)
        path.quadToRelative(-0.315f, -0.15f, -0.72f, -0.15f)
        IconPathHelpers.appendLetterSegment(path, 3.7f, 9.59f, 4.81f, 1.1f)
        path.verticalLineToRelative(-1.97f)
        path.horizontalLineToRelative(0.79f)
        path.curveToRelative(0.14f, 0f, 0.25f, 0.03f, 0.32f, 0.1f)
        path.reflectiveCurveToRelative(0.11f, 0.17f, 0.13f, 0.32f)
        path.moveToRelative(3.08f, -2.25f)
        path.horizontalLineToRelative(2.42f)
        path.lineTo(11.54f, 9.59f)
        IconPathHelpers.appendLetterSegment(path, 8.02f, 9.59f, 4.81f, 3.52f)
        IconPathHelpers.appendLetterStroke(path, -1f, 9.12f, 13.4f, -0.98f)
        IconPathHelpers.appendLetterBar(path, 1.97f, -0.98f, 9.12f, 11.44f)
        // A subpath at (13.07,14.18) drawn mostly with reflective curves, each mirroring the
        // previous control point so the outline stays smooth.
        path.moveTo(13.07f, 14.18f)
        path.curveToRelative(0.36f, 0.21f, 0.77f, 0.32f, 1.22f, 0.32f)
        path.horizontalLineToRelative(-0.01f)
        path.quadToRelative(1.335f, 0f, 2.01f, -1.08f)
        path.lineToRelative(-0.84f, -0.6f)
        path.curveToRelative(-0.13f, 0.21f, -0.29f, 0.38f, -0.47f, 0.49f)
        path.reflectiveCurveToRelative(-0.39f, 0.17f, -0.65f, 0.17f)
        path.reflectiveCurveToRelative(-0.48f, -0.06f, -0.67f, -0.19f)
        path.reflectiveCurveToRelative(-0.34f, -0.3f, -0.44f, -0.52f)
        path.reflectiveCurveToRelative(-0.15f, -0.46f, -0.15f, -0.74f)
        path.verticalLineToRelative(-0.05f)
        path.curveToRelative(0f, -0.27f, 0.05f, -0.52f, 0.15f, -0.74f)
        path.reflectiveCurveToRelative(0.25f, -0.39f, 0.44f, -0.52f)
        path.curveToRelative(0.2f, -0.13f, 0.42f, -0.19f, 0.67f, -0.19f)
        path.reflectiveCurveToRelative(0.47f, 0.06f, 0.65f, 0.17f)
        path.curveToRelative(0.17f, 0.11f, 0.33f, 0.27f, 0.47f, 0.49f)
        path.lineToRelative(0.84f, -0.6f)
        path.curveToRelative(-0.21f, -0.35f, -0.49f, -0.62f, -0.82f, -0.81f)
        path.reflectiveCurveToRelative(-0.72f, -0.28f, -1.18f, -0.28f)
        path.reflectiveCurveToRelative(-0.86f, 0.11f, -1.22f, 0.32f)
        path.reflectiveCurveToRelative(-0.64f, 0.5f, -0.84f, 0.88f)
        path.curveToRelative(-0.2f, 0.37f, -0.3f, 0.8f, -0.3f, 1.28f)
        path.verticalLineToRelative(0.04f)
        path.curveToRelative(0f, 0.48f, 0.1f, 0.9f, 0.3f, 1.28f)
        path.reflectiveCurveToRelative(0.48f, 0.67f, 0.84f, 0.88f)
        // A circle of radius 1.5 around (19,12): four quarter curves from (17.5,12) through
        // (19,13.5), (20.5,12) and (19,10.5) back to the start.
        path.moveTo(17.5f, 12f)
        path.curveToRelative(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
        path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f)
        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
        path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
        // EvenOdd makes each inner subpath a cut-out of the rounded rectangle.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedRecording = it }
    }

@JvmField
var cachedRuler: ImageVector? = null

val ruler: ImageVector
    get() {
        val cached = cachedRuler
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Ruler", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithLine(21.402f, 6.775f, 17.21f, 2.583f)
        // An absolute arc to (15.816,2), then an equal arc to (14.422,2.583) and a step
        // (-1.048,1.048) to (13.374,3.631).
        path.arcTo(1.97f, 1.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 15.816f, 2f)
        path.arcToRelative(1.97f, 1.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.394f, 0.583f)
        path.lineToRelative(-1.048f, 1.048f)
        // Notches: each pair of relative lines goes in and back out along the diagonal, with
        // nearly equal x and y sizes. Depths alternate between 2.511 and 3.204, separated by steps
        // of about 1.394.
        path.lineToRelative(2.511f, 2.511f)
        path.lineToRelative(-1.394f, 1.394f)
        path.lineToRelative(-2.51f, -2.51f)
        path.lineToRelative(-1.395f, 1.393f)
        path.lineToRelative(3.204f, 3.203f)
        path.lineToRelative(-1.394f, 1.394f)
        path.lineToRelative(-3.204f, -3.203f)
        path.lineToRelative(-1.394f, 1.394f)
        path.lineToRelative(2.512f, 2.511f)
        path.lineToRelative(-1.394f, 1.394f)
        path.lineToRelative(-2.512f, -2.51f)
        path.lineToRelative(-1.394f, 1.393f)
        path.lineToRelative(3.204f, 3.203f)
        path.lineToRelative(-1.394f, 1.394f)
        path.lineToRelative(-3.204f, -3.203f)
        path.lineToRelative(-1.047f, 1.048f)
        // Radius-1.96 arcs with a 2.788 chord round both ends. This one turns one end, and the
        // last arc turns the other.
        path.arcToRelative(1.96f, 1.96f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 2.788f)
        path.lineToRelative(4.191f, 4.192f)
        path.curveToRelative(0.386f, 0.385f, 0.89f, 0.583f, 1.394f, 0.583f)
        path.arcToRelative(1.97f, 1.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.394f, -0.583f)
        // An absolute line runs across to (21.432,9.533). The final arc then rises 2.788 to
        // (21.432,6.745) before close.
        path.lineTo(21.432f, 9.533f)
        path.arcToRelative(1.96f, 1.96f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -2.788f)
        path.close()
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedRuler = it }
    }

@JvmField
var cachedSearch: ImageVector? = null

val search: ImageVector
    get() {
        val cached = cachedSearch
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Search", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        // First path: a radius-3 circle around (9.5,9.52), from (12.5,9.52) along the large arc to
        // (6.5,9.52) and back along the small one.
        nodes.add(PathNode.MoveTo(12.5f, 9.52f))
        nodes.add(PathNode.RelativeArcTo(3f, 3f, 0f, true, true, -6f, 0f))
        nodes.add(PathNode.RelativeArcTo(3f, 3f, 0f, false, true, 6f, 0f))
        b.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(17.08f, 9.54f)
        // Outer lens from (17.08,9.54): a radius-7.13 arc to (15.57,14.04), then the handle lines
        // to (21,19.64), (19.59,21.04) and (14.06,15.54).
        path.arcToRelative(7.13f, 7.13f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.51f, 4.5f)
        path.lineToRelative(5.43f, 5.6f)
        path.lineToRelative(-1.41f, 1.4f)
        path.lineToRelative(-5.53f, -5.5f)
        // An absolute arc to (2,9.54), then a large radius-7.54 arc back to (17.08,9.54).
        path.arcTo(7.55f, 7.55f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2f, 9.54f)
        path.arcToRelative(7.54f, 7.54f, 0f, isMoreThanHalf = true, isPositiveArc = true, 15.08f, 0f)
        // Moving (-2.58,-0.02) lands at (14.5,9.52). The radius-5 arcs draw a ring around
        // (9.5,9.52), concentric with the dot in the first path.
        path.moveToRelative(-2.58f, -0.02f)
        path.arcToRelative(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -10f, 0f)
        path.arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 10f, 0f)
        // EvenOdd cuts the radius-5 circle out of the lens. The dot in the other path is filled
        // separately.
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.EvenOdd, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedSearch = it }
    }

@JvmField
var cachedShapeCircle: ImageVector? = null

val shapeCircle: ImageVector
    get() {
        val cached = cachedShapeCircle
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.ShapeCircle", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        nodes.add(PathNode.MoveTo(12f, 2f))
        // Two arcs with radius 10 and the same 20-unit vertical chord, one large and one small,
        // make a full circle around (12,12), from (12,2) to (12,22) and back.
        nodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, true, false, 0f, 20f))
        nodes.add(PathNode.RelativeArcTo(10f, 10f, 0f, false, false, 0f, -20f))
        b.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedShapeCircle = it }
    }

@JvmField
var cachedSmoke: ImageVector? = null

val smoke: ImageVector
    get() {
        val cached = cachedSmoke
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Smoke", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(15f, 14f)
        // From (15,14) the curve ends at (11,11), a radius-1 arc reaches (10,10), then a run goes
        // left to x 7.5.
        path.curveToRelative(-1.2f, 0f, -4f, -0.29f, -4f, -3f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, -1f)
        path.horizontalLineTo(7.5f)
        // A radius-2.5 large arc goes up 5 to (7.5,5), a radius-1 arc to (7.5,3), then a
        // 4.5-radius arc to (6.59,11.89).
        path.arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -5f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -2f)
        path.arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.91f, 8.89f)
        path.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.41f, 0.09f)
        // Right 2.1 to (9.1,11.98), a curve to (15,15.98), right 2 to (17,15.98), then an absolute
        // arc back to (15,14).
        path.horizontalLineToRelative(2.1f)
        path.curveToRelative(0.47f, 2.46f, 2.67f, 4f, 5.9f, 4f)
        path.horizontalLineToRelative(2f)
        path.arcTo(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 15f, 14f)
        SliderPathHelpers.appendArcSegment(path, 17f, 18f, 3f, 3f)
        SliderPathHelpers.appendHorizontalSegment(path, 14f, 21f, 18f, -2f)
        SliderPathHelpers.appendSegmentAndClose(path, 3f, 2f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path2 = SliderPathHelpers.startPath(21f, 16f)
        // Second path, traced: a radius-6 arc to (17.36,10.49), an absolute arc to (14,3), 3 left,
        // a small arc down to (11,5), 3 right, a 2.5-radius arc to (14,10), a radius-1 arc to
        // (14,12), 1 right, then a radius-4 arc to (19,16). close returns to (21,16).
        path2.arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.64f, -5.51f)
        path2.arcTo(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 14f, 3f)
        path2.horizontalLineToRelative(-3f)
        path2.arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, 2f)
        path2.horizontalLineToRelative(3f)
        path2.arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 5f)
        path2.arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 2f)
        path2.horizontalLineToRelative(1f)
        path2.arcToRelative(4f, 4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4f, 4f)
        path2.close()
        b.addPath(pathData = path2.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedSmoke = it }
    }

@JvmField
var cachedSteps: ImageVector? = null

val steps: ImageVector
    get() {
        val cached = cachedSteps
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Steps", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithLine(6.923f, 22f, 9.508f, 8.884f)
        path.lineToRelative(-1.662f, 0.65f)
        path.verticalLineToRelative(3.164f)
        // The absolute points (6,12.698) and (6,8.326) fix a vertical edge at x 6. The relative
        // line (4.662,-2) then reaches (10.662,6.326).
        path.lineTo(6f, 12.698f)
        path.lineTo(6f, 8.326f)
        path.lineToRelative(4.662f, -2f)
        path.quadToRelative(0.323f, -0.14f, 0.68f, -0.163f)
        path.arcToRelative(1.7f, 1.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.681f, 0.093f)
        path.quadToRelative(0.324f, 0.116f, 0.612f, 0.325f)
        path.reflectiveQuadToRelative(0.473f, 0.535f)
        path.lineToRelative(0.923f, 1.489f)
        path.arcToRelative(4.8f, 4.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.627f, 1.604f)
        // A quad with end offset (2.342,0.628), then down 1.86, then a quad back 2.885 to the
        // left.
        path.quadToRelative(1.026f, 0.628f, 2.342f, 0.628f)
        path.verticalLineToRelative(1.86f)
        path.quadToRelative(-1.616f, 0f, -2.885f, -0.674f)
        path.arcToRelative(7.4f, 7.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.169f, -1.72f)
        path.lineToRelative(-0.577f, 2.86f)
        path.lineToRelative(1.939f, 1.86f)
        // Absolute points along y 22, at x 14.308 and x 12.46, form the bottom of one leg before
        // it rises 6.046.
        path.lineTo(14.308f, 22f)
        path.lineTo(12.46f, 22f)
        path.verticalLineToRelative(-6.046f)
        DomainUtils.appendCornerRun(path, -1.938f, -1.489f, 8.862f, 22f)
        // Head subpath: from (12.923,5.72), quads and arcs pass (11.619,5.174), (11.077,3.86),
        // (11.619,2.547), (12.923,2), (14.227,2.547), (14.769,3.86) and (14.227,5.174). The result
        // is a rounded shape about 3.7 across, centred near (12.923,3.86).
        path.moveTo(12.923f, 5.72f)
        path.quadToRelative(-0.761f, 0f, -1.304f, -0.546f)
        path.arcToRelative(1.8f, 1.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.542f, -1.314f)
        path.quadToRelative(0f, -0.767f, 0.542f, -1.313f)
        path.arcTo(1.77f, 1.77f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12.923f, 2f)
        path.quadToRelative(0.762f, 0f, 1.304f, 0.547f)
        path.quadToRelative(0.542f, 0.546f, 0.542f, 1.313f)
        path.quadToRelative(0f, 0.768f, -0.542f, 1.314f)
        path.arcToRelative(1.77f, 1.77f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.304f, 0.547f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedSteps = it }
    }

@JvmField
var cachedTabs: ImageVector? = null

val tabs: ImageVector
    get() {
        val cached = cachedTabs
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.Tabs", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        // From (17,8) right 5 to (22,8), up to (22,6), then a corner curve to (20,4) before the
        // helpers.
        path.moveTo(17f, 8f)
        path.horizontalLineToRelative(5f)
        path.lineTo(22f, 6f)
        path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        SliderPathHelpers.appendHorizontalSegment(path, -3f, 15f, 4f, -5f)
        SliderPathHelpers.appendSegmentAndClose(path, 4f, 5f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val path2 = PathBuilder()
        // Second path, traced: (8,10) up to (8,4), left to (4,4), a corner to (2,6), down 12 to
        // (2,18), a corner to (4,20), right 16 to (20,20), a corner to (22,18), up 8 to (22,10),
        // then close back along y 10 to (8,10).
        path2.moveTo(8f, 10f)
        path2.verticalLineTo(4f)
        path2.horizontalLineTo(4f)
        path2.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path2.verticalLineToRelative(12f)
        path2.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path2.horizontalLineToRelative(16f)
        path2.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path2.verticalLineToRelative(-8f)
        path2.close()
        b.addPath(pathData = path2.nodes, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedTabs = it }
    }

@JvmField
var cachedTestResultPaused: ImageVector? = null

val testResultPaused: ImageVector
    get() {
        val cached = cachedTestResultPaused
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.TestResultPaused", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPathWithLine(20f, 2f, 4f, 2f)
        // Corner curves with offset 2 join 16-unit runs. The absolute line to (22,4) and the curve
        // to (20,2) fix the top-right corner.
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.verticalLineToRelative(16f)
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.horizontalLineToRelative(16f)
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.lineTo(22f, 4f)
        path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        // Each move starts a new subpath inside the square and the helpers complete them. NonZero
        // shows them as holes only if they wind against the square.
        path.moveTo(10f, 17f)
        path.lineTo(8f, 17f)
        IconPathHelpers.appendBar(path, 8f, 7f, 2f)
        path.moveTo(16f, 17f)
        IconPathHelpers.appendBarAndClose(path, -2f, 14f, 7f, 2f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedTestResultPaused = it }
    }

@JvmField
var cachedTimeAlarmAdd: ImageVector? = null

val timeAlarmAdd: ImageVector
    get() {
        val cached = cachedTimeAlarmAdd
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.TimeAlarmAdd", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val path = SliderPathHelpers.startPath(11.958f, 4.367f)
        // Four cubic quarters, three of them reflective, walk from (11.958,4.367) through
        // (2.958,13.367), (11.958,22.367) and (20.958,13.367) back to the start. Together they
        // approximate a radius-9 circle around (11.958,13.367).
        path.curveToRelative(-5f, 0f, -9f, 4f, -9f, 9f)
        path.reflectiveCurveToRelative(4f, 9f, 9f, 9f)
        path.reflectiveCurveToRelative(9f, -4f, 9f, -9f)
        path.reflectiveCurveToRelative(-4f, -9f, -9f, -9f)
        SliderPathHelpers.appendCrossSegment(path, 4f, 10f, -3f, 3f)
        SliderPathHelpers.appendCrossArm(path, -2f, -3f, -3f, -2f)
        SliderPathHelpers.appendCrossArm(path, 3f, -3f, 2f, 3f)
        SliderPathHelpers.appendTripleSegment(path, 3f, 5.304f, 1.727f)
        // An absolute line to (1.063,5.97) before the helper's run.
        path.lineTo(1.063f, 5.97f)
        DomainUtils.appendLineRun(path, 1.414f, 1.414f, 4.241f, -4.242f)
        // A separate subpath at (18.696,1.633): a line to (17.28,3.047), then the helper run.
        path.moveTo(18.696f, 1.633f)
        path.lineTo(17.28f, 3.047f)
        DomainUtils.appendLineRun(path, 4.243f, 4.243f, 1.413f, -1.414f)
        b.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedTimeAlarmAdd = it }
    }

@JvmField
var cachedToTheLast: ImageVector? = null

val toTheLast: ImageVector
    get() {
        val cached = cachedToTheLast
        if (cached != null) return cached
        val b = ImageVector.Builder(name = "Filled.ToTheLast", defaultWidth = 24f.dp, defaultHeight = 24f.dp, viewportWidth = 24f, viewportHeight = 24f)
        val fill = SolidColor(Color.Black)
        val nodes = ArrayList<PathNode>(32)
        // First path: (6,7.4), (7.4,6), then (6,6) to (13.4,12) and (-6,6) to (7.4,18), down to
        // (6,16.6), and (4.6,-4.6) to (10.6,12) before Close.
        nodes.add(PathNode.MoveTo(6f, 7.4f))
        nodes.add(PathNode.LineTo(7.4f, 6f))
        nodes.add(PathNode.RelativeLineTo(6f, 6f))
        nodes.add(PathNode.RelativeLineTo(-6f, 6f))
        nodes.add(PathNode.LineTo(6f, 16.6f))
        nodes.add(PathNode.RelativeLineTo(4.6f, -4.6f))
        nodes.add(PathNode.Close)
        b.addPath(pathData = nodes, pathFillType = PathFillType.EvenOdd, fill = fill, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        val fill2 = SolidColor(Color.Black)
        val nodes2 = ArrayList<PathNode>(32)
        // Second path: from (18,6) left 2, down 12, right 2, then Close. This is a 2 by 12 bar
        // spanning x 16 to 18.
        nodes2.add(PathNode.MoveTo(18f, 6f))
        nodes2.add(PathNode.RelativeHorizontalTo(-2f))
        nodes2.add(PathNode.RelativeVerticalTo(12f))
        nodes2.add(PathNode.RelativeHorizontalTo(2f))
        nodes2.add(PathNode.Close)
        b.addPath(pathData = nodes2, pathFillType = PathFillType.NonZero, fill = fill2, stroke = null, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineMiter = 4f)
        return b.build().also { cachedToTheLast = it }
    }

/**
 * Copies each field of the app metadata into a platform Metadata through the MetadataApi and
 * HealthConnectCompat wrappers. The device is attached only when present, and the recording method
 * is translated through a CodeTables map.
 */
fun RecordMetadata.toPlatformMetadata(): Metadata {
    val builder = MetadataApi.newMetadataBuilder()
    val recordDevice = device
    // When device is null, setDevice is never called and the builder's own default stays in place.
    // toRecordMetadata reads that back as null by comparing against an empty builder's device.
    if (recordDevice != null) {
        val deviceBuilder = HealthConnectCompat.newDeviceBuilder()
        // type is always set, passed exactly as stored on RecordDevice. Manufacturer and model are
        // skipped when null.
        HealthConnectCompat.setType(deviceBuilder, recordDevice.type)
        val manufacturer = recordDevice.manufacturer
        if (manufacturer != null) {
            HealthConnectCompat.setManufacturer(deviceBuilder, manufacturer)
        }
        val model = recordDevice.model
        if (model != null) {
            HealthConnectCompat.setModel(deviceBuilder, model)
        }
        MetadataApi.setDevice(builder, deviceBuilder.build())
    }
    // lastModifiedTime, id and the client record id and version are passed through unchanged.
    MetadataApi.setLastModifiedTime(builder, lastModifiedTime)
    MetadataApi.setId(builder, id)
    val origin = dataOrigin
    // The data origin is rebuilt from scratch, and only packageName is carried over.
    val originBuilder = MetadataApi.newDataOriginBuilder()
    MetadataApi.setPackageName(originBuilder, origin.packageName)
    MetadataApi.setDataOrigin(builder, originBuilder.build())
    MetadataApi.setClientRecordId(builder, clientRecordId)
    MetadataApi.setClientRecordVersion(builder, clientRecordVersion)
    // The map lookup yields null for a method code missing from recordingMethodToPlatform, and the
    // elvis then sends 0. For example, an unmapped code 7 reaches the platform as 0.
    MetadataApi.setRecordingMethod(builder, CodeTables.recordingMethodToPlatform[recordingMethod] ?: 0)
    return builder.build()
}

/**
 * The reverse conversion reads each platform field into a local and builds the app's
 * RecordMetadata. It translates recording method and device type back through CodeTables, using 0
 * for unknown codes.
 */
fun Metadata.toRecordMetadata(): RecordMetadata {
    val recordId = id
    val origin = RecordDataOrigin(dataOrigin.packageName)
    val modifiedTime = lastModifiedTime
    val clientId = clientRecordId
    val clientVersion = clientRecordVersion
    // Unmapped platform codes collapse to 0, so a code with no table entry cannot be told apart
    // from one that maps to 0.
    val method = CodeTables.platformToRecordingMethod[recordingMethod] ?: 0
    val platformDevice = device
    // A device equal to an empty builder's result means no device was recorded.
    val recordDevice = if (platformDevice == HealthConnectCompat.newDeviceBuilder().build()) {
        null
    } else {
        // Only the device type goes through platformToDeviceType. Manufacturer and model are
        // copied as the platform returns them.
        val deviceType = CodeTables.platformToDeviceType[platformDevice.type] ?: 0
        RecordDevice(deviceType, platformDevice.manufacturer, platformDevice.model)
    }
    // Arguments are positional and follow RecordMetadata's constructor order, with method first
    // and device last. A reorder that keeps the types compatible would still compile and silently
    // swap values.
    return RecordMetadata(method, recordId, origin, modifiedTime, clientId, clientVersion, recordDevice)
}
