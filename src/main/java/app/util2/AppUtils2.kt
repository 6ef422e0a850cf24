/*
 * Gathers unrelated static helpers in one companion object, which @JvmStatic exposes to Java as
 * static methods. Ten vector icons are built on first request with ImageVector.Builder on a 24 by
 * 24 viewport and then kept in nullable companion fields, so each getter does its path work only
 * while its field is null. The focus-geometry helpers take an Android focus direction code and two
 * or three Rect values, and beamBeats combines beamsOverlap and majorAxisDistance to decide
 * between two candidates. Two composables, CompactSection and LazyGrid, fold their changed masks
 * into dirty bits that decide what is compared, remembered and rebuilt. The remaining helpers
 * cover coroutine context handling, random-range checks, bit arithmetic, stream and form-data
 * building, page measuring, and type queries that forward to their arguments or to lifecycle.glue.
 */
package app.util2

import androidx.compose.ui.unit.Dp
import android.content.res.Configuration
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.y0_2
import app.dispatch4.r1_2
import app.flow.d2_2
import app.flow.n2_2
import app.flow.p1_2
import app.picker.i8_2
import app.picker.o5_2
import app.picker.w2_2
import app.picker.x1_2
import ui.draw.t_2
import ui.draw.v0_2
import app.crypto.keys.z0_2
import androidx.compose.foundation.layout.PaddingValues
import h0.l2_2
import app.dispatch6.a3_2
import app.dispatch6.l0_2
import app.dispatch6.x0_2
import app.analytics.y_2
import iz.i0_2
import j2.g0_2
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.time.ZonedDateTime
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import k0.w_2
import compose.lazy.m0_2
import compose.lazy.m1_2
import compose.lazy.n0_2
import my.c2_2
import datamodel.m_2
import ny.x_2
import pw.n_2
import qx.l_2
import qx.o_2
import androidx.compose.ui.layout.Measurable
import x2.l1_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.coroutines.intrinsics.intercepted

abstract class AppUtils2 {
    abstract fun drawAt(target: y_2, x: Float, y: Float)

    companion object {
        // Each cached icon field stays null until its matching getter first runs, then holds the
        // built ImageVector that later calls return as is; assigning null from outside makes the
        // next getter call build a fresh instance.
        @JvmField
        var cachedAlignStartIcon: ImageVector? = null

        @JvmField
        var cachedChevronBackwardsIcon: ImageVector? = null

        @JvmField
        var cachedImportIcon: ImageVector? = null

        @JvmField
        var cachedLogOnIcon: ImageVector? = null

        @JvmField
        var cachedTestProfileIcon: ImageVector? = null

        @JvmField
        var cachedAscendentIcon: ImageVector? = null

        @JvmField
        var cachedCourseIcon: ImageVector? = null

        @JvmField
        var cachedLabelIcon: ImageVector? = null

        @JvmField
        var cachedOrderMissedIcon: ImageVector? = null

        @JvmField
        var cachedTestResultIcon: ImageVector? = null

        // Builds the icon from two paths, the first made with the path helper from bd.e_2 and the
        // second as an explicit PathNode list, each passed to j2.e_2.b with the builder, 0 as
        // third argument and its own v0_2 fill over t_2.b.
        @JvmStatic
        fun getLogOnIcon(): ImageVector {
            val cached = cachedLogOnIcon
            // Every call after the first returns here, so the path work below runs only while
            // cachedLogOnIcon is null.
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            // Icon name, 24 dp default width and height, and a 24 by 24 viewport, so every path
            // coordinate below is in viewport units from 0 to 24.
            val builder = ImageVector.Builder("Rtl.Filled.LogOn", Dp(size), Dp(size), 24.0f, 24.0f)
            val black = t_2.b
            val fill = v0_2(black)
            val defaultFillType = g0_2.a
            val path = bd.e_2()
            path.S(5.0f, 3.0f)
            path.O(5.0f)
            path.g0(2.0f)
            path.N(5.0f)
            es.a_2.v(path, 14.0f, 5.0f, 2.0f, 5.0f)
            path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f)
            path.f0(5.0f)
            path.v(2.0f, 2.0f, false, true, 2.0f, -2.0f)
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            // The second path gets its own fill instance, built from the same t_2.b value as the
            // first.
            val fill1 = v0_2(black)
            val nodes = ArrayList<Any>(32)
            // Traced: start at (9, 12), step to (13, 8), down to (13, 11), right to (21, 11), down
            // to (21, 13), left to (13, 13), down to (13, 16), and Close returns to (9, 12), a
            // seven-point outline whose tip sits at x = 9.
            nodes.add(PathNode.MoveTo(9.0f, 12.0f))
            nodes.add(PathNode.RelativeLineTo(4.0f, -4.0f))
            nodes.add(PathNode.RelativeVerticalTo(3.0f))
            nodes.add(PathNode.RelativeHorizontalTo(8.0f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(-8.0f))
            nodes.add(PathNode.RelativeVerticalTo(3.0f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, fill1, null, 0.0f, 0, 4.0f)
            // The icon is stored before it is returned, so the next call takes the cache branch
            // above.
            val icon = builder.build()
            cachedLogOnIcon = icon
            return icon
        }

        // Same cache-then-build steps as getLogOnIcon with two paths: the first started by
        // es.a_2.f, the second started empty from bd.e_2 and made of several pieces separated by
        // w() calls, both passed with 0 as the third j2.e_2.b argument.
        @JvmStatic
        fun getOrderMissedIcon(): ImageVector {
            val cached = cachedOrderMissedIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Outlined.OrderMissed", Dp(size), Dp(size), 24.0f, 24.0f)
            val black = t_2.b
            val fill = v0_2(black)
            val defaultFillType = g0_2.a
            val path = es.a_2.f(14.82f, 3.978f, 19.0f)
            path.v(2.0f, 2.0f, false, true, 2.0f, 2.0f)
            path.g0(4.015f)
            path.O(-2.0f)
            path.f0(5.979f)
            path.N(5.0f)
            path.g0(14.02f)
            path.O(5.0f)
            path.f0(22.0f)
            path.N(5.0f)
            path.y(-0.53f, 0.0f, -1.04f, -0.223f, -1.414f, -0.598f)
            path.t(2.0f, 2.0f, false, true, 3.0f, 19.987f)
            path.f0(5.979f)
            path.v(2.0f, 2.0f, false, true, 2.0f, -2.001f)
            path.O(4.18f)
            path.v(3.0f, 3.0f, false, true, 4.542f, -1.434f)
            path.y(0.504f, 0.353f, 0.888f, 0.854f, 1.098f, 1.434f)
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            val fill1 = v0_2(black)
            val path1 = bd.e_2()
            path1.S(7.0f, 7.98f)
            path1.O(2.0f)
            path1.g0(2.001f)
            path1.N(7.0f)
            path1.w()
            com.meldalio.android.domain.d_2.B(path1, 7.0f, 11.982f, 2.0f, 2.002f)
            path1.N(7.0f)
            path1.w()
            path1.S(7.0f, 15.985f)
            path1.O(2.0f)
            path1.g0(2.0f)
            path1.N(7.0f)
            path1.w()
            path1.S(17.0f, 11.994f)
            path1.Y(-2.075f, 0.0f, -3.537f, 1.463f)
            path1.X(12.0f, 14.922f, 12.0f, 16.998f)
            path1.c0(1.463f, 3.54f)
            path1.b0(17.0f, 22.0f)
            path1.c0(3.538f, -1.463f)
            path1.X(22.0f, 19.073f, 22.0f, 16.997f)
            path1.c0(-1.462f, -3.54f)
            path1.X(19.074f, 11.994f, 17.0f, 11.994f)
            path1.S(17.0f, 20.0f)
            path1.v(0.63f, 0.63f, false, true, -0.462f, -0.188f)
            path1.v(0.63f, 0.63f, false, true, -0.188f, -0.463f)
            path1.Y(0.0f, -0.274f, 0.188f, -0.462f)
            path1.v(0.63f, 0.63f, false, true, 0.462f, -0.188f)
            path1.Y(0.274f, 0.0f, 0.462f, 0.188f)
            path1.c0(0.188f, 0.462f)
            path1.v(0.63f, 0.63f, false, true, -0.187f, 0.463f)
            path1.t(0.63f, 0.63f, false, true, 17.0f, 20.0f)
            x1_2.u(path1, 0.45f, -1.901f, -0.9f, -0.25f)
            path1.v(0.83f, 0.83f, false, false, -0.15f, -0.488f)
            path1.Y(-0.15f, -0.213f, -0.35f, -0.413f)
            path1.v(3.5f, 3.5f, false, true, -0.55f, -0.575f)
            path1.Y(-0.2f, -0.275f, -0.2f, -0.776f)
            path1.Y(0.0f, -0.725f, 0.475f, -1.163f)
            path1.b0(17.0f, 13.995f)
            path1.Y(0.575f, 0.0f, 1.038f, 0.338f)
            path1.Y(0.462f, 0.338f, 0.662f, 0.913f)
            path1.R(-0.8f, 0.35f)
            path1.Y(-0.075f, -0.3f, -0.312f, -0.525f)
            path1.v(0.82f, 0.82f, false, false, -0.588f, -0.225f)
            path1.Y(-0.375f, 0.0f, -0.587f, 0.187f)
            path1.Y(-0.213f, 0.188f, -0.213f, 0.563f)
            path1.Y(0.0f, 0.276f, 0.15f, 0.463f)
            path1.c0(0.35f, 0.388f)
            path1.Y(0.15f, 0.15f, 0.313f, 0.3f)
            path1.Y(0.162f, 0.15f, 0.287f, 0.35f)
            path1.Y(0.075f, 0.15f, 0.113f, 0.3f)
            path1.Y(0.037f, 0.15f, 0.037f, 0.35f)
            path1.w()
            j2.e_2.b(builder, path1.b, 0, fill1, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedOrderMissedIcon = icon
            return icon
        }

        // Single path started by x1_2.k and extended through helper calls; unlike the two-path
        // icons it passes 1 rather than 0 as the third j2.e_2.b argument.
        @JvmStatic
        fun getTestProfileIcon(): ImageVector {
            val cached = cachedTestProfileIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Filled.TestProfile", Dp(size), Dp(size), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val defaultFillType = g0_2.a
            val path = x1_2.k(6.002f, 3.0f, 12.0f, -4.0f)
            path.v(24.0f, 24.0f, false, true, 0.0f, 2.84f)
            path.t(3.0f, 3.0f, false, false, 4.842f, 21.0f)
            path.O(13.16f)
            path.v(4.0f, 4.0f, false, false, 4.0f, -4.0f)
            x1_2.y(path, 22.002f, 3.0f, 5.002f, 19.0f)
            path.v(1.0f, 1.0f, false, true, -1.0f, -1.0f)
            path.g0(-1.0f)
            path.O(10.0f)
            path.v(4.0f, 4.0f, false, false, 0.55f, 2.0f)
            es.a_2.A(path, 18.0f, 7.0f, -4.0f, 2.0f)
            x1_2.x(path, 4.0f, 10.0f, 7.0f, 2.0f)
            es.a_2.t(path, 2.0f, -2.0f, 12.0f, 11.0f)
            x1_2.h(path, -2.0f, 2.0f, 2.0f)
            com.meldalio.android.domain.d_2.B(path, 14.0f, 11.0f, 4.0f, 2.0f)
            path.O(-4.0f)
            path.w()
            j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedTestProfileIcon = icon
            return icon
        }

        // Two paths, one started by es.a_2.f and one by x1_2.q, each passed to j2.e_2.b with 0 as
        // third argument and its own v0_2 fill.
        @JvmStatic
        fun getTestResultIcon(): ImageVector {
            val cached = cachedTestResultIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Outlined.TestResult", Dp(size), Dp(size), 24.0f, 24.0f)
            val black = t_2.b
            val fill = v0_2(black)
            val defaultFillType = g0_2.a
            val path = es.a_2.f(20.0f, 2.0f, 4.0f)
            path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.g0(16.0f)
            path.v(2.0f, 2.0f, false, false, 2.0f, 2.0f)
            path.O(16.0f)
            path.v(2.0f, 2.0f, false, false, 2.0f, -2.0f)
            path.f0(4.0f)
            path.v(2.0f, 2.0f, false, false, -2.0f, -2.0f)
            es.a_2.B(path, 0.0f, 18.0f, 4.0f, 4.0f)
            path.O(16.0f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            val fill1 = v0_2(black)
            val path1 = x1_2.q(6.0f, 7.5f, 5.0f, 2.0f)
            x1_2.y(path1, 6.0f, 9.5f, 6.0f, 14.5f)
            es.a_2.n(path1, 5.0f, 2.0f, 6.0f, 16.5f)
            path1.S(13.0f, 18.0f)
            path1.Q(14.5f, 16.5f)
            path1.Q(16.0f, 18.0f)
            path1.R(1.0f, -1.0f)
            path1.R(-1.5f, -1.5f)
            path1.Q(17.0f, 14.0f)
            path1.R(-1.0f, -1.0f)
            path1.R(-1.5f, 1.5f)
            path1.Q(13.0f, 13.0f)
            path1.R(-0.98f, 1.01f)
            path1.Q(12.0f, 14.0f)
            com.meldalio.android.domain.d_2.z(path1, 1.5f, 1.5f, 12.0f, 17.0f)
            path1.S(14.0f, 11.0f)
            path1.Q(18.0f, 7.0f)
            path1.Q(17.0f, 6.0f)
            path1.Q(14.0f, 9.0f)
            x1_2.i(path1, 13.0f, 8.0f, 12.0f, 9.0f)
            j2.e_2.b(builder, path1.b, 0, fill1, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedTestResultIcon = icon
            return icon
        }

        // Of the type queries in this companion, this one, lowerBoundIfFlexible and
        // simpleTypeConstructorOf hand the type to lifecycle.glue, while the others call a method
        // on c with the type or constructor.
        @JvmStatic
        fun argumentType(c: o_2, argument: qx.k): qx.g_2 {
            return lifecycle.glue.S(argument)
        }

        // Checks whether the destination lies in the given focus direction from the source.
        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, destination: Rect): Boolean {
            // Direction codes follow android.view.View: 17 is FOCUS_LEFT, 33 FOCUS_UP, 66
            // FOCUS_RIGHT and 130 FOCUS_DOWN; any other value throws IllegalArgumentException
            // before either Rect is read.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        // Down: the destination must start below source.top, or at or after
                        // source.bottom, and end past source.bottom; e.g. source 0..100 with
                        // destination 50..150 passes, while destination 50..90 fails because 100 <
                        // 90 is false.
                        val top = source.top
                        val destinationTop = destination.top
                        if ((top < destinationTop || source.bottom <= destinationTop) && source.bottom < destination.bottom) {
                            return true
                        }
                    } else {
                        // Right mirrors down on the x axis: source 0..100 with destination
                        // 120..200 passes because 0 < 120 and 100 < 200.
                        val left = source.left
                        val destinationLeft = destination.left
                        if ((left < destinationLeft || source.right <= destinationLeft) && source.right < destination.right) {
                            return true
                        }
                    }
                } else {
                    // Up: the destination must end above source.bottom, or at or before
                    // source.top, and start above source.top; e.g. source 100..200 with
                    // destination 0..50 passes, while destination 150..250 fails since 200 > 250
                    // is false.
                    val bottom = source.bottom
                    val destinationBottom = destination.bottom
                    if ((bottom > destinationBottom || source.top >= destinationBottom) && source.top > destination.top) {
                        return true
                    }
                }
            } else {
                // Left mirrors up on the x axis, comparing right edges first and then left edges.
                val right = source.right
                val destinationRight = destination.right
                if ((right > destinationRight || source.left >= destinationRight) && source.left > destination.left) {
                    return true
                }
            }
            // Reached only when the chosen direction's test fails; an unknown direction has
            // already thrown.
            return false
        }

        @JvmStatic
        fun isMarkedNullable(c: o_2, type: qx.h_2): Boolean {
            return c.n0(type)
        }

        @JvmStatic
        fun isStubType(c: o_2, type: qx.h_2): Boolean {
            return c.i(type)
        }

        // start.a, fraction and stop.a go to zu.a_2.p, and its result goes to bv.a_2.i together
        // with the bounds 1 and 1000 before it becomes the new l3.t_2.
        @JvmStatic
        fun lerp(start: l3.t_2, stop: l3.t_2, fraction: Float): l3.t_2 {
            val weight = bv.a_2.i(zu.a_2.p(start.a, fraction, stop.a), 1, 1000)
            return l3.t_2(weight)
        }

        @JvmStatic
        fun lowerBoundIfFlexible(c: o_2, type: qx.g_2): qx.h_2 {
            return lifecycle.glue.M(type)
        }

        @JvmStatic
        fun majorAxisDistance(direction: Int, source: Rect, destination: Rect): Int {
            // Measures the gap along the travel direction, from the source's leading edge to the
            // destination's near edge, and never returns less than 0.
            val edge: Int
            val otherEdge: Int
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        // Down subtracts source.bottom from destination.top, right subtracts
                        // source.right from destination.left; up and left subtract the
                        // destination's far edge from the source's edge instead.
                        edge = destination.top
                        otherEdge = source.bottom
                    } else {
                        edge = destination.left
                        otherEdge = source.right
                    }
                } else {
                    edge = source.top
                    otherEdge = destination.bottom
                }
            } else {
                edge = source.left
                otherEdge = destination.right
            }
            // e.g. FOCUS_LEFT with source.left 100 and destination.right 40 gives 60, while an
            // overlapping destination with right 120 gives max(0, -20) = 0.
            return Math.max(0, edge - otherEdge)
        }

        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, destination: Rect): Int {
            // Compares centers across the travel direction: horizontal centers for up and down,
            // vertical centers for left and right, since 17 and 66 both fall through to the code
            // after the branch.
            if (direction != 17) {
                if (direction == 33) {
                    val left = source.left
                    val center = source.width() / 2 + left
                    val destinationLeft = destination.left
                    return Math.abs(center - (destination.width() / 2 + destinationLeft))
                }
                if (direction != 66) {
                    if (direction != 130) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    val left = source.left
                    val center = source.width() / 2 + left
                    val destinationLeft = destination.left
                    return Math.abs(center - (destination.width() / 2 + destinationLeft))
                }
            }
            val top = source.top
            val center = source.height() / 2 + top
            val destinationTop = destination.top
            // Integer halving drops fractions: source top 0 and height 100 give center 50,
            // destination top 80 and height 45 give 80 + 22 = 102, so the distance is 52.
            return Math.abs(center - (destination.height() / 2 + destinationTop))
        }

        @JvmStatic
        fun createForFile(source: z0.j?, fileName: String, mode: Int): n7.e_2 {
            return n7.e_2(source, fileName, mode)
        }

        @JvmStatic
        fun createFor(source: z0.j?): n7.e_2 {
            return n7.e_2(source)
        }

        @JvmStatic
        fun parametersCount(c: o_2, constructor: l_2): Int {
            return c.w(constructor)
        }

        // Reads a count followed by that many version numbers.
        @JvmStatic
        @Throws(IOException::class)
        fun readFrom(stream: InputStream): sw.a_2 {
            // DataInputStream reads big-endian ints and the stream is not closed here; a count of
            // 0 or less makes the range empty so nothing more is read, and a stream that ends
            // early surfaces as EOFException, an IOException.
            val dataInput = DataInputStream(stream)
            val range = 1..dataInput.readInt()
            // e.g. the ints 2, 7, 9 in sequence give the numbers 7 and 9, spread as a vararg into
            // sw.a_2.
            val numbers = range.map { dataInput.readInt() }
            return sw.a_2(*numbers.toIntArray())
        }

        // Passes the map to the fetch block in batches of at most 999 entries.
        @JvmStatic
        fun <K, V> fetchInBatches(map: w.e_2<K, V>, fetchBlock: Function1<Any?, Any?>) {
            // One batch object serves every call: it is cleared right after each full call, so
            // fetchBlock sees its contents only during that call and must copy anything it wants
            // to keep.
            val batch: w.v0_2<K, V> = w.e_2(999)
            val size = map.c
            var index = 0
            var count = 0
            // Walks indices from 0 up to map.c, copying map.f(index) and map.i(index) into the
            // batch; e.g. 2000 entries give calls with 999, 999 and 2 entries.
            while (index < size) {
                batch.put(map.f(index), map.i(index))
                index++
                if (++count == 999) {
                    fetchBlock.invoke(batch)
                    batch.clear()
                    count = 0
                }
            }
            // Flushes the remainder; an empty map makes no call at all, and an exact multiple of
            // 999 adds no extra call, so a 999-entry map yields exactly one.
            if (count > 0) {
                fetchBlock.invoke(batch)
            }
        }

        @JvmStatic
        fun signature(classDescriptor: sv.e_2, jvmDescriptor: String): String {
            // The internal name comes from ex.b_2.e when rv.d_2.g yields a class id, otherwise
            // from jf.a_2.j with n_2.a; either way it is joined to jvmDescriptor with a dot, e.g.
            // name N and descriptor foo()V give N.foo()V.
            val classId = rv.d_2.g(dx.e_2.g(classDescriptor).a)
            val internalName: String = if (classId != null) {
                ex.b_2.e(classId)
            } else {
                jf.a_2.j(classDescriptor, n_2.a)
            }
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        fun takeUpperBits(value: Int, bitCount: Int): Int {
            // Keeps the top bitCount bits, shifted down: value 0xF0000000 with bitCount 4 shifts
            // right by 28 to 15. The mask (-bitCount) shr 31 is all ones for bitCount 1..32 and
            // zero for 0 or negatives, so bitCount 0 yields 0 even though the JVM treats ushr 32
            // as a shift by 0.
            return (value ushr (32 - bitCount)) and ((-bitCount) shr 31)
        }

        @JvmStatic
        fun typeConstructorOf(c: o_2, type: qx.g_2): l_2 {
            return c.g(type)
        }

        @JvmStatic
        fun simpleTypeConstructorOf(c: o_2, type: qx.h_2): l_2 {
            return lifecycle.glue.L(type)
        }

        @JvmStatic
        fun withContextUndispatched(
            newContext: qu.i_2,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>?,
            continuation: qu.d_2
        ): Any? {
            // py.b_2.m runs with newContext and countOrElement before the block, and its return
            // value goes back to py.b_2.f in the finally, so that call runs whether the block
            // returns normally or throws.
            val oldValue = py.b_2.m(newContext, countOrElement)
            val result = try {
                // The block receives x_2, which wraps the caller's continuation together with
                // newContext, in place of the continuation itself.
                val frame = x_2(continuation, newContext)
                // A null block goes through y0_2.b0 with the same value and frame; a non-null
                // block is invoked directly with them.
                if (block == null) {
                    y0_2.b0(value, block, frame)
                } else {
                    block.invoke(value, frame)
                }
            } finally {
                py.b_2.f(newContext, oldValue)
            }
            return result
        }

        @JvmStatic
        fun collectWithContextUndispatched(newContext: qu.i_2, collector: my.k, block: c2_2, continuation: qu.d_2): Any? {
            // Supplies the collector as the block's value and py.b_2.l(newContext) as
            // countOrElement, then returns whatever withContextUndispatched returns.
            return withContextUndispatched(newContext, collector, py.b_2.l(newContext), block, continuation)
        }

        @JvmStatic
        fun CompactSection(
            modifier: Modifier,
            variant: qr.c_2?,
            header: Function2<Composer, Int, Unit>,
            title: Function2<Composer, Int, Unit>,
            trailing: Function2<Composer, Int, Unit>,
            content: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // changed packs three bits per parameter above a force bit at bit 0: slot 0 in mask
            // 0xe, slot 1 in 0x70, slot 2 in 0x380 and so on. When a slot's two low bits are zero,
            // the argument goes to composerImpl.g, e or i and the slot records 4 for a true answer
            // and 2 for false, shifted into place.
            val composerImpl = composer as l0_2
            composerImpl.C0(-1273134056)
            // Modifier is slot 0: 4 when composerImpl.g(modifier) is true, 2 otherwise, merged
            // with the caller's bits.
            val modifierDirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Variant is slot 1 and is compared by ordinal, with -1 for null so null differs from
            // every enum value. Slot 2 is set to 0x180 on every call with no comparison, and
            // header, title, trailing and content take slots 3 through 6.
            var dirty = (if ((changed and 0x30) == 0) {
                modifierDirty or (if (composerImpl.e(if (variant == null) -1 else variant.ordinal)) 32 else 16)
            } else {
                modifierDirty
            }) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(header)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(title)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(trailing)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 1048576 else 524288)
            }
            // 0x92493 picks bit 0 and the lowest bit of slots 0 through 6; matching 0x92492 means
            // no force bit and every slot in its 2 state, and only then, with composerImpl.S()
            // also true, is the body skipped through s0().
            if ((0x92493 and dirty) == 599186 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                }
                composerImpl.w()
                // One spacing value, read through composerImpl.m from xr.e_2.a, fills all four
                // l2_2 arguments.
                val spacing = (composerImpl.m(xr.e_2.a) as xr.d_2).m
                val size = qr.h_2.XS
                // The mask passed on re-slots the bits for jr.k.b's argument order: variant stays
                // at 0x70, modifier moves from slot 0 to slot 2 by shl 6, header, title and
                // trailing keep 0x1c00, 0xe000 and 0x70000, the wrapped content lambda's slot 6 is
                // fixed at 0x180000, and slot 2's forced bits shift by 15 into slot 7 for the null
                // argument.
                jr.k.b(
                    l2_2(spacing, spacing, spacing, spacing), variant, modifier, header, title, trailing,
                    r1.k.d(-471906876, cs.x_2(content), composerImpl), null, composerImpl,
                    0x180000 or (dirty and 0x70) or ((dirty shl 6) and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty)
                        or (0x70000 and dirty) or ((dirty shl 15) and 0x1c00000)
                )
            }
            // When composerImpl.C() returns a scope, its d field gets a learnmore.b_2 holding
            // every argument together with changed and 4.
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = com.meldalio.logbook.feature.learnmore.b_2(
                    modifier, variant, header, title, trailing,
                    content, changed, 4
                )
            }
        }

        @JvmStatic
        fun LazyGrid(
            modifier: Modifier,
            state: k0.t_2,
            slots: k0.c_2,
            contentPadding: PaddingValues,
            flingBehavior: p1_2,
            userScrollEnabled: Boolean,
            overscrollEffect: b0.k,
            verticalArrangement: h0.n_2,
            horizontalArrangement: h0.k,
            content: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Same slot scheme as CompactSection over two masks: changed carries modifier, state,
            // slots, contentPadding, two constant booleans, flingBehavior, userScrollEnabled,
            // overscrollEffect and verticalArrangement in slots 0 through 9, and changed1 carries
            // horizontalArrangement and content in slots 0 and 1.
            val composerImpl = composer as l0_2
            composerImpl.C0(708740370)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // For slots, bit 0x200 of changed chooses composerImpl.i over composerImpl.g for
                // the comparison.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(slots) else composerImpl.i(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Slots 4 and 5 always compare the constants false and true rather than a
                // parameter, so their bits only move with the composer's answers.
                dirty = dirty or (if (composerImpl.h(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(overscrollEffect)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(verticalArrangement)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.g(horizontalArrangement)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(content)) 32 else 16)
            }
            // 0x12492493 covers bit 0 and the low bit of slots 0 through 9; p0 gets the force bit
            // and whether any slot of either mask differs from its 2 state, and its answer chooses
            // between running the body and s0().
            if (composerImpl.p0(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                }
                composerImpl.w()
                // stateBits moves state's slot 1 down to slot 0; each remembered value tested on
                // it is rebuilt when that slot's low two bits read 4, and for slot values other
                // than 2, 4 and 6 when composerImpl.g(state) is true.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val itemProviderBits = stateBits or (dirty1 and 0x70)
                val latestContent = h1.r_2.v(content, composerImpl)
                val itemProviderInvalid = ((itemProviderBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (itemProviderBits and 6) == 4
                // Each remembered value follows the same steps: read composerImpl.k0(), rebuild
                // when its inputs changed, store the result with M0. The order is item provider,
                // semantic state, coroutine scope, measure policy and, with scrolling on, the
                // beyond-bounds value.
                var itemProviderValue = composerImpl.k0()
                val empty = Composer.Empty
                // A new value is also built when k0() returns the Composer.Empty object, the case this
                // code treats as empty.
                if (itemProviderInvalid || itemProviderValue === empty) {
                    val policy = x0_2.d
                    // Two h1.r_2.n states with policy x0_2.d chain the latest content into the
                    // item provider: the first wraps latestContent, the second combines it with
                    // state, and o5_2 is built around the second with the name value and the
                    // getValue() descriptor.
                    val intervalContentState = h1.r_2.n(com.meldalio.logbook.feature.marketinginappmessage.d_2(latestContent, 10), policy)
                    val itemProviderState = h1.r_2.n(i8_2(18, intervalContentState, state), policy)
                    itemProviderValue = o5_2(0, 3, a3_2::class.java, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.M0(itemProviderValue)
                }
                val itemProviderLambda = itemProviderValue as jv.u_2
                // Semantic state depends on state and on the constant false from slot 4, which shr
                // 9 with mask 0x70 moves into slot 1; a change in either rebuilds w_2(state).
                val semanticBits = stateBits or ((dirty shr 9) and 0x70)
                val semanticStateInvalid =
                    (((semanticBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (semanticBits and 6) == 4) or
                        (((semanticBits and 0x70) xor 0x30) > 32 && composerImpl.h(false) || (semanticBits and 0x30) == 32)
                var semanticStateValue = composerImpl.k0()
                if (semanticStateInvalid || semanticStateValue === empty) {
                    semanticStateValue = w_2(state)
                    composerImpl.M0(semanticStateValue)
                }
                val semanticState = semanticStateValue as w_2
                var coroutineScopeValue = composerImpl.k0()
                // The coroutine scope is created only when nothing is stored yet; no input change
                // replaces it afterwards.
                if (coroutineScopeValue === empty) {
                    coroutineScopeValue = h1.r_2.k(composerImpl)
                    composerImpl.M0(coroutineScopeValue)
                }
                val coroutineScope = coroutineScopeValue as CoroutineScope
                val graphicsContext = composerImpl.m(l1_2.g) as e2.z_2
                // stickyItemsPlacement is m1_2.a only when the Boolean read through l1_2.w is
                // false, and null otherwise.
                val stickyItemsPlacement: l0.f_2? = if (!(composerImpl.m(l1_2.w) as Boolean)) m1_2.a else null
                // policyBits gathers every measure-policy input into one mask: dirty and 0x7fff0
                // keeps slots 1 through 5 in place, horizontalArrangement moves from changed1 slot
                // 0 to slot 6 by shl 18, and verticalArrangement moves from slot 9 to slot 7 by
                // shr 6, bits 28..30 to 22..24.
                val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateChanged = ((policyBits and 0x70) xor 0x30) > 32 && composerImpl.g(state) || (policyBits and 0x30) == 32
                val inputsChanged =
                    (((policyBits and 0x380) xor 0x180) > 256 && composerImpl.g(slots) || (policyBits and 0x180) == 256) or stateChanged or
                        (((policyBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(contentPadding) || (policyBits and 0xc00) == 2048) or
                        (((0xe000 and policyBits) xor 0x6000) > 16384 && composerImpl.h(false) || (policyBits and 0x6000) == 16384) or
                        (((0x70000 and policyBits) xor 0x30000) > 131072 && composerImpl.h(true) || (policyBits and 0x30000) == 131072) or
                        (((policyBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.g(horizontalArrangement) || (policyBits and 0x180000) == 1048576)
                // The measure policy is rebuilt if any of those slots shows a change or
                // composerImpl.g(graphicsContext) is true; graphicsContext has no dirty bits of
                // its own.
                val measurePolicyInvalid =
                    (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(verticalArrangement) || (policyBits and 0xc00000) == 8388608) or
                        inputsChanged or composerImpl.g(graphicsContext)
                var measurePolicyValue = composerImpl.k0()
                if (measurePolicyInvalid || measurePolicyValue === empty) {
                    measurePolicyValue = k0.l_2(
                        state, contentPadding, itemProviderLambda, slots, verticalArrangement,
                        horizontalArrangement, coroutineScope, graphicsContext, stickyItemsPlacement
                    )
                    composerImpl.M0(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as m0_2
                // Orientation is always vertical here and feeds the semantics, scroll and
                // overscroll steps below.
                val orientation = n2_2.Vertical
                val scrollModifier: Modifier
                // Both branches call A0 with different keys and close with v(false); only the
                // enabled branch keeps a k0.d_2 built from state and combines it with state.n into
                // the scroll modifier.
                if (userScrollEnabled) {
                    composerImpl.A0(27281635)
                    val beyondBoundsInvalid = !(((stateBits xor 6) <= 4 || !composerImpl.g(state)) && (shifted and 6) != 4)
                    var beyondBoundsValue = composerImpl.k0()
                    if (beyondBoundsInvalid || beyondBoundsValue === empty) {
                        beyondBoundsValue = k0.d_2(state)
                        composerImpl.M0(beyondBoundsValue)
                    }
                    scrollModifier = l0.q_2.o(beyondBoundsValue as k0.d_2, state.n, orientation)
                    composerImpl.v(false)
                } else {
                    composerImpl.A0(27577840)
                    composerImpl.v(false)
                    scrollModifier = Modifier
                }
                // The chain runs modifier, state.k, state.l, the l0.q_2.p layer with item provider
                // and semantic state, the scroll modifier, state.m.k, then b0.r_2.p with
                // overscroll, fling and state.f; that result, state.o and measurePolicy go to
                // l0.q_2.c.
                l0.q_2.c(
                    itemProviderLambda,
                    b0.r_2.p(
                        l0.q_2.p(modifier.then(state.k).then(state.l), itemProviderLambda, semanticState, orientation, userScrollEnabled)
                            .then(scrollModifier).then(state.m.k),
                        state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.f, null
                    ),
                    state.o, measurePolicy, composerImpl, 0
                )
            } else {
                composerImpl.s0()
            }
            // As in CompactSection, a non-null scope gets a k0.j holding every argument and both
            // change masks.
            val scope = composerImpl.C()
            if (scope != null) {
                scope.d = k0.j(
                    modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    verticalArrangement, horizontalArrangement, content, changed, changed1
                )
            }
        }

        // Seeds the generator from the lower and upper halves of the seed and warms it up.
        @JvmStatic
        fun createRandom(seed: Long): gv.f_2 {
            // Worked values: seed 1 gives x = 1, y = 0, g = x.inv() = -2 and h = 1 shl 10 = 1024;
            // seed 0x100000000 gives x = 0, y = 1, g = -1 and h = 1 ushr 4 = 0.
            val x = seed.toInt()
            val y = (seed shr 32).toInt()
            val random = gv.f_2()
            random.c = x
            random.d = y
            random.e = 0
            random.f = 0
            random.g = x.inv()
            random.h = (x shl 10) xor (y ushr 4)
            // Only after all fields are set do random.h() run once and random.b() run 64 times, so
            // the returned generator is already past its freshly seeded state.
            random.h()
            for (i in 0 until 64) {
                random.b()
            }
            return random
        }

        @JvmStatic
        fun withUndispatchedContextCollector(collector: my.k, emitContext: qu.i_2): my.k {
            // Collectors that are ny.w_2 or ny.s_2 come back unchanged; every other collector is
            // wrapped in a new w2_2 with emitContext on each call.
            if (collector !is ny.w_2) {
                if (collector is ny.s_2) {
                    return collector
                }
                return w2_2(collector, emitContext)
            }
            return collector
        }

        @JvmStatic
        fun argumentsOf(c: o_2, type: qx.h_2): qx.j {
            return c.g0(type)
        }

        @JvmStatic
        fun upperBoundIfFlexible(c: o_2, type: qx.g_2): qx.h_2 {
            return c.c0(type)
        }

        @JvmStatic
        fun await(future: yf.u_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // A future that is already done returns u4.a_2.k(future) at once; an
            // ExecutionException raised there is unwrapped and its cause thrown in its place.
            try {
                if (future.isDone()) {
                    return u4.a_2.k(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // Otherwise jy.n_2 is built on the intercepted continuation, future.a receives yf.r_2
            // with the future and cancellable plus yf.q_2.INSTANCE, r1_2 with the future is handed
            // to cancellable.p, and cancellable.t() is returned.
            val cancellable = jy.n_2(1, continuation.intercepted())
            cancellable.v()
            future.a(yf.r_2(15, future, cancellable), yf.q_2.INSTANCE)
            cancellable.p(r1_2(future, 15))
            val result = cancellable.t()
            return result
        }

        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            // Only rect1 can win here: the result is false unless rect1 overlaps the source's beam
            // and rect2 does not.
            val rect1InBeam = beamsOverlap(direction, source, rect1)
            if (!beamsOverlap(direction, source, rect2) && rect1InBeam) {
                // rect1 wins at once when rect2 is not wholly past the source's leading edge, e.g.
                // moving down with source.bottom 100 and rect2.top 90.
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            }
                            if (source.bottom > rect2.top) {
                                return true
                            }
                        } else if (source.right > rect2.left) {
                            return true
                        }
                    } else if (source.top < rect2.bottom) {
                        return true
                    }
                } else if (source.left < rect2.right) {
                    return true
                }
                // Left and right return true at this point; up and down also need rect1's
                // major-axis gap to be below the distance from the source to rect2's far edge, at
                // least 1.
                if (direction != 17 && direction != 66) {
                    val majorDistance = majorAxisDistance(direction, source, rect1)
                    val farEdge: Int
                    val nearEdge: Int
                    if (direction != 17) {
                        if (direction != 33) {
                            if (direction != 66) {
                                if (direction != 130) {
                                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                                }
                                farEdge = rect2.bottom
                                nearEdge = source.bottom
                            } else {
                                farEdge = rect2.right
                                nearEdge = source.right
                            }
                        } else {
                            farEdge = source.top
                            nearEdge = rect2.top
                        }
                    } else {
                        farEdge = source.left
                        nearEdge = rect2.left
                    }
                    // e.g. down with source.bottom 100, rect1.top 120 and rect2.bottom 200: 20 <
                    // max(1, 100), so rect1 wins; with rect1.top 310 the gap 210 is not below 100
                    // and the result is false.
                    if (majorDistance >= Math.max(1, farEdge - nearEdge)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun beamsOverlap(direction: Int, rect1: Rect, rect2: Rect): Boolean {
            // Up and down test horizontal overlap, left and right vertical overlap; the
            // comparisons are inclusive, so rectangles that only share an edge, such as rect1
            // spanning 50..100 and rect2 spanning 0..50, still count as overlapping.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        return rect2.right >= rect1.left && rect2.left <= rect1.right
                    }
                } else {
                    return rect2.right >= rect1.left && rect2.left <= rect1.right
                }
            }
            return rect2.bottom >= rect1.top && rect2.top <= rect1.bottom
        }

        @JvmStatic
        fun boundsErrorMessage(from: Number, until: Number): String {
            // e.g. from 3 and until 1 give "Random range is empty: [3, 1)."; shared by all three
            // range checks.
            return "Random range is empty: [$from, $until)."
        }

        @JvmStatic
        fun checkDoubleRangeBounds(from: Double, until: Double) {
            // Written as !(until > from) so a NaN in either bound also throws, since every
            // comparison with NaN is false; from 1.0 until 1.0 throws as well because the range is
            // half-open.
            if (!(until > from)) {
                val message = boundsErrorMessage(from, until)
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkIntRangeBounds(from: Int, until: Int) {
            // An empty half-open range, such as from 5 until 5 or until below from, throws
            // IllegalArgumentException with the boundsErrorMessage text.
            if (until <= from) {
                val message = boundsErrorMessage(from, until)
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkLongRangeBounds(from: Long, until: Long) {
            // Same rule as the Int check for Long bounds: until must be strictly greater than
            // from.
            if (until <= from) {
                val message = boundsErrorMessage(from, until)
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun ks.o_2.create(id: Long, time: ZonedDateTime?, baseComponentPath: ns.d_2): ns.e_2 {
            // componentPath comes from i_2.Q over baseComponentPath and the receiver's a, and
            // i_2.R is then called on it before the meta object is built.
            val componentPath = i_2.Q(baseComponentPath, this.a)
            i_2.R(componentPath)
            // One m_2 instance built from time and componentPath fills both the fourth and fifth
            // ns.e_2 arguments, so both refer to the same object; time may be null.
            val meta = m_2(time, componentPath)
            // The remaining values come from the receiver: b and c after id, then d and e last,
            // with null between the shared meta and d.
            return ns.e_2(id, this.b, this.c, meta, meta, null, this.d, this.e)
        }

        @JvmStatic
        fun createFormData(name: String, filename: String, body: i0_2): iz.b0_2 {
            // Builds the Content-Disposition value of one multipart/form-data part: "form-data;
            // name=" followed by name through c_2.f, then "; filename=" followed by filename
            // through c_2.f.
            val disposition = d2_2.s("form-data; name=")
            c_2.f(disposition, name)
            disposition.append("; filename=")
            c_2.f(disposition, filename)
            val dispositionValue = disposition.toString()
            // The header set holds Content-Disposition; IllegalArgumentException is thrown if
            // headers.d yields a value for Content-Type or Content-Length, and only then does
            // iz.b0_2 pair the headers with body.
            val headersBuilder = z0_2(1, false)
            headersBuilder.e("Content-Disposition", dispositionValue)
            val headers = headersBuilder.f()
            if (headers.d("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.d("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            return iz.b0_2(headers, body)
        }

        @JvmStatic
        fun floorLog2(value: Int): Int {
            // Index of the highest set bit: 1 gives 0, 8 and 9 both give 3, 0 gives 31 - 32 = -1,
            // and any negative value gives 31.
            return 31 - Integer.numberOfLeadingZeros(value)
        }

        // Copies the wide color gamut and HDR bits that differ between base and change into delta.
        @JvmStatic
        fun applyColorModeDelta(base: Configuration, change: Configuration, delta: Configuration) {
            // Mask 3 matches Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK and 0xc
            // COLOR_MODE_HDR_MASK; each group is compared on its own, e.g. base 1 and change 2 in
            // the low group OR 2 into delta.
            val baseWideGamut = base.colorMode and 3
            val changeWideGamut = change.colorMode and 3
            if (baseWideGamut != changeWideGamut) {
                // The bits are ORed in, so delta keeps whatever it already held, and a differing
                // group whose change value is 0 adds nothing.
                delta.colorMode = delta.colorMode or changeWideGamut
            }
            val baseHdr = base.colorMode and 0xc
            val changeHdr = change.colorMode and 0xc
            if (baseHdr != changeHdr) {
                delta.colorMode = delta.colorMode or changeHdr
            }
        }

        // Single path started by x1_2.q and passed to j2.e_2.b with 1 as third argument, as
        // getTestProfileIcon and getChevronBackwardsIcon also do.
        @JvmStatic
        fun getAlignStartIcon(): ImageVector {
            val cached = cachedAlignStartIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Filled.AlignStart", Dp(size), Dp(size), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val defaultFillType = g0_2.a
            val path = x1_2.q(3.0f, 5.0f, 18.0f, 2.0f)
            x1_2.y(path, 3.0f, 7.0f, 9.0f, 9.0f)
            es.a_2.n(path, 12.0f, 2.0f, 9.0f, 11.0f)
            path.S(21.0f, 13.0f)
            es.a_2.e(path, 3.0f, 13.0f, 2.0f, 18.0f)
            com.meldalio.android.domain.d_2.B(path, 9.0f, 17.0f, 12.0f, 2.0f)
            path.Q(9.0f, 19.0f)
            path.w()
            j2.e_2.b(builder, path.b, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedAlignStartIcon = icon
            return icon
        }

        // Measures the page at the given index, reusing cached placeables when available.
        @JvmStatic
        fun getAndMeasure(
            scope: n0_2,
            index: Int,
            childConstraints: Long,
            pagerItemProvider: m0.o_2,
            visualPageOffset: Long,
            horizontalAlignment: x1.h_2,
            layoutDirection: u3.m_2,
            pageAvailableSize: Int,
            placeablesCache: w.z_2
        ): m0.f_2 {
            // The key from pagerItemProvider.d(index) is read on every call, whether or not the
            // placeables come from the cache.
            val orientation = n2_2.Vertical
            val key = pagerItemProvider.d(index)
            // Cache entries are looked up by index alone, so a stored list is returned as is
            // whatever childConstraints is on this call.
            var placeables = placeablesCache.b(index) as List<Any?>?
            if (placeables == null) {
                // On a miss, each measurable from scope.a(index) goes through P with
                // childConstraints in list order, and the list is stored with placeablesCache.i
                // under index before it is used.
                val measurables = scope.a(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                for (i in 0 until size) {
                    measured.add((measurables[i] as Measurable).P(childConstraints))
                }
                placeablesCache.i(index, measured)
                placeables = measured
            }
            return m0.f_2(index, pageAvailableSize, placeables, visualPageOffset, key, horizontalAlignment, layoutDirection)
        }

        // Two PathNode lists that share one PathNode.Close object, each passed with 0 as third
        // argument and its own fill.
        @JvmStatic
        fun getAscendentIcon(): ImageVector {
            val cached = cachedAscendentIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Outlined.Ascendent", Dp(size), Dp(size), 24.0f, 24.0f)
            val black = t_2.b
            val fill = v0_2(black)
            val defaultFillType = g0_2.a
            val nodes = ArrayList<Any>(32)
            // Traced: (18, 6.71) to (16.58, 5.29), then to absolute (7.88, 14), across to x 3.29,
            // down 2 to (3.29, 16), across to x 8.7, and Close returns to (18, 6.71).
            nodes.add(PathNode.MoveTo(18.0f, 6.71f))
            nodes.add(PathNode.RelativeLineTo(-1.42f, -1.42f))
            nodes.add(PathNode.LineTo(7.88f, 14.0f))
            nodes.add(PathNode.HorizontalTo(3.29f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            nodes.add(PathNode.HorizontalTo(8.7f))
            val close = PathNode.Close
            nodes.add(close)
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val fill1 = v0_2(black)
            val nodes1 = ArrayList<Any>(32)
            nodes1.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
            nodes1.add(PathNode.VerticalTo(2.0f))
            nodes1.add(PathNode.RelativeHorizontalTo(2.0f))
            nodes1.add(PathNode.RelativeVerticalTo(18.0f))
            nodes1.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f))
            nodes1.add(PathNode.HorizontalTo(2.0f))
            nodes1.add(PathNode.RelativeVerticalTo(-2.0f))
            nodes1.add(close)
            j2.e_2.b(builder, nodes1, 0, fill1, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedAscendentIcon = icon
            return icon
        }

        @JvmStatic
        fun standardName(): ww.e_2 {
            return rv.a_2.e
        }

        // Single PathNode list passed to j2.e_2.b with 1 as third argument.
        @JvmStatic
        fun getChevronBackwardsIcon(): ImageVector {
            val cached = cachedChevronBackwardsIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Filled.ChevronBackwards", Dp(size), Dp(size), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val defaultFillType = g0_2.a
            val nodes = ArrayList<Any>(32)
            // With no earlier point the relative move lands at (8.295, 7.41); the line goes to
            // (9.705, 6), then (15.705, 12) and (9.705, 18), before es.a_2.c is called with the
            // list and Close is appended.
            nodes.add(PathNode.RelativeMoveTo(8.295f, 7.41f))
            nodes.add(PathNode.LineTo(9.705f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(6.0f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            es.a_2.c(-1.41f, -1.41f, nodes, 4.58f, -4.59f)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedChevronBackwardsIcon = icon
            return icon
        }

        // Same cache-then-build steps as the other getters, with one path started by es.a_2.f and
        // 0 as the third j2.e_2.b argument.
        @JvmStatic
        fun getCourseIcon(): ImageVector {
            val cached = cachedCourseIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Outlined.Course", Dp(size), Dp(size), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val defaultFillType = g0_2.a
            val path = es.a_2.f(18.0f, 2.0f, 6.0f)
            path.y(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.g0(16.0f)
            path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.O(12.0f)
            path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.f0(4.0f)
            path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            es.a_2.B(path, 0.0f, 18.0f, 6.0f, 4.0f)
            x1_2.m(path, 2.0f, 8.0f, 2.0f, -2.0f)
            path.R(2.0f, 2.0f)
            path.f0(4.0f)
            path.O(6.0f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedCourseIcon = icon
            return icon
        }

        // Two paths: one started by x1_2.n and one as a PathNode list, both passed with 0 as third
        // argument and separate fills.
        @JvmStatic
        fun getImportIcon(): ImageVector {
            val cached = cachedImportIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Filled.Import", Dp(size), Dp(size), 24.0f, 24.0f)
            val black = t_2.b
            val fill = v0_2(black)
            val defaultFillType = g0_2.a
            val path = x1_2.n(2.996f, 10.59f, 7.18f, -7.18f)
            path.v(2.0f, 2.0f, false, true, 2.82f, 0.0f)
            path.R(2.09f, 2.09f)
            path.R(-1.41f, 1.41f)
            path.R(-2.09f, -2.08f)
            path.Q(4.416f, 12.0f)
            path.R(7.17f, 7.17f)
            path.R(2.09f, -2.08f)
            path.R(1.41f, 1.41f)
            path.R(-2.09f, 2.09f)
            path.v(2.0f, 2.0f, false, true, -2.82f, 0.0f)
            path.R(-7.18f, -7.18f)
            path.v(2.0f, 2.0f, false, true, 0.0f, -2.82f)
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            val fill1 = v0_2(black)
            val nodes = ArrayList<Any>(32)
            // Traced: start at (11.586, 12), step to (16.586, 7), down to (16.586, 11), right to
            // (21.586, 11), down to (21.586, 13), left to (16.586, 13), down to (16.586, 17), and
            // Close returns to the tip at x = 11.586.
            nodes.add(PathNode.MoveTo(11.586f, 12.0f))
            nodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
            nodes.add(PathNode.RelativeVerticalTo(4.0f))
            nodes.add(PathNode.RelativeHorizontalTo(5.0f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(-5.0f))
            nodes.add(PathNode.RelativeVerticalTo(4.0f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, fill1, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedImportIcon = icon
            return icon
        }

        // Single path started by x1_2.b and passed to j2.e_2.b with 0 as third argument; stored in
        // cachedLabelIcon like the other getters.
        @JvmStatic
        fun getLabelIcon(): ImageVector {
            val cached = cachedLabelIcon
            if (cached != null) {
                return cached
            }
            val size = 24.0f
            val builder = ImageVector.Builder("Rtl.Outlined.Label", Dp(size), Dp(size), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val defaultFillType = g0_2.a
            val path = x1_2.b(8.0f, 20.0f, 12.5f)
            path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.f0(6.0f)
            path.y(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.N(8.0f)
            path.y(-0.6f, 0.0f, -1.3f, 0.3f, -1.6f, 0.8f)
            path.Q(1.5f, 12.0f)
            path.R(4.9f, 7.2f)
            path.y(0.4f, 0.5f, 1.0f, 0.8f, 1.6f, 0.8f)
            com.meldalio.android.domain.d_2.B(path, 8.0f, 6.0f, 12.5f, 12.0f)
            path.N(8.0f)
            path.R(-4.1f, -6.0f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()
            cachedLabelIcon = icon
            return icon
        }
    }
}
