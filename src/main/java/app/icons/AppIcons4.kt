/*
 * Builds Compose vector icons on first request and keeps each one in a nullable field, and
 * converts a SyncRecord to and from a Health Connect Metadata. Each icon getter first returns its
 * cached field when set. Otherwise it runs an ImageVector.Builder on a 24 by 24 dp canvas with a
 * 24-unit viewport, adds one or two paths filled black, builds the vector and stores it before
 * returning it. Path commands come partly from the Compose path builder and partly from helper
 * calls on PathBuilders, PathSteps and SettingsUtils, which receive the builder or node list being
 * filled. toMetadata writes each record field into platform builders, and fromMetadata reads the
 * same fields back, translating codes through MappingTables lookups that fall back to 0.
 */
package app.icons

import android.health.connect.datatypes.Metadata
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.vector.*
import androidx.compose.ui.unit.dp
import app.feature.support.PathBuilders
import app.health.MappingTables
import app.health.MetadataBuilders
import app.sync.DataOriginInfo
import app.sync.DeviceInfo
import app.sync.SyncRecord
import app.wearable.DeviceBuilders
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils

/**
 * Lazily built and cached vector icons, plus conversions between [SyncRecord]
 * and Health Connect [Metadata].
 */
object AppIcons4 {
    /**
     * Cache slot for the user getter. It starts null, is filled on that getter's first call and is
     * returned on every later call. Each nullable ImageVector field below works the same way and
     * backs the getter whose name drops the Icon suffix. The fields are public vars. Writing null
     * to one makes its getter rebuild the vector on the next read, and writing any other
     * ImageVector makes the getter return that one instead.
     */
    var userIcon: ImageVector? = null
    var wechatIcon: ImageVector? = null
    var alarmIcon: ImageVector? = null
    var arrowDownwardsIcon: ImageVector? = null
    var basalRateProfileIcon: ImageVector? = null
    var bookDictionaryIcon: ImageVector? = null
    var callAddIcon: ImageVector? = null
    var cartridgeChangeIcon: ImageVector? = null
    var chevronForwardsIcon: ImageVector? = null
    var circleStopIcon: ImageVector? = null
    var codeBranchIcon: ImageVector? = null
    var materialsIcon: ImageVector? = null
    var moonIcon: ImageVector? = null
    var networkDriveIcon: ImageVector? = null
    var orderIcon: ImageVector? = null
    var patternLowIcon: ImageVector? = null
    var plexIcon: ImageVector? = null
    var publishedOffIcon: ImageVector? = null
    var repeatWarningIcon: ImageVector? = null
    var saveMobileIcon: ImageVector? = null
    var sensorCartridgeIcon: ImageVector? = null
    var shapeRectVertIcon: ImageVector? = null
    var sportsAfterIcon: ImageVector? = null
    var switcherIcon: ImageVector? = null
    var testIcon: ImageVector? = null
    var textClearIcon: ImageVector? = null
    var timeRemainingIcon: ImageVector? = null
    /**
     * truckIcon, the last slot, backs the truck getter at the end of the object. A new icon needs
     * both a slot here and a getter that reads and writes it.
     */
    var truckIcon: ImageVector? = null

    /**
     * Maps the in-memory [SyncRecord] to a Health Connect [Metadata].
     */
    fun toMetadata(record: SyncRecord): Metadata {
        // b is the builder that every MetadataBuilders call below writes into; no Metadata exists
        // until the final b.build().
        val b = MetadataBuilders.newMetadataBuilder()
        // Only a non-null device reaches the metadata. With record.device null, setDevice is never
        // called. fromMetadata later turns a device equal to an empty built device back into null.
        record.device?.let { device ->
            val db = DeviceBuilders.newDeviceBuilder()
            // The device type is passed to the builder as stored on DeviceInfo, with no
            // MappingTables lookup.
            DeviceBuilders.setType(db, device.type)
            // Manufacturer and model are optional; a null value skips its setter instead of
            // passing null.
            device.manufacturer?.let { DeviceBuilders.setManufacturer(db, it) }
            device.model?.let { DeviceBuilders.setModel(db, it) }
            // db is built only after the optional setters have run, so the attached device carries
            // whichever of them were set.
            MetadataBuilders.setDevice(b, db.build())
        }
        // Modification time and id are copied from the record unchanged.
        MetadataBuilders.setLastModifiedTime(b, record.lastModifiedTime)
        MetadataBuilders.setId(b, record.id)
        // The data origin gets its own builder. Package name is the only origin field carried, and
        // it is also the only one fromMetadata reads back.
        val originBuilder = MetadataBuilders.newDataOriginBuilder()
        MetadataBuilders.setPackageName(originBuilder, record.dataOrigin.packageName)
        MetadataBuilders.setDataOrigin(b, originBuilder.build())
        // Client record id and version are copied unchanged; fromMetadata reads the same two
        // fields back.
        MetadataBuilders.setClientRecordId(b, record.clientRecordId)
        MetadataBuilders.setClientRecordVersion(b, record.clientRecordVersion)
        // The recording method is translated through recordingMethodToPlatform. A value with no
        // entry makes the map return null, and the elvis turns that into 0, so any unmapped method
        // reaches the platform as 0.
        MetadataBuilders.setRecordingMethod(b, MappingTables.recordingMethodToPlatform[record.recordingMethod] ?: 0)
        return b.build()
    }

    /**
     * Each read returns userIcon when it is set. The first read builds the vector once and the
     * trailing also stores it, so later reads return that same instance.
     */
    val user: ImageVector
        get() {
            // let with return it leaves the getter at once on a cache hit; only a null userIcon
            // lets control fall through to the builder.
            userIcon?.let { return it }
            // One path unit equals one dp at the default size. The single path is solid black with
            // stroke set to null, so the stroke width, cap, join and miter values passed with it
            // draw nothing. NonZero fill decides which enclosed regions are painted.
            return ImageVector.Builder(
                name = "Filled.User",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(12f, 12f).apply {
                    // The run passes through the absolute points (8,8), (12,4), (16,8) and ends on
                    // (12,12), the point passed to startAt. All four lie 4 units from (12,8). From
                    // (12,12), this relative step lands on (9.175, 10.825), also about 4 units
                    // from that centre.
                    quadToRelative(-1.65f, 0f, -2.825f, -1.175f)
                    // reflectiveQuadTo mirrors the previous control point across the current
                    // point, so each of these steps supplies only its end point. Reordering or
                    // removing one reshapes every curve after it.
                    reflectiveQuadTo(8f, 8f)
                    reflectiveQuadToRelative(1.175f, -2.825f)
                    reflectiveQuadTo(12f, 4f)
                    reflectiveQuadToRelative(2.825f, 1.175f)
                    reflectiveQuadTo(16f, 8f)
                    reflectiveQuadToRelative(-1.175f, 2.825f)
                    reflectiveQuadTo(12f, 12f)
                    // moveTo starts a second subpath. The first reaches down only to y = 12 and
                    // this one rises only to (12,13), so the two never overlap and NonZero fills
                    // both solid.
                    moveTo(4f, 20f)
                    // From (4,20) the vertical step rises 2.8 to (4,17.2). The shape is mirrored
                    // about x = 12 and ends on the right with quadTo(20, 16.35, 20, 17.2) and
                    // verticalLineTo(20).
                    verticalLineToRelative(-2.8f)
                    quadToRelative(0f, -0.85f, 0.438f, -1.562f)
                    quadToRelative(0.437f, -0.713f, 1.162f, -1.088f)
                    arcToRelative(14.8f, 14.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.15f, -1.163f)
                    // The arcs climb to (12,13), the top centre. The relative quads after it
                    // repeat the left-side offsets with the y sign flipped, for example 3.15,
                    // -1.163 against 3.15, 1.163.
                    arcTo(13.8f, 13.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12f, 13f)
                    quadToRelative(1.65f, 0f, 3.25f, 0.387f)
                    quadToRelative(1.6f, 0.388f, 3.15f, 1.163f)
                    quadToRelative(0.724f, 0.375f, 1.163f, 1.087f)
                    quadTo(20f, 16.35f, 20f, 17.2f)
                    // verticalLineTo(20) and close() bring the outline back to the starting
                    // (4,20), sealing the lower subpath.
                    verticalLineTo(20f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { userIcon = it }
        }

    /**
     * Same cache-then-build pattern as user, backed by wechatIcon. One NonZero path holds two
     * outlines and four dots.
     */
    val wechat: ImageVector
        get() {
            wechatIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Wechat",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(9.5f, 4.003f).apply {
                    // Taking the pen at (9.5, 4.003), the values passed to startAt, this curve
                    // reaches (2, 10.003). The arc reaches (4.8, 14.703), and two short lines
                    // reach (4, 17.003) and then (6.5, 15.503), forming a point below the shape.
                    curveToRelative(-4.2f, 0f, -7.5f, 2.7f, -7.5f, 6f)
                    arcToRelative(5.68f, 5.68f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.8f, 4.7f)
                    lineToRelative(-0.8f, 2.3f)
                    lineToRelative(2.5f, -1.5f)
                    // The curve reaches (9.4, 16.003), the arc (9, 14.003), the next curve (16,
                    // 8.003) and the 0.6 step (16.6, 8.003). The last arc lands exactly on (9.5,
                    // 4.003), so the outline meets its start without a close() call.
                    curveToRelative(0.934f, 0.32f, 1.913f, 0.49f, 2.9f, 0.5f)
                    arcToRelative(4.8f, 4.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.4f, -2f)
                    curveToRelative(0f, -3.3f, 3.1f, -6f, 7f, -6f)
                    horizontalLineToRelative(0.6f)
                    arcToRelative(7.72f, 7.72f, 0f, isMoreThanHalf = false, isPositiveArc = false, -7.1f, -4f)
                    // The jump reaches (6.5, 6.503). The four arcs step (1,1), (-1,1), (-1,-1),
                    // (1,-1) and return there, outlining a dot around (6.5, 7.503). Under NonZero
                    // a loop inside an outline is left unfilled only when it winds opposite to
                    // that outline, so the sweep flags here and the fill type decide whether the
                    // dots show.
                    moveToRelative(-3f, 2.5f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, -1f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                    // A 5-unit jump to (11.5, 6.503) starts the second dot around (11.5, 7.503).
                    // Its middle arc has radius 1 across a 2-unit chord, which makes a half turn.
                    moveToRelative(5f, 0f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2f, 0f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                    // The jump reaches (16, 9.003) for the right outline. The curves go to (10,
                    // 14.003) and (16, 19.003), the arc to (17.9, 18.703), the lines to (20,
                    // 20.003) and (19.4, 18.103), the arc to (22, 14.003), and the last curve
                    // returns to (16, 9.003).
                    moveToRelative(4.5f, 2.5f)
                    curveToRelative(-3.3f, 0f, -6f, 2.2f, -6f, 5f)
                    reflectiveCurveToRelative(2.7f, 5f, 6f, 5f)
                    arcToRelative(5.8f, 5.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.9f, -0.3f)
                    lineToRelative(2.1f, 1.3f)
                    lineToRelative(-0.6f, -1.9f)
                    arcToRelative(4.75f, 4.75f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.6f, -4.1f)
                    curveToRelative(0f, -2.8f, -2.7f, -5f, -6f, -5f)
                    // The last two jumps start dots at (14, 11.503) and (18, 11.503). Each dot is
                    // a large radius-1 arc followed by a short return arc.
                    moveToRelative(-2f, 2.5f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, -1f, 1f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                    moveToRelative(4f, 0f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, -1f, 1f)
                    arcToRelative(0.94f, 0.94f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { wechatIcon = it }
        }

    /**
     * Maps a Health Connect [Metadata] to the in-memory [SyncRecord].
     * A device equal to an empty one maps to no device info.
     */
    fun fromMetadata(m: Metadata): SyncRecord {
        // Each platform field is read once into a local; id and last-modified time pass through
        // unchanged.
        val id = m.id
        // Only the origin's package name is carried, wrapped in a new DataOriginInfo.
        val dataOriginInfo = m.dataOrigin.packageName.let { DataOriginInfo(it) }
        val lastModified = m.lastModifiedTime
        // Client record id and version are copied as the platform reports them.
        val clientRecordId = m.clientRecordId
        val clientRecordVersion = m.clientRecordVersion
        // recordingMethodFromPlatform translates the platform code, and a code with no entry
        // becomes 0. toMetadata uses the same fallback in the other direction.
        val recordingMethod = MappingTables.recordingMethodFromPlatform[m.recordingMethod] ?: 0
        val device = m.device
        // The device is compared with one built fresh with no setters called. If they are equal,
        // the result has no device. Otherwise manufacturer and model are kept as given, even when
        // null, and the type goes through deviceTypeFromPlatform with 0 for codes the table lacks.
        // A device whose fields all equal that empty one's therefore cannot be told apart from no
        // device.
        val deviceInfo = if (device == DeviceBuilders.newDeviceBuilder().build()) null else
            DeviceInfo(
                type = MappingTables.deviceTypeFromPlatform[device.type] ?: 0,
                manufacturer = device.manufacturer,
                model = device.model,
            )
        // Named arguments bind each value to its parameter, so their order here is free.
        // recordingMethod is translated, device may be null, and the rest are copied.
        return SyncRecord(
            recordingMethod = recordingMethod,
            id = id,
            dataOrigin = dataOriginInfo,
            lastModifiedTime = lastModified,
            clientRecordId = clientRecordId,
            clientRecordVersion = clientRecordVersion,
            device = deviceInfo,
        )
    }

    /**
     * Cached in alarmIcon and built from two separately added paths, both black.
     */
    val alarm: ImageVector
        get() {
            alarmIcon?.let { return it }
            // The paths are drawn in the order added, each with its own fill rule. Since both are
            // black, the second can only add ink over the first, never clear any.
            return ImageVector.Builder(
                name = "Outlined.Alarm",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithRelativeLine(11.976f, 5.48f, 7.626f, 14.008f).apply {
                    // appendJoin receives the builder itself and appends to it, so the relative
                    // quad after it continues from wherever that call leaves the pen.
                    PathSteps.appendJoin(this, 4.35f, 19.488f, 11.976f, 2.75f)
                    quadToRelative(-0.545f, 0f, -0.817f, 0.529f)
                    // After the absolute lineTo(2.08, 19.84), the relative steps run to (2.99,
                    // 21.25), then 18.066 right to (21.056, 21.25) and on to (21.873, 19.928). A
                    // long diagonal reaches (12.794, 3.278) and the last curve reaches (11.977,
                    // 2.75), within 0.001 of the 11.976, 2.75 passed to appendJoin.
                    lineTo(2.08f, 19.84f)
                    curveToRelative(-0.27f, 0.706f, 0.182f, 1.41f, 0.91f, 1.41f)
                    horizontalLineToRelative(18.066f)
                    curveToRelative(0.726f, 0f, 1.18f, -0.704f, 0.817f, -1.322f)
                    lineToRelative(-9.079f, -16.65f)
                    curveToRelative(-0.18f, -0.351f, -0.545f, -0.528f, -0.817f, -0.528f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).addPath(
                pathData = PathSteps.startBox(12.884f, 9.797f, -1.816f, 4.406f, 1.816f).apply {
                    // The helpers in this path use the 1.816 width that the closing step repeats
                    // as -1.816 before close().
                    SettingsUtils.closeAndStartBox(this, 11.068f, 17.726f, 1.816f, -1.762f)
                    horizontalLineToRelative(-1.816f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { alarmIcon = it }
        }

    /**
     * Built with the path DSL instead of addPath. Inside the block the receiver is the path
     * builder, so the commands are called on it directly.
     */
    val arrowDownwards: ImageVector
        get() {
            arrowDownwardsIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.ArrowDownwards",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // From (10.988, 4) the path goes down 12.17 to (10.988, 16.17), out to (5.928,
                // 11.17), then to (4.5, 12.59) and the tip at (12, 20). It continues to (19.5,
                // 12.59) and (18.073, 11.17), back in to (13.013, 16.17), and up to (13.013, 4).
                // The shaft is 2.025 wide and the head spans x 4.5 to 19.5.
                moveTo(10.988f, 4f)
                verticalLineToRelative(12.17f)
                lineToRelative(-5.06f, -5f)
                lineTo(4.5f, 12.59f)
                lineTo(12f, 20f)
                lineToRelative(7.5f, -7.41f)
                lineToRelative(-1.427f, -1.42f)
                lineToRelative(-5.06f, 5f)
                verticalLineTo(4f)
                // With a single loop that never crosses itself, EvenOdd fills the same area
                // NonZero would; close() draws the top edge of the shaft.
                close()
            }.build()
                .also { arrowDownwardsIcon = it }
        }

    /**
     * Cached in basalRateProfileIcon as a single EvenOdd outline.
     */
    val basalRateProfile: ImageVector
        get() {
            basalRateProfileIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.BasalRateProfile",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(13.113f, 3f).apply {
                    // Taking the pen at (13.113, 3), the corner arc reaches (14.113, 2). The run
                    // goes to (20, 2), (21, 3), down to (21, 12.357), left to (19, 12.357), up to
                    // (19, 4) and left to (15, 4). It then goes down to (15, 21), round to (14,
                    // 22), left to (8.377, 22) and round to (7.377, 21).
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                    horizontalLineTo(20f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    verticalLineToRelative(9.357f)
                    horizontalLineToRelative(-2f)
                    verticalLineTo(4f)
                    horizontalLineToRelative(-4f)
                    verticalLineToRelative(17f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
                    horizontalLineTo(8.377f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, -1f)
                    // The run goes up 7.929 to (7.377, 13.071), left to (2, 13.071), up to (2,
                    // 11), right to (8.5, 11) and round to (9.5, 12). Each straight band is 2
                    // units thick, as 21 minus 19 on the right shows.
                    verticalLineToRelative(-7.929f)
                    horizontalLineTo(2f)
                    verticalLineTo(11f)
                    horizontalLineToRelative(6.5f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    // finishShape receives the builder with 8 and 3.613, so the outline's
                    // remaining edges depend on what it appends.
                    PathBuilders.finishShape(this, 8f, 3.613f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { basalRateProfileIcon = it }
        }

    /**
     * Cached in bookDictionaryIcon as one NonZero path that mixes builder commands with
     * SettingsUtils and PathSteps helper calls.
     */
    val bookDictionary: ImageVector
        get() {
            bookDictionaryIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.BookDictionary",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(6f, 22f).apply {
                    // From (6, 22) the arcs and quad round the left corners through (3, 19), (3,
                    // 5) and (3.875, 2.875) to (6, 2). The run to (16, 2), (17, 3), down 14 to
                    // (17, 17) and round to (16, 18) gives an outer edge spanning x 3 to 17 and y
                    // 2 to 22.
                    arcToRelative(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.125f, -0.875f)
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, 19f)
                    lineTo(3f, 5f)
                    quadToRelative(0f, -1.25f, 0.875f, -2.125f)
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6f, 2f)
                    horizontalLineToRelative(10f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    verticalLineToRelative(14f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
                    lineTo(6f, 18f)
                    // The small arcs and quads between (6, 18) and (6, 20) curve round x = 5,
                    // giving a rounded strip two units tall along the bottom.
                    arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.288f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 19f)
                    quadToRelative(0f, 0.424f, 0.287f, 0.712f)
                    quadTo(5.576f, 20f, 6f, 20f)
                    // These helpers receive the builder and continue the outline; each relative
                    // step after one starts from wherever it leaves the pen.
                    SettingsUtils.appendPageEdge(this, 13f, 19f, 4f, 2f)
                    verticalLineToRelative(17f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
                    PathSteps.appendCover(this, 6f, 16f, 9f)
                    // lineTo(15, 4), lineTo(6, 4), the corner arcs to (5, 5) and the 11.175 drop
                    // to (5, 16.175) outline an inner region from x 5 to 15, starting at y = 4.
                    lineTo(15f, 4f)
                    lineTo(6f, 4f)
                    arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.713f, 0.287f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, 5f)
                    verticalLineToRelative(11.175f)
                    quadToRelative(0.251f, -0.075f, 0.487f, -0.125f)
                    quadTo(5.727f, 16f, 6f, 16f)
                    // The jump from (6, 16) starts a subpath at (6.5, 13.5). The points (8, 13.5),
                    // (8.5, 12), (11.5, 12), (12, 13.5) and (13.5, 13.5) mirror about x = 10, so
                    // 8.5 pairs with 11.5 and 6.5 with 13.5.
                    moveToRelative(0.5f, -2.5f)
                    lineTo(8f, 13.5f)
                    lineToRelative(0.5f, -1.5f)
                    horizontalLineToRelative(3f)
                    lineToRelative(0.5f, 1.5f)
                    horizontalLineToRelative(1.5f)
                    // appendStrokeEnd and appendClosingMark finish the two marks from their
                    // arguments; moveTo(9, 10.5) between them starts a separate subpath.
                    SettingsUtils.appendStrokeEnd(this, -2.5f, -7f, 9f, 6.5f)
                    moveTo(9f, 10.5f)
                    PathSteps.appendClosingMark(this, 10f, 8f, 1f, 2.5f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { bookDictionaryIcon = it }
        }

    /**
     * Cached in callAddIcon. The first path uses EvenOdd and the second NonZero, and each rule
     * applies only to its own path.
     */
    val callAdd: ImageVector
        get() {
            callAddIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.CallAdd",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathSteps.startWithEdge(13.9f, 15.045f, 18f).apply {
                    // The first outline is entirely relative after startWithEdge. Its position
                    // therefore depends on where that helper leaves the pen, and moving any step
                    // shifts every later one.
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    verticalLineToRelative(3.4f)
                    curveToRelative(0f, 0.9f, -0.7f, 1.6f, -1.6f, 1.5f)
                    curveToRelative(-5.9f, -0.5f, -10.9f, -3.8f, -13.8f, -8.6f)
                    curveToRelative(-1.4f, -2.3f, -2.3f, -4.9f, -2.6f, -7.7f)
                    verticalLineToRelative(-0.1f)
                    curveToRelative(0f, -0.8f, 0.6f, -1.5f, 1.5f, -1.5f)
                    horizontalLineToRelative(3.6f)
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    verticalLineToRelative(3.8f)
                    curveToRelative(0f, 0.8f, -0.4f, 1.5f, -1.1f, 1.8f)
                    lineToRelative(-1.6f, 0.9f)
                    curveToRelative(1.3f, 2.1f, 3.1f, 3.9f, 5.2f, 5.2f)
                    lineToRelative(1f, -1.9f)
                    curveToRelative(0.3f, -0.5f, 0.8f, -0.8f, 1.3f, -0.8f)
                    // The moves start inner loops. Under EvenOdd, any area these enclose inside
                    // the outer outline stays unpainted, whichever way it winds.
                    moveToRelative(-9.45f, -6.9f)
                    curveToRelative(0.025f, 0.075f, 0.05f, 0.15f, 0.05f, 0.2f)
                    quadToRelative(0.3f, 1.2f, 0.9f, 2.4f)
                    lineToRelative(1.6f, -0.9f)
                    verticalLineToRelative(-3.8f)
                    horizontalLineTo(4.1f)
                    verticalLineToRelative(0.2f)
                    curveToRelative(0.05f, 0.3f, 0.1f, 0.575f, 0.15f, 0.85f)
                    reflectiveCurveToRelative(0.1f, 0.55f, 0.15f, 0.85f)
                    curveToRelative(0f, 0.05f, 0.025f, 0.125f, 0.05f, 0.2f)
                    // From (16, 19.595) the loop passes (16.2, 19.645), (16.8, 19.767) and (18,
                    // 19.945), then goes up 2.9 to (18, 17.045) and left 3.8 to (14.2, 17.045). It
                    // continues to (13.4, 18.645) and (15.8, 19.545) and ends back on (16, 19.595)
                    // without close().
                    moveTo(16f, 19.595f)
                    curveToRelative(0.075f, 0.025f, 0.15f, 0.05f, 0.2f, 0.05f)
                    curveToRelative(0.2f, 0.033f, 0.4f, 0.078f, 0.6f, 0.122f)
                    curveToRelative(0.4f, 0.09f, 0.8f, 0.178f, 1.2f, 0.178f)
                    verticalLineToRelative(-2.9f)
                    horizontalLineToRelative(-3.8f)
                    lineToRelative(-0.8f, 1.6f)
                    quadToRelative(1.2f, 0.6f, 2.4f, 0.9f)
                    curveToRelative(0.05f, 0f, 0.125f, 0.025f, 0.2f, 0.05f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).addPath(
                pathData = PathSteps.startCross(16f, 8f, -3f, 6f, 3f).apply {
                    // verticalLineTo(3) sets an absolute top edge. The 2-unit and 3-unit steps
                    // match the arguments handed to startCross and appendCrossEnd.
                    verticalLineTo(3f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(3f)
                    PathSteps.appendCrossEnd(this, 2f, -3f, 3f, -2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { callAddIcon = it }
        }

    /**
     * Cached in cartridgeChangeIcon as two NonZero paths, the second drawn over the first.
     */
    val cartridgeChange: ImageVector
        get() {
            cartridgeChangeIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.CartridgeChange",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithOffset(17f, 17f, -3f, -3f).apply {
                    // The steps between helper calls are relative, so each depends on where
                    // appendStepRun or appendArmRun leaves the pen.
                    lineToRelative(-4f, 4f)
                    PathBuilders.appendStepRun(this, 4f, 4f, -3f, 3f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, -2f)
                    PathSteps.appendArmRun(this, -4f, -2f, 7.213f, 4f)
                    arcToRelative(0.37f, 0.37f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.357f, -0.371f)
                    // verticalLineTo(2.357) and verticalLineTo(3.63) are absolute. With the 0.357
                    // corners, the tab runs from y = 2 to about 4.001 and is 3.572 plus two 0.357
                    // corners, 4.286, wide.
                    verticalLineTo(2.357f)
                    curveToRelative(0f, -0.197f, 0.16f, -0.357f, 0.357f, -0.357f)
                    horizontalLineToRelative(3.572f)
                    curveToRelative(0.197f, 0f, 0.357f, 0.16f, 0.357f, 0.357f)
                    verticalLineTo(3.63f)
                    arcToRelative(0.37f, 0.37f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.357f, 0.371f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).addPath(
                pathData = PathBuilders.startAt(13.515f, 9.236f).apply {
                    // From (13.515, 9.236) the arc reaches (14, 10.32). The outline goes down to
                    // (14, 12), left 2 to (12, 12), up to (12, 10.32), then through (10, 8.5),
                    // (9.5, 8), (8.5, 8), (8, 8.5) and (6, 10.32). It then drops to (6, 20), steps
                    // right to (8, 20), down to (8, 22) and left to (5.429, 22).
                    arcTo(1.45f, 1.45f, 0f, isMoreThanHalf = false, isPositiveArc = true, 14f, 10.32f)
                    verticalLineTo(12f)
                    horizontalLineToRelative(-2f)
                    verticalLineToRelative(-1.68f)
                    lineTo(10f, 8.5f)
                    lineTo(9.5f, 8f)
                    horizontalLineToRelative(-1f)
                    lineToRelative(-0.5f, 0.5f)
                    lineToRelative(-2f, 1.82f)
                    verticalLineTo(20f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(2f)
                    horizontalLineTo(5.429f)
                    quadToRelative(-0.113f, 0f, -0.22f, -0.017f)
                    // From (4, 20.554) the outline climbs to (4, 10.32) and passes (4.483, 9.236),
                    // (6.794, 7.171), (6.842, 6.002), 4.02 across to (11.005, 5.858), and (11.197,
                    // 7.171). close() returns to (13.515, 9.236). Pairs such as 4.483 and 13.515
                    // sum to about 18, so the upper part is nearly symmetric about x = 9.
                    arcTo(1.44f, 1.44f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4f, 20.554f)
                    verticalLineTo(10.32f)
                    arcToRelative(1.46f, 1.46f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.483f, -1.084f)
                    lineToRelative(2.311f, -2.065f)
                    arcToRelative(0.14f, 0.14f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.048f, -0.109f)
                    verticalLineToRelative(-1.06f)
                    curveToRelative(0f, -0.08f, 0.064f, -0.144f, 0.143f, -0.144f)
                    horizontalLineToRelative(4.02f)
                    curveToRelative(0.08f, 0f, 0.143f, 0.065f, 0.143f, 0.144f)
                    verticalLineToRelative(1.06f)
                    curveToRelative(0f, 0.042f, 0.018f, 0.081f, 0.049f, 0.109f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { cartridgeChangeIcon = it }
        }

    /**
     * Cached in chevronForwardsIcon; the path is a node list filled directly instead of through a
     * builder.
     */
    val chevronForwards: ImageVector
        get() {
            chevronForwardsIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.ChevronForwards",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = ArrayList<PathNode>(32).apply {
                    // The 32 only reserves room. The nodes run from (8.295, 16.59) to (9.705, 18),
                    // then a relative (6, -6) to the tip at (15.705, 12), then (-6, -6) to (9.705,
                    // 6).
                    add(PathNode.MoveTo(8.295f, 16.59f))
                    add(PathNode.LineTo(9.705f, 18f))
                    add(PathNode.RelativeLineTo(6f, -6f))
                    add(PathNode.RelativeLineTo(-6f, -6f))
                    // addChevronTail takes the list as its third argument, while the other helpers
                    // take their target first. Whatever it appends comes before the final Close,
                    // which joins back to (8.295, 16.59).
                    PathSteps.addChevronTail(-1.41f, 1.41f, this, 4.58f, 4.59f)
                    add(PathNode.Close)
                },
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { chevronForwardsIcon = it }
        }

    /**
     * Cached in circleStopIcon as one EvenOdd path holding an outer ring and an inner rounded
     * square.
     */
    val circleStop: ImageVector
        get() {
            circleStopIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.CircleStop",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(16.279f, 2.962f).apply {
                    // From (16.279, 2.962) the arc ends 20.0 units away at (7.722, 21.038), a full
                    // diameter for radius 10. The two arcs are therefore half circles round (12,
                    // 12), and the second returns to the start.
                    arcToRelative(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, -8.557f, 18.076f)
                    arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.557f, -18.076f)
                    // The jump lands on (15.066, 19.402), and the radius-8 arcs go 16.0 units to
                    // (8.934, 4.622) and back, giving a circle of radius 8 about (12, 12). EvenOdd
                    // fills the band between the radii and leaves the inside empty, whichever way
                    // the arcs sweep.
                    moveToRelative(-1.213f, 16.44f)
                    arcToRelative(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = false, -6.132f, -14.78f)
                    arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.132f, 14.78f)
                    // After the helpers, the radius-1 corners and 6-unit sides form an 8-unit
                    // square. Because verticalLineTo(9) and horizontalLineTo(9) are absolute, the
                    // run ends at (9, 8) whatever the relative steps before them. A loop inside
                    // the empty circle is filled again under EvenOdd as the third nesting level.
                    PathSteps.appendSquareEnd(this, 10f, 14f, -4f, 4f)
                    PathSteps.appendNotch(this, 4f, 9f, 8f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, 1f)
                    verticalLineToRelative(6f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1f, 1f)
                    horizontalLineToRelative(6f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1f, -1f)
                    verticalLineTo(9f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, -1f)
                    horizontalLineTo(9f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { circleStopIcon = it }
        }

    /**
     * Cached in codeBranchIcon as one NonZero path of radius-3 arcs, straight runs and three small
     * loops.
     */
    val codeBranch: ImageVector
        get() {
            codeBranchIcon?.let { return it }
            return ImageVector.Builder(
                name = "Outlined.CodeBranch",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(20f, 5f).apply {
                    // From (20, 5) the large arc ends at (16, 7.82). The path then runs (16, 8),
                    // (13, 11), (11, 11), (8, 12) and up to (8, 7.82), where a large arc crosses 2
                    // units to (6, 7.82).
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, -4f, 2.82f)
                    verticalLineTo(8f)
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3f, 3f)
                    horizontalLineToRelative(-2f)
                    arcToRelative(4.92f, 4.92f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3f, 1f)
                    verticalLineTo(7.82f)
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, -2f, 0f)
                    // The run drops 8.36 to (6, 16.18), arcs to (8, 16.18), rises to (8, 16) and
                    // continues through (11, 13), (13, 13), (18, 8) and (18, 7.82). arcTo(20, 5)
                    // then closes the outline at its start.
                    verticalLineToRelative(8.36f)
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 2f, 0f)
                    verticalLineTo(16f)
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3f, -3f)
                    horizontalLineToRelative(2f)
                    arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5f, -5f)
                    verticalLineToRelative(-0.18f)
                    arcTo(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 20f, 5f)
                    // Three loops, each of two radius-1 arcs, outline circles centred at (7, 5),
                    // (7, 19) and (17, 5), the centres of the three radius-3 end arcs. These loops
                    // sweep with isPositiveArc = true while the end arcs use false. Under NonZero
                    // a loop winding opposite to its enclosure is left unfilled, so the flags
                    // decide whether these show as holes.
                    moveTo(7f, 4f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, 2f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, -2f)
                    moveToRelative(0f, 16f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
                    moveTo(17f, 6f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = true, isPositiveArc = true, 0f, -2f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { codeBranchIcon = it }
        }

    /**
     * Cached in materialsIcon as one NonZero path started through SettingsUtils.startFrame.
     */
    val materials: ImageVector
        get() {
            materialsIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Materials",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = SettingsUtils.startFrame(16f, 2f, 8f, 2f, 2f).apply {
                    PathBuilders.appendFrameCorner(this, 8f, 21.41f, 6.59f)
                    // From the curve ending at (20, 6), the outline runs left to (4, 6) and round
                    // to (2, 8), then down to (2, 20) and round to (4, 22). It continues right to
                    // (20, 22), round to (22, 20), up to (22, 8) and toward (21.41, 6.59). The
                    // result spans x 2 to 22 and y 6 to 22 with corners of about 2.
                    curveTo(21.03f, 6.21f, 20.53f, 6f, 20f, 6f)
                    lineTo(4f, 6f)
                    curveToRelative(-0.53f, 0f, -1.04f, 0.21f, -1.41f, 0.59f)
                    reflectiveCurveTo(2f, 7.47f, 2f, 8f)
                    verticalLineToRelative(12f)
                    curveToRelative(0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f)
                    reflectiveCurveTo(3.47f, 22f, 4f, 22f)
                    horizontalLineToRelative(16f)
                    curveToRelative(0.53f, 0f, 1.04f, -0.21f, 1.41f, -0.59f)
                    curveToRelative(0.38f, -0.38f, 0.59f, -0.88f, 0.59f, -1.41f)
                    lineTo(22f, 8f)
                    curveToRelative(0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
                    // moveTo(11, 17) starts an inner block: a curve to (10, 18), a line to (8, 18)
                    // and a curve to (7, 17). The second block repeats the same curve, 2-unit step
                    // and curve pattern, and the helper calls continue the sides from their
                    // arguments.
                    moveTo(11f, 17f)
                    curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                    lineTo(8f, 18f)
                    curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                    PathBuilders.appendColumnSide(this, -5f, 1f, -2f, 2f)
                    PathSteps.appendArmRun(this, 2f, 1f, 17f, 17f)
                    curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                    horizontalLineToRelative(-2f)
                    curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                    PathBuilders.appendColumnSide(this, -5f, 1f, -2f, 2f)
                    PathBuilders.finishShape(this, 2f, 1f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { materialsIcon = it }
        }

    /**
     * Cached in moonIcon as one NonZero outline.
     */
    val moon: ImageVector
        get() {
            moonIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Moon",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(10.1f, 2f).apply {
                    // From (10.1, 2) the steps reach (10.425, 6.831), (12.925, 10.951), (17.044,
                    // 13.443), (21.862, 13.75), (18.412, 19.581), (12.04, 21.862), (8.132,
                    // 21.067), (4.944, 18.917), (2.794, 15.731), (2, 11.825), (4.275, 5.465) and
                    // (10.1, 2). The final quadTo lands on the start, so no close() is needed.
                    quadToRelative(-0.413f, 2.475f, 0.325f, 4.831f)
                    arcToRelative(9.95f, 9.95f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.5f, 4.12f)
                    arcToRelative(9.9f, 9.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.119f, 2.492f)
                    quadToRelative(2.356f, 0.732f, 4.818f, 0.307f)
                    quadToRelative(-0.687f, 3.55f, -3.45f, 5.831f)
                    quadToRelative(-2.762f, 2.28f, -6.372f, 2.281f)
                    arcToRelative(9.7f, 9.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.908f, -0.795f)
                    arcToRelative(10.2f, 10.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.188f, -2.15f)
                    arcToRelative(10.2f, 10.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.15f, -3.186f)
                    arcTo(9.7f, 9.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2f, 11.825f)
                    quadToRelative(0f, -3.606f, 2.275f, -6.36f)
                    quadTo(6.55f, 2.713f, 10.1f, 2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { moonIcon = it }
        }

    /**
     * Cached in networkDriveIcon as one NonZero path.
     */
    val networkDrive: ImageVector
        get() {
            networkDriveIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.NetworkDrive",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(14.82f, 17.5f).apply {
                    // From (14.82, 17.5) the path goes to (13, 15.68), up to (13, 12.5), and round
                    // the box through (19, 12.5), (21, 10.5), (21, 4.5), (19, 2.5), (5, 2.5), (3,
                    // 4.5), (3, 10.5) and (5, 12.5). It then goes to (11, 12.5), down to (11,
                    // 15.68) and on to (9.18, 17.5). Each side mirrors the other about x = 12:
                    // 9.18 pairs with 14.82 and 11 with 13.
                    curveToRelative(-0.3f, -0.85f, -0.97f, -1.52f, -1.82f, -1.82f)
                    verticalLineTo(12.5f)
                    horizontalLineToRelative(6f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineToRelative(-6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    horizontalLineTo(5f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(6f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(3.18f)
                    curveToRelative(-0.85f, 0.3f, -1.51f, 0.97f, -1.82f, 1.82f)
                    // After the helper, the curve and its reflection each add 2.82 in x.
                    // horizontalLineTo(22), the 2-unit rise and close() then finish the bottom
                    // strip.
                    PathBuilders.appendLowerEdge(this, 2f, 2f, 7.18f)
                    curveToRelative(0.41f, 1.16f, 1.51f, 2f, 2.82f, 2f)
                    reflectiveCurveToRelative(2.4f, -0.84f, 2.82f, -2f)
                    horizontalLineTo(22f)
                    verticalLineToRelative(-2f)
                    close()
                    // moveTo(16, 5.5) starts four cubics whose handles are 1.1 long on a 2-unit
                    // radius, 0.55 of it, so they approximate a circle centred at (16, 7.5). The
                    // circle lies inside the box drawn above, and under NonZero it shows as a hole
                    // only if it winds opposite to the box.
                    moveTo(16f, 5.5f)
                    curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                    reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                    reflectiveCurveToRelative(-2f, -0.9f, -2f, -2f)
                    reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { networkDriveIcon = it }
        }

    /**
     * Cached in orderIcon as one NonZero path: a rounded outline plus list rows drawn by helpers.
     */
    val order: ImageVector
        get() {
            orderIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Order",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithHorizontalLine(19f, 4f, -4.18f).apply {
                    // startWithHorizontalLine gets 19, 4 and -4.18, and 19 - 4.18 = 14.82 mirrors
                    // 9.18 about x = 12. The outline then runs (5, 4), (3, 6), (3, 20), (5, 22),
                    // (19, 22), (21, 20), (21, 6) and back toward (19, 4).
                    arcTo(2.99f, 2.99f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 2f)
                    curveToRelative(-1.31f, 0f, -2.4f, 0.84f, -2.82f, 2f)
                    lineTo(5f, 4f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(21f, 6f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                    // The rows begin at y = 18, 14 and 10, four units apart. Each moveTo(9, y) is
                    // followed by a helper given 7, the same y and a 2-unit size, so moving a row
                    // means changing both calls.
                    moveTo(9f, 18f)
                    PathSteps.appendListBullet(this, 7f, 18f, -2f, 2f)
                    moveTo(9f, 14f)
                    PathSteps.appendListBullet(this, 7f, 14f, -2f, 2f)
                    moveTo(9f, 10f)
                    lineTo(7f, 10f)
                    PathSteps.appendBulletEnd(this, 7f, 8f, 2f)
                    // The helper run that follows repeats the row positions 18, 14 and 10 together
                    // with x = 17 and 6-unit widths.
                    SettingsUtils.closeAndStartBox(this, 17f, 18f, -6f, -2f)
                    PathBuilders.appendRowRun(this, 6f, 17f, 14f, -6f)
                    PathSteps.appendArmRun(this, -2f, 6f, 17f, 10f)
                    PathSteps.appendListEnd(this, -6f, 11f, 8f, 6f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { orderIcon = it }
        }

    /**
     * Cached in patternLowIcon as two NonZero paths around the centre (12, 12), with a gap between
     * them.
     */
    val patternLow: ImageVector
        get() {
            patternLowIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.PatternLow",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(22f, 12f).apply {
                    // From (22, 12) the curve to (12, 22) and its reflection to (2, 12) form the
                    // lower half of a radius-10 circle; the 5.523 handles are 0.5523 of that
                    // radius.
                    curveToRelative(0f, 5.523f, -4.477f, 10f, -10f, 10f)
                    reflectiveCurveTo(2f, 17.523f, 2f, 12f)
                    // The top edge runs through (2.04, 11.095), (3.426, 11.095), (6.723, 13.045)
                    // and (6.95, 13.46), then 10.1 across to (17.05, 13.46). It continues through
                    // (17.277, 13.045), (20.574, 11.095) and (21.96, 11.095) back to (22, 12).
                    // Each value pairs with its mirror about x = 12.
                    quadToRelative(0f, -0.458f, 0.04f, -0.905f)
                    horizontalLineToRelative(1.386f)
                    curveToRelative(1.372f, 0f, 2.636f, 0.747f, 3.297f, 1.95f)
                    lineToRelative(0.227f, 0.415f)
                    curveToRelative(2.189f, 3.982f, 7.91f, 3.982f, 10.1f, 0f)
                    lineToRelative(0.227f, -0.415f)
                    arcToRelative(3.76f, 3.76f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.297f, -1.95f)
                    horizontalLineToRelative(1.386f)
                    quadToRelative(0.04f, 0.447f, 0.04f, 0.905f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).addPath(
                pathData = PathBuilders.startWithHorizontalLine(21.572f, 9.095f, -0.998f).apply {
                    // Taking the pen at 21.572 - 0.998 = 20.574 on y = 9.095, the steps pass
                    // (15.524, 12.082), (15.297, 12.496), 6.594 across to (8.703, 12.496), then
                    // (8.475, 12.082), (3.425, 9.095) and (2.428, 9.095). The path rises to (12,
                    // 2) and returns to (21.572, 9.095). This lower edge stays 2 units above the
                    // first path at the sides and about 0.96 above it at the centre.
                    arcToRelative(5.76f, 5.76f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.05f, 2.987f)
                    lineToRelative(-0.227f, 0.414f)
                    curveToRelative(-1.43f, 2.6f, -5.165f, 2.6f, -6.594f, 0f)
                    lineToRelative(-0.228f, -0.414f)
                    arcToRelative(5.76f, 5.76f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.05f, -2.987f)
                    horizontalLineToRelative(-0.997f)
                    curveTo(3.673f, 4.99f, 7.488f, 2f, 12f, 2f)
                    curveToRelative(4.513f, 0f, 8.327f, 2.989f, 9.572f, 7.095f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { patternLowIcon = it }
        }

    /**
     * Cached in plexIcon as one EvenOdd path, so each nested loop alternates between filled and
     * empty.
     */
    val plex: ImageVector
        get() {
            plexIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Plex",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithLine(17.5f, 3f, 20f, 3f).apply {
                    // From (20, 3) the radius-2 corners and runs go to (22, 5), (22, 19), (20, 21)
                    // and (17.5, 21). Paired 1.5-wide arcs dip to y = 20.31 at x = 16 and x = 8 on
                    // the bottom edge and rise to 3.69 on the top edge. The frame spans x 2 to 22
                    // and y 3 to 21.
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2f, 2f)
                    verticalLineToRelative(14f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2f, 2f)
                    horizontalLineToRelative(-2.5f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.5f, -0.69f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.5f, 0.69f)
                    horizontalLineToRelative(-5f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.5f, -0.69f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.5f, 0.69f)
                    lineTo(4f, 21f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2f, -2f)
                    lineTo(2f, 5f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2f, -2f)
                    horizontalLineToRelative(2.5f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.5f, 0.69f)
                    arcTo(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 9.5f, 3f)
                    horizontalLineToRelative(5f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.5f, 0.69f)
                    arcTo(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 17.5f, 3f)
                    // The loops started here and at (4, 13), (4, 7), and later near x = 18, sit
                    // inside the frame, so EvenOdd leaves them unfilled.
                    PathSteps.appendSquareEnd(this, 4f, 17f, 2f, 2f)
                    verticalLineToRelative(-2f)
                    close()
                    moveTo(4f, 13f)
                    horizontalLineToRelative(2f)
                    PathSteps.appendTickMark(this, -2f, 4f, 11f)
                    moveTo(4f, 7f)
                    PathBuilders.appendSmallSquare(this, 4f, 5f, 2f, 2f)
                    // moveTo(9, 6) starts a rounded block through (10, 5), (14, 5), (15, 6), (15,
                    // 18), (14, 19), (10, 19) and (9, 18), spanning x 9 to 15 and y 5 to 19 inside
                    // the frame.
                    moveTo(9f, 6f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, -1f)
                    horizontalLineToRelative(4f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1f, 1f)
                    verticalLineToRelative(12f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 1f)
                    horizontalLineToRelative(-4f)
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, -1f)
                    PathSteps.appendFootCorner(this, 18f, 19f, 2f, -2f)
                    PathBuilders.appendRowRun(this, -2f, 18f, 13f, 2f)
                    PathSteps.appendArmRun(this, -2f, -2f, 18f, 7f)
                    PathBuilders.appendSmallSquare(this, 18f, 5f, 2f, 2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { plexIcon = it }
        }

    /**
     * Cached in publishedOffIcon as one NonZero path built with the path DSL.
     */
    val publishedOff: ImageVector
        get() {
            publishedOffIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.PublishedOff",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The first loop runs from (18.185, 3.958) left to (6.566, 3.958) and 1.796
                // diagonally to (8.362, 5.754). appendReturnRun and the closing radius-1.796
                // corner finish it.
                moveTo(18.185f, 3.958f)
                horizontalLineTo(6.566f)
                lineToRelative(1.796f, 1.796f)
                PathBuilders.appendReturnRun(this, 9.823f, 4.489f, 1.795f, -4.49f)
                arcToRelative(1.796f, 1.796f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.795f, -1.795f)
                // The second loop runs down-left from (13.013, 12.928) through (10.661, 10.584),
                // (5.821, 5.744), a 0.01 nudge to (5.831, 5.744), then (4.464, 4.39) and (3.665,
                // 3.59), to (2.4, 4.866). Steps such as -4.84 by -4.84 keep it at 45 degrees.
                moveTo(13.013f, 12.928f)
                lineToRelative(-2.352f, -2.344f)
                lineToRelative(-4.84f, -4.84f)
                horizontalLineToRelative(0.01f)
                lineTo(4.464f, 4.39f)
                lineToRelative(-0.799f, -0.8f)
                lineTo(2.4f, 4.866f)
                PathSteps.appendSlope(this, 3.82f, 6.283f, 3.951f, 1.796f)
                // The relative steps between the helpers keep close to the same slope, for example
                // 3.77 by 3.771 and -1.077 by 1.078.
                verticalLineTo(8.079f)
                lineToRelative(3.77f, 3.771f)
                lineToRelative(-1.077f, 1.078f)
                horizontalLineToRelative(2.155f)
                lineToRelative(0.539f, 0.538f)
                verticalLineToRelative(6.644f)
                PathBuilders.appendSlantedRun(this, 1.796f, -4.848f, 5.916f, 5.917f)
                SettingsUtils.appendCrossingLines(this, 1.266f, -1.275f, -6.976f, -6.976f)
            }.build()
                .also { publishedOffIcon = it }
        }

    /**
     * Cached in repeatWarningIcon as one EvenOdd path whose lower arrow is the upper one turned
     * 180 degrees about (12, 12).
     */
    val repeatWarning: ImageVector
        get() {
            repeatWarningIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.RepeatWarning",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithLine(18.702f, 7.641f, 16.343f, 10f).apply {
                    // From (16.343, 10) the head goes to (22, 10) and up to (22, 4.343), both legs
                    // 5.657 long. The path then passes (20.14, 6.203) and the radius-9.99 arc to
                    // (12, 2), curves to (2.2, 10), steps to (4.25, 10) and curves to (12, 4). The
                    // radius-8 arc ends at (18.702, 7.641), where the outline began.
                    lineTo(22f, 10f)
                    lineTo(22f, 4.343f)
                    lineToRelative(-1.86f, 1.86f)
                    arcTo(9.99f, 9.99f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 2f)
                    curveToRelative(-4.83f, 0f, -8.87f, 3.44f, -9.8f, 8f)
                    horizontalLineToRelative(2.05f)
                    curveToRelative(0.9f, -3.45f, 4.03f, -6f, 7.75f, -6f)
                    arcToRelative(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.702f, 3.641f)
                    // The middle mark uses x = 11 with 2-unit widths, which centres it on x = 12
                    // between the arrows.
                    SettingsUtils.closeAndStartBox(this, 11f, 7f, 2f, 6f)
                    horizontalLineToRelative(-2f)
                    close()
                    moveTo(11f, 17f)
                    verticalLineToRelative(-2f)
                    SettingsUtils.appendArrowHead(this, 2f, 2f, 2f, 14f)
                    // The lower arrow maps each upper point p to 24 - p: a 5.657 run, a 2.36
                    // diagonal, the radius-8 arc to (12, 20), the curve to (19.75, 14), the image
                    // of (4.25, 10), and finally (2, 19.657), the image of (22, 4.343).
                    horizontalLineToRelative(5.657f)
                    lineToRelative(-2.36f, 2.359f)
                    arcTo(8f, 8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12f, 20f)
                    curveToRelative(3.72f, 0f, 6.85f, -2.55f, 7.75f, -6f)
                    horizontalLineToRelative(2.05f)
                    curveToRelative(-0.93f, 4.56f, -4.97f, 8f, -9.8f, 8f)
                    arcToRelative(9.99f, 9.99f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.14f, -4.203f)
                    lineTo(2f, 19.657f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { repeatWarningIcon = it }
        }

    /**
     * Cached in saveMobileIcon as one NonZero loop that doubles back on itself, leaving a 2-unit
     * frame and a downward arrow.
     */
    val saveMobile: ImageVector
        get() {
            saveMobileIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.SaveMobile",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithHorizontalLine(19f, 3f, -6f).apply {
                    // Taking the pen at 19 - 6 = 13 on y = 3, the curve reaches (11, 5) and the
                    // shaft drops to (11, 11). The head spans (8, 11), the tip (12, 15) and (16,
                    // 11), and the shaft's other side rises from (13, 11) to (13, 5).
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(6f)
                    horizontalLineTo(8f)
                    lineToRelative(4f, 4f)
                    lineToRelative(4f, -4f)
                    horizontalLineToRelative(-3f)
                    verticalLineTo(5f)
                    // The path traces the inner edge (19, 5), (19, 19), (5, 19), (5, 5), (9, 5),
                    // (9, 3). It then traces the outer edge (5, 3), (3, 5), (3, 19), (5, 21), (19,
                    // 21), (21, 19), (21, 5) and ends at (19, 3), leaving a 2-unit frame with its
                    // top broken where the arrow enters.
                    horizontalLineToRelative(6f)
                    verticalLineToRelative(14f)
                    horizontalLineTo(5f)
                    verticalLineTo(5f)
                    horizontalLineToRelative(4f)
                    verticalLineTo(3f)
                    horizontalLineTo(5f)
                    curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    verticalLineTo(5f)
                    curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { saveMobileIcon = it }
        }

    /**
     * Cached in sensorCartridgeIcon as one NonZero path built with the path DSL.
     */
    val sensorCartridge: ImageVector
        get() {
            sensorCartridgeIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.SensorCartridge",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // From (20, 6) the outline goes left to (12, 6) and up to (12, 4), then through
                // appendCapStep to (8, 4), (6, 4), (6, 6) and (4, 6). It rounds the body, x 2 to
                // 22 and y 6 to 20 with radius-2 corners, and ends back at (20, 6).
                moveTo(20f, 6f)
                horizontalLineToRelative(-8f)
                lineTo(12f, 4f)
                PathSteps.appendCapStep(this, -2f, 2f, 8f, 6f)
                lineTo(8f, 4f)
                lineTo(6f, 4f)
                verticalLineToRelative(2f)
                lineTo(4f, 6f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(10f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(22f, 8f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                // The jump from (20, 6) starts the inner figure at (15, 8), going down to (15, 10)
                // and left to (12, 10). The helpers then continue it, and close() seals it after
                // the 7-unit and 2-unit steps.
                moveToRelative(-5f, 2f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(-3f)
                PathSteps.appendJoin(this, 12f, 8f, 10f, 8f)
                verticalLineToRelative(2f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                PathSteps.appendCapStep(this, 3f, 2f, 8f, 14f)
                PathSteps.appendJoin(this, 8f, 8f, 4f, 18f)
                PathSteps.appendSideStep(this, 4f, 8f, 2f, 6f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(7f)
                verticalLineToRelative(2f)
                close()
            }.build()
                .also { sensorCartridgeIcon = it }
        }

    /**
     * Cached in shapeRectVertIcon; a raw node list replaces builder calls.
     */
    val shapeRectVert: ImageVector
        get() {
            shapeRectVertIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.ShapeRectVert",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = ArrayList<PathNode>(32).apply {
                    // The nodes trace a capsule from (12, 3) through (14, 5), down 14 to (14, 19),
                    // then (12, 21), (10, 19), up to (10, 5) and back to (12, 3). It spans x 10 to
                    // 14 and y 3 to 21. There is no Close node, but the last node already ends on
                    // the start and filling treats the outline as closed.
                    add(PathNode.MoveTo(12f, 3f))
                    add(PathNode.RelativeCurveTo(1.1f, 0f, 2f, 0.9f, 2f, 2f))
                    add(PathNode.RelativeVerticalTo(14f))
                    add(PathNode.RelativeCurveTo(0f, 1.1f, -0.9f, 2f, -2f, 2f))
                    add(PathNode.RelativeReflectiveCurveTo(-2f, -0.9f, -2f, -2f))
                    add(PathNode.VerticalTo(5f))
                    add(PathNode.RelativeCurveTo(0f, -1.1f, 0.9f, -2f, 2f, -2f))
                },
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { shapeRectVertIcon = it }
        }

    /**
     * Cached in sportsAfterIcon as one NonZero path built with the path DSL.
     */
    val sportsAfter: ImageVector
        get() {
            sportsAfterIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.SportsAfter",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A relative move as the first command is measured from the origin, so this lands
                // on (22, 19). The loop visits (18, 16), (18, 18), (15, 18), (15, 20), (18, 20)
                // and (18, 22), and close() returns to (22, 19), giving an arrow 6 tall with a
                // 2-unit shaft.
                moveToRelative(22f, 19f)
                lineToRelative(-4f, -3f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(-3f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(3f)
                verticalLineToRelative(2f)
                close()
                // moveTo(11.375, 22) starts the figure. The 5.581 rise reaches (11.375, 16.419),
                // and the absolute lineTo(2, 17.35) and lineTo(4.813, 12.699) anchor later parts.
                moveTo(11.375f, 22f)
                verticalLineToRelative(-5.581f)
                lineToRelative(-1.969f, -1.86f)
                lineToRelative(-0.937f, 4.092f)
                lineTo(2f, 17.35f)
                lineToRelative(0.375f, -1.86f)
                lineToRelative(4.5f, 0.93f)
                lineToRelative(1.5f, -7.535f)
                lineToRelative(-1.687f, 0.65f)
                verticalLineToRelative(3.164f)
                lineTo(4.813f, 12.699f)
                lineTo(4.813f, 8.326f)
                lineToRelative(3.703f, -1.582f)
                quadToRelative(0.82f, -0.349f, 1.207f, -0.453f)
                arcToRelative(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.714f, -0.105f)
                quadToRelative(0.493f, 0f, 0.915f, 0.256f)
                quadToRelative(0.42f, 0.255f, 0.68f, 0.674f)
                lineToRelative(0.937f, 1.489f)
                arcToRelative(4.9f, 4.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.652f, 1.604f)
                quadToRelative(1.043f, 0.628f, 2.379f, 0.628f)
                verticalLineToRelative(1.86f)
                arcToRelative(6.7f, 6.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.895f, -0.639f)
                arcToRelative(6.9f, 6.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.261f, -1.686f)
                lineToRelative(-0.563f, 2.79f)
                SettingsUtils.appendStrokeEnd(this, 1.969f, 1.861f, 13.25f, 22f)
                // From (11.844, 5.72) the quads and arcs pass (10.52, 5.174), (9.969, 3.86),
                // (10.519, 2.547), (11.845, 2), (13.169, 2.547), (13.719, 3.86), (13.169, 5.174)
                // and (11.845, 5.721). This is a round loop 3.75 wide centred near (11.844, 3.86).
                moveTo(11.844f, 5.72f)
                quadToRelative(-0.774f, 0f, -1.324f, -0.546f)
                arcToRelative(1.79f, 1.79f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.551f, -1.314f)
                quadToRelative(0f, -0.767f, 0.55f, -1.313f)
                arcTo(1.81f, 1.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.845f, 2f)
                quadToRelative(0.773f, 0f, 1.324f, 0.547f)
                quadToRelative(0.55f, 0.546f, 0.55f, 1.313f)
                quadToRelative(0f, 0.768f, -0.55f, 1.314f)
                arcToRelative(1.81f, 1.81f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.324f, 0.547f)
            }.build()
                .also { sportsAfterIcon = it }
        }

    /**
     * Cached in switcherIcon as one EvenOdd path drawn almost entirely through helper calls.
     */
    val switcher: ImageVector
        get() {
            switcherIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Switcher",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathSteps.startBox(10.5f, 3.75f, 3f, 3f, -3f).apply {
                    // The arguments walk a 3 by 3 grid, with positions 3.75, 10.5 and 17.25 spaced
                    // 6.75 apart and steps of 3 and -3. The rows are visited in the order 3.75,
                    // 10.5, 17.25.
                    SettingsUtils.closeAndStartBox(this, 3.75f, 3.75f, 3f, 3f)
                    PathBuilders.appendRowRun(this, -3f, 17.25f, 3.75f, 3f)
                    PathSteps.appendArmRun(this, 3f, -3f, 10.5f, 10.5f)
                    PathBuilders.appendTileEdge(this, 3f, 3f, -3f)
                    SettingsUtils.closeAndStartBox(this, 3.75f, 10.5f, 3f, 3f)
                    PathBuilders.appendRowRun(this, -3f, 17.25f, 10.5f, 3f)
                    PathSteps.appendArmRun(this, 3f, -3f, 10.5f, 17.25f)
                    PathBuilders.appendTileEdge(this, 3f, 3f, -3f)
                    SettingsUtils.closeAndStartBox(this, 3.75f, 17.25f, 3f, 3f)
                    PathBuilders.appendRowRun(this, -3f, 17.25f, 17.25f, 3f)
                    PathBuilders.finishShape(this, 3f, -3f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { switcherIcon = it }
        }

    /**
     * Cached in testIcon as one NonZero path.
     */
    val test: ImageVector
        get() {
            testIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Test",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithRelativeLine(15.562f, 7.165f, -9.85f, 9.85f).apply {
                    // The steps alternate between 9.85-long diagonals and 1.41-by-1.41 offsets
                    // across them. Since 1.41 in both axes spans about 1.99 diagonally, the band
                    // is about 2 units thick.
                    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.42f, -1.41f)
                    lineToRelative(9.85f, -9.85f)
                    lineToRelative(-1.41f, -1.41f)
                    lineToRelative(-9.85f, 9.85f)
                    // This large radius-3 arc moves (4.24, 4.24), a chord of about 6, so it is
                    // essentially a half circle.
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = false, 4.24f, 4.24f)
                    PathSteps.appendTipRun(this, 9.85f, -9.85f, 19.072f, 10.655f)
                    // From the point appendTipRun leaves, the reflective curve ends 3 left and 6
                    // down. The radius-3 arc crosses 6 right as a half circle, and the last curve
                    // returns 3 left and 6 up to the start, giving a drop 6 wide whose rounded
                    // base is centred 6 below its tip.
                    reflectiveCurveToRelative(-3f, 3f, -3f, 6f)
                    arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6f, 0f)
                    curveToRelative(0f, -3f, -3f, -6f, -3f, -6f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { testIcon = it }
        }

    /**
     * Cached in textClearIcon as one NonZero path.
     */
    val textClear: ImageVector
        get() {
            textClearIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.TextClear",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startWithRelativeLine(12.565f, 6.135f, -0.33f, 1.86f).apply {
                    // The first loop continues with (1.68, 1.68), (0.63, -3.54), a 3.76 run and
                    // (0.34, -1.84) before appendClosingMark, which receives the 1.84 again among
                    // its arguments.
                    lineToRelative(1.68f, 1.68f)
                    lineToRelative(0.63f, -3.54f)
                    horizontalLineToRelative(3.76f)
                    lineToRelative(0.34f, -1.84f)
                    PathSteps.appendClosingMark(this, 8.535f, 4.295f, 1.84f, 1.84f)
                    // moveTo(5.635, 4.225) and lineTo(4.225, 5.635) differ by 1.41 in each axis
                    // across a 45-degree line, a width of about 1.99. lineTo(11.385, 12.795) then
                    // moves 7.16 in both axes along that line.
                    moveTo(5.635f, 4.225f)
                    lineTo(4.225f, 5.635f)
                    lineTo(11.385f, 12.795f)
                    // The stem reaches (10.405, 18.295), runs 1.98 right to (12.385, 18.295) and
                    // rises to (13.065, 14.485). appendCrossingLines then receives 1.41 and -1.41,
                    // the same offset as the slash.
                    lineTo(10.405f, 18.295f)
                    horizontalLineToRelative(1.98f)
                    lineToRelative(0.68f, -3.81f)
                    SettingsUtils.appendCrossingLines(this, 5.3f, 5.29f, 1.41f, -1.41f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { textClearIcon = it }
        }

    /**
     * Cached in timeRemainingIcon as one NonZero path: a notched outline plus an inner shape.
     */
    val timeRemaining: ImageVector
        get() {
            timeRemainingIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.TimeRemaining",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(2.025f, 11.975f).apply {
                    // From (2.025, 11.975) the curve reaches (12.025, 21.975), a quarter of a
                    // radius-10 circle centred at (12.025, 11.975) with 5.52 handles. The notched
                    // edge then passes (18.355, 19.715), (16.925, 18.285), (18.335, 16.875),
                    // (19.765, 18.305), (21.975, 12.975), (19.955, 12.975) and (21.975, 10.975).
                    curveToRelative(0f, 5.52f, 4.48f, 10f, 10f, 10f)
                    curveToRelative(2.4f, 0f, 4.6f, -0.85f, 6.33f, -2.26f)
                    lineToRelative(-1.43f, -1.43f)
                    curveToRelative(0.53f, -0.41f, 1f, -0.89f, 1.41f, -1.41f)
                    lineToRelative(1.43f, 1.43f)
                    arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.21f, -5.33f)
                    horizontalLineToRelative(-2.02f)
                    curveToRelative(0.04f, -0.33f, 0.07f, -0.66f, 0.07f, -1f)
                    reflectiveCurveToRelative(-0.03f, -0.67f, -0.07f, -1f)
                    horizontalLineToRelative(2.02f)
                    // The edge continues through (19.765, 5.645), (18.335, 7.075), (16.925,
                    // 5.665), (18.355, 4.235), (13.025, 2.025), (13.025, 4.045), (11.025, 4.045)
                    // and (11.025, 2.025). The last curve returns to (2.025, 11.975). The 2-unit
                    // gaps from y 10.975 to 12.975 and from x 11.025 to 13.025 centre on the
                    // circle's axes.
                    curveToRelative(-0.2f, -2.01f, -1f, -3.85f, -2.21f, -5.33f)
                    lineToRelative(-1.43f, 1.43f)
                    curveToRelative(-0.41f, -0.53f, -0.89f, -1f, -1.41f, -1.41f)
                    lineToRelative(1.43f, -1.43f)
                    arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.33f, -2.21f)
                    verticalLineToRelative(2.02f)
                    curveToRelative(-0.33f, -0.04f, -0.66f, -0.07f, -1f, -0.07f)
                    reflectiveCurveToRelative(-0.67f, 0.03f, -1f, 0.07f)
                    verticalLineToRelative(-2.02f)
                    curveToRelative(-5.05f, 0.5f, -9f, 4.76f, -9f, 9.95f)
                    // The jump lands on (14.315, 15.685). appendStepRun, the 5.59 vertical and
                    // appendCrossingLines build the inner shape from there.
                    moveToRelative(12.29f, 3.71f)
                    PathBuilders.appendStepRun(this, -3.29f, -3.29f, -6.42f, 2f)
                    verticalLineToRelative(5.59f)
                    SettingsUtils.appendCrossingLines(this, 2.71f, 2.71f, -1.41f, 1.41f)
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ).build()
                .also { timeRemainingIcon = it }
        }

    /**
     * Cached in truckIcon as one EvenOdd path whose wheel hubs and window lie nested inside the
     * body.
     */
    val truck: ImageVector
        get() {
            truckIcon?.let { return it }
            return ImageVector.Builder(
                name = "Filled.Truck",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).addPath(
                pathData = PathBuilders.startAt(4.875f, 19.125f).apply {
                    // From (4.875, 19.125) the radius-2.9 arcs and quads trace the underside
                    // through (7, 20), (9.125, 19.125), (10, 17), (14, 17), (14.875, 19.125), (17,
                    // 20), (19.125, 19.125) and (20, 17). Points such as (7, 20) and (10, 17) lie
                    // 3 units from (7, 17), so each arch has a radius of about 3.
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7f, 20f)
                    quadToRelative(1.25f, 0f, 2.125f, -0.875f)
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 10f, 17f)
                    horizontalLineToRelative(4f)
                    quadToRelative(0f, 1.25f, 0.875f, 2.125f)
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 17f, 20f)
                    quadToRelative(1.25f, 0f, 2.125f, -0.875f)
                    arcTo(2.9f, 2.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, 20f, 17f)
                    PathBuilders.appendSlantedRun(this, 2f, -4f, -3f, -6f)
                    // The outline then steps 3 left, rises to y = 6 and rounds 2 units to the top
                    // at y = 4. It continues left to (4, 4), round to (2, 6), down to (2, 15),
                    // round to (4, 17), and back to (4.875, 19.125).
                    horizontalLineToRelative(-3f)
                    verticalLineTo(6f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2f, -2f)
                    horizontalLineTo(4f)
                    quadToRelative(-0.824f, 0f, -1.412f, 0.588f)
                    arcTo(1.93f, 1.93f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, 6f)
                    verticalLineToRelative(9f)
                    arcToRelative(2f, 2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2f, 2f)
                    quadToRelative(0f, 1.25f, 0.875f, 2.125f)
                    // The jump lands on (7.713, 17.712). The arcs and quads pass (7, 18), (6, 17),
                    // (7, 16) and (8, 17) and return, giving a radius-1 hub around (7, 17) that
                    // EvenOdd leaves unfilled inside the body.
                    moveToRelative(2.838f, -1.413f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7f, 18f)
                    arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.713f, -0.288f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6f, 17f)
                    quadToRelative(0f, -0.424f, 0.287f, -0.712f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7f, 16f)
                    quadToRelative(0.424f, 0f, 0.713f, 0.288f)
                    quadTo(8f, 16.575f, 8f, 17f)
                    quadToRelative(0f, 0.424f, -0.287f, 0.712f)
                    // The 10-unit jump repeats the hub around (17, 17).
                    moveToRelative(10f, 0f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 17f, 18f)
                    arcToRelative(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.712f, -0.288f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 16f, 17f)
                    quadToRelative(0f, -0.424f, 0.288f, -0.712f)
                    arcTo(0.97f, 0.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, 17f, 16f)
                    quadToRelative(0.424f, 0f, 0.712f, 0.288f)
                    quadToRelative(0.288f, 0.287f, 0.288f, 0.712f)
                    quadToRelative(0f, 0.424f, -0.288f, 0.712f)
                    // The last loop runs from (20, 14) to (16, 14), up to (16, 9), right to (18,
                    // 9), and close() returns to (20, 14). This nested area is left open by
                    // EvenOdd.
                    moveTo(20f, 14f)
                    horizontalLineToRelative(-4f)
                    verticalLineTo(9f)
                    horizontalLineToRelative(2f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ).build()
                .also { truckIcon = it }
        }
}
