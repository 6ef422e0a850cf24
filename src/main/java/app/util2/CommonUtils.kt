/*
 * Collects static helpers in the companion of an abstract class whose own abstract members take a
 * Class. The helpers cover several areas: vector icons that are built once and cached, byte
 * packing and random filling of short matrices and tensors, a least-squares curve fit, tint and
 * clickability for icon buttons inside a TextInputLayout, avatar and toggle list item composables,
 * pointer velocity feeding, CursorAnchorInfo building, and a few small conversions. Each icon
 * getter returns its companion field when it is set; otherwise it builds the vector, stores it in
 * that field and returns it. flattenMatrix and unflattenMatrix share one byte order, and
 * flattenTensor and unflattenTensor share another, so bytes written by one can be read back by its
 * partner. The random builders fill in that same order. The avatar composables compute change bits
 * for their arguments, then hand over to avatarSurface with those bits shifted into its parameter
 * slots.
 */
package app.util2

import androidx.compose.ui.unit.Dp
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.ImageView
import androidx.appcompat.widget.m2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.meldalio.android.domain.DomainUtils
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternComposableLambda
import com.meldalio.logbook.feature.simplifiedsettings.page.SwitchingComposeLambda
import app.compose3.AvatarContentLambda
import app.icons2.PathHelpers
import app.ui.composables.ContentWrapper
import app.ui.composables.ListItemLayout
import app.ui.composables.listItem
import ui.modifier.withTestTags
import com.quanoto.rmf.dawn.UpdateDataPoint
import avatar.DefaultAvatarSize
import avatar.FloatContentLambda
import avatar.JelloAvatarColors
import avatar.SwitchingComposableLambda
import avatar.avatarColors
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import datamodel.DataPoint2
import datamodel.DataPoint3
import com.quanoto.rmf.dawn.datapoint.Meta
import app.ui.theme2.AvatarSize
import app.ui.theme2.ListItemStyle
import app.theme2.JelloAvatarSizes
import app.theme2.JelloBorders
import app.theme2.LocalJelloAvatarSizes
import app.theme2.LocalJelloBorders
import app.theme2.LocalJelloTypography
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.time.ZonedDateTime
import java.util.Arrays
import java.util.Locale
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextRange

/**
 * Subclasses supply the five abstract members, each keyed by a Class. The companion's helpers
 * never call them and hold no per-instance state, so they work without any subclass.
 */
abstract class CommonUtils {

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun getNames(type: Class<*>): Array<String>

    abstract fun isSupported(type: Class<*>): Boolean

    abstract fun label(): String

    abstract fun findMethod(type: Class<*>, field: Field): Method

    companion object {

        /**
         * Each cached* field holds the icon built by the get* method of the same name and stays
         * null until that first call. The fields are public and writable, so setting one back to
         * null makes the next call build and store a fresh instance.
         */
        @JvmField
        var cachedArrowCornerBackwards: ImageVector? = null

        @JvmField
        var cachedChevronForwards: ImageVector? = null

        @JvmField
        var cachedIndentIncrease: ImageVector? = null

        @JvmField
        var cachedMenuShow: ImageVector? = null

        @JvmField
        var cachedTestResultSettings: ImageVector? = null

        @JvmField
        var cachedAxisY: ImageVector? = null

        @JvmField
        var cachedDemographics: ImageVector? = null

        @JvmField
        var cachedLine: ImageVector? = null

        @JvmField
        var cachedPatientInfo: ImageVector? = null

        @JvmField
        var cachedTestStudy: ImageVector? = null

        /**
         * Later calls return the same ImageVector object as the first call. The field is checked
         * and then written with no locking, so two threads making the first call at the same time
         * can each build an instance, and the last write wins.
         */
        @JvmStatic
        fun getArrowCornerBackwards(): ImageVector {
            // Reads the field once into a local, so the null check and the return see the same
            // value even if another thread writes the field in between.
            val cached = cachedArrowCornerBackwards
            if (cached != null) {
                return cached
            }
            // The icon is 24 dp square with a 24 by 24 viewport, so one path unit maps to one dp;
            // for example, the point (17, 18.5) sits 17 dp from the left edge.
            val builder = ImageVector.Builder("Rtl.Filled.ArrowCornerBackwards", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultCap = j2.g0_2.a
            val path = bd.e_2()
            path.S(17f, 18.5f)
            path.g0(-3f)
            path.N(5f)
            path.v(1.9f, 1.9f, false, true, -0.77f, -0.16f)
            path.v(1.85f, 1.85f, false, true, -0.64f, -0.43f)
            path.v(1.9f, 1.9f, false, true, -0.44f, -0.65f)
            path.t(2f, 2f, false, true, 3f, 13.5f)
            d1.x1_2.w(path, -8f, 2f, 8f, 12f)
            PathHelpers.appendArcTail(path, -3.11f, 4f, 4.11f)
            // The finished path is passed with the builder and the black SolidColor; the icon is
            // built and cached only after this call.
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedArrowCornerBackwards = icon
            return icon
        }

        /**
         * Draws two shapes into one vector, both filled black. The second shape uses the same node
         * sequence as the first path in getLine, so the two icons share that outline.
         */
        @JvmStatic
        fun getAxisY(): ImageVector {
            val cached = cachedAxisY
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Outlined.AxisY", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = d1.x1_2.q(10.2f, 15.2f, 1.59f, -3.4f)
            path.R(2.8f, -5f)
            path.O(-1.86f)
            path.R(-1.74f, 3.36f)
            path.Q(9.26f, 6.8f)
            path.N(7.41f)
            path.R(2.79f, 5f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val frameFill = SolidColor(color)
            // 32 is only the starting capacity of the list; adding more nodes grows it.
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(20f, 20f))
            nodes.add(PathNode.VerticalTo(2f))
            nodes.add(PathNode.RelativeHorizontalTo(2f))
            nodes.add(PathNode.RelativeVerticalTo(18f))
            f2.r_2.t(nodes, PathNode.RelativeArcTo(2f, 2f, 0f, false, true, -2f, 2f), 2f, -2f)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, frameFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedAxisY = icon
            return icon
        }

        /**
         * Builds a single path from explicit PathNode steps and relative line helpers. The fill
         * goes through the same call the other icons use, but with 1 in the third argument where
         * most of them pass 0.
         */
        @JvmStatic
        fun getChevronForwards(): ImageVector {
            val cached = cachedChevronForwards
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Filled.ChevronForwards", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            val defaultCap = j2.g0_2.a
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(15.705f, 16.59f))
            nodes.add(PathNode.LineTo(14.295f, 18f))
            nodes.add(PathNode.RelativeLineTo(-6f, -6f))
            nodes.add(PathNode.RelativeLineTo(6f, -6f))
            PathHelpers.appendRelativeLines(1.41f, 1.41f, nodes, -4.58f, 4.59f)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 1, fill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedChevronForwards = icon
            return icon
        }

        /**
         * The result is nullable and is passed on unchanged from o4.a_2.b, so callers must handle
         * a null list for an id that does not resolve.
         */
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? {
            return o4.a_2.b(context, id)
        }

        /**
         * Builds two filled shapes: a long outline path made with PathHelpers and DomainUtils,
         * then a small rectangle from 6 to 9.5 across and 10.5 to 12 down. The rectangle is drawn
         * with relative moves from (6, 12) and closed back to x 6.
         */
        @JvmStatic
        fun getDemographics(): ImageVector {
            val cached = cachedDemographics
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Outlined.Demographics", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = d1.x1_2.c(9.5f, 9f, 6f, 9f)
            PathHelpers.appendCorner(path, 6f, 7.5f, 3.5f)
            DomainUtils.appendOutline(path, 18.5f, 15.5f, -8f, -0.55f)
            path.Y(0f, -1.125f, 1.1f, -1.787f)
            path.Y(1.1f, -0.663f, 2.9f, -0.663f)
            path.c0(2.9f, 0.662f)
            path.Y(1.1f, 0.663f, 1.1f, 1.788f)
            path.w()
            path.S(14.5f, 11.5f)
            path.Y(-0.825f, 0f, -1.412f, -0.588f)
            path.t(1.93f, 1.93f, false, true, 12.5f, 9.5f)
            path.Y(0f, -0.824f, 0.588f, -1.413f)
            path.t(1.93f, 1.93f, false, true, 14.5f, 7.5f)
            path.Y(0.825f, 0f, 1.412f, 0.587f)
            path.Y(0.588f, 0.588f, 0.588f, 1.413f)
            path.c0(-0.588f, 1.412f)
            path.v(1.93f, 1.93f, false, true, -1.412f, 0.588f)
            path.S(20f, 20f)
            path.Y(0.824f, 0f, 1.413f, -0.587f)
            path.X(22f, 18.825f, 22f, 18f)
            path.Q(22f, 5f)
            path.Y(0f, -0.824f, -0.587f, -1.412f)
            path.t(1.93f, 1.93f, false, false, 20f, 3f)
            path.Q(4f, 3f)
            path.Y(-0.824f, 0f, -1.412f, 0.587f)
            path.t(1.93f, 1.93f, false, false, 2f, 5f)
            path.g0(13f)
            path.Y(0f, 0.824f, 0.587f, 1.413f)
            path.X(3.176f, 20f, 4f, 20f)
            DomainUtils.appendFrame(path, 20f, 18f, 4f, 18f)
            PathHelpers.appendCorner(path, 4f, 5f, 16f)
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val barFill = SolidColor(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(6f, 12f))
            nodes.add(PathNode.RelativeHorizontalTo(3.5f))
            nodes.add(PathNode.RelativeVerticalTo(-1.5f))
            nodes.add(PathNode.HorizontalTo(6f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, barFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedDemographics = icon
            return icon
        }

        /**
         * Returns whatever m2_2.b().c gives for the context and id, including null.
         */
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? {
            return m2_2.b().c(context, id)
        }

        // Writes the matrix column by column, one byte per entry.
        @JvmStatic
        fun flattenMatrix(matrix: Array<ShortArray>): ByteArray {
            // The column count comes from the first row, so all rows are taken to be that long. An
            // empty outer array fails at matrix[0].
            val rows = matrix.size
            val columns = matrix[0].size
            val bytes = ByteArray(rows * columns)
            for (column in 0 until columns) {
                for (row in 0 until rows) {
                    // Worked example: in a 2 by 3 matrix, entry (row 1, column 2) lands at 2 * 2 +
                    // 1 = 5. toByte keeps the low 8 bits, so 300 is stored as 44 and 200 as the
                    // signed byte -56.
                    bytes[column * rows + row] = matrix[row][column].toByte()
                }
            }
            return bytes
        }

        // With upperTriangular set, only entries with row <= column are written.
        @JvmStatic
        fun flattenTensor(tensor: Array<Array<ShortArray>>, upperTriangular: Boolean): ByteArray {
            // Rows and columns come from the first layer, and every layer is read with those
            // sizes.
            val depth = tensor.size
            val firstLayer = tensor[0]
            val rows = firstLayer.size
            val columns = firstLayer[0].size
            // Worked sizes: with depth 2 and 3 by 3 layers, the full layout takes 2 * 3 * 3 = 18
            // bytes, and the upper-triangular layout takes (4 * 3 / 2) * 2 = 12 bytes. The
            // triangular formula uses only rows, so it matches the number of written entries only
            // when rows equals columns.
            val bytes = ByteArray(if (upperTriangular) (rows + 1) * rows / 2 * depth else depth * rows * columns)
            var index = 0
            // Layers are the innermost loop, so the entries of one cell sit next to each other.
            // For depth 2 the order is (0,0) in layer 0, (0,0) in layer 1, then (0,1) in layer 0,
            // and so on.
            for (row in 0 until rows) {
                for (column in 0 until columns) {
                    for (layer in 0 until depth) {
                        if (!upperTriangular || row <= column) {
                            bytes[index] = tensor[layer][row][column].toByte()
                            index++
                        }
                    }
                }
            }
            return bytes
        }

        /**
         * Builds an arrow shape from MoveTo (6, 15) with fill type argument 1, then a set of
         * horizontal bars built through the DomainUtils and PathHelpers calls. Both shapes are
         * filled black.
         */
        @JvmStatic
        fun getIndentIncrease(): ImageVector {
            val cached = cachedIndentIncrease
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Filled.IndentIncrease", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.MoveTo(6f, 15f))
            nodes.add(PathNode.RelativeLineTo(-3f, -3f))
            d1.x1_2.f(3f, -3f, nodes)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 1, fill, null, 0f, 0, 4f)
            val barFill = SolidColor(color)
            val path = d1.x1_2.q(3f, 5f, 18f, 2f)
            d1.x1_2.y(path, 3f, 7f, 3f, 17f)
            PathHelpers.appendBar(path, 18f, 2f, 3f, 19f)
            DomainUtils.appendOutline(path, 9f, 13f, 12f, 2f)
            d1.x1_2.y(path, 9f, 15f, 9f, 9f)
            PathHelpers.appendBar(path, 12f, 2f, 9f, 11f)
            j2.e_2.b(builder, path.b, 0, barFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedIndentIncrease = icon
            return icon
        }

        /**
         * The first shape is a node-built frame; the second is a zigzag line from (16.5, 7.285)
         * with rounded joints drawn by v(1, 1, ...) arcs.
         */
        @JvmStatic
        fun getLine(): ImageVector {
            val cached = cachedLine
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Outlined.Line", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(20f, 20f))
            nodes.add(PathNode.VerticalTo(2f))
            nodes.add(PathNode.RelativeHorizontalTo(2f))
            nodes.add(PathNode.RelativeVerticalTo(18f))
            f2.r_2.t(nodes, PathNode.RelativeArcTo(2f, 2f, 0f, false, true, -2f, 2f), 2f, -2f)
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, fill, null, 0f, 0, 4f)
            val lineFill = SolidColor(color)
            val path = d1.x1_2.n(16.5f, 7.285f, -4.29f, 4.3f)
            path.R(-3.29f, -3.3f)
            path.v(1f, 1f, false, false, -1.42f, 0f)
            path.R(-3f, 3f)
            path.R(1.42f, 1.42f)
            path.R(2.29f, -2.3f)
            path.R(3.29f, 3.3f)
            path.v(1f, 1f, false, false, 1.42f, 0f)
            path.R(5f, -5f)
            path.w()
            j2.e_2.b(builder, path.b, 0, lineFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedLine = icon
            return icon
        }

        /**
         * Builds a rounded-rectangle outline path first, then a separate arrow made of explicit
         * PathNode steps. The arrow runs from (12.4, 15.6) to (11, 17), back to the left, up again
         * and to (8.8, 12) before closing.
         */
        @JvmStatic
        fun getMenuShow(): ImageVector {
            val cached = cachedMenuShow
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Filled.MenuShow", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = d1.x1_2.b(4f, 3f, 16f)
            path.y(1.1f, 0f, 2f, 0.9f, 2f, 2f)
            path.g0(14f)
            path.y(0f, 1.1f, -0.9f, 2f, -2f, 2f)
            path.N(4f)
            path.y(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
            path.f0(5f)
            path.y(0f, -1.1f, 0.9f, -2f, 2f, -2f)
            path.T(0f, 16f)
            path.O(11.4f)
            path.f0(5f)
            path.N(4f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val arrowFill = SolidColor(color)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(12.4f, 15.6f))
            nodes.add(PathNode.LineTo(11f, 17f))
            nodes.add(PathNode.RelativeLineTo(-5f, -5f))
            nodes.add(PathNode.RelativeLineTo(5f, -5f))
            nodes.add(PathNode.RelativeLineTo(1.4f, 1.4f))
            nodes.add(PathNode.LineTo(8.8f, 12f))
            nodes.add(PathNode.Close)
            j2.e_2.b(builder, nodes, 0, arrowFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedMenuShow = icon
            return icon
        }

        /**
         * Returns null when no registry yields parameters. Otherwise it returns a new q10.a_2
         * whose a is the curve taken from the parameters and whose b is point.j() of the generator
         * n() result.
         */
        @JvmStatic
        fun secp256r1Parameters(): q10.a_2? {
            // The name is turned into a b00.o_2 only when its second character is '.' and its
            // first character is between '0' and '2'. If that check fails, or the constructor
            // throws IllegalArgumentException, oid stays null and the lookups by name run instead.
            var oid: b00.o_2?
            try {
                if ("secp256r1"[1] == '.') {
                    val first = "secp256r1"[0]
                    if (first >= '0' && first <= '2') {
                        oid = b00.o_2("secp256r1")
                    } else {
                        oid = null
                    }
                } else {
                    oid = null
                }
            } catch (e: IllegalArgumentException) {
                oid = null
            }
            // First try: look up y00.b_2.c by oid, or look up y00.b_2.a by the o30.h_2.c form of
            // the name. When the holder is found, its d() supplies the parameters.
            var parameters: u00.d_2?
            if (oid != null) {
                val holder = y00.b_2.c.get(oid) as u00.e_2?
                if (holder != null) {
                    parameters = holder.d()
                } else {
                    parameters = null
                }
            } else {
                val holder = y00.b_2.a.get(o30.h_2.c("secp256r1")) as u00.e_2?
                if (holder != null) {
                    parameters = holder.d()
                } else {
                    parameters = null
                }
            }
            // When oid is set, the b tables of u00.b_2, p00.b_2, q00.a_2, c00.b_2, f00.b_2 and
            // i00.a_2 are tried in that order. The first holder found supplies parameters through
            // d(), and each later table is consulted only while parameters is still null.
            if (parameters == null) {
                if (oid != null) {
                    val holder = u00.b_2.b.get(oid) as u00.e_2?
                    if (holder == null) {
                        parameters = null
                    } else {
                        parameters = holder.d()
                    }
                    if (parameters == null) {
                        val fallback = p00.b_2.b.get(oid) as u00.e_2?
                        if (fallback == null) {
                            parameters = null
                        } else {
                            parameters = fallback.d()
                        }
                    }
                    if (parameters == null) {
                        val fallback = q00.a_2.b.get(oid) as u00.e_2?
                        if (fallback == null) {
                            parameters = null
                        } else {
                            parameters = fallback.d()
                        }
                    }
                    if (parameters == null) {
                        val fallback = c00.b_2.b.get(oid) as u00.e_2?
                        if (fallback == null) {
                            parameters = null
                        } else {
                            parameters = fallback.d()
                        }
                    }
                    if (parameters == null) {
                        val fallback = f00.b_2.b.get(oid) as u00.e_2?
                        if (fallback == null) {
                            parameters = null
                        } else {
                            parameters = fallback.d()
                        }
                    }
                    if (parameters == null) {
                        val fallback = i00.a_2.b.get(oid) as u00.e_2?
                        if (fallback != null) {
                            parameters = fallback.d()
                        } else {
                            parameters = null
                        }
                    }
                } else {
                    // Without an oid, each registry's a table first maps the name to a b00.o_2,
                    // and a b table then maps that to a holder. Most keys are o30.h_2.c of the
                    // name, but the l00.a_2 lookup keys on o30.h_2.e and f00.b_2.a keys on the raw
                    // string.
                    val namedOid = u00.b_2.a.get(o30.h_2.c("secp256r1")) as b00.o_2?
                    var holder: u00.e_2? = null
                    if (namedOid != null) {
                        holder = u00.b_2.b.get(namedOid) as u00.e_2?
                    }
                    if (namedOid != null && holder != null) {
                        parameters = holder.d()
                    } else {
                        parameters = null
                    }
                    if (parameters == null) {
                        val fallbackOid = p00.b_2.a.get(o30.h_2.c("secp256r1")) as b00.o_2?
                        if (fallbackOid != null) {
                            val fallback = p00.b_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        } else {
                            parameters = null
                        }
                    }
                    if (parameters == null) {
                        val fallbackOid = l00.a_2.a.get(o30.h_2.e("secp256r1")) as b00.o_2?
                        if (fallbackOid != null) {
                            val fallback = p00.b_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        } else {
                            parameters = null
                        }
                    }
                    if (parameters == null) {
                        val fallbackOid = q00.a_2.a.get(o30.h_2.c("secp256r1")) as b00.o_2?
                        if (fallbackOid != null) {
                            val fallback = q00.a_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        } else {
                            parameters = null
                        }
                    }
                    if (parameters == null) {
                        val fallbackOid = c00.b_2.a.get(o30.h_2.c("secp256r1")) as b00.o_2?
                        if (fallbackOid != null) {
                            val fallback = c00.b_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        } else {
                            parameters = null
                        }
                    }
                    if (parameters == null) {
                        val fallbackOid = f00.b_2.a.get("secp256r1") as b00.o_2?
                        if (fallbackOid != null) {
                            val fallback = f00.b_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        } else {
                            parameters = null
                        }
                    }
                    if (parameters == null) {
                        val fallbackOid = i00.a_2.a.get(o30.h_2.c("secp256r1")) as b00.o_2?
                        if (fallbackOid == null) {
                            parameters = null
                        } else {
                            val fallback = i00.a_2.b.get(fallbackOid) as u00.e_2?
                            if (fallback != null) {
                                parameters = fallback.d()
                            } else {
                                parameters = null
                            }
                        }
                    }
                }
            }
            // Reaching here with null means every lookup in the chosen branch missed.
            if (parameters == null) {
                return null
            }
            // parameters.b carries the curve in its b field; parameters.c.n() gives the point
            // whose j() result becomes result.b.
            val curveInfo = parameters.b
            val curve = curveInfo.b
            val point = parameters.c.n()
            o30.d_2.b(curveInfo.c as ByteArray)
            val result = q10.a_2()
            result.a = curve
            result.b = point.j()
            return result
        }

        /**
         * Builds an outline path that starts with an arc and continues with rounded corners of
         * radius 2 and 3. A second badge path follows, with two half arcs of radius 2 that
         * together draw a circle. Both are filled black and stored in cachedPatientInfo.
         */
        @JvmStatic
        fun getPatientInfo(): ImageVector {
            val cached = cachedPatientInfo
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Outlined.PatientInfo", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = PathHelpers.startArcPath(19f, 6.5f, -3.4f, -1.2f, -2.3f)
            path.v(3f, 3f, false, false, -2.7f, -1.7f)
            path.Q(4f, 2.5f)
            path.v(2f, 2f, false, false, -2f, 2f)
            path.g0(15f)
            path.v(2f, 2f, false, false, 2f, 2f)
            path.O(16f)
            path.v(2f, 2f, false, false, 2f, -2f)
            path.g0(-10f)
            path.v(3f, 3f, false, false, -3f, -3f)
            path.T(-15f, -2f)
            path.O(7.8f)
            path.v(1f, 1f, false, true, 0.9f, 0.6f)
            DomainUtils.appendArcClose(path, 0.7f, 1.4f, 4f, 6.5f)
            path.S(20f, 19.5f)
            PathHelpers.appendEdge(path, 4f, 19.5f, -11f, 16f)
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val badgeFill = SolidColor(color)
            val badgePath = d1.x1_2.b(12.89f, 15.35f, 3.18f)
            badgePath.v(1.37f, 1.37f, false, true, 1.26f, 0.79f)
            badgePath.Q(18f, 17.5f)
            badgePath.O(-7f)
            badgePath.R(0.63f, -1.36f)
            badgePath.v(1.46f, 1.46f, false, true, 1.26f, -0.79f)
            badgePath.T(1.61f, -0.85f)
            badgePath.v(2f, 2f, true, true, 0f, -4f)
            badgePath.v(2f, 2f, false, true, 0f, 4f)
            d1.x1_2.u(badgePath, -8.5f, -3f, 3f, 2f)
            d1.x1_2.y(badgePath, 6f, 13.5f, 6f, 15.5f)
            PathHelpers.appendBar(badgePath, 3f, 2f, 6f, 17.5f)
            j2.e_2.b(builder, badgePath.b, 0, badgeFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedPatientInfo = icon
            return icon
        }

        // Only touches the static value; the result is unused.
        @JvmStatic
        fun readStaticFlag() {
            val flag = sz.b_2.b
        }

        /**
         * The first path, passed with fill type argument 1, is a closed gear outline around a
         * centre circle drawn as two radius 2 arcs from (15, 17). The second path draws a sheet
         * shape and a small bar at (6, 7.5). Both use the same black color.
         */
        @JvmStatic
        fun getTestResultSettings(): ImageVector {
            val cached = cachedTestResultSettings
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Filled.TestResultSettings", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = d1.x1_2.b(17.925f, 12f, -1.85f)
            path.v(0.92f, 0.92f, false, false, -0.925f, 0.91f)
            path.g0(0.408f)
            path.y(-0.185f, 0.09f, -0.323f, 0.181f, -0.461f, 0.271f)
            path.R(-0.002f, 0.002f)
            path.R(-0.37f, -0.227f)
            path.v(0.9f, 0.9f, false, false, -0.463f, -0.137f)
            path.y(-0.324f, 0f, -0.601f, 0.182f, -0.786f, 0.455f)
            path.R(-0.926f, 1.59f)
            path.y(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f)
            path.R(0.37f, 0.227f)
            path.g0(0.546f)
            path.R(-0.37f, 0.227f)
            path.v(0.873f, 0.873f, false, false, -0.324f, 1.227f)
            path.R(0.926f, 1.591f)
            path.y(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f)
            path.v(0.9f, 0.9f, false, false, 0.463f, -0.136f)
            path.R(0.37f, -0.228f)
            path.y(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f)
            path.y(0.08f, 0.046f, 0.163f, 0.092f, 0.232f, 0.138f)
            path.g0(0.409f)
            path.y(0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f)
            path.O(1.85f)
            path.v(0.92f, 0.92f, false, false, 0.926f, -0.91f)
            path.g0(-0.408f)
            path.Y(0.103f, -0.051f, 0.19f, -0.102f)
            path.y(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f)
            path.R(0.006f, -0.004f)
            path.R(0.37f, 0.182f)
            path.v(0.9f, 0.9f, false, false, 0.463f, 0.136f)
            path.y(0.324f, 0f, 0.601f, -0.182f, 0.786f, -0.454f)
            path.R(0.926f, -1.591f)
            path.y(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f)
            path.R(-0.37f, -0.182f)
            path.g0(-0.546f)
            path.R(0.37f, -0.227f)
            path.v(0.873f, 0.873f, false, false, 0.324f, -1.227f)
            path.R(-0.926f, -1.591f)
            path.y(-0.138f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f)
            path.v(0.9f, 0.9f, false, false, -0.463f, 0.136f)
            path.R(-0.37f, 0.228f)
            path.y(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f)
            path.R(-0.01f, -0.005f)
            path.y(-0.081f, -0.046f, -0.162f, -0.092f, -0.232f, -0.138f)
            path.g0(-0.409f)
            path.v(0.92f, 0.92f, false, false, -0.926f, -0.909f)
            path.S(15f, 17f)
            path.v(2f, 2f, true, false, 4f, 0f)
            path.v(2f, 2f, false, false, -4f, 0f)
            j2.e_2.b(builder, path.b, 1, fill, null, 0f, 0, 4f)
            val sheetFill = SolidColor(color)
            val sheetPath = d1.x1_2.a(20f, 2f)
            sheetPath.y(1.1f, 0f, 2f, 0.9f, 2f, 2f)
            sheetPath.g0(8.393f)
            sheetPath.v(6.78f, 6.78f, false, false, -5f, -2.193f)
            sheetPath.v(6.8f, 6.8f, false, false, -2.808f, 0.607f)
            sheetPath.Q(18f, 7f)
            sheetPath.R(-1f, -1f)
            sheetPath.R(-3f, 3f)
            sheetPath.R(-1f, -1f)
            sheetPath.R(-1f, 1f)
            sheetPath.R(1.932f, 1.932f)
            sheetPath.v(6.82f, 6.82f, false, false, -3.255f, 3.568f)
            d1.x1_2.o(sheetPath, 6f, 2f, 4.22f)
            sheetPath.Y(-0.018f, 0.248f, -0.02f, 0.5f)
            sheetPath.v(6.78f, 6.78f, false, false, 2.193f, 5f)
            sheetPath.N(4f)
            sheetPath.y(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
            sheetPath.f0(4f)
            sheetPath.y(0f, -1.1f, 0.9f, -2f, 2f, -2f)
            sheetPath.w()
            sheetPath.S(6f, 7.5f)
            sheetPath.g0(2f)
            sheetPath.O(5f)
            sheetPath.g0(-2f)
            sheetPath.w()
            j2.e_2.b(builder, sheetPath.b, 0, sheetFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedTestResultSettings = icon
            return icon
        }

        /**
         * Draws a frame with corner arcs of radius 2, then a detail path of bars starting at (6,
         * 7.5) and a check-shaped run from (14, 11) through (18, 7) and (17, 6).
         */
        @JvmStatic
        fun getTestStudy(): ImageVector {
            val cached = cachedTestStudy
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder("Rtl.Outlined.TestStudy", Dp(24f), Dp(24f), 24.0f, 24.0f)
            val color = Color.Black
            val fill = SolidColor(color)
            val defaultCap = j2.g0_2.a
            val path = PathHelpers.startFramePath(20f, 2f, 4f)
            path.v(2f, 2f, false, false, -2f, 2f)
            path.g0(16f)
            path.v(2f, 2f, false, false, 2f, 2f)
            path.O(16f)
            path.v(2f, 2f, false, false, 2f, -2f)
            path.f0(4f)
            path.v(2f, 2f, false, false, -2f, -2f)
            PathHelpers.appendFrameEdge(path, 0f, 18f, 4f, 4f)
            path.O(16f)
            path.w()
            j2.e_2.b(builder, path.b, 0, fill, null, 0f, 0, 4f)
            val detailFill = SolidColor(color)
            val detailPath = d1.x1_2.q(6f, 7.5f, 5f, 2f)
            d1.x1_2.y(detailPath, 6f, 9.5f, 6f, 14.5f)
            PathHelpers.appendBar(detailPath, 5f, 2f, 6f, 16.5f)
            detailPath.S(14f, 11f)
            detailPath.Q(18f, 7f)
            detailPath.Q(17f, 6f)
            detailPath.Q(14f, 9f)
            d1.x1_2.i(detailPath, 13f, 8f, 12f, 9f)
            j2.e_2.b(builder, detailPath.b, 0, detailFill, null, 0f, 0, 4f)
            val icon = builder.build()
            cachedTestStudy = icon
            return icon
        }

        /**
         * The name must be in gw.f_2.d for any true result. Then either the dx.e_2.c value is in
         * gw.f_2.c and A() is empty, which gives true at once, or pv.h_2.z must hold and at least
         * one descriptor from i() must pass this same test.
         */
        @JvmStatic
        fun hasSpecialName(callableMemberDescriptor: sv.c_2): Boolean {
            if (gw.f_2.d.contains(callableMemberDescriptor.name)) {
                // This branch is taken when the dx.e_2.c value is missing from gw.f_2.c, or when
                // A() has entries even though the value is present.
                if (!gw.f_2.c.contains(dx.e_2.c(callableMemberDescriptor))
                    || !callableMemberDescriptor.A().isEmpty()
                ) {
                    if (!pv.h_2.z(callableMemberDescriptor)) {
                        return false
                    }
                    val overridden = callableMemberDescriptor.i()
                    if (overridden.isEmpty()) {
                        return false
                    }
                    // Recurses down the i() chain and stops at the first descriptor that passes.
                    // An empty i() list gives false without any recursion.
                    for (descriptor in overridden) {
                        if (hasSpecialName(descriptor)) {
                            return true
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }

        // Only touches the static value; the result is unused.
        @JvmStatic
        fun readStaticFlagAgain() {
            val flag = sz.b_2.b
        }

        /**
         * Reads bytes starting at offset in the order flattenMatrix writes them, and returns rows
         * * columns so the caller can advance offset past what was consumed. The byte array must
         * hold at least offset + rows * columns entries.
         */
        @JvmStatic
        fun unflattenMatrix(matrix: Array<ShortArray>, bytes: ByteArray, offset: Int): Int {
            val rows = matrix.size
            val columns = matrix[0].size
            for (column in 0 until columns) {
                for (row in 0 until rows) {
                    // Masking with 0xff turns the signed byte back into the range 0 to 255, so a
                    // stored -56 is read as 200. A value above 255 that was flattened earlier does
                    // not come back unchanged: 300 returns as 44.
                    matrix[row][column] = (bytes[column * rows + offset + row].toInt() and 0xff).toShort()
                }
            }
            return rows * columns
        }

        /**
         * Mirrors flattenTensor's loop order and triangular filter, starting at offset. It returns
         * the number of bytes read, which equals flattenTensor's output length when rows equals
         * columns.
         */
        @JvmStatic
        fun unflattenTensor(tensor: Array<Array<ShortArray>>, bytes: ByteArray, offset: Int, upperTriangular: Boolean): Int {
            val depth = tensor.size
            val firstLayer = tensor[0]
            val rows = firstLayer.size
            val columns = firstLayer[0].size
            var count = 0
            for (row in 0 until rows) {
                for (column in 0 until columns) {
                    for (layer in 0 until depth) {
                        if (!upperTriangular || row <= column) {
                            // Cells skipped by the triangular filter keep whatever the tensor
                            // already held; they are not cleared.
                            tensor[layer][row][column] = (bytes[count + offset].toInt() and 0xff).toShort()
                            count++
                        }
                    }
                }
            }
            return count
        }

        // Least squares fit of a polynomial of degree at most 2, solved by Gram-Schmidt QR.
        @JvmStatic
        fun fitPolynomial(xs: FloatArray, ys: FloatArray, count: Int, coefficients: FloatArray) {
            // An empty input hands a message to t2.a_2.a. If that call returns, count 0 gives
            // degree -1 and no coefficients are written.
            if (count == 0) {
                t2.a_2.a("At least one point must be provided")
            }
            // The degree is the smaller of 2 and count - 1: one point gives a constant, two points
            // give a line, and three or more give a quadratic.
            var degree = 2
            if (2 >= count) {
                degree = count - 1
            }
            val terms = degree + 1
            // powers[term][point] holds xs[point] raised to term, built by repeated
            // multiplication. For x = 3 the row values are 1, 3 and 9.
            val powers = Array(terms) { FloatArray(count) }
            for (point in 0 until count) {
                powers[0][point] = 1.0f
                for (term in 1 until terms) {
                    val value = powers[term - 1][point] * xs[point]
                    powers[term][point] = value
                }
            }
            // orthonormal holds the Gram-Schmidt vectors Q, one per term. triangular holds R,
            // where R[term][column] = Q[term] · x^column for column ≥ term and 0 below.
            val orthonormal = Array(terms) { FloatArray(count) }
            val triangular = Array(terms) { FloatArray(terms) }
            for (term in 0 until terms) {
                val row = orthonormal[term]
                val source = powers[term]
                source.copyInto(row, 0, 0, count)
                for (previous in 0 until term) {
                    val previousRow = orthonormal[previous]
                    // The projection uses the row as already reduced by earlier subtractions, so
                    // each step removes the part along one earlier orthonormal row from the
                    // current remainder.
                    val projection = dot(row, previousRow)
                    for (point in 0 until count) {
                        row[point] -= previousRow[point] * projection
                    }
                }
                var norm = Math.sqrt(dot(row, row).toDouble()).toFloat()
                // The 1e-6 floor keeps the division finite when a power row has almost nothing
                // left after the projections, for example when all xs are equal and the x row is
                // parallel to the row of ones.
                if (norm < 1e-6f) {
                    norm = 1e-6f
                }
                val inverse = 1.0f / norm
                for (point in 0 until count) {
                    row[point] *= inverse
                }
                val triangularRow = triangular[term]
                for (column in 0 until terms) {
                    triangularRow[column] = if (column < term) 0.0f else dot(row, powers[column])
                }
            }
            // Back substitution from the highest term down uses coefficients already solved for
            // higher terms. For xs {0,1} and ys {1,3}: R = [[1.414, 0.707], [0, 0.707]]. Q1·ys =
            // 1.414 gives c1 = 2, and (Q0·ys 2.828 - 0.707*2) / 1.414 gives c0 = 1, so y = 1 + 2x.
            var term = degree
            while (-1 < term) {
                // dot runs over orthonormal[term], which has count entries, so ys may be longer
                // than count but not shorter.
                var value = dot(orthonormal[term], ys)
                val triangularRow = triangular[term]
                val next = term + 1
                if (next <= degree) {
                    var column = degree
                    while (true) {
                        value -= triangularRow[column] * coefficients[column]
                        if (column == next) {
                            break
                        }
                        column--
                    }
                }
                // Coefficients are stored in ascending power order, with index 0 as the constant.
                // When degree is below 2, the higher slots of coefficients are left untouched.
                coefficients[term] = value / triangularRow[term]
                term--
            }
        }

        /**
         * Runs only when the button has a drawable and tintList is stateful; otherwise nothing
         * changes. The color is looked up for the layout's state followed by the button's state,
         * with defaultColor as the fallback, and is applied as a single-color list.
         */
        @JvmStatic
        fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                // Copies the layout state into a longer array, then appends the button state after
                // it. This way one lookup sees the flags of both views.
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val color = tintList.getColorForState(mergedState, tintList.defaultColor)
                // mutate is called before tinting so the tint stays on this drawable and does not
                // spread to other drawables that share its constant state.
                val mutated = drawable.mutate()
                mutated.setTintList(ColorStateList.valueOf(color))
                button.setImageDrawable(mutated)
            }
        }

        /**
         * An empty list throws NoSuchElementException. Otherwise the element at index b - 1 is
         * read through f before k is called with that index, so the value returned is the one that
         * was there before the call.
         */
        @JvmStatic
        fun removeLast(list: w.h0_2): Any? {
            if (list.h()) {
                throw NoSuchElementException("List is empty.")
            }
            val lastIndex = list.b - 1
            val element = list.f(lastIndex)
            list.k(lastIndex)
            return element
        }

        /**
         * The change bits are 4 or 2 for size and 32 or 16 for content, with changed OR'd in. The
         * body is bypassed through s0() only when bit 0 is clear, both groups hold their low
         * value, and S() returns true. In every other case a box of the given size with centered
         * alignment is emitted and content is invoked inside it.
         */
        @JvmStatic
        fun centeredBox(size: Float, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(141892714)
            val dirty = (if (composerImpl.d(size)) 4 else 2) or changed or (if (composerImpl.i(content)) 32 else 16)
            if ((dirty and 0x13) == 18 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                val modifier = h0.w2_2.k(Modifier, size)
                val alignment = Alignment.Center
                // Moves the content bits up into a wider slot and then back down. Content bit 32
                // becomes 2048 and then 32 again, so content is invoked with 38; bit 16 gives 22.
                val contentFlags = ((dirty shl 6) and 0x1c00) or 0x30
                val measurePolicy = h0.v_2.d(alignment, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.o()
                val materialized = q4.f_2.O(composerImpl, modifier)
                val constructor = w2.h_2.b
                composerImpl.E0()
                if (composerImpl.S) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.P0()
                }
                h1.r_2.w(composerImpl, measurePolicy, w2.h_2.f)
                h1.r_2.w(composerImpl, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                // The compound key hash is written again when S is set or when k0() differs from
                // the hash read before the node was started.
                if (composerImpl.S || composerImpl.k0() != compositeKeyHash) {
                    d0.d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h1.r_2.w(composerImpl, materialized, w2.h_2.d)
                content.invoke(h0.a0_2.a, composerImpl, ((contentFlags shr 6) and 0x70) or 6)
                composerImpl.v(true)
            }
            // The object stored on C() captures size, content and changed, so the same arguments
            // are kept with this call.
            composerImpl.C()?.d = d1.g3_2(size, content, changed, 2)
        }

        /**
         * Only whether listener is null matters here; the listener itself is not attached. Focus
         * follows either kind of listener. Clickable and pressable follow click listeners only.
         * Long-clickable follows the long-click listener only.
         */
        @JvmStatic
        fun updateIconClickability(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            button.isFocusable = focusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasLongClickListener
            // Accessibility importance tracks focusability. A button with no listeners of either
            // kind is hidden from accessibility services.
            button.importantForAccessibility =
                if (!focusable) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        /**
         * Bits in default mark arguments to replace: 1 for modifier, 2 for onClick, 8 for colors.
         * size has no default, so it is passed on exactly as given.
         */
        @JvmStatic
        fun iconAvatar(
            modifier: Modifier,
            onClick: (() -> Unit)?,
            size: AvatarSize?,
            colors: JelloAvatarColors?,
            content: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int,
            default: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(-1819146810)
            val modifierDefault = default and 1
            var dirty: Int
            var currentModifier = modifier
            // A defaulted modifier counts as unchanged (bits 6) without being compared. Otherwise
            // g(modifier) picks 4 or 2, unless changed already carries a value in bits 6.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val onClickDefault = default and 2
            var currentOnClick = onClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A null size is compared as ordinal -1. Note that avatarSurface later uses
                // size!!, so a null size fails there once the body runs.
                dirty = dirty or (if (composerImpl.e(size?.ordinal ?: -1)) 256 else 128)
            }
            var currentColors = colors
            if ((changed and 0xc00) == 0) {
                val colorsBits: Int
                if ((default and 8) == 0) {
                    colorsBits = if (composerImpl.g(colors)) 2048 else 1024
                } else {
                    colorsBits = 1024
                }
                dirty = dirty or colorsBits
            }
            var flags = dirty or 0x6000
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composerImpl.i(content)) 131072 else 65536)
            }
            // 0x12493 is 74899. The test matches only when bit 0 is clear and each argument slot
            // holds its low value.
            if ((0x12493 and flags) == 74898 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                // When bit 0 of changed is set and N() is false, s0() runs and the defaults are
                // not applied, so modifier, onClick and colors keep the values passed in.
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                    if ((default and 8) != 0) {
                        flags = flags and 0x1c00.inv()
                    }
                } else {
                    currentModifier = if (modifierDefault != 0) Modifier else currentModifier
                    if (onClickDefault != 0) {
                        val defaultSize = DefaultAvatarSize
                        currentOnClick = null
                    }
                    if ((default and 8) != 0) {
                        // Default colors come from avatarColors with 0L for both colors. Clearing
                        // 0x1c00 afterwards drops the colors change bits, because the value no
                        // longer comes from the caller.
                        currentColors = avatarColors(0L, 0L, composerImpl, 3)
                        flags = flags and 0x1c00.inv()
                    }
                    val defaultSize = DefaultAvatarSize
                }
                composerImpl.w()
                val taggedModifier = withTestTags(currentModifier, "test-tag-jello-avatar", "cid-jello-avatar", null, 12)
                val avatarContent = r1.k.d(65621803, AvatarContentLambda(2, size, content), composerImpl)
                // Shifting by 3 moves the onClick, size and colors groups into avatarSurface's
                // first three slots. For example, onClick's 32 becomes 4, and avatarSurface reads
                // 4 in that slot as changed. The fixed bits 0x180c00 cover its content slot and
                // its constant false slot.
                val shifted = flags shr 3
                avatarSurface(
                    currentOnClick, size, currentColors, taggedModifier, avatarContent, composerImpl,
                    (shifted and 0x380) or ((shifted and 0xe) or 0x180c00 or (shifted and 0x70)) or (flags and 0xe000)
                )
            }
            // The captured values are the ones after defaults were applied, not the raw
            // parameters.
            composerImpl.C()?.d = ActivityPatternComposableLambda(
                currentModifier, currentOnClick, size, currentColors, content, changed, default, 8
            )
        }

        /**
         * onClick, colors and size are all required to be usable here: size and colors are
         * dereferenced with !!, so either being null throws NullPointerException. A non-null
         * onClick selects d1.x8_2.c; a null onClick selects d1.x8_2.a, which takes no click
         * argument.
         */
        @JvmStatic
        fun avatarSurface(
            onClick: (() -> Unit)?,
            size: AvatarSize?,
            colors: JelloAvatarColors?,
            modifier: Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(-220690993)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(size!!.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(colors)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 1048576 else 524288)
            }
            // 0x92493 is 599187. As in the callers, the body is bypassed only when bit 0 is clear,
            // every slot holds its low value, and S() returns true.
            if ((0x92493 and dirty) == 599186 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                val borders = composerImpl.m(LocalJelloBorders) as JelloBorders
                val sizes = composerImpl.m(LocalJelloAvatarSizes) as JelloAvatarSizes
                composerImpl.A0(-1633490746)
                val sizeChanged = ((dirty and 0x70) == 32) or composerImpl.g(sizes)
                var cachedSize = composerImpl.k0()
                val empty = Composer.Empty
                // The dimension is recomputed only when the size slot reads 32, when g(sizes)
                // reports a change, or when the stored value is Composer.Empty on first use.
                if (sizeChanged || cachedSize === empty) {
                    // Maps the ordinal to a size: 0 → extraSmall, 1 → small, 2 → medium, 3 →
                    // large, 4 → extraLarge. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val dimension = when (size!!.ordinal) {
                        0 -> sizes.extraSmall
                        1 -> sizes.small
                        2 -> sizes.medium
                        3 -> sizes.large
                        4 -> sizes.extraLarge
                        else -> throw NoWhenBranchMatchedException()
                    }
                    cachedSize = u3.f_2(dimension)
                    composerImpl.M0(cachedSize)
                }
                val avatarSize = (cachedSize as u3.f_2).a
                composerImpl.v(false)
                val radius = v8.v_2.r(avatarSize, composerImpl)
                composerImpl.A0(5004770)
                val radiusChanged = composerImpl.d(radius)
                var cachedShape = composerImpl.k0()
                // The rounded shape uses the same corner radius on all four corners. It is rebuilt
                // when d(radius) reports a change or on first use; otherwise the stored shape is
                // reused.
                if (radiusChanged || cachedShape === empty) {
                    val corner = p0.b_2(radius)
                    val roundedShape = p0.e_2(corner, corner, corner, corner)
                    composerImpl.M0(roundedShape)
                    cachedShape = roundedShape
                }
                val shape = cachedShape as p0.e_2
                composerImpl.v(false)
                composerImpl.A0(-1633490746)
                val enabledChanged = (dirty and 0x1c00) == 2048
                val borderChanged = composerImpl.g(borders) or enabledChanged
                var cachedBorder = composerImpl.k0()
                // The stored border value is reset to null whenever borders or the constant false
                // slot change, so border is null on every path shown.
                if (borderChanged || cachedBorder === empty) {
                    cachedBorder = null
                    composerImpl.M0(null)
                }
                val border = cachedBorder as b0.y_2?
                composerImpl.v(false)
                if (onClick != null) {
                    composerImpl.A0(990737451)
                    // Both branches wrap content in a FloatContentLambda carrying radius, with
                    // last argument 0 for the clickable branch and 1 for the other.
                    d1.x8_2.c(
                        onClick, modifier, false, shape, colors!!.containerColor, colors.contentColor, 0f, 0f, border, null,
                        r1.k.d(1702133557, FloatContentLambda(radius, content, 0), composerImpl), composerImpl,
                        (dirty and 0xe) or ((dirty shr 12) and 0x70) or ((dirty shl 15) and 0x70000000), 196
                    )
                    composerImpl.v(false)
                } else {
                    composerImpl.A0(991097981)
                    d1.x8_2.a(
                        modifier, shape, colors!!.containerColor, colors.contentColor, 0f, 0f, border,
                        r1.k.d(1771070542, FloatContentLambda(radius, content, 1), composerImpl), composerImpl,
                        ((dirty shr 15) and 0xe) or 0xc00000, 48
                    )
                    composerImpl.v(false)
                }
            }
            composerImpl.C()?.d = SwitchingComposeLambda(onClick, size, colors, modifier, content, changed, 4)
        }

        /**
         * The name becomes at most one uppercase initial, which is shown through avatarSurface
         * with a text style chosen from the typography by size. Like avatarSurface, it needs a
         * non-null size once the body runs.
         */
        @JvmStatic
        fun initialsAvatar(
            name: String,
            modifier: Modifier,
            onClick: (() -> Unit)?,
            size: AvatarSize?,
            colors: JelloAvatarColors?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(415190398)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(name)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(size?.ordinal ?: -1)) 2048 else 1024)
            }
            // The colors slot is compared only when changed leaves it empty. 0x30000 is then added
            // to every result, so the content slot is always marked the same way.
            val flags = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.g(colors)) 16384 else 8192) else dirty) or 0x30000
            if ((0x12493 and flags) == 74898 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                } else {
                    val defaultSize = DefaultAvatarSize
                }
                composerImpl.w()
                val typography = composerImpl.m(LocalJelloTypography) as d1.qb_2
                composerImpl.A0(-1633490746)
                val styleChanged = ((flags and 0x1c00) == 2048) or composerImpl.g(typography)
                var cachedStyle = composerImpl.k0()
                val empty = Composer.Empty
                if (styleChanged || cachedStyle === empty) {
                    // Maps the ordinal to a typography style: 0 → h, 1 → g, 2 → f, 3 → c, 4 → b.
                    // Any other ordinal throws NoWhenBranchMatchedException.
                    cachedStyle = when (size!!.ordinal) {
                        0 -> typography.h
                        1 -> typography.g
                        2 -> typography.f
                        3 -> typography.c
                        4 -> typography.b
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.M0(cachedStyle)
                }
                val textStyle = cachedStyle as h3.m0_2
                composerImpl.v(false)
                composerImpl.A0(5004770)
                val nameChanged = (flags and 0xe) == 4
                var cachedInitial = composerImpl.k0()
                // The initial is recomputed only when the name slot reads 4 or on first use.
                if (nameChanged || cachedInitial === empty) {
                    val first: Char? = if (name.length == 0) null else name[0]
                    if (first != null) {
                        // Locale.ROOT keeps the result the same on every device locale, so "i"
                        // becomes "I" even under a Turkish locale. uppercase can lengthen the
                        // text: a name starting with "ß" yields "SS". An empty name yields "".
                        cachedInitial = first.toString().uppercase(Locale.ROOT)
                    } else {
                        cachedInitial = ""
                    }
                    composerImpl.M0(cachedInitial)
                }
                val initial = cachedInitial as String
                composerImpl.v(false)
                val taggedModifier = withTestTags(modifier, "test-tag-jello-avatar", "cid-jello-avatar", null, 12)
                val initialContent = r1.k.d(-332160007, SwitchingComposableLambda(0, colors, initial, textStyle), composerImpl)
                // Shifting by 6 moves onClick's 0x180, size's 0xc00 and colors' 0x6000 into
                // avatarSurface's first three slots. (flags shr 3) and 0xe000 carries the fixed
                // 0x30000 bits down into its 0x6000 slot.
                val shifted = flags shr 6
                avatarSurface(
                    onClick, size, colors, taggedModifier, initialContent, composerImpl,
                    (shifted and 0x380) or ((shifted and 0xe) or 0x180c00 or (shifted and 0x70)) or ((flags shr 3) and 0xe000)
                )
            }
            composerImpl.C()?.d = SwitchingComposeLambda(name, modifier, onClick, size, colors, changed, 3)
        }

        /**
         * The row becomes clickable only when onCheckedChange is non-null. In that case the click
         * lambda is built from checked and onCheckedChange. The trailing content is wrapped
         * together with checked before everything is handed to listItem.
         */
        @JvmStatic
        fun toggleListItem(
            checked: Boolean,
            modifier: Modifier,
            style: ListItemStyle?,
            onCheckedChange: ((Boolean) -> Unit)?,
            leadingContent: Function2<Composer, Int, Unit>,
            headlineContent: Function2<Composer, Int, Unit>,
            supportingContent: Function2<Composer, Int, Unit>,
            trailingContent: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as h1.l0_2
            composerImpl.C0(2118124285)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.h(checked)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(style?.ordinal ?: -1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onCheckedChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(leadingContent)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.i(headlineContent)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(supportingContent)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(trailingContent)) 8388608 else 4194304)
            }
            // 0x492493 is 4793491. The call is bypassed only when bit 0 is clear, each of the
            // eight slots holds its low value, and S() returns true.
            if ((0x492493 and dirty) == 4793490 && composerImpl.S()) {
                composerImpl.s0()
            } else {
                composerImpl.u0()
                if ((changed and 1) != 0 && !composerImpl.N()) {
                    composerImpl.s0()
                }
                composerImpl.w()
                composerImpl.A0(-297022722)
                val onClick: (() -> Unit)?
                if (onCheckedChange == null) {
                    onClick = null
                } else {
                    composerImpl.A0(-1633490746)
                    // The click lambda is rebuilt when the checked slot reads 4 or
                    // g(onCheckedChange) reports a new callback. Otherwise the stored lambda is
                    // reused, so it always closes over the current checked value.
                    val keyChanged = ((dirty and 0xe) == 4) or composerImpl.g(onCheckedChange)
                    var cachedClick = composerImpl.k0()
                    if (keyChanged || cachedClick === Composer.Empty) {
                        cachedClick = d1.y_2(4, checked, onCheckedChange)
                        composerImpl.M0(cachedClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onClick = cachedClick as () -> Unit
                    composerImpl.v(false)
                }
                composerImpl.v(false)
                val wrappedTrailing = r1.k.d(1366264104, ContentWrapper(trailingContent, checked, 2), composerImpl)
                // Remaps the slots for listItem: modifier's 0x30 becomes 0x6, style's 0x180
                // becomes 0x30, and the leading, headline and supporting slots each move down by 6
                // bits. The fixed 0x30000 marks the new trailing wrapper, and onClick gets no bits
                // from this mask.
                val shift3 = dirty shr 3
                val shift6 = dirty shr 6
                listItem(
                    modifier, style, leadingContent, headlineContent, supportingContent, wrappedTrailing, onClick, composerImpl,
                    (shift3 and 0x70) or (0x30000 or (shift3 and 0xe)) or (shift6 and 0x380) or (shift6 and 0x1c00) or (shift6 and 0xe000)
                )
            }
            composerImpl.C()?.d = ListItemLayout(
                checked, modifier, style, onCheckedChange, leadingContent, headlineContent, supportingContent,
                trailingContent, changed, 2
            )
        }

        /**
         * Same as the three-argument form with an offset of 0.
         */
        @JvmStatic
        fun trackPointer(tracker: fa.c_2, change: q2.s_2) {
            trackPointer(tracker, change, 0L)
        }

        /**
         * Feeds the historical samples of a change, and then its current sample, into the r2.c_2
         * trackers held by velocity, shifting each position by offset through d2.b_2.e. When
         * isDown is true, both trackers are reset first.
         */
        @JvmStatic
        fun trackPointer(tracker: fa.c_2, change: q2.s_2, offset: Long) {
            val velocity = tracker.b as com.pririmex.digital.o0_2
            val yTracker = velocity.c as r2.c_2
            val xTracker = velocity.b as r2.c_2
            val isDown = q2.h0_2.c(change)
            val uptime = change.b
            if (isDown) {
                mu.q_2.D0(null, xTracker.d)
                xTracker.e = 0
                mu.q_2.D0(null, yTracker.d)
                yTracker.e = 0
                velocity.a = 0L
            }
            // Samples are added only while q2.h0_2.e(change) is false; a change for which it is
            // true adds nothing.
            if (!q2.h0_2.e(change)) {
                val history = change.c()
                val size = history.size
                for (index in 0 until size) {
                    val historical = history[index] as q2.c_2
                    velocity.a(historical.a, d2.b_2.e(historical.e, offset))
                }
                velocity.a(uptime, d2.b_2.e(change.n, offset))
            }
            // velocity.a holds the uptime stored at the end of the previous call, or 0 after a
            // reset earlier in this call. With a previous uptime of 1000 and a current one of
            // 1050, the 50 ms gap exceeds 40 and both trackers are reset.
            if (q2.h0_2.e(change) && uptime - velocity.a > 40L) {
                mu.q_2.D0(null, xTracker.d)
                xTracker.e = 0
                mu.q_2.D0(null, yTracker.d)
                yTracker.e = 0
                velocity.a = 0L
            }
            // Stores this change's uptime for the gap check on the next call.
            velocity.a = uptime
        }

        // Appends "?" placeholders separated by commas.
        @JvmStatic
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            // A count of 3 gives "?,?,?". A count of 0 or less appends nothing, so a caller
            // building a SQL IN list must not pass 0.
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Unlike refreshIconDrawableState, a non-stateful or null tintList is applied directly;
         * passing null to setTintList clears the tint. A stateful list is reduced to the single
         * color for the merged layout and button state.
         */
        @JvmStatic
        fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?, mode: PorterDuff.Mode?) {
            var drawable: Drawable? = button.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
                } else {
                    drawable.setTintList(tintList)
                }
                // A null mode leaves the drawable's tint mode as it was.
                if (mode != null) {
                    drawable.setTintMode(mode)
                }
            }
            // mutate may return the same object, and the drawable is set back on the button only
            // when it returned a different one.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        /**
         * When the cast fails, the message goes to h1.m_2.b. The non-null return type compiles
         * only because that call returns Nothing, so a failed cast does not return.
         */
        @JvmStatic
        fun requireComposition(composition: h1.a_2): k1.b_2 {
            val result = composition as? k1.b_2
            if (result == null) {
                h1.m_2.b("Inconsistent composition")
            }
            return result
        }

        /**
         * With shouldBox false, the input is returned as it is. With shouldBox true, the input
         * must be a pw.m_2 or the cast throws ClassCastException. Only a pw.l_2 with a non-null i
         * is replaced: it becomes the pw.n_2 built from the internal name of its class id.
         */
        @JvmStatic
        fun boxTypeIfNeeded(possiblyPrimitiveType: Any, shouldBox: Boolean): Any {
            var type = possiblyPrimitiveType
            if (shouldBox) {
                type = type as pw.m_2
                if (type is pw.l_2) {
                    val primitive = type.i
                    if (primitive != null) {
                        val classId = primitive.d
                        // A missing class id calls ex.c_2.a(15) and then throws
                        // NullPointerException.
                        if (classId == null) {
                            ex.c_2.a(15)
                            throw NullPointerException()
                        }
                        val internalName = ex.b_2.b(classId).d()
                        return pw.n_2.c(internalName)
                    }
                }
            }
            return type
        }

        @JvmStatic
        fun buildCursorAnchorInfo(
            builder: CursorAnchorInfo.Builder,
            textFieldValue: m3.x_2,
            offsetMapping: m3.q_2,
            layoutResult: h3.j0_2,
            matrix: Matrix,
            visibleBounds: d2.c_2,
            editorBounds: d2.c_2,
            showInsertionMarker: Boolean,
            showCharacterBounds: Boolean,
            showEditorBounds: Boolean,
            showLineBounds: Boolean
        ): CursorAnchorInfo {
            // reset clears whatever an earlier call put into a reused builder, so data from the
            // last cursor update does not carry over.
            builder.reset()
            builder.setMatrix(matrix)
            val selection = textFieldValue.b
            val composition = textFieldValue.c
            val selectionStart = h3.l0_2.f(selection)
            builder.setSelectionRange(selectionStart, h3.l0_2.e(textFieldValue.b))
            // A negative selection start skips the insertion marker. The start is mapped through
            // offsetMapping before layout lookups, because layoutResult works in transformed
            // offsets.
            if (showInsertionMarker && selectionStart >= 0) {
                val transformed = offsetMapping.r(selectionStart)
                val cursorRect = layoutResult.c(transformed)
                // Clamps the cursor x into the range from 0 to the upper 32 bits of
                // layoutResult.c, so a cursor past the right edge is reported at that edge.
                val x = cursorRect.a.coerceIn(0.0f, (layoutResult.c shr 32).toInt().toFloat())
                val topVisible = containsPoint(visibleBounds, x, cursorRect.b)
                val bottomVisible = containsPoint(visibleBounds, x, cursorRect.d)
                val rtl = layoutResult.a(transformed) == s3.j.Rtl
                var markerFlags: Int
                // The flags are CursorAnchorInfo's FLAG_HAS_VISIBLE_REGION (1),
                // FLAG_HAS_INVISIBLE_REGION (2) and FLAG_IS_RTL (4). With both ends visible the
                // flag is 1, with one end visible it is 3, and with neither visible it is 2; RTL
                // adds 4.
                if (!topVisible && !bottomVisible) {
                    markerFlags = 0
                } else {
                    markerFlags = 1
                }
                if (!topVisible || !bottomVisible) {
                    markerFlags = markerFlags or 2
                }
                if (rtl) {
                    markerFlags = markerFlags or 4
                }
                val bottom = cursorRect.d
                // The cursor bottom is passed as both the text baseline and the bottom of the
                // marker.
                builder.setInsertionMarkerLocation(x, cursorRect.b, bottom, bottom, markerFlags)
            }
            if (showCharacterBounds) {
                var start = if (composition != null) h3.l0_2.f(composition.a) else -1
                val end = if (composition != null) h3.l0_2.e(composition.a) else -1
                // Character bounds are sent only for a non-empty composition. setComposingText and
                // addCharacterBounds use untransformed offsets, while the bounds array is indexed
                // by transformed offsets.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, textFieldValue.a.b.subSequence(start, end))
                    val transformedStart = offsetMapping.r(start)
                    val transformedEnd = offsetMapping.r(end)
                    // Holds four floats per transformed character, in the order left, top, right,
                    // bottom, matching how the loop reads them back below.
                    val bounds = FloatArray((transformedEnd - transformedStart) * 4)
                    layoutResult.b.a(TextRange(transformedStart, transformedEnd), bounds)
                    while (start < end) {
                        val transformed = offsetMapping.r(start)
                        val index = (transformed - transformedStart) * 4
                        val left = bounds[index]
                        val top = bounds[index + 1]
                        val right = bounds[index + 2]
                        val bottom = bounds[index + 3]
                        // Bit 1 is set when the character rect overlaps visibleBounds on both
                        // axes; the comparisons are strict, so touching only at an edge does not
                        // count. With a visible area of 0..100 by 0..50 and a character spanning
                        // 90..110 by 10..30, bit 1 is set, the right corner lies outside, and the
                        // flags are 3.
                        val overlapsLeft = if (visibleBounds.a < right) 1 else 0
                        var charFlags = (if (left < visibleBounds.c) 1 else 0) and overlapsLeft and
                            (if (visibleBounds.b < bottom) 1 else 0) and (if (top < visibleBounds.d) 1 else 0)
                        if (!containsPoint(visibleBounds, left, top) || !containsPoint(visibleBounds, right, bottom)) {
                            charFlags = charFlags or 2
                        }
                        if (layoutResult.a(transformed) == s3.j.Rtl) {
                            charFlags = charFlags or 4
                        }
                        builder.addCharacterBounds(start, left, top, right, bottom, charFlags)
                        start++
                    }
                }
            }
            val sdkInt = Build.VERSION.SDK_INT
            // Editor bounds need API 33 or higher. The same rectangle is given as both the editor
            // bounds and the handwriting bounds.
            if (sdkInt >= 33 && showEditorBounds) {
                builder.setEditorBoundsInfo(
                    tb.a_2.d().setEditorBounds(e2.b0_2.x(editorBounds)).setHandwritingBounds(e2.b0_2.x(editorBounds)).build()
                )
            }
            // Line bounds need API 34 or higher and are skipped when visibleBounds.g() is true.
            if (sdkInt >= 34 && showLineBounds && !visibleBounds.g()) {
                val paragraphs = layoutResult.b
                // With zero lines, lastLine is raised to 0, so the clamps below still have a valid
                // range.
                var lastLine = paragraphs.f - 1
                if (lastLine < 0) {
                    lastLine = 0
                }
                // The first and last line indexes for the visible top and bottom are clamped to
                // that range. With paragraphs.f = 5, an index of 7 becomes 4. Each line from the
                // first through the last is reported once.
                var line = paragraphs.e(visibleBounds.b).coerceIn(0, lastLine)
                val endLine = paragraphs.e(visibleBounds.d).coerceIn(0, lastLine)
                if (line <= endLine) {
                    while (true) {
                        g6.a_2.o(builder, layoutResult.e(line), paragraphs.f(line), layoutResult.f(line), paragraphs.b(line))
                        if (line == endLine) {
                            break
                        }
                        line++
                    }
                }
            }
            return builder.build()
        }

        /**
         * The outer array is new; each row is the result of o30.d_2.c on the matching source row.
         */
        @JvmStatic
        fun copyMatrix(matrix: Array<ShortArray>): Array<ShortArray> {
            return Array(matrix.size) { o30.d_2.c(matrix[it]) }
        }

        /**
         * The layer and row counts come from the input and from its first layer. Every layer is
         * read with that row count.
         */
        @JvmStatic
        fun copyTensor(tensor: Array<Array<ShortArray>>): Array<Array<ShortArray?>> {
            val layers = tensor.size
            val rows = tensor[0].size
            @Suppress("UNCHECKED_CAST")
            val copy = java.lang.reflect.Array.newInstance(ShortArray::class.java, layers, rows) as Array<Array<ShortArray?>>
            for (layer in tensor.indices) {
                for (row in 0 until tensor[0].size) {
                    copy[layer][row] = o30.d_2.c(tensor[layer][row])
                }
            }
            return copy
        }

        /**
         * Ordinal 0 picks the larger ratio and ordinal 1 the smaller. For a 200 by 100 source and
         * a 100 by 100 target, the ratios are 0.5 and 1.0, so ordinal 0 gives 1.0 and ordinal 1
         * gives 0.5. A zero source side yields Infinity or NaN from the double division rather
         * than an exception.
         */
        @JvmStatic
        fun scaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: r9.f_2): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> Math.max(widthPercent, heightPercent)
                1 -> Math.min(widthPercent, heightPercent)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * a and c bound x, while b and d bound y. The edges are inclusive, so a point exactly on
         * the border counts as inside, and a NaN coordinate gives false.
         */
        @JvmStatic
        fun containsPoint(rect: d2.c_2, x: Float, y: Float): Boolean {
            val left = rect.a
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * Values 0 to 3, 5 and 6 map directly. 4, negatives and anything above 6 all fall to
         * CENTER.
         */
        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            return when (value) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        /**
         * This three-argument Typeface.create overload exists from API 28. The weight is the
         * numeric font weight, for example 400 for regular.
         */
        @JvmStatic
        fun createTypeface(typeface: Typeface?, weight: Int, italic: Boolean): Typeface {
            return Typeface.create(typeface, weight, italic)
        }

        /**
         * Pairs the elements of from.k() with those of to.k() by position. zip stops at the
         * shorter list, so extra elements on either side are left out of the mapping. If two keys
         * are equal, toMap keeps the later pair.
         */
        @JvmStatic
        fun createTypeSubstitutor(from: sv.e_2, to: sv.e_2): nx.i0_2 {
            from.k().size
            to.k().size
            val fromConstructors = from.k().map { it.e() }
            val toTypes = to.k().map { gs.g_2.l(it.j()) }
            val mapping = fromConstructors.zip(toTypes).toMap()
            return nx.i0_2(mapping, 1)
        }

        /**
         * Each override falls back to the data point's current value when it is null. So passing
         * null explicitly is the same as leaving it out, and this call cannot clear a field.
         */
        @JvmStatic
        fun DataPoint2.toUpdate(
            modifyingComponent: ComponentPath,
            newStartTime: ZonedDateTime? = null,
            newEndTime: ZonedDateTime? = null,
            newValue: DataPoint3? = null,
            newMeta: Meta? = null
        ): UpdateDataPoint {
            return UpdateDataPoint(
                id, source.id, modifyingComponent, newStartTime ?: startTime, newEndTime ?: endTime,
                newValue ?: value, newMeta ?: meta
            )
        }

        /**
         * The length comes from first. A shorter second throws ArrayIndexOutOfBoundsException, and
         * a longer one has its extra entries ignored. Summing in Float gives 32 for {1,2,3} ·
         * {4,5,6}.
         */
        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * The byte count and loop order match unflattenTensor at offset 0, so each written entry
         * gets one random byte masked to 0 to 255. In triangular mode, the cells below the
         * diagonal keep the 0 from the new array.
         */
        @JvmStatic
        fun randomTensor(random: p20.b_2, depth: Int, rows: Int, columns: Int, upperTriangular: Boolean): Array<Array<ShortArray>> {
            val bytes = ByteArray(if (upperTriangular) (rows + 1) * rows / 2 * depth else depth * rows * columns)
            random.nextBytes(bytes)
            @Suppress("UNCHECKED_CAST")
            val tensor = java.lang.reflect.Array.newInstance(Short::class.javaPrimitiveType, depth, rows, columns) as Array<Array<ShortArray>>
            var index = 0
            for (row in 0 until rows) {
                for (column in 0 until columns) {
                    for (layer in 0 until depth) {
                        if (!upperTriangular || row <= column) {
                            tensor[layer][row][column] = (bytes[index].toInt() and 0xff).toShort()
                            index++
                        }
                    }
                }
            }
            return tensor
        }

        /**
         * Fills in column order like unflattenMatrix at offset 0. For 2 rows, byte 3 goes to row 1
         * of column 1.
         */
        @JvmStatic
        fun randomMatrix(random: p20.b_2, rows: Int, columns: Int): Array<ShortArray> {
            val bytes = ByteArray(rows * columns)
            random.nextBytes(bytes)
            @Suppress("UNCHECKED_CAST")
            val matrix = java.lang.reflect.Array.newInstance(Short::class.javaPrimitiveType, rows, columns) as Array<ShortArray>
            for (column in 0 until columns) {
                for (row in 0 until rows) {
                    matrix[row][column] = (bytes[column * rows + row].toInt() and 0xff).toShort()
                }
            }
            return matrix
        }
    }
}
