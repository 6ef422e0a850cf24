/*
 * Defines an abstract evaluation contract over a Double argument, and a companion factory that
 * picks one of three d4 implementations from a mode and the knot count. It also holds a set of
 * ImageVector getters that are built lazily and cached in fields. Each icon getter first checks
 * its matching @JvmField and returns it if it is set; only when the field is null does it build a
 * 24-unit icon through an e_2 builder, store the result and return it, so the path work runs once
 * per field until something clears that field. The other companion functions are independent
 * helpers: stack-trace location tags, a bounds check on packed float coordinates, resource-entry
 * lookups with fallbacks, searches over d_2 members, decoder ordering checks, a compare-and-set
 * retry loop and EditorInfo setup. They share no state with the icons.
 */
package icons.filled

import a1.x_2
import app.continuation.h1_2
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.play_billing.o0_2
import com.meldalio.android.domain.DomainUtils
import com.quanoto.rmf.dawn.SerializationFormatException
import app.flow.n2_2
import app.picker.hb_2
import app.picker.x1_2
import ui.draw.t_2
import ui.draw.v0_2
import app.dispatch6.r_2
import j2.e_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import app.ui.icons.d0_2
import app.ui.icons.d_2
import app.ui.icons.g_2
import app.ui.icons.w_2
import app.billing.c0_2
import kotlin.reflect.full.IllegalCallableAccessException
import icons.filled.b_2
import core.h_2
import m0.y_2
import mu.s_2
import icons3.k
import icons3.m1_2
import icons3.m3_2
import icons3.r1_2
import icons3.y1_2
import testtag.withTestTag
import w2.j2_2
import w2.k2_2
import w2.l1_2
import w2.m_2
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Instances come from createInterpolator, whose d4 results are returned as this type. The abstract
 * members fix the calls a holder can make: scalar results come back directly, and array results
 * are written into buffers the caller supplies.
 */
abstract class FilledIcons {

    /**
     * Returns a single value for x; each subclass decides the computation, including what happens
     * for x outside the range reported by knots().
     */
    abstract fun evaluate(x: Double): Double

    /**
     * Writes the results for x into out rather than returning a new array. out is never resized,
     * so it has to be at least as long as whatever the implementation writes.
     */
    abstract fun evaluateInto(x: Double, out: DoubleArray)

    /**
     * Counterpart of evaluateInto whose results land in a FloatArray, so each stored value carries
     * only Float precision even though x is a Double.
     */
    abstract fun evaluateFloatInto(x: Double, out: FloatArray)

    /**
     * Scalar partner of derivativeInto, returning one value for x.
     */
    abstract fun derivativeAt(x: Double): Double

    /**
     * Array-output partner of derivativeAt, with the same caller-owned buffer rule as
     * evaluateInto.
     */
    abstract fun derivativeInto(x: Double, out: DoubleArray)

    /**
     * In the fallback branch of createInterpolator the caller's knots array is stored by reference
     * in t. Writing into that array after construction can therefore change what the instance
     * sees.
     */
    abstract fun knots(): DoubleArray

    /**
     * Changes an order setting on an existing instance; each subclass defines which values of
     * order it accepts.
     */
    abstract fun setOrder(order: Int)

    /**
     * Receives an Android Typeface and a monospace flag; this contract fixes only the parameters,
     * and each subclass defines how they are used.
     */
    abstract fun setFont(typeface: Typeface, isMonospace: Boolean)

    companion object {

        // Cache slots for the icon getters below, one per icon, each null until its getter first
        // runs. As public static fields, they can be set from anywhere; assigning null makes the
        // next read rebuild the icon. Two threads reading an empty slot at once may each build an
        // icon, and the slot then keeps whichever write lands last.
        @JvmField var appPackageIcon: ImageVector? = null
        @JvmField var hdmiIcon: ImageVector? = null
        @JvmField var dataIntegrationIcon: ImageVector? = null
        @JvmField var cloudStorageIcon: ImageVector? = null
        @JvmField var chartScatterIcon: ImageVector? = null
        @JvmField var listCheckIcon: ImageVector? = null
        @JvmField var cardIcon: ImageVector? = null
        @JvmField var dinnerIcon: ImageVector? = null
        @JvmField var languageIcon: ImageVector? = null
        @JvmField var brightnessIcon: ImageVector? = null
        @JvmField var attachmentIcon: ImageVector? = null
        @JvmField var fillTransferSetTubingIcon: ImageVector? = null
        @JvmField var circleInfoIcon: ImageVector? = null
        @JvmField var commentIcon: ImageVector? = null
        @JvmField var actionRedoIcon: ImageVector? = null
        @JvmField var folderOpenIcon: ImageVector? = null
        @JvmField var extendedBolusIcon: ImageVector? = null
        @JvmField var beakerIcon: ImageVector? = null
        @JvmField var indentIncreaseIcon: ImageVector? = null

        // Builds an implementation from knots and coefficient rows. knots and coefficients must be
        // non-empty for modes 2 and the fallback, because both branches read index 0 without
        // checking.
        @JvmStatic
        fun createInterpolator(
            mode: Int,
            knots: DoubleArray,
            coefficients: Array<DoubleArray>,
        ): FilledIcons {
            // A single knot always uses mode 2.
            val effective = if (knots.size == 1) 2 else mode

            // Mode 0 goes to d4.j, and mode 2 builds a d4.c_2. Every other value, negatives
            // included, falls to d4.i_2. For example, mode 0 with one knot becomes mode 2, and
            // mode 7 with three knots reaches the else branch.
            return when (effective) {
                0 -> d4.j(knots, coefficients)
                2 -> {
                    // Only knots[0] and coefficients[0] are read, so any further knots or rows are
                    // ignored. An empty knots array with mode 2 throws
                    // ArrayIndexOutOfBoundsException here.
                    val xi = knots[0]
                    val yi = coefficients[0]
                    d4.c_2().apply {
                        t = xi
                        u = yi
                    }
                }
                else -> {
                    // coefficients[0] has to exist: its length sizes v and also decides below
                    // whether the knot scan runs.
                    val sx = d4.i_2()
                    val length = coefficients[0].size
                    // v starts as zeros with one slot per column of the first row; a first row of
                    // length 3 gives a DoubleArray of three 0.0 values.
                    sx.v = DoubleArray(length)
                    // knots and coefficients are stored by reference, without copying.
                    sx.t = knots
                    sx.u = coefficients
                    // The scan runs only when the first row has more than two columns. It reads
                    // coefficients[index][0] for every knot index, so in that case coefficients
                    // needs at least knots.size rows, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < knots.size) {
                            val current = coefficients[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    sx
                }
            }
        }

        // Returns the cached hdmiIcon when it is set. Otherwise it builds the icon once, stores it
        // in that field and returns the stored instance.
        @JvmStatic
        val hdmi: ImageVector
            get() {
                if (hdmiIcon != null) return hdmiIcon!!
                // Every icon getter in this file passes the same numbers and boolean to e_2 after
                // the name; only the name string differs, here "Filled.Hdmi".
                val builder = e_2("Filled.Hdmi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                // fill wraps t_2.b through v0_2. Each getter builds its fills from that same
                // value.
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                // The bd.e_2 collects the commands appended below; its b list is what e_2.b
                // receives afterwards.
                val path = bd.e_2()
                path.S(17.0f, 7.0f)
                path.f0(2.0f)
                path.N(7.0f)
                path.g0(5.0f)
                path.N(5.0f)
                path.g0(5.0f)
                path.R(3.0f, 6.0f)
                x1_2.r(path, 4.0f, 8.0f, -4.0f)
                path.R(3.0f, -6.0f)
                path.f0(7.0f)
                path.w()
                DomainUtils.appendSubpath(path, 9.0f, 4.0f, 6.0f, 3.0f)
                path.O(-2.0f)
                path.f0(5.0f)
                path.O(-2.0f)
                path.g0(2.0f)
                path.N(9.0f)
                path.w()
                // path.b is cast to ArrayList<Any?>, which throws ClassCastException if the list
                // has another runtime type. The trailing null, 0.0f, 0 and 4.0f are identical in
                // every e_2.b call in this file.
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                // build() runs only on this path. Storing its result before returning is what lets
                // later reads skip all the path work.
                hdmiIcon = builder.build()
                return hdmiIcon!!
            }

        @JvmStatic
        val indentIncrease: ImageVector
            get() {
                // Adds two groups to one builder in order. The first is a hand-made list of
                // Compose PathNode objects, and the second is a bd.e_2 path.
                if (indentIncreaseIcon != null) return indentIncreaseIcon!!
                val builder = e_2("Filled.IndentIncrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                // This group bypasses bd.e_2: the list, with an initial capacity of 32, is filled
                // directly and handed to e_2.b as is.
                val nodes = ArrayList<Any?>(32)
                // MoveTo(18, 15) followed by RelativeLineTo(3, -3) leaves the pen at (21, 12)
                // before x1_2.f appends its nodes.
                nodes.add(PathNode.MoveTo(18.0f, 15.0f))
                nodes.add(PathNode.RelativeLineTo(3.0f, -3.0f))
                x1_2.f(-3.0f, -3.0f, nodes)
                // Close ends this subpath and returns the pen to (18, 15), the start set by
                // MoveTo.
                nodes.add(PathNode.Close)
                // This group passes 1 as the third argument of e_2.b, while the second group below
                // passes 0.
                e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
                // A second v0_2 is created from the same color instead of reusing fill, so each
                // group gets its own fill object.
                val fill2 = v0_2(color)
                val path = DomainUtils.newPath(21.0f, 5.0f, 3.0f, 5.0f, 2.0f)
                x1_2.t(path, 18.0f, 21.0f, 17.0f)
                es.a_2.e(path, 3.0f, 17.0f, 2.0f, 18.0f)
                path.S(15.0f, 13.0f)
                es.a_2.e(path, 3.0f, 13.0f, 2.0f, 12.0f)
                path.S(15.0f, 9.0f)
                es.a_2.e(path, 3.0f, 9.0f, 2.0f, 12.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill2, null, 0.0f, 0, 4.0f)
                indentIncreaseIcon = builder.build()
                return indentIncreaseIcon!!
            }

        @JvmStatic
        val language: ImageVector
            get() {
                // Same cache-then-build flow as hdmi: one path created by es.a_2.b, grown by
                // direct calls and helper calls, then added with a single e_2.b call.
                if (languageIcon != null) return languageIcon!!
                val builder = e_2("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = es.a_2.b(21.0f, 20.995f, -2.15f, -0.72f, -2.05f)
                path.O(-4.02f)
                path.R(-0.72f, 2.05f)
                path.O(-2.15f)
                path.R(3.81f, -10.23f)
                es.a_2.d(path, 2.1f, 3.83f, 10.23f)
                path.S(16.12f, 13.205f)
                es.a_2.w(path, 14.7f, 17.265f, 2.85f)
                path.S(5.44f, 16.805f)
                path.Q(4.32f, 15.685f)
                path.Q(8.46f, 11.545f)
                path.y(-0.51f, -0.6f, -0.97f, -1.2f, -1.37f, -1.8f)
                path.a0(-0.75f, -1.23f, -1.05f, -1.88f)
                path.O(1.77f)
                path.y(0.23f, 0.45f, 0.48f, 0.87f, 0.76f, 1.27f)
                path.a0(0.59f, 0.81f, 0.94f, 1.23f)
                path.y(0.61f, -0.64f, 1.12f, -1.3f, 1.52f, -1.98f)
                path.y(0.41f, -0.68f, 0.75f, -1.4f, 1.04f, -2.14f)
                es.a_2.C(path, 3.0f, 6.245f, -1.62f, 5.69f)
                x1_2.r(path, -1.62f, 1.62f, 1.62f)
                es.a_2.C(path, 16.0f, 4.625f, 1.62f, -2.3f)
                path.y(-0.3f, 0.93f, -0.69f, 1.85f, -1.19f, 2.75f)
                path.a0(-1.1f, 1.76f, -1.82f, 2.57f)
                path.R(1.99f, 2.01f)
                path.R(-0.61f, 1.65f)
                DomainUtils.appendTail(path, -2.58f, -2.48f, -4.06f, 4.06f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                languageIcon = builder.build()
                return languageIcon!!
            }

        @JvmStatic
        val listCheck: ImageVector
            get() {
                // The whole shape is one path added with one e_2.b call, so every subpath appended
                // here shares the single fill.
                if (listCheckIcon != null) return listCheckIcon!!
                val builder = e_2("Filled.ListCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = es.a_2.g(21.355f, 3.8f, -11.0f, 2.0f, 11.0f)
                DomainUtils.appendSubpath(path, 21.355f, 10.8f, -11.0f, 2.0f)
                x1_2.x(path, 11.0f, 21.355f, 17.8f, -11.0f)
                es.a_2.t(path, 2.0f, 11.0f, 5.205f, 18.23f)
                path.Q(4.065f, 17.09f)
                path.Q(2.645f, 18.51f)
                path.Q(5.205f, 21.06f)
                x1_2.i(path, 8.905f, 17.35f, 7.495f, 15.94f)
                path.S(5.205f, 11.23f)
                path.Q(4.065f, 10.09f)
                path.Q(2.645f, 11.51f)
                path.Q(5.205f, 14.06f)
                x1_2.i(path, 8.905f, 10.35f, 7.495f, 8.94f)
                path.S(5.205f, 5.23f)
                path.Q(4.065f, 4.09f)
                path.Q(2.645f, 5.51f)
                path.Q(5.205f, 8.06f)
                x1_2.i(path, 8.905f, 4.35f, 7.495f, 2.94f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                listCheckIcon = builder.build()
                return listCheckIcon!!
            }

        // Walks root.o() in iteration order and returns the first element whose s() is true. It
        // returns null when the collection is empty or nothing matches. Each element is cast to
        // d_2 before s() is called, so a non-d_2 element reached before a match throws
        // ClassCastException.
        @JvmStatic
        fun findFirstValidDescriptor(root: d_2): d_2? =
            (root.o() as Iterable<*>).firstOrNull { nested -> (nested as d_2).s() } as d_2?

        @JvmStatic
        fun filterFunctions(root: d_2): ArrayList<g_2> =
            (root.v() as Iterable<*>).mapNotNullTo(ArrayList<g_2>()) { member -> member as? g_2 }

        // Two groups share one color but get separate v0_2 fills. The first group is added with 1
        // as e_2.b's third argument and the second with 0.
        @JvmStatic
        val dataIntegration: ImageVector
            get() {
                if (dataIntegrationIcon != null) return dataIntegrationIcon!!
                val builder = e_2("Filled.DataIntegration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                val path = x1_2.b(16.051f, 11.505f, 1.85f)
                path.v(0.92f, 0.92f, false, true, 0.926f, 0.91f)
                path.g0(0.408f)
                path.y(0.184f, 0.09f, 0.322f, 0.181f, 0.46f, 0.271f)
                path.R(0.003f, 0.002f)
                path.R(0.37f, -0.227f)
                path.v(0.9f, 0.9f, false, true, 0.462f, -0.137f)
                path.y(0.324f, 0.0f, 0.602f, 0.182f, 0.787f, 0.455f)
                path.R(0.925f, 1.59f)
                path.y(0.278f, 0.41f, 0.139f, 0.955f, -0.324f, 1.228f)
                path.R(-0.37f, 0.227f)
                path.g0(0.546f)
                path.R(0.37f, 0.227f)
                path.v(0.873f, 0.873f, false, true, 0.324f, 1.227f)
                path.R(-0.925f, 1.591f)
                path.y(-0.139f, 0.273f, -0.463f, 0.455f, -0.787f, 0.455f)
                path.v(0.9f, 0.9f, false, true, -0.462f, -0.136f)
                path.R(-0.37f, -0.228f)
                path.y(-0.069f, 0.045f, -0.15f, 0.09f, -0.23f, 0.136f)
                path.a0(-0.163f, 0.091f, -0.233f, 0.137f)
                path.g0(0.409f)
                path.y(0.0f, 0.5f, -0.416f, 0.91f, -0.925f, 0.91f)
                path.O(-1.85f)
                path.v(0.92f, 0.92f, false, true, -0.926f, -0.91f)
                path.g0(-0.409f)
                path.v(3.0f, 3.0f, false, true, -0.19f, -0.102f)
                path.y(-0.096f, -0.056f, -0.181f, -0.111f, -0.267f, -0.167f)
                path.R(-0.006f, -0.004f)
                path.R(-0.37f, 0.182f)
                path.v(0.9f, 0.9f, false, true, -0.462f, 0.136f)
                path.y(-0.324f, 0.0f, -0.602f, -0.181f, -0.787f, -0.454f)
                path.R(-0.925f, -1.591f)
                path.y(-0.278f, -0.41f, -0.139f, -0.955f, 0.324f, -1.227f)
                path.R(0.37f, -0.182f)
                path.g0(-0.546f)
                path.R(-0.37f, -0.227f)
                path.v(0.873f, 0.873f, false, true, -0.324f, -1.227f)
                path.R(0.925f, -1.591f)
                path.y(0.14f, -0.273f, 0.463f, -0.455f, 0.787f, -0.455f)
                path.y(0.139f, 0.0f, 0.324f, 0.046f, 0.462f, 0.137f)
                path.R(0.37f, 0.227f)
                path.y(0.067f, -0.043f, 0.144f, -0.087f, 0.221f, -0.13f)
                path.R(0.01f, -0.005f)
                path.y(0.08f, -0.046f, 0.162f, -0.092f, 0.232f, -0.138f)
                path.g0(-0.409f)
                path.y(0.0f, -0.5f, 0.417f, -0.909f, 0.925f, -0.909f)
                path.T(2.926f, 5.0f)
                path.v(2.0f, 2.0f, true, true, -4.0f, 0.0f)
                path.v(2.0f, 2.0f, false, true, 4.0f, 0.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 1, fill, null, 0.0f, 0, 4.0f)
                val fill2 = v0_2(color)
                // The second path starts from x1_2.a and is added through its own e_2.b call after
                // the first group.
                val path2 = x1_2.a(19.0f, 7.5f)
                path2.y(0.0f, 1.38f, -3.58f, 2.5f, -8.0f, 2.5f)
                path2.Z(3.0f, 8.88f, 3.0f, 7.5f)
                path2.g0(-3.0f)
                path2.x(3.0f, 3.12f, 6.58f, 2.0f, 11.0f, 2.0f)
                path2.a0(8.0f, 1.12f, 8.0f, 2.5f)
                path2.w()
                path2.S(10.142f, 14.986f)
                path2.v(7.0f, 7.0f, false, true, 1.483f, -2.994f)
                path2.X(11.315f, 12.0f, 11.0f, 12.0f)
                path2.y(-3.85f, 0.0f, -7.06f, -0.85f, -7.83f, -1.98f)
                path2.y(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
                path2.g0(2.42f)
                path2.y(0.0f, 1.29f, 3.126f, 2.352f, 7.142f, 2.486f)
                path2.S(10.91f, 20.0f)
                path2.v(6.96f, 6.96f, false, true, -0.918f, -3.02f)
                path2.y(-3.392f, -0.133f, -6.12f, -0.93f, -6.822f, -1.96f)
                path2.y(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f)
                path2.g0(2.42f)
                path2.y(0.0f, 1.37f, 3.531f, 2.485f, 7.91f, 2.5f)
                e_2.b(builder, path2.b as ArrayList<Any?>, 0, fill2, null, 0.0f, 0, 4.0f)
                dataIntegrationIcon = builder.build()
                return dataIntegrationIcon!!
            }

        @JvmStatic
        fun callerLocationTag(): String {
            val caller = Throwable().stackTrace[1]
            // String + accepts a nullable operand, so a frame without a file name gives the text
            // null instead of throwing. A line number the frame does not know appears as the
            // negative value StackTraceElement reports.
            return ".(" + caller.fileName + ":" + caller.lineNumber + ")"
        }

        // Tests whether a packed position falls inside the node's bounds, with every edge counted
        // as inside.
        @JvmStatic
        fun isPositionInside(node: a2.i_2, position: Long): Boolean {
            // A detached node returns false at once, without any coordinate being read.
            if (node.node.isAttached) {
                val coordinator: l1_2 = m_2.m(node).F.d as w2.t_2
                // Bounds are compared only when g() is true on the coordinator; otherwise the
                // method falls through to false.
                if (coordinator.g()) {
                    // The returned Long is read as two Float bit patterns: the high 32 bits give
                    // left and the low 32 bits give top. position is unpacked the same way below.
                    val origin = coordinator.S(0L)
                    val left = Float.fromBits((origin shr 32).toInt())
                    val top = Float.fromBits((origin and 0xffffffffL).toInt())
                    // size is packed as two Ints rather than Float bits: width sits in the high
                    // half and height in the low half. For example, left 10, top 20, width 100 and
                    // height 50 accept x from 10 to 110 and y from 20 to 70.
                    val size = node.c
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Float.fromBits((position shr 32).toInt())
                    // y is unpacked only after x passes. Because every comparison uses <=, a point
                    // exactly on an edge counts as inside, while a NaN coordinate fails every
                    // comparison and ends in false.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Float.fromBits((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // An id of -1 short-circuits to "UNKNOWN" without touching resources. Any other id goes to
        // getResourceEntryName, which throws Resources.NotFoundException when it cannot resolve
        // the id. That exception, or any other, is caught and replaced by the value x_2.h builds
        // from id and "?".
        @JvmStatic
        fun resourceEntryName(context: Context, id: Int): String {
            try {
                if (id != -1) {
                    return context.resources.getResourceEntryName(id)
                }
                return "UNKNOWN"
            } catch (e: Exception) {
                return x_2.h(id, "?")
            }
        }

        // Unlike the id overload, this one has no -1 check. A view without an id reaches
        // getResourceEntryName, and the exception thrown there is what produces "UNKNOWN".
        @JvmStatic
        fun resourceEntryName(view: View): String {
            try {
                return view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                return "UNKNOWN"
            }
        }

        // Wraps hb_2.b, optionally wiring a dismiss callback first. The optional parameters
        // default to a provider from p_2.B(), no callback, and user input and focus both enabled.
        @Composable
        @JvmStatic
        fun JelloTooltip(
            tooltip: @Composable () -> Unit,
            modifier: Modifier = Modifier,
            positionProvider: bs.c_2 = kotlin.jvm.internal.p_2.B(),
            state: bs.i_2,
            onDismissRequest: (() -> Unit)? = null,
            enableUserInput: Boolean = true,
            focusable: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            // Runs only when a dismiss callback is given. state must then be a bs.l_2, or the cast
            // throws ClassCastException. The current isVisible value and an h1_2 built from the
            // state and the callback are passed to r_2.f.
            onDismissRequest?.let {
                val tooltipState = state as bs.l_2
                val isVisible = tooltipState.isVisible
                r_2.f(isVisible, h1_2(tooltipState, it, null, 4))
            }
            // hb_2.b takes focusable before enableUserInput, the reverse of this function's
            // parameter order, so swapping the two here would silently exchange the flags. The
            // modifier passed on always carries the fixed tag pair "test-tag-jello-tooltip-box"
            // and "cid-jello-tooltip-box".
            hb_2.b(
                positionProvider,
                { tooltip() },
                state,
                modifier.withTestTag("test-tag-jello-tooltip-box", "cid-jello-tooltip-box"),
                focusable,
                enableUserInput,
                content,
            )
        }

        @JvmStatic
        fun callerMethodTag(): String {
            val frame = Throwable().stackTrace[1]
            return buildString {
                append(".(")
                append(frame.fileName)
                append(":")
                append(frame.lineNumber)
                append(") ")
                append(frame.methodName)
                append("()")
            }
        }

        // Returns true at once when root == base, which is decided by d_2's equals. Otherwise the
        // result is exactly what tv.k.o returns for the start value from ev.b_2.f0(root), a fresh
        // c0_2, and b1.r1_2(base, 9).
        @JvmStatic
        fun isSubclassOf(root: d_2, base: d_2): Boolean {
            if (root != base) {
                val start = ev.b_2.f0(root)
                val reference = b_2.a
                if (!tv.k.o(start, c0_2(), b1.r1_2(base, 9))) {
                    return false
                }
            }
            return true
        }

        // Each type parameter of root, as returned by k2_2.b, becomes a jv.c0_2 with INVARIANT
        // variance and a type from q4.f_2.r(parameter, null, 7). Projections keep the parameter
        // order and are then passed with root to q4.f_2.r(root, projections, 6). With no
        // parameters the list stays empty. A parameter that is not a y1_2 throws
        // ClassCastException.
        @JvmStatic
        fun createDefaultType(root: d_2): yx.a_2 {
            val typeParameters = androidx.health.platform.client.proto.k2_2.b(root) as Iterable<*>
            val projections = ArrayList<jv.c0_2>(s_2.J0(typeParameters, 10))
            for (parameter in typeParameters) {
                val variance = d0_2.INVARIANT
                val type = q4.f_2.r(parameter as y1_2, null, 7)
                projections.add(jv.c0_2(type, variance))
            }
            return q4.f_2.r(root, projections, 6)
        }

        // Reaches the member collection through a chain of casts: root to r1_2, its c to h_2, and
        // that value to m1_2. It then invokes t. Any step of the wrong type throws
        // ClassCastException.
        @JvmStatic
        fun filterNonNullProperties(root: d_2): ArrayList<w_2> {
            val members = (((root as r1_2).c as h_2).value as m1_2).t
            val property = m1_2.z[14]
            val value = members.invoke()
            val result = ArrayList<w_2>()
            // Members keep their collection order. A member is kept only when A().G() is null and
            // it is also a w_2. A member that is not a k throws during the cast.
            for (member in value as Collection<*>) {
                val callable = member as k
                if (callable.A().G() == null && callable is w_2) {
                    result.add(callable)
                }
            }
            return result
        }

        // state.o() packs two Float bit patterns. When k().e is Horizontal the high 32 bits are
        // used, and for any other value the low 32. For example, a packed pair of 200f and 80f
        // gives 200f when horizontal and 80f otherwise.
        @JvmStatic
        fun getMainAxisSize(state: y_2): Float =
            if (state.k().e == n2_2.Horizontal) Float.fromBits((state.o() shr 32).toInt())
            else Float.fromBits((state.o() and 0xffffffffL).toInt())

        // Accepts only -1 from decoder.t. Any other value, including 0, throws
        // SerializationFormatException, with the index built into the message by x_2.h and 0 as
        // the second argument.
        @JvmStatic
        fun verifyEndOfStructure(decoder: zy.a_2, descriptor: yy.h_2) {
            val index = decoder.t(descriptor)
            if (index != -1) {
                throw SerializationFormatException(
                    x_2.h(index, "Expected end, but there are more fields.\nfield index: "), 0
                )
            }
        }

        // Returns true as soon as a compareAndSet succeeds. When an attempt fails but the field
        // still holds expect by identity (===), it tries again. It returns false only after seeing
        // a different value in the field. If another thread stores a new value between attempts,
        // the loop ends with false rather than overwriting that value.
        @JvmStatic
        fun compareAndSetLoop(
            updater: AtomicReferenceFieldUpdater<o0_2, Any?>,
            target: o0_2,
            expect: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(target, expect, update)) {
                    return true
                }
            } while (updater.get(target) === expect)
            return false
        }

        // A start offset of 0 declares that the given text begins at position 0 of the editor's
        // full text. Selection offsets already set in root are therefore read against the start of
        // this text.
        @JvmStatic
        fun setSurroundingText(root: EditorInfo, initialSurroundingSubText: CharSequence) {
            root.setInitialSurroundingSubText(initialSurroundingSubText, 0)
        }

        // Returns true when the chosen value is not greater than zero. When p() is true it uses
        // -mainAxisOffset: an offset of 5 gives -5, so true, and -3 gives 3, so false. When p() is
        // false, mainAxisOffset is ignored and getMainAxisSize decides, so a size of 0 gives true.
        // A NaN value also yields true, because NaN > 0 is false.
        @JvmStatic
        fun isAtStart(state: y_2, mainAxisOffset: Float): Boolean =
            !((if (state.p()) -mainAxisOffset else getMainAxisSize(state)) > 0.0f)

        // Returns the first element of root.f() whose D() is true, or null. Each element is cast
        // to g_2 and then to m3_2, so an element that is not also an m3_2 throws before any later
        // match is reached.
        @JvmStatic
        fun findFirstFunction(root: d_2): g_2? =
            (root.f() as Iterable<*>).firstOrNull { constructor -> ((constructor as g_2) as m3_2).D() } as g_2?

        @JvmStatic
        @Throws(
            CloneNotSupportedException::class,
            InstantiationException::class,
            InvocationTargetException::class,
            IllegalCallableAccessException::class
        )
        // Looks through root.f() for entries whose parameters all satisfy E(). An entry with no
        // parameters qualifies, because all() on an empty list is true.
        fun callNoArgConstructor(root: d_2): Any? {
            var bridge: g_2? = null
            // currentFound counts matches up to 2. A value of 0 means none, 1 means exactly one
            // match held in bridge, and 2 means a second match was seen.
            var currentFound = 0

            for (descriptor in root.f() as Iterable<*>) {
                val children = (descriptor as g_2).getParameters()

                val hasNoArgs = children.all { parameter -> (parameter as jv.q_2).E() }

                if (hasNoArgs) {
                    if (currentFound == 0) {
                        bridge = descriptor
                        currentFound = 1
                    } else {
                        currentFound = 2
                        // The scan ends at the second match, because two matches already rule out
                        // a single choice.
                        break
                    }
                }
            }

            // Only a count of exactly one yields a constructor. With entries A (qualifies), B
            // (does not) and C (qualifies), the count reaches 2 at C, constructor is null, and
            // IllegalArgumentException names root.
            val constructor = if (currentFound == 1) bridge else null
            if (constructor == null) {
                throw IllegalArgumentException("Class should have a single no-arg constructor: $root")
            }
            // mu.x_2.a is the argument map handed to callBy. Anything the call throws propagates;
            // the @Throws list declares those exceptions for Java callers.
            return constructor.callBy(mu.x_2.a)
        }

        // On API 35 and above the flag is also passed to c5.a_2.c. On every API level it is
        // written into extras under the fixed EditorInfoCompat key.
        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                c5.a_2.c(info, enabled)
            }
            // extras may be null on an EditorInfo, so a new Bundle is created before putBoolean.
            // An existing Bundle is reused and keeps its other entries.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        // Hands the same builder to C0 and then to E0, always in that order.
        @JvmStatic
        fun updateNode(node: a2.i_2, builder: bd.e_2) {
            node.C0(builder)
            node.E0(builder)
        }

        // block runs on node first. Any result other than ContinueTraversal returns immediately
        // with nothing more visited. Only ContinueTraversal passes node and block on to tt.c_2.I.
        @JvmStatic
        fun traverseSelfAndDescendants(node: k2_2, block: (k2_2) -> j2_2) {
            if (block(node) != j2_2.ContinueTraversal) {
                return
            }
            tt.c_2.I(node, block)
        }

        // Reads the next index from decoder.t and requires it to equal index. For example,
        // expecting 2 but decoding 3 throws, and the message shows 2 because it is built from
        // index, not from the decoded value. On success the returned value equals index.
        @JvmStatic
        fun verifyFieldIndex(decoder: zy.a_2, descriptor: yy.h_2, index: Int): Int {
            val decoded = decoder.t(descriptor)
            if (index != decoded) {
                throw SerializationFormatException(
                    x_2.h(index, "Field ordering is not correct.\nWrong element at field index: "), 0
                )
            }
            return decoded
        }

        // Declared as Int?, but it always returns Build.VERSION.SDK_INT, which is never null.
        @JvmStatic
        fun sdkInt(): Int? = Build.VERSION.SDK_INT

        // Same cache-then-build flow as hdmi: one path started by x1_2.k and added with a single
        // e_2.b call passing 0.
        @JvmStatic
        val actionRedo: ImageVector
            get() {
                if (actionRedoIcon != null) return actionRedoIcon!!
                val builder = e_2("Filled.ActionRedo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.k(17.0f, 3.5f, 3.0f, -7.0f)
                path.v(7.0f, 7.0f, false, false, 0.0f, 14.0f)
                x1_2.l(path, 7.0f, -2.0f, -7.0f)
                path.v(5.0f, 5.0f, false, true, 0.0f, -10.0f)
                path.O(7.0f)
                path.g0(3.0f)
                path.R(4.0f, -4.0f)
                path.w()
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                actionRedoIcon = builder.build()
                return actionRedoIcon!!
            }

        // A single path started by x1_2.n. Its subpaths after each w() call all go into one e_2.b
        // call, so they share one fill.
        @JvmStatic
        val appPackage: ImageVector
            get() {
                if (appPackageIcon != null) return appPackageIcon!!
                val builder = e_2("Filled.AppPackage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.n(20.41f, 5.43f, -2.83f, -2.84f)
                path.x(17.2f, 2.21f, 16.7f, 2.0f, 16.17f, 2.0f)
                path.Q(7.83f, 2.0f)
                path.y(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f)
                path.Q(3.59f, 5.42f)
                path.x(3.21f, 5.8f, 3.0f, 6.3f, 3.0f, 6.83f)
                path.Q(3.0f, 20.0f)
                path.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.O(14.0f)
                path.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.Q(21.0f, 6.84f)
                path.y(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
                path.S(15.0f, 16.01f)
                path.R(-3.0f, -3.0f)
                path.R(-3.0f, 3.0f)
                path.g0(-8.0f)
                path.O(6.0f)
                path.w()
                path.S(9.0f, 6.01f)
                path.Q(11.0f, 4.01f)
                es.a_2.d(path, 2.0f, 2.0f, 2.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                appPackageIcon = builder.build()
                return appPackageIcon!!
            }

        // One path from es.a_2.f, added with 0 as e_2.b's third argument; attachmentIcon holds the
        // result afterwards.
        @JvmStatic
        val attachment: ImageVector
            get() {
                if (attachmentIcon != null) return attachmentIcon!!
                val builder = e_2("Filled.Attachment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = es.a_2.f(18.5f, 6.0f, 7.0f)
                path.v(6.0f, 6.0f, true, false, 0.0f, 12.0f)
                path.O(11.0f)
                path.g0(-2.0f)
                path.N(7.0f)
                path.v(4.0f, 4.0f, true, true, 0.0f, -8.0f)
                path.O(11.5f)
                path.v(2.5f, 2.5f, false, true, 0.0f, 5.0f)
                path.N(8.0f)
                path.v(1.0f, 1.0f, false, true, 0.0f, -2.0f)
                path.O(10.0f)
                path.f0(9.0f)
                path.N(8.17f)
                path.t(3.13f, 3.13f, false, false, 5.0f, 11.84f)
                path.t(3.0f, 3.0f, false, false, 8.0f, 15.0f)
                path.O(10.5f)
                path.v(4.501f, 4.501f, false, false, 1.722f, -8.657f)
                path.t(4.5f, 4.5f, false, false, 18.5f, 6.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                attachmentIcon = builder.build()
                return attachmentIcon!!
            }

        // Single-path icon started by x1_2.a. Nothing from other getters is shared except the
        // t_2.b color and the fixed e_2 arguments.
        @JvmStatic
        val beaker: ImageVector
            get() {
                if (beakerIcon != null) return beakerIcon!!
                val builder = e_2("Filled.Beaker", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(3.21f, 19.91f)
                path.X(3.73f, 21.0f, 4.959f, 21.0f)
                path.O(14.107f)
                path.Y(1.215f, 0.0f, 1.728f, -1.09f)
                path.c0(-0.243f, -2.038f)
                path.R(-5.607f, -6.846f)
                path.f0(4.923f)
                path.O(2.176f)
                path.f0(3.0f)
                path.N(6.879f)
                path.g0(1.923f)
                path.N(9.08f)
                path.g0(6.103f)
                path.R(-5.632f, 6.846f)
                path.Y(-0.756f, 0.949f, -0.237f, 2.038f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                beakerIcon = builder.build()
                return beakerIcon!!
            }

        // The largest single-path icon here. Every subpath, including those added through
        // DomainUtils.appendSegments and es.a_2.k, ends up in one e_2.b call.
        @JvmStatic
        val brightness: ImageVector
            get() {
                if (brightnessIcon != null) return brightnessIcon!!
                val builder = e_2("Filled.Brightness", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(12.0f, 7.0f)
                path.y(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.Q(13.0f, 5.0f)
                path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.a0(-1.0f, 0.45f, -1.0f, 1.0f)
                path.g0(1.0f)
                path.y(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.T(0.0f, 10.0f)
                path.y(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.g0(1.0f)
                path.y(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.a0(1.0f, -0.45f, 1.0f, -1.0f)
                path.g0(-1.0f)
                path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.T(6.0f, -6.0f)
                path.O(1.0f)
                path.y(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.a0(-0.45f, 1.0f, -1.0f, 1.0f)
                path.O(-1.0f)
                path.y(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                path.a0(0.45f, -1.0f, 1.0f, -1.0f)
                path.S(7.0f, 12.0f)
                path.y(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                path.Q(5.0f, 11.0f)
                path.y(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.a0(0.45f, 1.0f, 1.0f, 1.0f)
                path.O(1.0f)
                path.y(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                path.T(9.245f, -3.24f)
                path.O(-0.005f)
                path.O(0.01f)
                path.w()
                path.S(16.95f, 8.47f)
                path.v(1.02f, 1.02f, false, true, -0.705f, 0.29f)
                path.v(1.02f, 1.02f, false, true, -0.705f, -0.29f)
                path.y(-0.39f, -0.4f, -0.39f, -1.03f, 0.0f, -1.42f)
                path.R(0.71f, -0.71f)
                path.v(0.996f, 0.996f, false, true, 1.41f, 0.0f)
                path.y(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f)
                DomainUtils.appendSegments(path, 7.05f, 15.54f, 6.34f, 16.25f)
                path.y(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f)
                path.y(0.2f, 0.19f, 0.45f, 0.29f, 0.71f, 0.29f)
                path.a0(0.51f, -0.1f, 0.71f, -0.29f)
                path.R(0.71f, -0.71f)
                path.v(1.008f, 1.008f, false, false, -0.323f, -1.636f)
                path.v(1.0f, 1.0f, false, false, -1.087f, 0.216f)
                path.w()
                path.S(15.54f, 16.96f)
                path.v(1.008f, 1.008f, false, true, 0.323f, -1.636f)
                path.v(0.995f, 0.995f, false, true, 1.087f, 0.216f)
                path.O(0.01f)
                path.R(0.71f, 0.71f)
                path.y(0.39f, 0.4f, 0.39f, 1.03f, 0.0f, 1.42f)
                path.y(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f)
                path.a0(-0.51f, -0.09f, -0.71f, -0.29f)
                path.w()
                path.S(7.76f, 6.34f)
                path.v(0.996f, 0.996f, false, false, -1.41f, 0.0f)
                path.y(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.42f)
                path.R(0.71f, 0.71f)
                path.y(0.2f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f)
                path.a0(0.51f, -0.1f, 0.71f, -0.29f)
                path.y(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.42f)
                es.a_2.k(path, -0.71f, -0.71f, 15.0f, 12.0f)
                path.v(3.0f, 3.0f, true, true, -6.0f, 0.0f)
                path.v(3.0f, 3.0f, false, true, 6.0f, 0.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                brightnessIcon = builder.build()
                return brightnessIcon!!
            }

        // Built almost entirely from helper calls on one DomainUtils.newPath path, then added with
        // a single e_2.b call.
        @JvmStatic
        val card: ImageVector
            get() {
                if (cardIcon != null) return cardIcon!!
                val builder = e_2("Filled.Card", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = DomainUtils.newPath(11.0f, 4.0f, 4.0f, 4.0f, 8.0f)
                x1_2.t(path, 7.0f, 11.0f, 14.0f)
                es.a_2.e(path, 4.0f, 14.0f, 6.0f, 7.0f)
                DomainUtils.appendSubpath(path, 13.0f, 4.0f, 7.0f, 6.0f)
                x1_2.x(path, -7.0f, 13.0f, 12.0f, 7.0f)
                x1_2.g(path, 8.0f, -7.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                cardIcon = builder.build()
                return cardIcon!!
            }

        // Two groups from one color. The circles path is added with 1 as the third argument of
        // e_2.b, and the axis list afterwards with 0.
        @JvmStatic
        val chartScatter: ImageVector
            get() {
                if (chartScatterIcon != null) return chartScatterIcon!!
                val builder = e_2("Filled.ChartScatter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(9.0f, 18.0f)
                path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f)
                path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f)
                path.S(12.0f, 8.0f)
                path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f)
                path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f)
                path.S(18.0f, 14.0f)
                path.v(2.0f, 2.0f, true, false, 0.0f, -4.0f)
                path.v(2.0f, 2.0f, false, false, 0.0f, 4.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 1, fill, null, 0.0f, 0, 4.0f)
                val fill2 = v0_2(color)
                val nodes = ArrayList<Any?>(32)
                // A relative move as the first node of a new list is measured from the origin, so
                // the pen starts at (4, 20). VerticalTo(2) moves it to (4, 2), HorizontalTo(2) to
                // (2, 2), and RelativeVerticalTo(18) back down to (2, 20).
                nodes.add(PathNode.RelativeMoveTo(4.0f, 20.0f))
                nodes.add(PathNode.VerticalTo(2.0f))
                nodes.add(PathNode.HorizontalTo(2.0f))
                nodes.add(PathNode.RelativeVerticalTo(18.0f))
                // The RelativeArcTo has radii 2 and 2, rotation 0, no large-arc or sweep flags,
                // and an end offset of (2, 2), taking the pen from (2, 20) to (4, 22) before
                // x1_2.j adds its nodes.
                x1_2.j(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f), 18.0f, -2.0f)
                nodes.add(PathNode.Close)
                e_2.b(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f)
                chartScatterIcon = builder.build()
                return chartScatterIcon!!
            }

        // Single group added with 1 as e_2.b's third argument. Most single-group icons here, such
        // as comment, pass 0.
        @JvmStatic
        val circleInfo: ImageVector
            get() {
                if (circleInfoIcon != null) return circleInfoIcon!!
                val builder = e_2("Filled.CircleInfo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(12.0f, 2.0f)
                path.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                path.a0(4.477f, 10.0f, 10.0f, 10.0f)
                path.a0(10.0f, -4.477f, 10.0f, -10.0f)
                path.Z(17.523f, 2.0f, 12.0f, 2.0f)
                x1_2.u(path, 1.0f, 15.0f, -2.0f, -4.0f)
                x1_2.h(path, -1.0f, -2.0f, 3.0f)
                path.S(13.0f, 9.0f)
                es.a_2.q(path, -2.0f, 11.0f, 7.0f, 2.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 1, fill, null, 0.0f, 0, 4.0f)
                circleInfoIcon = builder.build()
                return circleInfoIcon!!
            }

        // Two groups from the same color, each with its own v0_2 fill. Both calls to e_2.b pass 0,
        // and the first group is added first.
        @JvmStatic
        val cloudStorage: ImageVector
            get() {
                if (cloudStorageIcon != null) return cloudStorageIcon!!
                val builder = e_2("Filled.CloudStorage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(21.09f, 11.524f)
                path.y(0.246f, 0.0f, 0.483f, 0.056f, 0.7f, 0.142f)
                path.y(-0.508f, -1.678f, -1.972f, -2.92f, -3.735f, -2.957f)
                path.y(0.0f, -1.042f, -0.3f, -2.066f, -0.873f, -2.976f)
                path.y(-0.864f, -1.355f, -2.3f, -2.312f, -3.927f, -2.625f)
                path.y(-2.946f, -0.559f, -5.855f, 1.1f, -6.8f, 3.763f)
                path.x(3.945f, 7.21f, 2.0f, 9.39f, 2.0f, 12.016f)
                path.v(5.17f, 5.17f, false, false, 3.536f, 4.928f)
                path.R(0.1f, 0.029f)
                path.g0(-3.554f)
                path.y(0.0f, -1.043f, 0.819f, -1.896f, 1.819f, -1.896f)
                path.w()
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                val fill2 = v0_2(color)
                val path2 = es.a_2.f(20.182f, 13.419f, 9.272f)
                path2.y(-1.0f, 0.0f, -1.817f, 0.853f, -1.817f, 1.895f)
                path2.g0(3.79f)
                path2.y(0.0f, 1.043f, 0.818f, 1.896f, 1.818f, 1.896f)
                path2.O(10.909f)
                path2.y(1.0f, 0.0f, 1.818f, -0.853f, 1.818f, -1.895f)
                path2.g0(-3.791f)
                path2.y(0.0f, -1.042f, -0.818f, -1.895f, -1.818f, -1.895f)
                path2.T(-3.636f, 5.686f)
                path2.y(-1.0f, 0.0f, -1.819f, -0.853f, -1.819f, -1.896f)
                path2.a0(0.819f, -1.895f, 1.819f, -1.895f)
                path2.a0(1.818f, 0.853f, 1.818f, 1.895f)
                path2.a0(-0.819f, 1.896f, -1.819f, 1.896f)
                e_2.b(builder, path2.b as ArrayList<Any?>, 0, fill2, null, 0.0f, 0, 4.0f)
                cloudStorageIcon = builder.build()
                return cloudStorageIcon!!
            }

        // Same cache-then-build flow as hdmi: one path from x1_2.a, closed by w() and added with
        // 0.
        @JvmStatic
        val comment: ImageVector
            get() {
                if (commentIcon != null) return commentIcon!!
                val builder = e_2("Filled.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(19.143f, 2.0f)
                path.v(1.91f, 1.91f, false, true, 1.905f, 1.905f)
                path.g0(11.428f)
                path.v(1.91f, 1.91f, false, true, -1.905f, 1.905f)
                path.O(-7.905f)
                path.Q(4.858f, 22.0f)
                path.g0(-4.762f)
                path.O(-0.953f)
                path.t(1.91f, 1.91f, false, true, 2.0f, 15.333f)
                path.f0(3.905f)
                path.t(1.91f, 1.91f, false, true, 3.905f, 2.0f)
                path.w()
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                commentIcon = builder.build()
                return commentIcon!!
            }

        // Two separate paths, path and path2, each with its own fill made from one color and added
        // in that order through separate e_2.b calls.
        @JvmStatic
        val dinner: ImageVector
            get() {
                if (dinnerIcon != null) return dinnerIcon!!
                val builder = e_2("Filled.Dinner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(4.28f, 17.874f)
                path.v(9.1f, 9.1f, false, false, 2.938f, 2.188f)
                path.Y(1.139f, 0.541f, 2.36f, 0.77f)
                path.v(9.6f, 9.6f, false, false, 2.02f, 0.165f)
                path.v(8.48f, 8.48f, false, true, -2.332f, -5.847f)
                path.y(0.0f, -4.722f, 3.862f, -8.55f, 8.627f, -8.55f)
                path.Y(0.563f, 0.0f, 1.107f, 0.07f)
                path.v(9.0f, 9.0f, false, false, -1.328f, -1.403f)
                path.v(9.3f, 9.3f, false, false, -2.068f, -1.334f)
                path.v(9.4f, 9.4f, false, false, -3.599f, -0.919f)
                path.v(10.0f, 10.0f, false, false, -3.59f, 0.456f)
                path.t(9.7f, 9.7f, false, false, 5.27f, 5.17f)
                path.v(8.8f, 8.8f, false, false, -2.294f, 2.82f)
                path.v(8.4f, 8.4f, false, false, -0.961f, 3.44f)
                path.v(8.8f, 8.8f, false, false, 0.477f, 3.433f)
                path.v(9.0f, 9.0f, false, false, 1.787f, 3.012f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                val fill2 = v0_2(color)
                val path2 = x1_2.q(15.5f, 22.0f, 1.0f, -4.0f)
                path2.Y(0.625f, 0.0f, 1.063f, -0.437f)
                path2.X(18.0f, 17.125f, 18.0f, 16.5f)
                x1_2.w(path2, -3.0f, -1.0f, 3.0f, -0.5f)
                x1_2.r(path2, -3.0f, -1.0f, 3.0f)
                es.a_2.C(path2, 15.0f, 16.5f, -3.0f, -1.0f)
                path2.g0(3.0f)
                path2.Y(0.0f, 0.625f, 0.438f, 1.063f)
                path2.Y(0.437f, 0.437f, 1.062f, 0.437f)
                es.a_2.A(path2, 20.0f, 22.0f, 1.0f, -8.5f)
                path2.Y(-0.824f, 0.0f, -1.413f, 0.588f)
                path2.t(1.93f, 1.93f, false, false, 19.0f, 15.5f)
                x1_2.g(path2, 3.0f, 1.0f)
                e_2.b(builder, path2.b as ArrayList<Any?>, 0, fill2, null, 0.0f, 0, 4.0f)
                dinnerIcon = builder.build()
                return dinnerIcon!!
            }

        // Single path started by x1_2.n, added with 0; extendedBolusIcon keeps it for later reads.
        @JvmStatic
        val extendedBolus: ImageVector
            get() {
                if (extendedBolusIcon != null) return extendedBolusIcon!!
                val builder = e_2("Filled.ExtendedBolus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.n(16.0f, 18.0f, 5.0f, -0.005f)
                path.R(-0.004f, -1.978f)
                path.Q(16.48f, 16.0f)
                path.f0(7.5f)
                path.y(0.0f, -0.828f, -0.618f, -1.5f, -1.38f, -1.5f)
                path.N(3.379f)
                path.x(2.617f, 6.0f, 2.0f, 6.672f, 2.0f, 7.5f)
                path.f0(18.0f)
                path.O(2.0f)
                path.f0(8.0f)
                path.O(10.5f)
                path.g0(8.5f)
                path.y(0.0f, 0.828f, 0.74f, 1.503f, 1.5f, 1.5f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                extendedBolusIcon = builder.build()
                return extendedBolusIcon!!
            }

        // The first group is a long bd.e_2 path. The second is a separate PathNode list that ends
        // without Close and is added through its own e_2.b call.
        @JvmStatic
        val fillTransferSetTubing: ImageVector
            get() {
                if (fillTransferSetTubingIcon != null) return fillTransferSetTubingIcon!!
                val builder = e_2("Filled.FillTransferSetTubing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val color = t_2.b
                val fill = v0_2(color)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(7.22f, 3.0f)
                path.y(-1.34f, 0.0f, -2.264f, 0.585f, -2.813f, 1.382f)
                path.y(-0.508f, 0.739f, -0.651f, 1.59f, -0.638f, 2.173f)
                path.g0(6.34f)
                path.y(0.0f, 0.832f, -0.675f, 1.514f, -1.517f, 1.514f)
                path.v(0.255f, 0.255f, false, false, -0.252f, 0.257f)
                path.g0(1.393f)
                path.y(0.0f, 0.142f, 0.113f, 0.257f, 0.252f, 0.257f)
                path.v(3.42f, 3.42f, false, false, 3.415f, -3.42f)
                path.g0(-6.38f)
                path.y(-0.008f, -0.28f, 0.071f, -0.715f, 0.301f, -1.05f)
                path.y(0.194f, -0.28f, 0.533f, -0.559f, 1.253f, -0.559f)
                path.a0(1.05f, 0.278f, 1.235f, 0.553f)
                path.y(0.224f, 0.331f, 0.298f, 0.763f, 0.286f, 1.044f)
                path.g0(10.114f)
                path.y(-0.015f, 0.576f, 0.125f, 1.417f, 0.625f, 2.147f)
                path.y(0.54f, 0.79f, 1.454f, 1.37f, 2.779f, 1.37f)
                path.y(1.323f, 0.0f, 2.242f, -0.577f, 2.798f, -1.353f)
                path.v(3.8f, 3.8f, false, false, 0.685f, -2.15f)
                path.f0(6.547f)
                path.y(0.003f, -0.284f, 0.096f, -0.727f, 0.339f, -1.07f)
                path.y(0.209f, -0.297f, 0.556f, -0.57f, 1.242f, -0.57f)
                path.y(0.35f, 0.0f, 0.599f, 0.07f, 0.78f, 0.17f)
                path.y(0.18f, 0.097f, 0.307f, 0.23f, 0.403f, 0.375f)
                path.y(0.22f, 0.333f, 0.294f, 0.769f, 0.283f, 1.054f)
                path.g0(3.085f)
                path.N(17.6f)
                path.v(0.255f, 0.255f, false, false, -0.252f, 0.257f)
                path.g0(2.794f)
                path.y(0.0f, 0.141f, 0.113f, 0.256f, 0.252f, 0.256f)
                path.O(4.147f)
                path.y(0.139f, 0.0f, 0.252f, -0.115f, 0.252f, -0.256f)
                path.f0(9.848f)
                path.v(0.255f, 0.255f, false, false, -0.253f, -0.257f)
                path.O(-1.174f)
                path.f0(6.56f)
                path.y(0.019f, -0.578f, -0.111f, -1.425f, -0.599f, -2.163f)
                path.x(19.444f, 3.595f, 18.537f, 3.0f, 17.21f, 3.0f)
                path.y(-1.324f, 0.0f, -2.239f, 0.59f, -2.79f, 1.373f)
                path.v(3.93f, 3.93f, false, false, -0.689f, 2.163f)
                path.g0(10.096f)
                path.y(0.0f, 0.272f, -0.089f, 0.702f, -0.328f, 1.036f)
                path.y(-0.204f, 0.285f, -0.553f, 0.559f, -1.257f, 0.559f)
                path.y(-0.702f, 0.0f, -1.03f, -0.271f, -1.216f, -0.543f)
                path.y(-0.223f, -0.326f, -0.3f, -0.75f, -0.29f, -1.023f)
                path.g0(-10.1f)
                path.y(0.02f, -0.582f, -0.114f, -1.433f, -0.613f, -2.172f)
                path.x(9.484f, 3.586f, 8.563f, 3.0f, 7.22f, 3.0f)
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                val fill2 = v0_2(color)
                val nodes = ArrayList<Any?>(32)
                // As the first node of a new list, this relative move is measured from the origin,
                // so the second group starts at (19.674, 14.81). The j2.x_2 and j2.s_2 nodes then
                // build on that point in list order.
                nodes.add(PathNode.RelativeMoveTo(19.674f, 14.81f))
                nodes.add(j2.x_2(-2.02f, 2.397f, -2.02f, 4.794f))
                nodes.add(j2.s_2(0.0f, 0.635f, 0.213f, 1.245f, 0.592f, 1.694f))
                nodes.add(j2.s_2(0.379f, 0.45f, 0.893f, 0.702f, 1.428f, 0.702f))
                nodes.add(j2.s_2(0.536f, 0.0f, 1.05f, -0.253f, 1.428f, -0.702f))
                nodes.add(j2.s_2(0.38f, -0.45f, 0.592f, -1.059f, 0.592f, -1.694f))
                nodes.add(j2.s_2(0.0f, -2.397f, -2.02f, -4.793f, -2.02f, -4.793f))
                e_2.b(builder, nodes, 0, fill2, null, 0.0f, 0, 4.0f)
                fillTransferSetTubingIcon = builder.build()
                return fillTransferSetTubingIcon!!
            }

        // Single path started by x1_2.a and added with 0. As with every getter here, the field is
        // written before the method returns, so later reads skip the path work.
        @JvmStatic
        val folderOpen: ImageVector
            get() {
                if (folderOpenIcon != null) return folderOpenIcon!!
                val builder = e_2("Filled.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = v0_2(t_2.b)
                val defaultFillType = DefaultFillType
                val path = x1_2.a(3.86f, 20.0f)
                path.Y(-0.767f, 0.0f, -1.313f, -0.55f)
                path.t(1.81f, 1.81f, false, true, 2.0f, 18.124f)
                path.f0(6.875f)
                path.Y(0.0f, -0.774f, 0.547f, -1.324f)
                path.X(3.093f, 5.0f, 3.86f, 5.0f)
                path.O(5.582f)
                path.R(1.86f, 1.875f)
                path.O(7.442f)
                path.Y(0.768f, 0.0f, 1.314f, 0.55f)
                path.y(0.364f, 0.368f, 0.547f, 1.06f, 0.547f, 1.575f)
                path.N(5.0f)
                path.v(1.0f, 1.0f, false, false, -1.0f, 1.0f)
                path.g0(8.125f)
                path.R(2.013f, -6.424f)
                path.t(1.0f, 1.0f, false, true, 6.967f, 11.0f)
                path.N(20.64f)
                path.v(1.0f, 1.0f, false, true, 0.954f, 1.298f)
                path.R(-1.99f, 6.366f)
                path.Y(-0.185f, 0.609f, -0.685f, 0.973f)
                path.v(1.84f, 1.84f, false, true, -1.105f, 0.363f)
                path.w()
                e_2.b(builder, path.b as ArrayList<Any?>, 0, fill, null, 0.0f, 0, 4.0f)
                folderOpenIcon = builder.build()
                return folderOpenIcon!!
            }
    }
}
