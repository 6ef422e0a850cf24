/*
 * Supplies 29 vector icons, each a 24-by-24 ImageVector assembled from path commands and cached in
 * a public nullable field after its first read. Every getter checks its field; on a miss it
 * creates an ImageVectorBuilder, adds one to three black-filled paths through
 * ImageVectorBuilder.addPath, builds the vector, stores it and returns it. While the field stays
 * set, later reads return that same instance. A path is built in one of two ways: drawing calls
 * run inside apply on a path-builder receiver, or PathNode objects are added to a list by hand.
 * Either way, the nodes go to addPath in the order the paths appear. The object also carries two
 * member extensions that turn an Iterable into an ImmutableSet and a List into an ImmutableList,
 * returning the receiver unchanged when it already has the target type.
 */
package app.icons2

import binding.ButtonBinder
import com.meldalio.android.domain.DomainUtils
import drawing.PathSegments
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import immutable.ImmutableSet
import immutable.PersistentListBuilder
import immutable.PersistentSetBuilder
import orderedset.OrderedImmutableSet
import orderedset.OrderedSetBuilder
import pathbuilder.PathBuilder
import persistentlist.ImmutableList
import persistentlist.SmallVector
import persistentlist.VectorBuilder
import util.CollectionUtils
import vector.ArcTo
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.PathClose
import androidx.compose.ui.graphics.vector.PathNode
import vector.ReflectiveCurveTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeVerticalTo
import vector.VerticalTo

// Each icon is built on first access and cached in its field.
public object AppIcons2 {
    @JvmField public var _tubeInputIcon: ImageVector? = null
    @JvmField public var _userOkIcon: ImageVector? = null
    @JvmField public var _wifiIcon: ImageVector? = null
    @JvmField public var _chatIcon: ImageVector? = null
    @JvmField public var _circleOpenCloseIcon: ImageVector? = null
    @JvmField public var _cloudUploadIcon: ImageVector? = null
    @JvmField public var _lockTimeIcon: ImageVector? = null
    @JvmField public var _menstrualPeriodIcon: ImageVector? = null
    @JvmField public var _moreVerticalIcon: ImageVector? = null
    @JvmField public var _nfcRfidOffIcon: ImageVector? = null
    @JvmField public var _orderSectionIcon: ImageVector? = null
    @JvmField public var _pauseIcon: ImageVector? = null
    @JvmField public var _predictionNotAvailableIcon: ImageVector? = null
    @JvmField public var _qrCodeIcon: ImageVector? = null
    @JvmField public var _rerunIcon: ImageVector? = null
    @JvmField public var _scanBarcodeIcon: ImageVector? = null
    @JvmField public var _sequencerIcon: ImageVector? = null
    @JvmField public var _shapeTransformIcon: ImageVector? = null
    @JvmField public var _sportsIcon: ImageVector? = null
    @JvmField public var _syringeIcon: ImageVector? = null
    @JvmField public var _testResultConfirmIcon: ImageVector? = null
    @JvmField public var _textItalicIcon: ImageVector? = null
    @JvmField public var _tipIcon: ImageVector? = null
    /**
     * These fields follow the same null-until-built rule. In this object, each is read and written
     * by the getter of the matching name.
     */
    @JvmField public var _actionUndoIcon: ImageVector? = null
    @JvmField public var _archiveIcon: ImageVector? = null
    @JvmField public var _audioIcon: ImageVector? = null
    @JvmField public var _beforeMealIcon: ImageVector? = null
    @JvmField public var _brightnessUpIcon: ImageVector? = null
    @JvmField public var _cardiovascularIcon: ImageVector? = null

    @JvmStatic
    public val TubeInputIcon: ImageVector
        get() {
            // Fast path: once the field holds a vector, no builder or path is allocated again. The
            // field is a mutable public property, so Kotlin cannot smart-cast it after the null
            // check. That is why the return reads it again with !!.
            if (_tubeInputIcon != null) {
                return _tubeInputIcon!!
            }
            // A name string plus four 24f sizes. The coordinates of this icon stay between 2 and
            // 22 on both axes, inside that 24-unit frame.
            val builder = ImageVectorBuilder("Filled.TubeInput", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // Outer outline traced: (18,2) arcs to (20,4), runs down 16 to (20,20), arcs to
            // (18,22), goes left to (6,22), arcs to (4,20), goes up to (4,4) and arcs to (6,2),
            // and close() returns to (18,2). The result is a 16-by-20 rectangle with radius-2
            // corners.
            val path = PathSegments.startAt(18f, 2f).apply {
                arcToRelative(2f, 2f, false, true, 2f, 2f)
                verticalLineToRelative(16f)
                arcToRelative(2f, 2f, false, true, -2f, 2f)
                lineTo(6f, 22f)
                arcToRelative(2f, 2f, false, true, -2f, -2f)
                lineTo(4f, 4f)
                arcToRelative(2f, 2f, false, true, 2f, -2f)
                close()
                // Second subpath, inside the first: two radius-4 arcs go from (12,6) down 8 to
                // (12,14) and back up by -8. Each chord equals the diameter, so together they make
                // a full circle of diameter 8 around (12,10).
                moveTo(12f, 6f)
                arcToRelative(4f, 4f, true, false, 0f, 8f)
                arcToRelative(4f, 4f, false, false, 0f, -8f)
            }
            // Hands the accumulated nodes and the black fill to the builder. The values after the
            // fill (null, 0f, 0, 4f) are the same in every addPath call in this object. The third
            // argument is 1 here, while most paths here pass 0, so keep it with this path when
            // editing.
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            // build() must come after every addPath for this icon. The result is stored before
            // returning, so the fast path serves later reads.
            _tubeInputIcon = builder.build()
            return _tubeInputIcon!!
        }

    @JvmStatic
    public val UserOkIcon: ImageVector
        get() {
            if (_userOkIcon != null) {
                return _userOkIcon!!
            }
            val builder = ImageVectorBuilder("Filled.UserOk", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // First subpath: it starts at (9.207,12), runs through quadratic and arc segments, and
            // ends with arcTo on (9.207,12) itself. The loop is therefore closed by position,
            // without a close() call.
            val path = PathSegments.startAt(9.207f, 12f).apply {
                quadToRelative(-1.486f, 0f, -2.545f, -1.028f)
                reflectiveQuadTo(5.604f, 8.5f)
                reflectiveQuadToRelative(1.058f, -2.472f)
                quadToRelative(0.316f, -0.306f, 0.67f, -0.522f)
                arcToRelative(3f, 3f, false, true, 1.763f, -0.505f)
                lineTo(9.207f, 5f)
                quadToRelative(1.487f, 0f, 2.545f, 1.028f)
                quadToRelative(1.059f, 1.029f, 1.059f, 2.472f)
                reflectiveQuadToRelative(-1.059f, 2.472f)
                arcTo(3.52f, 3.52f, false, true, 9.207f, 12f)
                // moveTo starts a second subpath at (2,19). It climbs 2.45 to y=16.55 and rounds
                // over through curves and relative arcs. verticalLineTo(19) then close() bring it
                // back, so its bottom edge lies along y=19.
                moveTo(2f, 19f)
                verticalLineToRelative(-2.45f)
                quadToRelative(0f, -0.744f, 0.394f, -1.367f)
                arcToRelative(2.6f, 2.6f, false, true, 1.047f, -0.952f)
                quadToRelative(1.396f, -0.677f, 2.838f, -1.017f)
                reflectiveQuadToRelative(2.928f, -0.339f)
                reflectiveQuadToRelative(2.928f, 0.34f)
                reflectiveQuadToRelative(2.838f, 1.016f)
                arcToRelative(2.6f, 2.6f, false, true, 1.047f, 0.952f)
                quadToRelative(0.394f, 0.623f, 0.394f, 1.367f)
                verticalLineTo(19f)
                close()
                // Third subpath: (14.301,8.894) to (17.5,12), then up-right by (4.563,-4.753) to
                // (22.063,7.247), then to (20.8,6). The next call is handed this same builder, and
                // its return value is discarded.
                moveTo(14.301f, 8.894f)
                lineTo(17.5f, 12f)
                lineToRelative(4.563f, -4.753f)
                lineTo(20.8f, 6f)
                IconPathSegments.lineRelativeLineAndClose(this, 17.5f, 9.528f, -1.915f, -1.86f)
            }
            // Unlike TubeInputIcon, this path passes 0 as the third argument to addPath.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _userOkIcon = builder.build()
            return _userOkIcon!!
        }

    @JvmStatic
    public val WifiIcon: ImageVector
        get() {
            if (_wifiIcon != null) {
                return _wifiIcon!!
            }
            val builder = ImageVectorBuilder("Filled.Wifi", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // The start call receives the point (22.85,8.9) and an offset. The bands that follow
            // are mirrored around x=12; for example, the outer band's ends are at 1.15 and 22.85,
            // and (1.15+22.85)/2 = 12.
            val path = PathSegments.startWithRelativeLine(22.85f, 8.9f, -1.42f, 1.42f).apply {
                arcToRelative(12.96f, 12.96f, false, false, -18.86f, 0f)
                lineTo(1.15f, 8.9f)
                arcToRelative(14.983f, 14.983f, false, true, 21.7f, 0f)
                // The middle band starts here. After the outer arc returns to (22.85,8.9), this
                // move lands at (18.96,12.79). The band then steps to (17.54,14.21), arcs across
                // -11.08 to (6.46,14.21), steps to (5.04,12.79) and arcs 13.92 back to
                // (18.96,12.79). Both chords are centered on x=12.
                moveToRelative(-3.89f, 3.89f)
                lineToRelative(-1.42f, 1.42f)
                arcToRelative(7.47f, 7.47f, false, false, -11.08f, 0f)
                lineToRelative(-1.42f, -1.42f)
                arcToRelative(9.487f, 9.487f, false, true, 13.92f, 0f)
                // Innermost wedge: (12,19.75) goes up-right to (15.07,16.68), then an arc spans
                // -6.14 to (8.93,16.68), and close() draws the left edge back to (12,19.75).
                moveTo(12f, 19.75f)
                lineToRelative(3.07f, -3.07f)
                arcToRelative(4.01f, 4.01f, false, false, -6.14f, 0f)
                close()
            }
            // This icon passes 1 as addPath's third argument, the same as TubeInputIcon.
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            _wifiIcon = builder.build()
            return _wifiIcon!!
        }

    @JvmStatic
    public fun <T> Iterable<T>.toImmutableSet(): ImmutableSet<T> {
        // A receiver that is already an ImmutableSet is returned as the same object, with no copy.
        val set = this as? ImmutableSet<T>
        if (set != null) return set
        // A PersistentSetBuilder receiver is built directly. It must also be an OrderedSetBuilder,
        // because the hard cast throws ClassCastException for any other implementation.
        val built = (this as? PersistentSetBuilder<T>)?.let { (it as OrderedSetBuilder<T>).build() }
        if (built != null) return built
        // The shared EMPTY set seeds both builders below. It is also returned as is for an empty
        // Collection, so that case allocates nothing.
        val empty = OrderedImmutableSet.EMPTY
        // Collections use the builder's own addAll. Other Iterables, whose size is not known up
        // front, go to CollectionUtils.addAll instead. Both branches start from EMPTY, so the
        // result holds only the receiver's elements.
        if (this is Collection) {
            if (isEmpty()) {
                return empty
            }
            val builder = OrderedSetBuilder(empty)
            builder.addAll(this)
            return builder.build()
        }
        // A non-Collection Iterable that yields no elements still goes through a new builder,
        // because the early EMPTY return applies only to Collections.
        val builder = OrderedSetBuilder(empty)
        CollectionUtils.addAll(builder, this)
        return builder.build()
    }

    /**
     * Same member-extension shape and Java static access as toImmutableSet, but it accepts only
     * List receivers.
     */
    @JvmStatic
    public fun <T> List<T>.toImmutableList(): ImmutableList<T> {
        // A list that is already immutable is returned unchanged.
        val list = this as? ImmutableList<T>
        if (list != null) return list
        // A PersistentListBuilder receiver must be a VectorBuilder, otherwise the cast throws
        // ClassCastException. built stays null when the receiver is not a PersistentListBuilder.
        val built = (this as? PersistentListBuilder<T>)?.let { (it as VectorBuilder<T>).build() }
        if (built == null) {
            // Any other list, including an empty one, goes through SmallVector.EMPTY.addAll.
            // Unlike toImmutableSet, there is no separate shortcut for an empty receiver.
            return SmallVector.EMPTY.addAll(this)
        }
        return built
    }

    @JvmStatic
    public val ActionUndoIcon: ImageVector
        get() {
            if (_actionUndoIcon != null) {
                return _actionUndoIcon!!
            }
            val builder = ImageVectorBuilder("Outlined.ActionUndo", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // A fresh PathBuilder has no start point, so moveTo comes first. From (14,6.5) the
            // outline goes left to (7,6.5), up 3 to (7,3.5), then diagonally by (-4,4) to (3,7.5),
            // the tip of the arrow.
            val path = PathBuilder().apply {
                moveTo(14f, 6.5f)
                horizontalLineTo(7f)
                verticalLineToRelative(-3f)
                lineToRelative(-4f, 4f)
                PathSegments.relativeLineVerticalHorizontal(this, 4f, 4f, -3f, 7f)
                // A radius-5 arc with a vertical chord of 10 here, and a radius-7 arc with a chord
                // of -14 below, each span exactly a diameter. So each is a half circle, and the
                // curved band is 7-5 = 2 units wide.
                arcToRelative(5f, 5f, true, true, 0f, 10f)
                PathSegments.horizontalToVerticalHorizontal(this, 7f, 2f, 7f)
                arcToRelative(7f, 7f, true, false, 0f, -14f)
            }
            // This is the only path, so the vector is built right after it.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _actionUndoIcon = builder.build()
            return _actionUndoIcon!!
        }

    @JvmStatic
    public val ArchiveIcon: ImageVector
        get() {
            if (_archiveIcon != null) {
                return _archiveIcon!!
            }
            val builder = ImageVectorBuilder("Outlined.Archive", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // After the start call, the body runs to (2.59,5.41), arcs to (2,6.83) and goes down
            // to (2,20). It then rounds to (4,22), runs 16 across to (20,22), rounds to (22,20)
            // and goes up to (22,6.83). Next it arcs to (21.41,5.41), slants by (-2.82,-2.82) to
            // (18.59,2.59) and arcs to (17.17,2). The points 2.59 and 21.41 are symmetric about
            // x=12.
            val path = IconPathSegments.startWithHorizontalTo(17.17f, 2f, 6.83f).apply {
                arcToRelative(2f, 2f, false, false, -1.42f, 0.59f)
                lineTo(2.59f, 5.41f)
                arcTo(2f, 2f, false, false, 2f, 6.83f)
                verticalLineTo(20f)
                arcToRelative(2f, 2f, false, false, 2f, 2f)
                horizontalLineToRelative(16f)
                arcToRelative(2f, 2f, false, false, 2f, -2f)
                verticalLineTo(6.83f)
                arcToRelative(2f, 2f, false, false, -0.59f, -1.42f)
                lineToRelative(-2.82f, -2.82f)
                arcTo(2f, 2f, false, false, 17.17f, 2f)
                // Moving by (2,4) from (17.17,2) gives (19.17,6). The inner strip runs to
                // (4.83,6), slants by (2,-2) to (6.83,4), spans 10.34 to (17.17,4), and close()
                // returns to (19.17,6).
                moveToRelative(2f, 4f)
                horizontalLineTo(4.83f)
                lineToRelative(2f, -2f)
                horizontalLineToRelative(10.34f)
                close()
                // Third subpath: the rectangle 4..20 by 8..20 inside the body. It is part of the
                // same node list as the outline.
                moveTo(20f, 20f)
                horizontalLineTo(4f)
                verticalLineTo(8f)
                horizontalLineToRelative(16f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            // The second shape is listed as raw PathNode objects. 32 is only the initial ArrayList
            // capacity, not a limit on the node count.
            val nodes = ArrayList<PathNode>(32)
            // Traced: (13.45,10) -> (10.55,10) -> (10.55,14) -> (8,14) -> (12,18) -> (16,14) ->
            // (13.45,14), then close back to (13.45,10). The result is a downward arrow whose stem
            // edges (10.55 and 13.45) and head corners (8 and 16) are centered on x=12.
            nodes.add(MoveTo(13.45f, 10f))
            nodes.add(RelativeHorizontalTo(-2.9f))
            nodes.add(RelativeVerticalTo(4f))
            nodes.add(HorizontalTo(8f))
            nodes.add(RelativeLineTo(4f, 4f))
            nodes.add(RelativeLineTo(4f, -4f))
            nodes.add(RelativeHorizontalTo(-2.55f))
            nodes.add(PathClose.INSTANCE)
            // Added after the body path into the same builder, so the vector holds two paths in
            // this order.
            ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0f, 0, 4f)
            _archiveIcon = builder.build()
            return _archiveIcon!!
        }

    @JvmStatic
    public val AudioIcon: ImageVector
        get() {
            if (_audioIcon != null) {
                return _audioIcon!!
            }
            val builder = ImageVectorBuilder("Outlined.Audio", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = IconPathSegments.startRelativeBox(19f, 2f, -7f, 5f, 7f).apply {
                // Inner circle of the ring: from (9.5,15), two radius-2.5 arcs go down 5 and back,
                // centered at (9.5,17.5).
                moveTo(9.5f, 15f)
                arcToRelative(2.5f, 2.5f, true, true, 0f, 5f)
                arcToRelative(2.5f, 2.5f, false, true, 0f, -5f)
                // Moving up 2 to (9.5,13) starts an outer circle of radius 4.5 around the same
                // center. The curves pass (5,17.5), (9.5,22) and (14,17.5), then return to
                // (9.5,13). The ring is therefore 4.5-2.5 = 2 units thick.
                moveToRelative(0f, -2f)
                curveTo(7.01f, 13f, 5f, 15.01f, 5f, 17.5f)
                reflectiveCurveTo(7.01f, 22f, 9.5f, 22f)
                reflectiveCurveToRelative(4.5f, -2.01f, 4.5f, -4.5f)
                reflectiveCurveTo(11.99f, 13f, 9.5f, 13f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Stem: (14,2) goes left 2 to (12,2), then down 15.5 to (12,17.5), level with the
            // ring's center.
            nodes.add(MoveTo(14f, 2f))
            nodes.add(RelativeHorizontalTo(-2f))
            nodes.add(RelativeVerticalTo(15.5f))
            // ButtonBinder.addRelativeHorizontal takes the distance first and the node list
            // second, the reverse of the receiver-first calls used elsewhere here.
            ButtonBinder.addRelativeHorizontal(2f, nodes)
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0f, 0, 4f)
            _audioIcon = builder.build()
            return _audioIcon!!
        }

    @JvmStatic
    public val BeforeMealIcon: ImageVector
        get() {
            if (_beforeMealIcon != null) {
                return _beforeMealIcon!!
            }
            val builder = ImageVectorBuilder(
                "Outlined.BeforeMeal",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Traced: (12,18.93) goes by quad to (11,19), then a radius-7 arc by (6.93,-8) reaches
            // (17.93,11). It steps right 2.015 to (19.945,11), and an absolute radius-9.001 arc
            // runs to (2,12). A radius-9 arc by (10,8.945) reaches (12,20.945), and close()
            // returns to (12,18.93).
            nodes.add(MoveTo(12f, 18.93f))
            nodes.add(RelativeQuadTo(-0.49f, 0.07f, -1f, 0.07f))
            nodes.add(RelativeArcTo(7f, 7f, 0f, true, true, 6.93f, -8f))
            nodes.add(RelativeHorizontalTo(2.015f))
            nodes.add(ArcTo(9.001f, 9.001f, 0f, false, false, 2f, 12f))
            nodes.add(RelativeArcTo(9f, 9f, 0f, false, false, 10f, 8.945f))
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val path2 = PathSegments.startWithRelativeHorizontalAndVertical(16.5f, 21.5f, -1f, -4f).apply {
                quadToRelative(-0.625f, 0f, -1.062f, -0.437f)
                arcTo(1.45f, 1.45f, false, true, 14f, 16f)
                PathSegments.relativeVerticalHorizontalVerticalHorizontal(this, -3f, 1f, 3f, 0.5f)
                PathSegments.relativeVerticalHorizontalVerticalHorizontal(this, -3f, 1f, 3f, 0.5f)
                PathSegments.relativeVerticalHorizontalVertical(this, -3f, 1f, 3f)
                quadToRelative(0f, 0.625f, -0.437f, 1.063f)
                arcToRelative(1.45f, 1.45f, false, true, -1.063f, 0.437f)
                close()
                // (21,21.5) -> (20,21.5) -> (20,18) -> (19,18) -> (19,15). The quad and arc bring
                // the edge to (21,13), and close() draws the right edge at x=21 from 13 down to
                // 21.5.
                moveTo(21f, 21.5f)
                horizontalLineToRelative(-1f)
                verticalLineTo(18f)
                horizontalLineToRelative(-1f)
                verticalLineToRelative(-3f)
                quadToRelative(0f, -0.825f, 0.587f, -1.412f)
                arcTo(1.93f, 1.93f, false, true, 21f, 13f)
                close()
                // Rounded bar: from (6.031,13.324) a radius-1 arc reaches (7.418,13.046), and a
                // run of (3.33,2.215) reaches (10.748,15.261). Another radius-1 cap follows, then
                // a line back to (6.31,14.711) and a last cap to the start. Caps of radius 1 make
                // the bar 2 units thick.
                moveTo(6.031f, 13.324f)
                arcToRelative(1f, 1f, false, true, 1.387f, -0.278f)
                lineToRelative(3.33f, 2.215f)
                arcToRelative(1f, 1f, false, true, -1.107f, 1.665f)
                lineTo(6.31f, 14.711f)
                arcToRelative(1f, 1f, false, true, -0.279f, -1.387f)
                // The step (2,3.464) from (10.5,6.536) reaches (12.5,10). Its length is sqrt(2*2 +
                // 3.464*3.464) = sqrt(4 + 12) = 4. The next call receives this builder with the
                // remaining offsets.
                moveTo(10.5f, 6.536f)
                lineToRelative(2f, 3.464f)
                DomainUtils.twoRelativeLinesAndClose(this, -3.464f, 2f, -2f, -3.464f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _beforeMealIcon = builder.build()
            return _beforeMealIcon!!
        }

    @JvmStatic
    public val BrightnessUpIcon: ImageVector
        get() {
            if (_brightnessUpIcon != null) {
                return _brightnessUpIcon!!
            }
            val builder = ImageVectorBuilder("Outlined.BrightnessUp", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Top bar traced: (12,7) curves to (13,6), runs up to (13,3), curves to (12,2),
            // mirrors to (11,3), goes down 3 to (11,6) and curves back to (12,7). There is no
            // close node, but the last point equals the first.
            nodes.add(MoveTo(12f, 7f))
            nodes.add(RelativeCurveTo(0.55f, 0f, 1f, -0.45f, 1f, -1f))
            nodes.add(VerticalTo(3f))
            nodes.add(RelativeCurveTo(0f, -0.55f, -0.45f, -1f, -1f, -1f))
            nodes.add(RelativeReflectiveCurveTo(-1f, 0.45f, -1f, 1f))
            nodes.add(RelativeVerticalTo(3f))
            nodes.add(RelativeCurveTo(0f, 0.55f, 0.45f, 1f, 1f, 1f))
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            // Center disk: four curves through (9,12), (12,15) and (15,12), back to (12,9), make a
            // radius-3 circle around (12,12). moveToRelative(0,2) then starts a radius-1 circle at
            // (12,11) around the same center.
            val path2 = PathSegments.startAt(12f, 9f).apply {
                curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
                reflectiveCurveToRelative(3f, -1.34f, 3f, -3f)
                reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f)
                moveToRelative(0f, 2f)
                curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
                reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
            }
            // This middle path passes 1 as the third argument, while the paths before and after it
            // pass 0.
            ImageVectorBuilder.addPath(builder, path2.nodes, 1, fill2, null, 0f, 0, 4f)
            val fill3 = SolidColor(Color.Black)
            // Bottom bar: (11,18) goes to (12,17) and (13,18), down 3 to (13,21), then rounds to
            // (12,22) and (11,21). It spans y 17..22, the mirror of the top bar's 2..7 about y=12.
            val path3 = PathSegments.startAt(11f, 18f).apply {
                curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                reflectiveCurveToRelative(1f, 0.45f, 1f, 1f)
                verticalLineToRelative(3f)
                curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                reflectiveCurveToRelative(-1f, -0.45f, -1f, -1f)
                IconPathSegments.closeMoveRelativeHorizontal(this, 21f, 11f, -3f)
                curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
                horizontalLineToRelative(3f)
                curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                // Left bar: (6,11) curves to (7,12) and (6,13), runs to (3,13), curves to (2,12)
                // and (3,11), and close() joins (6,11). It spans x 2..7 and y 11..13.
                moveTo(6f, 11f)
                curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                lineTo(3f, 13f)
                curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                close()
                // Four diagonal rays follow, each with straight runs of (2.12,2.12) in some sign
                // combination. Each run is about 2.12*1.414 = 3.0 long, and arcs of radius near 1
                // round the ends.
                moveTo(16.245f, 8.76f)
                curveToRelative(0.258f, -0.001f, 0.506f, -0.101f, 0.705f, -0.29f)
                lineToRelative(2.12f, -2.12f)
                arcToRelative(0.997f, 0.997f, true, false, -1.41f, -1.41f)
                lineToRelative(-2.12f, 2.12f)
                arcToRelative(0.997f, 0.997f, false, false, 0.705f, 1.7f)
                moveTo(4.93f, 17.66f)
                lineToRelative(2.12f, -2.12f)
                horizontalLineToRelative(0.01f)
                arcToRelative(0.997f, 0.997f, true, true, 1.41f, 1.41f)
                lineToRelative(-2.12f, 2.12f)
                curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
                arcToRelative(0.996f, 0.996f, false, true, -0.71f, -1.7f)
                moveToRelative(10.61f, -2.12f)
                arcToRelative(0.994f, 0.994f, false, false, 0f, 1.41f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(0.19f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f)
                reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
                arcToRelative(0.994f, 0.994f, false, false, 0f, -1.41f)
                lineToRelative(-2.12f, -2.12f)
                horizontalLineToRelative(-0.01f)
                arcToRelative(0.994f, 0.994f, false, false, -1.41f, 0f)
                moveTo(4.93f, 4.93f)
                arcToRelative(0.996f, 0.996f, false, true, 1.41f, 0f)
                horizontalLineToRelative(0.01f)
                lineToRelative(2.12f, 2.12f)
                curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0f, 1.41f)
                curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
                reflectiveCurveToRelative(-0.52f, -0.09f, -0.71f, -0.29f)
                lineTo(4.93f, 6.34f)
                arcToRelative(0.996f, 0.996f, false, true, 0f, -1.41f)
            }
            ImageVectorBuilder.addPath(builder, path3.nodes, 0, fill3, null, 0f, 0, 4f)
            _brightnessUpIcon = builder.build()
            return _brightnessUpIcon!!
        }

    @JvmStatic
    public val CardiovascularIcon: ImageVector
        get() {
            if (_cardiovascularIcon != null) {
                return _cardiovascularIcon!!
            }

            val builder = ImageVectorBuilder("Outlined.Cardiovascular", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // The outline starts at (16.2,3) on the right lobe. The left lobe mirrors it around
            // x=12, because a later arcTo ends at (7.8,3) and (7.8+16.2)/2 = 12.
            val path = PathSegments.startAt(16.2f, 3f).apply {
                arcToRelative(5.86f, 5.86f, false, true, 4.046f, 1.605f)
                curveTo(22.05f, 6.315f, 21.9f, 8.967f, 21f, 11.18f)
                // From (21,11.18) the edge steps by (-1,-2.045) to (20,9.135). The first relative
                // curve ends 0.392 higher, at (20,8.743), before the inner contour begins.
                lineToRelative(-1f, -2.045f)
                curveToRelative(0f, -0.391f, 0.003f, -0.162f, 0f, -0.392f)
                curveToRelative(-0.013f, -1.032f, -0.408f, -1.97f, -1.114f, -2.639f)
                arcToRelative(3.88f, 3.88f, false, false, -2.687f, -1.06f)
                arcToRelative(3.92f, 3.92f, false, false, -2.776f, 1.137f)
                lineToRelative(-1.398f, 1.386f)
                lineToRelative(-1.424f, -1.362f)
                arcToRelative(3.94f, 3.94f, false, false, -2.8f, -1.16f)
                arcToRelative(3.88f, 3.88f, false, false, -2.685f, 1.059f)
                curveToRelative(-0.705f, 0.669f, -1.102f, 1.607f, -1.115f, 2.64f)
                arcToRelative(4.3f, 4.3f, false, false, 0.308f, 1.637f)
                curveToRelative(0.209f, 0.52f, 0.52f, 0.99f, 0.91f, 1.384f)
                lineToRelative(6.783f, 6.781f)
                lineToRelative(1.23f, -1.23f)
                horizontalLineTo(16f)
                lineToRelative(-3.299f, 3.392f)
                arcToRelative(0.985f, 0.985f, false, true, -1.398f, 0f)
                lineToRelative(-7.482f, -7.48f)
                curveToRelative(-2.353f, -2.354f, -2.479f, -6.334f, -0.067f, -8.624f)
                arcTo(5.86f, 5.86f, false, true, 7.8f, 3f)
                // Closing the top: a radius-5.9 arc by (4.17,1.714) from (7.8,3) reaches
                // (11.97,4.714). Two 0.03 steps dip to (12,4.744) and rise to (12.03,4.714), and
                // the last arcTo returns to the starting point (16.2,3).
                arcToRelative(5.9f, 5.9f, false, true, 4.17f, 1.714f)
                lineToRelative(0.03f, 0.03f)
                lineToRelative(0.03f, -0.03f)
                arcTo(5.9f, 5.9f, false, true, 16.2f, 3f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            // The second path starts at (17.5,10.159), and its first radius-0.96 arc ends at
            // (18.325,10.619). This builder is then handed to the next call with those
            // coordinates.
            val path2 = PathSegments.startAt(17.5f, 10.159f).apply {
                arcToRelative(0.96f, 0.96f, false, true, 0.825f, 0.46f)
                IconPathSegments.lineRelativeHorizontalVertical(this, 20f, 13.227f, 2f, 2.045f)
                horizontalLineToRelative(-2.5f)
                arcToRelative(0.95f, 0.95f, false, true, -0.476f, -0.128f)
                arcToRelative(0.95f, 0.95f, false, true, -0.35f, -0.333f)
                // The relative steps (-1.2,-1.79) and (-1.149,1.79) fall and rise by the same
                // 1.79, so the edge returns to the height it had before them.
                lineToRelative(-1.2f, -1.79f)
                lineToRelative(-1.149f, 1.79f)
                arcToRelative(0.96f, 0.96f, false, true, -0.35f, 0.333f)
                arcToRelative(0.95f, 0.95f, false, true, -0.475f, 0.128f)
                PathSegments.horizontalToVerticalHorizontal(this, 13f, -2.046f, 2f)
                lineToRelative(1.675f, -2.633f)
                quadToRelative(0.15f, -0.23f, 0.362f, -0.333f)
                quadToRelative(0.213f, -0.101f, 0.463f, -0.101f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _cardiovascularIcon = builder.build()

            return _cardiovascularIcon!!
        }

    @JvmStatic
    public val ChatIcon: ImageVector
        get() {
            if (_chatIcon != null) {
                return _chatIcon!!
            }

            val builder = ImageVectorBuilder("Outlined.Chat", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Back bubble traced: (20.182,9.273) goes down 9.09 to (20.182,18.363), left 10 to
            // (10.182,18.363), curves to (12,20.182) and runs right 8.182 to (20.182,20.182). It
            // then curves to (22,18.362), goes up 7.271 to (22,11.091) and curves back to
            // (20.182,9.273). There is no close node, but the end matches the start.
            nodes.add(MoveTo(20.182f, 9.273f))
            nodes.add(RelativeVerticalTo(9.09f))
            nodes.add(RelativeHorizontalTo(-10f))
            nodes.add(RelativeCurveTo(0f, 1f, 0.818f, 1.819f, 1.818f, 1.819f))
            nodes.add(RelativeHorizontalTo(8.182f))
            nodes.add(RelativeCurveTo(1f, 0f, 1.818f, -0.82f, 1.818f, -1.82f))
            nodes.add(RelativeVerticalTo(-7.271f))
            nodes.add(RelativeCurveTo(0f, -1f, -0.818f, -1.818f, -1.818f, -1.818f))
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val path2 = PathBuilder().apply {
                // Front bubble: from (16.546,5.636) down 9.09 to (16.546,14.726), then left to
                // (9.627,14.726). Steps of (-0.454,0.31) and (-2.628,1.746) follow, reaching
                // (9.173,15.036) and then (6.545,16.782), before the next calls receive this
                // builder.
                moveTo(16.546f, 5.636f)
                verticalLineToRelative(9.09f)
                lineTo(9.627f, 14.726f)
                lineToRelative(-0.454f, 0.31f)
                lineToRelative(-2.628f, 1.746f)
                IconPathSegments.verticalHorizontalVerticalVertical(this, -2.055f, 3.818f, 14.727f, -9.09f)
                PathSegments.relativeHorizontalCloseAndMove(this, 12.728f, 16.546f, 3.818f)
                // After those calls, corner curves of 1.818 round each edge of the next contour,
                // and close() ends it.
                lineTo(3.818f, 3.818f)
                curveToRelative(-1f, 0f, -1.818f, 0.818f, -1.818f, 1.818f)
                verticalLineToRelative(9.09f)
                curveToRelative(0f, 1f, 0.818f, 1.819f, 1.818f, 1.819f)
                PathSegments.relativeHorizontalVerticalLine(this, 0.91f, 3.637f, 5.454f, -3.637f)
                horizontalLineToRelative(6.364f)
                curveToRelative(1f, 0f, 1.818f, -0.818f, 1.818f, -1.818f)
                verticalLineToRelative(-9.09f)
                curveToRelative(0f, -1f, -0.819f, -1.818f, -1.819f, -1.818f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _chatIcon = builder.build()

            return _chatIcon!!
        }

    @JvmStatic
    public val CircleOpenCloseIcon: ImageVector
        get() {
            if (_circleOpenCloseIcon != null) {
                return _circleOpenCloseIcon!!
            }

            val builder = ImageVectorBuilder(
                "Outlined.CircleOpenClose",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = IconPathSegments.startRelativeBox(15.994f, 14f, -8f, 2f, 8f).apply {
                moveTo(11.994f, 7f)
                IconPathSegments.lineRelativeHorizontalClose(this, 7.994f, 12f, 8f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Outer edge of the ring: from (11.994,2) a radius-10 arc by (0.012,20) reaches
            // (12.006,22). A second arc returns by (-0.012,-20), so the two half arcs form a
            // circle around (12,12).
            nodes.add(MoveTo(11.994f, 2f))
            nodes.add(RelativeArcTo(10f, 10f, 0f, true, false, 0.012f, 20f))
            nodes.add(RelativeArcTo(10f, 10f, 0f, false, false, -0.012f, -20f))
            // Moving down 18 gives (11.994,20). A radius-8.001 arc by (0.013,-16.002) reaches
            // (12.007,3.998), and the absolute ArcTo returns to (11.994,20). The inner circle
            // therefore has a radius of about 8, and the ring is about 2 thick.
            nodes.add(RelativeMoveTo(0f, 18f))
            nodes.add(RelativeArcTo(8.001f, 8.001f, 0f, true, true, 0.013f, -16.002f))
            nodes.add(ArcTo(8.001f, 8.001f, 0f, false, true, 11.994f, 20f))
            // Both addPath calls for this icon pass 0 as the third argument.
            ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0f, 0, 4f)
            _circleOpenCloseIcon = builder.build()

            return _circleOpenCloseIcon!!
        }

    @JvmStatic
    public val CloudUploadIcon: ImageVector
        get() {
            if (_cloudUploadIcon != null) {
                return _cloudUploadIcon!!
            }

            val builder = ImageVectorBuilder(
                "Outlined.CloudUpload",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // A relative move as the very first node starts from the origin, so
            // RelativeMoveTo(15.636,13.39) lands on the absolute point (15.636,13.39).
            nodes.add(RelativeMoveTo(15.636f, 13.39f))
            // Arrow traced: the tip is at (12.018,9.644) after (-3.618,-3.746), and the left barb
            // at (8.345,13.391). The stem runs from (11.082,13.391) down to (11.082,20), across to
            // (12.9,20) and up 6.61 to (12.9,13.39). close() then joins the right barb at
            // (15.636,13.39).
            nodes.add(RelativeLineTo(-3.618f, -3.746f))
            nodes.add(RelativeLineTo(-3.673f, 3.747f))
            nodes.add(RelativeHorizontalTo(2.737f))
            nodes.add(VerticalTo(20f))
            nodes.add(HorizontalTo(12.9f))
            nodes.add(RelativeVerticalTo(-6.61f))
            nodes.add(PathClose.INSTANCE)
            // The arrow path passes 1 as addPath's third argument. The outline path added next
            // passes 0.
            ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val path2 = IconPathSegments.startWithRelativeHorizontalVerticalHorizontal(17.946f, 18.117f, -0.492f, -1.883f, 0.491f).apply {
                curveToRelative(1.237f, 0f, 2.237f, -1.054f, 2.237f, -2.344f)
                reflectiveCurveToRelative(-1.01f, -2.345f, -2.236f, -2.345f)
                horizontalLineToRelative(-0.9f)
                arcToRelative(0.92f, 0.92f, false, true, -0.71f, -0.348f)
                arcToRelative(0.98f, 0.98f, false, true, -0.181f, -0.79f)
                curveToRelative(0.2f, -0.905f, 0.018f, -1.846f, -0.491f, -2.646f)
                curveToRelative(-0.591f, -0.923f, -1.591f, -1.582f, -2.737f, -1.799f)
                curveToRelative(-2.254f, -0.423f, -4.454f, 0.914f, -4.9f, 2.985f)
                arcToRelative(0.91f, 0.91f, false, true, -0.89f, 0.734f)
                curveToRelative(-1.828f, 0f, -3.319f, 1.469f, -3.319f, 3.277f)
                arcToRelative(3.27f, 3.27f, false, false, 2.718f, 3.22f)
                verticalLineToRelative(1.901f)
                arcToRelative(4.6f, 4.6f, false, true, -1.009f, -0.226f)
                arcTo(5.14f, 5.14f, false, true, 2f, 12.958f)
                arcToRelative(5.165f, 5.165f, false, true, 4.455f, -5.113f)
                curveTo(7.4f, 5.2f, 10.3f, 3.552f, 13.255f, 4.108f)
                curveToRelative(1.627f, 0.31f, 3.063f, 1.261f, 3.927f, 2.608f)
                curveToRelative(0.573f, 0.903f, 0.873f, 1.92f, 0.873f, 2.956f)
                curveToRelative(2.19f, 0.056f, 3.945f, 1.93f, 3.945f, 4.218f)
                curveToRelative(0f, 2.335f, -1.818f, 4.227f, -4.055f, 4.227f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _cloudUploadIcon = builder.build()

            return _cloudUploadIcon!!
        }

    @JvmStatic
    public val LockTimeIcon: ImageVector
        get() {
            if (_lockTimeIcon != null) {
                return _lockTimeIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.LockTime",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // From (10.5,2) the outer shackle curves to (13.798,3.38) and (15.154,6.741) and drops
            // 1.91. The body edge then begins 1.037 further right.
            val path = PathSegments.startAt(10.5f, 2f).apply {
                quadToRelative(1.942f, 0f, 3.298f, 1.38f)
                reflectiveQuadToRelative(1.356f, 3.361f)
                verticalLineToRelative(1.91f)
                horizontalLineToRelative(1.037f)
                quadToRelative(0.747f, 0f, 1.278f, 0.54f)
                reflectiveQuadToRelative(0.531f, 1.3f)
                verticalLineToRelative(0.676f)
                // arcTo ends at (16.498,11), and the next curves bend round to (10,17.502) and
                // then down toward y=22. This notch is 6.5 from (16.5,17.5), since 17.5-11 = 6.5
                // and 16.5-10 = 6.5. The second path draws a radius-4.5 shape around that point,
                // leaving a 2-unit gap.
                arcTo(6.7f, 6.7f, false, false, 16.498f, 11f)
                curveToRelative(-1.663f, 0f, -3.147f, 0.57f, -4.358f, 1.676f)
                lineToRelative(-0.24f, 0.228f)
                curveTo(10.648f, 14.16f, 10f, 15.73f, 10f, 17.502f)
                curveToRelative(0f, 1.691f, 0.592f, 3.197f, 1.734f, 4.42f)
                lineToRelative(0.082f, 0.078f)
                horizontalLineTo(4.81f)
                quadToRelative(-0.747f, 0f, -1.278f, -0.541f)
                arcToRelative(1.79f, 1.79f, false, true, -0.531f, -1.3f)
                verticalLineToRelative(-9.668f)
                quadToRelative(0f, -0.76f, 0.531f, -1.3f)
                reflectiveQuadToRelative(1.278f, -0.54f)
                horizontalLineToRelative(1.037f)
                verticalLineTo(6.74f)
                quadToRelative(0f, -1.98f, 1.356f, -3.361f)
                quadTo(8.56f, 2f, 10.5f, 2f)
                // The relative move lands at (10.503,3.84). The quads lead to (8.486,4.686) and
                // then (7.654,6.736), and the bottom edge spans 5.692 from 7.654 to 13.346.
                // (7.654+13.346)/2 = 10.5, so the hole is centered under the shackle's start.
                moveToRelative(0.003f, 1.84f)
                quadToRelative(-1.185f, 0f, -2.017f, 0.846f)
                quadToRelative(-0.832f, 0.843f, -0.832f, 2.05f)
                verticalLineTo(8.65f)
                horizontalLineToRelative(5.692f)
                verticalLineTo(6.732f)
                quadToRelative(0f, -1.198f, -0.83f, -2.045f)
                arcToRelative(2.71f, 2.71f, false, false, -2.013f, -0.846f)
            }
            // The lock passes 1 as the third argument, and the second path passes 0.
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            // The quadratic segments pass (12,17.502), (16.498,13) and (21,17.498), then return to
            // (16.502,22). This is a near-circle of radius 4.5 around (16.5,17.5).
            val path2 = PathSegments.startAt(16.502f, 22f).apply {
                quadToRelative(-1.867f, 0f, -3.185f, -1.316f)
                quadTo(12f, 19.368f, 12f, 17.502f)
                quadToRelative(0f, -1.867f, 1.316f, -3.185f)
                quadTo(14.632f, 13f, 16.498f, 13f)
                quadToRelative(1.867f, 0f, 3.185f, 1.316f)
                quadTo(21f, 15.632f, 21f, 17.498f)
                quadToRelative(0f, 1.867f, -1.316f, 3.185f)
                quadTo(18.368f, 22f, 16.502f, 22f)
                // The inner mark starts 1.514 right and 2.355 up from (16.502,22), at
                // (18.016,19.645).
                moveToRelative(1.514f, -2.355f)
                lineToRelative(0.63f, -0.63f)
                PathSegments.relativeLineVerticalHorizontal(this, -1.703f, -1.678f, -2.565f, -0.91f)
                verticalLineToRelative(2.915f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _lockTimeIcon = builder.build()

            return _lockTimeIcon!!
        }

    @JvmStatic
    public val MenstrualPeriodIcon: ImageVector
        get() {
            if (_menstrualPeriodIcon != null) {
                return _menstrualPeriodIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.MenstrualPeriod",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // After the start call, the top edge goes to x=9, up to (9,2), left to 7, down to
            // (7,4) and left to (5,4). Radius-2 corner curves then frame a box of 3..21 by 4..22.
            val path = IconPathSegments.startWithRelativeHorizontalVerticalToHorizontal(19f, 4f, -2f, 2f, -2f).apply {
                verticalLineToRelative(2f)
                horizontalLineTo(9f)
                verticalLineTo(2f)
                horizontalLineTo(7f)
                verticalLineToRelative(2f)
                horizontalLineTo(5f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(14f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(14f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(6f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                // Moving by (0,6) from (19,4) gives (19,10). The inner window spans 5..19 by
                // 10..20, and close() seals it.
                moveToRelative(0f, 6f)
                verticalLineToRelative(10f)
                horizontalLineTo(5f)
                verticalLineTo(10f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // From the point (12,12), a reflective curve reaches (9.6,15.6), and a radius-2.4 arc
            // spans 4.8 to (14.4,15.6). The last curve climbs back to (12,12). The arc's chord
            // equals its diameter, so the round part is a half circle around (12,15.6).
            nodes.add(MoveTo(12f, 12f))
            nodes.add(RelativeReflectiveCurveTo(-2.4f, 1.8f, -2.4f, 3.6f))
            nodes.add(RelativeArcTo(2.4f, 2.4f, 0f, true, false, 4.8f, 0f))
            nodes.add(RelativeCurveTo(0f, -1.8f, -2.4f, -3.6f, -2.4f, -3.6f))
            // This path passes 1 as the third argument, while the frame passes 0.
            ImageVectorBuilder.addPath(builder, nodes, 1, fill2, null, 0f, 0, 4f)
            _menstrualPeriodIcon = builder.build()

            return _menstrualPeriodIcon!!
        }

    @JvmStatic
    public val MoreVerticalIcon: ImageVector
        get() {
            if (_moreVerticalIcon != null) {
                return _moreVerticalIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.MoreVertical",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // Three dots of radius 1.5; each pair of arcs spans 3 to the right and back. The
            // centers are (11.98,18.5), then (12.02,12) after moving by (0.04,-6.5), then
            // (11.98,5.5) after moving by (-0.04,-6.5). The dots are 6.5 apart vertically.
            val path = PathSegments.startAt(10.48f, 18.5f).apply {
                arcToRelative(1.5f, 1.5f, true, false, 3f, 0f)
                arcToRelative(1.5f, 1.5f, false, false, -3f, 0f)
                moveToRelative(0.04f, -6.5f)
                arcToRelative(1.5f, 1.5f, true, false, 3f, 0f)
                arcToRelative(1.5f, 1.5f, false, false, -3f, 0f)
                moveToRelative(-0.04f, -6.5f)
                arcToRelative(1.5f, 1.5f, true, false, 3f, 0f)
                arcToRelative(1.5f, 1.5f, false, false, -3f, 0f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _moreVerticalIcon = builder.build()

            return _moreVerticalIcon!!
        }

    @JvmStatic
    public val NfcRfidOffIcon: ImageVector
        get() {
            if (_nfcRfidOffIcon != null) {
                return _nfcRfidOffIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.NfcRfidOff",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder().apply {
                // First subpath traced: (16.52,11.954) -> (16.52,12.502) -> (18.256,14.237). It
                // then curves to (18.439,11.954) and (14.055,2.0) and steps to (12.777,3.37). The
                // radius-11.71 arc lands on (16.521,11.954), within 0.001 of the start, without a
                // close().
                moveTo(16.52f, 11.954f)
                verticalLineToRelative(0.548f)
                lineToRelative(1.736f, 1.735f)
                curveToRelative(0.092f, -0.73f, 0.183f, -1.46f, 0.183f, -2.283f)
                curveToRelative(-0.091f, -3.927f, -1.735f, -7.488f, -4.384f, -9.954f)
                lineToRelative(-1.278f, 1.37f)
                arcToRelative(11.71f, 11.71f, false, true, 3.744f, 8.584f)
                // From there the move gives (16.887,18.164). The long lineTo(4.284,3.006) starts
                // from (20.997,19.625), with dx=-16.713 and dy=-16.619, so it runs at nearly 45
                // degrees. The subpath's last arc ends at (16.886,18.164), again next to its
                // start.
                moveToRelative(0.366f, 6.21f)
                lineToRelative(2.83f, 2.831f)
                lineToRelative(1.28f, -1.37f)
                lineTo(4.284f, 3.006f)
                lineToRelative(-1.28f, 1.277f)
                lineToRelative(6.485f, 6.484f)
                curveToRelative(0.092f, 0.366f, 0.092f, 0.822f, 0.092f, 1.187f)
                curveToRelative(0f, 1.553f, -0.64f, 2.923f, -1.644f, 3.927f)
                lineToRelative(1.278f, 1.279f)
                curveToRelative(1.187f, -1.187f, 1.918f, -2.74f, 2.1f, -4.475f)
                lineToRelative(1.37f, 1.37f)
                curveToRelative(-0.365f, 1.644f, -1.187f, 3.105f, -2.374f, 4.2f)
                lineToRelative(1.279f, 1.28f)
                arcToRelative(10f, 10f, false, false, 2.648f, -4.019f)
                lineToRelative(1.279f, 1.278f)
                arcToRelative(11.4f, 11.4f, false, true, -2.74f, 3.836f)
                lineTo(14.146f, 22f)
                arcToRelative(14.6f, 14.6f, false, false, 2.74f, -3.836f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            // This subpath is symmetric about y=11.954. It passes (6.932,9.123) and
            // (6.932,14.785), and 9.123 and 14.785 average 11.954. Its last curve ends at
            // (8.211,11.954), 0.001 from the start.
            val path2 = PathSegments.startAt(8.21f, 11.954f).apply {
                curveToRelative(0f, -1.096f, -0.456f, -2.192f, -1.278f, -2.831f)
                lineToRelative(-1.278f, 1.279f)
                curveToRelative(0.456f, 0.365f, 0.73f, 0.913f, 0.73f, 1.552f)
                arcToRelative(1.95f, 1.95f, false, true, -0.73f, 1.553f)
                lineToRelative(1.278f, 1.278f)
                curveToRelative(0.822f, -0.64f, 1.279f, -1.645f, 1.279f, -2.831f)
                // From (8.211,11.954) the move gives (12.139,8.21). The piece runs by
                // (2.648,2.649) to (14.787,10.859), curves to (11.682,4.466) and goes to
                // (10.4,5.744). Its final curve ends at (12.137,8.21), next to where it began.
                moveToRelative(3.928f, -3.744f)
                lineToRelative(2.648f, 2.649f)
                curveToRelative(-0.274f, -2.466f, -1.37f, -4.75f, -3.105f, -6.393f)
                lineTo(10.4f, 5.744f)
                curveToRelative(0.64f, 0.64f, 1.28f, 1.553f, 1.737f, 2.466f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _nfcRfidOffIcon = builder.build()

            return _nfcRfidOffIcon!!
        }

    @JvmStatic
    public val OrderSectionIcon: ImageVector
        get() {
            if (_orderSectionIcon != null) {
                return _orderSectionIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.OrderSection",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // The tab arcs from (11,2) to (13.82,3.978); its other side meets the body at 8.18,
            // and (8.18+13.82)/2 = 11. The right edge then runs (18,3.978) -> (20,5.978) -> down
            // 5.262 to (20,11.24).
            val path = PathSegments.startAt(11f, 2f).apply {
                arcToRelative(3f, 3f, false, true, 2.82f, 1.978f)
                lineTo(18f, 3.978f)
                arcToRelative(2f, 2f, false, true, 2f, 2f)
                verticalLineToRelative(5.262f)
                // The edge curves to (16,9.994), then to (11.048,12.044), (9,16.997) and
                // (11.048,21.95), and a step of (0.052,0.05) reaches (11.1,22). This notch is 7
                // from (16,16.997): 16-9 = 7 and 16.997-9.994 = 7.003.
                curveToRelative(-1.163f, -0.823f, -2.513f, -1.246f, -4f, -1.246f)
                curveToRelative(-1.912f, 0f, -3.6f, 0.698f, -4.952f, 2.05f)
                reflectiveCurveTo(9f, 15.084f, 9f, 16.997f)
                curveToRelative(0f, 1.912f, 0.697f, 3.601f, 2.048f, 4.953f)
                lineToRelative(0.052f, 0.05f)
                lineTo(4f, 22f)
                arcToRelative(2f, 2f, false, true, -1.414f, -0.598f)
                arcTo(2f, 2f, false, true, 2f, 19.987f)
                lineTo(2f, 5.98f)
                arcToRelative(2.003f, 2.003f, false, true, 2f, -2.001f)
                horizontalLineToRelative(4.18f)
                arcTo(3f, 3f, false, true, 11f, 2f)
                DomainUtils.moveRelativeHorizontalVertical(this, 6f, 17.986f, 2f, -2.002f)
                PathSegments.lineCloseAndMove(this, 6f, 15.984f, 6f, 13.983f)
                IconPathSegments.relativeHorizontalVerticalLineClose(this, 2f, -2f, 6f, 11.983f)
                DomainUtils.moveRelativeHorizontalVertical(this, 6f, 9.981f, 2f, -2f)
                lineTo(6f, 7.981f)
                close()
            }
            // The board passes 1 as the third argument, and the circle path below passes 0.
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Four curves go from (16,11.994) to (21,16.997), (16,22) and (11,16.997), then back.
            // The result is a circle of radius about 5 around (16,16.997), about 2 inside the
            // board's notch at distance 7.
            nodes.add(MoveTo(16f, 11.994f))
            nodes.add(RelativeCurveTo(2.75f, 0f, 5f, 2.252f, 5f, 5.003f))
            nodes.add(ReflectiveCurveTo(18.75f, 22f, 16f, 22f))
            nodes.add(RelativeReflectiveCurveTo(-5f, -2.251f, -5f, -5.003f))
            nodes.add(RelativeCurveTo(0f, -2.751f, 2.25f, -5.003f, 5f, -5.003f))
            ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0f, 0, 4f)
            _orderSectionIcon = builder.build()

            return _orderSectionIcon!!
        }

    @JvmStatic
    public val PauseIcon: ImageVector
        get() {
            if (_pauseIcon != null) {
                return _pauseIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.Pause",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // Right bar: (14,19) arcs to (13,18), goes up to (13,6), arcs to (14,5), runs right 4,
            // arcs to (19,6), goes down 12, arcs to (18,19) and closes. The result is a 6-by-14
            // rectangle at x 13..19, y 5..19, with radius-1 corners.
            val path = PathSegments.startAt(14f, 19f).apply {
                arcToRelative(1f, 1f, false, true, -1f, -1f)
                lineTo(13f, 6f)
                arcToRelative(1f, 1f, false, true, 1f, -1f)
                horizontalLineToRelative(4f)
                arcToRelative(1f, 1f, false, true, 1f, 1f)
                verticalLineToRelative(12f)
                arcToRelative(1f, 1f, false, true, -1f, 1f)
                close()
                // Left bar: the same commands shifted by -8 in x, covering 5..11. The two bars
                // leave a 2-unit gap from 11 to 13, centered on x=12.
                moveTo(6f, 19f)
                arcToRelative(1f, 1f, false, true, -1f, -1f)
                lineTo(5f, 6f)
                arcToRelative(1f, 1f, false, true, 1f, -1f)
                horizontalLineToRelative(4f)
                arcToRelative(1f, 1f, false, true, 1f, 1f)
                verticalLineToRelative(12f)
                arcToRelative(1f, 1f, false, true, -1f, 1f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _pauseIcon = builder.build()

            return _pauseIcon!!
        }

    @JvmStatic
    public val PredictionNotAvailableIcon: ImageVector
        get() {
            if (_predictionNotAvailableIcon != null) {
                return _predictionNotAvailableIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.PredictionNotAvailable",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Traced: (4,17) goes up to (4,3), left to (2,3), down 14 to (2,17), curves to (4,19),
            // runs right 8 to (12,19) and up 2 to (12,17), and closes back to (4,17). The result
            // is an L of width 2 with one rounded outer corner.
            nodes.add(MoveTo(4f, 17f))
            nodes.add(VerticalTo(3f))
            nodes.add(HorizontalTo(2f))
            nodes.add(RelativeVerticalTo(14f))
            nodes.add(RelativeCurveTo(0f, 1.1f, 0.9f, 2f, 2f, 2f))
            nodes.add(RelativeHorizontalTo(8f))
            nodes.add(RelativeVerticalTo(-2f))
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val path2 = PathBuilder().apply {
                // The bar runs from (10.69,7) right to (20,7), up to (20,5) and back to (9.31,5).
                // The next call is handed this builder with slanted offsets.
                moveTo(10.69f, 7f)
                horizontalLineTo(20f)
                verticalLineTo(5f)
                horizontalLineTo(9.31f)
                DomainUtils.twoRelativeLinesAndClose(this, -3.25f, 8.65f, 1.88f, 0.7f)
                // A cross around (18,17): its inner corners are at (16.585,17), (19.414,17),
                // (18,18.414) and (18,15.587), each about 1.414 from the center. The steps of
                // 2.121 on both axes make the arms diagonal.
                moveTo(14.465f, 14.879f)
                lineTo(16.585f, 17f)
                lineToRelative(-2.12f, 2.121f)
                lineToRelative(1.414f, 1.415f)
                lineTo(18f, 18.414f)
                lineToRelative(2.121f, 2.121f)
                lineToRelative(1.415f, -1.414f)
                lineTo(19.414f, 17f)
                lineToRelative(2.121f, -2.121f)
                lineToRelative(-1.414f, -1.415f)
                IconPathSegments.lineRelativeLineAndClose(this, 18f, 15.587f, -2.121f, -2.122f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            _predictionNotAvailableIcon = builder.build()

            return _predictionNotAvailableIcon!!
        }

    @JvmStatic
    public val QrCodeIcon: ImageVector
        get() {
            if (_qrCodeIcon != null) {
                return _qrCodeIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.QrCode",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder().apply {
                // First square: (3,5) goes down to (3,11), right to (11,11), up to (11,3) and left
                // to (5,3). A radius-2 arc back to (3,5) rounds only the top-left corner of the
                // 3..11 square.
                moveTo(3f, 5f)
                verticalLineToRelative(6f)
                horizontalLineToRelative(8f)
                verticalLineTo(3f)
                horizontalLineTo(5f)
                arcToRelative(2f, 2f, false, false, -2f, 2f)
                IconPathSegments.innerSquareSegments(this, 6f, 4f, 5f, 5f)
                horizontalLineToRelative(4f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val path2 = DomainUtils.startWithLineAndRelativeVertical(8f, 6f, 6f, 6f, 2f).apply {
                PathSegments.relativeHorizontalCloseMoveHorizontal(this, 2f, 18f, 6f, -2f)
                IconPathSegments.relativeVerticalHorizontalCloseAndMove(this, 2f, 2f, 8f, 16f)
                IconPathSegments.lineRelativeVerticalHorizontalClose(this, 6f, 16f, 2f, 2f)
            }
            ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 0f, 0, 4f)
            val fill3 = SolidColor(Color.Black)
            // The path starts at (3,19), and the radius-2 arc to (5,21) rounds the bottom-left
            // outer corner.
            val path3 = PathSegments.startAt(3f, 19f).apply {
                arcToRelative(2f, 2f, false, false, 2f, 2f)
                IconPathSegments.relativeHorizontalVerticalLineClose(this, 6f, -8f, 3f, 13f)
                DomainUtils.moveRelativeHorizontalVertical(this, 5f, 15f, 4f, 4f)
                PathSegments.lineCloseAndMove(this, 5f, 19f, 16f, 18f)
                PathSegments.relativeHorizontalVerticalHorizontalClose(this, -3f, 3f, 3f)
                DomainUtils.moveRelativeHorizontalVertical(this, 16f, 13f, -3f, 3f)
                PathSegments.relativeHorizontalCloseAndMove(this, 3f, 19f, 21f)
                // A radius-2 arc by (2,-2) rounds another outer corner, with the same radius as
                // the other rounded corners of this icon.
                arcToRelative(2f, 2f, false, false, 2f, -2f)
                verticalLineToRelative(-1f)
                horizontalLineToRelative(-3f)
                verticalLineToRelative(3f)
                close()
                DomainUtils.moveRelativeHorizontalVertical(this, 21f, 13f, -3f, 3f)
                PathSegments.relativeHorizontalCloseMoveHorizontal(this, 3f, 19f, 3f, -6f)
                verticalLineToRelative(8f)
                horizontalLineToRelative(8f)
                // lineTo(21,5) and a radius-2 arc by (-2,-2) end at (19,3), rounding the top-right
                // outer corner.
                lineTo(21f, 5f)
                arcToRelative(2f, 2f, false, false, -2f, -2f)
                moveToRelative(0f, 6f)
                IconPathSegments.partialSquareSegments(this, -4f, 15f, 5f, 4f)
                DomainUtils.moveRelativeHorizontalVertical(this, 18f, 16f, -2f, 2f)
                horizontalLineToRelative(2f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path3.nodes, 0, fill3, null, 0f, 0, 4f)
            _qrCodeIcon = builder.build()

            return _qrCodeIcon!!
        }

    @JvmStatic
    public val RerunIcon: ImageVector
        get() {
            if (_rerunIcon != null) {
                return _rerunIcon!!
            }

            val builder = ImageVectorBuilder("Filled.Rerun", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            // After the start call, the relative lines (4,-4) and (-4,-4) form a head whose point
            // lies 4 to the right of its base, spanning 8 vertically. The outline then reaches
            // (6,5), and a radius-2 arc turns the corner to (4,7).
            val path = PathSegments.startWithRelativeHorizontalAndVertical(6f, 7f, 12f, 3f).apply {
                lineToRelative(4f, -4f)
                lineToRelative(-4f, -4f)
                verticalLineToRelative(3f)
                lineTo(6f, 5f)
                arcToRelative(2f, 2f, false, false, -2f, 2f)
                IconPathSegments.relativeVerticalHorizontalCloseAndMove(this, 4f, 2f, 18f, 17f)
                // Second arrow: from (6,17) up 3 to (6,14), then by (-4,4) to (2,18). Its head
                // points left, the reverse of the first arrow.
                lineTo(6f, 17f)
                verticalLineToRelative(-3f)
                lineToRelative(-4f, 4f)
                PathSegments.relativeLineVerticalHorizontal(this, 4f, 4f, -3f, 12f)
                arcToRelative(2f, 2f, false, false, 2f, -2f)
                PathSegments.relativeVerticalHorizontalClose(this, -4f, -2f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _rerunIcon = builder.build()

            return _rerunIcon!!
        }

    @JvmStatic
    public val ScanBarcodeIcon: ImageVector
        get() {
            if (_scanBarcodeIcon != null) {
                return _scanBarcodeIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.ScanBarcode",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = PathSegments.startWithRelativeVerticalAndHorizontal(20f, 6f, 3f, 2f).apply {
                // lineTo(22,6) and a radius-2 arc by (-2,-2) end at (20,4), rounding the top-right
                // corner.
                lineTo(22f, 6f)
                arcToRelative(2f, 2f, false, false, -2f, -2f)
                DomainUtils.relativeHorizontalVerticalCloseAndMove(this, -3f, 2f, 20f, 18f)
                PathSegments.relativeHorizontalVerticalHorizontal(this, -3f, 2f, 3f)
                arcToRelative(2f, 2f, false, false, 2f, -2f)
                IconPathSegments.relativeVerticalHorizontalCloseAndMove(this, -3f, -2f, 4f, 6f)
                horizontalLineToRelative(3f)
                // The outline goes from (7,4) to (4,4), then a radius-2 arc turns down to (2,6).
                lineTo(7f, 4f)
                lineTo(4f, 4f)
                arcToRelative(2f, 2f, false, false, -2f, 2f)
                IconPathSegments.relativeVerticalHorizontalCloseAndMove(this, 3f, 2f, 4f, 15f)
                // The outline goes from (2,15) down 3 to (2,18), then a radius-2 arc reaches
                // (4,20).
                lineTo(2f, 15f)
                verticalLineToRelative(3f)
                arcToRelative(2f, 2f, false, false, 2f, 2f)
                IconPathSegments.relativeHorizontalVerticalLineClose(this, 3f, -2f, 4f, 18f)
                // The bars begin at (7.5,8). The rest of this path is passed to the other calls
                // along with this builder.
                moveTo(7.5f, 8f)
                IconPathSegments.lineRelativeVerticalHorizontalClose(this, 6f, 8f, 8f, 1.5f)
                DomainUtils.moveRelativeHorizontalVertical(this, 16f, 8f, -2f, 8f)
                PathSegments.relativeHorizontalCloseMoveHorizontal(this, 2f, 18f, 8f, -1f)
                IconPathSegments.relativeVerticalHorizontalCloseAndMove(this, 8f, 1f, 13f, 8f)
                IconPathSegments.relativeHorizontalVerticalLineClose(this, -1.5f, 8f, 13f, 16f)
                DomainUtils.moveRelativeHorizontalVertical(this, 10.5f, 8f, -2f, 8f)
                horizontalLineToRelative(2f)
                close()
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _scanBarcodeIcon = builder.build()

            return _scanBarcodeIcon!!
        }

    @JvmStatic
    public val SequencerIcon: ImageVector
        get() {
            if (_sequencerIcon != null) {
                return _sequencerIcon!!
            }

            val builder = ImageVectorBuilder("Filled.Sequencer", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = PathSegments.startWithLine(20f, 2f, 4f, 2f).apply {
                arcToRelative(2f, 2f, false, false, -2f, 2f)
                PathSegments.relativeVerticalHorizontalVerticalHorizontal(this, 16f, 2f, 2f, 4f)
                PathSegments.relativeVerticalHorizontalVerticalHorizontal(this, -2f, 8f, 2f, 4f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(2f)
                // lineTo(22,4) and a radius-2 arc by (-2,-2) end at (20,2), the same point given
                // first to the start call.
                lineTo(22f, 4f)
                arcToRelative(2f, 2f, false, false, -2f, -2f)
                moveToRelative(0f, 16f)
                IconPathSegments.lineRelativeVerticalHorizontalClose(this, 4f, 18f, -4f, 16f)
                // A line from (20,12) to (4,12), 16 units long, comes before the last call on this
                // builder.
                moveTo(20f, 12f)
                lineTo(4f, 12f)
                IconPathSegments.lineRelativeHorizontalClose(this, 4f, 4f, 16f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            val fill2 = SolidColor(Color.Black)
            val nodes = ArrayList<PathNode>(32)
            // Second path: (18,6) goes left 8 to (10,6), then down 4 to (10,10). The distance 8
            // passed to ButtonBinder.addRelativeHorizontal matches that leftward run, and then the
            // path closes.
            nodes.add(MoveTo(18f, 6f))
            nodes.add(RelativeHorizontalTo(-8f))
            nodes.add(RelativeVerticalTo(4f))
            ButtonBinder.addRelativeHorizontal(8f, nodes)
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 0f, 0, 4f)
            _sequencerIcon = builder.build()

            return _sequencerIcon!!
        }

    @JvmStatic
    public val ShapeTransformIcon: ImageVector
        get() {
            if (_shapeTransformIcon != null) {
                return _shapeTransformIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.ShapeTransform",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder().apply {
                // The outline runs (21,7) up to (21,3), left 4 to (17,3), down 2 to (17,5), along
                // y=5 to (7,5) and up to (7,3). The later lineTo(7,17) and the other calls receive
                // the same builder.
                moveTo(21f, 7f)
                lineTo(21f, 3f)
                horizontalLineToRelative(-4f)
                verticalLineToRelative(2f)
                lineTo(7f, 5f)
                lineTo(7f, 3f)
                IconPathSegments.lineRelativeVerticalHorizontal(this, 3f, 3f, 4f, 2f)
                IconPathSegments.verticalHorizontalVerticalVertical(this, 10f, 3f, 17f, 4f)
                PathSegments.relativeHorizontalVerticalHorizontalVertical(this, 4f, -2f, 10f, 2f)
                PathSegments.relativeHorizontalVerticalHorizontal(this, 4f, -4f, -2f)
                PathSegments.lineCloseAndMove(this, 19f, 7f, 17f, 17f)
                lineTo(7f, 17f)
                IconPathSegments.lineRelativeHorizontalClose(this, 7f, 7f, 10f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _shapeTransformIcon = builder.build()

            return _shapeTransformIcon!!
        }

    @JvmStatic
    public val SportsIcon: ImageVector
        get() {
            if (_sportsIcon != null) {
                return _sportsIcon!!
            }

            val builder = ImageVectorBuilder("Filled.Sports", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = PathBuilder().apply {
                // Body traced: (13.375,22) goes up to (13.375,16.419), then through
                // (11.406,14.559), (10.469,18.651), (4,17.35), (4.375,15.49), (8.875,16.42),
                // (10.375,8.885) and (8.688,9.535). It then goes down to (8.688,12.699) and left
                // to (6.812,12.699).
                moveTo(13.375f, 22f)
                verticalLineToRelative(-5.581f)
                lineToRelative(-1.969f, -1.86f)
                lineToRelative(-0.937f, 4.092f)
                lineTo(4f, 17.35f)
                lineToRelative(0.375f, -1.86f)
                lineToRelative(4.5f, 0.93f)
                lineToRelative(1.5f, -7.535f)
                lineToRelative(-1.687f, 0.65f)
                verticalLineToRelative(3.164f)
                lineTo(6.812f, 12.699f)
                lineTo(6.812f, 8.326f)
                lineToRelative(3.704f, -1.582f)
                quadToRelative(0.82f, -0.349f, 1.207f, -0.453f)
                arcToRelative(2.8f, 2.8f, false, true, 0.714f, -0.105f)
                quadToRelative(0.493f, 0f, 0.915f, 0.256f)
                quadToRelative(0.42f, 0.255f, 0.68f, 0.674f)
                lineToRelative(0.937f, 1.489f)
                arcToRelative(4.9f, 4.9f, false, false, 1.652f, 1.604f)
                // quadToRelative ends 2.379 to the right. The outline then drops 1.86 and returns
                // by two arcs, so that stretch is 1.86 tall.
                quadToRelative(1.042f, 0.628f, 2.379f, 0.628f)
                verticalLineToRelative(1.86f)
                arcToRelative(6.7f, 6.7f, false, true, -2.895f, -0.639f)
                arcToRelative(6.9f, 6.9f, false, true, -2.261f, -1.686f)
                lineToRelative(-0.563f, 2.79f)
                DomainUtils.relativeLineLineAndClose(this, 1.969f, 1.861f, 15.25f, 22f)
                // Head: from (13.844,5.72) the segments pass (11.969,3.86) and (13.845,2). 5.72
                // and 2 average 3.86, and 13.844-11.969 = 1.875, so this is a loop of about 1.86
                // radius around (13.844,3.86).
                moveTo(13.844f, 5.72f)
                quadToRelative(-0.774f, 0f, -1.324f, -0.546f)
                arcToRelative(1.78f, 1.78f, false, true, -0.551f, -1.314f)
                quadToRelative(0f, -0.767f, 0.55f, -1.313f)
                arcTo(1.81f, 1.81f, false, true, 13.845f, 2f)
                quadToRelative(0.773f, 0f, 1.324f, 0.547f)
                quadToRelative(0.55f, 0.546f, 0.55f, 1.313f)
                quadToRelative(0f, 0.768f, -0.55f, 1.314f)
                arcToRelative(1.81f, 1.81f, false, true, -1.324f, 0.547f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _sportsIcon = builder.build()

            return _sportsIcon!!
        }

    @JvmStatic
    public val SyringeIcon: ImageVector
        get() {
            if (_syringeIcon != null) {
                return _syringeIcon!!
            }

            val builder = ImageVectorBuilder("Filled.Syringe", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = PathSegments.startWithLine(19.636f, 8.475f, 21f, 7.183f).apply {
                lineToRelative(-3.278f, -3.16f)
                lineToRelative(-1.34f, 1.315f)
                lineToRelative(0.957f, 0.923f)
                lineToRelative(-1.03f, 0.991f)
                lineTo(12.937f, 4f)
                lineToRelative(-1.364f, 1.315f)
                lineToRelative(1.34f, 1.268f)
                // The run (-7.661,7.385) is the long lower side; the matching upper side below
                // runs (7.72,-7.443), nearly parallel to it.
                lineToRelative(-7.661f, 7.385f)
                arcToRelative(1f, 1f, false, false, -0.009f, 1.432f)
                lineToRelative(1.28f, 1.263f)
                // lineTo(2,21) reaches the lowest-left point, and a step of 2.728 to the right
                // gives the other side of that end.
                lineTo(2f, 21f)
                horizontalLineToRelative(2.728f)
                lineToRelative(3.159f, -3.045f)
                lineToRelative(1.316f, 1.299f)
                arcToRelative(1f, 1f, false, false, 1.396f, 0.008f)
                lineToRelative(7.72f, -7.443f)
                lineToRelative(1.317f, 1.246f)
                lineToRelative(1.34f, -1.292f)
                DomainUtils.twoRelativeLinesAndClose(this, -3.326f, -3.229f, 1.029f, -0.992f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _syringeIcon = builder.build()

            return _syringeIcon!!
        }

    @JvmStatic
    public val TestResultConfirmIcon: ImageVector
        get() {
            if (_testResultConfirmIcon != null) {
                return _testResultConfirmIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.TestResultConfirm",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            val path = IconPathSegments.startWithHorizontalTo(20f, 2f, 4f).apply {
                // The corner curves move 2 on each axis, using control offsets of 1.1 and 0.9, and
                // the straight sides are 16 long. Each side therefore spans 2+16+2 = 20.
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(4f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                // Traced: (10,16.41) to (6.29,12.7), then by (1.41,-1.41) to (7.7,11.29), by
                // (2.29,2.29) to (9.99,13.58) and by (6.29,-6.29) to (16.28,7.29). The 1.41
                // diagonal step gives a stroke about 1.41*1.414 = 2 wide.
                moveTo(10f, 16.41f)
                lineTo(6.29f, 12.7f)
                lineToRelative(1.41f, -1.41f)
                lineToRelative(2.29f, 2.29f)
                lineToRelative(6.29f, -6.29f)
                DomainUtils.twoRelativeLinesAndClose(this, 1.41f, 1.41f, -7.71f, 7.71f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _testResultConfirmIcon = builder.build()

            return _testResultConfirmIcon!!
        }

    @JvmStatic
    public val TextItalicIcon: ImageVector
        get() {
            if (_textItalicIcon != null) {
                return _textItalicIcon!!
            }

            val builder = ImageVectorBuilder(
                "Filled.TextItalic",
                24f,
                24f,
                24f,
                24f
            )
            val fill = SolidColor(Color.Black)
            // The four steps (-1.94,1.2), (-3.44,11.2), (1.22,1.2) and (-0.06,0.2) appear again
            // with opposite signs after horizontalLineTo(6.72). 6.72 and the start x 17.28 average
            // 12. The stem slants 3.44 across for every 11.2 down.
            val path = PathSegments.startWithRelativeLine(17.28f, 5f, -0.06f, 0.2f).apply {
                lineToRelative(-1.94f, 1.2f)
                lineToRelative(-3.44f, 11.2f)
                lineToRelative(1.22f, 1.2f)
                lineToRelative(-0.06f, 0.2f)
                horizontalLineTo(6.72f)
                lineToRelative(0.06f, -0.2f)
                lineToRelative(1.94f, -1.2f)
                lineToRelative(3.44f, -11.2f)
                DomainUtils.relativeLineLineAndClose(this, -1.22f, -1.2f, 11f, 5f)
            }
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _textItalicIcon = builder.build()

            return _textItalicIcon!!
        }

    @JvmStatic
    public val TipIcon: ImageVector
        get() {
            if (_tipIcon != null) {
                return _tipIcon!!
            }

            val builder = ImageVectorBuilder("Filled.Tip", 24f, 24f, 24f, 24f)
            val fill = SolidColor(Color.Black)
            val path = IconPathSegments.startRelativeBox(13f, 2f, -2f, 2f, 2f).apply {
                DomainUtils.moveRelativeHorizontalVertical(this, 22f, 11f, -2f, 2f)
                PathSegments.relativeHorizontalCloseAndMove(this, 2f, 4f, 11f)
                IconPathSegments.lineRelativeVerticalHorizontalClose(this, 2f, 11f, 2f, 2f)
                // Left pair: (5.646,4.226) to (4.232,5.64). The right pair starts at
                // (18.36,4.231), and 5.646+18.36 is about 24, so the two mirror each other about
                // x=12.
                moveTo(5.646f, 4.226f)
                lineTo(4.232f, 5.64f)
                DomainUtils.relativeLineLineAndClose(this, 1.414f, 1.414f, 7.06f, 5.64f)
                moveTo(18.36f, 4.231f)
                lineTo(16.946f, 5.646f)
                PathSegments.twoLinesAndClose(this, 18.361f, 7.06f, 19.775f, 5.646f)
                // From (11.27,6.04) the curves reach (6.07,11.04), (8.22,16.66) and (8.99,18.23),
                // then a line runs to (8.99,20). The bottom rounds to (10.99,22), crosses 2 to
                // (12.99,22) and rounds to (14.99,20). It then rises 1.77, curves to
                // (15.74,16.68), arcs to (17.99,12) and curves to (11.26,6.04) before close(). The
                // base is 14.99-8.99 = 6 wide.
                moveTo(11.27f, 6.04f)
                curveToRelative(-2.62f, 0.31f, -4.79f, 2.39f, -5.2f, 5f)
                curveToRelative(-0.35f, 2.27f, 0.57f, 4.34f, 2.15f, 5.62f)
                curveToRelative(0.48f, 0.39f, 0.77f, 0.96f, 0.77f, 1.57f)
                lineTo(8.99f, 20f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(2f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineToRelative(-1.77f)
                curveToRelative(0f, -0.6f, 0.28f, -1.17f, 0.75f, -1.55f)
                arcTo(5.98f, 5.98f, false, false, 17.99f, 12f)
                curveToRelative(0f, -3.55f, -3.09f, -6.38f, -6.73f, -5.96f)
                close()
            }
            // This icon has a single path with 0 as the third argument, built and cached right
            // after.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0f, 0, 4f)
            _tipIcon = builder.build()

            return _tipIcon!!
        }

}
