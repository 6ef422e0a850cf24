/*
 * Builds and caches vector icons, turns the dataPoint, series and request arguments into the app's
 * Metadata, Instant, ZoneOffset and record models, and provides small UI and text helpers, all as
 * static members of one companion object. Every icon getter follows the same path: it returns its
 * cached ImageVector field when that field is set; otherwise it feeds path commands through
 * ImageVectorBuilder, builds the icon, stores it in the field and returns it. The converters read
 * one field at a time and guard optional fields with a presence check, falling back to null, an
 * empty id, 0 or 0.0. The helpers need no call order among themselves, and the only shared state
 * is the companion's mutable fields.
 */
package app.health.icons

import android.content.Context
import android.content.res.Configuration
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.view.DragEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.g_2
import androidx.health.platform.client.proto.b2_2
import androidx.health.platform.client.proto.n_2
import androidx.health.platform.client.proto.o_2
import androidx.health.platform.client.proto.r_2
import androidx.health.platform.client.proto.s1_2
import androidx.health.platform.client.proto.t_2
import androidx.health.platform.client.proto.w_2
import com.google.android.gms.internal.play_billing.b4_2
import com.google.android.gms.internal.play_billing.c4_2
import com.google.android.gms.internal.play_billing.s2_2
import com.google.crypto.tink.shaded.protobuf.j
import com.meldalio.android.domain.PathExtras
import datatypes.RecordTypeNames
import devicetypes.DeviceTypes
import androidx.compose.ui.graphics.Color
import graphics.PlatformPathMeasure
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.layout.PaddingValues
import metadata.DataOrigin
import metadata.Device
import metadata.Metadata
import records.SkinTemperatureDelta
import requests.ReadRecordsRequest
import shapes.PathTools
import testing.withTestTags
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import theme.LocalAppTypography
import tooltip.TooltipContent
import tooltip.TooltipScope
import tooltip.TooltipText
import types.RecordType
import app.adapter.PathShortcuts
import app.adapter.Surface
import units.TemperatureDelta
import valuetypes.DataPointValueType
import valuetypes.DataPointValueTypeRegistry
import vector.CurveTo
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import androidx.compose.ui.graphics.vector.PathNode
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeVerticalTo
import vector.VectorDefaults
import vector.VerticalTo
import vectorhelpers.NodeShortcuts
import vectorpath.PathBuilder
import java.time.Instant
import java.time.ZoneOffset

abstract class HealthIcons {

    abstract fun setNext(waiter: b4_2?, next: b4_2?)

    abstract fun setThread(waiter: b4_2?, thread: Thread?)

    /**
     * The three compareAndSet methods report their outcome as a Boolean, while setNext and
     * setThread return nothing. Any atomicity or ordering guarantee comes only from the subclass
     * that implements them, since no body is given here.
     */
    abstract fun compareAndSetListeners(future: c4_2?, expect: s2_2?, update: s2_2?): Boolean

    abstract fun compareAndSetValue(future: c4_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: c4_2?, expect: b4_2?, update: b4_2?): Boolean

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        // Lazily built icon vectors
        @JvmField
        var cachedActionUndo: ImageVector? = null

        @JvmField
        var cachedArchive: ImageVector? = null

        @JvmField
        var cachedAudio: ImageVector? = null

        @JvmField
        var cachedBeforeMeal: ImageVector? = null

        @JvmField
        var cachedBrightnessUp: ImageVector? = null

        @JvmField
        var cachedCardiovascular: ImageVector? = null

        @JvmField
        var cachedChat: ImageVector? = null

        @JvmField
        var cachedCircleOpenClose: ImageVector? = null

        @JvmField
        var cachedCloudUpload: ImageVector? = null

        @JvmField
        var cachedCommentWarning: ImageVector? = null

        @JvmField
        var cachedData: ImageVector? = null

        @JvmField
        var cachedDoctorPhysician: ImageVector? = null

        @JvmField
        var cachedFaceIdAndroid: ImageVector? = null

        @JvmField
        var cachedFilter: ImageVector? = null

        @JvmField
        var cachedFolderPrevious: ImageVector? = null

        @JvmField
        var cachedHealthCross: ImageVector? = null

        @JvmField
        var cachedInstagram: ImageVector? = null

        @JvmField
        var cachedLanguageOff: ImageVector? = null

        @JvmField
        var cachedList: ImageVector? = null

        /**
         * Builds the icon only while cachedInstagram is null. After that, every call returns that
         * same ImageVector, so all callers share one instance and must not expect a fresh one.
         * Setting cachedInstagram back to null makes the next call rebuild it. Every icon getter
         * below repeats this check-build-store shape, each with its own field.
         */
        @JvmStatic
        fun instagramIcon(): ImageVector {
            val cached = cachedInstagram
            if (cached != null) {
                return cached
            }
            // The four 24 values match the 0 to 24 range that every coordinate in this file stays
            // within. Changing them without rescaling the coordinates would crop or shrink every
            // path of this icon.
            val builder = ImageVectorBuilder("Filled.Instagram", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            // Nearly every command in this outer outline is relative, so each one starts where the
            // previous one ended. Editing one segment shifts every later point. Only the absolute
            // arcTo to (3.0, 8.29) pins a position before the inner subpath begins.
            val path = PathShortcuts.startAt(20.91f, 8.29f)
            path.curveToRelative(-0.01f, -0.75f, -0.15f, -1.48f, -0.42f, -2.18f)
            path.curveToRelative(-0.21f, -0.6f, -0.56f, -1.14f, -1.0f, -1.59f)
            path.arcToRelative(4.6f, 4.6f, false, false, -1.6f, -1.0f)
            path.curveToRelative(-0.7f, -0.26f, -1.43f, -0.41f, -2.18f, -0.42f)
            path.curveToRelative(-1.01f, -0.1f, -1.32f, -0.1f, -3.8f, -0.1f)
            path.reflectiveCurveToRelative(-2.75f, 0.0f, -3.71f, 0.05f)
            path.curveToRelative(-0.75f, 0.01f, -1.49f, 0.16f, -2.19f, 0.42f)
            path.curveToRelative(-0.59f, 0.24f, -1.12f, 0.6f, -1.57f, 1.05f)
            path.reflectiveCurveToRelative(-0.79f, 1.0f, -1.02f, 1.59f)
            path.arcTo(6.8f, 6.8f, false, false, 3.0f, 8.29f)
            path.verticalLineToRelative(7.43f)
            path.curveToRelative(0.02f, 0.74f, 0.16f, 1.48f, 0.42f, 2.18f)
            path.curveToRelative(0.22f, 0.6f, 0.56f, 1.14f, 1.0f, 1.59f)
            path.curveToRelative(0.45f, 0.45f, 0.99f, 0.79f, 1.59f, 1.0f)
            path.curveToRelative(0.71f, 0.3f, 1.46f, 0.48f, 2.23f, 0.51f)
            path.horizontalLineToRelative(3.67f)
            path.curveToRelative(2.41f, 0.0f, 2.75f, 0.0f, 3.71f, -0.06f)
            path.curveToRelative(0.75f, 0.0f, 1.48f, -0.15f, 2.18f, -0.42f)
            path.curveToRelative(0.6f, -0.21f, 1.15f, -0.55f, 1.6f, -1.0f)
            path.curveToRelative(0.44f, -0.45f, 0.79f, -0.99f, 1.0f, -1.59f)
            path.curveToRelative(0.3f, -0.7f, 0.47f, -1.45f, 0.51f, -2.21f)
            path.curveToRelative(0.05f, -1.0f, 0.06f, -1.27f, 0.06f, -3.71f)
            path.reflectiveCurveToRelative(-0.06f, -2.76f, -0.06f, -3.72f)
            // Starts a second subpath relative to wherever the outer outline ended, so this inner
            // loop moves whenever an earlier relative segment changes. The close() below returns
            // to this moved-to point, not to the outline's start.
            path.moveToRelative(-5.11f, 6.28f)
            path.curveToRelative(-0.51f, 0.76f, -1.23f, 1.36f, -2.07f, 1.71f)
            path.reflectiveCurveToRelative(-1.77f, 0.45f, -2.67f, 0.27f)
            path.arcToRelative(4.6f, 4.6f, false, true, -2.37f, -1.26f)
            path.arcToRelative(4.7f, 4.7f, false, true, -1.28f, -2.36f)
            path.curveToRelative(-0.18f, -0.9f, -0.1f, -1.83f, 0.25f, -2.67f)
            path.curveToRelative(0.35f, -0.85f, 0.93f, -1.57f, 1.69f, -2.09f)
            path.curveToRelative(0.76f, -0.51f, 1.65f, -0.79f, 2.57f, -0.8f)
            path.curveToRelative(0.61f, 0.0f, 1.22f, 0.11f, 1.78f, 0.34f)
            path.curveToRelative(0.57f, 0.23f, 1.08f, 0.57f, 1.51f, 1.0f)
            path.reflectiveCurveToRelative(0.78f, 0.94f, 1.01f, 1.5f)
            path.reflectiveCurveToRelative(0.36f, 1.17f, 0.36f, 1.78f)
            path.curveToRelative(0.0f, 0.91f, -0.27f, 1.81f, -0.77f, 2.57f)
            path.close()
            // Traced with relative end points, this loop runs (17.65, 7.8) → (17.17, 8.2) →
            // (16.55, 8.26) → (16.0, 7.96) → (15.7, 7.41) → (15.76, 6.79) → (16.16, 6.31) →
            // (16.76, 6.13) → (17.52, 6.45) → (17.84, 7.21) → (17.66, 7.81). That is about 2.1
            // units across, ending 0.01 from its start, which close() joins.
            path.moveTo(17.65f, 7.8f)
            path.curveToRelative(-0.12f, 0.18f, -0.29f, 0.32f, -0.48f, 0.4f)
            path.curveToRelative(-0.2f, 0.08f, -0.41f, 0.1f, -0.62f, 0.06f)
            path.arcToRelative(1.0f, 1.0f, false, true, -0.55f, -0.3f)
            path.curveToRelative(-0.15f, -0.15f, -0.25f, -0.34f, -0.3f, -0.55f)
            path.curveToRelative(-0.04f, -0.21f, -0.02f, -0.43f, 0.06f, -0.62f)
            path.curveToRelative(0.08f, -0.2f, 0.22f, -0.37f, 0.4f, -0.48f)
            path.curveToRelative(0.18f, -0.12f, 0.39f, -0.18f, 0.6f, -0.18f)
            path.curveToRelative(0.29f, 0.0f, 0.56f, 0.11f, 0.76f, 0.32f)
            path.curveToRelative(0.2f, 0.2f, 0.32f, 0.48f, 0.32f, 0.76f)
            path.curveToRelative(0.0f, 0.21f, -0.06f, 0.42f, -0.18f, 0.6f)
            path.close()
            // The path's data is cast to ArrayList<PathNode>. If PathBuilder ever held another
            // type there, the cast would throw ClassCastException when the icon is first
            // requested. Every addPath call in this file passes the same trailing arguments (null,
            // 0.0f, 0, 4.0f). Only the value right after the node list varies between paths.
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            // Traced from (13.06, 9.23), the end points pass (11.33, 9.06), (9.79, 9.88), (8.97,
            // 11.42), (9.14, 13.15), (10.24, 14.5), (14.03, 14.13), (14.91, 12.01) and (14.40,
            // 10.34), then return near (13.05, 9.24). That gives a loop about 6 units wide, drawn
            // as a separate path with its own fill.
            val secondPath = PathShortcuts.startAt(13.06f, 9.23f)
            secondPath.curveToRelative(-0.55f, -0.23f, -1.15f, -0.29f, -1.73f, -0.17f)
            secondPath.reflectiveCurveToRelative(-1.12f, 0.4f, -1.54f, 0.82f)
            secondPath.reflectiveCurveToRelative(-0.71f, 0.95f, -0.82f, 1.54f)
            secondPath.curveToRelative(-0.12f, 0.58f, -0.06f, 1.19f, 0.17f, 1.73f)
            secondPath.curveToRelative(0.23f, 0.55f, 0.61f, 1.02f, 1.1f, 1.35f)
            secondPath.arcToRelative(2.99f, 2.99f, false, false, 3.79f, -0.37f)
            secondPath.curveToRelative(0.56f, -0.56f, 0.88f, -1.33f, 0.88f, -2.12f)
            secondPath.curveToRelative(0.0f, -0.59f, -0.18f, -1.17f, -0.51f, -1.67f)
            secondPath.curveToRelative(-0.33f, -0.49f, -0.8f, -0.88f, -1.35f, -1.1f)
            secondPath.close()
            ImageVectorBuilder.addPath(builder, secondPath.data as ArrayList<PathNode>, 0, secondFill, null, 0.0f, 0, 4.0f)
            // The build runs before the cache write. If building throws, cachedInstagram stays
            // null and the next call retries instead of returning a half-built icon.
            val icon = builder.build()
            cachedInstagram = icon
            return icon
        }

        /**
         * One path holds the shapes and a diagonal bar. Several PathExtras, PathTools and
         * PathShortcuts helpers append segments to that same path. Each helper leaves the current
         * point wherever its last segment ended, and the next relative command starts from there,
         * so reordering helper calls moves the geometry after them.
         */
        @JvmStatic
        fun languageOffIcon(): ImageVector {
            val cached = cachedLanguageOff
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.LanguageOff", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startWithLine(15.105f, 11.38f, 1.43f, 1.43f)
            path.lineToRelative(0.02f, -0.06f)
            path.lineToRelative(0.04f, 0.12f)
            path.lineToRelative(3.15f, 3.15f)
            path.lineToRelative(-2.14f, -5.71f)
            path.horizontalLineToRelative(-2.1f)
            path.close()
            path.moveTo(9.515f, 5.79f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(-0.27f, 0.7f, -0.6f, 1.38f, -0.97f, 2.03f)
            path.lineToRelative(1.15f, 1.15f)
            path.curveToRelative(0.09f, -0.14f, 0.18f, -0.28f, 0.26f, -0.42f)
            path.curveToRelative(0.49f, -0.9f, 0.89f, -1.82f, 1.19f, -2.75f)
            PathExtras.addLineSegments(path, 2.3f, 16.445f, 4.18f, -5.69f)
            PathTools.addLineToWithArc(path, 10.755f, 2.56f, -1.62f, 1.62f)
            PathTools.addLinesAndClose(path, -1.23f, 1.62f, 1.62f)
            // The bar runs from (20.925, 20.03) to (3.945, 3.05), a change of -16.98 on both axes,
            // so it lies at exactly 45 degrees. The following lineToRelative(-1.41, 1.41) steps
            // across it by about 1.99 units (1.41 times the square root of 2), which sets the
            // bar's width.
            path.moveTo(20.925f, 20.03f)
            path.lineTo(3.945f, 3.05f)
            path.lineToRelative(-1.41f, 1.41f)
            PathShortcuts.addRelativeSteps(path, 0.9f, 0.9f, 0.42f, 0.42f)
            path.lineToRelative(4.09f, 4.09f)
            path.curveToRelative(0.3f, 0.41f, 0.61f, 0.81f, 0.96f, 1.21f)
            path.lineToRelative(-4.14f, 4.14f)
            path.lineToRelative(1.12f, 1.12f)
            path.lineToRelative(4.06f, -4.06f)
            path.lineToRelative(2.58f, 2.48f)
            path.lineToRelative(0.09f, -0.23f)
            path.lineToRelative(0.97f, 0.97f)
            path.lineToRelative(-1.88f, 5.04f)
            path.horizontalLineToRelative(2.15f)
            path.lineToRelative(0.72f, -2.05f)
            path.horizontalLineToRelative(2.01f)
            path.lineToRelative(2.95f, 2.95f)
            path.lineToRelative(0.9f, -0.9f)
            path.horizontalLineToRelative(1.03f)
            PathExtras.addClosingCurve(path, -0.28f, -0.75f, -0.23f, 0.23f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedLanguageOff = icon
            return icon
        }

        /**
         * Rows repeat every 6 units. The bar helpers are keyed to y 5, 11 and 17, and the markers
         * start at y 4.5, 10.5 and 16.5. Each marker begins with a moveTo at x 6 and is handed to
         * addRect with x 3 and two 3.0 values. Moving one row means changing both its bar numbers
         * and its marker numbers.
         */
        @JvmStatic
        fun listIcon(): ImageVector {
            val cached = cachedList
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.List", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathExtras.startWithBar(21.0f, 5.0f, 9.0f, 5.0f, 2.0f)
            PathShortcuts.addLineAndHorizontal(path, 12.0f, 21.0f, 11.0f)
            PathTools.addRect(path, 9.0f, 11.0f, 2.0f, 12.0f)
            path.moveTo(6.0f, 4.5f)
            PathTools.addRect(path, 3.0f, 4.5f, 3.0f, 3.0f)
            path.moveTo(6.0f, 10.5f)
            PathTools.addRect(path, 3.0f, 10.5f, 3.0f, 3.0f)
            path.moveTo(21.0f, 17.0f)
            PathTools.addRect(path, 9.0f, 17.0f, 2.0f, 12.0f)
            path.moveTo(6.0f, 16.5f)
            PathTools.addRect(path, 3.0f, 16.5f, 3.0f, 3.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedList = icon
            return icon
        }

        /**
         * An entry found under key in dataPoint.D() is converted with s(). A missing entry yields
         * 0L, so a stored zero and an absent key read the same. Lookup uses the exact key string,
         * with no trimming or case folding.
         */
        @JvmStatic
        fun getLongValue(dataPoint: r_2, key: String): Long {
            val value = dataPoint.D()[key]
            if (value != null) {
                return value.s()
            }
            return 0L
        }

        /**
         * Copies metadata out of dataPoint. The presence checks J(), F() and G() decide between
         * the stored value and a fallback: an empty string for id, null for clientRecordId, or no
         * Device at all. applicationId, lastModifiedTime, clientRecordVersion and recordingMethod
         * are read with no check.
         */
        @JvmStatic
        fun toMetadata(dataPoint: r_2): Metadata {
            val id = if (dataPoint.J()) dataPoint.B() else ""
            val applicationId = dataPoint.q().p()
            val dataOrigin = DataOrigin(applicationId)
            // C() is read as epoch milliseconds; for example, 1500 becomes an Instant 1.5 seconds
            // after the epoch.
            val lastModifiedTime = Instant.ofEpochMilli(dataPoint.C())
            val clientRecordId = if (dataPoint.F()) dataPoint.o() else null
            val clientRecordVersion = dataPoint.p()
            val device: Device?
            if (dataPoint.G()) {
                val deviceProto = dataPoint.s()
                val manufacturer = if (deviceProto.s()) deviceProto.p() else null
                val model = if (deviceProto.t()) deviceProto.q() else null
                // A type string that is not a key of DeviceTypes.stringToIntMap, including one
                // that differs only in spelling or case, becomes 0 instead of failing.
                val type = DeviceTypes.stringToIntMap.getOrDefault(deviceProto.r(), 0)
                device = Device(type, manufacturer, model)
            } else {
                device = null
            }
            val recordingMethod = dataPoint.w()
            // The constructor takes recordingMethod first and device last, which is not the order
            // the values were read in. Keep this argument order in step with Metadata's parameters
            // if either changes.
            return Metadata(recordingMethod, id, dataOrigin, lastModifiedTime, clientRecordId, clientRecordVersion, device)
        }

        // Packs the drag position as an offset (x in the high 32 bits, y in the low 32 bits)
        @JvmStatic
        fun dragPosition(event: PathBuilder): Long {
            // The builder's data is cast to DragEvent. This works only for a PathBuilder whose
            // data is a DragEvent; any other content throws ClassCastException.
            val dragEvent = event.data as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // For example, x = 1.0f has raw bits 0x3F800000, which land in bits 32 to 63. y =
            // -1.0f has raw bits 0xBF800000, a negative Int, and toLong() sign-extends it to
            // 0xFFFFFFFFBF800000. The 0xffffffffL mask clears those upper ones so they cannot
            // overwrite x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * y() is read as epoch milliseconds. The resulting Instant carries no offset;
         * startZoneOffset supplies that separately.
         */
        @JvmStatic
        fun startTime(dataPoint: r_2): Instant {
            return Instant.ofEpochMilli(dataPoint.y())
        }

        /**
         * Returns null when I() is false. z() is taken as total seconds: 3600 gives +01:00 and
         * -19800 gives -05:30. ZoneOffset.ofTotalSeconds throws DateTimeException outside ±64800
         * seconds (±18 hours).
         */
        @JvmStatic
        fun startZoneOffset(dataPoint: r_2): ZoneOffset? {
            if (dataPoint.I()) {
                return ZoneOffset.ofTotalSeconds(dataPoint.z())
            }
            return null
        }

        /**
         * Like getLongValue, but the entry is converted with t(), and a missing key gives null
         * instead of a zero. This lets callers tell an absent string from an empty one.
         */
        @JvmStatic
        fun getStringValue(dataPoint: r_2, key: String): String? {
            val value = dataPoint.D()[key]
            if (value != null) {
                return value.t()
            }
            return null
        }

        /**
         * Mirrors startTime, reading v() as epoch milliseconds. Nothing here checks that the end
         * is not before the start.
         */
        @JvmStatic
        fun endTime(dataPoint: r_2): Instant {
            return Instant.ofEpochMilli(dataPoint.v())
        }

        /**
         * Same rules as startZoneOffset, with K() as the presence check and E() as the total
         * seconds. An out-of-range value throws the same DateTimeException.
         */
        @JvmStatic
        fun endZoneOffset(dataPoint: r_2): ZoneOffset? {
            if (dataPoint.K()) {
                return ZoneOffset.ofTotalSeconds(dataPoint.E())
            }
            return null
        }

        /**
         * Three cases give 0: no entry under key, an entry whose r() is null, or a name missing
         * from stringToIntMap. Callers cannot tell these apart from a name that really maps to 0.
         */
        @JvmStatic
        fun getEnumValue(dataPoint: r_2, key: String, stringToIntMap: Map<String, Int>): Int {
            val value = dataPoint.D()[key]
            val enumName: String?
            if (value != null) {
                enumName = value.r()
            } else {
                enumName = null
            }
            if (enumName == null) {
                return 0
            }
            // For example, with a map of {"A" to 3}, a stored name "A" gives 3, while "a" or "B"
            // give 0 because the lookup is exact.
            return stringToIntMap.getOrDefault(enumName, 0)
        }

        /**
         * Returns a new Typeface with the weight shifted by the system font weight adjustment, or
         * null when nothing needs adjusting. Configuration.fontWeightAdjustment exists only from
         * API 31, so this path must not run on older versions.
         */
        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            val fontWeightAdjustment = configuration.fontWeightAdjustment
            // Int.MAX_VALUE is the platform's FONT_WEIGHT_ADJUSTMENT_UNDEFINED, and 0 means no
            // change. Either value, or a null typeface, skips creation.
            if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
                // For example, weight 400 with an adjustment of 300 gives 700. Weight 800 with 300
                // gives 1100, clamped to 1000. Weight 100 with -300 gives -200, clamped to 1. The
                // italic flag is carried over from the original.
                return Typeface.create(
                    typeface,
                    (typeface.weight + configuration.fontWeightAdjustment).coerceIn(1, 1000),
                    typeface.isItalic,
                )
            }
            // Null means "keep using the typeface you already have", not "no typeface". Callers
            // must fall back to their original.
            return null
        }

        /**
         * Maps each entry of series.p(), in the same order, to a SkinTemperatureDelta. The entry's
         * p() is read as epoch milliseconds, and its value comes from indexing the entry's q()
         * with "temperatureDelta". The list is presized to the input count; an empty input gives
         * an empty list.
         */
        @JvmStatic
        fun toTemperatureDeltas(series: o_2): ArrayList<SkinTemperatureDelta> {
            val values = series.p()
            val list = ArrayList<SkinTemperatureDelta>(values.size)
            for (value in values) {
                val time = Instant.ofEpochMilli(value.p())
                val delta = value.q()["temperatureDelta"]
                // A missing "temperatureDelta" entry yields 0.0, which looks the same as a real
                // zero reading. For example, an entry at 1000 ms without the key becomes a delta
                // of 0.0 one second after the epoch.
                val celsius = if (delta != null) delta.q() else 0.0
                list.add(SkinTemperatureDelta(time, TemperatureDelta(celsius)))
            }
            return list
        }

        /**
         * Builds the request message field by field. It sets the record type name, the time spec,
         * the data origins, the r() call, the page size and, when present, the page token, then
         * returns a() of the builder. Each write is preceded by c() on the same builder and
         * targets that builder's b cast to the message type. New fields should keep that pairing.
         */
        @JvmStatic
        fun toReadRequestProto(request: ReadRecordsRequest): s1_2 {
            val requestBuilder = s1_2.u()
            val recordType = request.recordType
            val dataTypeBuilder = t_2.r()
            // Record types without an entry in RecordTypeNames.namesByType throw
            // UnsupportedOperationException before anything else is written. Supporting a new type
            // means adding its name there first.
            val dataTypeName = RecordTypeNames.namesByType[recordType]
            if (dataTypeName == null) {
                throw UnsupportedOperationException("Not supported yet: $recordType")
            }
            dataTypeBuilder.c()
            t_2.o(dataTypeBuilder.b as t_2, dataTypeName)
            val dataType = dataTypeBuilder.a() as t_2
            requestBuilder.c()
            s1_2.p(requestBuilder.b as s1_2, dataType)
            val timeRangeFilter = request.timeRangeFilter
            val timeSpecBuilder = b2_2.q()
            val startTime = timeRangeFilter.startTime
            // The start bound is optional and is written only when non-null, giving an open start.
            // The end bound below is written unconditionally.
            if (startTime != null) {
                val startMillis = startTime.toEpochMilli()
                timeSpecBuilder.c()
                b2_2.o(timeSpecBuilder.b as b2_2, startMillis)
            }
            val endMillis = timeRangeFilter.endTime.toEpochMilli()
            timeSpecBuilder.c()
            b2_2.p(timeSpecBuilder.b as b2_2, endMillis)
            val timeSpec = timeSpecBuilder.a() as b2_2
            requestBuilder.c()
            s1_2.o(requestBuilder.b as s1_2, timeSpec)
            // One origin message per entry of dataOriginFilter, each carrying only the package
            // name and kept in the filter's order. An empty filter sends an empty list.
            val dataOrigins = request.dataOriginFilter.map { origin ->
                val originBuilder = n_2.r()
                val packageName = origin.packageName
                originBuilder.c()
                n_2.o(originBuilder.b as n_2, packageName)
                originBuilder.a() as n_2
            }
            requestBuilder.c()
            s1_2.q(requestBuilder.b as s1_2, dataOrigins)
            // This r() write takes no value. It sits between the origins and the page size, and
            // keeping its position preserves the current build sequence.
            requestBuilder.c()
            s1_2.r(requestBuilder.b as s1_2)
            val pageSize = request.pageSize
            requestBuilder.c()
            s1_2.s(requestBuilder.b as s1_2, pageSize)
            // The page token is written only when non-null. A first-page request therefore leaves
            // the field unset rather than sending an empty token.
            val pageToken = request.pageToken
            if (pageToken != null) {
                requestBuilder.c()
                s1_2.t(requestBuilder.b as s1_2, pageToken)
            }
            return requestBuilder.a() as s1_2
        }

        /**
         * Reads colors, dimensions, typography and shape from the app's composition locals, so a
         * theme change recomposes the tooltip with the new values. The surface gets the caller's
         * modifier plus two test tags, the tooltip shape and the background color. The inner
         * TooltipContent gets padding, typography, content color and the caller's content.
         */
        @Composable
        @JvmStatic
        fun TooltipScope.Tooltip(modifier: Modifier, content: @Composable () -> Unit) {
            val colors = LocalAppColors.current
            val dimens = LocalAppDimens.current
            val typography = LocalAppTypography.current
            val contentColor = colors.tooltipContent
            val backgroundColor = colors.tooltipBackground
            val horizontalPadding = dimens.tooltipHorizontalPadding
            val verticalPadding = dimens.tooltipVerticalPadding
            // PaddingValues takes start, top, end and bottom, so the horizontal value goes on both
            // sides and the vertical value above and below. For example, 8 dp and 4 dp give 8 dp
            // left and right and 4 dp top and bottom.
            val padding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Anything that looks the tooltip up by the two strings passed to withTestTags depends
            // on their exact text. Renaming them breaks those lookups.
            Surface(
                modifier.withTestTags("test-tag-jello-tooltip", "cid-jello-tooltip"),
                LocalAppShapes.current.tooltipShape,
                backgroundColor,
            ) {
                TooltipContent(padding, typography, contentColor, content)
            }
        }

        /**
         * Wraps TooltipText in Tooltip, so a plain string gets the same surface, padding and
         * colors. The modifier applies to the surface, not to the text.
         */
        @Composable
        @JvmStatic
        fun TooltipScope.TextTooltip(text: String, modifier: Modifier) {
            Tooltip(modifier) {
                TooltipText(text)
            }
        }

        /**
         * Each call returns a new wrapper around a new android.graphics.PathMeasure; nothing is
         * cached, unlike the icons. Each caller therefore owns its measure, and a path set on one
         * does not affect another.
         */
        @JvmStatic
        fun createPathMeasure(): PlatformPathMeasure {
            return PlatformPathMeasure(PathMeasure())
        }

        /**
         * Produces one DataPointValueType per input RecordType, in input order, each built from
         * shortIdOf of that type. An empty list gives an empty ArrayList, and the preset capacity
         * means the list never grows inside the loop. Whatever shortIdOf throws for a type
         * propagates unchanged.
         */
        @JvmStatic
        fun DataPointValueTypeRegistry.toValueTypes(dataPointValueTypes: List<RecordType>): ArrayList<DataPointValueType> {
            val list = ArrayList<DataPointValueType>(dataPointValueTypes.size)
            val iterator = dataPointValueTypes.iterator()
            while (iterator.hasNext()) {
                val id = shortIdOf(iterator.next())
                list.add(DataPointValueType(id))
            }
            return list
        }

        // Escapes bytes as in protobuf text format: C-style escapes, octal for non-printable bytes
        @JvmStatic
        fun escapeDatastoreBytes(bytes: g_2): String {
            // The capacity equals the input length, which is exact only when every value is
            // printable. Each C-style escape adds one extra character and each octal escape adds
            // three; the StringBuilder grows as needed.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.d(i)
                // The switch is on b.toInt(). 34, 39 and 92 are the double quote, single quote and
                // backslash, and 7 to 13 map to \a \b \t \n \v \f \r in that order. These cases
                // are checked before the printable range, so quotes and backslashes are never
                // copied unescaped.
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII, 32 to 126, is copied verbatim. Negative values (bytes
                        // 128 to 255 read as signed), 127 and the remaining control values fall
                        // through to octal.
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Emits three octal digits from bits 7-6, 5-3 and 2-0, each offset by
                            // 48, the code of '0'. For example, -56 (0xC8, 200 unsigned) gives 3,
                            // 1, 0, so "\310"; -1 gives "\377"; 0 gives "\000". The masks with 3
                            // and 7 discard the sign-extended high bits of negative values.
                            builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((b.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        // Escapes bytes as in protobuf text format: C-style escapes, octal for non-printable bytes
        @JvmStatic
        fun escapeTinkBytes(bytes: j): String {
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.d(i)
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            builder.append('\\')
                            builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((b.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Cached in cachedActionUndo with the same check-build-store shape. The path is built from
         * an empty PathBuilder rather than a PathShortcuts start helper, so the first command is
         * an explicit moveTo.
         */
        @JvmStatic
        fun actionUndoIcon(): ImageVector {
            val cached = cachedActionUndo
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.ActionUndo", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathBuilder()
            // Traced: (14, 6.5), then horizontally to (7, 6.5), then up 3 to (7, 3.5), then
            // diagonally to (3, 7.5). The diagonal is where the arrow head reaches its point,
            // before addRelativeSteps continues the outline.
            path.moveTo(14.0f, 6.5f)
            path.horizontalLineTo(7.0f)
            path.verticalLineToRelative(-3.0f)
            path.lineToRelative(-4.0f, 4.0f)
            PathShortcuts.addRelativeSteps(path, 4.0f, 4.0f, -3.0f, 7.0f)
            // Both arcs join points exactly one diameter apart (10 for radius 5, 14 for radius 7),
            // so each is a half circle. The first goes down with sweep true and the second goes up
            // with sweep false, so both bulge to the right.
            path.arcToRelative(5.0f, 5.0f, true, true, 0.0f, 10.0f)
            PathShortcuts.addHorizontalSteps(path, 7.0f, 2.0f, 7.0f)
            path.arcToRelative(7.0f, 7.0f, true, false, 0.0f, -14.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedActionUndo = icon
            return icon
        }

        /**
         * Cached in cachedArchive. The outer subpath is closed, and the inner subpath's helpers
         * finish with addLinesAndClose. Both subpaths go into a single addPath call.
         */
        @JvmStatic
        fun archiveIcon(): ImageVector {
            val cached = cachedArchive
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Archive", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startWithLine(21.41f, 5.42f, -2.83f, -2.83f)
            path.curveTo(18.2f, 2.21f, 17.7f, 2.0f, 17.17f, 2.0f)
            path.lineTo(6.83f, 2.0f)
            path.curveToRelative(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f)
            path.lineTo(2.59f, 5.42f)
            path.curveTo(2.21f, 5.8f, 2.0f, 6.3f, 2.0f, 6.83f)
            path.lineTo(2.0f, 20.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.84f)
            path.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
            path.close()
            // The inner shape starts at (12, 18.01), and its first segment runs to (8, 14.01). The
            // 16.0 and 14.01 later passed to addAbsoluteSteps are the mirror image of (8, 14.01)
            // across x = 12, so the shape stays symmetric about the centre line.
            path.moveTo(12.0f, 18.01f)
            path.lineToRelative(-4.0f, -4.0f)
            PathShortcuts.addCornerSteps(path, 2.55f, -4.0f, 2.9f, 4.0f)
            PathShortcuts.addAbsoluteSteps(path, 16.0f, 14.01f, 4.83f, 6.01f)
            path.lineTo(6.83f, 4.01f)
            PathTools.addLinesAndClose(path, 10.34f, 2.0f, 2.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedArchive = icon
            return icon
        }

        /**
         * Cached in cachedAudio. It combines a PathBuilder path with a second path written
         * directly as a PathNode list; the list needs no cast because it is already an
         * ArrayList<PathNode>.
         */
        @JvmStatic
        fun audioIcon(): ImageVector {
            val cached = cachedAudio
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Audio", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathTools.startWithRect(19.0f, 2.0f, -7.0f, 5.0f, 7.0f)
            path.moveTo(9.5f, 22.0f)
            // The arcs run (9.5, 22) → (11.222, 13.343) → (6.318, 20.682) → (9.5, 22). The first
            // chord is about 8.83 long, just under the 9.002 diameter, so that arc is close to a
            // half circle.
            path.arcToRelative(4.501f, 4.501f, false, false, 1.722f, -8.657f)
            path.arcToRelative(4.501f, 4.501f, false, false, -4.904f, 7.339f)
            path.arcTo(4.5f, 4.5f, false, false, 9.5f, 22.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val nodes = ArrayList<PathNode>(32)
            // MoveTo(14, 2), then RelativeHorizontalTo(-2) to (12, 2), then down 15.5 to (12,
            // 17.5). This gives a 2-unit-wide stem before addClosingSteps and Close.
            nodes.add(MoveTo(14.0f, 2.0f))
            nodes.add(RelativeHorizontalTo(-2.0f))
            nodes.add(RelativeVerticalTo(15.5f))
            NodeShortcuts.addClosingSteps(2.0f, nodes)
            nodes.add(PathNode.Close)
            ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedAudio = icon
            return icon
        }

        /**
         * Cached in cachedBeforeMeal. The first path passes 1 after its node list and the second
         * passes 0. Each value travels with its own path, so moving commands between the two paths
         * can change how they render.
         */
        @JvmStatic
        fun beforeMealIcon(): ImageVector {
            val cached = cachedBeforeMeal
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.BeforeMeal", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startWithLineTo(19.945f, 11.0f, 14.0f, 11.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.verticalLineToRelative(7.945f)
            // With large-arc and sweep both true, this takes the long way round a radius-9 circle.
            // It ends at (19.945, 11), the same numbers handed to startWithLineTo, so the outline
            // closes back on its starting point.
            path.arcTo(9.0f, 9.0f, true, true, 19.945f, 11.0f)
            path.moveTo(6.418f, 13.046f)
            path.arcTo(1.0f, 1.0f, true, false, 5.31f, 14.71f)
            path.lineToRelative(3.33f, 2.215f)
            path.arcToRelative(1.0f, 1.0f, false, false, 1.108f, -1.665f)
            PathExtras.addArcSegment(path, 10.5f, 5.536f, 12.5f, 9.0f)
            PathExtras.addClosingCurve(path, -3.464f, 2.0f, -2.0f, -3.464f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondPath = PathShortcuts.startWithSegment(15.5f, 21.5f, 1.0f, -4.0f)
            secondPath.quadToRelative(0.625f, 0.0f, 1.063f, -0.437f)
            secondPath.quadTo(18.0f, 16.625f, 18.0f, 16.0f)
            PathShortcuts.addBoxSteps(secondPath, -3.0f, -1.0f, 3.0f, -0.5f)
            PathShortcuts.addOutlineSteps(secondPath, -3.0f, -1.0f, 3.0f)
            PathTools.addMoveSegments(secondPath, 15.0f, 16.0f, -3.0f, -1.0f)
            secondPath.verticalLineToRelative(3.0f)
            secondPath.quadToRelative(0.0f, 0.625f, 0.438f, 1.063f)
            secondPath.quadToRelative(0.437f, 0.437f, 1.062f, 0.437f)
            PathTools.addLineToSegments(secondPath, 20.0f, 21.5f, 1.0f)
            secondPath.lineTo(21.0f, 13.0f)
            secondPath.quadToRelative(-0.824f, 0.0f, -1.413f, 0.588f)
            secondPath.arcTo(1.93f, 1.93f, false, false, 19.0f, 15.0f)
            PathShortcuts.addStepAndClose(secondPath, 3.0f, 1.0f)
            ImageVectorBuilder.addPath(builder, secondPath.data as ArrayList<PathNode>, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedBeforeMeal = icon
            return icon
        }

        /**
         * Cached in cachedBrightnessUp. All rays and the centre disc share one path and one fill.
         */
        @JvmStatic
        fun brightnessUpIcon(): ImageVector {
            val cached = cachedBrightnessUp
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.BrightnessUp", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            // The top ray is traced as (12, 7) → (13, 6) → (13, 3) → (12, 2) → (11, 3) → (11, 6) →
            // (12, 7), a 2-unit-wide bar from y 2 to 7 with rounded ends.
            val path = PathShortcuts.startAt(12.0f, 7.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(13.0f, 3.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            // The move goes from (12, 7) down to (12, 15). The two radius-3 arcs then go up 6 and
            // back down 6, making a full circle of radius 3 centred on (12, 12). The next move to
            // (11, 18) starts a bottom ray spanning y 17 to 22, the mirror of the top ray.
            path.moveToRelative(0.0f, 8.0f)
            path.arcToRelative(3.0f, 3.0f, true, false, 0.0f, -6.0f)
            path.arcToRelative(3.0f, 3.0f, false, false, 0.0f, 6.0f)
            path.moveToRelative(-1.0f, 3.0f)
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
            PathTools.addLineToSegments(path, 21.0f, 11.0f, -3.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.moveTo(6.0f, 11.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
            path.lineTo(3.0f, 13.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.close()
            path.moveTo(16.24f, 8.76f)
            path.horizontalLineToRelative(0.01f)
            path.close()
            path.moveTo(16.245f, 8.76f)
            path.curveToRelative(0.258f, -0.001f, 0.506f, -0.101f, 0.705f, -0.29f)
            path.lineToRelative(2.12f, -2.12f)
            path.arcToRelative(0.997f, 0.997f, true, false, -1.41f, -1.41f)
            path.lineToRelative(-2.12f, 2.12f)
            path.arcToRelative(0.997f, 0.997f, false, false, 0.705f, 1.7f)
            path.moveTo(4.93f, 17.66f)
            path.lineToRelative(2.12f, -2.12f)
            path.horizontalLineToRelative(0.01f)
            path.arcToRelative(0.997f, 0.997f, true, true, 1.41f, 1.41f)
            path.lineToRelative(-2.12f, 2.12f)
            path.curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
            path.arcToRelative(0.996f, 0.996f, false, true, -0.71f, -1.7f)
            path.moveToRelative(10.61f, -2.12f)
            path.arcToRelative(0.994f, 0.994f, false, false, 0.0f, 1.41f)
            path.lineToRelative(2.12f, 2.12f)
            path.curveToRelative(0.19f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f)
            path.reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
            path.arcToRelative(0.994f, 0.994f, false, false, 0.0f, -1.41f)
            path.lineToRelative(-2.12f, -2.12f)
            path.horizontalLineToRelative(-0.01f)
            path.arcToRelative(0.994f, 0.994f, false, false, -1.41f, 0.0f)
            path.moveTo(4.93f, 4.93f)
            path.arcToRelative(0.996f, 0.996f, false, true, 1.41f, 0.0f)
            path.horizontalLineToRelative(0.01f)
            path.lineToRelative(2.12f, 2.12f)
            path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
            path.reflectiveCurveToRelative(-0.52f, -0.09f, -0.71f, -0.29f)
            path.lineTo(4.93f, 6.34f)
            path.arcToRelative(0.996f, 0.996f, false, true, 0.0f, -1.41f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedBrightnessUp = icon
            return icon
        }

        /**
         * Cached in cachedCardiovascular. The outline starts and ends at (16.198, 3.0), and the
         * arcTo to (7.802, 3.0) mirrors that start across x = 12, since 16.198 + 7.802 = 24.
         */
        @JvmStatic
        fun cardiovascularIcon(): ImageVector {
            val cached = cachedCardiovascular
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Cardiovascular", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(16.198f, 3.0f)
            path.arcToRelative(5.86f, 5.86f, false, true, 4.048f, 1.605f)
            path.curveToRelative(1.801f, 1.71f, 1.654f, 4.363f, 0.754f, 6.576f)
            path.lineToRelative(-1.113f, -1.845f)
            path.curveToRelative(-0.113f, -0.2f, -0.486f, -0.559f, -0.818f, -0.77f)
            path.lineToRelative(-0.17f, -0.1f)
            path.lineToRelative(-0.168f, -0.084f)
            path.arcToRelative(2.9f, 2.9f, false, false, -1.231f, -0.269f)
            path.curveToRelative(-0.386f, 0.0f, -0.777f, 0.071f, -1.153f, 0.226f)
            path.lineToRelative(-0.162f, 0.07f)
            path.curveToRelative(-0.518f, 0.25f, -0.903f, 0.634f, -1.174f, 1.05f)
            path.lineToRelative(-0.006f, 0.01f)
            path.lineToRelative(-0.007f, 0.008f)
            path.lineToRelative(-1.084f, 1.704f)
            path.horizontalLineTo(11.0f)
            path.verticalLineToRelative(6.136f)
            path.horizontalLineToRelative(4.5f)
            path.curveToRelative(0.23f, 0.0f, 0.453f, -0.03f, 0.67f, -0.08f)
            path.lineToRelative(-3.47f, 3.472f)
            path.arcToRelative(0.985f, 0.985f, false, true, -1.4f, 0.0f)
            path.lineToRelative(-7.48f, -7.482f)
            path.curveToRelative(-2.352f, -2.352f, -2.478f, -6.332f, -0.065f, -8.622f)
            path.arcTo(5.86f, 5.86f, false, true, 7.802f, 3.0f)
            path.arcToRelative(5.9f, 5.9f, false, true, 4.168f, 1.713f)
            path.lineToRelative(0.03f, 0.03f)
            path.lineToRelative(0.03f, -0.03f)
            path.arcTo(5.9f, 5.9f, false, true, 16.198f, 3.0f)
            // The second subpath starts at (17.5, 10.16). Two quadratic steps move it to (17.963,
            // 10.274) and then (18.325, 10.62). Further on, lineToRelative(-1.2, -1.79) followed
            // by lineToRelative(-1.15, 1.79) rises and falls by the same 1.79 over 2.35 units
            // across.
            path.moveTo(17.5f, 10.16f)
            path.quadToRelative(0.25f, 0.0f, 0.463f, 0.114f)
            path.quadToRelative(0.212f, 0.116f, 0.362f, 0.346f)
            PathTools.addLineToWithArc(path, 20.0f, 13.227f, 2.0f, 2.045f)
            path.horizontalLineToRelative(-2.5f)
            path.arcToRelative(0.95f, 0.95f, false, true, -0.475f, -0.128f)
            path.arcToRelative(0.95f, 0.95f, false, true, -0.35f, -0.333f)
            path.lineToRelative(-1.2f, -1.79f)
            path.lineToRelative(-1.15f, 1.79f)
            path.arcToRelative(0.95f, 0.95f, false, true, -0.35f, 0.333f)
            path.arcToRelative(0.95f, 0.95f, false, true, -0.475f, 0.128f)
            PathShortcuts.addHorizontalSteps(path, 13.0f, -2.046f, 2.0f)
            path.lineToRelative(1.675f, -2.633f)
            path.quadToRelative(0.15f, -0.23f, 0.362f, -0.333f)
            path.quadToRelative(0.213f, -0.101f, 0.463f, -0.101f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedCardiovascular = icon
            return icon
        }

        /**
         * Cached in cachedChat. The front bubble's tail reaches (4.728, 20.363), the same y as the
         * bottom of the back shape built in the node list.
         */
        @JvmStatic
        fun chatIcon(): ImageVector {
            val cached = cachedChat
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Chat", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(16.545f, 4.001f)
            path.curveToRelative(1.0f, 0.0f, 1.819f, 0.819f, 1.82f, 1.818f)
            path.verticalLineToRelative(9.09f)
            path.curveToRelative(-0.001f, 1.0f, -0.82f, 1.818f, -1.82f, 1.818f)
            path.horizontalLineToRelative(-6.363f)
            path.lineToRelative(-5.454f, 3.636f)
            path.verticalLineToRelative(-3.636f)
            path.horizontalLineToRelative(-0.91f)
            path.curveToRelative(-1.0f, 0.0f, -1.818f, -0.818f, -1.818f, -1.818f)
            path.verticalLineTo(5.817f)
            path.curveTo(2.0f, 4.817f, 2.818f, 4.0f, 3.818f, 4.0f)
            path.horizontalLineToRelative(12.728f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val nodes = ArrayList<PathNode>(32)
            // Traced: (20.182, 9.455) → (22, 11.273) → down to (22, 18.545) → (20.182, 20.363) →
            // left to (12, 20.363) → (10.182, 18.545) → right 10 to (20.182, 18.545), then Close
            // returns straight up to the start. The result sits to the right of and below the
            // front bubble, which spans x 2 to 18.365.
            nodes.add(MoveTo(20.182f, 9.455f))
            nodes.add(RelativeCurveTo(1.0f, 0.0f, 1.818f, 0.818f, 1.818f, 1.818f))
            nodes.add(RelativeVerticalTo(7.272f))
            nodes.add(RelativeCurveTo(0.0f, 1.0f, -0.818f, 1.818f, -1.818f, 1.818f))
            nodes.add(HorizontalTo(12.0f))
            nodes.add(RelativeCurveTo(-1.0f, 0.0f, -1.818f, -0.818f, -1.818f, -1.818f))
            nodes.add(RelativeHorizontalTo(10.0f))
            nodes.add(PathNode.Close)
            ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedChat = icon
            return icon
        }

        /**
         * Cached in cachedCircleOpenClose. The outer shape and the inner marks share one path.
         */
        @JvmStatic
        fun circleOpenCloseIcon(): ImageVector {
            val cached = cachedCircleOpenClose
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CircleOpenClose", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(12.0f, 2.0f)
            // From (12, 2), the curve to (2, 12) and the reflective curves to (12, 22), (22, 12)
            // and back to (12, 2) trace a circle of radius 10 around (12, 12). The
            // moveToRelative(4, 14) then lands at (16, 16) for the inner marks.
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.moveToRelative(4.0f, 14.0f)
            PathTools.addRect(path, 8.0f, 16.0f, -2.0f, 8.0f)
            path.moveTo(8.0f, 12.0f)
            PathShortcuts.addArcSteps(path, 12.0f, 7.0f, 16.0f, 12.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedCircleOpenClose = icon
            return icon
        }

        /**
         * Cached in cachedCloudUpload. The arrow path passes 1 after its node list and the cloud
         * path passes 0.
         */
        @JvmStatic
        fun cloudUploadIcon(): ImageVector {
            val cached = cachedCloudUpload
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CloudUpload", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val nodes = ArrayList<PathNode>(32)
            // A leading relative move counts from the origin, so this arrow starts at (15.636,
            // 13.39). It then goes to (12.018, 9.644), (8.345, 13.391), (11.082, 13.391), down to
            // (11.082, 20), across to (12.9, 20) and up to (12.9, 13.39). This gives a shaft about
            // 1.8 units wide.
            nodes.add(RelativeMoveTo(15.636f, 13.39f))
            nodes.add(RelativeLineTo(-3.618f, -3.746f))
            nodes.add(RelativeLineTo(-3.673f, 3.747f))
            nodes.add(RelativeHorizontalTo(2.737f))
            nodes.add(VerticalTo(20.0f))
            nodes.add(HorizontalTo(12.9f))
            nodes.add(RelativeVerticalTo(-6.61f))
            nodes.add(PathNode.Close)
            ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val path = PathTools.startWithSegments(17.946f, 18.117f, -0.492f, -1.883f, 0.491f)
            path.curveToRelative(1.237f, 0.0f, 2.237f, -1.054f, 2.237f, -2.344f)
            path.reflectiveCurveToRelative(-1.01f, -2.345f, -2.236f, -2.345f)
            path.horizontalLineToRelative(-0.9f)
            path.arcToRelative(0.92f, 0.92f, false, true, -0.71f, -0.348f)
            path.arcToRelative(0.98f, 0.98f, false, true, -0.181f, -0.79f)
            path.curveToRelative(0.2f, -0.905f, 0.018f, -1.846f, -0.491f, -2.646f)
            path.curveToRelative(-0.591f, -0.923f, -1.591f, -1.582f, -2.737f, -1.799f)
            path.curveToRelative(-2.254f, -0.423f, -4.454f, 0.914f, -4.9f, 2.985f)
            path.arcToRelative(0.91f, 0.91f, false, true, -0.89f, 0.734f)
            path.curveToRelative(-1.828f, 0.0f, -3.319f, 1.469f, -3.319f, 3.277f)
            path.arcToRelative(3.27f, 3.27f, false, false, 2.718f, 3.22f)
            path.verticalLineToRelative(1.901f)
            path.arcToRelative(4.6f, 4.6f, false, true, -1.009f, -0.226f)
            path.arcTo(5.14f, 5.14f, false, true, 2.0f, 12.958f)
            path.arcToRelative(5.165f, 5.165f, false, true, 4.455f, -5.113f)
            path.curveTo(7.4f, 5.2f, 10.3f, 3.552f, 13.255f, 4.108f)
            path.curveToRelative(1.627f, 0.31f, 3.063f, 1.261f, 3.927f, 2.608f)
            path.curveToRelative(0.573f, 0.903f, 0.873f, 1.92f, 0.873f, 2.956f)
            path.curveToRelative(2.19f, 0.056f, 3.945f, 1.93f, 3.945f, 4.218f)
            path.curveToRelative(0.0f, 2.335f, -1.818f, 4.227f, -4.055f, 4.227f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedCloudUpload = icon
            return icon
        }

        /**
         * Cached in cachedCommentWarning. The bubble and both inner rectangles share one path that
         * passes 1 after its node list.
         */
        @JvmStatic
        fun commentWarningIcon(): ImageVector {
            val cached = cachedCommentWarning
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CommentWarning", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(20.095f, 2.0f)
            path.arcTo(1.91f, 1.91f, false, true, 22.0f, 3.905f)
            path.verticalLineToRelative(11.428f)
            path.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f)
            path.horizontalLineToRelative(-8.857f)
            path.lineTo(4.858f, 22.0f)
            path.verticalLineToRelative(-4.762f)
            path.horizontalLineToRelative(-0.953f)
            path.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f)
            path.lineTo(2.0f, 3.905f)
            path.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f)
            path.close()
            // The two rectangles span x 11 to 13. One is 2 tall, from y 11.5 to 13.5, and the
            // other is 4 tall, from y 5.5 to 9.5, leaving a 2-unit gap. Each is a separate closed
            // subpath inside the bubble, whose corners are radius-1.91 arcs.
            path.moveTo(11.0f, 11.5f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.close()
            path.moveTo(11.0f, 5.5f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-4.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedCommentWarning = icon
            return icon
        }

        /**
         * Cached in cachedData. The icon is three paths, each with its own SolidColor of the same
         * black.
         */
        @JvmStatic
        fun dataIcon(): ImageVector {
            val cached = cachedData
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Data", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(19.83f, 16.02f)
            path.curveTo(19.06f, 17.15f, 15.85f, 18.0f, 12.0f, 18.0f)
            path.reflectiveCurveToRelative(-7.06f, -0.85f, -7.83f, -1.98f)
            path.curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
            path.verticalLineToRelative(2.42f)
            path.curveToRelative(0.0f, 1.38f, 3.58f, 2.5f, 8.0f, 2.5f)
            path.reflectiveCurveToRelative(8.0f, -1.12f, 8.0f, -2.5f)
            path.verticalLineToRelative(-2.42f)
            path.curveToRelative(0.0f, -0.1f, -0.12f, -0.14f, -0.17f, -0.06f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            // This band is the first path moved up by exactly 5 units: 16.02 becomes 11.02 and
            // 18.0 becomes 13.0, with identical relative commands. Edit both together to keep the
            // spacing.
            val secondPath = PathShortcuts.startAt(19.83f, 11.02f)
            secondPath.curveTo(19.06f, 12.15f, 15.85f, 13.0f, 12.0f, 13.0f)
            secondPath.reflectiveCurveToRelative(-7.06f, -0.85f, -7.83f, -1.98f)
            secondPath.curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
            secondPath.verticalLineToRelative(2.42f)
            secondPath.curveToRelative(0.0f, 1.38f, 3.58f, 2.5f, 8.0f, 2.5f)
            secondPath.reflectiveCurveToRelative(8.0f, -1.12f, 8.0f, -2.5f)
            secondPath.verticalLineToRelative(-2.42f)
            secondPath.curveToRelative(0.0f, -0.1f, -0.12f, -0.14f, -0.17f, -0.06f)
            ImageVectorBuilder.addPath(builder, secondPath.data as ArrayList<PathNode>, 0, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidColor(black)
            val nodes = ArrayList<PathNode>(32)
            // The top cap runs (12, 3) → (4, 5.5) → (4, 8.5) → (12, 11) → (20, 8.5) → (20, 5.5)
            // and back to (12, 3). There is no Close node, but the last CurveTo ends on the
            // starting point.
            nodes.add(MoveTo(12.0f, 3.0f))
            nodes.add(CurveTo(7.58f, 3.0f, 4.0f, 4.12f, 4.0f, 5.5f))
            nodes.add(RelativeVerticalTo(3.0f))
            nodes.add(CurveTo(4.0f, 9.88f, 7.58f, 11.0f, 12.0f, 11.0f))
            nodes.add(RelativeReflectiveCurveTo(8.0f, -1.12f, 8.0f, -2.5f))
            nodes.add(RelativeVerticalTo(-3.0f))
            nodes.add(CurveTo(20.0f, 4.12f, 16.42f, 3.0f, 12.0f, 3.0f))
            ImageVectorBuilder.addPath(builder, nodes, 0, thirdFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedData = icon
            return icon
        }

        /**
         * Cached in cachedDoctorPhysician as a single path.
         */
        @JvmStatic
        fun doctorPhysicianIcon(): ImageVector {
            val cached = cachedDoctorPhysician
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.DoctorPhysician", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathTools.startWithSegments(20.0f, 2.0f, -2.0f, 2.0f, 2.0f)
            path.verticalLineToRelative(2.88f)
            path.curveToRelative(0.0f, 1.45f, -0.98f, 2.78f, -2.4f, 3.06f)
            path.curveTo(15.68f, 10.31f, 14.0f, 8.85f, 14.0f, 7.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(2.79f)
            path.curveToRelative(0.0f, 2.43f, 1.67f, 4.6f, 4.0f, 5.09f)
            path.verticalLineTo(15.0f)
            path.curveToRelative(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f)
            path.reflectiveCurveToRelative(-5.0f, -2.24f, -5.0f, -5.0f)
            path.verticalLineToRelative(-3.18f)
            // The arc ends at (5, 6). The curveTo from there to (2, 9) is a quarter turn of radius
            // 3, and the next relative curve ends at (4, 11.82), giving the rounded end centred
            // near (5, 9).
            path.arcTo(2.996f, 2.996f, false, false, 5.0f, 6.0f)
            path.curveTo(3.34f, 6.0f, 2.0f, 7.34f, 2.0f, 9.0f)
            path.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
            path.verticalLineTo(15.0f)
            path.curveToRelative(0.0f, 3.86f, 3.14f, 7.0f, 7.0f, 7.0f)
            path.reflectiveCurveToRelative(7.0f, -3.14f, 7.0f, -7.0f)
            path.verticalLineToRelative(-3.11f)
            path.curveToRelative(2.28f, -0.46f, 4.0f, -2.48f, 4.0f, -4.89f)
            path.verticalLineTo(4.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedDoctorPhysician = icon
            return icon
        }

        /**
         * An entry under key in dataPoint.D() is converted with q(); a missing entry yields 0.0. A
         * stored zero and an absent key are therefore indistinguishable.
         */
        @JvmStatic
        fun getDoubleValue(dataPoint: r_2, key: String): Double {
            val value = dataPoint.D()[key]
            if (value != null) {
                return value.q()
            }
            return 0.0
        }

        /**
         * Same rule as getDoubleValue, but it indexes seriesValue.p() instead of a dataPoint.
         * toTemperatureDeltas applies the same 0.0 fallback inline.
         */
        @JvmStatic
        fun getSeriesDoubleValue(seriesValue: w_2, key: String): Double {
            val value = seriesValue.p()[key]
            if (value != null) {
                return value.q()
            }
            return 0.0
        }

        /**
         * t() is read as epoch milliseconds, and the Instant carries no offset; zoneOffset
         * supplies it separately.
         */
        @JvmStatic
        fun instantTime(dataPoint: r_2): Instant {
            return Instant.ofEpochMilli(dataPoint.t())
        }

        /**
         * Returns null when H() is false. Otherwise u() is total seconds, with the same ±64800
         * limit and DateTimeException as the other offsets.
         */
        @JvmStatic
        fun zoneOffset(dataPoint: r_2): ZoneOffset? {
            if (dataPoint.H()) {
                return ZoneOffset.ofTotalSeconds(dataPoint.u())
            }
            return null
        }

        /**
         * Cached in cachedFaceIdAndroid. The face, the features and the last small shape are three
         * separate paths.
         */
        @JvmStatic
        fun faceIdAndroidIcon(): ImageVector {
            val cached = cachedFaceIdAndroid
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.FaceIdAndroid", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startAt(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            // The outer circle has radius 10 around (12, 12), drawn from the top towards the left.
            // This move lands at (12, 20) and draws a radius-8 circle from the bottom towards the
            // left, which runs the opposite way. Under a non-zero fill rule, the centre therefore
            // stays empty and leaves a 2-unit ring.
            path.moveToRelative(0.0f, 18.0f)
            path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
            path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
            path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondPath = PathShortcuts.startAt(8.0f, 11.0f)
            secondPath.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            secondPath.verticalLineTo(9.0f)
            secondPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            secondPath.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            secondPath.verticalLineToRelative(1.0f)
            secondPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            secondPath.moveToRelative(8.0f, -3.0f)
            secondPath.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            secondPath.verticalLineToRelative(1.0f)
            secondPath.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            secondPath.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            secondPath.verticalLineTo(9.0f)
            secondPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            // The two eye loops span x 7 to 9 and 15 to 17, mirrored across x = 12. The mouth
            // starts at (15.18, 14.4), and the radius-3.96 arc ends at (8.82, 14.4), whose two x
            // values also average 12.
            secondPath.moveToRelative(-0.82f, 6.4f)
            secondPath.arcToRelative(3.96f, 3.96f, false, true, -6.36f, 0.0f)
            secondPath.curveToRelative(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f)
            secondPath.reflectiveCurveToRelative(-0.53f, 0.96f, -0.19f, 1.4f)
            secondPath.curveToRelative(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f)
            secondPath.reflectiveCurveToRelative(3.62f, -0.87f, 4.78f, -2.4f)
            secondPath.arcToRelative(1.0f, 1.0f, false, false, -0.542f, -1.57f)
            secondPath.arcToRelative(0.995f, 0.995f, false, false, -1.048f, 0.37f)
            secondPath.close()
            ImageVectorBuilder.addPath(builder, secondPath.data as ArrayList<PathNode>, 0, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidColor(black)
            val thirdPath = PathShortcuts.startAt(11.0f, 14.0f)
            thirdPath.curveToRelative(0.26f, 0.0f, 0.51f, -0.1f, 0.71f, -0.29f)
            thirdPath.lineToRelative(0.41f, -0.41f)
            thirdPath.curveToRelative(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f)
            thirdPath.verticalLineTo(9.01f)
            thirdPath.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            thirdPath.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            thirdPath.verticalLineToRelative(2.17f)
            thirdPath.curveToRelative(0.0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f)
            thirdPath.lineToRelative(-0.41f, 0.41f)
            thirdPath.arcToRelative(0.996f, 0.996f, false, false, 0.71f, 1.7f)
            thirdPath.close()
            ImageVectorBuilder.addPath(builder, thirdPath.data as ArrayList<PathNode>, 0, thirdFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedFaceIdAndroid = icon
            return icon
        }

        /**
         * Cached in cachedFilter. The y values handed to the helpers step by 5 (6, 11, 16). The
         * closing horizontalLineToRelative(4.0) and close() finish the last piece begun by
         * addBarSegment.
         */
        @JvmStatic
        fun filterIcon(): ImageVector {
            val cached = cachedFilter
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Filter", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathExtras.startWithBar(21.0f, 6.0f, 3.0f, 6.0f, 2.0f)
            PathShortcuts.addLineAndHorizontal(path, 18.0f, 18.0f, 11.0f)
            PathTools.addRect(path, 6.0f, 11.0f, 2.0f, 12.0f)
            PathExtras.addBarSegment(path, 14.0f, 16.0f, -4.0f, 2.0f)
            path.horizontalLineToRelative(4.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedFilter = icon
            return icon
        }

        /**
         * Cached in cachedFolderPrevious. The folder path and the arrow node list are separate
         * paths.
         */
        @JvmStatic
        fun folderPreviousIcon(): ImageVector {
            val cached = cachedFolderPrevious
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.FolderPrevious", 24f, 24f, 24.0f, 24.0f)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = VectorDefaults.defaultFillType
            // Traced: (4, 20) → (2, 18) → (2, 6) → (4, 4) → (10, 4) → (12, 6) → (20, 6) → (22, 8)
            // → (22, 12) → (13, 12) → (11, 14) → (11, 20), then close. This leaves the corner from
            // x 11 to 22 and y 12 to 20 open for the arrow.
            val path = PathShortcuts.startAt(4.0f, 20.0f)
            path.quadToRelative(-0.824f, 0.0f, -1.412f, -0.587f)
            path.arcTo(1.93f, 1.93f, false, true, 2.0f, 18.0f)
            path.verticalLineTo(6.0f)
            path.quadToRelative(0.0f, -0.824f, 0.587f, -1.412f)
            path.arcTo(1.93f, 1.93f, false, true, 4.0f, 4.0f)
            path.horizontalLineToRelative(6.0f)
            path.lineToRelative(2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.quadToRelative(0.824f, 0.0f, 1.413f, 0.588f)
            path.quadTo(22.0f, 7.175f, 22.0f, 8.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(-9.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.verticalLineToRelative(6.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val nodes = ArrayList<PathNode>(32)
            // Traced: (17.5, 14) → tip (13, 17.5) → (17.5, 21) → (17.5, 18.5) → (22, 18.5) → (22,
            // 16.5) → (17.5, 16.5), then Close back to (17.5, 14). The shaft is 2 units tall and
            // stays inside the folder's open corner.
            nodes.add(MoveTo(17.5f, 14.0f))
            nodes.add(LineTo(13.0f, 17.5f))
            nodes.add(RelativeLineTo(4.5f, 3.5f))
            nodes.add(RelativeVerticalTo(-2.5f))
            nodes.add(HorizontalTo(22.0f))
            nodes.add(RelativeVerticalTo(-2.0f))
            nodes.add(RelativeHorizontalTo(-4.5f))
            nodes.add(PathNode.Close)
            ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedFolderPrevious = icon
            return icon
        }

        /**
         * Cached in cachedHealthCross. A single path passes 1 after its node list.
         */
        @JvmStatic
        fun healthCrossIcon(): ImageVector {
            val cached = cachedHealthCross
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.HealthCross", 24f, 24f, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultFillType = VectorDefaults.defaultFillType
            val path = PathShortcuts.startWithHorizontalLine(14.0f, 21.0f, -4.0f)
            // After the first arc, the outline visits (8.667, 19.667), (8.667, 15.333), (4.333,
            // 15.333), (3, 14), (3, 10), (8.667, 8.667), (10, 3), (14, 3), (15.333, 8.667), (21,
            // 10), (21, 14) and (15.333, 19.667), then ends at (14, 21). The arms are 4 units
            // wide, span 3 to 21 and are symmetric about 12.
            path.arcToRelative(1.335f, 1.335f, false, true, -1.333f, -1.333f)
            path.verticalLineToRelative(-4.334f)
            path.horizontalLineTo(4.333f)
            path.arcTo(1.335f, 1.335f, false, true, 3.0f, 14.0f)
            path.verticalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, -0.736f, 0.597f, -1.333f, 1.333f, -1.333f)
            path.horizontalLineToRelative(4.334f)
            path.verticalLineTo(4.333f)
            path.curveToRelative(0.0f, -0.736f, 0.597f, -1.332f, 1.333f, -1.333f)
            path.horizontalLineToRelative(4.0f)
            path.curveToRelative(0.736f, 0.0f, 1.333f, 0.597f, 1.333f, 1.333f)
            path.verticalLineToRelative(4.334f)
            path.horizontalLineToRelative(4.334f)
            path.curveToRelative(0.736f, 0.0f, 1.332f, 0.597f, 1.333f, 1.333f)
            path.verticalLineToRelative(4.0f)
            path.arcToRelative(1.335f, 1.335f, false, true, -1.333f, 1.333f)
            path.horizontalLineToRelative(-4.334f)
            path.verticalLineToRelative(4.334f)
            path.arcTo(1.335f, 1.335f, false, true, 14.0f, 21.0f)
            ImageVectorBuilder.addPath(builder, path.data as ArrayList<PathNode>, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedHealthCross = icon
            return icon
        }
    }
}
