/*
 * Builds and memoizes filled vector icons on a 24-unit grid, and also gathers unrelated static
 * helpers: Kotlin reflection queries over ClassRef, protobuf wire-format readers, conversions of
 * record messages into Instant, ZoneOffset and SyncRecord values, Realm copy and embedding checks,
 * layout and list-viewport helpers, and a curve-fit factory. Each icon function first checks its
 * companion field; otherwise it feeds path commands into an ImageVectorBuilder, builds once and
 * stores the result. The wire readers share one d_2 registers object: a decoder writes the value
 * it read into registers.a or registers.b and returns the offset just past it, so a caller must
 * read the register right after the call, before the next decode overwrites it. The message, group
 * and unknown-group decoders raise a nesting counter in registers.d on entry, lower it on exit,
 * and throw once it reaches 100.
 */
package icons3

import android.graphics.Typeface
import androidx.health.platform.client.proto.InvalidProtocolBufferException
import androidx.health.platform.client.proto.d2_2
import androidx.health.platform.client.proto.d_2
import androidx.health.platform.client.proto.e1_2
import androidx.health.platform.client.proto.h_2
import androidx.health.platform.client.proto.o0_2
import androidx.health.platform.client.proto.o_2
import androidx.health.platform.client.proto.p0_2
import androidx.health.platform.client.proto.r_2
import androidx.health.platform.client.proto.w1_2
import androidx.health.platform.client.proto.w_2
import androidx.health.platform.client.proto.y_2
import androidx.health.platform.client.proto.z_2
import androidx.room.y0_2
import collectionutil.CollectionsHelper
import collectionutil.EmptyMap
import com.google.android.gms.internal.play_billing.b4_2
import com.google.android.gms.internal.play_billing.c4_2
import com.google.android.gms.internal.play_billing.s2_2
import com.google.crypto.tink.shaded.protobuf.j
import com.google.firebase.messaging.f0_2
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.PathExtras
import com.pririmex.digital.e_2
import components.ComponentRegistry
import constraints.LayoutState
import curvefit.ConstantFit
import curvefit.LinearFit
import curvefit.MonotoneFit
import devices.DeviceTypes
import gestures.Orientation
import graph.DepthFirstSearch
import ids.GeneratedId
import io.realm.internal.OsObjectStore
import io.realm.internal.OsSchemaInfo
import io.realm.internal.UncheckedRow
import io.realm.internal.Util
import io.realm.internal.t_2
import io.realm.internal.v_2
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.IllegalCallableAccessException
import kreflect.CallableRef
import kreflect.ClassRef
import kreflect.FunctionRef
import kreflect.ParameterRef
import kreflect.Property1Ref
import kreflect.TypeProjectionRef
import kreflect.Variance
import kreflectimpl.CallableImpl
import kreflectimpl.ClassData
import kreflectimpl.ClassImpl
import kreflectimpl.TypeParameterImpl
import ktypes.ClassTypeParameters
import ktypes.TypeRef
import layout.LayoutIds
import androidx.compose.ui.layout.Measurable
import lazylist.ListLayoutState
import lazyvalue.LazyValue
import listutil.SingletonLists
import metadata.DataOriginInfo
import metadata.DeviceInfo
import metadata.SyncRecord
import paint.ColorConstants
import paint.SolidColor
import pathhelpers.PathSteps
import pathutil.PathShortcuts
import predicates.SupertypeMatcher
import realmapi.ColumnInfo
import realmapi.DynamicObject
import realmapi.DynamicObjectProxy
import realmapi.RealmBase
import realmapi.RealmInstance
import realmapi.RealmModelObject
import records.TemperatureDelta
import session.SessionEntryPoint
import session.SessionEntryPointImpl
import session.SharedSessionRepository
import units.TemperatureDifference
import vector.HorizontalTo
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.PathClose
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeReflectiveCurveTo
import vector.VerticalTo
import vectorpath.PathBuilder

/**
 * Abstract base for the objects createCurveFit returns. Subclasses evaluate a position or slope at
 * a time, either as a single Double or written into an array the caller supplies, and expose their
 * time points. They must also implement the font-retrieval callbacks and the compare-and-set hooks
 * declared below.
 */
abstract class IconCatalog {
    /**
     * Scalar form for a single channel. The overloads below fill the caller's array instead of
     * allocating, so one buffer can be reused across calls.
     */
    abstract fun getPosition(time: Double): Double

    abstract fun getPosition(time: Double, values: DoubleArray)

    /**
     * Same as the DoubleArray overload, but writes Float values for callers that keep Float
     * buffers.
     */
    abstract fun getPosition(time: Double, values: FloatArray)

    /**
     * Slope counterpart of getPosition; the array overload fills slopes in place.
     */
    abstract fun getSlope(time: Double): Double

    abstract fun getSlope(time: Double, slopes: DoubleArray)

    /**
     * Times the implementation was built from. For the fits created in createCurveFit, these are
     * the times passed to that factory.
     */
    abstract fun getTimePoints(): DoubleArray

    /**
     * Called when a font could not be delivered; reason carries an Int code chosen by the caller.
     */
    abstract fun onFontRetrievalFailed(reason: Int)

    /**
     * fromCache tells the implementation whether the typeface came from a cache rather than a
     * fresh load.
     */
    abstract fun onFontRetrieved(typeface: Typeface, fromCache: Boolean)

    /**
     * Waiter-list hooks: putNext links one b4_2 node to the next, and putThread attaches a Thread
     * to a node.
     */
    abstract fun putNext(waiter: b4_2?, next: b4_2?)

    abstract fun putThread(waiter: b4_2?, thread: Thread?)

    /**
     * The three cas methods take the owning object first, then the expected value and then the
     * replacement, and return a Boolean outcome.
     */
    abstract fun casListeners(future: c4_2?, expect: s2_2?, update: s2_2?): Boolean

    abstract fun casValue(future: c4_2?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: c4_2?, expect: b4_2?, update: b4_2?): Boolean

    companion object {
        /**
         * Filled on the first call to stopSharedSessionIfActive and reused after that. Reading it
         * before that call throws UninitializedPropertyAccessException, which is why the only
         * reader checks isInitialized first.
         */
        lateinit var sharedSessionRepository: SharedSessionRepository

        @JvmField
        var actionRedoIcon: ImageVector? = null
        @JvmField
        var appPackageIcon: ImageVector? = null
        @JvmField
        var attachmentIcon: ImageVector? = null
        @JvmField
        var beakerIcon: ImageVector? = null
        @JvmField
        var brightnessIcon: ImageVector? = null
        @JvmField
        var cardIcon: ImageVector? = null
        @JvmField
        var chartScatterIcon: ImageVector? = null
        @JvmField
        var circleInfoIcon: ImageVector? = null
        @JvmField
        var cloudStorageIcon: ImageVector? = null
        @JvmField
        var commentIcon: ImageVector? = null
        @JvmField
        var dataIntegrationIcon: ImageVector? = null
        @JvmField
        var dinnerIcon: ImageVector? = null
        @JvmField
        var extendedBolusIcon: ImageVector? = null
        @JvmField
        var fillTransferSetTubingIcon: ImageVector? = null
        @JvmField
        var folderOpenIcon: ImageVector? = null
        @JvmField
        var hdmiIcon: ImageVector? = null
        @JvmField
        var indentIncreaseIcon: ImageVector? = null
        @JvmField
        var languageIcon: ImageVector? = null
        @JvmField
        var listCheckIcon: ImageVector? = null

        @JvmStatic
        fun comment(): ImageVector {
            // The local copy means the field is read once, so the null check and the returned
            // value refer to the same object.
            val cached = commentIcon
            if (cached != null) {
                return cached
            }
            // The four 24.0 sizes match the coordinate range used by every path below, 0 to 24 on
            // both axes.
            val builder = ImageVectorBuilder("Filled.Comment", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPath(19.143f, 2.0f)
            path.arcToRelative(1.91f, 1.91f, false, true, 1.905f, 1.905f)
            path.verticalLineToRelative(11.428f)
            path.arcToRelative(1.91f, 1.91f, false, true, -1.905f, 1.905f)
            path.horizontalLineToRelative(-7.905f)
            path.lineTo(4.858f, 22.0f)
            path.verticalLineToRelative(-4.762f)
            path.horizontalLineToRelative(-0.953f)
            path.arcTo(1.91f, 1.91f, false, true, 2.0f, 15.333f)
            path.verticalLineTo(3.905f)
            path.arcTo(1.91f, 1.91f, false, true, 3.905f, 2.0f)
            path.close()
            // path.nodes holds every command added so far. Adding the path after close() keeps the
            // final segment inside this path rather than in a later one.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            // Stored before returning, so every later call takes the early return at the top and
            // gets this same instance.
            commentIcon = icon
            return icon
        }

        /** Returns the companion object class of [cls], or null if it has none. */
        @JvmStatic
        fun companionObject(cls: ClassRef): ClassRef? {
            // A Kotlin class has at most one companion object, so the first nested class that
            // reports isCompanion is the answer. Scanning every nested class is needed only when
            // none matches.
            for (nested in cls.nestedClasses()) {
                if ((nested as ClassRef).isCompanion()) {
                    return nested
                }
            }
            return null
        }

        /**
         * Builds two black paths into one icon. The first is a toothed outline with an inner
         * circle and uses 1 as its third addPath argument. The second, layered shapes on the left,
         * uses 0.
         */
        @JvmStatic
        fun dataIntegration(): ImageVector {
            val cached = dataIntegrationIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.DataIntegration", 24.0f, 24.0f, 24.0f, 24.0f)
            // One colour value shared by both SolidColor fills; each path still gets its own
            // SolidColor object.
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val path = PathSteps.startPathWithHorizontal(16.051f, 11.505f, 1.85f)
            path.arcToRelative(0.92f, 0.92f, false, true, 0.926f, 0.91f)
            path.verticalLineToRelative(0.408f)
            path.curveToRelative(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f)
            path.lineToRelative(0.003f, 0.002f)
            path.lineToRelative(0.37f, -0.227f)
            path.arcToRelative(0.9f, 0.9f, false, true, 0.462f, -0.137f)
            path.curveToRelative(0.324f, 0.0f, 0.602f, 0.182f, 0.787f, 0.455f)
            path.lineToRelative(0.925f, 1.59f)
            path.curveToRelative(0.278f, 0.41f, 0.139f, 0.955f, -0.324f, 1.228f)
            path.lineToRelative(-0.37f, 0.227f)
            path.verticalLineToRelative(0.546f)
            path.lineToRelative(0.37f, 0.227f)
            path.arcToRelative(0.873f, 0.873f, false, true, 0.324f, 1.227f)
            path.lineToRelative(-0.925f, 1.591f)
            path.curveToRelative(-0.139f, 0.273f, -0.463f, 0.455f, -0.787f, 0.455f)
            path.arcToRelative(0.9f, 0.9f, false, true, -0.462f, -0.136f)
            path.lineToRelative(-0.37f, -0.228f)
            path.curveToRelative(-0.069f, 0.045f, -0.15f, 0.09f, -0.23f, 0.136f)
            path.reflectiveCurveToRelative(-0.163f, 0.091f, -0.233f, 0.137f)
            path.verticalLineToRelative(0.409f)
            path.curveToRelative(0.0f, 0.5f, -0.416f, 0.91f, -0.925f, 0.91f)
            path.horizontalLineToRelative(-1.85f)
            path.arcToRelative(0.92f, 0.92f, false, true, -0.926f, -0.91f)
            path.verticalLineToRelative(-0.409f)
            path.arcToRelative(3.0f, 3.0f, false, true, -0.19f, -0.102f)
            path.curveToRelative(-0.096f, -0.056f, -0.181f, -0.111f, -0.267f, -0.167f)
            path.lineToRelative(-0.006f, -0.004f)
            path.lineToRelative(-0.37f, 0.182f)
            path.arcToRelative(0.9f, 0.9f, false, true, -0.462f, 0.136f)
            path.curveToRelative(-0.324f, 0.0f, -0.602f, -0.181f, -0.787f, -0.454f)
            path.lineToRelative(-0.925f, -1.591f)
            path.curveToRelative(-0.278f, -0.41f, -0.139f, -0.955f, 0.324f, -1.227f)
            path.lineToRelative(0.37f, -0.182f)
            path.verticalLineToRelative(-0.546f)
            path.lineToRelative(-0.37f, -0.227f)
            path.arcToRelative(0.873f, 0.873f, false, true, -0.324f, -1.227f)
            path.lineToRelative(0.925f, -1.591f)
            path.curveToRelative(0.14f, -0.273f, 0.463f, -0.455f, 0.787f, -0.455f)
            path.curveToRelative(0.139f, 0.0f, 0.324f, 0.046f, 0.462f, 0.137f)
            path.lineToRelative(0.37f, 0.227f)
            path.curveToRelative(0.067f, -0.043f, 0.144f, -0.087f, 0.221f, -0.13f)
            path.lineToRelative(0.01f, -0.005f)
            path.curveToRelative(0.08f, -0.046f, 0.162f, -0.092f, 0.232f, -0.138f)
            path.verticalLineToRelative(-0.409f)
            path.curveToRelative(0.0f, -0.5f, 0.417f, -0.909f, 0.925f, -0.909f)
            // Starts a new subpath at the current point plus (2.926, 5). The two half-arcs below,
            // −4 then +4 along x with radius 2, return to that point and trace a full circle. How
            // the circle combines with the outline depends on the fill argument passed to addPath.
            path.moveToRelative(2.926f, 5.0f)
            path.arcToRelative(2.0f, 2.0f, true, true, -4.0f, 0.0f)
            path.arcToRelative(2.0f, 2.0f, false, true, 4.0f, 0.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            // The second path gets a fresh fill object rather than reusing fill, although the
            // colour is the same.
            val secondFill = SolidColor(black)
            val secondPath = PathSteps.startPath(19.0f, 7.5f)
            secondPath.curveToRelative(0.0f, 1.38f, -3.58f, 2.5f, -8.0f, 2.5f)
            secondPath.reflectiveCurveTo(3.0f, 8.88f, 3.0f, 7.5f)
            secondPath.verticalLineToRelative(-3.0f)
            secondPath.curveTo(3.0f, 3.12f, 6.58f, 2.0f, 11.0f, 2.0f)
            secondPath.reflectiveCurveToRelative(8.0f, 1.12f, 8.0f, 2.5f)
            secondPath.close()
            // Absolute moveTo commands split the second path into three separate subpaths: the top
            // band closed by close(), then the two lower bands.
            secondPath.moveTo(10.142f, 14.986f)
            secondPath.arcToRelative(7.0f, 7.0f, false, true, 1.483f, -2.994f)
            secondPath.quadTo(11.315f, 12.0f, 11.0f, 12.0f)
            secondPath.curveToRelative(-3.85f, 0.0f, -7.06f, -0.85f, -7.83f, -1.98f)
            secondPath.curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
            secondPath.verticalLineToRelative(2.42f)
            secondPath.curveToRelative(0.0f, 1.29f, 3.126f, 2.352f, 7.142f, 2.486f)
            secondPath.moveTo(10.91f, 20.0f)
            secondPath.arcToRelative(6.96f, 6.96f, false, true, -0.918f, -3.02f)
            secondPath.curveToRelative(-3.392f, -0.133f, -6.12f, -0.93f, -6.822f, -1.96f)
            secondPath.curveToRelative(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
            secondPath.verticalLineToRelative(2.42f)
            secondPath.curveToRelative(0.0f, 1.37f, 3.531f, 2.485f, 7.91f, 2.5f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            dataIntegrationIcon = icon
            return icon
        }

        /**
         * Two black paths: a curved shape built mostly from relative arcs, then a second shape
         * drawn through the PathSteps and PathShortcuts helpers. Both use 0 as the fill argument.
         */
        @JvmStatic
        fun dinner(): ImageVector {
            val cached = dinnerIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Dinner", 24.0f, 24.0f, 24.0f, 24.0f)
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val path = PathSteps.startPath(4.28f, 17.874f)
            path.arcToRelative(9.1f, 9.1f, false, false, 2.938f, 2.188f)
            path.quadToRelative(1.139f, 0.541f, 2.36f, 0.77f)
            path.arcToRelative(9.6f, 9.6f, false, false, 2.02f, 0.165f)
            path.arcToRelative(8.48f, 8.48f, false, true, -2.332f, -5.847f)
            path.curveToRelative(0.0f, -4.722f, 3.862f, -8.55f, 8.627f, -8.55f)
            path.quadToRelative(0.563f, 0.0f, 1.107f, 0.07f)
            path.arcToRelative(9.0f, 9.0f, false, false, -1.328f, -1.403f)
            path.arcToRelative(9.3f, 9.3f, false, false, -2.068f, -1.334f)
            path.arcToRelative(9.4f, 9.4f, false, false, -3.599f, -0.919f)
            path.arcToRelative(10.0f, 10.0f, false, false, -3.59f, 0.456f)
            path.arcTo(9.7f, 9.7f, false, false, 5.27f, 5.17f)
            path.arcToRelative(8.8f, 8.8f, false, false, -2.294f, 2.82f)
            path.arcToRelative(8.4f, 8.4f, false, false, -0.961f, 3.44f)
            path.arcToRelative(8.8f, 8.8f, false, false, 0.477f, 3.433f)
            path.arcToRelative(9.0f, 9.0f, false, false, 1.787f, 3.012f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            // The helper starts the path and appends its first segments from these numbers. The
            // quad commands that follow continue from wherever the helper leaves the current
            // point.
            val secondPath = PathSteps.startPathWithLines(15.5f, 22.0f, 1.0f, -4.0f)
            secondPath.quadToRelative(0.625f, 0.0f, 1.063f, -0.437f)
            secondPath.quadTo(18.0f, 17.125f, 18.0f, 16.5f)
            PathSteps.addSteps(secondPath, -3.0f, -1.0f, 3.0f, -0.5f)
            PathSteps.addHorizontalRun(secondPath, -3.0f, -1.0f, 3.0f)
            PathShortcuts.addLineThenHorizontal(secondPath, 15.0f, 16.5f, -3.0f, -1.0f)
            secondPath.verticalLineToRelative(3.0f)
            secondPath.quadToRelative(0.0f, 0.625f, 0.438f, 1.063f)
            secondPath.quadToRelative(0.437f, 0.437f, 1.062f, 0.437f)
            PathShortcuts.addBottomEdge(secondPath, 20.0f, 22.0f, 1.0f, -8.5f)
            secondPath.quadToRelative(-0.824f, 0.0f, -1.413f, 0.588f)
            secondPath.arcTo(1.93f, 1.93f, false, false, 19.0f, 15.5f)
            PathSteps.finishRectangle(secondPath, 3.0f, 1.0f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            dinnerIcon = icon
            return icon
        }

        /**
         * Looks key up in the map returned by record.D(). A missing entry gives 0.0, so a stored
         * 0.0 and an absent key cannot be told apart.
         */
        @JvmStatic
        fun getDouble(record: r_2, key: String): Double {
            val value = record.D()[key] as z_2?
            if (value != null) {
                return value.q()
            }
            return 0.0
        }

        /**
         * Same lookup as the r_2 overload, but through the map from value.p(). A missing key also
         * gives 0.0.
         */
        @JvmStatic
        fun getDouble(value: w_2, key: String): Double {
            val entry = value.p()[key] as z_2?
            if (entry != null) {
                return entry.q()
            }
            return 0.0
        }

        /**
         * record.t() is read as milliseconds since the epoch. For example, 1000 becomes one second
         * after 1970-01-01T00:00:00Z.
         */
        @JvmStatic
        fun getStartTime(record: r_2): Instant {
            return Instant.ofEpochMilli(record.t())
        }

        /**
         * record.H() gates the offset: when it is false, null is returned and record.u() is never
         * read. ZoneOffset.ofTotalSeconds accepts only −64800..64800 and throws DateTimeException
         * outside that range; for example, 3600 gives +01:00.
         */
        @JvmStatic
        fun getStartZoneOffset(record: r_2): ZoneOffset? {
            if (record.H()) {
                return ZoneOffset.ofTotalSeconds(record.u())
            }
            return null
        }

        /**
         * Single closed outline on the 24-unit grid, built from the PathSteps start helper and
         * then straight lines and two corner curves. Cached like the others.
         */
        @JvmStatic
        fun extendedBolus(): ImageVector {
            val cached = extendedBolusIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.ExtendedBolus", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPathWithLine(16.0f, 18.0f, 5.0f, -0.005f)
            path.lineToRelative(-0.004f, -1.978f)
            path.lineTo(16.48f, 16.0f)
            path.verticalLineTo(7.5f)
            path.curveToRelative(0.0f, -0.828f, -0.618f, -1.5f, -1.38f, -1.5f)
            path.horizontalLineTo(3.379f)
            path.curveTo(2.617f, 6.0f, 2.0f, 6.672f, 2.0f, 7.5f)
            path.verticalLineTo(18.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(8.0f)
            path.horizontalLineToRelative(10.5f)
            path.verticalLineToRelative(8.5f)
            path.curveToRelative(0.0f, 0.828f, 0.74f, 1.503f, 1.5f, 1.5f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            extendedBolusIcon = icon
            return icon
        }

        /**
         * The first path is one long outline built with a PathBuilder. The second is a hand-made
         * list of node objects, one MoveTo followed only by relative curves, added as a separate
         * path with its own fill.
         */
        @JvmStatic
        fun fillTransferSetTubing(): ImageVector {
            val cached = fillTransferSetTubingIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.FillTransferSetTubing", 24.0f, 24.0f, 24.0f, 24.0f)
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val path = PathSteps.startPath(7.22f, 3.0f)
            path.curveToRelative(-1.34f, 0.0f, -2.264f, 0.585f, -2.813f, 1.382f)
            path.curveToRelative(-0.508f, 0.739f, -0.651f, 1.59f, -0.638f, 2.173f)
            path.verticalLineToRelative(6.34f)
            path.curveToRelative(0.0f, 0.832f, -0.675f, 1.514f, -1.517f, 1.514f)
            path.arcToRelative(0.255f, 0.255f, false, false, -0.252f, 0.257f)
            path.verticalLineToRelative(1.393f)
            path.curveToRelative(0.0f, 0.142f, 0.113f, 0.257f, 0.252f, 0.257f)
            path.arcToRelative(3.42f, 3.42f, false, false, 3.415f, -3.42f)
            path.verticalLineToRelative(-6.38f)
            path.curveToRelative(-0.008f, -0.28f, 0.071f, -0.715f, 0.301f, -1.05f)
            path.curveToRelative(0.194f, -0.28f, 0.533f, -0.559f, 1.253f, -0.559f)
            path.reflectiveCurveToRelative(1.05f, 0.278f, 1.235f, 0.553f)
            path.curveToRelative(0.224f, 0.331f, 0.298f, 0.763f, 0.286f, 1.044f)
            path.verticalLineToRelative(10.114f)
            path.curveToRelative(-0.015f, 0.576f, 0.125f, 1.417f, 0.625f, 2.147f)
            path.curveToRelative(0.54f, 0.79f, 1.454f, 1.37f, 2.779f, 1.37f)
            path.curveToRelative(1.323f, 0.0f, 2.242f, -0.577f, 2.798f, -1.353f)
            path.arcToRelative(3.8f, 3.8f, false, false, 0.685f, -2.15f)
            path.verticalLineTo(6.547f)
            path.curveToRelative(0.003f, -0.284f, 0.096f, -0.727f, 0.339f, -1.07f)
            path.curveToRelative(0.209f, -0.297f, 0.556f, -0.57f, 1.242f, -0.57f)
            path.curveToRelative(0.35f, 0.0f, 0.599f, 0.07f, 0.78f, 0.17f)
            path.curveToRelative(0.18f, 0.097f, 0.307f, 0.23f, 0.403f, 0.375f)
            path.curveToRelative(0.22f, 0.333f, 0.294f, 0.769f, 0.283f, 1.054f)
            path.verticalLineToRelative(3.085f)
            path.horizontalLineTo(17.6f)
            path.arcToRelative(0.255f, 0.255f, false, false, -0.252f, 0.257f)
            path.verticalLineToRelative(2.794f)
            path.curveToRelative(0.0f, 0.141f, 0.113f, 0.256f, 0.252f, 0.256f)
            path.horizontalLineToRelative(4.147f)
            path.curveToRelative(0.139f, 0.0f, 0.252f, -0.115f, 0.252f, -0.256f)
            path.verticalLineTo(9.848f)
            path.arcToRelative(0.255f, 0.255f, false, false, -0.253f, -0.257f)
            path.horizontalLineToRelative(-1.174f)
            path.verticalLineTo(6.56f)
            path.curveToRelative(0.019f, -0.578f, -0.111f, -1.425f, -0.599f, -2.163f)
            path.curveTo(19.444f, 3.595f, 18.537f, 3.0f, 17.21f, 3.0f)
            path.curveToRelative(-1.324f, 0.0f, -2.239f, 0.59f, -2.79f, 1.373f)
            path.arcToRelative(3.93f, 3.93f, false, false, -0.689f, 2.163f)
            path.verticalLineToRelative(10.096f)
            path.curveToRelative(0.0f, 0.272f, -0.089f, 0.702f, -0.328f, 1.036f)
            path.curveToRelative(-0.204f, 0.285f, -0.553f, 0.559f, -1.257f, 0.559f)
            path.curveToRelative(-0.702f, 0.0f, -1.03f, -0.271f, -1.216f, -0.543f)
            path.curveToRelative(-0.223f, -0.326f, -0.3f, -0.75f, -0.29f, -1.023f)
            path.verticalLineToRelative(-10.1f)
            path.curveToRelative(0.02f, -0.582f, -0.114f, -1.433f, -0.613f, -2.172f)
            path.curveTo(9.484f, 3.586f, 8.563f, 3.0f, 7.22f, 3.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            // 32 is only the starting capacity of the node list; the seven nodes added below fit
            // in it.
            val nodes = ArrayList<Any?>(32)
            nodes.add(MoveTo(19.674f, 14.81f))
            nodes.add(RelativeReflectiveCurveTo(-2.02f, 2.397f, -2.02f, 4.794f))
            nodes.add(RelativeCurveTo(0.0f, 0.635f, 0.213f, 1.245f, 0.592f, 1.694f))
            nodes.add(RelativeCurveTo(0.379f, 0.45f, 0.893f, 0.702f, 1.428f, 0.702f))
            nodes.add(RelativeCurveTo(0.536f, 0.0f, 1.05f, -0.253f, 1.428f, -0.702f))
            nodes.add(RelativeCurveTo(0.38f, -0.45f, 0.592f, -1.059f, 0.592f, -1.694f))
            nodes.add(RelativeCurveTo(0.0f, -2.397f, -2.02f, -4.793f, -2.02f, -4.793f))
            ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            fillTransferSetTubingIcon = icon
            return icon
        }

        /**
         * One closed outline on the 24-unit grid: the back of the folder, then the tilted front
         * panel joined by 1-radius corner arcs. Cached like the others.
         */
        @JvmStatic
        fun folderOpen(): ImageVector {
            val cached = folderOpenIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPath(3.86f, 20.0f)
            path.quadToRelative(-0.767f, 0.0f, -1.313f, -0.55f)
            path.arcTo(1.81f, 1.81f, false, true, 2.0f, 18.124f)
            path.verticalLineTo(6.875f)
            path.quadToRelative(0.0f, -0.774f, 0.547f, -1.324f)
            path.quadTo(3.093f, 5.0f, 3.86f, 5.0f)
            path.horizontalLineToRelative(5.582f)
            path.lineToRelative(1.86f, 1.875f)
            path.horizontalLineToRelative(7.442f)
            path.quadToRelative(0.768f, 0.0f, 1.314f, 0.55f)
            path.curveToRelative(0.364f, 0.368f, 0.547f, 1.06f, 0.547f, 1.575f)
            path.horizontalLineTo(5.0f)
            path.arcToRelative(1.0f, 1.0f, false, false, -1.0f, 1.0f)
            path.verticalLineToRelative(8.125f)
            path.lineToRelative(2.013f, -6.424f)
            path.arcTo(1.0f, 1.0f, false, true, 6.967f, 11.0f)
            path.horizontalLineTo(20.64f)
            path.arcToRelative(1.0f, 1.0f, false, true, 0.954f, 1.298f)
            path.lineToRelative(-1.99f, 6.366f)
            path.quadToRelative(-0.185f, 0.609f, -0.685f, 0.973f)
            path.arcToRelative(1.84f, 1.84f, false, true, -1.105f, 0.363f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            folderOpenIcon = icon
            return icon
        }

        /**
         * Keeps only the members that are FunctionRef instances, in the order members() yields
         * them; properties and other callables are dropped. A new list is returned on every call,
         * so callers may change it.
         */
        @JvmStatic
        fun memberFunctions(cls: ClassRef): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            for (member in cls.members()) {
                if (member is FunctionRef) {
                    result.add(member)
                }
            }
            return result
        }

        /**
         * Unlike the other icons, this one starts from a bare PathBuilder with an explicit moveTo.
         * It has two closed subpaths: the outer shape, and a notch added through
         * PathExtras.addBlock.
         */
        @JvmStatic
        fun hdmi(): ImageVector {
            val cached = hdmiIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Hdmi", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathBuilder()
            path.moveTo(17.0f, 7.0f)
            path.verticalLineTo(2.0f)
            path.horizontalLineTo(7.0f)
            path.verticalLineToRelative(5.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(3.0f, 6.0f)
            // Appends the bottom edge of the outer shape; the next lineToRelative(3, −6) mirrors
            // the earlier (3, 6) slope on the other side.
            PathSteps.addHorizontalRun(path, 4.0f, 8.0f, -4.0f)
            path.lineToRelative(3.0f, -6.0f)
            path.verticalLineTo(7.0f)
            path.close()
            PathExtras.addBlock(path, 9.0f, 4.0f, 6.0f, 3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(9.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            hdmiIcon = icon
            return icon
        }

        /**
         * The first path is a raw node list (a line, a relative line from the helper, then close)
         * and uses fill argument 1. The bars come from helper calls on a second PathBuilder and
         * use 0.
         */
        @JvmStatic
        fun indentIncrease(): ImageVector {
            val cached = indentIncreaseIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.IndentIncrease", 24.0f, 24.0f, 24.0f, 24.0f)
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val nodes = ArrayList<Any?>(32)
            nodes.add(LineTo(18.0f, 15.0f))
            nodes.add(RelativeLineTo(3.0f, -3.0f))
            PathSteps.addRelativeLine(-3.0f, -3.0f, nodes)
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val path = PathExtras.startPathWithBlock(21.0f, 5.0f, 3.0f, 5.0f, 2.0f)
            PathSteps.addVerticalSteps(path, 18.0f, 21.0f, 17.0f)
            PathShortcuts.addBar(path, 3.0f, 17.0f, 2.0f, 18.0f)
            // Each moveTo starts a new bar at x 15, four units above the previous one (13, then
            // 9); addBar draws it from there.
            path.moveTo(15.0f, 13.0f)
            PathShortcuts.addBar(path, 3.0f, 13.0f, 2.0f, 12.0f)
            path.moveTo(15.0f, 9.0f)
            PathShortcuts.addBar(path, 3.0f, 9.0f, 2.0f, 12.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            indentIncreaseIcon = icon
            return icon
        }

        /**
         * Single path with 0 as fill argument. Its subpaths are a letter-like shape closed through
         * closeWithLines, a triangle cut inside it, and a glyph outline that starts at (5.44,
         * 16.805).
         */
        @JvmStatic
        fun language(): ImageVector {
            val cached = languageIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathShortcuts.startPathWithLines(21.0f, 20.995f, -2.15f, -0.72f, -2.05f)
            path.horizontalLineToRelative(-4.02f)
            path.lineToRelative(-0.72f, 2.05f)
            path.horizontalLineToRelative(-2.15f)
            path.lineToRelative(3.81f, -10.23f)
            PathShortcuts.closeWithLines(path, 2.1f, 3.83f, 10.23f)
            // The triangle starts at (16.12, 13.205). It is a separate subpath inside the shape
            // closed just above.
            path.moveTo(16.12f, 13.205f)
            PathShortcuts.addTriangle(path, 14.7f, 17.265f, 2.85f)
            path.moveTo(5.44f, 16.805f)
            path.lineTo(4.32f, 15.685f)
            path.lineTo(8.46f, 11.545f)
            path.curveToRelative(-0.51f, -0.6f, -0.97f, -1.2f, -1.37f, -1.8f)
            path.reflectiveCurveToRelative(-0.75f, -1.23f, -1.05f, -1.88f)
            path.horizontalLineToRelative(1.77f)
            path.curveToRelative(0.23f, 0.45f, 0.48f, 0.87f, 0.76f, 1.27f)
            path.reflectiveCurveToRelative(0.59f, 0.81f, 0.94f, 1.23f)
            path.curveToRelative(0.61f, -0.64f, 1.12f, -1.3f, 1.52f, -1.98f)
            path.curveToRelative(0.41f, -0.68f, 0.75f, -1.4f, 1.04f, -2.14f)
            PathShortcuts.addLineThenHorizontal(path, 3.0f, 6.245f, -1.62f, 5.69f)
            PathSteps.addHorizontalRun(path, -1.62f, 1.62f, 1.62f)
            PathShortcuts.addLineThenHorizontal(path, 16.0f, 4.625f, 1.62f, -2.3f)
            path.curveToRelative(-0.3f, 0.93f, -0.69f, 1.85f, -1.19f, 2.75f)
            path.reflectiveCurveToRelative(-1.1f, 1.76f, -1.82f, 2.57f)
            path.lineToRelative(1.99f, 2.01f)
            path.lineToRelative(-0.61f, 1.65f)
            PathExtras.addClosingCurves(path, -2.58f, -2.48f, -4.06f, 4.06f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            languageIcon = icon
            return icon
        }

        /**
         * Three check marks next to three horizontal bars. Each check moves to (5.205, y), steps
         * to (4.065, y − 1.14), then (2.645, y + 0.28), then (5.205, y + 2.83), and addCheckTail
         * finishes it. The y values are 18.23, 11.23 and 5.23.
         */
        @JvmStatic
        fun listCheck(): ImageVector {
            val cached = listCheckIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.ListCheck", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            // The first bar starts at (21.355, 3.8). The next two helper calls add the bars at y
            // 10.8 and 17.8 before the checks begin.
            val path = PathShortcuts.startPathWithBar(21.355f, 3.8f, -11.0f, 2.0f, 11.0f)
            PathExtras.addBlock(path, 21.355f, 10.8f, -11.0f, 2.0f)
            PathSteps.addRectangle(path, 11.0f, 21.355f, 17.8f, -11.0f)
            PathShortcuts.addBarThenMove(path, 2.0f, 11.0f, 5.205f, 18.23f)
            path.lineTo(4.065f, 17.09f)
            path.lineTo(2.645f, 18.51f)
            path.lineTo(5.205f, 21.06f)
            PathSteps.addCheckTail(path, 8.905f, 17.35f, 7.495f, 15.94f)
            path.moveTo(5.205f, 11.23f)
            path.lineTo(4.065f, 10.09f)
            path.lineTo(2.645f, 11.51f)
            path.lineTo(5.205f, 14.06f)
            PathSteps.addCheckTail(path, 8.905f, 10.35f, 7.495f, 8.94f)
            path.moveTo(5.205f, 5.23f)
            path.lineTo(4.065f, 4.09f)
            path.lineTo(2.645f, 5.51f)
            path.lineTo(5.205f, 8.06f)
            PathSteps.addCheckTail(path, 8.905f, 4.35f, 7.495f, 2.94f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            listCheckIcon = icon
            return icon
        }

        /**
         * Long counterpart of getDouble: value.s() when the key is present, 0L when it is absent.
         */
        @JvmStatic
        fun getLong(record: r_2, key: String): Long {
            val value = record.D()[key] as z_2?
            if (value != null) {
                return value.s()
            }
            return 0L
        }

        /** Declared non-extension properties of [cls]. */
        @JvmStatic
        fun memberProperties(cls: ClassRef): ArrayList<Any?> {
            // Forces the lazily computed class data through LazyValue.getValue. The first call
            // computes it and later calls reuse the stored result. The casts assume cls is a
            // ClassImpl.
            val data = ((cls as ClassImpl).data as LazyValue).getValue() as ClassData
            // declaredNonStaticMembers is a function value; invoking it yields the member
            // collection that is filtered below.
            val members = data.declaredNonStaticMembers.invoke() as Collection<*>
            val result = ArrayList<Any?>()
            for (member in members) {
                val callable = member as CallableImpl
                // Two checks apply: a null extension receiver excludes extension properties, and
                // the Property1Ref test drops functions and every other callable. Order follows
                // the collection.
                if (callable.getDescriptor().getExtensionReceiverParameter() == null && callable is Property1Ref) {
                    result.add(member)
                }
            }
            return result
        }

        /**
         * Copies the metadata of record into a SyncRecord. Each optional field is read only when
         * its presence check passes: J() for the id, F() for the client record id, G() for the
         * device block.
         */
        @JvmStatic
        fun toSyncRecord(record: r_2): SyncRecord {
            // An absent id becomes an empty string rather than null, so SyncRecord always receives
            // a non-null id.
            val id = if (record.J()) record.B() else ""
            val applicationId = record.q().p()
            val dataOrigin = DataOriginInfo(applicationId)
            // record.C() is read as epoch milliseconds, the same way as the start and end times.
            val lastModified = Instant.ofEpochMilli(record.C())
            val clientRecordId: String? = if (record.F()) record.o() else null
            val clientRecordVersion = record.p()
            val device: DeviceInfo?
            if (record.G()) {
                val deviceProto = record.s()
                // Manufacturer and model are each null unless their own presence check passes. A
                // device can therefore carry a type but no names.
                val manufacturer: String? = if (deviceProto.s()) deviceProto.p() else null
                val model: String? = if (deviceProto.t()) deviceProto.q() else null
                val type = deviceProto.r()
                // The device type string maps to an Int code through DeviceTypes.typeMap. A string
                // missing from the map gives 0: a type of "x" not present in the map becomes code
                // 0.
                val typeCode = ((DeviceTypes.typeMap as Map<String, Int>).getOrDefault(type, 0) as Number).toInt()
                device = DeviceInfo(typeCode, manufacturer, model)
            } else {
                device = null
            }
            val recordingMethod = record.w()
            return SyncRecord(recordingMethod, id, dataOrigin, lastModified, clientRecordId, clientRecordVersion, device)
        }

        /**
         * Returns the first constructor whose implementation reports isPrimaryConstructor, or null
         * when none does. The cast assumes every constructor is a FunctionImplRef.
         */
        @JvmStatic
        fun primaryConstructor(cls: ClassRef): FunctionRef? {
            for (constructor in cls.constructors()) {
                val function = constructor as FunctionRef
                if ((function as FunctionImplRef).isPrimaryConstructor()) {
                    return function
                }
            }
            return null
        }

        /**
         * End counterpart of getStartTime: record.y() read as epoch milliseconds.
         */
        @JvmStatic
        fun getEndTime(record: r_2): Instant {
            return Instant.ofEpochMilli(record.y())
        }

        /** Links each measurable to the widget registered under its layout id. */
        @JvmStatic
        fun attachMeasurables(state: LayoutState, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as Measurable
                // A measurable without a layout id falls back to GeneratedId(1). Its toString()
                // then becomes the key for the reference lookup.
                var id: Any? = LayoutIds.layoutIdOf(measurable)
                if (id == null) {
                    measurable.parentData()
                    id = GeneratedId(1)
                }
                // The lookup is keyed by the id's string form. A measurable with no registered
                // reference is left unattached, and the loop moves on.
                val reference = state.reference(id.toString())
                if (reference != null) {
                    // Both the reference and, when it has one, its widget point back to the same
                    // measurable.
                    reference.companion = measurable
                    val widget = reference.widget
                    if (widget != null) {
                        widget.companionWidget = measurable
                    }
                }
                measurable.parentData()
            }
        }

        /**
         * End counterpart of getStartZoneOffset: record.I() gates it and record.z() supplies the
         * total seconds.
         */
        @JvmStatic
        fun getEndZoneOffset(record: r_2): ZoneOffset? {
            if (record.I()) {
                return ZoneOffset.ofTotalSeconds(record.z())
            }
            return null
        }

        /**
         * Returns true when [model] has to be copied into [realm] before it can be stored in a list
         * of type [className]; throws when it belongs to an incompatible instance.
         */
        @JvmStatic
        fun needsCopy(realm: RealmBase, model: RealmModelObject, className: String): Boolean {
            // Objects that are not t_2 fall through to the final true and are always copied.
            if (model is t_2) {
                // A dynamic proxy must belong to this exact instance. On the same thread the
                // mismatch throws IllegalArgumentException; from another thread it throws
                // IllegalStateException.
                if (model is DynamicObjectProxy) {
                    val objectRealm = model.proxyState.realm as RealmBase
                    if (objectRealm !== realm) {
                        if (realm.threadId == objectRealm.threadId) {
                            throw IllegalArgumentException("Cannot pass DynamicRealmObject between Realm instances.")
                        }
                        throw IllegalStateException("Cannot pass an object to a Realm instance created in another thread.")
                    }
                    val state = (model as DynamicObjectProxy).proxyState
                    (state.realm as RealmBase).checkIfValid()
                    // Reads the object's class name from its row; checkIfValid must pass before
                    // the row is touched.
                    val objectClassName = (state.row as v_2).a().i()
                    // A list typed as DynamicObject accepts any class. Otherwise the names must
                    // match: a list of "Dog" given a "Cat" object throws.
                    if (className != DynamicObject::class.java.canonicalName && className != objectClassName) {
                        throw IllegalArgumentException(
                            "The object has a different type from list's. Type of the list is '" + className +
                                "', type of object is '" + objectClassName + "'."
                        )
                    }
                } else {
                    // Typed proxy: copying is needed when there is no row, or when the object's
                    // realm opened a different file path than realm.
                    val state = model.proxyState
                    if (state.row as v_2? == null || !(state.realm as RealmBase).configuration.path.equals(realm.configuration.path)) {
                        return true
                    }
                    // Same file path but a different instance is rejected, not copied. Only the
                    // exact instance falls through to false.
                    if (realm !== state.realm as RealmBase) {
                        throw IllegalArgumentException("Cannot pass an object from another Realm instance.")
                    }
                }
                // Returns false because the object is already attached to this realm, so the
                // caller stores it without copying.
                return false
            }
            return true
        }

        /**
         * String counterpart of getDouble: value.t() when key is present, otherwise null rather
         * than a default.
         */
        @JvmStatic
        fun getString(record: r_2, key: String): String? {
            val value = record.D()[key] as z_2?
            if (value != null) {
                return value.t()
            }
            return null
        }

        /**
         * Copies model into realm and reports the stored object. The update path is chosen when
         * OsObjectStore.c returns non-null for the class name; that path requires mediator.h to
         * accept the class and throws otherwise.
         */
        @JvmStatic
        fun copyToRealmOrUpdate(realm: RealmBase, model: RealmModelObject): RealmModelObject {
            val instance = realm as RealmInstance
            val mediator = instance.configuration.mediator
            val modelClass = model.javaClass
            // mediator.g turns the class returned by Util.a into the name passed to
            // OsObjectStore.c.
            val className = mediator.g(Util.a(modelClass))
            if (OsObjectStore.c(instance.sharedRealm, className) != null) {
                val updatedClass = model.javaClass
                if (!instance.configuration.mediator.h(updatedClass)) {
                    throw IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + updatedClass.toString())
                }
                // Both branches pass a fresh HashMap and LinkedHashSet, so nothing carries over
                // between calls. Only the Boolean differs: true on the update path, false on the
                // plain copy.
                return instance.copyOrUpdate(model, true, HashMap<Any?, Any?>(), LinkedHashSet<Any?>())
            }
            return instance.copyOrUpdate(model, false, HashMap<Any?, Any?>(), LinkedHashSet<Any?>())
        }

        /**
         * record.v() read as epoch milliseconds; there is no presence check.
         */
        @JvmStatic
        fun getTime(record: r_2): Instant {
            return Instant.ofEpochMilli(record.v())
        }

        /** Type of [cls] with each of its type parameters as an invariant argument. */
        @JvmStatic
        fun defaultType(cls: ClassRef): TypeRef {
            val typeParameters = ClassTypeParameters.typeParametersOf(cls)
            // The list is pre-sized from typeParameters; 10 is the fallback given to
            // collectionSizeOrDefault.
            val arguments = ArrayList<Any?>(CollectionsHelper.collectionSizeOrDefault(typeParameters, 10))
            for (parameter in typeParameters) {
                // Each type parameter becomes a type with null arguments and is wrapped as an
                // invariant projection. For a class Box<T>, the result is Box<T> with T invariant;
                // a class with no type parameters gets an empty argument list.
                val type = y0_2.t(parameter as TypeParameterImpl, null, 7)
                arguments.add(TypeProjectionRef(type, Variance.INVARIANT))
            }
            return y0_2.t(cls, arguments, 6)
        }

        /** Calls the only constructor of [cls] whose parameters are all optional. */
        @JvmStatic
        @Throws(
            CloneNotSupportedException::class,
            InstantiationException::class,
            InvocationTargetException::class,
            IllegalCallableAccessException::class
        )
        /**
         * The loop skips any constructor that has a required parameter. It records the first
         * all-optional one as candidate; a second all-optional one breaks out early with match
         * still null. Only when the iterator runs out after exactly one match is match set. For
         * example, constructors () and (x: Int = 0) both qualify, so the call throws.
         */
        fun createInstance(cls: ClassRef): Any? {
            val iterator = cls.constructors().iterator()
            var match: Any? = null
            var found = false
            var candidate: Any? = null
            search@ while (true) {
                if (!iterator.hasNext()) {
                    if (found) {
                        match = candidate
                    }
                    break
                }
                val constructor = iterator.next()
                for (parameter in (constructor as FunctionRef).parameters) {
                    // A constructor with no parameters passes this loop without a single check, so
                    // it counts as all-optional.
                    if (!(parameter as ParameterRef).isOptional()) {
                        continue@search
                    }
                }
                if (found) {
                    break
                }
                found = true
                candidate = constructor
            }
            val callable = match as CallableRef?
                ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $cls")
            // callBy with an empty map supplies no arguments, so every optional parameter takes
            // its default value.
            return callable.callBy(EmptyMap.INSTANCE)
        }

        /**
         * record.K() gates the offset and record.E() supplies its total seconds; the same ±64800
         * range applies as for the start offset.
         */
        @JvmStatic
        fun getZoneOffset(record: r_2): ZoneOffset? {
            if (record.K()) {
                return ZoneOffset.ofTotalSeconds(record.E())
            }
            return null
        }

        /** Reads a length-delimited bytes field starting at [position]. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeBytes(bytes: ByteArray, position: Int, registers: d_2): Int {
            // The varint length prefix is decoded into registers.a; offset points at the first
            // payload byte. For bytes 03 41 42 43 at position 0, the length is 3 and offset is 1,
            // so the method returns 4.
            val offset = decodeVarint32(bytes, position, registers)
            val length = registers.a
            // A negative length can only come from a prefix with the top bit set after decoding.
            // It is rejected before any bounds arithmetic uses it.
            if (length < 0) {
                throw InvalidProtocolBufferException.b()
            }
            if (length > bytes.size - offset) {
                throw InvalidProtocolBufferException.d()
            }
            // Zero-length fields store h_2.c instead of calling h_2.h, and return without
            // advancing past any payload.
            if (length == 0) {
                registers.c = h_2.c
                return offset
            }
            registers.c = h_2.h(offset, bytes, length)
            return offset + length
        }

        /**
         * The result comes from table.v() on the class's schema table. A typed RealmInstance finds
         * the schema from the model's Java class. Any other realm reads the class name from the
         * object's row, which assumes the model is a DynamicObjectProxy.
         */
        @JvmStatic
        fun isEmbedded(realm: RealmBase, model: RealmModelObject): Boolean {
            if (realm is RealmInstance) {
                return realm.schema.getSchemaForClass(model.javaClass).table.v()
            }
            val state = (model as DynamicObjectProxy).proxyState
            (state.realm as RealmBase).checkIfValid()
            val className = (state.row as v_2).a().i()
            return realm.getSchema().getSchemaForClassName(className).table.v()
        }

        /**
         * Little-endian: the byte at position is least significant. Bytes 01 00 00 00 give 1, and
         * FF FF FF FF give −1. The four bytes from position must exist, or indexing throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun decodeFixed32(position: Int, bytes: ByteArray): Int {
            val low = (bytes[position].toInt() and 0xff) or
                ((bytes[position + 1].toInt() and 0xff) shl 8) or
                ((bytes[position + 2].toInt() and 0xff) shl 16)
            return ((bytes[position + 3].toInt() and 0xff) shl 24) or low
        }

        /**
         * With reverseLayout it tests −offset, so an offset of 5 gives −5 and true; otherwise
         * offset is ignored and the main-axis viewport size is tested. Because the result is the
         * negation of a greater-than-zero check, zero and NaN also give true.
         */
        @JvmStatic
        fun isNonPositiveExtent(state: ListLayoutState, offset: Float): Boolean {
            return !((if (state.reverseLayout()) -offset else mainAxisViewportSize(state)) > 0.0f)
        }

        /**
         * Little-endian over eight bytes: 01 followed by seven 00 bytes gives 1. The top byte's
         * shl 56 sets the sign bit when its value is 0x80 or more.
         */
        @JvmStatic
        fun decodeFixed64(position: Int, bytes: ByteArray): Long {
            val low = (bytes[position].toLong() and 0xffL) or
                ((bytes[position + 1].toLong() and 0xffL) shl 8) or
                ((bytes[position + 2].toLong() and 0xffL) shl 16) or
                ((bytes[position + 3].toLong() and 0xffL) shl 24) or
                ((bytes[position + 4].toLong() and 0xffL) shl 32) or
                ((bytes[position + 5].toLong() and 0xffL) shl 40) or
                ((bytes[position + 6].toLong() and 0xffL) shl 48)
            return ((bytes[position + 7].toLong() and 0xffL) shl 56) or low
        }

        @JvmStatic
        fun isSubclassOf(cls: ClassRef, base: ClassRef): Boolean {
            // Equal classes answer true without a search. Otherwise a depth-first search starts
            // from a one-element list holding cls and succeeds when SupertypeMatcher matches base
            // on some visited node.
            if (cls != base) {
                val start = SingletonLists.singletonListOf(cls)
                if (!DepthFirstSearch.ifAny(start, e_2(21), SupertypeMatcher(base, 7))) {
                    return false
                }
            }
            return true
        }

        /** Reads consecutive messages of a repeated field that share [tag]. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeMessageList(
            schema: w1_2,
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            list: p0_2,
            registers: d_2
        ): Int {
            // The order matters for every element: schema.d() supplies the message,
            // decodeMessageField fills it from its length-prefixed bytes, and schema.b runs on it
            // before it is stored in registers.c and appended.
            val message = schema.d()
            var offset = decodeMessageField(message, schema, bytes, position, limit, registers)
            schema.b(message)
            registers.c = message
            list.add(message)
            // Peeks at the next tag. When it differs, the loop stops and returns the offset before
            // that tag, so the caller reads the tag again itself. Reaching limit also ends the
            // list.
            while (offset < limit) {
                val next = decodeVarint32(bytes, offset, registers)
                if (tag != registers.a) {
                    break
                }
                val nextMessage = schema.d()
                offset = decodeMessageField(nextMessage, schema, bytes, next, limit, registers)
                schema.b(nextMessage)
                registers.c = nextMessage
                list.add(nextMessage)
            }
            return offset
        }

        /**
         * Reads the string from value.r() and maps it through stringToIntMap. A missing key and an
         * unmapped string both give 0: with {"A" to 3}, "A" gives 3 and "B" gives 0.
         */
        @JvmStatic
        fun getMappedInt(record: r_2, key: String, stringToIntMap: Map<String, Int>): Int {
            val value = record.D()[key] as z_2?
            val text: String?
            if (value != null) {
                text = value.r()
            } else {
                text = null
            }
            if (text == null) {
                return 0
            }
            return (stringToIntMap.getOrDefault(text, 0) as Number).toInt()
        }

        /** Stores an unknown field of any wire type in [unknownFields]. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUnknownField(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: d2_2,
            registers: d_2
        ): Int {
            // The low three bits of tag are the wire type and the rest is the field number: tag
            // 0x08 is field 1, wire type 0. A field number of 0 is rejected first.
            var offset = position
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
            when (tag and 7) {
                0 -> {
                    // Wire type 0: a varint of up to 64 bits. It is read into registers.b and
                    // stored under tag.
                    val end = decodeVarint64(bytes, offset, registers)
                    unknownFields.d(tag, registers.b)
                    return end
                }
                1 -> {
                    // Wire type 1: eight little-endian bytes, stored as a Long. The returned
                    // offset is position + 8.
                    unknownFields.d(tag, decodeFixed64(offset, bytes))
                    offset += 8
                    return offset
                }
                2 -> {
                    // Wire type 2: the same length checks and empty case as decodeBytes. The
                    // payload is stored under tag instead of in registers.c.
                    val start = decodeVarint32(bytes, offset, registers)
                    val length = registers.a
                    if (length < 0) {
                        throw InvalidProtocolBufferException.b()
                    }
                    if (length > bytes.size - start) {
                        throw InvalidProtocolBufferException.d()
                    }
                    if (length == 0) {
                        unknownFields.d(tag, h_2.c)
                    } else {
                        unknownFields.d(tag, h_2.h(start, bytes, length))
                    }
                    return start + length
                }
                3 -> {
                    // Wire type 3 opens a group. Its fields are collected into a fresh d2_2 that
                    // is stored under tag once the group closes.
                    val group = d2_2.c()
                    // The end tag keeps the field number and sets wire type 4: a group opened by
                    // 0x0B (field 1, type 3) must close with 0x0C.
                    val endTag = (tag and 7.inv()) or 4
                    // Each open group adds one level. Reaching 100 throws before any field inside
                    // the group is read.
                    if (++registers.d >= 100) {
                        throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    var lastTag = 0
                    while (offset < limit) {
                        offset = decodeVarint32(bytes, offset, registers)
                        lastTag = registers.a
                        if (lastTag == endTag) {
                            break
                        }
                        // Fields inside the group are handled by recursion with the same
                        // registers, so a nested group adds another level.
                        offset = decodeUnknownField(lastTag, bytes, offset, limit, group, registers)
                    }
                    // The level is released before the checks below, so a normally closed group
                    // leaves the counter where it was on entry.
                    registers.d--
                    if (offset > limit || lastTag != endTag) {
                        throw InvalidProtocolBufferException.c()
                    }
                    unknownFields.d(tag, group)
                    return offset
                }
                5 -> {
                    // Wire type 5: four little-endian bytes, stored as an Int. Wire types 4, 6 and
                    // 7 reach the else branch and throw.
                    unknownFields.d(tag, decodeFixed32(offset, bytes))
                    offset += 4
                    return offset
                }
                else -> throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeGroupField(
            message: Any?,
            schema: w1_2,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            endGroup: Int,
            registers: d_2
        ): Int {
            // Same depth rule as decodeMessageField. The parsing itself is done by e1_2.A, which
            // is given endGroup so it knows which tag closes the group.
            val messageSchema = schema as e1_2
            if (++registers.d >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            val offset = messageSchema.A(message, bytes, position, limit, endGroup, registers)
            // After a normal return, the level is released and the message is left in registers.c
            // for the caller.
            registers.d--
            registers.c = message
            return offset
        }

        /** Continues a varint32 whose first byte [firstByte] had the continuation bit set. */
        @JvmStatic
        fun decodeVarint32Tail(firstByte: Int, bytes: ByteArray, position: Int, registers: d_2): Int {
            // Base-128 varint: each byte contributes seven bits, least significant group first,
            // and a set top bit means more bytes follow. Bytes AC 02 give 0x2C | (2 shl 7) = 300.
            // Here position is the index after the first byte, so 300 ends at position + 1.
            val low7 = firstByte and 0x7f
            val offset1 = position + 1
            val byte1 = bytes[position]
            if (byte1 >= 0) {
                registers.a = low7 or (byte1.toInt() shl 7)
                return offset1
            }
            // Each step keeps the bits read so far and adds the next seven only when the byte
            // continues. A byte that is not negative ends the value.
            val low14 = low7 or ((byte1.toInt() and 0x7f) shl 7)
            val offset2 = position + 2
            val byte2 = bytes[offset1]
            if (byte2 >= 0) {
                registers.a = low14 or (byte2.toInt() shl 14)
                return offset2
            }
            val low21 = low14 or ((byte2.toInt() and 0x7f) shl 14)
            val offset3 = position + 3
            val byte3 = bytes[offset2]
            if (byte3 >= 0) {
                registers.a = low21 or (byte3.toInt() shl 21)
                return offset3
            }
            val low28 = low21 or ((byte3.toInt() and 0x7f) shl 21)
            var offset4 = position + 4
            val byte4 = bytes[offset3]
            if (byte4 >= 0) {
                registers.a = low28 or (byte4.toInt() shl 28)
                return offset4
            }
            // The fifth byte's shl 28 leaves only its low four bits inside the 32-bit Int.
            val value = low28 or ((byte4.toInt() and 0x7f) shl 28)
            // Skip the remaining bytes of an over-long encoding.
            var next = offset4 + 1
            // Stops at the first byte that is not negative and returns the index just after it.
            while (bytes[offset4] < 0) {
                offset4 = next
                next = offset4 + 1
            }
            registers.a = value
            return next
        }

        /** Reads a length-prefixed embedded message into [message]. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeMessageField(
            message: Any?,
            schema: w1_2,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            registers: d_2
        ): Int {
            // A one-byte length prefix from 0 to 127 takes the fast path; a negative byte means
            // the prefix continues, so the tail decoder finishes it.
            var offset = position + 1
            var length = bytes[position].toInt()
            if (length < 0) {
                offset = decodeVarint32Tail(length, bytes, offset, registers)
                length = registers.a
            }
            // The payload must fit before limit, not only inside the array. A nested message
            // cannot run past its parent's end.
            if (length < 0 || length > limit - offset) {
                throw InvalidProtocolBufferException.d()
            }
            if (++registers.d >= 100) {
                throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            // schema.e is given exactly the range [offset, end). The method returns end: for
            // prefix 05 at position, the payload spans position + 1 to position + 6.
            val end = offset + length
            schema.e(message, bytes, offset, end, registers)
            registers.d--
            registers.c = message
            return end
        }

        @JvmStatic
        fun decodeVarint32(bytes: ByteArray, position: Int, registers: d_2): Int {
            // A first byte from 0 to 127 is the whole value: 0x7F gives 127 and returns position +
            // 1. A larger encoding goes to the tail decoder.
            val next = position + 1
            val first = bytes[position]
            if (first >= 0) {
                registers.a = first.toInt()
                return next
            }
            return decodeVarint32Tail(first.toInt(), bytes, next, registers)
        }

        @JvmStatic
        fun stopSharedSessionIfActive() {
            try {
                // The repository is looked up only once, through ComponentRegistry, and kept in
                // the lateinit field. If the lookup throws, the field stays unset and the next
                // call tries again.
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = (ComponentRegistry.getInstance().get(SessionEntryPoint::class.java)
                        as SessionEntryPointImpl).sharedSessionRepositoryProvider.get() as SharedSessionRepository
                }
                val repository = sharedSessionRepository
                // Stops only an active session; an inactive one is left alone.
                if (repository.isActive) {
                    repository.stop()
                    return
                }
            } catch (ignored: Exception) {
            }
        }

        /** Reads consecutive varint32 values of a repeated field that share [tag]. */
        @JvmStatic
        fun decodeVarint32List(tag: Int, bytes: ByteArray, position: Int, limit: Int, list: p0_2, registers: d_2): Int {
            val ints = list as o0_2
            // position must already be past the first tag; the first value is read straight away.
            // For tag 0x08 and bytes 05 08 07 10, the list gets 5 and 7, and the method returns
            // the offset of 0x10.
            var offset = decodeVarint32(bytes, position, registers)
            ints.e(registers.a)
            while (offset < limit) {
                val next = decodeVarint32(bytes, offset, registers)
                // A differing tag ends the run. offset still points at that tag, so the caller
                // decodes it next.
                if (tag != registers.a) {
                    break
                }
                offset = decodeVarint32(bytes, next, registers)
                ints.e(registers.a)
            }
            return offset
        }

        @JvmStatic
        fun decodeVarint64(bytes: ByteArray, position: Int, registers: d_2): Int {
            val offset = position + 1
            // The byte is sign-extended into a Long, so any value from 0 to 127 is a complete
            // one-byte varint.
            val first = bytes[position].toLong()
            if (first >= 0L) {
                registers.b = first
                return offset
            }
            var next = position + 2
            var current = bytes[offset]
            // Bytes 96 01 give 0x16 | (1 shl 7) = 150, and the method returns position + 2. The
            // loop adds seven more bits for each continuing byte.
            var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            while (current < 0) {
                current = bytes[next]
                shift += 7
                value = value or ((current.toInt() and 0x7f).toLong() shl shift)
                next++
            }
            registers.b = value
            return next
        }

        /** Size of the viewport along the scroll axis, unpacked from the packed size value. */
        @JvmStatic
        fun mainAxisViewportSize(state: ListLayoutState): Float {
            // The packed size keeps two 32-bit Float bit patterns. Horizontal lists take the upper
            // half, any other orientation takes the lower half.
            if (state.layoutInfo().orientation == Orientation.Horizontal) {
                return Float.fromBits((state.viewportSize() shr 32).toInt())
            }
            return Float.fromBits((state.viewportSize() and 0xffffffffL).toInt())
        }

        /** Returns the offset just past the field with [tag], without storing it. */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun skipField(tag: Int, bytes: ByteArray, position: Int, limit: Int, registers: d_2): Int {
            // Follows the same wire-type rules as decodeUnknownField, but only advances the
            // offset. The registers are still overwritten with whatever was read.
            var offset = position
            if (tag ushr 3 == 0) {
                throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
            when (tag and 7) {
                0 -> return decodeVarint64(bytes, offset, registers)
                1 -> {
                    offset += 8
                    return offset
                }
                // The length lands in registers.a and is added to the offset just past the prefix.
                2 -> return decodeVarint32(bytes, offset, registers) + registers.a
                3 -> {
                    // Nested groups are skipped recursively until their own end tag. A missing end
                    // tag, or running past limit, throws.
                    val endTag = (tag and 7.inv()) or 4
                    var lastTag = 0
                    while (offset < limit) {
                        offset = decodeVarint32(bytes, offset, registers)
                        lastTag = registers.a
                        if (lastTag == endTag) {
                            break
                        }
                        offset = skipField(lastTag, bytes, offset, limit, registers)
                    }
                    if (offset > limit || lastTag != endTag) {
                        throw InvalidProtocolBufferException.c()
                    }
                    return offset
                }
                5 -> {
                    offset += 4
                    return offset
                }
                else -> throw InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).")
            }
        }

        /** Escapes the bytes as a C-style string literal body. */
        @JvmStatic
        fun escapeBytes(bytes: j): String {
            // Starts with one character per byte and grows when escapes make the text longer.
            val builder = StringBuilder(bytes.size())
            var index = 0
            while (index < bytes.size()) {
                val value = bytes.d(index).toInt()
                // Quotes, backslash and the seven C control escapes get two-character forms. Bytes
                // from 32 to 126 are copied as they are.
                when (value) {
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
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        } else {
                            // Anything else becomes a backslash and three octal digits. 200 gives
                            // \310 (3·64 + 1·8 + 0), and −1 gives \377 because the masks keep only
                            // the low eight bits.
                            builder.append('\\')
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
                index++
            }
            return builder.toString()
        }

        @JvmStatic
        fun toTemperatureDeltas(record: o_2): ArrayList<Any?> {
            // One TemperatureDelta per element of record.p(), in the same order.
            val values = record.p()
            val result = ArrayList<Any?>(CollectionsHelper.collectionSizeOrDefault(values, 10))
            for (value in values as Iterable<y_2>) {
                // value.p() is read as epoch milliseconds.
                val time = Instant.ofEpochMilli(value.p())
                // A missing "temperatureDelta" entry gives 0.0, so a sample is never skipped.
                val delta = value.q()["temperatureDelta"] as z_2?
                val celsius = if (delta != null) delta.q() else 0.0
                result.add(TemperatureDelta(time, TemperatureDifference(celsius)))
            }
            return result
        }

        @JvmStatic
        fun createCurveFit(type: Int, times: DoubleArray, values: Array<DoubleArray>): IconCatalog {
            // A single time point forces mode 2 whatever type says. type 0 with one time therefore
            // gives a ConstantFit, not a LinearFit.
            var mode = type
            if (times.size == 1) {
                mode = 2
            }
            if (mode != 0) {
                // Any mode other than 0 and 2 gives a MonotoneFit. slopeTemp is sized by the
                // number of values at the first time point.
                if (mode != 2) {
                    val fit = MonotoneFit()
                    val length = values[0].size
                    fit.slopeTemp = DoubleArray(length)
                    fit.times = times
                    fit.values = values
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < times.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return fit
                }
                // ConstantFit keeps only the first time and the first row of values.
                val time = times[0]
                val firstValues = values[0]
                val fit = ConstantFit()
                fit.time = time
                fit.values = firstValues
                return fit
            }
            // Mode 0 with more than one time point gives a LinearFit over all times and values.
            return LinearFit(times, values)
        }

        @JvmStatic
        fun updateEmbeddedObject(realm: RealmInstance, model: RealmModelObject, rowKey: Long) {
            val mediator = realm.configuration.mediator
            val modelClass = Util.a(model.javaClass)
            val schema = realm.schema
            // The row is looked up by rowKey in the table of model's class.
            val row: UncheckedRow = schema.getTable(modelClass).s(rowKey)
            // Without column indices the method throws before touching the column cache.
            val columnIndices: f0_2 = schema.columnIndices
                ?: throw IllegalStateException("Attempt to use column key before set.")
            val cache = columnIndices.b as ConcurrentHashMap<Any?, Any?>
            cache[modelClass] as ColumnInfo?
            val columnInfo = (columnIndices.d as io.realm.internal.u_2).b(modelClass, columnIndices.e as OsSchemaInfo)
            cache[modelClass] = columnInfo
            // mediator.j receives the class, the realm, the row, the column info and true. Its
            // result is then passed with model and an empty map to mediator.l.
            val managed = mediator.j(modelClass, realm, row, columnInfo, true)
            val cacheMap = HashMap<Any?, Any?>()
            mediator.l(realm, model, managed, cacheMap)
        }

        /**
         * One closed outline: an arc of radius 7 going round and an inner arc of radius 5 coming
         * back, then a short arrow closed with close().
         */
        @JvmStatic
        fun actionRedo(): ImageVector {
            val cached = actionRedoIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.ActionRedo", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPathWithCorner(17.0f, 3.5f, 3.0f, -7.0f)
            path.arcToRelative(7.0f, 7.0f, false, false, 0.0f, 14.0f)
            PathSteps.addReturnSteps(path, 7.0f, -2.0f, -7.0f)
            path.arcToRelative(5.0f, 5.0f, false, true, 0.0f, -10.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineToRelative(3.0f)
            path.lineToRelative(4.0f, -4.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            actionRedoIcon = icon
            return icon
        }

        /**
         * One path with three subpaths: the box outline, a closed notch starting at (15, 16.01),
         * and a small triangle closed through closeWithLines.
         */
        @JvmStatic
        fun appPackage(): ImageVector {
            val cached = appPackageIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.AppPackage", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPathWithLine(20.41f, 5.43f, -2.83f, -2.84f)
            path.curveTo(17.2f, 2.21f, 16.7f, 2.0f, 16.17f, 2.0f)
            path.lineTo(7.83f, 2.0f)
            path.curveToRelative(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f)
            path.lineTo(3.59f, 5.42f)
            path.curveTo(3.21f, 5.8f, 3.0f, 6.3f, 3.0f, 6.83f)
            path.lineTo(3.0f, 20.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(21.0f, 6.84f)
            path.curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
            path.moveTo(15.0f, 16.01f)
            path.lineToRelative(-3.0f, -3.0f)
            path.lineToRelative(-3.0f, 3.0f)
            path.verticalLineToRelative(-8.0f)
            path.horizontalLineToRelative(6.0f)
            path.close()
            path.moveTo(9.0f, 6.01f)
            path.lineTo(11.0f, 4.01f)
            PathShortcuts.closeWithLines(path, 2.0f, 2.0f, 2.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            appPackageIcon = icon
            return icon
        }

        /**
         * One open outline of nested arcs, with radii 6, 4, 2.5, 1 and about 4.5, joined by
         * horizontal runs. The last arcTo returns to the start at (18.5, 6).
         */
        @JvmStatic
        fun attachment(): ImageVector {
            val cached = attachmentIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Attachment", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathShortcuts.startPathWithHorizontal(18.5f, 6.0f, 7.0f)
            path.arcToRelative(6.0f, 6.0f, true, false, 0.0f, 12.0f)
            path.horizontalLineToRelative(11.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(7.0f)
            path.arcToRelative(4.0f, 4.0f, true, true, 0.0f, -8.0f)
            path.horizontalLineToRelative(11.5f)
            path.arcToRelative(2.5f, 2.5f, false, true, 0.0f, 5.0f)
            path.horizontalLineTo(8.0f)
            path.arcToRelative(1.0f, 1.0f, false, true, 0.0f, -2.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineTo(9.0f)
            path.horizontalLineTo(8.17f)
            path.arcTo(3.13f, 3.13f, false, false, 5.0f, 11.84f)
            path.arcTo(3.0f, 3.0f, false, false, 8.0f, 15.0f)
            path.horizontalLineToRelative(10.5f)
            path.arcToRelative(4.501f, 4.501f, false, false, 1.722f, -8.657f)
            path.arcTo(4.5f, 4.5f, false, false, 18.5f, 6.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            attachmentIcon = icon
            return icon
        }

        /**
         * A single outline: a flat top from 6.879 to the right edge of the neck, a neck down to y
         * 11, and a base whose corners are quad curves.
         */
        @JvmStatic
        fun beaker(): ImageVector {
            val cached = beakerIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Beaker", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPath(3.21f, 19.91f)
            path.quadTo(3.73f, 21.0f, 4.959f, 21.0f)
            path.horizontalLineToRelative(14.107f)
            path.quadToRelative(1.215f, 0.0f, 1.728f, -1.09f)
            path.reflectiveQuadToRelative(-0.243f, -2.038f)
            path.lineToRelative(-5.607f, -6.846f)
            path.verticalLineTo(4.923f)
            path.horizontalLineToRelative(2.176f)
            path.verticalLineTo(3.0f)
            path.horizontalLineTo(6.879f)
            path.verticalLineToRelative(1.923f)
            path.horizontalLineTo(9.08f)
            path.verticalLineToRelative(6.103f)
            path.lineToRelative(-5.632f, 6.846f)
            path.quadToRelative(-0.756f, 0.949f, -0.237f, 2.038f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            beakerIcon = icon
            return icon
        }

        /**
         * A single path of many subpaths: four rounded rays on the axes, four diagonal rays, and a
         * centre circle drawn as two half-arcs of radius 3.
         */
        @JvmStatic
        fun brightness(): ImageVector {
            val cached = brightnessIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Brightness", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPath(12.0f, 7.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(13.0f, 5.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(1.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.moveToRelative(0.0f, 10.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(1.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-1.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.moveToRelative(6.0f, -6.0f)
            path.horizontalLineToRelative(1.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
            path.horizontalLineToRelative(-1.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
            path.moveTo(7.0f, 12.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.lineTo(5.0f, 11.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(1.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            // Starts a tiny subpath that moves back and forth along x (−0.005 then +0.01) and
            // closes at once.
            path.moveToRelative(9.245f, -3.24f)
            path.horizontalLineToRelative(-0.005f)
            path.horizontalLineToRelative(0.01f)
            path.close()
            path.moveTo(16.95f, 8.47f)
            path.arcToRelative(1.02f, 1.02f, false, true, -0.705f, 0.29f)
            path.arcToRelative(1.02f, 1.02f, false, true, -0.705f, -0.29f)
            path.curveToRelative(-0.39f, -0.4f, -0.39f, -1.03f, 0.0f, -1.42f)
            path.lineToRelative(0.71f, -0.71f)
            path.arcToRelative(0.996f, 0.996f, false, true, 1.41f, 0.0f)
            path.curveToRelative(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f)
            PathExtras.addLineSegments(path, 7.05f, 15.54f, 6.34f, 16.25f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f)
            path.curveToRelative(0.2f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f)
            path.reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
            path.lineToRelative(0.71f, -0.71f)
            path.arcToRelative(1.008f, 1.008f, false, false, -0.323f, -1.636f)
            path.arcToRelative(1.0f, 1.0f, false, false, -1.087f, 0.216f)
            path.close()
            path.moveTo(15.54f, 16.96f)
            path.arcToRelative(1.008f, 1.008f, false, true, 0.323f, -1.636f)
            path.arcToRelative(0.995f, 0.995f, false, true, 1.087f, 0.216f)
            path.horizontalLineToRelative(0.01f)
            path.lineToRelative(0.71f, 0.71f)
            path.curveToRelative(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f)
            path.curveToRelative(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
            path.reflectiveCurveToRelative(-0.51f, -0.09f, -0.71f, -0.29f)
            path.close()
            path.moveTo(7.76f, 6.34f)
            path.arcToRelative(0.996f, 0.996f, false, false, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f)
            path.lineToRelative(0.71f, 0.71f)
            path.curveToRelative(0.2f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f)
            path.reflectiveCurveToRelative(0.51f, -0.1f, 0.71f, -0.29f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.42f)
            PathShortcuts.addLineThenMove(path, -0.71f, -0.71f, 15.0f, 12.0f)
            path.arcToRelative(3.0f, 3.0f, true, true, -6.0f, 0.0f)
            path.arcToRelative(3.0f, 3.0f, false, true, 6.0f, 0.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            brightnessIcon = icon
            return icon
        }

        /**
         * Four rectangles built entirely by the PathExtras, PathSteps and PathShortcuts helpers in
         * one path, with 0 as fill argument.
         */
        @JvmStatic
        fun card(): ImageVector {
            val cached = cardIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.Card", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathExtras.startPathWithBlock(11.0f, 4.0f, 4.0f, 4.0f, 8.0f)
            PathSteps.addVerticalSteps(path, 7.0f, 11.0f, 14.0f)
            PathShortcuts.addBar(path, 4.0f, 14.0f, 6.0f, 7.0f)
            PathExtras.addBlock(path, 13.0f, 4.0f, 7.0f, 6.0f)
            PathSteps.addRectangle(path, -7.0f, 13.0f, 12.0f, 7.0f)
            PathSteps.finishRectangle(path, 8.0f, -7.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cardIcon = icon
            return icon
        }

        /**
         * The first path holds three dots of radius 2, each made of two half-arcs, and uses fill
         * argument 1. The axis is a separate node list that ends with PathClose.
         */
        @JvmStatic
        fun chartScatter(): ImageVector {
            val cached = chartScatterIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.ChartScatter", 24.0f, 24.0f, 24.0f, 24.0f)
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val path = PathSteps.startPath(9.0f, 18.0f)
            path.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
            path.moveTo(12.0f, 8.0f)
            path.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
            path.moveTo(18.0f, 14.0f)
            path.arcToRelative(2.0f, 2.0f, true, false, 0.0f, -4.0f)
            path.arcToRelative(2.0f, 2.0f, false, false, 0.0f, 4.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val nodes = ArrayList<Any?>(32)
            nodes.add(MoveTo(4.0f, 20.0f))
            nodes.add(RelativeHorizontalTo(2.0f))
            nodes.add(HorizontalTo(2.0f))
            nodes.add(VerticalTo(18.0f))
            PathSteps.addArcAndLines(nodes, RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
            nodes.add(PathClose.INSTANCE)
            ImageVectorBuilder.addPath(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            chartScatterIcon = icon
            return icon
        }

        /**
         * The first four commands draw a full circle of radius 10 round (12, 12). The stem and dot
         * subpaths added by the helpers sit inside it, and addPath gets 1 as its fill argument.
         */
        @JvmStatic
        fun circleInfo(): ImageVector {
            val cached = circleInfoIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CircleInfo", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidColor(ColorConstants.BLACK)
            val path = PathSteps.startPath(12.0f, 2.0f)
            path.curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.477f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
            PathSteps.addInfoStem(path, 1.0f, 15.0f, -2.0f, -4.0f)
            PathSteps.addStemEnd(path, -1.0f, -2.0f, 3.0f)
            path.moveTo(13.0f, 9.0f)
            PathShortcuts.addRectangleAt(path, -2.0f, 11.0f, 7.0f, 2.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            circleInfoIcon = icon
            return icon
        }

        /**
         * Two black paths: a cloud outline closed at its lower left, and a rounded box starting at
         * (20.182, 13.419). Inside the box, a small circle of radius about 1.8 is drawn from four
         * curves.
         */
        @JvmStatic
        fun cloudStorage(): ImageVector {
            val cached = cloudStorageIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Filled.CloudStorage", 24.0f, 24.0f, 24.0f, 24.0f)
            val black = ColorConstants.BLACK
            val fill = SolidColor(black)
            val path = PathSteps.startPath(21.09f, 11.524f)
            path.curveToRelative(0.246f, 0.0f, 0.483f, 0.056f, 0.7f, 0.142f)
            path.curveToRelative(-0.508f, -1.678f, -1.972f, -2.92f, -3.735f, -2.957f)
            path.curveToRelative(0.0f, -1.042f, -0.3f, -2.066f, -0.873f, -2.976f)
            path.curveToRelative(-0.864f, -1.355f, -2.3f, -2.312f, -3.927f, -2.625f)
            path.curveToRelative(-2.946f, -0.559f, -5.855f, 1.1f, -6.8f, 3.763f)
            path.curveTo(3.945f, 7.21f, 2.0f, 9.39f, 2.0f, 12.016f)
            path.arcToRelative(5.17f, 5.17f, false, false, 3.536f, 4.928f)
            path.lineToRelative(0.1f, 0.029f)
            path.verticalLineToRelative(-3.554f)
            path.curveToRelative(0.0f, -1.043f, 0.819f, -1.896f, 1.819f, -1.896f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondPath = PathShortcuts.startPathWithHorizontal(20.182f, 13.419f, 9.272f)
            secondPath.curveToRelative(-1.0f, 0.0f, -1.817f, 0.853f, -1.817f, 1.895f)
            secondPath.verticalLineToRelative(3.79f)
            secondPath.curveToRelative(0.0f, 1.043f, 0.818f, 1.896f, 1.818f, 1.896f)
            secondPath.horizontalLineToRelative(10.909f)
            secondPath.curveToRelative(1.0f, 0.0f, 1.818f, -0.853f, 1.818f, -1.895f)
            secondPath.verticalLineToRelative(-3.791f)
            secondPath.curveToRelative(0.0f, -1.042f, -0.818f, -1.895f, -1.818f, -1.895f)
            // Moves 3.636 left and 5.686 down from the box's closing point, to the edge of the
            // small circle drawn by the next four curves.
            secondPath.moveToRelative(-3.636f, 5.686f)
            secondPath.curveToRelative(-1.0f, 0.0f, -1.819f, -0.853f, -1.819f, -1.896f)
            secondPath.reflectiveCurveToRelative(0.819f, -1.895f, 1.819f, -1.895f)
            secondPath.reflectiveCurveToRelative(1.818f, 0.853f, 1.818f, 1.895f)
            secondPath.reflectiveCurveToRelative(-0.819f, 1.896f, -1.819f, 1.896f)
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cloudStorageIcon = icon
            return icon
        }
    }
}
