/*
 * Provides static helpers from one abstract class's companion object: vector icons that are built
 * once and kept in public fields, Android helpers for theme colors, permission and app-op checks,
 * window-inset padding and styled attributes, duration formatting and range checks, and a large
 * group of type-system adapters. Each icon getter checks its field, builds the ImageVector from
 * path data on the first call, stores it, and returns the stored instance afterwards. Most
 * adapters follow one pattern: a require that throws IllegalArgumentException naming the value and
 * its class, then one delegation, so callers must pass the concrete kinds. The icon fields are the
 * only state the companion keeps, and the abstract members at the end are left to subclasses.
 */
package app.util2

import androidx.compose.ui.unit.Dp
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Insets
import android.graphics.Outline
import android.os.Binder
import android.os.Process
import android.os.ext.SdkExtensions
import android.text.InputFilter
import android.text.Layout
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import bw.g1_2
import bw.i1_2
import bw.j1_2
import bw.l1_2
import bw.q0_2
import bw.q1_2
import bw.s1_2
import bx.o_2
import com.meldalio.android.companion.R
import app.picker.x1_2
import ui.draw.t_2
import ui.draw.v0_2
import app.crypto.keys.s0_2
import app.util2.c_2
import app.util2.e_2
import app.util2.g_2
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import compiler.resolve.e0_2
import icons3.n3_2
import nx.a1_2
import nx.b1_2
import nx.c0_2
import nx.f0_2
import nx.h0_2
import nx.o0_2
import nx.p0_2
import nx.r0_2
import nx.y0_2
import nx.y_2
import qx.l_2
import qx.m_2
import qx.n_2
import rw.k0_2
import sv.t0_2
import sv.w_2
import sv.x_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.vector.PathNode

abstract class AppUtils {
    companion object {
        /**
         * Cache slot for getAbsorbanceIcon, null until the first call. Like the other icon fields
         * it is a public var, so setting it back to null makes the next getter call build the
         * vector again.
         */
        @JvmField
        var absorbanceIcon: ImageVector? = null

        @JvmField
        var caretBackwardsIcon: ImageVector? = null

        @JvmField
        var folderPreviousIcon: ImageVector? = null

        @JvmField
        var listNumberIcon: ImageVector? = null

        @JvmField
        var stableIcon: ImageVector? = null

        @JvmField
        var volumeDownIcon: ImageVector? = null

        @JvmField
        var arrowCornerForwardsIcon: ImageVector? = null

        @JvmField
        var chevronRewindIcon: ImageVector? = null

        @JvmField
        var importIcon: ImageVector? = null

        @JvmField
        var logOnIcon: ImageVector? = null

        @JvmField
        var starHalfIcon: ImageVector? = null

        @JvmField
        var volumeIcon: ImageVector? = null

        @JvmStatic
        fun getAbsorbanceIcon(): ImageVector {
            // The field is read once into a local, so the null check and the return use the same
            // value; a non-null cache skips all path building.
            val cached = absorbanceIcon
            if (cached != null) {
                return cached
            }

            // The default size is 24 dp square and the viewport is also 24 by 24 units, so every
            // coordinate below lies in a 0 to 24 space that maps one to one at the default size.
            val builder = ImageVector.Builder("Rtl.Filled.Absorbance", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val path = x1_2.b(4.0f, 16.0f, 4.61f)
            path.v(2.0f, 2.0f, false, false, 1.88f, -1.3f)
            path.Q(13.25f, 8.0f)
            path.N(18.0f)
            path.f0(6.0f)
            path.O(-4.61f)
            path.v(2.0f, 2.0f, false, false, -1.88f, 1.3f)
            path.Q(8.75f, 14.0f)
            path.N(4.0f)
            path.w()
            // Hands the first path's node list, with the builder, to j2.e_2.b. Every such call in
            // this file passes the same trailing arguments; calls differ only in the node list,
            // the 0 or 1 third argument, and a freshly created fill.
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // The second list starts from the origin, so this relative move lands at (20, 20). The
            // vertical line then rises to y 2, and the next step moves 2 units right to (22, 2).
            nodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
            nodes.add(PathNode.VerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(2.0f))
            nodes.add(PathNode.RelativeVerticalTo(18.0f))
            // After the relative vertical line reaches (22, 20), this RelativeArcTo ends 2 units
            // left and 2 down, at (20, 22). It goes to f2.r_2.t together with the list and two
            // more numbers instead of a plain add.
            f2.r_2.t(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            // Storing the vector before returning is what makes later calls take the early return;
            // without it, every call would rebuild both paths.
            absorbanceIcon = icon
            return icon
        }

        @JvmStatic
        fun getCaretBackwardsIcon(): ImageVector {
            val cached = caretBackwardsIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Filled.CaretBackwards", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // Goes from (9.5, 7) diagonally to (14.5, 12). x1_2.f then receives the offset (-5, 5)
            // with the list, and Close joins the shape back to its start.
            nodes.add(PathNode.MoveTo(9.5f, 7.0f))
            nodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
            x1_2.f(-5.0f, 5.0f, nodes)
            nodes.add(PathNode.Close)
            // fill type 1 is even-odd
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            caretBackwardsIcon = icon
            return icon
        }

        @JvmStatic
        fun getFolderPreviousIcon(): ImageVector {
            val cached = folderPreviousIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Filled.FolderPrevious", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            // The path object is built through x1_2.a. When handed over below, its nodes are read
            // from path.b and cast to ArrayList; the cast throws ClassCastException if b holds
            // another type.
            val path = x1_2.a(4.0f, 20.0f)
            path.Y(-0.824f, 0.0f, -1.412f, -0.587f)
            path.t(1.93f, 1.93f, false, true, 2.0f, 18.0f)
            path.f0(6.0f)
            path.Y(0.0f, -0.824f, 0.587f, -1.412f)
            path.t(1.93f, 1.93f, false, true, 4.0f, 4.0f)
            path.O(6.0f)
            path.R(2.0f, 2.0f)
            path.O(8.0f)
            path.Y(0.824f, 0.0f, 1.413f, 0.588f)
            path.X(22.0f, 7.175f, 22.0f, 8.0f)
            path.g0(4.0f)
            path.O(-9.0f)
            path.v(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.g0(6.0f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // Arrow traced in absolute terms: from (17.5, 14) out to the tip at (22, 17.5), back
            // to (17.5, 21), down to (17.5, 18.5), left to x 13, up to y 16.5, right to (17.5,
            // 16.5), then closed.
            nodes.add(PathNode.MoveTo(17.5f, 14.0f))
            nodes.add(PathNode.RelativeLineTo(4.5f, 3.5f))
            nodes.add(PathNode.RelativeLineTo(-4.5f, 3.5f))
            nodes.add(PathNode.RelativeVerticalTo(-2.5f))
            nodes.add(PathNode.HorizontalTo(13.0f))
            nodes.add(PathNode.RelativeVerticalTo(-2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(4.5f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            folderPreviousIcon = icon
            return icon
        }

        @JvmStatic
        fun getImportIcon(): ImageVector {
            val cached = importIcon
            if (cached != null) {
                return cached
            }

            // The name string only labels the vector; the cache is keyed by the field alone, so
            // renaming it changes nothing about reuse.
            val builder = ImageVector.Builder("Rtl.Outlined.Import", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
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
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // Arrow with its tip at (11.586, 12). The head spans y 7 to 17 at x 16.586, and the
            // shaft runs right to x 21.586 between y 11 and 13.
            nodes.add(PathNode.MoveTo(11.586f, 12.0f))
            nodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
            nodes.add(PathNode.RelativeVerticalTo(4.0f))
            nodes.add(PathNode.RelativeHorizontalTo(5.0f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(-5.0f))
            nodes.add(PathNode.RelativeVerticalTo(4.0f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            importIcon = icon
            return icon
        }

        @JvmStatic
        fun getListNumberIcon(): ImageVector {
            val cached = listNumberIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Filled.ListNumber", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            // All subpaths of this glyph go into one path object and a single hand-off call, so
            // the whole icon shares one fill.
            val path = x1_2.q(3.0f, 3.992f, 13.0f, 2.0f)
            x1_2.y(path, 3.0f, 5.992f, 3.0f, 10.992f)
            es.a_2.n(path, 13.0f, 2.0f, 3.0f, 12.992f)
            com.meldalio.android.domain.d_2.B(path, 3.0f, 17.992f, 13.0f, 2.0f)
            x1_2.y(path, 3.0f, 19.992f, 20.257f, 6.992f)
            x1_2.m(path, -0.87f, -3.11f, -1.13f, 0.55f)
            path.g0(-0.87f)
            path.R(1.13f, -0.57f)
            path.O(0.87f)
            path.w()
            path.S(18.407f, 13.992f)
            path.g0(-0.74f)
            path.R(1.2f, -1.15f)
            path.y(0.136f, -0.124f, 0.25f, -0.27f, 0.34f, -0.43f)
            path.v(0.9f, 0.9f, false, false, 0.11f, -0.43f)
            path.v(0.56f, 0.56f, false, false, -0.13f, -0.38f)
            path.v(0.45f, 0.45f, false, false, -0.35f, -0.14f)
            path.y(-0.31f, 0.0f, -0.51f, 0.19f, -0.58f, 0.59f)
            path.R(-0.74f, -0.2f)
            path.y(0.036f, -0.312f, 0.185f, -0.6f, 0.42f, -0.81f)
            path.v(1.3f, 1.3f, false, true, 0.9f, -0.31f)
            path.v(1.37f, 1.37f, false, true, 1.0f, 0.33f)
            path.v(1.15f, 1.15f, false, true, 0.35f, 0.86f)
            path.y(0.005f, 0.246f, -0.05f, 0.49f, -0.16f, 0.71f)
            path.v(2.6f, 2.6f, false, true, -0.5f, 0.64f)
            path.R(-0.74f, 0.72f)
            path.O(1.39f)
            path.g0(0.74f)
            path.w()
            path.S(20.087f, 18.452f)
            path.y(0.262f, 0.061f, 0.497f, 0.205f, 0.67f, 0.41f)
            path.y(0.168f, 0.224f, 0.253f, 0.5f, 0.24f, 0.78f)
            path.v(1.33f, 1.33f, false, true, -0.36f, 1.0f)
            path.v(1.37f, 1.37f, false, true, -1.0f, 0.36f)
            path.v(1.38f, 1.38f, false, true, -1.0f, -0.31f)
            path.v(1.26f, 1.26f, false, true, -0.38f, -0.86f)
            path.R(0.75f, -0.15f)
            path.v(0.76f, 0.76f, false, false, 0.2f, 0.41f)
            path.v(0.57f, 0.57f, false, false, 0.4f, 0.15f)
            path.v(0.45f, 0.45f, false, false, 0.39f, -0.17f)
            path.v(0.6f, 0.6f, false, false, 0.15f, -0.42f)
            path.v(0.52f, 0.52f, false, false, -0.22f, -0.47f)
            path.v(1.1f, 1.1f, false, false, -0.62f, -0.19f)
            path.g0(-0.64f)
            path.R(0.65f, -0.7f)
            path.O(-1.54f)
            path.g0(-0.66f)
            path.O(2.42f)
            path.g0(0.69f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            listNumberIcon = icon
            return icon
        }

        @JvmStatic
        fun getLogOnIcon(): ImageVector {
            val cached = logOnIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Outlined.LogOn", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val path = bd.e_2()
            path.S(5.0f, 3.0f)
            path.O(5.0f)
            path.g0(2.0f)
            path.N(5.0f)
            es.a_2.v(path, 14.0f, 5.0f, 2.0f, 5.0f)
            path.v(2.0f, 2.0f, false, true, -2.0f, -2.0f)
            path.f0(5.0f)
            path.v(2.0f, 2.0f, false, true, 2.0f, -2.0f)
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // Arrow with its tip at (9, 12). The head spans y 8 to 16 at x 13, and the shaft runs
            // from x 13 to 21 between y 11 and 13.
            nodes.add(PathNode.MoveTo(9.0f, 12.0f))
            nodes.add(PathNode.RelativeLineTo(4.0f, -4.0f))
            nodes.add(PathNode.RelativeVerticalTo(3.0f))
            nodes.add(PathNode.RelativeHorizontalTo(8.0f))
            nodes.add(PathNode.RelativeVerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(-8.0f))
            nodes.add(PathNode.RelativeVerticalTo(3.0f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            logOnIcon = icon
            return icon
        }

        @JvmStatic
        fun getStableIcon(): ImageVector {
            val cached = stableIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Filled.Stable", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // Starts at (13.31, 8), runs left to (4, 8), up to (4, 6), right to (14.69, 6), then
            // diagonally by (3.25, 8.65) to (17.94, 14.65). x1_2.f then gets the offset (-1.88,
            // 0.7) before the close.
            nodes.add(PathNode.RelativeMoveTo(13.31f, 8.0f))
            nodes.add(PathNode.HorizontalTo(4.0f))
            nodes.add(PathNode.VerticalTo(6.0f))
            nodes.add(PathNode.RelativeHorizontalTo(10.69f))
            nodes.add(PathNode.RelativeLineTo(3.25f, 8.65f))
            x1_2.f(-1.88f, 0.7f, nodes)
            // PathNode.Close is a single object, so keeping it in a local and adding it to both
            // lists adds the same instance twice, as getChevronRewindIcon does too.
            val close = PathNode.Close
            nodes.add(close)
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val secondNodes = ArrayList<Any>(32)
            // Same bar as in getAbsorbanceIcon up to (20, 22). Instead of an arc helper it then
            // runs left to (2, 22) and up to (2, 20) before closing, adding a base line under the
            // bar.
            secondNodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
            secondNodes.add(PathNode.VerticalTo(2.0f))
            secondNodes.add(PathNode.RelativeHorizontalTo(2.0f))
            secondNodes.add(PathNode.RelativeVerticalTo(18.0f))
            secondNodes.add(PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f))
            secondNodes.add(PathNode.HorizontalTo(2.0f))
            secondNodes.add(PathNode.RelativeVerticalTo(-2.0f))
            secondNodes.add(close)
            j2.e_2.b(builder, secondNodes, 0, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            stableIcon = icon
            return icon
        }

        @JvmStatic
        fun getStarHalfIcon(): ImageVector {
            val cached = starHalfIcon
            if (cached != null) {
                return cached
            }

            // A single path carries the whole outline, so any change to the shape goes through the
            // path calls below.
            val builder = ImageVector.Builder("Rtl.Outlined.StarHalf", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val path = x1_2.n(11.999f, 4.43f, -2.25f, 5.5f)
            path.R(-1.29f, 0.09f)
            path.R(-4.63f, 0.34f)
            path.R(3.54f, 2.99f)
            path.R(0.99f, 0.84f)
            path.R(-1.42f, 5.77f)
            com.meldalio.android.domain.d_2.A(path, 3.95f, -2.45f, 1.11f, -0.67f)
            path.S(11.999f, 1.5f)
            path.y(0.46f, 0.0f, 0.93f, 0.25f, 1.13f, 0.76f)
            path.R(2.4f, 5.87f)
            path.R(6.34f, 0.46f)
            path.y(1.09f, 0.08f, 1.53f, 1.44f, 0.69f, 2.15f)
            path.R(-4.85f, 4.09f)
            path.R(1.52f, 6.15f)
            path.y(0.2f, 0.83f, -0.45f, 1.52f, -1.19f, 1.52f)
            path.y(-0.21f, 0.0f, -0.43f, -0.06f, -0.64f, -0.19f)
            path.R(-5.4f, -3.34f)
            path.R(-5.4f, 3.34f)
            path.y(-0.21f, 0.13f, -0.43f, 0.19f, -0.64f, 0.19f)
            path.y(-0.74f, 0.0f, -1.39f, -0.69f, -1.19f, -1.52f)
            path.R(1.52f, -6.15f)
            path.R(-4.85f, -4.09f)
            path.y(-0.84f, -0.71f, -0.39f, -2.07f, 0.7f, -2.15f)
            path.R(6.33f, -0.46f)
            path.R(2.4f, -5.87f)
            path.y(0.2f, -0.51f, 0.67f, -0.76f, 1.13f, -0.76f)
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            starHalfIcon = icon
            return icon
        }

        @JvmStatic
        fun getVolumeIcon(): ImageVector {
            val cached = volumeIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Outlined.Volume", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val path = bd.e_2()
            path.S(8.0f, 5.0f)
            path.g0(14.0f)
            path.R(5.3f, -4.0f)
            path.Q(16.0f, 15.0f)
            es.a_2.w(path, 16.0f, 9.0f, -2.7f)
            path.S(8.0f, 3.0f)
            path.y(0.4f, 0.0f, 0.8f, 0.1f, 1.2f, 0.4f)
            path.Q(14.0f, 7.0f)
            path.O(2.0f)
            path.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.g0(6.0f)
            path.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.O(-2.0f)
            path.R(-4.8f, 3.6f)
            path.y(-0.4f, 0.3f, -0.8f, 0.4f, -1.2f, 0.4f)
            path.y(-1.0f, 0.0f, -2.0f, -0.8f, -2.0f, -2.0f)
            path.Q(6.0f, 5.0f)
            path.y(0.0f, -1.2f, 1.0f, -2.0f, 2.0f, -2.0f)
            // One hand-off call for the whole outline; the fill object is created just above and
            // used only here.
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            volumeIcon = icon
            return icon
        }

        @JvmStatic
        fun getVolumeDownIcon(): ImageVector {
            val cached = volumeDownIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Filled.VolumeDown", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val path = x1_2.a(10.0f, 3.0f)
            path.y(0.4f, 0.0f, 0.8f, 0.1f, 1.2f, 0.4f)
            path.Q(16.0f, 7.0f)
            path.O(2.0f)
            path.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.g0(6.0f)
            path.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.O(-2.0f)
            path.R(-4.8f, 3.6f)
            path.y(-0.3f, 0.3f, -0.8f, 0.4f, -1.2f, 0.4f)
            path.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.f0(5.0f)
            path.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            com.meldalio.android.domain.d_2.B(path, 4.0f, 7.0f, 2.0f, 10.0f)
            path.N(4.0f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            volumeDownIcon = icon
            return icon
        }

        @JvmStatic
        fun getArrowCornerForwardsIcon(): ImageVector {
            val cached = arrowCornerForwardsIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Outlined.ArrowCornerForwards", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            // This path starts from bd.e_2() with no initial point, unlike the x1_2 helpers
            // elsewhere, so the first node call below sets where drawing begins.
            val path = bd.e_2()
            path.T(3.0f, 15.0f)
            path.R(4.0f, -4.107f)
            path.f0(14.0f)
            path.O(12.0f)
            path.f0(6.0f)
            path.O(2.0f)
            path.g0(8.0f)
            path.v(2.0f, 2.0f, false, true, -2.0f, 2.0f)
            path.N(7.0f)
            path.g0(3.0f)
            path.w()
            j2.e_2.b(builder, path.b as ArrayList<*>, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            arrowCornerForwardsIcon = icon
            return icon
        }

        @JvmStatic
        fun getChevronRewindIcon(): ImageVector {
            val cached = chevronRewindIcon
            if (cached != null) {
                return cached
            }

            val builder = ImageVector.Builder("Rtl.Outlined.ChevronRewind", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = v0_2(t_2.b)
            val nodes = ArrayList<Any>(32)
            // First chevron: from (5.3, 16.59) to (6.708, 18), on to the tip at (12.7, 12), back
            // to (6.708, 6), then (5.3, 7.41), and inward to (9.874, 12) before closing.
            nodes.add(PathNode.RelativeMoveTo(5.3f, 16.59f))
            nodes.add(PathNode.LineTo(6.708f, 18.0f))
            nodes.add(PathNode.RelativeLineTo(5.992f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(-5.992f, -6.0f))
            nodes.add(PathNode.LineTo(5.3f, 7.41f))
            nodes.add(PathNode.LineTo(9.874f, 12.0f))
            val close = PathNode.Close
            nodes.add(close)
            // Both chevrons pass 1 as the third argument, the same value the caret getter uses.
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = v0_2(t_2.b)
            val secondNodes = ArrayList<Any>(32)
            // Second chevron, the same shape shifted right: from (11.29, 16.59) to the tip at
            // (18.7, 12), back to (12.7, 6), then (11.29, 7.41), inward to (15.87, 12) and closed.
            secondNodes.add(PathNode.RelativeMoveTo(11.29f, 16.59f))
            secondNodes.add(PathNode.LineTo(12.7f, 18.0f))
            secondNodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(-1.41f, 1.41f))
            secondNodes.add(PathNode.LineTo(15.87f, 12.0f))
            secondNodes.add(close)
            j2.e_2.b(builder, secondNodes, 1, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.build()

            chevronRewindIcon = icon
            return icon
        }

        @JvmStatic
        fun isAtLeastSdkExtension13(): Boolean {
            // SdkExtensions exists from API 30, so callers must be on such a device. The SDK level
            // queried is 34 and the result is compared with 13; the next method compares with 15,
            // so a device at 15 passes both checks.
            return SdkExtensions.getExtensionVersion(34) >= 13
        }

        @JvmStatic
        fun isAtLeastSdkExtension15(): Boolean {
            return SdkExtensions.getExtensionVersion(34) >= 15
        }

        @JvmStatic
        fun newCancellationException(s: String?, e: Throwable?): CancellationException {
            // CancellationException only has a message constructor, so the cause is attached with
            // initCause. A fresh exception has no cause set yet, so the call succeeds; a null e
            // leaves getCause returning null.
            val result = CancellationException(s)
            result.initCause(e)
            return result
        }

        @JvmStatic
        fun logFine(logger: Logger, task: lz.a_2, queue: lz.c_2, message: String) {
            // Logs queue.b, a space, the message left-justified and padded to 22 characters, a
            // colon, then task.a. For message "run", that is "run" followed by 19 spaces; longer
            // messages are not truncated.
            logger.fine("${queue.b} ${String.format("%-22s", message)}: ${task.a}")
        }

        @JvmStatic
        fun resolveThemeColor(context: Context, attribute: Int): Int {
            val value = TypedValue()
            // resolveRefs is true, so references are followed to the end. A non-zero resourceId
            // means the result still names a color resource, which is then looked up; otherwise
            // the inline data, such as a literal color, is returned.
            if (context.theme.resolveAttribute(attribute, value, true)) {
                if (value.resourceId != 0) {
                    return context.getColor(value.resourceId)
                }
                return value.data
            }
            // An attribute missing from the theme yields 0, which callers cannot tell apart from a
            // resolved fully transparent black.
            return 0
        }

        @JvmStatic
        fun resolveColorOrDefault(context: Context, attribute: Int, default: Int): Int {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attribute, value, true)) {
                if (value.resourceId != 0) {
                    // Same resolution as resolveThemeColor, but the color is read through
                    // resources with the theme, and an unresolved attribute returns the caller's
                    // default instead of 0.
                    return context.resources.getColor(value.resourceId, context.theme)
                }
                return value.data
            }
            return default
        }

        @JvmStatic
        fun checkPermissionStatus(context: Context, permission: String): Int {
            // Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the runtime permission
            // passes but its app op is not in allowed mode.
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            // Only a denied runtime check returns early; any other result goes on to the app-op
            // check.
            if (context.checkPermission(permission, pid, uid) != PackageManager.PERMISSION_DENIED) {
                val appOpName = AppOpsManager.permissionToOp(permission)
                // a permission without an app op needs no further check
                if (appOpName != null) {
                    if (packageName == null) {
                        // Fallback when the context reports no package name: the first package
                        // sharing the uid is used, and a uid with no packages reports denied.
                        val packages = context.packageManager.getPackagesForUid(uid)
                        if (packages == null || packages.isEmpty()) {
                            return PackageManager.PERMISSION_DENIED
                        }
                        packageName = packages[0]
                    }

                    var opMode: Int
                    // When the package is this context's own, the op is checked without noting it:
                    // first for the Binder calling uid, then, if that is allowed, for this process
                    // uid with the context's op package name. A missing AppOpsManager counts as
                    // ignored.
                    if (Process.myUid() == uid && context.packageName == packageName) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        opMode = appOpsManager?.checkOpNoThrow(appOpName, callingUid, packageName)
                            ?: AppOpsManager.MODE_IGNORED
                        if (opMode == AppOpsManager.MODE_ALLOWED) {
                            val opPackageName = context.opPackageName
                            opMode = appOpsManager?.checkOpNoThrow(appOpName, uid, opPackageName)
                                ?: AppOpsManager.MODE_IGNORED
                        }
                    } else {
                        // For any other package, the op is noted through noteProxyOpNoThrow, and
                        // its mode is tested the same way below.
                        opMode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(appOpName, packageName)
                    }
                    if (opMode != AppOpsManager.MODE_ALLOWED) {
                        // denied by app op
                        return -2
                    }
                }
                return PackageManager.PERMISSION_GRANTED
            }
            return PackageManager.PERMISSION_DENIED
        }

        @JvmStatic
        fun applyWindowInsetsPadding(viewGroup: ViewGroup, vararg types: Int) {
            // Snapshot of the four paddings at call time. It is handed, with the requested types,
            // to the listener built by ri.c_2; a later call on the same view snapshots whatever
            // padding the view has then.
            val initialPadding = s0_2(viewGroup.paddingLeft, viewGroup.paddingTop, viewGroup.paddingRight, viewGroup.paddingBottom)
            // setOnApplyWindowInsetsListener replaces any listener already set on the view.
            viewGroup.setOnApplyWindowInsetsListener(ri.c_2(types, initialPadding))

            // An attached view gets requestApplyInsets at once, so the new listener sees the
            // current insets. A detached view instead gets the attach-state listener from
            // af.q_2(1), and the method returns without requesting.
            if (viewGroup.isAttachedToWindow) {
                viewGroup.requestApplyInsets()
                return
            }
            viewGroup.addOnAttachStateChangeListener(af.q_2(1))
        }

        @JvmStatic
        fun createInsets(left: Int, top: Int, right: Int, bottom: Int): Insets {
            // android.graphics.Insets.of is available from API 29.
            return Insets.of(left, top, right, bottom)
        }

        @JvmStatic
        fun withStyledAttributes(context: Context, l: (TypedArray) -> Unit) {
            // No AttributeSet is passed, so values come from the default style attribute
            // R.attr.aboutLibrariesStyle as set in the theme, or from R.style.AboutLibrariesStyle
            // when the theme does not set it. The requested attributes are those in ni.e_2.a.
            val typedArray =
                context.obtainStyledAttributes(null, ni.e_2.a, R.attr.aboutLibrariesStyle, R.style.AboutLibrariesStyle)
            l(typedArray)
            // The array is recycled right after l returns, so l must not keep a reference to it.
            typedArray.recycle()
        }

        @JvmStatic
        fun formatDuration(d: Long): String {
            // The divisors show d is in nanoseconds. Each branch adds or subtracts half a unit
            // before dividing, and Long division truncates toward zero, so values round half away
            // from zero: 1_499 gives 1 µs, 1_500 gives 2 µs, and -1_500 gives -2 µs.
            val s = when {
                d <= -999_500_000L -> "${(d - 500_000_000) / 1_000_000_000} s "
                d <= -999_500L     -> "${(d - 500_000) / 1_000_000} ms"
                d <= 0L            -> "${(d - 500) / 1_000} µs"
                // The thresholds sit at 999_500 rather than 1_000_000 so a value that would round
                // to 1000 moves up a unit: 999_499 gives 999 µs, but 999_500 gives (999_500 +
                // 500_000) / 1_000_000 = 1 ms.
                d < 999_500L       -> "${(d + 500) / 1_000} µs"
                d < 999_500_000L   -> "${(d + 500_000) / 1_000_000} ms"
                else               -> "${(d + 500_000_000) / 1_000_000_000} s "
            }
            // The seconds label ends with a space so every unit is two characters, and %6s
            // right-aligns the result: 1_234_567 gives "  1 ms". Longer strings such as "12345 s "
            // are not cut.
            return "%6s".format(s)
        }

        @JvmStatic
        fun <T : Comparable<T>> T.requireInRange(minimumValue: T, maximumValue: T, name: String) {
            // Both bounds are inclusive, so 5.requireInRange(5, 10, "n") passes. The lower bound
            // is checked first, so when minimumValue exceeds maximumValue, a value between them
            // reports the lower-bound message.
            this.requireNotLess(minimumValue, name)
            this.requireNotGreater(maximumValue, name)
        }

        @JvmStatic
        fun <T : Comparable<T>> T.requireNotLess(minimumValue: T, name: String) {
            if (this < minimumValue) {
                // For example, 3.requireNotLess(5, "count") throws "count must not be less than 5,
                // currently 3.".
                throw IllegalArgumentException("$name must not be less than $minimumValue, currently $this.")
            }
        }

        @JvmStatic
        fun <T : Comparable<T>> T.requireNotGreater(maximumValue: T, name: String) {
            if (this > maximumValue) {
                throw IllegalArgumentException("$name must not be more than $maximumValue, currently $this.")
            }
        }

        @JvmStatic
        fun Double.requireNonNegative(name: String) {
            // NaN fails this check as well
            if (!(this >= 0.0)) {
                // Negative zero passes because -0.0 >= 0.0 is true. Unlike the Comparable checks,
                // the message does not include the value.
                throw IllegalArgumentException("$name must not be negative")
            }
        }

        @JvmStatic
        fun getAdjustedLineForOffset(layout: Layout, offset: Int, forwards: Boolean): Int {
            // Offsets at or before 0 map to the first line, and those at or past the text length
            // map to the last, so the boundary logic below only runs for offsets strictly inside
            // the text.
            if (offset <= 0) {
                return 0
            } else if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }

            val line = layout.getLineForOffset(offset)
            val lineStartOffset = layout.getLineStart(line)
            val lineEndOffset = layout.getLineEnd(line)

            // An offset strictly inside its line is unambiguous and keeps that line.
            if ((lineStartOffset != offset) && (lineEndOffset != offset)) {
                return line
            }

            if (lineStartOffset == offset) {
                if (forwards) {
                    return line - 1
                }
            } else if (!forwards) {
                // At a line end, moving backwards reports the following line. The other direction,
                // in either case, falls through and keeps line.
                return line + 1
            }

            return line
        }

        @JvmStatic
        fun seekToOffset(writer: k1.k, applier: h1.b_2, offset: Int) {
            // Loops until offset lies strictly between writer.v and writer.u, or both writer.v and
            // offset are 0. The test runs before any call, so a writer already in range is left
            // untouched.
            while (true) {
                val current = writer.v
                if (offset > current && offset < writer.u || current == 0 && offset == 0) {
                    return
                }
                // Each pass calls U, then applier.s only when D holds for writer.v as read after
                // U, then j. The loop ends only once these calls move v or u so that the test
                // above passes.
                writer.U()
                if (writer.D(writer.v)) {
                    applier.s()
                }
                writer.j()
            }
        }

        @JvmStatic
        fun Map<String, Number>.invertMap(): Map<Int, String> {
            // Values become keys through toInt, which truncates, so 2.9 maps to 2. When two
            // entries share an int value, the later one in iteration order wins: {"a"=1, "b"=1}
            // gives {1="b"}. mutableMapOf keeps first-insertion key order.
            val result = mutableMapOf<Int, String>()
            this.forEach {
                result[it.value.toInt()] = it.key
            }
            return result
        }

        @JvmStatic
        suspend fun collectInto(flow: kotlinx.coroutines.flow.Flow<Any?>, destination: ArrayList<Any?>): ArrayList<Any?> {
            // Suspends until the flow completes and returns the very list it was given, via the
            // collector from androidx.lifecycle.n_2(destination, 2). An exception from the flow
            // propagates instead of returning.
            flow.collect(androidx.lifecycle.n_2(destination, 2))
            return destination
        }

        @JvmStatic
        fun setOutlinePath(outline: Outline, path: e2.i_2?) {
            // A null path also fails the is-check, so both null and other path types throw
            // UnsupportedOperationException. Outline.setPath requires API 30.
            if (path !is e2.i_2) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            outline.setPath(path.a)
        }

        @JvmStatic
        fun possibleIntegerTypes(context: ox.b_2, type: qx.h_2): Collection<*> {
            // The constructor comes from context.L(type) and must be an o_2, the same class
            // isIntegerLiteralTypeConstructor tests for. Its a field is returned cast to
            // Collection.
            val constructor = context.L(type)
            require(constructor is o_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return constructor.a as Collection<*>
        }

        @JvmStatic
        fun capturedTypeProjection(constructor: qx.c_2): r0_2 {
            // Pairs with getCapturedTypeConstructor, which yields the ox.j held by a captured
            // type; this returns the r0_2 stored in that constructor's a field.
            require(constructor is ox.j) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.a
        }

        @JvmStatic
        fun getTypeParameter(constructor: l_2, index: Int): m_2 {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            // index is not checked here: an out-of-range value fails inside parameters[index], and
            // an element that is not an m_2 fails the cast.
            return constructor.parameters[index] as m_2
        }

        @JvmStatic
        fun getTypeParameters(constructor: l_2): List<*> {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.parameters
        }

        @JvmStatic
        fun findInSuperclasses(descriptor: sv.e_2): e0_2? {
            var superclass: sv.e_2? = null
            // Scans the supertypes of the descriptor's own type in the order n() returns them,
            // skipping any for which pv.h_2.x is true, and stops at the first whose classifier is
            // a class or enum class per zw.d_2.l.
            for (supertype in descriptor.j().r0().n()) {
                supertype as y_2
                if (pv.h_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.r0().y()
                if (zw.d_2.l(classifier, sv.f_2.CLASS) || zw.d_2.l(classifier, sv.f_2.ENUM_CLASS)) {
                    superclass = classifier as sv.e_2
                    break
                }
            }
            if (superclass == null) {
                return null
            }
            // If the found superclass's Y() is an e0_2, that is the result; otherwise the search
            // repeats from that superclass. The recursion climbs one class per call and returns
            // null at the first level with no qualifying supertype.
            return superclass.Y() as? e0_2 ?: findInSuperclasses(superclass)
        }

        @JvmStatic
        fun safeSubstitute(substitutor: n_2, type: qx.g_2): y_2 {
            require(type is a1_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            require(substitutor is nx.v0_2) { "ClassicTypeSystemContext couldn't handle: $substitutor, ${substitutor::class}" }
            // Substitutes in INVARIANT position, the same call captureFromArguments uses for
            // parameter bounds.
            return substitutor.i(type, b1_2.INVARIANT)
        }

        @JvmStatic
        fun getPropertySignature(
            proto: k0_2,
            nameResolver: tw.g_2,
            typeTable: iz.q_2,
            field: Boolean = true,
            synthetic: Boolean = true,
            requireHasFieldFlag: Boolean = true,
        ): pw.s_2? {
            // The signature read from proto gates everything: without it the result is null,
            // whatever the flags say.
            val signature = zu.a_2.g(proto, uw.l_2.d) as uw.f_2?
            if (signature != null) {
                // With field true, the result comes only from the field signature. A null there
                // returns null without trying the synthetic method, because that is an else
                // branch.
                if (field) {
                    val fieldSignature = vw.g_2.b(proto, nameResolver, typeTable, requireHasFieldFlag)
                    if (fieldSignature != null) {
                        return c_2.o(fieldSignature)
                    }
                } else if (synthetic && (signature.b and 2) == 2) {
                    val syntheticMethod = signature.d
                    return pw.s_2(nameResolver.getString(syntheticMethod.c) + nameResolver.getString(syntheticMethod.d))
                }
            }
            return null
        }

        @JvmStatic
        fun getRepresentativeUpperBound(parameter: m_2): y_2 {
            require(parameter is t0_2) { "ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}" }
            return g_2.G(parameter)
        }

        @JvmStatic
        fun substitutionSupertypePolicy(context: ox.b_2, type: qx.h_2): ox.a_2 {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // Builds a substitution from the type's constructor and its own arguments and wraps it
            // in nx.v0_2, the same construction captureFromArguments uses with its new arguments.
            val substitution = p0_2.b.g(type.r0(), type.e0())
            return ox.a_2(context, nx.v0_2(substitution))
        }

        @JvmStatic
        fun getSupertypes(constructor: l_2): Collection<*> {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.n()
        }

        @JvmStatic
        fun getTypeConstructor(type: qx.h_2): o0_2 {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.r0()
        }

        @JvmStatic
        fun getType(context: ox.b_2, argument: qx.k): a1_2? {
            // The context.e check runs before the type requirement, so an argument for which it is
            // true yields null even if it is not an r0_2. Otherwise the argument's type is
            // unwrapped with u0().
            if (context.e(argument)) {
                return null
            }
            require(argument is r0_2) { "ClassicTypeSystemContext couldn't handle: $argument, ${argument::class}" }
            return argument.b().u0()
        }

        @JvmStatic
        fun getCapturedTypeConstructor(type: qx.d_2): ox.j {
            require(type is ox.h_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.c
        }

        @JvmStatic
        fun getTypeParameterClassifier(constructor: l_2): t0_2? {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.y() as? t0_2
        }

        @JvmStatic
        fun getUpperBound(type: qx.f_2): c0_2 {
            // Reads c as the upper bound, while getLowerBound reads b from the same nx.s_2.
            // asFlexibleType returns this class, so its non-null result can be passed straight
            // here.
            require(type is nx.s_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.c
        }

        @JvmStatic
        fun getLowerBound(type: qx.f_2): c0_2 {
            require(type is nx.s_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.b
        }

        @JvmStatic
        fun getProjectionVariance(argument: qx.k): qx.p_2 {
            require(argument is r0_2) { "ClassicTypeSystemContext couldn't handle: $argument, ${argument::class}" }
            // Projection kind here and parameter variance in getParameterVariance go through the
            // same e_2.l mapping, so their results can be compared directly.
            return e_2.l(argument.a())
        }

        @JvmStatic
        fun withNullability(type: qx.h_2, nullable: Boolean): c0_2 {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.y0_3(nullable)
        }

        @JvmStatic
        fun getParameterVariance(parameter: m_2): qx.p_2 {
            require(parameter is t0_2) { "ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}" }
            return e_2.l(parameter.u())
        }

        @JvmStatic
        fun mapSimpleTypes(context: ox.b_2, type: qx.g_2): qx.g_2 {
            // A qx.h_2 goes through context.b directly. For a qx.f_2, context.a and context.d of
            // it each pass through context.b and are then combined by context.I. Any other kind
            // throws IllegalStateException.
            if (type is qx.h_2) {
                return context.b(type)
            }
            if (type !is qx.f_2) {
                throw IllegalStateException("sealed")
            }
            return context.I(context.b(context.a(type)), context.b(context.d(type)))
        }

        @JvmStatic
        fun hasAnnotation(type: qx.g_2, fqName: ww.c_2): Boolean {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.annotations.A(fqName)
        }

        @JvmStatic
        fun hasRecursiveBounds(parameter: m_2, selfConstructor: l_2?): Boolean {
            require(parameter is t0_2) { "ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}" }
            require(selfConstructor == null || selfConstructor is o0_2) {
                "ClassicTypeSystemContext couldn't handle: $parameter, ${parameter::class}"
            }
            // selfConstructor may be null; it then reaches g_2.L as null.
            return g_2.L(parameter, selfConstructor as o0_2?, null)
        }

        @JvmStatic
        fun identicalArguments(a: qx.h_2, b: qx.h_2): Boolean {
            require(a is c0_2) { "ClassicTypeSystemContext couldn't handle: $a, ${a::class}" }
            require(b is c0_2) { "ClassicTypeSystemContext couldn't handle: $b, ${b::class}" }
            // Compares the argument lists by reference, not by contents, so two types holding
            // equal but separate lists give false.
            return a.e0() === b.e0()
        }

        @JvmStatic
        fun isAnyConstructor(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return pv.h_2.H(constructor, pv.m_2.a)
        }

        @JvmStatic
        fun isNothingConstructor(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return pv.h_2.H(constructor, pv.m_2.b)
        }

        @JvmStatic
        fun areEqualTypes(c1: l_2, c2: l_2): Boolean {
            require(c1 is o0_2) { "ClassicTypeSystemContext couldn't handle: $c1, ${c1::class}" }
            require(c2 is o0_2) { "ClassicTypeSystemContext couldn't handle: $c2, ${c2::class}" }
            // Uses ==, so equality is whatever o0_2's equals defines, unlike the reference test in
            // identicalArguments.
            return (c1 == c2)
        }

        @JvmStatic
        fun isClassType(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.y() is sv.e_2
        }

        @JvmStatic
        fun argumentsCount(type: qx.g_2): Int {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.e0().size
        }

        @JvmStatic
        fun isFinalClassConstructor(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            // A constructor whose classifier is not an sv.e_2 gives false. Enum entries and
            // annotation classes are excluded even when x_2.b accepts them.
            val descriptor = constructor.y() as? sv.e_2
            return descriptor != null && x_2.b(descriptor) &&
                descriptor.a() != sv.f_2.ENUM_ENTRY && descriptor.a() != sv.f_2.ANNOTATION_CLASS
        }

        @JvmStatic
        fun asArgumentList(type: qx.h_2): qx.j {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // Returns the same object after the require. The cast throws ClassCastException if the
            // c0_2 is not also a qx.j.
            return type as qx.j
        }

        @JvmStatic
        fun isDenotable(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.A()
        }

        @JvmStatic
        fun asCapturedType(context: ox.b_2, type: qx.i_2): qx.d_2? {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // The is-checks after the require narrow further: an f0_2 hands its b to context.H, an
            // ox.h_2 is returned itself, and any other c0_2 gives null.
            if (type is f0_2) {
                return context.H(type.b)
            }
            if (type is ox.h_2) {
                return type
            }
            return null
        }

        @JvmStatic
        fun asDefinitelyNotNullType(type: qx.h_2): nx.n_2? {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // Returns null rather than throwing when the type is a c0_2 but not an nx.n_2.
            return type as? nx.n_2
        }

        @JvmStatic
        fun isErrorType(type: qx.g_2): Boolean {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return nx.c_2.m(type)
        }

        @JvmStatic
        fun asFlexibleType(type: qx.g_2): nx.s_2? {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // Unwraps with u0() before the safe cast, so what counts is the kind of the unwrapped
            // type, not the wrapper; asSimpleType below works the same way.
            return type.u0() as? nx.s_2
        }

        @JvmStatic
        fun isInlineClass(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            val descriptor = constructor.y() as? sv.e_2
            // True only when the classifier is an sv.e_2 whose M() is a w_2; a non-class
            // classifier makes descriptor null, and null is not a w_2.
            return descriptor?.M() is w_2
        }

        @JvmStatic
        fun asSimpleType(type: qx.g_2): c0_2? {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.u0() as? c0_2
        }

        @JvmStatic
        fun isIntegerLiteralTypeConstructor(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor is o_2
        }

        @JvmStatic
        fun asTypeArgument(type: qx.g_2): h0_2 {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return g_2.l(type)
        }

        @JvmStatic
        fun isIntersection(constructor: l_2): Boolean {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor is nx.x_2
        }

        @JvmStatic
        fun captureFromArguments(type: qx.h_2): c0_2? {
            // Every captured type made here gets FOR_SUBTYPING status.
            val status = qx.b_2.FOR_SUBTYPING
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            val arguments = type.e0()
            // A count mismatch between arguments and parameters returns null instead of capturing.
            // So does an all-invariant list, since the new list would equal the old one.
            if (arguments.size != type.r0().parameters.size) {
                return null
            }
            if (arguments.all { (it as r0_2).a() == b1_2.INVARIANT }) {
                return null
            }

            val parameters = type.r0().parameters
            // Invariant arguments are kept as they are; every other argument becomes a fresh
            // captured type built from the argument and its parameter. Only a non-star
            // in-projection supplies a lower type: "in String" gives lower type String, while "out
            // String" and star give none.
            val newArguments = arguments.zip(parameters).map { (argument, parameter) ->
                argument as r0_2
                parameter as t0_2
                if (argument.a() == b1_2.INVARIANT) {
                    argument
                } else {
                    val lowerType = if (!argument.c() && argument.a() == b1_2.IN_VARIANCE) argument.b().u0() else null
                    g_2.l(ox.h_2(status, ox.j(argument, null, parameter, 6), lowerType, null, false, 56))
                }
            }

            // The substitutor is built from the new list, so it can only exist once every captured
            // type has been made. Bounds therefore need this second pass instead of being set
            // while mapping.
            val substitutor = nx.v0_2(p0_2.b.g(type.r0(), newArguments))
            for (index in 0 until arguments.size) {
                val oldProjection = arguments[index] as r0_2
                val newProjection = newArguments[index]
                if (oldProjection.a() == b1_2.INVARIANT) {
                    continue
                }
                // For each captured position, the parameter's declared upper bounds are
                // substituted and unwrapped, and a non-star out-projection adds its own type. For
                // "out String" on a parameter bounded by Any, the list holds the substituted Any,
                // then String.
                val upperBounds = (type.r0().parameters[index] as t0_2).upperBounds
                val capturedUpperBounds = ArrayList<Any?>()
                for (bound in upperBounds) {
                    capturedUpperBounds.add(ox.e_2.a.N(substitutor.i(bound as y_2, b1_2.INVARIANT).u0()))
                }
                if (!oldProjection.c() && oldProjection.a() == b1_2.OUT_VARIANCE) {
                    capturedUpperBounds.add(ox.e_2.a.N(oldProjection.b().u0()))
                }
                val capturedType = newProjection.b() as ox.h_2
                // The bound list goes into the constructor of the captured type taken from
                // newArguments. That same object is in the list the result is built from, so the
                // change shows in the returned type.
                capturedType.c.b = ox.i_2(1, capturedUpperBounds)
            }
            // The result keeps the original type's q0(), constructor and s0() and swaps in the new
            // arguments.
            return bv.a_2.Z(newArguments, type.q0(), type.r0(), type.s0())
        }

        @JvmStatic
        fun isMarkedNullableSimple(type: qx.g_2): Boolean {
            // Unlike its neighbours, this does not throw for other kinds: anything that is not a
            // c0_2 gives false.
            return type is c0_2 && type.s0()
        }

        @JvmStatic
        fun captureStatus(type: qx.d_2): qx.b_2 {
            require(type is ox.h_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.b
        }

        @JvmStatic
        fun isNullableType(type: qx.g_2): Boolean {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return y0_2.e(type)
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<*>,
            oldValueParameters: List<*>,
            newOwner: sv.v_2,
        ): ArrayList<vv.r0_2> {
            newValueParameterTypes.size
            oldValueParameters.size
            // zip pairs by position and stops at the shorter list, so extra new types or old
            // parameters are dropped without error. Each copy keeps the old parameter's f,
            // annotations, name, A0(), h, i and d(), but takes the new owner and type.
            return newValueParameterTypes.zip(oldValueParameters).mapTo(ArrayList()) { (newType, oldParameter) ->
                newType as y_2
                oldParameter as vv.r0_2
                // The value in the varargElementType position is computed from the new owner and
                // type only when oldParameter.j is non-null; otherwise it is null.
                val varargElementType = if (oldParameter.j != null) dx.e_2.j(newOwner).c().f(newType) else null
                vv.r0_2(
                    newOwner,
                    null,
                    oldParameter.f,
                    (oldParameter as com.google.crypto.tink.internal.g_2).annotations,
                    (oldParameter as vv.m_2).name,
                    newType,
                    oldParameter.A0(),
                    oldParameter.h,
                    oldParameter.i,
                    varargElementType,
                    (oldParameter as vv.n_2).d(),
                )
            }
        }

        @JvmStatic
        fun isPrimitiveType(type: qx.i_2): Boolean {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return pv.h_2.F(type)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> createAnnotationInstance(
            annotationClass: Class<*>,
            map: Map<*, *>,
            methods: List<*>,
        ): T {
            // Two values are made through v8.v_2.F, one from n3_2 over the map and one from hw.b_2
            // over the class and map. The handler receives both, together with the class, map and
            // method list.
            val lazyFromValues = v8.v_2.F(n3_2(map, 1))
            val lazyFromClassAndValues = v8.v_2.F(hw.b_2(8, annotationClass, map))
            // The proxy is defined in the annotation class's own loader and implements that single
            // interface, so every call on the result goes to the nv.d_2 handler. The cast to T is
            // unchecked, so a wrong T fails only where the result is used.
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                nv.d_2(annotationClass, map, lazyFromClassAndValues, lazyFromValues, methods),
            ) as T
        }

        @JvmStatic
        fun createAnnotationProxy(
            annotationClass: Class<*>,
            map: Map<String, Any?>,
        ): Any {
            // The method list is derived from the map keys, so each key must name a no-argument
            // method declared on annotationClass; an unknown key throws NoSuchMethodException
            // before any proxy exists. Members without a key are absent from the list.
            return createAnnotationInstance(annotationClass, map, map.keys.map { methodName ->
                annotationClass.getDeclaredMethod(methodName)
            })
        }

        @JvmStatic
        fun isProjectionNotNull(type: qx.d_2): Boolean {
            require(type is ox.h_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.g
        }

        @JvmStatic
        fun isStarProjection(argument: qx.k): Boolean {
            require(argument is r0_2) { "ClassicTypeSystemContext couldn't handle: $argument, ${argument::class}" }
            return argument.c()
        }

        @JvmStatic
        fun createFlexibleType(context: ox.b_2, lowerBound: qx.h_2, upperBound: qx.h_2): a1_2 {
            require(lowerBound is c0_2) { "ClassicTypeSystemContext couldn't handle: $context, ${context::class}" }
            require(upperBound is c0_2) { "ClassicTypeSystemContext couldn't handle: $context, ${context::class}" }
            return bv.a_2.w(lowerBound, upperBound)
        }

        @JvmStatic
        fun verifySimpleType(type: qx.h_2) {
            // Returns nothing and does only the require, so calling it asserts the kind before
            // other calls; requireSimpleType below performs the identical check.
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
        }

        @JvmStatic
        fun requireSimpleType(type: qx.h_2) {
            require(type is c0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
        }

        @JvmStatic
        fun createFunctionClass(arity: Int): q0_2 {
            val functionClass = q0_2()
            // The class name is kotlin/Function followed by the arity, for example
            // kotlin/Function2 for arity 2.
            functionClass.b = "kotlin/Function$arity"
            val properties = bw.s_2.a
            // Sets three values on the new class through bw.s_2.d, b and c, using entries 9, 7 and
            // 8 of bw.s_2.a, paired with INTERFACE, ABSTRACT and PUBLIC.
            bw.s_2.d.Z(functionClass, properties[9], bw.t_2.INTERFACE)
            bw.s_2.b.Z(functionClass, properties[7], q1_2.ABSTRACT)
            bw.s_2.c.Z(functionClass, properties[8], s1_2.PUBLIC)
            val typeParameters = functionClass.c
            // Parameter ids run from 1 to arity, each IN, with a name built by a1.x_2.h from the
            // index and "P". R then takes id arity + 1 and OUT, so arity 2 yields ids 1, 2 and 3,
            // and arity 0 yields only R with id 1.
            for (index in 1..arity) {
                typeParameters.add(i1_2(a1.x_2.h(index, "P"), index, l1_2.IN))
            }
            val resultId = arity + 1
            typeParameters.add(i1_2("R", resultId, l1_2.OUT))
            val supertype = g1_2(0)
            // The single supertype is kotlin/Function, with one INVARIANT argument whose type
            // refers to the R parameter through resultId.
            supertype.b = bw.r0_2("kotlin/Function")
            val resultType = g1_2(0)
            resultType.b = bw.t0_2(resultId)
            supertype.c.add(j1_2(l1_2.INVARIANT, resultType))
            functionClass.d.add(supertype)
            return functionClass
        }

        @JvmStatic
        fun wrapArray(array: Array<Any?>): a5.u0_2 {
            return a5.u0_2(array)
        }

        @JvmStatic
        fun getLowerType(type: qx.d_2): a1_2? {
            require(type is ox.h_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.d
        }

        @JvmStatic
        fun getArgument(type: qx.g_2, index: Int): qx.k {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // index is unchecked here and the element is cast to qx.k; argumentsCount gives the
            // valid range, 0 until that count.
            return type.e0()[index] as qx.k
        }

        @JvmStatic
        fun asNotNullable(type: qx.g_2): a1_2 {
            require(type is a1_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // Requires the wider a1_2 rather than c0_2 and passes false as the second argument of
            // ev.b_2.i0.
            return ev.b_2.i0(type, false)
        }

        @JvmStatic
        fun getArguments(type: qx.g_2): List<*> {
            require(type is y_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            return type.e0()
        }

        @JvmStatic
        fun getParameterCount(constructor: l_2): Int {
            require(constructor is o0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
            return constructor.parameters.size
        }

        /**
         * enabled is read only when the modifier is built, so toggling it means building the chain
         * again. When disabled, Modifier is appended in place of the qt.k element.
         */
        @JvmStatic
        fun applyClickableIndication(
            modifier: Modifier,
            enabled: Boolean,
            interactionSource: MutableInteractionSource,
            firstSpec: z.l1_2?,
            secondSpec: z.l1_2?,
            amount: Float,
        ): Modifier {
            return modifier then
                if (enabled) qt.k(interactionSource, firstSpec, secondSpec, amount)
                else Modifier
        }
    }

    /**
     * Subclasses implement these five members; nothing in the companion calls them.
     */
    abstract fun setEnabled(value: Boolean)

    abstract fun setAllCaps(value: Boolean)

    abstract fun isEnabled(): Boolean

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod
}
