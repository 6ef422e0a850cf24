/*
 * Collects unrelated top-level helpers that share no state except the icon cache fields. Each icon
 * getter checks its own nullable cache field, builds the vector from path commands on the first
 * read, stores the result and returns it. getRangeForRect maps a rectangle to a character range:
 * it picks the first and last lines that can hold a hit, then uses findOffsetInLine,
 * findFirstInRun and findLastInRun to walk bidi runs and text segments. Other helpers flatten
 * Change events, wrap LocalStore calls for single items, run SQLite checks, build keys from member
 * signatures, and choose reflective Callers for property accessors and fields.
 */
package app.util2

import alignment.Alignments
import android.database.SQLException
import android.graphics.RectF
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import buttons.ButtonBinder
import bytes.ByteSink
import callers.BoundInstanceFieldGetter
import callers.BoundInstanceFieldSetter
import callers.BoundInstanceMethodCaller
import callers.BoundJvmStaticFieldGetter
import callers.BoundJvmStaticFieldSetter
import callers.BoundJvmStaticMethodCaller
import callers.BoundStaticMethodCaller
import callers.BoundUnderlyingGetter
import callers.Caller
import callers.FieldCaller
import callers.FieldGetter
import callers.FieldSetter
import callers.MethodCaller
import callers.ThrowingCaller
import callers.UnderlyingGetter
import editor.layout.CaretPositionCache
import events.Change
import events.ConflictInsertedUpdated
import events.ConflictResolution
import events.Deletion
import events.Insertion
import events.Replacement
import events.Update
import events.UpdateState
import events.Upsert
import checks.Preconditions
import classids.ClassIds
import app.serialization.TypeCode
import collections.EmptyListHolder
import com.meldalio.android.domain.DomainUtils
import crypto.ObjectIdentifier
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import datamodel.DataPointId
import deserialization.DeserializedProperty
import descriptorimpl.ConstructorDescriptor
import descriptorimpl.DeclarationDescriptorImpl
import descriptorimpl.FunctionDescriptorImpl
import descriptorimpl.ValueParameterDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.DeclarationDescriptor
import descriptors.InlineClassRepresentation
import descriptors.Visibilities
import digests.DigestOids
import elements.ElementNode
import emphasis.TextEmphasis
import foundation.FlingHandler
import foundation.ScrollOrientation
import foundation.defaultFlingHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import grid.GridColumns
import grid.GridSlots
import grid.GridState
import icon.IconData
import javadescriptors.StaticClassDescriptor
import kotlinx.coroutines.flow.Flow
import layout.Arrangements
import layout.Column
import layout.ContentPadding
import layout.FixedContentPadding
import layout.HorizontalArrangement
import layout.VerticalArrangement
import layout.padding
import listitems.ListItemLayout
import membersignatures.MemberSignatureKey
import modifiers.styled
import modifiers.withSemantics
import names.Name
import overrides.OverrideCollector
import overscroll.OverscrollHandler
import overscroll.rememberOverscrollHandler
import pager.ScrollLayoutInfo
import app.icons2.PathHelpers
import protobuf.JvmMethodSignatureProto
import protobuf.NameResolver
import providers.DefaultProvider
import records.ValidatedRecord
import reflecterrors.ReflectionError
import reflection.BoundReceivers
import reflection.DeclarationContainer
import reflection.JavaFieldSignature
import reflection.JavaMethodSignature
import reflection.JvmReflection
import reflection.KotlinPropertySignature
import reflection.MappedKotlinSignature
import reflection.PropertyAccessor
import reflection.RuntimeTypeMapper
import renderer.Renderers
import reporting.ErrorReporter
import datapoint.storage.DataPointRepository
import resolve.DescriptorChecks
import resolve.InlineClasses
import resolve.OverridingUtil
import runtime.TwoArgLambda
import app.core3.MultiHolder
import signatures.FieldSignature
import signatures.JvmProtoChecks
import signatures.MemberSignature
import signatures.MethodSignature
import app.picker.SliderPathHelpers
import sqlite.InsulinDoseRecord
import sqlite.SqliteStatement
import store.AllSources
import store.AnyCompleteness
import data.source.CompletenessRequirement
import data.source.LocalStore
import com.quanoto.rmf.dawn.NewDataPoint
import data.source.SortOrder2
import data.source.SourceMarker
import data.source.TimeRangeMode
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import styles.ItemStyle
import text.AppText
import textlayout.BidiRun
import textlayout.TextLayoutInfo
import textoptions.TextOption
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import time.TimePoint
import com.quanoto.rmf.dawn.time.TimeRange
import typechecks.TypeChecks
import typechecks.TypeConstructor
import app.ui.icons.DataPointType
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import androidx.compose.ui.graphics.vector.PathNode
import vector.PathNodeArcTo
import vector.PathNodeMoveTo
import vector.PathNodeRelativeMoveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeVerticalTo
import vector.VerticalTo
import vectorpath.PathBuilder
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.AbstractCollection
import androidx.sqlite.execSQL

/**
 * Cache for alignEnd: null until the getter first runs, then holds the built icon, which every
 * later read returns.
 */
@JvmField
var cachedAlignEnd: ImageVector? = null

/**
 * Cache for chartScatter; filled by the getter's first read and returned unchanged after that.
 */
@JvmField
var cachedChartScatter: ImageVector? = null

/**
 * Cache for identification; stays null until the getter builds the icon once.
 */
@JvmField
var cachedIdentification: ImageVector? = null

/**
 * Cache for logOff, written only by its getter after the first build.
 */
@JvmField
var cachedLogOff: ImageVector? = null

/**
 * Cache for tableOfContent; a non-null value makes the getter skip all path building.
 */
@JvmField
var cachedTableOfContent: ImageVector? = null

/**
 * Cache for volumeUp, set on first access and reused from then on.
 */
@JvmField
var cachedVolumeUp: ImageVector? = null

/**
 * Cache for arrowUpForwards; the getter returns it directly once it is non-null.
 */
@JvmField
var cachedArrowUpForwards: ImageVector? = null

/**
 * Cache for circleSkipForwards, filled lazily by its getter.
 */
@JvmField
var cachedCircleSkipForwards: ImageVector? = null

/**
 * Cache for getLabelClear; unlike the others, it is read and written by a plain function instead
 * of a property getter.
 */
@JvmField
var cachedLabelClear: ImageVector? = null

/**
 * Cache for order, written once by its getter.
 */
@JvmField
var cachedOrder: ImageVector? = null

/**
 * Cache for testProfile; null means the icon has not been built yet.
 */
@JvmField
var cachedTestProfile: ImageVector? = null

/**
 * Builds the identification icon from one PathBuilder that holds several subpaths, then caches it
 * so the path work runs only on the first read.
 */
val identification: ImageVector
    get() {
        // Reading the field into a local first means the null check and the return use the same
        // value.
        val icon = cachedIdentification
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.Identification", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        // The outer card outline starts here; the arcs and reflective curves trace its rounded
        // corners clockwise from the lower right.
        val path = SliderPathHelpers.startPath(21.413f, 19.413f)
        path.arcTo(1.93f, 1.93f, false, true, 20.0f, 20.0f)
        path.lineTo(4.0f, 20.0f)
        path.reflectiveCurveToRelative(-0.824f, 0.0f, -1.412f, -0.587f)
        path.arcTo(1.93f, 1.93f, false, true, 2.0f, 18.0f)
        path.lineTo(2.0f, 6.0f)
        path.reflectiveCurveToRelative(0.0f, -0.824f, 0.587f, -1.412f)
        path.arcTo(1.93f, 1.93f, false, true, 4.0f, 4.0f)
        path.horizontalLineToRelative(16.0f)
        path.reflectiveCurveToRelative(0.824f, 0.0f, 1.413f, 0.588f)
        path.reflectiveCurveTo(22.0f, 5.175f, 22.0f, 6.0f)
        path.verticalLineToRelative(12.0f)
        path.reflectiveCurveToRelative(0.0f, 0.824f, -0.587f, 1.413f)
        // moveTo opens a new subpath inside the same path, so the short bar and the figure below
        // are filled together with the card in one addPath call.
        path.moveTo(10.0f, 10.0f)
        path.lineTo(6.0f, 10.0f)
        PathHelpers.addCornerTo(path, 6.0f, 8.0f, 4.0f)
        // This subpath draws the lower, shoulder-like shape; a helper then closes it and moves on
        // to the round head drawn by the following arcs.
        path.moveTo(18.0f, 16.0f)
        path.verticalLineToRelative(-0.55f)
        path.reflectiveCurveToRelative(0.0f, -1.125f, -1.1f, -1.787f)
        path.reflectiveCurveTo(15.8f, 13.0f, 14.0f, 13.0f)
        path.reflectiveQuadToRelative(-2.9f, 0.662f)
        path.reflectiveCurveToRelative(-1.1f, 0.663f, -1.1f, 1.788f)
        SliderPathHelpers.lineToCloseAndMoveTo(path, 10.0f, 16.0f, 14.0f, 12.0f)
        path.reflectiveCurveToRelative(-0.825f, 0.0f, -1.412f, -0.588f)
        path.arcTo(1.93f, 1.93f, false, true, 12.0f, 10.0f)
        path.reflectiveCurveToRelative(0.0f, -0.825f, 0.588f, -1.412f)
        path.arcTo(1.93f, 1.93f, false, true, 14.0f, 8.0f)
        path.reflectiveCurveToRelative(0.825f, 0.0f, 1.412f, 0.588f)
        path.reflectiveCurveTo(16.0f, 9.175f, 16.0f, 10.0f)
        path.reflectiveQuadToRelative(-0.588f, 1.412f)
        path.arcTo(1.93f, 1.93f, false, true, 14.0f, 12.0f)
        // All subpaths go into the builder as a single path with one fill, so any later addPath
        // would be drawn on top of it.
        ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        // The builder is built only after every path has been added; the result is stored before
        // returning, so the next read takes the early-return branch.
        val result = builder.build()
        cachedIdentification = result
        return result
    }

/**
 * Same lazy build-and-cache pattern as the property getters, but written with a mutable local so
 * that one return serves both the cached and the new case.
 */
fun getLabelClear(): ImageVector {
    var icon = cachedLabelClear
    if (icon == null) {
        val builder = ImageVectorBuilder("Rtl.Outlined.LabelClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        // The first path is the tag outline: an outer contour and an inner contour added by the
        // moveToRelative further down, both in one path.
        val path = SliderPathHelpers.startPathWithHorizontalLine(4.0f, 4.0f, 11.5f)
        path.arcToRelative(1.94f, 1.94f, false, true, 1.6f, 0.8f)
        path.lineTo(22.0f, 12.0f)
        path.lineToRelative(-4.9f, 7.2f)
        path.arcToRelative(2.09f, 2.09f, false, true, -1.6f, 0.8f)
        path.horizontalLineTo(4.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, -2.0f, -2.0f)
        path.verticalLineTo(6.0f)
        path.arcToRelative(2.0f, 2.0f, false, true, 2.0f, -2.0f)
        // Starts the inner contour relative to the current point, so the figure leaves a hollow
        // center inside the outer shape.
        path.moveToRelative(0.0f, 14.0f)
        path.horizontalLineToRelative(11.5f)
        path.lineToRelative(4.1f, -6.0f)
        path.lineToRelative(-4.1f, -6.0f)
        path.horizontalLineTo(4.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        // The cross is a second path with its own fill, added after the outline, so it is drawn on
        // top of it.
        val crossFill = SolidColor(Color.BLACK)
        // The cross is traced as one polygon of straight segments around its arms, ending with a
        // helper that adds the last arc and closes it.
        val cross = SliderPathHelpers.startPathWithRelativeLine(13.03f, 16.0f, -2.53f, -2.53f)
        cross.lineTo(7.97f, 16.0f)
        cross.lineTo(6.5f, 14.53f)
        cross.lineTo(9.03f, 12.0f)
        cross.lineTo(6.5f, 9.47f)
        cross.lineTo(7.97f, 8.0f)
        cross.lineToRelative(2.53f, 2.53f)
        cross.lineTo(13.03f, 8.0f)
        cross.lineToRelative(1.47f, 1.47f)
        PathHelpers.addRelativeArcAndClose(cross, 11.97f, 12.0f, 2.53f, 2.53f)
        ImageVectorBuilder.addPath(builder, cross.nodes, 0, crossFill, null, 0.0f, 0, 4.0f)
        // Stored right after building so later calls return the same ImageVector object.
        icon = builder.build()
        cachedLabelClear = icon
    }
    return icon
}

/**
 * Builds the logOff icon from two paths: a frame drawn with PathBuilder and an arrow given
 * directly as a PathNode list.
 */
val logOff: ImageVector
    get() {
        val icon = cachedLogOff
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.LogOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = PathBuilder()
        path.moveTo(21.0f, 19.0f)
        path.verticalLineTo(5.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        // Helpers append several steps at once here; the arguments are relative distances taken
        // from the current point.
        SliderPathHelpers.addStepAndVerticalLine(path, -5.0f, 2.0f, 5.0f, 14.0f)
        SliderPathHelpers.addStep(path, -5.0f, 2.0f, 5.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val arrowFill = SolidColor(Color.BLACK)
        // The arrow skips PathBuilder and lists PathNode objects directly; 32 is only the list's
        // starting capacity and does not limit the number of nodes.
        val arrow = ArrayList<PathNode>(32)
        arrow.add(PathNodeRelativeMoveTo(3.0f, 12.0f))
        arrow.add(RelativeLineTo(4.0f, -4.0f))
        arrow.add(RelativeHorizontalTo(3.0f))
        arrow.add(HorizontalTo(8.0f))
        arrow.add(RelativeHorizontalTo(2.0f))
        arrow.add(RelativeVerticalTo(7.0f))
        arrow.add(RelativeHorizontalTo(3.0f))
        // CLOSE ends the arrow shape so its fill is closed before it is added as its own path.
        arrow.add(PathNode.CLOSE)
        ImageVectorBuilder.addPath(builder, arrow, 0, arrowFill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedLogOff = result
        return result
    }

/**
 * viewportSize() packs two sizes into one Long: vertical scrolling reads the low 32 bits,
 * horizontal scrolling the high 32 bits. For example, the value (1080L shl 32) or 2340L gives 2340
 * when vertical and 1080 when horizontal.
 */
fun getMainAxisLength(layoutInfo: ScrollLayoutInfo): Int {
    return if (layoutInfo.orientation == ScrollOrientation.Vertical) {
        (layoutInfo.viewportSize() and 0xFFFFFFFFL).toInt()
    } else {
        (layoutInfo.viewportSize() shr 32).toInt()
    }
}

/**
 * Builds the order icon: a framed square as the first path and the list lines as a second path.
 */
val order: ImageVector
    get() {
        val icon = cachedOrder
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Outlined.Order", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        // The frame has an outer contour with a bump on top and an inner contour added after
        // moveToRelative, so the square stays hollow.
        val path = SliderPathHelpers.startPathWithHorizontalLine(19.0f, 3.988f, -4.18f)
        path.arcToRelative(3.0f, 3.0f, false, false, -5.64f, 0.0f)
        path.horizontalLineTo(5.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        path.verticalLineToRelative(14.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        path.horizontalLineToRelative(14.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        path.verticalLineToRelative(-14.0f)
        path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        path.moveToRelative(0.0f, 16.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineToRelative(-14.0f)
        path.horizontalLineToRelative(14.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val linesFill = SolidColor(Color.BLACK)
        // Each helper call adds one short bar or one longer line and moves to the next row, about
        // 4 units lower each time, as the y values 7.988, 11.988 and 15.988 show.
        val lines = PathHelpers.startPathWithRelativeSteps(15.0f, 7.988f, 2.0f, 2.0f, -2.0f)
        DomainUtils.appendMoveLineCurve(lines, 15.0f, 11.988f, 2.0f, 2.0f)
        SliderPathHelpers.addRelativeCornerAndMove(lines, -2.0f, 15.0f, 15.988f, 2.0f)
        PathHelpers.addRelativeCornerAndMoveTo(lines, 2.0f, -2.0f, 7.0f, 7.988f)
        PathHelpers.addRelativeCornerAndLineTo(lines, 6.0f, 2.0f, 7.0f, 9.988f)
        DomainUtils.appendMoveLineCurve(lines, 7.0f, 11.988f, 6.0f, 2.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(lines, 7.0f, 13.988f, 7.0f, 15.988f)
        PathHelpers.addRelativeCornerAndLineTo(lines, 6.0f, 2.0f, 7.0f, 17.988f)
        ImageVectorBuilder.addPath(builder, lines.nodes, 0, linesFill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedOrder = result
        return result
    }

/**
 * Returns the start and end offsets of the text segments that lie within [rect], or `null` if none do.
 */
fun getRangeForRect(
    textLayoutInput: TextLayoutInfo,
    textLayout: Layout,
    spanIndices: DataPointRepository,
    rect: RectF,
    granularity: Int,
    inclusionTest: TwoArgLambda
): IntArray? {
    // A granularity of 1 builds the segment finder from the word iterator; any other value builds
    // it from the text paint. The finder supplies every segment boundary used below.
    val segmentFinder = if (granularity == 1) {
        MultiHolder(28, textLayoutInput.layout.text, textLayoutInput.wordIterator())
    } else {
        MultiHolder(27, textLayoutInput.layout.text, textLayoutInput.textPaint)
    }
    // getLineForVertical gives the line at the top edge. If that edge lies below the line's
    // bottom, the rect starts under it, so the search moves down one line, and there is no match
    // when that passes the last line.
    var startLine = textLayout.getLineForVertical(rect.top.toInt())
    if (rect.top > textLayoutInput.getLineBottom(startLine)) {
        startLine++
        if (startLine >= textLayoutInput.lineCount) {
            return null
        }
    }
    var endLine = textLayout.getLineForVertical(rect.bottom.toInt())
    if (endLine == 0 && rect.bottom < textLayoutInput.getLineTop(0)) {
        return null
    }
    // Lines are tried downward from startLine until one yields a start offset. startLine is
    // advanced as it goes, so the backward end search below never crosses it.
    var startOffset = findOffsetInLine(textLayoutInput, textLayout, spanIndices, startLine, rect, segmentFinder, inclusionTest, true)
    while (startOffset == -1 && startLine < endLine) {
        startLine++
        startOffset = findOffsetInLine(textLayoutInput, textLayout, spanIndices, startLine, rect, segmentFinder, inclusionTest, true)
    }
    if (startOffset == -1) {
        return null
    }
    // The end search walks upward from endLine but stops at startLine, where a start is already
    // known to exist.
    var endOffset = findOffsetInLine(textLayoutInput, textLayout, spanIndices, endLine, rect, segmentFinder, inclusionTest, false)
    while (endOffset == -1 && startLine < endLine) {
        endLine--
        endOffset = findOffsetInLine(textLayoutInput, textLayout, spanIndices, endLine, rect, segmentFinder, inclusionTest, false)
    }
    if (endOffset == -1) {
        return null
    }
    // The range is widened to whole segments: passing startOffset + 1 and endOffset - 1 means a
    // boundary sitting exactly at either offset counts as part of the range. endOffset comes from
    // findLastInRun, which returns an exclusive end.
    return intArrayOf(segmentFinder.previousStartBoundary(startOffset + 1), segmentFinder.nextEndBoundary(endOffset - 1))
}

/**
 * Returns the first (or, if [fromStart] is false, the last) offset on [line] whose segment passes
 * [inclusionTest] against [boundingRect], or `-1` if there is none.
 */
fun findOffsetInLine(
    textLayoutInput: TextLayoutInfo,
    textLayout: Layout,
    spanIndices: DataPointRepository,
    line: Int,
    boundingRect: RectF,
    segmentFinder: MultiHolder,
    inclusionTest: TwoArgLambda,
    fromStart: Boolean
): Int {
    // Line top, bottom and character bounds come from textLayout; the horizontal positions below
    // come from textLayoutInput's own layout.
    val lineTop = textLayout.getLineTop(line)
    val lineBottom = textLayout.getLineBottom(line)
    val lineStart = textLayout.getLineStart(line)
    val lineEnd = textLayout.getLineEnd(line)
    // An empty line has no characters and so no segment that could match.
    if (lineStart == lineEnd) return -1
    // Two floats per character: the left edge at the even index and the right edge at the odd
    // index. For a line covering offsets 10 to 14 the array holds 8 floats, and offset 12's edges
    // sit at indexes 4 and 5.
    val arraySize = (lineEnd - lineStart) * 2
    val array = FloatArray(arraySize)
    val layout = textLayoutInput.layout
    // offset and endOffset are taken from textLayoutInput, which can differ from textLayout's line
    // bounds; the check below makes sure the array can hold every pair the loop writes.
    var offset = layout.getLineStart(line)
    val endOffset = textLayoutInput.getLineEnd(line)

    if (arraySize < (endOffset - offset) * 2) {
        Preconditions.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }

    // CaretPositionCache works out the horizontal position for each offset requested in the loop.
    val processor = CaretPositionCache(textLayoutInput)
    // Paragraph direction and character direction together decide which caret position is the left
    // edge. The last flag passed to resolveOffset is true when the character's direction matches
    // the paragraph's and false when it does not.
    val paragraphIsLtr = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    var index = 0
    while (offset < endOffset) {
        // For a left-to-right character the left edge is at offset and the right edge at offset +
        // 1; for a right-to-left character these swap, because the glyph runs the other way.
        val isRtl = layout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        if (paragraphIsLtr && !isRtl) {
            left = processor.resolveOffset(offset, false, false, true)
            right = processor.resolveOffset(offset + 1, true, true, true)
        } else if (paragraphIsLtr && isRtl) {
            right = processor.resolveOffset(offset, false, false, false)
            left = processor.resolveOffset(offset + 1, true, true, false)
        } else if (isRtl) {
            right = processor.resolveOffset(offset, false, false, true)
            left = processor.resolveOffset(offset + 1, true, true, true)
        } else {
            left = processor.resolveOffset(offset, false, false, false)
            right = processor.resolveOffset(offset + 1, true, true, false)
        }
        // Pairs are written in logical order, so a character's edges are always found at (offset -
        // lineStart) * 2 and the index after it.
        array[index] = left
        array[index + 1] = right
        index += 2
        offset++
    }

    // Bidi analysis uses spanIndices and its layout, which is cast to Layout; the line's start and
    // end offsets are read from that layout.
    val paragraph = spanIndices.layout as Layout
    val lineStartOffset = paragraph.getLineStart(line)
    val lineEndOffset = paragraph.getLineEnd(line)
    val paragraphIndex = spanIndices.getParagraphForOffset(lineStartOffset, false)
    val paragraphStart = spanIndices.getParagraphStart(paragraphIndex)
    val bidi = spanIndices.analyzeBidi(paragraphIndex)
    // createLineBidi takes offsets relative to the paragraph start, and each run start is mapped
    // back by adding lineStartOffset. With a paragraph at 100 and a line spanning 120 to 150, it
    // is called with 20 and 50, and a run starting at 5 maps back to 125.
    val lineBidi = bidi?.createLineBidi(lineStartOffset - paragraphStart, lineEndOffset - paragraphStart)

    val runs = if (lineBidi != null) {
        Array(lineBidi.runCount) { runIndex ->
            BidiRun(
                lineBidi.getRunStart(runIndex) + lineStartOffset,
                lineBidi.getRunLimit(runIndex) + lineStartOffset,
                lineBidi.getRunLevel(runIndex) % 2 == 1
            )
        }
    } else {
        // With no bidi data the whole line is treated as one run, whose direction is taken from
        // its first character.
        arrayOf(BidiRun(lineStartOffset, lineEndOffset, paragraph.isRtlCharAt(lineStartOffset)))
    }

    // A start search walks the runs in logical order from the first; an end search walks them from
    // the last, so each finds the extreme match first.
    val runIndices = if (fromStart) 0..runs.size - 1 else runs.size - 1 downTo 0
    for (runIndex in runIndices) {
        val range = runs[runIndex]
        val rtlRun = range.isRtl
        val start = range.start
        val end = range.end
        // The run's visual box: an RTL run's left edge belongs to its last character and its right
        // edge to its first; an LTR run takes the left edge of its first character and the right
        // edge of its last.
        val runLeft = if (rtlRun) array[(end - 1 - lineStart) * 2] else array[(start - lineStart) * 2]
        val runRight = if (rtlRun) getRightBound(start, lineStart, array) else getRightBound(end - 1, lineStart, array)
        val found = if (fromStart) {
            findFirstInRun(rtlRun, array, lineStart, lineTop, lineBottom, start, end, boundingRect, runLeft, runRight, segmentFinder, inclusionTest)
        } else {
            findLastInRun(rtlRun, array, lineStart, lineTop, lineBottom, start, end, boundingRect, runLeft, runRight, segmentFinder, inclusionTest)
        }
        // The first run that holds a passing segment decides the result; the runs after it are not
        // checked.
        if (found >= 0) {
            return found
        }
    }

    return -1
}

/**
 * Returns the start of the first segment in the run [start, end) whose box passes inclusionTest
 * against rect, or -1. It first jumps to the character under the rect's leading edge, then steps
 * forward segment by segment.
 */
private fun findFirstInRun(
    rtlRun: Boolean, offsets: FloatArray, lineStart: Int, lineTop: Int, lineBottom: Int,
    start: Int, end: Int, rect: RectF, runLeft: Float, runRight: Float,
    segmentFinder: MultiHolder, inclusionTest: TwoArgLambda
): Int {
    val left = rect.left
    // A run lying entirely to the left or to the right of rect cannot contain a match.
    if (runRight < left) return -1
    val right = rect.right
    if (runLeft > right) return -1
    // If rect already covers the run's leading side (the left for LTR, the right for RTL), the
    // search starts at the run start; otherwise a binary search finds the character under that
    // edge.
    val searchStart = if (!rtlRun && left <= runLeft || rtlRun && right >= runRight) {
        start
    } else {
        var high = end
        var low = start
        // The search compares left edges. For LTR, low ends at the last character whose left edge
        // is at or before rect.left; for RTL, where left edges fall as the offset rises, high ends
        // at the first character left of rect.right. Example (LTR): with left edges 0, 10, 20, 30
        // and rect.left 15, the loop ends at low = 1, the character spanning 10 to 20.
        while (high - low > 1) {
            val mid = (high + low) / 2
            val position = offsets[(mid - lineStart) * 2]
            if (!rtlRun && position > rect.left || rtlRun && position < rect.right) {
                high = mid
            } else {
                low = mid
            }
        }
        if (rtlRun) high else low
    }
    // The segment around searchStart is found by taking the next end boundary and then the start
    // boundary before it; -1 means the finder has no further segment.
    var segmentEnd = segmentFinder.nextEndBoundary(searchStart)
    if (segmentEnd == -1) return -1
    var segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
    // Segments that begin at or after the run end belong to a later run; parts that reach outside
    // the run are clipped to its bounds.
    if (segmentStart >= end) return -1
    if (segmentStart < start) segmentStart = start
    if (segmentEnd > end) segmentEnd = end
    // The segment box always spans the full line height; only its left and right edges change for
    // each segment.
    val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
    while (true) {
        // Edges follow the same rules as the run box, so RTL segments read the left edge from
        // their last character.
        segmentRect.left = if (rtlRun) offsets[(segmentEnd - 1 - lineStart) * 2] else offsets[(segmentStart - lineStart) * 2]
        segmentRect.right = if (rtlRun) getRightBound(segmentStart, lineStart, offsets) else getRightBound(segmentEnd - 1, lineStart, offsets)
        // inclusionTest takes the segment box first and the target rect second, and its result is
        // cast to Boolean.
        if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
            return segmentStart
        }
        // On a miss the next segment start is tried; running out of segments or leaving the run
        // ends the search with -1.
        segmentStart = segmentFinder.nextStartBoundary(segmentStart)
        if (segmentStart == -1 || segmentStart >= end) {
            return -1
        }
        segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
        if (segmentEnd > end) segmentEnd = end
    }
}

/**
 * Mirror of findFirstInRun: it scans from the rect's trailing edge backward and returns the
 * exclusive end of the last segment in the run whose box passes inclusionTest, or -1.
 */
private fun findLastInRun(
    rtlRun: Boolean, offsets: FloatArray, lineStart: Int, lineTop: Int, lineBottom: Int,
    start: Int, end: Int, rect: RectF, runLeft: Float, runRight: Float,
    segmentFinder: MultiHolder, inclusionTest: TwoArgLambda
): Int {
    val left = rect.left
    if (runRight < left) return -1
    val right = rect.right
    if (runLeft > right) return -1
    // If rect covers the run's trailing side (the right for LTR, the left for RTL), the search
    // starts at the run's last character; otherwise the binary search below finds the character
    // under that edge.
    val searchEnd = if (!rtlRun && right >= runRight || rtlRun && left <= runLeft) {
        end - 1
    } else {
        var high = end
        var low = start
        while (high - low > 1) {
            val mid = (high + low) / 2
            val position = offsets[(mid - lineStart) * 2]
            // Same search as in findFirstInRun, but it targets rect.right for LTR runs and
            // rect.left for RTL runs.
            if (!rtlRun && position > rect.right || rtlRun && position < rect.left) {
                high = mid
            } else {
                low = mid
            }
        }
        if (rtlRun) high else low
    }
    // Passing searchEnd + 1 gives the start of the segment that contains searchEnd, even when
    // searchEnd is itself a start boundary.
    var segmentStart = segmentFinder.previousStartBoundary(searchEnd + 1)
    if (segmentStart == -1) return -1
    var segmentEnd = segmentFinder.nextEndBoundary(segmentStart)
    // A segment that ends at or before the run start lies wholly in an earlier run.
    if (segmentEnd <= start) return -1
    if (segmentStart < start) segmentStart = start
    if (segmentEnd > end) segmentEnd = end
    val segmentRect = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
    while (true) {
        segmentRect.left = if (rtlRun) offsets[(segmentEnd - 1 - lineStart) * 2] else offsets[(segmentStart - lineStart) * 2]
        segmentRect.right = if (rtlRun) getRightBound(segmentStart, lineStart, offsets) else getRightBound(segmentEnd - 1, lineStart, offsets)
        if (inclusionTest.invoke(segmentRect, rect) as Boolean) {
            // Returns segmentEnd rather than segmentStart, which is why getRangeForRect treats its
            // end offset as exclusive.
            return segmentEnd
        }
        // Steps back one segment; the start is recomputed from the new end and clipped to the run
        // start.
        segmentEnd = segmentFinder.previousEndBoundary(segmentEnd)
        if (segmentEnd == -1 || segmentEnd <= start) {
            return -1
        }
        segmentStart = segmentFinder.previousStartBoundary(segmentEnd)
        if (segmentStart < start) segmentStart = start
    }
}

/**
 * Builds the table-of-contents icon as one path of bars at four heights, made from helper calls
 * that each add a bar and move to the next.
 */
val tableOfContent: ImageVector
    get() {
        val icon = cachedTableOfContent
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.TableOfContent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = SliderPathHelpers.startPathWithRelativeCorner(4.0f, 5.0f, 16.0f, 2.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(path, 4.0f, 7.0f, 7.0f, 13.0f)
        PathHelpers.addRelativeCornerAndLineTo(path, 9.0f, 2.0f, 7.0f, 15.0f)
        DomainUtils.appendMoveLineCurve(path, 7.0f, 9.0f, 9.0f, 2.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(path, 7.0f, 11.0f, 18.0f, 9.0f)
        SliderPathHelpers.addClosedStep(path, 2.0f, 2.0f, -2.0f)
        DomainUtils.appendMoveLineCurve(path, 18.0f, 13.0f, 2.0f, 2.0f)
        SliderPathHelpers.addRelativeCornerAndMove(path, -2.0f, 15.0f, 17.0f, 2.0f)
        PathHelpers.addRelativeCornerAndMoveTo(path, 2.0f, -2.0f, 4.0f, 17.0f)
        PathHelpers.addRelativeCornerAndLineTo(path, 9.0f, 2.0f, 4.0f, 19.0f)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedTableOfContent = result
        return result
    }

/**
 * Builds the testProfile icon: two rows of bars as the first path, then a page outline as a second
 * path drawn on top.
 */
val testProfile: ImageVector
    get() {
        val icon = cachedTestProfile
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Outlined.TestProfile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = PathHelpers.startPathWithRelativeSteps(10.003f, 7.0f, 2.0f, 2.0f, -2.0f)
        DomainUtils.appendMoveLineCurve(path, 10.003f, 11.0f, 2.0f, 2.0f)
        SliderPathHelpers.addRelativeCornerAndMove(path, -2.0f, 14.003f, 7.0f, 4.0f)
        PathHelpers.addRelativeCornerAndMoveTo(path, 2.0f, -4.0f, 14.003f, 11.0f)
        SliderPathHelpers.addClosedStep(path, 4.0f, 2.0f, -4.0f)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val outlineFill = SolidColor(Color.BLACK)
        // The outline path holds the page body and, after the close and moveTo, a second contour;
        // both contours are filled in the same addPath call.
        val outline = SliderPathHelpers.startPathWithVerticalStep(6.003f, 3.0f, 12.0f, -4.0f)
        outline.reflectiveCurveToRelative(0.083f, 1.42f, 0.0f, 2.84f)
        outline.arcTo(3.0f, 3.0f, false, false, 4.843f, 21.0f)
        outline.horizontalLineToRelative(13.16f)
        outline.arcToRelative(4.0f, 4.0f, false, false, 4.0f, -4.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(outline, 22.003f, 3.0f, 5.003f, 19.0f)
        outline.arcToRelative(1.0f, 1.0f, false, true, -1.0f, -1.0f)
        outline.verticalLineToRelative(-1.0f)
        outline.horizontalLineToRelative(10.0f)
        outline.arcToRelative(4.0f, 4.0f, false, false, 0.55f, 2.0f)
        outline.close()
        outline.moveTo(20.003f, 17.0f)
        outline.arcToRelative(2.0f, 2.0f, false, true, -4.0f, 0.0f)
        outline.verticalLineToRelative(-2.0f)
        outline.horizontalLineToRelative(-8.0f)
        outline.lineTo(8.003f, 5.0f)
        outline.horizontalLineToRelative(12.0f)
        outline.close()
        ImageVectorBuilder.addPath(builder, outline.nodes, 0, outlineFill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedTestProfile = result
        return result
    }

/**
 * Builds the volumeUp icon as one path: a bar on the left, then the speaker body traced with
 * relative curves that round its corners.
 */
val volumeUp: ImageVector
    get() {
        val icon = cachedVolumeUp
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = SliderPathHelpers.startPathWithRelativeCorner(6.0f, 7.0f, 2.0f, 10.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(path, 6.0f, 17.0f, 2.0f, 4.0f)
        PathHelpers.addRelativeCornerAndLineTo(path, 2.0f, 16.0f, 2.0f, 20.0f)
        path.moveTo(12.0f, 3.0f)
        path.curveToRelative(0.4f, 0.0f, 0.8f, 0.1f, 1.2f, 0.4f)
        path.lineTo(18.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.verticalLineToRelative(6.0f)
        path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineToRelative(-4.8f, 3.6f)
        path.curveToRelative(-0.3f, 0.3f, -0.8f, 0.4f, -1.2f, 0.4f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.lineTo(10.0f, 5.0f)
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedVolumeUp = result
        return result
    }

/**
 * Flattens changes into data point ids in list order. ConflictResolution recurses into its nested
 * changes, Replacement yields the replaced id and then the replacement id, and Update and
 * ConflictInsertedUpdated use their own id field instead of a data point's. An empty list gives an
 * empty ArrayList, and any other Change subtype throws NoWhenBranchMatchedException.
 */
fun List<Change>.expandSpans(): ArrayList<DataPointId> {
    return flatMapTo(ArrayList()) {
        when (it) {
            is ConflictResolution -> it.changes.toList().expandSpans()

            is ConflictInsertedUpdated -> listOf(DataPointId(it.id))

            is Insertion -> listOf(DataPointId(it.dataPoint.id))

            is UpdateState -> listOf(DataPointId(it.dataPoint.id))

            is Upsert -> listOf(DataPointId(it.dataPoint.id))

            is Update -> listOf(DataPointId(it.id))

            is Deletion -> listOf(DataPointId(it.dataPoint.id))

            is Replacement -> listOf(DataPointId(it.replaced.dataPoint.id), DataPointId(it.replacement.dataPoint.id))

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Wraps one point in a list and unwraps the reply with single(), which throws if insert returns no
 * element or more than one.
 */
suspend fun LocalStore.insertAndGet(newDataPoint: NewDataPoint) =
    insert(listOf(newDataPoint)).single()

/**
 * True only for a ValidatedRecord that has a non-null value and is not stale; every other
 * ElementNode gives false.
 */
fun isValidRecord(record: ElementNode): Boolean {
    val validated = record as? ValidatedRecord
    return validated != null && validated.getValue() != null && !validated.isStale()
}

/**
 * Observes one data type; the list, the trailing null and false are passed to observe unchanged.
 * The cast to Flow<T> is unchecked at runtime because of erasure, so a wrong T only fails when
 * elements are used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LocalStore.observeDataType(
    dataType: DataPointType,
    observedTimeRange: TimeRange,
    requirement: CompletenessRequirement = AnyCompleteness,
    timeRangeMode: TimeRangeMode = TimeRangeMode.OVERLAPPING_TIME_RANGES,
    sourceMarker: SourceMarker = AllSources,
    sortOrder: SortOrder2 = SortOrder2.START_ASCENDING
): Flow<T> = observe(listOf(dataType), observedTimeRange, requirement, timeRangeMode, sourceMarker, sortOrder, null, false) as Flow<T>

fun buildForeignKeyErrorMessage(statement: SqliteStatement): String {
    val sb = StringBuilder()
    val violations: MutableMap<String, String> = LinkedHashMap()
    var rowCount = 0
    do {
        // The table name comes from the first row only, so the header is written once.
        if (rowCount == 0) {
            sb.append("Foreign key violation(s) detected in '")
            sb.append(statement.getText(0))
            sb.append("'.\n")
        }
        // Rows are grouped by constraint index and the first parent seen is kept. For three rows
        // with indexes 0, 0 and 1, the message reports 2 different violations and 3 rows, listed
        // in first-seen order because of LinkedHashMap.
        val key = statement.getText(3)
        if (!violations.containsKey(key)) {
            violations[key] = statement.getText(2)
        }
        rowCount++
    } while (statement.step())
    sb.append("Number of different violations discovered: ")
    sb.append(violations.keys.size)
    sb.append("\n")
    sb.append("Number of rows in violation: ")
    sb.append(rowCount)
    sb.append("\n")
    sb.append("Violation(s) detected in the following constraint(s):\n")
    for ((constraintIndex, parentTable) in violations) {
        sb.append("\tParent Table = ")
        sb.append(parentTable)
        sb.append(", Foreign Key Constraint Index = ")
        sb.append(constraintIndex)
        sb.append("\n")
    }
    return sb.toString()
}

/**
 * generateOverrides reports its results through OverrideCollector, which holds the error reporter
 * and the result set; the set is complete only once that call returns. LinkedHashSet keeps the
 * order in which members were added and drops duplicates.
 */
fun resolveOverrides(
    name: Name,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>?,
    classDescriptor: ClassDescriptor,
    errorReporter: ErrorReporter,
    overridingUtil: OverridingUtil,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>()
    overridingUtil.generateOverrides(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        OverrideCollector(errorReporter, result, isStaticContext)
    )
    return result
}

/**
 * Same as resolveOverrides with the static flag set to false; only the collection types it accepts
 * differ.
 */
fun resolveOverridesForNonStaticMembers(
    name: Name,
    membersFromSupertypes: AbstractCollection<*>,
    membersFromCurrent: Collection<*>?,
    classDescriptor: ClassDescriptor,
    errorReporter: ErrorReporter,
    overridingUtil: OverridingUtil
): LinkedHashSet<Any?> =
    resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)

/**
 * Variant for a StaticClassDescriptor that passes true as the static flag.
 */
fun resolveOverridesForStaticMembers(
    name: Name,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: AbstractCollection<*>?,
    classDescriptor: StaticClassDescriptor,
    errorReporter: ErrorReporter,
    overridingUtil: OverridingUtil
): LinkedHashSet<Any?> =
    resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)

/**
 * Gathers every time point a change touches, in list order and with nested ConflictResolution
 * changes expanded. ConflictInsertedUpdated drops null times through listOfNotNull, while the
 * listOf branches keep whatever they are given. Update and Replacement each add two entries.
 */
fun List<Change>.collectTypeRefs(): ArrayList<TimePoint?> = flatMapTo(ArrayList()) {
    when (it) {
        is ConflictResolution -> it.changes.toList().collectTypeRefs()

        is ConflictInsertedUpdated -> listOfNotNull(it.time, it.otherTime)

        is Insertion -> listOf(it.dataPoint.time)

        is UpdateState -> listOf(it.dataPoint.time)

        is Upsert -> listOf(it.dataPoint.time)

        is Update -> listOf(it.time, it.previousTime)

        is Deletion -> listOf(it.dataPoint.time)

        is Replacement -> listOf(it.replaced.dataPoint.time, it.replacement.dataPoint.time)

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Like collectTypeRefs but for type codes: raw codes are wrapped in TypeCode. For
 * ConflictInsertedUpdated, otherTypeCode is added as it is and is left out when null; an unknown
 * Change subtype throws.
 */
fun List<Change>.collectShortValues(): ArrayList<TypeCode?> {
    return flatMapTo(ArrayList()) {
        when (it) {
            is ConflictResolution -> it.changes.toList().collectShortValues()
            is ConflictInsertedUpdated -> listOfNotNull(TypeCode(it.typeCode), it.otherTypeCode)
            is Insertion -> listOf(TypeCode(it.dataPoint.typeCode))
            is UpdateState -> listOf(TypeCode(it.dataPoint.typeCode))
            is Upsert -> listOf(TypeCode(it.dataPoint.typeCode))
            is Update -> listOf(TypeCode(it.typeCode))
            is Deletion -> listOf(TypeCode(it.dataPoint.typeCode))
            is Replacement -> listOf(TypeCode(it.replaced.dataPoint.typeCode), TypeCode(it.replacement.dataPoint.typeCode))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Writes [value] to [sink] as four big-endian bytes. */
fun writeInt(value: Int, sink: ByteSink) {
    // ushr and then toByte keep just the low 8 bits of each shift. 0x01020304 gives the bytes 01
    // 02 03 04, and -1 gives four 0xFF bytes.
    sink.writeByte((value ushr 24).toByte())
    sink.writeByte((value ushr 16).toByte())
    sink.writeByte((value ushr 8).toByte())
    sink.writeByte(value.toByte())
}

/**
 * Sends a single update as a one-element list; update's result is not returned.
 */
suspend fun LocalStore.updateSingle(updateDataPoint: UpdateDataPoint) {
    update(listOf(updateDataPoint))
}

/**
 * Upserts one point and returns the only result, and single() throws when the reply does not have
 * exactly one element.
 */
suspend fun LocalStore.upsertSingle(upsertDataPoint: UpsertDataPoint) =
    upsert(listOf(upsertDataPoint)).single()

@Composable
fun IconListItem(
    icon: IconData,
    modifier: Modifier,
    style: ItemStyle?,
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    headlineContent: @Composable () -> Unit,
    supportingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit
) {
    // Passes the slots to ListItemLayout in its own order, with onClick last; the trailing content
    // is wrapped in a new lambda instead of being passed directly.
    ListItemLayout(
        modifier,
        style,
        leadingContent,
        headlineContent,
        supportingContent,
        { trailingContent() },
        onClick
    )
}

/**
 * The defaults for padding, fling, scrolling and overscroll are all evaluated inside composition,
 * so rememberOverscrollHandler and defaultFlingHandler run as part of this call.
 */
@Composable
fun VerticalGrid(
    columns: GridColumns,
    modifier: Modifier,
    state: GridState,
    contentPadding: ContentPadding = FixedContentPadding(0f, 0f, 0f, 0f),
    verticalArrangement: VerticalArrangement,
    horizontalArrangement: HorizontalArrangement,
    flingBehavior: FlingHandler = defaultFlingHandler(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollHandler = rememberOverscrollHandler(),
    content: (Any?) -> Unit
) {
    // The slots are rebuilt when columns or horizontalArrangement changes.
    val slots = remember(columns, horizontalArrangement) { GridSlots(TwoArgLambda(columns, horizontalArrangement)) }
    // GridLayout gets both the remembered slots and horizontalArrangement itself, so the
    // arrangement reaches it even when the slots are reused.
    GridLayout(
        modifier,
        state,
        slots,
        contentPadding,
        flingBehavior,
        userScrollEnabled,
        overscrollEffect,
        verticalArrangement,
        horizontalArrangement,
        content
    )
}

/**
 * Reads colors, typography and spacing from composition locals, so the look follows whatever theme
 * provides them.
 */
@Composable
fun EmphasizedText(text: String, emphasis: TextEmphasis, modifier: Modifier) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    val spacing = LocalSpacing.current
    // The semantics lambda is remembered, so withSemantics gets the same empty instance on every
    // recomposition.
    val semantics = remember<(Any?) -> Unit> { { } }
    val textModifier = Modifier.withSemantics(properties = semantics)
    Column(
        modifier = modifier.styled().padding(spacing.horizontal(), spacing.vertical()),
        verticalArrangement = Arrangements.TOP,
        horizontalAlignment = Alignments.START
    ) {
        // Both enum values are covered: PRIMARY uses the primary text color with the body style,
        // and SECONDARY uses the secondary color with the caption style.
        when (emphasis) {
            TextEmphasis.PRIMARY -> AppText(text, textModifier, colors.primaryText(), style = typography.body())
            TextEmphasis.SECONDARY -> AppText(text, textModifier, colors.secondaryText(), style = typography.caption())
        }
    }
}

/**
 * Picks the Caller that reads or writes the property from its JVM signature: a method when one is
 * found, otherwise a value class underlying getter or a field. Most paths end by wrapping the
 * caller with ReflectionCallers.wrapCaller. Whenever the accessor has a bound receiver, bound
 * variants are chosen.
 */
fun computeCallerForAccessor(accessor: PropertyAccessor, isGetter: Boolean): Caller {
    // Properties whose signature matches the local-property signature get ThrowingCaller without
    // any signature lookup.
    if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(accessor.getProperty().signature)) {
        return ThrowingCaller.INSTANCE
    }
    val jvmSignature: JvmPropertySignature = RuntimeTypeMapper.mapPropertySignature(accessor.getProperty().getDescriptor())
    val caller: Caller
    when (jvmSignature) {
        is KotlinPropertySignature -> {
            val nameResolver = jvmSignature.nameResolver
            val signature = jvmSignature.signature
            // A getter signature is used when hasGetter() is true; a setter signature only when
            // the bit value 8 of bitField is set. Otherwise the value is null and no method is
            // looked up.
            val accessorSignature: JvmMethodSignatureProto? = if (isGetter) {
                if (signature.hasGetter()) signature.getter else null
            } else if ((signature.bitField and 8) == 8) {
                signature.setter
            } else {
                null
            }
            // The name and descriptor indexes are resolved to strings through nameResolver and
            // then looked up in the property's container.
            val method: Method? = if (accessorSignature != null) {
                accessor.getProperty().container.findMethodBySignature(
                    nameResolver.getString(accessorSignature.name),
                    nameResolver.getString(accessorSignature.desc)
                )
            } else {
                null
            }
            if (method == null) {
                val descriptor = accessor.getProperty().getDescriptor()
                // The underlying-value path applies only to properties without an extension
                // receiver or context receivers.
                if (descriptor.getExtensionReceiverParameter() == null && descriptor.getContextReceiverParameters().isEmpty()) {
                    val owner = descriptor.getContainingDeclaration() as? ClassDescriptor
                    val underlyingPropertyName = if (owner != null) {
                        (owner.getValueClassRepresentation() as? InlineClassRepresentation)?.underlyingPropertyName
                    } else {
                        null
                    }
                    // The property must have the value class's underlying property name and be
                    // public to be read through the underlying getter.
                    if (underlyingPropertyName == descriptor.getName() &&
                        accessor.getProperty().getDescriptor().getVisibility() == Visibilities.PUBLIC
                    ) {
                        var inlineClass: Class<*>? = null
                        val container = accessor.getProperty().getDescriptor().getContainingDeclaration()
                        // A value class with no matching Java class is an error that names the
                        // class and its class id.
                        if (container is ClassDescriptor && InlineClasses.isValueClass(container)) {
                            inlineClass = JvmReflection.toJavaClass(container)
                            if (inlineClass == null) {
                                throw ReflectionError(
                                    "Class object for the class " + container.getName() +
                                        " cannot be found (classId=" + ClassIds.classIdOf(container) + ")"
                                )
                            }
                        }
                        // Reaching here with no class means the container was not a value class,
                        // so there is no underlying field to read.
                        if (inlineClass == null) {
                            throw ReflectionError("Underlying property of inline class " + accessor.getProperty() + " should have a field")
                        }
                        val getter = ReflectionCallers.findUnderlyingGetter(inlineClass, accessor.getProperty())
                        val underlyingCaller = if (BoundReceivers.isBound(accessor)) {
                            BoundUnderlyingGetter(getter, BoundReceivers.getBoundReceiver(accessor.getProperty()))
                        } else {
                            UnderlyingGetter(getter)
                        }
                        return ReflectionCallers.wrapCaller(EmptyListHolder.INSTANCE, accessor, underlyingCaller, false)
                    }
                }
                // With no accessor method, the Java field is used; without one either, the
                // property cannot be accessed and a ReflectionError is thrown.
                val field = accessor.getProperty().getJavaField()
                    ?: throw ReflectionError("No accessors or field is found for property " + accessor.getProperty())
                caller = computeFieldCaller(accessor, isGetter, field)
            } else {
                // Non-static methods get instance callers. Static methods are split by whether the
                // property has the JvmStatic annotation, and each case has bound and unbound
                // forms.
                caller = if (!java.lang.reflect.Modifier.isStatic(method.modifiers)) {
                    if (BoundReceivers.isBound(accessor)) {
                        BoundInstanceMethodCaller(method, BoundReceivers.getBoundReceiver(accessor.getProperty()))
                    } else {
                        MethodCaller(method)
                    }
                } else if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmReflection.JVM_STATIC)) {
                    if (BoundReceivers.isBound(accessor)) {
                        BoundJvmStaticMethodCaller(method, false, 4)
                    } else {
                        MethodCaller(4, 1, method, true)
                    }
                } else {
                    if (BoundReceivers.isBound(accessor)) {
                        BoundStaticMethodCaller(method, false, BoundReceivers.getBoundReceiver(accessor.getProperty()))
                    } else {
                        MethodCaller(6, 2, method, false)
                    }
                }
            }
        }
        is JavaFieldSignature -> {
            // Java field properties go straight to computeFieldCaller.
            caller = computeFieldCaller(accessor, isGetter, jvmSignature.field)
        }
        is JavaMethodSignature -> {
            // The getter method is always present for a Java method property; a missing setter
            // method throws instead of falling back to a field.
            val method = if (isGetter) {
                jvmSignature.getterMethod
            } else {
                jvmSignature.setterMethod
                    ?: throw ReflectionError("No source found for setter of Java method property: " + jvmSignature.getterMethod)
            }
            caller = if (BoundReceivers.isBound(accessor)) {
                BoundInstanceMethodCaller(method, BoundReceivers.getBoundReceiver(accessor.getProperty()))
            } else {
                MethodCaller(method)
            }
        }
        is MappedKotlinSignature -> {
            // A missing setter signature or an accessor method that cannot be found throws
            // ReflectionError.
            val accessorSignature = if (isGetter) {
                jvmSignature.getterSignature
            } else {
                jvmSignature.setterSignature
                    ?: throw ReflectionError("No setter found for property " + accessor.getProperty())
            }
            val container = accessor.getProperty().container
            val methodSignature = accessorSignature.method
            val method = container.findMethodBySignature(methodSignature.name, methodSignature.desc)
                ?: throw ReflectionError("No accessor found for property " + accessor.getProperty())
            java.lang.reflect.Modifier.isStatic(method.modifiers)
            // This branch returns its caller directly, without the wrapCaller step the other
            // branches go through.
            if (BoundReceivers.isBound(accessor)) {
                return BoundInstanceMethodCaller(method, BoundReceivers.getBoundReceiver(accessor.getProperty()))
            }
            return MethodCaller(method)
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Applies to the Kotlin-signature method and field paths, the Java field path and the Java
    // method path.
    return ReflectionCallers.wrapCaller(EmptyListHolder.INSTANCE, accessor, caller, false)
}

/** Appends [value] in double quotes, percent-encoding line breaks and quotes. */
fun appendQuoted(builder: StringBuilder, value: String) {
    builder.append('"')
    val length = value.length
    for (index in 0 until length) {
        val c = value[index]
        // Only line feed, carriage return and double quote are replaced, with %0A, %0D and %22;
        // every other character, '%' included, is copied unchanged. a"b followed by a newline
        // becomes "a%22b%0A".
        if (c != '\n') {
            if (c != '\r') {
                if (c != '"') {
                    builder.append(c)
                } else {
                    builder.append("%22")
                }
            } else {
                builder.append("%0D")
            }
        } else {
            builder.append("%0A")
        }
    }
    builder.append('"')
}

/**
 * Chooses a getter or setter for a Java field. A static field, unless it is the companion case
 * below, uses the static forms, split again by the JvmStatic annotation; every other field uses
 * the instance forms. Setters get the not-null flag from isNotNullProperty.
 */
fun computeFieldCaller(accessor: PropertyAccessor, isGetter: Boolean, field: Field): FieldCaller {
    val descriptor: DeclarationDescriptor = accessor.getProperty().getDescriptor()
    val container = descriptor.getContainingDeclaration()
    // A companion object field of a class (not of an interface or annotation) is never treated as static here.
    val isCompanionFieldOfClass = DescriptorChecks.isCompanionObject(container) && run {
        val outer = container.getContainingDeclaration()
        !DescriptorChecks.isKind(outer, ClassKind.INTERFACE) && !DescriptorChecks.isKind(outer, ClassKind.ANNOTATION_CLASS) ||
            descriptor is DeserializedProperty && JvmProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
    }
    if (!isCompanionFieldOfClass && java.lang.reflect.Modifier.isStatic(field.modifiers)) {
        if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmReflection.JVM_STATIC)) {
            if (isGetter) {
                if (BoundReceivers.isBound(accessor)) {
                    return BoundJvmStaticFieldGetter(field, false)
                }
                return FieldGetter(field, true)
            }
            if (BoundReceivers.isBound(accessor)) {
                return BoundJvmStaticFieldSetter(field, isNotNullProperty(accessor), false)
            }
            return FieldSetter(field, isNotNullProperty(accessor), true)
        }
        // Static fields without JvmStatic use the plain field caller forms and never a bound
        // receiver.
        if (isGetter) {
            return FieldGetter(field, 2)
        }
        return FieldSetter(field, isNotNullProperty(accessor), 2)
    }
    // Instance fields, and the companion fields excluded above, take the bound receiver when the
    // accessor has one.
    if (isGetter) {
        if (BoundReceivers.isBound(accessor)) {
            return BoundInstanceFieldGetter(BoundReceivers.getBoundReceiver(accessor.getProperty()), field)
        }
        return FieldGetter(field, 0)
    }
    if (BoundReceivers.isBound(accessor)) {
        return BoundInstanceFieldSetter(field, isNotNullProperty(accessor), BoundReceivers.getBoundReceiver(accessor.getProperty()))
    }
    return FieldSetter(field, isNotNullProperty(accessor), 0)
}

/**
 * True when the property's declared type is not nullable; it is passed to every setter chosen in
 * computeFieldCaller.
 */
fun isNotNullProperty(accessor: PropertyAccessor): Boolean {
    return !TypeChecks.isNullable(accessor.getProperty().getDescriptor().getType())
}

/**
 * Builds multi-line debug text: the type, its hash code and class, then two lines for each
 * declaration from the type's declaration outward until getContainingDeclaration returns null.
 * When the type has no declaration descriptor only the first three lines appear.
 */
fun describeType(type: TypeConstructor): String {
    val builder = StringBuilder()
    appendLineTo(builder, "type: $type")
    appendLineTo(builder, "hashCode: " + type.hashCode())
    appendLineTo(builder, "javaClass: " + type.javaClass.canonicalName)
    var declaration: DeclarationDescriptor? = type.getDeclarationDescriptor()
    while (declaration != null) {
        appendLineTo(builder, "fqName: " + Renderers.FQ_NAME.render(declaration))
        appendLineTo(builder, "javaClass: " + declaration.javaClass.canonicalName)
        declaration = declaration.getContainingDeclaration()
    }
    return builder.toString()
}

/**
 * Always ends the line with '\n', whatever the platform's line separator.
 */
fun appendLineTo(builder: StringBuilder, line: String) {
    builder.append(line)
    builder.append('\n')
}

/**
 * Deletes one data point by wrapping its start time id in a DataPointId list.
 */
suspend fun LocalStore.deleteByIdSuspend(path: ComponentPath, startTimeId: Long) {
    deleteById(path, listOf(DataPointId(startTimeId)))
}

/**
 * Drops all FTS sync triggers.
 */
fun dropFtsSyncTriggers(connection: InsulinDoseRecord) {
    // Trigger names are collected and the statement is closed by use before any DROP runs, so no
    // query on sqlite_master is open while triggers are removed.
    val existingTriggers = buildList {
        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    // Only triggers whose name starts with the prefix are dropped; IF EXISTS keeps a trigger that
    // is already gone from causing an error.
    existingTriggers.forEach { triggerName ->
        if (triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Checks foreign keys for one table, with its name quoted in backticks. No rows means the method
 * returns normally. A first row means at least one violation; the message is built from that row
 * on and thrown as SQLException, and use closes the statement even when throwing.
 */
fun checkForeignKeys(tableName: String, db: InsulinDoseRecord) {
    db.prepare("PRAGMA foreign_key_check(`$tableName`)").use { statement ->
        if (statement.step()) {
            val errorMessage = buildForeignKeyErrorMessage(statement)
            throw SQLException(errorMessage)
        }
    }
}

/**
 * Field keys put '#' between name and descriptor: "count" and "I" give "count#I".
 */
fun fieldSignature(name: String, desc: String): MemberSignatureKey {
    return MemberSignatureKey(name + "#" + desc)
}

/**
 * Method keys join name and descriptor directly, as in "get()I", while field keys get the '#'
 * separator; any other MemberSignature subtype throws.
 */
fun memberSignature(signature: MemberSignature): MemberSignatureKey {
    return when (signature) {
        is MethodSignature -> MemberSignatureKey(signature.name + signature.desc)
        is FieldSignature -> fieldSignature(signature.name, signature.desc)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Resolves both indexes through nameResolver and builds the same name-plus-descriptor key as the
 * MethodSignature branch of memberSignature.
 */
fun methodSignature(nameResolver: NameResolver, signature: JvmMethodSignatureProto): MemberSignatureKey {
    val name = nameResolver.getString(signature.name)
    val desc = nameResolver.getString(signature.desc)
    return MemberSignatureKey(name + desc)
}

/**
 * Appends '@' and the index, so parameter 0 of "foo(I)V" becomes "foo(I)V@0".
 */
fun parameterSignature(signature: MemberSignatureKey, index: Int): MemberSignatureKey {
    return MemberSignatureKey(signature.signature + "@" + index)
}

/**
 * Builds the alignEnd icon as one closed path of bars with different lengths, all ending on the
 * right side.
 */
val alignEnd: ImageVector
    get() {
        val icon = cachedAlignEnd
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.AlignEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = SliderPathHelpers.startPathWithRelativeCorner(3.0f, 5.0f, 18.0f, 2.0f)
        SliderPathHelpers.lineToCloseAndMoveTo(path, 3.0f, 7.0f, 3.0f, 9.0f)
        PathHelpers.addRelativeCornerAndLineTo(path, 12.0f, 2.0f, 3.0f, 11.0f)
        path.moveTo(21.0f, 13.0f)
        PathHelpers.addLineAndRelativeCorner(path, 3.0f, 13.0f, 2.0f, 18.0f)
        DomainUtils.appendMoveLineCurve(path, 3.0f, 17.0f, 12.0f, 2.0f)
        path.lineTo(3.0f, 19.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedAlignEnd = result
        return result
    }

/**
 * Returns TextOption.DEFAULT; the value of TextOption.INITIAL is read but not used.
 */
fun getDefaultInstance(): TextOption {
    TextOption.INITIAL
    return TextOption.DEFAULT
}

/**
 * Looks only at annotation classes with exactly one constructor; zero or several give null. The
 * first parameter with a matching name wins, and the casts assume the descriptor implementation
 * classes.
 */
fun getAnnotationParameterByName(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
    val constructors = annotationClass.getConstructors()
    if (constructors.size != 1) {
        return null
    }
    val constructor = constructors.iterator().next() as ConstructorDescriptor
    for (parameter in (constructor as FunctionDescriptorImpl).getValueParameters() as List<ValueParameterDescriptor>) {
        if ((parameter as DeclarationDescriptorImpl).getName() == name) {
            return parameter
        }
    }
    return null
}

/**
 * Builds the arrowUpForwards icon as a single closed path from an arc start, straight edges and a
 * diagonal.
 */
val arrowUpForwards: ImageVector
    get() {
        val icon = cachedArrowUpForwards
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Outlined.ArrowUpForwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = DomainUtils.startPathWithArc(16.606f, 18.0f, 8.001f, 9.395f, 7.07f)
        path.lineTo(6.0f, 16.46f)
        path.verticalLineTo(5.979f)
        path.horizontalLineToRelative(10.479f)
        path.lineToRelative(0.007f, 2.001f)
        path.horizontalLineTo(9.415f)
        path.lineToRelative(8.606f, 8.606f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedArrowUpForwards = result
        return result
    }

/**
 * Reads the value used in this file as a character's right edge from the pairs filled in
 * findOffsetInLine; ButtonBinder.offsetIndex computes the index.
 */
fun getRightBound(offset: Int, lineStart: Int, bounds: FloatArray): Float {
    return bounds[ButtonBinder.offsetIndex(offset, lineStart, 2, 1)]
}

/**
 * Builds the chartScatter icon: three dots in one path, each made of two arcs of radius 2, and the
 * axes given as a PathNode list.
 */
val chartScatter: ImageVector
    get() {
        val icon = cachedChartScatter
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Filled.ChartScatter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val dots = SliderPathHelpers.startPath(6.0f, 18.0f)
        dots.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
        dots.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
        dots.moveTo(9.0f, 8.0f)
        dots.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
        dots.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
        dots.moveTo(15.0f, 14.0f)
        dots.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
        dots.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
        ImageVectorBuilder.addPath(builder, dots.nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val axesFill = SolidColor(Color.BLACK)
        val axes = ArrayList<PathNode>(32)
        axes.add(PathNodeMoveTo(20.0f, 20.0f))
        axes.add(VerticalTo(2.0f))
        axes.add(HorizontalTo(2.0f))
        axes.add(RelativeHorizontalTo(18.0f))
        ButtonBinder.addNodeAndRelativeLine(axes, PathNodeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
        axes.add(PathNode.CLOSE)
        ImageVectorBuilder.addPath(builder, axes, 0, axesFill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedChartScatter = result
        return result
    }

/**
 * Builds circleSkipForwards: the skip glyph as one path, then a ring made of two concentric
 * circles of radius 8 and 10, each drawn as a pair of arcs in a second path.
 */
val circleSkipForwards: ImageVector
    get() {
        val icon = cachedCircleSkipForwards
        if (icon != null) {
            return icon
        }
        val builder = ImageVectorBuilder("Rtl.Outlined.CircleSkipForwards", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.BLACK)
        val path = SliderPathHelpers.startPathWithRelativeLine(16.006f, 16.0f, -4.0f, -4.0f)
        PathHelpers.addRelativeArcStep(path, 4.0f, -4.0f, 10.006f, 8.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(8.006f, 8.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
        val circleFill = SolidColor(Color.BLACK)
        val circle = ArrayList<PathNode>(32)
        circle.add(PathNodeMoveTo(12.006f, 4.0f))
        circle.add(PathNodeArcTo(8.0f, 8.0f, 0.0f, true, false, 0.013f, 16.0f))
        circle.add(PathNodeArcTo(8.0f, 8.0f, 0.0f, false, false, -0.013f, -16.0f))
        circle.add(PathNodeRelativeMoveTo(0.0f, -2.0f))
        circle.add(PathNodeArcTo(10.0f, 10.0f, 0.0f, true, true, -0.012f, 20.0f))
        circle.add(PathNodeArcTo(10.0f, 10.0f, 0.0f, false, true, 0.012f, -20.0f))
        ImageVectorBuilder.addPath(builder, circle, 0, circleFill, null, 0.0f, 0, 4.0f)
        val result = builder.build()
        cachedCircleSkipForwards = result
        return result
    }

/**
 * Returns the shared DefaultProvider.instance instead of creating a new provider.
 */
fun defaultProvider(): DefaultProvider {
    return DefaultProvider.instance
}

/**
 * Matches digest names exactly and case-sensitively, so "sha-256" is not accepted. Only the four
 * listed names return an identifier; any other name throws IllegalArgumentException.
 */
fun digestOid(name: String): ObjectIdentifier {
    if (name == "SHA-256") {
        return DigestOids.SHA_256
    }
    if (name == "SHA-512") {
        return DigestOids.SHA_512
    }
    if (name == "SHAKE128") {
        return DigestOids.SHAKE_128
    }
    if (name != "SHAKE256") {
        throw IllegalArgumentException("unrecognized digest: $name")
    }
    return DigestOids.SHAKE_256
}
