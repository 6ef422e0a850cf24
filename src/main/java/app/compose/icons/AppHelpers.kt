/*
 * Gathers helpers of several kinds behind one class. An instance wraps an n0_2 store and applies
 * changes through it, either with a writer the caller supplies or with one it opens and then
 * commits or aborts itself. The companion builds vector icons once and caches each in its own
 * static field, checks or grants reflective access for Kotlin callables, and rewrites JVM
 * descriptors for inline-class parameters. It also validates and copies Realm objects, reads
 * Bundle entries, sets custom View attributes by reflection and draws text runs. Its composable
 * functions read shapes, colors and dimensions from composition locals, track parameter changes in
 * three-bit slots and register a restart object whenever the composer returns a scope.
 */
package app.compose.icons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.realm.a1_2
import io.realm.internal.OsObjectStore
import io.realm.internal.Table
import io.realm.internal.UncheckedRow
import io.realm.internal.Util
import io.realm.r0_2
import io.realm.x0_2
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Locale
import app.flow.d2_2
import app.picker.c9_2
import app.picker.f7_2
import app.picker.g7_2
import app.picker.v4_2
import app.picker.w4_2
import app.picker.x1_2
import ui.draw.v0_2
import h0.h2_2
import h0.l2_2
import h0.p2_2
import h0.v1_2
import h0.w2_2
import app.dispatch6.b3_2
import app.compose.icons.l0_2
import app.compose.icons.n0_2
import icons3.d4_2
import icons3.m3_2
import icons3.o3_2
import icons3.r1_2
import sv.h1_2
import z.l1_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Each instance owns its own store, so isOpen, reset and the apply methods act only on that
 * instance's store. No companion member refers to it.
 */
class AppHelpers {

    @JvmField
    val store = n0_2()
    /**
     * Derived from store.n on every read. A value of 0 gives true, and any other value, negative
     * ones included, gives false. isClosedOrNot is always its negation.
     */
    val isOpen : Boolean get() = store.n == 0
    val isClosedOrNot : Boolean get() = !isOpen

    /**
     * Delegates entirely to store.W(). The class keeps no state of its own to clear.
     */
    fun reset() {
        store.W()
    }

    /**
     * Opens a writer from table through k1.j.d(...).s() and runs applyChanges with it. The writer
     * is then finished with e(true) on success or e(false) on any Throwable, so each path calls e
     * exactly once.
     */
    fun applyWithWriter(table: k1.h_2, target: h1.b_2, context: r1.j, observer: w1.d_2) {
        val writer = k1.j.d(table).s()
        try {
            applyChanges(target, writer, context, observer)
        } catch (e: Throwable) {
            // Catches Throwable, not just Exception, so errors also reach e(false). The original
            // throwable is rethrown unchanged afterwards.
            writer.e(false)
            throw e
        }
        // This call sits outside the try block, so an exception thrown by e(true) itself
        // propagates without a following e(false).
        writer.e(true)
    }

    /**
     * Leaves the writer's lifetime to the caller, who must open it before this call and end it
     * after. applyWithWriter is the variant that does both.
     */
    fun applyChanges(target: h1.b_2, writer: k1.k, context: r1.j, observer: l0_2) {
        store.X(target, writer, context, observer)
    }

    /**
     * The icon fields below start as null, and each is filled on the first call of its builder.
     */
    companion object {
        @JvmField
        var arrowUpForwardsIconCache: ImageVector? = null
        @JvmField
        var circleSkipForwardsIconCache: ImageVector? = null
        @JvmField
        var lineIconCache: ImageVector? = null
        @JvmField
        var predictionNotAvailableIconCache: ImageVector? = null
        @JvmField
        var trendDownIconCache: ImageVector? = null
        @JvmField
        var actionUndoIconCache: ImageVector? = null
        @JvmField
        var chartBoxplotIconCache: ImageVector? = null
        @JvmField
        var factorParallelismIconCache: ImageVector? = null
        @JvmField
        var listOutlinedIconCache: ImageVector? = null
        @JvmField
        var saveMobileIconCache: ImageVector? = null
        @JvmField
        var trendIconCache: ImageVector? = null

        /**
         * Lazily builds one icon. A cached instance short-circuits the build; otherwise one
         * black-filled path is assembled and handed to the builder, and the result is stored
         * before returning, so later calls get the same object. The other icon builders follow
         * these same steps.
         */
        @JvmStatic
        fun listIcon(): ImageVector {
            val cached = listOutlinedIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2("Rtl.Outlined.List", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = v0_2(Color.Black)
            val path = x1_2.q(3.0f, 5.0f, 12.0f, 2.0f)
            x1_2.y(path, 3.0f, 7.0f, 3.0f, 11.0f)
            es.a_2.n(path, 12.0f, 2.0f, 3.0f, 13.0f)
            com.meldalio.android.domain.d_2.B(path, 18.0f, 4.5f, 3.0f, 3.0f)
            x1_2.x(path, -3.0f, 18.0f, 10.5f, 3.0f)
            es.a_2.t(path, 3.0f, -3.0f, 3.0f, 17.0f)
            es.a_2.n(path, 12.0f, 2.0f, 3.0f, 19.0f)
            com.meldalio.android.domain.d_2.B(path, 18.0f, 16.5f, 3.0f, 3.0f)
            path.O(-3.0f)
            path.w()
            // path.b is cast to ArrayList before it is passed. The second argument is 0 here, as
            // in every builder except arrowUpForwardsIcon, which passes 1.
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            // Assigned only after builder.c() returns, so a failure during the build leaves the
            // cache null and the next call tries again.
            listOutlinedIconCache = icon
            return icon
        }

        /**
         * Adds two black-filled paths to one builder. The second repeats the calls of the first
         * from S(8.165f, 7f) through d_2.A before adding its own segments, so an edit to that
         * shared run has to be made in both places.
         */
        @JvmStatic
        fun predictionNotAvailableIcon(): ImageVector {
            val cached: ImageVector? = predictionNotAvailableIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2("Rtl.Filled.PredictionNotAvailable", 24f, 24f, 24.0f, 24.0f, 0L, 0, false,
                224
            )
            val black = Color.Black
            val fill = v0_2(black)
            val path = bd.e_2()
            path.S(12f, 17f)
            path.g0(2f)
            path.N(2f)
            path.g0(-2f)
            path.w()
            path.S(8.165f, 7f)
            path.O(9.31f)
            path.f0(5f)
            path.N(6.785f)
            com.meldalio.android.domain.d_2.A(path, -3.25f, 8.65f, 1.88f, 0.7f)
            path.S(19.536f, 11f)
            path.f0(3f)
            path.O(2f)
            path.g0(8f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)

            // Uses a separate v0_2 instance with the same black color rather than reusing fill.
            val crossFill = v0_2(black)
            val crossPath = bd.e_2()
            crossPath.S(8.165f, 7.0f)
            crossPath.O(9.31f)
            crossPath.f0(5f)
            crossPath.N(6.785f)
            com.meldalio.android.domain.d_2.A(crossPath, -3.25f, 8.65f, 1.88f, 0.7f)
            crossPath.S(14.464f, 14.879f)
            crossPath.Q(16.586f, 17f)
            crossPath.R(-2.122f, 2.121f)
            crossPath.R(1.415f, 1.415f)
            crossPath.Q(18.0f, 18.414f)
            crossPath.R(2.121f, 2.121f)
            crossPath.R(1.415f, -1.414f)
            crossPath.Q(19.414f, 17.0f)
            crossPath.R(2.121f, -2.121f)
            crossPath.R(-1.414f, -1.415f)
            es.a_2.x(crossPath, 18.0f, 15.587f, -2.121f, -2.122f)
            j2.e_2.b(builder, crossPath.b as ArrayList<*>, 0, crossFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            predictionNotAvailableIconCache = icon
            return icon
        }

        /**
         * Unlike the other builders, this one calls builder.a with an empty name, numeric
         * arguments and the clip path's list before adding the fill, and calls builder.d
         * afterwards. The fill is added between those two calls.
         */
        @JvmStatic
        fun saveMobileIcon(): ImageVector {
            val cached: ImageVector? = saveMobileIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2("Rtl.Outlined.SaveMobile", 24f, 24f,
            24f, 24f, 0L, 0, false, 224
            )
            // The absolute coordinates of this clip path range from -32 to 24.
            val clipPath = x1_2.c(-27f, -32f, 19f, -32f)
            clipPath.t(5f, 5f, false, true, 24f, -27f)
            clipPath.Q(24f, 19f)
            clipPath.t(5f, 5f, false, true, 19f, 24f)
            clipPath.Q(-27f, 24f)
            clipPath.t(5f, 5f, false, true, -32f, 19f)
            clipPath.Q(-32f, -27f)
            clipPath.t(5f, 5f, false, true, -27f, -32f)
            clipPath.w()
            // Receives clipPath.b cast to ArrayList, the same way the fill lists are passed to
            // j2.e_2.b.
            builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f,
                0.0f, 0.0f, clipPath.b as ArrayList<*>)

            val fill = v0_2(Color.Black)
            val path = x1_2.b(19f, 3f, -6f)
            path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.g0(6f)
            path.N(8f)
            path.R(4f, 4f)
            path.R(4f, -4f)
            path.O(-3f)
            path.f0(5f)
            path.O(6f)
            path.g0(14f)
            path.N(5f)
            path.f0(5f)
            path.O(4f)
            path.f0(3f)
            path.N(5f)
            path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.g0(14f)
            path.y(0.0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.O(14f)
            path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.f0(5f)
            path.y(0f, -1.1f, -0.9f, -2f, -2f, -2f)

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            // Runs after the fill is added and before builder.c(), which keeps the builder.a ...
            // builder.d pair around the fill.
            builder.d()
            val icon = builder.c()
            saveMobileIconCache = icon
            return icon
        }

        /**
         * Builds a single black-filled path from bd.e_2(), starting with S(3f, 6.848f), and caches
         * it in trendIconCache.
         */
        @JvmStatic
        fun trendIcon(): ImageVector {
            val cached: ImageVector? = trendIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Outlined.Trend", 24f, 24f, 24f, 24f, 0L, 0, false,
                224 )
            val fill = v0_2(Color.Black)

            val path = bd.e_2()
            path.S(3f, 6.848f)
            path.O(4.81f)
            path.Q(6.088f, 8.57f)
            path.R(4.608f, 4.618f)
            path.R(3.849f, -3.848f)
            path.Q(21f, 15.786f)
            path.R(-1.366f, 1.366f)
            path.R(-5.09f, -5.1f)
            path.R(-3.848f, 3.85f)
            com.meldalio.android.domain.d_2.z(path, -5.974f, -5.966f, 3f, 11.658f)

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            trendIconCache = icon
            return icon
        }

        /**
         * The path is started through es.a_2.b with five numbers, extended with a run of R calls
         * and g0(4.81f), and ended with w(). The result is cached in trendDownIconCache.
         */
        @JvmStatic
        fun trendDownIcon(): ImageVector {
            val cached: ImageVector? = trendDownIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Filled.TrendDown", 24f, 24f, 24f, 24f, 0L, 0, false, 224
            )
            val fill = v0_2(Color.Black)

            val path = es.a_2.b(2.995f, 17.155f, 4.81f, -1.72f, -1.72f)
            path.R(4.61f, -4.62f)
            path.R(3.85f, 3.85f)
            path.R(6.46f, -6.45f)
            path.R(-1.37f, -1.37f)
            path.R(-5.09f, 5.1f)
            path.R(-3.85f, -3.85f)
            path.R(-5.97f, 5.96f)
            path.R(-1.72f, -1.72f)
            path.g0(4.81f)
            path.w()

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            trendDownIconCache = icon
            return icon
        }

        /**
         * Two path.v calls pass different flag pairs: (true, false) with a 5f radius pair, then
         * (true, true) with 7f. The result is cached in actionUndoIconCache.
         */
        @JvmStatic
        fun actionUndoIcon(): ImageVector {
            val cached: ImageVector? = actionUndoIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2("Rtl.Outlined.ActionUndo",
                24f, 24f, 24f,
                24f, 0L, 0, false, 224
            )
            val fill = v0_2(Color.Black)

            val path = x1_2.q(10f, 6.5f, 7f, -3f)
            path.R(4f, 4f)
            x1_2.s(path, -4f, 4f, -3f, -7f)
            path.v(5f, 5f, true, false, 0f, 10f)
            x1_2.l(path, 7.0f, 2.0f, -7f)
            path.v(7f, 7f, true, true, 0f, -14f)

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)

            val icon = builder.c()
            actionUndoIconCache = icon
            return icon
        }

        /**
         * This is the only builder that passes 1 instead of 0 as the second argument of j2.e_2.b.
         * Its path is started by d_2.j with five numbers.
         */
        @JvmStatic
        fun arrowUpForwardsIcon(): ImageVector {
            val cached: ImageVector? = arrowUpForwardsIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Filled.ArrowUpForwards", 24f,
                24f, 24f, 24f, 0L, 0, false, 224
            )
            val fill = v0_2(Color.Black)
            val path = com.meldalio.android.domain.d_2.j(16.606f, 18f, 8.001f, 9.395f, 7.07f)
            path.Q(6f, 16.46f)
            path.f0(5.979f)
            path.O(10.479f)
            path.R(0.007f, 2.001f)
            path.N(9.415f)
            path.R(8.606f, 8.606f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            arrowUpForwardsIconCache = icon
            return icon
        }

        /**
         * Adds two fills: a fixed node list, then a path built through helper calls. The list is
         * identical to the ones in factorParallelismIcon and lineIcon, so changing it in one place
         * leaves the other two as they are.
         */
        @JvmStatic
        fun chartBoxplotIcon(): ImageVector {
            val cached: ImageVector? = chartBoxplotIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Outlined.ChartBoxplot", 24f, 24f, 24f, 24f,
                0L, 0, false, 224
            )
            val black = Color.Black
            val fill = v0_2(black)
            // Traced in PathNode terms: a relative move from the origin lands at (20,20),
            // VerticalTo(2) goes to (20,2), RelativeHorizontalTo(2) to (22,2) and
            // RelativeVerticalTo(18) to (22,20). The arc node is handed to f2.r_2.t together with
            // 2f and -2f rather than added directly, and Close ends the list.
            val list = ArrayList<Any>(32).apply {
                add(PathNode.RelativeMoveTo(20.0f, 20.0f))
                add(PathNode.VerticalTo(2.0f))
                add(PathNode.RelativeHorizontalTo(2.0f))
                add(PathNode.RelativeVerticalTo(18.0f))
                f2.r_2.t(this, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
                add(PathNode.Close)
            }

            // The list is passed as it is, without the ArrayList cast that the path builders'
            // lists get.
            j2.e_2.b(builder, list, 0, fill, null, 0.0f, 0, 4.0f)
            val plotFill = v0_2(black)
            val path = x1_2.c(10f, 6f, 8f, 6f)
            path.Q(8f, 4f)
            path.Q(6f, 4f)
            es.a_2.m(path, 2f, 4f, 6f, 8f)
            x1_2.v(path, 2f, 2f, 2f, -2f)
            x1_2.t(path, 2f, 8f, 12f)
            path.Q(6f, 12f)
            es.a_2.w(path, 6f, 8f, 2f)
            path.S(18f, 8f)
            com.meldalio.android.domain.d_2.y(path, -2f, 16f, 6f, -2f)
            x1_2.w(path, 2f, -2f, 8f, 2f)
            es.a_2.i(path, 2f, 2f, -2f, 2f)
            com.meldalio.android.domain.d_2.B(path, 16f, 14f, -2f, -4f)
            path.O(2f)
            path.w()

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, plotFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            chartBoxplotIconCache = icon
            return icon
        }

        /**
         * A single black-filled path whose first point comes from x1_2.a(12f, 2f). The result is
         * cached in circleSkipForwardsIconCache.
         */
        @JvmStatic
        fun circleSkipForwardsIcon(): ImageVector {
            val cached: ImageVector? = circleSkipForwardsIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Filled.CircleSkipForwards", 24f, 24f, 24f, 24f, 0L, 0, false, 224
            )
            val fill = v0_2(Color.Black)
            val path = x1_2.a(12f, 2f)
            path.y(5.52f, 0f, 10f, 4.48f, 10f, 10f)
            path.a0(-4.48f, 10f, -10f, 10f)
            path.Z(2f, 17.52f, 2f, 12f)
            path.Z(6.48f, 2f, 12f, 2f)
            path.T(4f, 14f)
            es.a_2.x(path, 16f, 8f, -4f, 4f)
            path.S(8f, 16f)
            path.O(2f)
            x1_2.i(path, 10f, 8f, 8f, 8f)

            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            circleSkipForwardsIconCache = icon
            return icon
        }

        /**
         * Adds the same fixed node list as chartBoxplotIcon first. Then it adds one path made of
         * two runs separated by path.w() and path.S(4.0f, 13.01f).
         */
        @JvmStatic
        fun factorParallelismIcon(): ImageVector {
            val cached: ImageVector? = factorParallelismIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Outlined.FactorParallelism",
                24f, 24f, 24f, 24f, 0L,
                0, false, 224
            )
            val black = Color.Black
            val fill = v0_2(black)
            // Identical content to the list in chartBoxplotIcon and lineIcon, built again here on
            // each first build.
            val frame = ArrayList<Any>(32).apply {
                add(PathNode.RelativeMoveTo(20.0f, 20.0f))
                add(PathNode.VerticalTo(2.0f))
                add(PathNode.RelativeHorizontalTo(2.0f))
                add(PathNode.RelativeVerticalTo(18.0f))
                f2.r_2.t(this, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
                add(PathNode.Close)
            }
            j2.e_2.b(builder, frame, 0, fill, null, 0.0f, 0, 4.0f)
            val linkFill = v0_2(black)
            val path = x1_2.a(9.82f, 13.19f)
            path.y(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f)
            path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.a0(0.9f, 2f, 2f, 2f)
            path.a0(2f, -0.9f, 2f, -2f)
            path.y(0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f)
            path.R(4.19f, -3f)
            path.y(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f)
            path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.a0(-0.9f, -2f, -2f, -2f)
            path.a0(-2f, 0.9f, -2f, 2f)
            path.y(0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f)
            path.w()
            path.S(4.0f, 13.01f)
            path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.y(0f, -0.06f, -0.01f, -0.12f, -0.02f, -0.19f)
            path.R(4.19f, -3f)
            path.y(0.25f, 0.11f, 0.53f, 0.18f, 0.82f, 0.18f)
            path.y(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.a0(-0.9f, -2f, -2f, -2f)
            path.a0(-2f, 0.9f, -2f, 2f)
            path.y(0f, 0.06f, 0.01f, 0.12f, 0.02f, 0.19f)
            path.R(-4.19f, 3f)
            path.y(-0.25f, -0.11f, -0.53f, -0.18f, -0.82f, -0.18f)
            path.y(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
            path.a0(0.9f, 2f, 2f, 2f)
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, linkFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            factorParallelismIconCache = icon
            return icon
        }

        /**
         * Same two-fill layout as chartBoxplotIcon: the shared fixed list first, then one path
         * built from R and v calls and closed by w().
         */
        @JvmStatic
        fun lineIcon(): ImageVector {
            val cached: ImageVector? = lineIconCache
            if (cached != null) {
                return cached
            }
            val builder = j2.e_2(
                "Rtl.Filled.Line",
                24f, 24f, 24f, 24f, 0L,
                0, false, 224
            )
            val black = Color.Black
            val fill = v0_2(black)

            val list = ArrayList<Any>(32).apply {
                add(PathNode.RelativeMoveTo(20.0f, 20.0f))
                add(PathNode.VerticalTo(2.0f))
                add(PathNode.RelativeHorizontalTo(2.0f))
                add(PathNode.RelativeVerticalTo(18.0f))
                f2.r_2.t(this, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
                add(PathNode.Close)
            }

            j2.e_2.b(builder, list, 0, fill, null, 0.0f, 0, 4.0f)
            val lineFill = v0_2(black)
            val path = x1_2.n(16.5f, 7.285f, -4.29f, 4.3f)
            path.R(-3.29f, -3.3f)
            path.v(1f, 1f, false, false, -1.42f, 0f)
            path.R(-3f, 3f)
            path.R(1.42f, 1.42f)
            path.R(2.29f, -2.3f)
            path.R(3.29f, 3.3f)
            path.v(1f, 1f, false, false, 1.42f, 0f)
            path.R(5f, -5f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, lineFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            lineIconCache = icon
            return icon
        }

        /**
         * Keeps only the entries of callable.parameters whose a() equals VALUE, in their original
         * order. A new list is returned on every call and is empty when none match.
         * buildJvmSignature calls this twice and relies on both the count and the order.
         */
        @JvmStatic
        fun valueParameters(callable: jv.c_2): ArrayList<jv.q_2> {
            val list = ArrayList<jv.q_2>()
            for (parameter in callable.parameters) {
                if (parameter.a() == jv.p_2.VALUE) {
                    list.add(parameter)
                }
            }
            return list
        }

        /**
         * Gives false for null, for anything that is not an sv.v_2, and when t(iw.e_2.G) returns
         * false or null. The == true comparison turns a null result into false.
         */
        @JvmStatic
        fun isStrictNullabilityAnnotated(annotated: iw.a_2?): Boolean {
            return annotated is sv.v_2 && annotated.t(iw.e_2.G) == true
        }

        /**
         * Wraps type in a c0_2 with INVARIANT variance. type is not checked.
         */
        @JvmStatic
        fun invariantProjection(type: jv.a0_2): jv.c0_2 {
            return jv.c0_2(type, jv.d0_2.INVARIANT)
        }

        /**
         * Returns false as soon as any related reflective member exists and reports isAccessible
         * as false. Members that the gs.k lookups return as null are skipped, so a callable with
         * none of them counts as accessible. makeAccessible walks the same branches and members
         * with setAccessible(true), so keep the two in step.
         */
        @JvmStatic
        fun isAllAccessible(callable: jv.c_2): Boolean {
            // Branch order matters: an o_2 is cast to z_2 here. If o_2 instances are also z_2,
            // moving the z_2 branch above this one would catch them first and skip the setter
            // check.
            if (callable is jv.o_2) {
                val property = callable as jv.z_2
                val field = gs.k.C(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = gs.k.D(property)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                // Only this branch looks up a setter method, reached through callable.setter.
                val setter = gs.k.E(callable.setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else if (callable is jv.z_2) {
                val field = gs.k.C(callable)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter = gs.k.D(callable)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            } else if (callable is jv.s_2) {
                // For s_2, the field is found through j() and the method through the callable
                // itself, cast to g_2. The h_2 branch below does the same.
                val field = gs.k.C(callable.j())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method = gs.k.E(callable as jv.g_2)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else if (callable is jv.h_2) {
                val field = gs.k.C(callable.j())
                if (field != null && !field.isAccessible) {
                    return false
                }
                val method = gs.k.E(callable as jv.g_2)
                if (method != null && !method.isAccessible) {
                    return false
                }
            } else {
                // Any other callable must be a g_2. Anything else raises
                // UnsupportedOperationException, with the object and its class in the message,
                // instead of returning a result.
                if (callable !is jv.g_2) {
                    throw UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.javaClass + ")")
                }
                val method = gs.k.E(callable)
                if (method != null && !method.isAccessible) {
                    return false
                }
                // Also checks the member reached through d4_2.a(...).d(), but only when it is an
                // AccessibleObject. A null at any step skips this check.
                val member = d4_2.a(callable)?.d()?.member
                val memberObject = member as? AccessibleObject
                if (memberObject != null && !memberObject.isAccessible) {
                    return false
                }
                val constructor = gs.k.B(callable)
                if (constructor != null && !constructor.isAccessible) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns b.x() of the schema entry for the object's class. For io.realm.z_2 the entry
         * comes straight from realm.k by Java class. For other realms the class name is read from
         * the object's row table and the entry comes from a cache kept per schema.
         */
        @JvmStatic
        fun isRealmObjectValid(realm: io.realm.f_2, realmObject: r0_2): Boolean {
            if (realm is io.realm.z_2) {
                return realm.k.f(realmObject.javaClass).b.x()
            }
            // This path needs realmObject to be an io.realm.k. Any other r0_2 fails the cast with
            // ClassCastException.
            val proxyState = (realmObject as io.realm.k).a
            (proxyState.g as io.realm.f_2).b()
            val className = (proxyState.e as io.realm.internal.c0_2).a().l()
            val schema: a1_2 = realm.m()
            val schemaRealm = schema.f
            // Table.t turns the class name into the key used both for the cache map and for the
            // table lookups below.
            val tableName = Table.t(className)
            val tables = schema.d
            // A cached entry is reused only when it is present, its b.y() is true and its b.l()
            // equals className. Otherwise it is rebuilt from the table.
            var objectSchema = tables.get(tableName) as x0_2?
            if (objectSchema == null || !objectSchema.b.y() || objectSchema.b.l() != className) {
                // A class without a table in this realm is reported by throwing
                // IllegalArgumentException, not by returning false.
                if (!schemaRealm.e.hasTable(tableName)) {
                    throw IllegalArgumentException("The class " + className + " doesn't exist in this Realm.")
                }
                val table = schemaRealm.e.getTable(tableName)
                objectSchema = io.realm.l_2(schemaRealm, table, io.realm.v0_2(table), 0)
                // The rebuilt entry replaces any stale one, so later calls for the same name find
                // it in the cache.
                tables.put(tableName, objectSchema)
            }
            return objectSchema.b.x()
        }

        /**
         * Returns true when the object is not an io.realm.internal.a0_2, when its a().e is null,
         * or when its realm's c.c differs from realm.c.c. It returns false only when the object's
         * realm shares c.c with realm and is the very same instance. An io.realm.k object always
         * ends in an exception here.
         */
        @JvmStatic
        fun checkThreadAndRealm(realm: io.realm.f_2, realmObject: r0_2?): Boolean {
            if (realmObject is io.realm.internal.a0_2) {
                if (realmObject is io.realm.k) {
                    val objectRealm = realmObject.a.g as io.realm.f_2
                    if (objectRealm === realm) {
                        val proxyState = realmObject.a
                        (proxyState.g as io.realm.f_2).b()
                        (proxyState.e as io.realm.internal.c0_2).a().l()
                        throw NullPointerException()
                    }
                    // For an io.realm.k from a different instance, equal b values give
                    // IllegalArgumentException and different ones give IllegalStateException.
                    if (realm.b == objectRealm.b) {
                        throw IllegalArgumentException("Cannot pass DynamicRealmObject between Realm instances.")
                    }
                    throw IllegalStateException("Cannot pass an object to a Realm instance created in another thread.")
                }
                // After c.c matches, the instances are compared with !==, so two separate
                // instances with equal c.c are rejected.
                if (realmObject.a().e != null && (realmObject.a().g as io.realm.f_2).c.c == realm.c.c) {
                    if (realm !== realmObject.a().g as io.realm.f_2) {
                        throw IllegalArgumentException("Cannot pass an object from another Realm instance.")
                    }
                    return false
                }
            }
            return true
        }

        /**
         * Bundle.containsKey is true even for a key mapped to null.
         */
        @JvmStatic
        fun hasKey(bundle: Bundle, key: String): Boolean {
            return bundle.containsKey(key)
        }

        /**
         * Bundle.getBundle returns null both when key is absent and when its value is not a
         * Bundle.
         */
        @JvmStatic
        fun getBundleOrNull(bundle: Bundle, key: String?): Bundle? {
            return bundle.getBundle(key)
        }

        /**
         * Turns the null result of getBundle into an IllegalArgumentException that names key, so
         * absence and a wrong value type are reported the same way.
         */
        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            return bundle.getBundle(key)
                ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
        }

        /**
         * True when the Bundle holds no keys at all.
         */
        @JvmStatic
        fun isEmptyBundle(bundle: Bundle): Boolean {
            return bundle.isEmpty()
        }

        /**
         * Reads the fixed key "classes_to_restore". The result is null when the key is missing or
         * its value is not a string list.
         */
        @JvmStatic
        fun getClassesToRestore(bundle: Bundle): ArrayList<String>? {
            return bundle.getStringArrayList("classes_to_restore")
        }

        /**
         * Sets one custom attribute on view by reflection. The case chosen by
         * a4.r_2.c(attribute.c) decides which parameter type is looked up and how values is read.
         * Failures of the three caught kinds are logged under the tag CustomSupport and swallowed.
         * Other exceptions propagate, including the string case's RuntimeException and an index
         * error from a values array that is too short.
         */
        @JvmStatic
        fun applyCustomAttribute(attribute: androidx.constraintlayout.widget.a_2, view: View, values: FloatArray) {
            val viewClass = view.javaClass
            // For example, an attribute.b of "Alpha" gives "setAlpha". getMethod finds only public
            // methods, inherited ones included.
            val methodName = "set" + attribute.b
            try {
                // A case outside 0 to 6 matches no branch, and the call does nothing.
                // Int::class.java, Float::class.java and Boolean::class.java are primitive
                // classes, so setters that take boxed types are not found.
                when (a4.r_2.c(attribute.c)) {
                    0 -> {
                        // toInt() truncates toward zero: 2.9f becomes 2 and -2.9f becomes -2.
                        viewClass.getMethod(methodName, Int::class.java).invoke(view, values[0].toInt())
                    }

                    1 -> {
                        viewClass.getMethod(methodName, Float::class.java).invoke(view, values[0])
                    }

                    // values must hold four entries, red, green, blue and alpha, each in 0..1. The
                    // three color channels are raised to the power 1/2.2 before scaling, while
                    // alpha is scaled linearly.
                    2 -> {
                        val method = viewClass.getMethod(methodName, Int::class.java)
                        // Gamma-correct the linear components before packing them as ARGB.
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        // Worked example: values 0.5, 0, 1, 1 give red = 0.5^0.4545 ≈ 0.73, which
                        // times 255 is 186; green is 0, blue is 255 and alpha is 255, so color =
                        // 0xFFBA00FF. An input of 1.2 scales to 277 and clampToByte brings it back
                        // to 255.
                        val color = (red shl 16) or (clampToByte((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        method.invoke(view, color)
                    }

                    // Same conversion as case 2, but the packed color goes into a new
                    // ColorDrawable, which is passed to a setter that takes a Drawable.
                    3 -> {
                        val method2 = viewClass.getMethod(methodName, Drawable::class.java)
                        val red = clampToByte((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampToByte((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampToByte((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (red shl 16) or (clampToByte((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        val colorDrawable = ColorDrawable()
                        colorDrawable.setColor(color)
                        method2.invoke(view, colorDrawable)
                    }

                    4 -> {
                        // This RuntimeException is not among the caught types, so it reaches the
                        // caller.
                        throw RuntimeException("unable to interpolate strings ${attribute.b}")
                    }

                    5 -> {
                        // Only values above 0.5 mean true: 0.5 itself gives false and 0.51 gives
                        // true.
                        viewClass.getMethod(methodName, Boolean::class.java).invoke(view, values[0] > 0.5f)
                    }

                    6 -> {
                        // Same float setter call as case 1.
                        viewClass.getMethod(methodName, Float::class.java).invoke(view, values[0])
                    }
                }
            } catch (e: NoSuchMethodException) {
                // The message combines the method name with kv.c_2.J(view), and the exception is
                // attached as the logged throwable.
                Log.e("CustomSupport",
                    d2_2.t("No method ", methodName, " on View \"").append(kv.c_2.J(view)).append("\"").toString(), e)
            } catch (e: IllegalAccessException) {
                Log.e("CustomSupport",
                    d2_2.t("Cannot access method ", methodName, " on View \"").append(kv.c_2.J(view)).append("\"").toString(), e)
            } catch (e: InvocationTargetException) {
                Log.e("CustomSupport",
                    d2_2.t("Cannot invoke method ", methodName, " on View \"").append(kv.c_2.J(view)).append("\"").toString(), e)
            }
        }

        // Clamps the value to 0..255 without branching.
        @JvmStatic
        fun clampToByte(value: Int): Int {
            // Worked example: 300 keeps its bits, and 300 minus 255 is 45. Since 45 is not
            // negative, the second mask yields 0 and the result is 255. For -5 the sign mask
            // clears it to 0, and 0 minus 255 is -255, which survives the second mask; adding 255
            // gives 0. For 100, the value -155 survives, giving 100.
            val shifted = (value and (value shr 31).inv()) - 255
            // (shifted shr 31) is -1 when shifted is negative and 0 otherwise, which chooses
            // between keeping the value and snapping it to 255.
            return (shifted and (shifted shr 31)) + 255
        }

        /**
         * Asserts that sequence is non-null, so null throws NullPointerException before the canvas
         * is used. start, end and the context bounds are passed on without checks.
         */
        @JvmStatic
        fun drawTextRunSequence(
            canvas: Canvas,
            sequence: CharSequence?,
            start: Int,
            end: Int,
            contextStart: Int,
            contextEnd: Int,
            x: Float,
            y: Float,
            isRtl: Boolean,
            paint: Paint
        ) {
            canvas.drawTextRun(sequence!!, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }

        /**
         * Char-array form of the same call. In this Canvas overload, index/count and
         * contextIndex/contextCount are offsets with lengths rather than start/end pairs.
         */
        @JvmStatic
        fun drawTextRunChars(
            canvas: Canvas,
            chars: CharArray?,
            index: Int,
            count: Int,
            contextIndex: Int,
            contextCount: Int,
            x: Float,
            y: Float,
            isRtl: Boolean,
            paint: Paint
        ) {
            canvas.drawTextRun(chars!!, index, count, contextIndex, contextCount, x, y, isRtl, paint)
        }

        /**
         * Takes the java.util.Locale field a of each o3.a_2 in localeList.a, keeps their order and
         * installs them as the paint's text locales. LocaleList rejects repeated locales with
         * IllegalArgumentException, so duplicates in localeList fail here.
         */
        @JvmStatic
        fun setLocales(paint: p3.f_2, localeList: o3.b_2) {
            val locales = ArrayList<Locale>(mu.s_2.J0(localeList, 10))
            for (locale in localeList.a as List<o3.a_2>) {
                locales.add(locale.a)
            }
            val array = locales.toTypedArray()
            val copyOf = Arrays.copyOf(array, array.size)
            paint.setTextLocales(LocaleList(*copyOf))
        }

        /**
         * Prefers the application context and falls back to the given context only when
         * applicationContext is null. The chosen context is then wrapped in tf.h_2 and that in
         * tf.e_2.
         */
        @JvmStatic
        fun createFontLoader(context: Context): tf.e_2 {
            val applicationContext = context.applicationContext
            val appContext = applicationContext ?: context
            return tf.e_2(tf.h_2(appContext))
        }

        /**
         * For suspend functions, inspects the last parameter type from function.l().a(). When that
         * type is a ParameterizedType with raw type qu.d_2 and the argument taken via mu.q_2.a1 is
         * a WildcardType, the result of mu.q_2.H0 on its lower bounds is returned. Non-suspend
         * functions and every mismatch along the way give null.
         */
        @JvmStatic
        fun getSuspendReturnType(function: m3_2): Type? {
            if (function.isSuspend) {
                val lastParameterType = mu.r_2.s1(function.l().a())
                val parameterizedType = lastParameterType as? ParameterizedType
                if (parameterizedType != null && parameterizedType.rawType == qu.d_2::class.java) {
                    val actualTypeArguments = parameterizedType.actualTypeArguments
                    val wildcardType = mu.q_2.a1(actualTypeArguments) as? WildcardType
                    if (wildcardType != null) {
                        val lowerBounds = wildcardType.lowerBounds
                        if (lowerBounds != null) {
                            return mu.q_2.H0(lowerBounds) as Type?
                        }
                    }
                }
            }
            return null
        }

        /**
         * Returns jvmDescriptor unchanged, with mu.y_2.a as the index set, unless some value
         * parameter qualifies for replacement. In that case it rebuilds the descriptor with those
         * parameters' types replaced and reports their positions in the rebuilt parameter list.
         */
        @JvmStatic
        fun buildJvmSignature(function: m3_2, jvmDescriptor: String): ka.f_2 {
            val descriptor = d4_2.o(jvmDescriptor)
            val parameterTypes = descriptor.b

            // Detects a trailing DefaultConstructorMarker by its descriptor string. It counts
            // toward the tail and is appended again at the end of types when present.
            val markerCount = if (mu.r_2.s1(parameterTypes) == "Lkotlin/jvm/internal/DefaultConstructorMarker;") 1 else 0

            // Example: two value parameters and a trailing marker give a tailCount of 3. With five
            // descriptor types, 5 minus 3 = 2 is the count passed to T1 for the leading entries
            // that are kept as they are.
            val tailCount = valueParameters(function).size + markerCount
            val inlineClassIndices = LinkedHashSet<Int>()
            val types = ArrayList<Any?>()
            types.addAll(mu.r_2.T1(parameterTypes.size - tailCount, parameterTypes))
            parameters@ for (pair in mu.r_2.h2(valueParameters(function), mu.r_2.U1(tailCount, parameterTypes)) as ArrayList<Pair<*, *>>) {
                val parameter = pair.component1() as jv.q_2
                val type = pair.component2() as String
                // Only o3_2 parameters for which j() and d4_2.i(type) both hold are examined. The
                // supertype walk stops at the first entry that d4_2.k accepts.
                if (parameter is o3_2 && parameter.j() && d4_2.i(parameter.type)) {
                    val parameterType = parameter.type
                    val iterator = zx.m_2.n0(zx.m_2.t0(mv.f_2.v, parameterType), 1).iterator()
                    while (iterator.hasNext()) {
                        val supertype = iterator.next() as jv.a0_2
                        if (d4_2.k(supertype)) {
                            // Inline class parameters are passed as their boxed class type.
                            inlineClassIndices.add(types.size)
                            // The recorded index is types.size taken before adding, which is the
                            // position in the rebuilt list with the leading entries counted.
                            val classifier = parameter.type.i() as jv.d_2
                            types.add("L" + ay.a0_2.q0((classifier as r1_2).b.name, '.', '/') + ";")
                            continue@parameters
                        }
                    }
                }
                types.add(type)
            }
            if (markerCount != 0) {
                types.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
            }
            // With no replacement, the original descriptor string is reused and the types list
            // built above is discarded.
            if (inlineClassIndices.isEmpty()) {
                return ka.f_2(jvmDescriptor, mu.y_2.a)
            }
            // types goes to o1 with "", "(" and ")" as arguments, and descriptor.c from the parsed
            // descriptor is appended to the result.
            return ka.f_2(mu.r_2.o1(types, "", "(", ")", null, 56) + descriptor.c, inlineClassIndices)
        }

        /**
         * Grants reflective access to the same members that isAllAccessible inspects, branch for
         * branch. Null lookups are skipped by the ?. calls. Unlike isAllAccessible, the final
         * branch has no type check, because the parameter is already a g_2.
         */
        @JvmStatic
        fun makeAccessible(function: jv.g_2) {
            if (function is jv.o_2) {
                val property = function as jv.z_2
                gs.k.C(property)?.setAccessible(true)
                gs.k.D(property)?.setAccessible(true)
                gs.k.E(function.setter)?.setAccessible(true)
            } else if (function is jv.z_2) {
                gs.k.C(function)?.setAccessible(true)
                gs.k.D(function)?.setAccessible(true)
            } else if (function is jv.s_2) {
                gs.k.C(function.j())?.setAccessible(true)
                gs.k.E(function)?.setAccessible(true)
            } else if (function is jv.h_2) {
                gs.k.C(function.j())?.setAccessible(true)
                gs.k.E(function)?.setAccessible(true)
            } else {
                gs.k.E(function)?.setAccessible(true)
                (d4_2.a(function)?.d()?.member as? AccessibleObject)?.setAccessible(true)
                gs.k.B(function)?.setAccessible(true)
            }
        }

        /**
         * Invokes the function held in d with gw.r_2.a and compares the result to STRICT. Any
         * other result gives false.
         */
        @JvmStatic
        fun isStrictJavaNullability(javaTypeEnhancementState: ge.n_2): Boolean {
            return (javaTypeEnhancementState.d as gw.t_2).invoke(gw.r_2.a) == gw.c0_2.STRICT
        }

        /**
         * Looks descriptor up in the map gw.p_2.d first and computes through sv.q_2.f only when
         * the map gives null. The computed value is not stored back in the map.
         */
        @JvmStatic
        fun findKotlinTypeInfo(descriptor: h1_2): sv.o_2 {
            return (gw.p_2.d.get(descriptor) as sv.o_2?) ?: sv.q_2.f(descriptor)
        }

        /**
         * Throws for wildcards whose c() is null. Otherwise it scans the annotations from jw.d_2
         * in order and returns the first whose b() equals any entry of gw.r_2.b, or null when none
         * does. The annotation order decides the winner, not the order of gw.r_2.b.
         */
        @JvmStatic
        fun findNullabilityQualifier(
            source: com.google.firebase.messaging.f0_2,
            wildcardType: yv.e0_2
        ): tv.b_2? {
            if (wildcardType.c() == null) {
                throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
            }
            val iterator = jw.d_2(source, wildcardType, false).iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as tv.b_2
                for (qualifier in gw.r_2.b) {
                    if (next.b() == qualifier) {
                        return next
                    }
                }
            }
            return null
        }

        /**
         * Returns the only EXTENSION_RECEIVER parameter. With none it returns null, and on meeting
         * a second one it returns null right away. For example, [receiver, value] gives the
         * receiver, [value] gives null and [receiver, receiver] gives null.
         */
        @JvmStatic
        fun findExtensionReceiver(function: jv.g_2): jv.q_2? {
            var receiver: jv.q_2? = null
            var isReceiver = false
            val iterator = function.parameters.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.a() == jv.p_2.EXTENSION_RECEIVER) {
                    if (isReceiver) {
                        return null
                    }
                    receiver = next
                    isReceiver = true
                }
            }
            if (isReceiver) {
                return receiver
            }
            return null
        }

        /**
         * Loads row rowKey of the class's table and has the mediator build a managed object from
         * it with the class's column info. The given object and that managed object then go to
         * mediator.o together with a new empty map. Every lookup uses
         * Util.a(realmObject.javaClass), not the raw runtime class.
         */
        @JvmStatic
        fun updateRealmObject(realm: io.realm.z_2, realmObject: r0_2, rowKey: Long) {
            val mediator = realm.c.g
            val objectClass = Util.a(realmObject.javaClass)
            val schema = realm.k
            val row: UncheckedRow = schema.g(objectClass).u(rowKey)
            val columnInfo = schema.e(objectClass)
            val managedObject = mediator.m(objectClass, realm, row, columnInfo, true)
            mediator.o(realm, realmObject, managedObject, HashMap())
        }

        /**
         * Converts both bounds, range.b and then range.c, through es.m_2.G and pairs them in that
         * order.
         */
        @JvmStatic
        fun toRangePair(range: ns.e_2): et.a_2 {
            return et.a_2(es.m_2.G(range.b), es.m_2.G(range.c))
        }

        /**
         * Places value in the upper 32 bits. The lower half is masked from the constant 0, so it
         * is always zero. For example, 1 becomes 0x1_0000_0000 and -1 becomes
         * 0xFFFF_FFFF_0000_0000.
         */
        @JvmStatic
        fun packIntToLong(value: Int): Long {
            return (value.toLong() shl 32) or (0.toLong() and 4294967295L)
        }

        /**
         * realm must be an io.realm.z_2, or the cast throws ClassCastException. When
         * OsObjectStore.c finds something for the class's name from the mediator, T is used.
         * Otherwise P is called with false, a new empty map and Util.b of an empty array.
         */
        @JvmStatic
        fun copyToRealm(
            realm: io.realm.f_2,
            realmObject: r0_2
        ): r0_2 {
            val realmImpl = realm as io.realm.z_2
            val mediator = realmImpl.c.g
            val objectClass = realmObject.javaClass
            val className = mediator.j(Util.a(objectClass))
            if (OsObjectStore.c(realmImpl.e, className) != null) {
                return realmImpl.T(realmObject)
            }
            val importFlags = arrayOf<io.realm.n_2>()
            return realmImpl.P(realmObject, false, HashMap(), Util.b(*importFlags))
        }

        /**
         * Delegates to zu.a_2.o with the arguments in the same order.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return zu.a_2.o(start, stop, fraction)
        }

        /**
         * Maps by ordinal, so reordering g7_2's constants changes the result. 0 gives Hidden, 1
         * gives Expanded and 2 gives PartiallyExpanded; any further constant throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toBottomSheetValue(value: g7_2): pq.b_2 {
            val result: pq.b_2
            when (value.ordinal) {
                0 -> {
                    result = pq.b_2.Hidden
                }
                1 -> {
                    result = pq.b_2.Expanded
                }
                2 -> {
                    result = pq.b_2.PartiallyExpanded
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            return result
        }

        /**
         * The body is empty, so the restored Bundle is accepted and ignored.
         */
        @JvmStatic
        fun onSavedStateRestored(source: Bundle) {}

        /**
         * Resolves a corner shape and a pair of colors from the composition-local shapes and
         * colors. Each is cached through k0() and M0(), keyed on its enum ordinal and the local
         * object. It then builds the background, an optional border and a padding-keyed modifier,
         * lays out with TopStart alignment and calls content with equal padding on all sides.
         */
        @JvmStatic
        fun themedBox(
            modifier: Modifier,
            colorVariant: qr.c_2?,
            cornerSize: qq.c_2?,
            bordered: Boolean,
            content: cv.q_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(-2019522134)
            // Each parameter has a three-bit slot starting at bit 1: modifier 1-3, colorVariant
            // 4-6, cornerSize 7-9, bordered 10-12 and content 13-15. A slot the caller leaves at 0
            // gets 4 when the composer's comparison reports a difference and 2 otherwise. A
            // non-zero slot from changed is kept as it is.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // A null colorVariant is compared as -1. cornerSize below follows the same rule.
                dirty = dirty or (if (composerImpl.e(colorVariant?.ordinal ?: -1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(cornerSize?.ordinal ?: -1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(bordered)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 16384 else 8192)
            }
            // The mask 0x2493 tests bit 0 and the 2-bit of each of the five slots. Equality with
            // 9362 (0x2492) holds only when bit 0 is clear and every slot carries 2, and in that
            // case, if S() is also true, s0() runs instead of the body.
            if ((dirty and 0x2493) == 9362 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                }
                composerImpl.w()
                // Keeps the first four parameter slots of dirty and forces 0x6000 into the content
                // slot. The shape and color tests below read their slots from this value.
                val styleDirty = (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)
                composerImpl.A0(-2132330200)
                // Shifting by 6 moves cornerSize's slot from bits 7-9 to bits 1-3.
                val shapeBits = styleDirty shr 6
                composerImpl.A0(1034317970)
                val shapes = composerImpl.m(xr.l_2.a) as xr.k
                composerImpl.A0(-1633490746)
                val shapesChanged = composerImpl.g(shapes)
                // A slot value of 4 forces recomputation through (4 and 6) == 4. Values 2 and 6
                // keep the cached shape, and values 0, 1 or 3 give a xor result above 4, so the
                // ordinal is compared again through e(). A change of the shapes object forces
                // recomputation in every case.
                val shapeInvalid = ((((shapeBits and 0xe) xor 6) > 4 && composerImpl.e(cornerSize!!.ordinal)) ||
                    (shapeBits and 6) == 4) or shapesChanged
                var shape: Any? = composerImpl.k0()
                val empty = Composer.Empty
                if (shapeInvalid || shape === empty) {
                    // Recomputed only when the test above says so or k0() returned Composer.Empty.
                    // Ordinal 0 picks shapes.c, 1 picks shapes.d and 2 picks shapes.a. cornerSize
                    // must be non-null on this path, or !! throws.
                    shape = when (cornerSize!!.ordinal) {
                        0 -> shapes.c
                        1 -> shapes.d
                        2 -> shapes.a
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.M0(shape)
                }
                val cornerShape = shape as p0.e_2
                composerImpl.v(false)
                composerImpl.v(false)
                // Shifting by 3 moves colorVariant's slot from bits 4-6 to bits 1-3. The test
                // below has the same cases as the shape test.
                val colorBits = styleDirty shr 3
                composerImpl.A0(1299570497)
                val colors = composerImpl.m(xr.c_2.a) as xr.b_2
                composerImpl.A0(-1633490746)
                val colorsChanged = composerImpl.g(colors)
                val colorInvalid = ((((colorBits and 0xe) xor 6) > 4 && composerImpl.e(colorVariant!!.ordinal)) ||
                    (colorBits and 6) == 4) or colorsChanged
                var palette: Any? = composerImpl.k0()
                if (colorInvalid || palette === empty) {
                    // Ordinal 1 pairs colors.z with colors.Z, 3 pairs colors.w with colors.e0, and
                    // 0 and 2 share colors.y with colors.Z. The first of each pair becomes the
                    // background and the second the border color. colorVariant must be non-null
                    // here.
                    palette = when (colorVariant!!.ordinal) {
                        1 -> qq.a_2(colors.z, colors.Z)
                        3 -> qq.a_2(colors.w, colors.e0)
                        0, 2 -> qq.a_2(colors.y, colors.Z)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.M0(palette)
                }
                val boxColors = palette as qq.a_2
                composerImpl.v(false)
                composerImpl.v(false)
                val dimensionsLocal: b3_2 = xr.e_2.a
                // padding is read here to key the cached function below, and read again after the
                // node is emitted, for the content padding.
                val padding = (composerImpl.m(dimensionsLocal) as xr.d_2).o
                val background = boxColors.a
                var borderModifier: Modifier = Modifier
                // The background starts a new Modifier chain with cornerShape. The caller's
                // modifier is joined only later, in front of the combined chain.
                val backgroundModifier = b0.o_2.c(borderModifier, background, cornerShape)
                val borderColor = boxColors.b
                val borderWidth = (composerImpl.m(dimensionsLocal) as xr.d_2).t
                // When bordered is false, borderModifier stays the empty Modifier and then() adds
                // nothing. When it is true, the stroke built from borderWidth and borderColor uses
                // the same cornerShape as the background.
                if (bordered) {
                    val stroke = b0.r_2.a(borderWidth, borderColor)
                    borderModifier = b0.r_2.f(borderModifier, stroke.a, stroke.b, cornerShape)
                }
                val boxModifier = backgroundModifier.then(borderModifier)
                composerImpl.A0(5004770)
                val paddingChanged = composerImpl.d(padding)
                var semantics: Any? = composerImpl.k0()
                if (paddingChanged || semantics === empty) {
                    // Rebuilt only when d(padding) reports a change or the slot is empty, so
                    // unchanged padding keeps the same function object.
                    semantics = ft.b_2(padding, 4)
                    composerImpl.M0(semantics)
                }
                val properties = semantics as Function1<Any?, Any?>
                composerImpl.v(false)
                val styledModifier = modifier.then(tv.h_2.i(boxModifier, false, properties))
                composerImpl.v(false)
                val taggedModifier = kr.a_2.b(styledModifier, "test-tag-jello-box", "cid-jello-box", null, 12)
                val measurePolicy = h0.v_2.d(Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.o()
                val materialized = q4.f_2.O(composerImpl, taggedModifier)
                val constructor = w2.h_2.b
                composerImpl.E0()
                // S decides whether the node is created through n(constructor) or P0() is called.
                // The h1.r_2.w calls below then write the measure policy, the local map, the key
                // hash and the modifier, in that order.
                if (composerImpl.S) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.P0()
                }
                h1.r_2.w(composerImpl, measurePolicy, w2.h_2.f)
                h1.r_2.w(composerImpl, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                // The compound key hash is written only when S is true or k0() differs from it.
                if (composerImpl.S || composerImpl.k0() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h1.r_2.w(composerImpl, materialized, w2.h_2.d)
                val contentPadding = (composerImpl.m(dimensionsLocal) as xr.d_2).o
                val paddingValues = l2_2(contentPadding, contentPadding, contentPadding, contentPadding)
                // content receives the same padding on all four sides. Its change value puts 6 in
                // the first slot and moves content's own slot from bits 13-15 to bits 7-9.
                content.invoke(h0.a0_2.a, paddingValues, composerImpl, 6 or ((dirty shr 6) and 0x380))
                composerImpl.v(true)
            }
            // When C() returns a scope, its d field is set to an object built from the original
            // arguments and changed.
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = com.meldalio.logbook.feature.simplifiedsettings.a_2(modifier, colorVariant, cornerSize, bordered,
                    content, changed, 3)
            }
        }

        /**
         * Calls v4_2.b with themed values. The sheet shape is shapes.d with two corner arguments
         * replaced by p0.b_2(0f), colors.y and colors.q0 fill two color arguments, and the drag
         * handle and content are passed as lambdas created through r1.k.d. onDismissRequest,
         * sheetState.a and windowInsets are passed on unchanged.
         */
        @JvmStatic
        fun themedModalBottomSheet(
            onDismissRequest: Function0<Any?>,
            modifier: Modifier,
            sheetState: pq.a_2,
            shouldDismissOnBackPress: Boolean,
            showDragHandle: Boolean,
            windowInsets: Function2<Composer, Int, Unit>?,
            content: cv.q_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(1861631529)
            // Seven slots: onDismissRequest 1-3, modifier 4-6, sheetState 7-9,
            // shouldDismissOnBackPress 10-12, showDragHandle 13-15, windowInsets 16-18 and content
            // 19-21. The same 4-or-2 rule applies as in themedBox.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(sheetState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(shouldDismissOnBackPress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(showDragHandle)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(windowInsets)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 1048576 else 524288)
            }
            // 0x92493 selects bit 0 and the 2-bit of all seven slots, and 599186 is 0x92492. The
            // body is left out only when all seven slots carry 2, bit 0 is clear and S() is true.
            if ((0x92493 and dirty) == 599186 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                }
                composerImpl.w()
                // dimensions is handed to the content lambda through cs.w_2. shapes and colors are
                // used only in the arguments below.
                val shapes = composerImpl.m(xr.l_2.a) as xr.k
                val colors = composerImpl.m(xr.c_2.a) as xr.b_2
                val dimensions = composerImpl.m(xr.e_2.a) as xr.d_2
                val taggedModifier = kr.a_2.b(modifier, "test-tag-jello-modal-bottom-sheet",
                    "cid-jello-modal-bottom-sheet", null, 12)
                val state: f7_2 = sheetState.a
                val maxWidth = d1.n_2.a
                val topShape = shapes.d
                val zero = 0f
                val zeroCorner = p0.b_2(zero)
                // The last two arguments carry change bits for the callee. (dirty and 0xe) copies
                // onDismissRequest's slot, alongside the fixed bits 0x30c00000. ((dirty shr 15)
                // and 0xe) moves windowInsets from bits 16-18 into bits 1-3 of the second int,
                // matching its place as the eleventh argument.
                v4_2.b(onDismissRequest, taggedModifier, state, maxWidth,
                    p0.e_2.b(topShape, null, null, p0.b_2(zero), zeroCorner, 3), colors.y, colors.q0, zero,
                    e2.t_2.b(0.32f, d1.j0_2.c(g1.n0_2.a, composerImpl)),
                    r1.k.d(-1131813588, jr.d_2(3, showDragHandle), composerImpl), windowInsets,
                    w4_2(shouldDismissOnBackPress), r1.k.d(-960370068, cs.w_2(3, content, dimensions), composerImpl),
                    composerImpl, (dirty and 0xe) or 0x30c00000, ((dirty shr 15) and 0xe) or 0x180)
            }
            // When C() returns a scope, d gets an object built from all received arguments and
            // changed.
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = c9_2(onDismissRequest, modifier, sheetState, shouldDismissOnBackPress, showDragHandle,
                    windowInsets, content, changed)
            }
        }

        /**
         * Depending on visible, emits either a tagged element built from dimensions, colors.c and
         * shapes.e, or the element h2_2.e builds from a modifier sized with dimensions.m.
         */
        @JvmStatic
        fun dragHandle(visible: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(-360707421)
            // visible is always compared through h(), even when changed already carries its slot,
            // and 0x30 sets the modifier slot. Masking with 0x13 and comparing to 18 requires bit
            // 0 clear and bit 1 set, that is, visible reported as unchanged or bit 1 already set
            // in changed.
            if ((((if (composerImpl.h(visible)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                val dimensions = composerImpl.m(xr.e_2.a) as xr.d_2
                val colors = composerImpl.m(xr.c_2.a) as xr.b_2
                val shapes = composerImpl.m(xr.l_2.a) as xr.k
                val base = Modifier
                if (visible) {
                    composerImpl.A0(173688905)
                    // The modifier is built from the inside out: h2_2.v with dimensions.m, then
                    // w2_2.l with dimensions.i and dimensions.h, then b0.o_2.c with colors.c and
                    // shapes.e, and finally the test tag.
                    h0.v_2.a(kr.a_2.b(b0.o_2.c(w2_2.l(h2_2.v(base, 0.0f, dimensions.m, 0.0f, 0.0f, 13), dimensions.i,
                        dimensions.h), colors.c, shapes.e), "test-tag-jello-modal-bottom-sheet-drag-handle", null,
                        null, 14), composerImpl, 0)
                    composerImpl.v(false)
                } else {
                    composerImpl.A0(174148325)
                    h2_2.e(composerImpl, w2_2.k(base, dimensions.m))
                    composerImpl.v(false)
                }
                // The restart object receives Modifier when the body ran and the received modifier
                // when it was skipped.
                currentModifier = base
            }
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = com.meldalio.logbook.feature.testsection.h_2(visible, currentModifier, changed)
            }
        }

        /**
         * Lays out a row holding one text field, fed with labelOrContentDescription, secondValue,
         * state, enabled and secondOptions. The field's modifier adds spacing padding and a weight
         * of 1.0 through v1_2.
         */
        @JvmStatic
        fun textFieldRow(
            labelOrContentDescription: String,
            enabled: Boolean,
            state: MutableInteractionSource,
            firstValue: nt.a_2,
            firstOptions: l1_2,
            secondValue: nt.a_2,
            secondOptions: l1_2,
            modifier: Modifier,
            maxLines: Int,
            minLines: Int,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(-2023126475)
            // Ten slots: the label in bits 1-3, the constants true, -1 and -1 in bits 4-12,
            // enabled 13-15, state 16-18, firstValue 19-21, firstOptions 22-24, secondValue 25-27
            // and secondOptions 28-30.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.g(labelOrContentDescription)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(true)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(-1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(-1)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(firstValue)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(firstOptions)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(secondValue)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(secondOptions)) 536870912 else 268435456)
            }
            var currentMaxLines = maxLines
            var currentMinLines = minLines
            val restartModifier: Modifier
            // Comparing 0x12492493 against 306783378 (0x12492492) is the all-unchanged test from
            // themedBox, spread over ten slots. p0 receives bit 0 of dirty and whether that test
            // failed.
            if (composerImpl.p0(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val dimens = composerImpl.m(vt.f_2.a) as `is`.e_2
                val typography = composerImpl.m(vt.g_2.a) as js.c_2
                val spacing = dimens.b()
                val base = Modifier
                val rowModifier = w2_2.s(base)
                val alignment = Alignment.CenterVertically
                val rowPolicy = p2_2.a(Arrangement.Start, alignment, composerImpl, 48)
                // Unlike themedBox, the key hash comes from Long.hashCode of field T, and it is
                // written unconditionally through h1.r_2.w.
                val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.o()
                val materialized = q4.f_2.O(composerImpl, rowModifier)
                val constructor = w2.h_2.b
                composerImpl.E0()
                if (composerImpl.S) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.P0()
                }
                h1.r_2.w(composerImpl, rowPolicy, w2.h_2.f)
                h1.r_2.w(composerImpl, localMap, w2.h_2.e)
                h1.r_2.w(composerImpl, compositeKeyHash, w2.h_2.g)
                h1.r_2.u(composerImpl, w2.h_2.h)
                h1.r_2.w(composerImpl, materialized, w2.h_2.d)
                composerImpl.A0(-1512662775)
                composerImpl.v(false)
                composerImpl.A0(-1512604650)
                val paddedModifier = h2_2.t(base, spacing, 0.0f, 2)
                if (!(1.0f > 0.0)) {
                    i0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightedModifier = paddedModifier.then(v1_2(1.0f, false))
                val textStyle = typography.k()
                val shifted = dirty shr 9
                val fieldStyle = st.p_2.a
                // Int.MAX_VALUE and 1 are the line limits that the text field call and the restart
                // object receive after this branch.
                currentMaxLines = Int.MAX_VALUE
                currentMinLines = 1
                // The change bits are remapped into the callee's slots. The label stays in bits
                // 1-3; secondValue moves from 25-27 to 4-6 (shr 21), state from 16-18 to 7-9 and
                // secondOptions from 28-30 to 19-21 (both shr 9), and enabled from 13-15 to 10-12
                // (shr 3). 0x30000 fills the slot that fieldStyle occupies.
                ut.c_2.a(labelOrContentDescription, secondValue, state, enabled, weightedModifier, fieldStyle,
                    secondOptions, 0, false, Int.MAX_VALUE, 1, null, textStyle, false, null, null, composerImpl,
                    (dirty and 0xe) or 0x30000 or ((dirty shr 21) and 0x70) or (shifted and 0x380) or
                        ((dirty shr 3) and 0x1c00) or (shifted and 0x380000), 432, 239488)
                composerImpl.v(false)
                composerImpl.A0(-1511378135)
                composerImpl.v(false)
                composerImpl.v(true)
                // restartModifier is Modifier after this branch and the received modifier after
                // the skipped one.
                restartModifier = base
            } else {
                composerImpl.s0()
                restartModifier = modifier
            }
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = ot.a_2(labelOrContentDescription, enabled, state, firstValue, firstOptions, secondValue,
                    secondOptions, restartModifier, currentMaxLines, currentMinLines, changed)
            }
        }

        /**
         * A key whose a flag is set is refused with IllegalArgumentException before the try, so
         * that exception reaches the caller. Any Exception thrown by zu.a_2.c or k() is turned
         * into null.
         */
        @JvmStatic
        fun publicKeyBytes(key: c10.a_2): ByteArray? {
            if (key.a) {
                throw IllegalArgumentException("private key found")
            }
            return try {
                zu.a_2.c(key).k()
            } catch (e: Exception) {
                null
            }
        }
    }
}
