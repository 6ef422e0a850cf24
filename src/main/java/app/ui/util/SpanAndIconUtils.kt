/*
 * Gathers static helpers for a Compose and Android text UI: icon getters that build vector icons
 * once and cache them, span writers that turn span-style ranges into Android spans on a Spannable,
 * helpers for line height, indent and size, reflection helpers over Kotlin declarations, argument
 * and index checks, a reflective setter for custom View attributes, a permission check, and two
 * composables for a circular progress indicator and a stepper. The span writers share SPAN_FLAGS,
 * and setSpanStyles calls setForegroundColor, setFontSize and setLocales for each valid range.
 * Both setLineHeight overloads rely on resolveLineHeightInPx returning NaN to signal that no span
 * should be added. Each icon getter fills its own companion field on its first call and returns
 * that instance afterwards. An instance wraps an n0_2 operation list that is flushed against a
 * slot table through a writer, and the writer is ended with a flag telling whether the flush
 * completed.
 */
package app.ui.util

import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.LocaleList
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LocaleSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.PathSegmentHelper
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.IntPairLambda
import com.meldalio.ui.base.component.SpanStyleSetter
import app.feature.support.a2_2
import e2.r0_2
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kr.jelloTestTag
import app.vector.d4_2
import app.vector.k3_2
import app.vector.p3_2
import app.vector.s1_2
import app.ui.util.l0_2
import app.ui.util.n0_2
import lx.z0_2
import nt.InteractionBorderColors
import app.serialization.EntryGroup
import app.serialization.GroupEntry
import qr.JelloProgressSize
import qr.LocalJelloAnimationDuration
import app.focusring.OneInteractionBorderElement
import tr.StepperProgressAnimation
import tr.StepperProgressDrawer
import app.compose2.JelloText
import app.ui.theme.LocalJelloColors
import app.ui.theme.LocalJelloDimens
import app.ui.theme.LocalJelloTypography
import z.l1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode

class SpanAndIconUtils {
    /**
     * Pending work that the flush methods hand to h0; isEmpty checks its l count against zero and
     * clear delegates to g0, so these three members are the only readers of this field here.
     */
    @JvmField
    val operations = n0_2()

    companion object {
        // Every span set by this file uses these flags, so text inserted exactly at the start or
        // end of a styled range is not pulled into that span.
        private const val SPAN_FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        // Each icon cache stays null until its getter first runs and then holds the built
        // ImageVector; the fields are public and mutable, so assigning null makes the next getter
        // call rebuild the icon.
        @JvmField
        var arrowCornerForwardsIcon: ImageVector? = null

        @JvmField
        var chevronRewindIcon: ImageVector? = null

        @JvmField
        var labelClearIcon: ImageVector? = null

        @JvmField
        var orderIcon: ImageVector? = null

        @JvmField
        var testStudyIcon: ImageVector? = null

        @JvmField
        var arrowBackwardsIcon: ImageVector? = null

        @JvmField
        var chevronFastForwardIcon: ImageVector? = null

        @JvmField
        var histogramIcon: ImageVector? = null

        @JvmField
        var locatorShareIcon: ImageVector? = null

        @JvmField
        var sortByRelevanceIcon: ImageVector? = null

        @JvmField
        var userProfileIcon: ImageVector? = null

        // Delegates to java.lang.Enum.valueOf, so the name must match a constant exactly, case
        // included; an unknown name raises IllegalArgumentException.
        @JvmStatic
        fun <T : Enum<T>> valueOfEnum(enumClass: Class<T>, name: String): T {
            return java.lang.Enum.valueOf(enumClass, name)
        }

        // Returns the cached histogram icon when present; otherwise it builds two filled shapes
        // under the name Rtl.Outlined.Histogram and stores the result in histogramIcon.
        @JvmStatic
        fun getHistogram(): ImageVector {
            histogramIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.Histogram", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = j2.g0_2.a
            // The first shape is assembled as a plain list of PathNode objects with a capacity of
            // 32, while the second shape goes through the es.a_2 and a2_2 path helpers.
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(20.0f, 20.0f))
            nodes.add(PathNode.VerticalTo(2.0f))
            nodes.add(PathNode.RelativeHorizontalTo(2.0f))
            nodes.add(PathNode.RelativeVerticalTo(18.0f))
            f2.r_2.t(nodes, PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f), 2.0f, -2.0f)
            nodes.add(PathNode.Close)
            // Adds the first shape with a black SolidColor fill; the second shape below gets its
            // own SolidColor instance of the same color, and the shapes are added in this order.
            j2.e_2.b(builder, nodes, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val path = es.a_2.g(13.0f, 6.0f, -3.0f, 10.0f, 3.0f)
            PathSegmentHelper.appendLineSegments(path, 18.0f, 12.0f, -3.0f, 4.0f)
            a2_2.t(path, 3.0f, 8.0f, 9.0f)
            es.a_2.i(path, 5.0f, 9.0f, 7.0f, 3.0f)
            j2.e_2.b(builder, path.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            // builder.c() yields the finished ImageVector, which is stored before it is returned,
            // so the path work runs only while the cache field is null.
            val icon = builder.c()
            histogramIcon = icon
            return icon
        }

        // Looks up a declared no-argument method literally named unbox-impl on the given class;
        // when it is absent the NoSuchMethodException is replaced by hy.e0_2, whose message names
        // both the class and the callable.
        @JvmStatic
        fun getInlineClassUnboxMethod(inlineClass: Class<*>, callable: k3_2): Method {
            try {
                return inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw hy.e0_2("No unbox method found in inline class: $inlineClass (calling $callable)")
            }
        }

        // Returns the cached icon, or builds one path named Rtl.Filled.LabelClear and caches it in
        // labelClearIcon. Like getArrowBackwards and both chevron getters, it passes 1 rather than
        // 0 as the second argument of j2.e_2.b, unlike the other icons here.
        @JvmStatic
        fun getLabelClear(): ImageVector {
            labelClearIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Filled.LabelClear", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = es.a_2.f(16.0f, 4.0f, 3.5f)
            path.e(2.0f, 2.0f, false, false, -2.0f, 2.0f)
            path.v(12.0f)
            path.e(2.0f, 2.0f, false, false, 2.0f, 2.0f)
            path.i(16.0f)
            path.e(2.09f, 2.09f, false, false, 1.6f, -0.8f)
            path.l(4.9f, -7.2f)
            path.l(-4.9f, -7.2f)
            path.d(1.94f, 1.94f, false, false, 16.0f, 4.0f)
            path.n(-6.5f, 9.47f)
            path.k(12.03f, 16.0f)
            path.l(1.47f, -1.47f)
            path.k(10.97f, 12.0f)
            path.l(2.53f, -2.53f)
            path.k(12.03f, 8.0f)
            path.k(9.5f, 10.53f)
            path.k(6.97f, 8.0f)
            path.k(5.5f, 9.47f)
            path.k(8.03f, 12.0f)
            a2_2.m(path, 5.5f, 14.53f, 6.97f, 16.0f)
            // The whole outline and the inner cross-shaped cutout are one path, so both are added
            // in a single call.
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            labelClearIcon = icon
            return icon
        }

        // Returns the final element of group.entries; an empty entry list makes last() throw
        // NoSuchElementException rather than return null.
        @JvmStatic
        fun lastEntry(group: EntryGroup): GroupEntry {
            return group.entries.last()
        }

        // Returns the cached icon, or builds three separately filled black paths named
        // Rtl.Outlined.LocatorShare and caches them in locatorShareIcon; the paths are drawn in
        // the order they are added.
        @JvmStatic
        fun getLocatorShare(): ImageVector {
            locatorShareIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.LocatorShare", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = j2.g0_2.a
            val path = a2_2.a(13.868f, 7.896f)
            path.e(1.539f, 1.539f, false, true, 1.891f, 0.14f)
            path.l(2.32f, -1.305f)
            path.e(1.6f, 1.6f, false, true, -0.055f, -0.399f)
            path.h(0.0f, -0.14f, 0.022f, -0.27f, 0.055f, -0.399f)
            path.l(-2.32f, -1.305f)
            path.h(-0.286f, 0.259f, -0.649f, 0.399f, -1.034f, 0.399f)
            path.e(1.5f, 1.5f, false, true, -0.857f, -0.259f)
            path.e(1.492f, 1.492f, false, true, -0.66f, -1.553f)
            path.h(0.055f, -0.292f, 0.21f, -0.561f, 0.418f, -0.777f)
            path.h(0.209f, -0.216f, 0.495f, -0.356f, 0.792f, -0.41f)
            path.h(0.296f, -0.054f, 0.604f, -0.032f, 0.89f, 0.086f)
            path.h(0.286f, 0.119f, 0.517f, 0.313f, 0.693f, 0.561f)
            path.h(0.165f, 0.248f, 0.264f, 0.54f, 0.264f, 0.842f)
            path.h(0.0f, 0.13f, -0.022f, 0.248f, -0.055f, 0.366f)
            path.l(2.33f, 1.306f)
            path.e(1.5f, 1.5f, false, true, 1.012f, -0.378f)
            path.h(0.198f, 0.0f, 0.407f, 0.043f, 0.593f, 0.119f)
            path.e(1.5f, 1.5f, false, true, 0.946f, 1.391f)
            path.h(0.0f, 0.205f, -0.044f, 0.4f, -0.12f, 0.583f)
            path.e(1.503f, 1.503f, false, true, -0.825f, 0.81f)
            path.e(1.55f, 1.55f, false, true, -1.605f, -0.259f)
            path.k(16.21f, 8.758f)
            path.h(0.033f, 0.119f, 0.055f, 0.248f, 0.055f, 0.367f)
            path.h(0.0f, 0.302f, -0.088f, 0.593f, -0.264f, 0.842f)
            path.e(1.53f, 1.53f, false, true, -0.693f, 0.56f)
            path.e(1.58f, 1.58f, false, true, -1.682f, -0.323f)
            path.e(1.43f, 1.43f, false, true, -0.418f, -0.777f)
            path.e(1.5f, 1.5f, false, true, 0.088f, -0.874f)
            path.h(0.121f, -0.28f, 0.319f, -0.507f, 0.572f, -0.68f)
            path.f()
            // The first path ends with f() before it is added; the second path is added without
            // that call.
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondPath = a2_2.a(15.308f, 2.114f)
            secondPath.e(1.58f, 1.58f, false, false, -0.89f, -0.086f)
            secondPath.e(1.47f, 1.47f, false, false, -0.792f, 0.41f)
            secondPath.e(1.55f, 1.55f, false, false, -0.418f, 0.777f)
            secondPath.e(1.49f, 1.49f, false, false, 0.66f, 1.553f)
            secondPath.h(0.253f, 0.173f, 0.55f, 0.259f, 0.857f, 0.259f)
            secondPath.h(0.385f, 0.0f, 0.748f, -0.14f, 1.034f, -0.4f)
            secondPath.l(2.32f, 1.306f)
            secondPath.e(1.6f, 1.6f, false, false, -0.055f, 0.4f)
            secondPath.h(0.0f, 0.14f, 0.022f, 0.269f, 0.055f, 0.398f)
            secondPath.l(-2.32f, 1.306f)
            secondPath.e(1.54f, 1.54f, false, false, -1.891f, -0.14f)
            secondPath.v(-0.022f)
            secondPath.h(-0.253f, 0.172f, -0.45f, 0.399f, -0.572f, 0.68f)
            secondPath.h(-0.12f, 0.28f, -0.143f, 0.582f, -0.088f, 0.873f)
            secondPath.r(0.198f, 0.572f, 0.418f, 0.777f)
            secondPath.r(0.495f, 0.356f, 0.792f, 0.41f)
            secondPath.h(0.296f, 0.054f, 0.604f, 0.032f, 0.89f, -0.087f)
            secondPath.h(0.286f, -0.118f, 0.528f, -0.312f, 0.693f, -0.56f)
            secondPath.h(0.176f, -0.249f, 0.264f, -0.54f, 0.264f, -0.842f)
            secondPath.e(1.4f, 1.4f, false, false, -0.055f, -0.367f)
            secondPath.l(2.33f, -1.305f)
            secondPath.e(1.55f, 1.55f, false, false, 2.1f, -0.065f)
            secondPath.p(0.215f, -0.21f, 0.33f, -0.485f)
            secondPath.h(0.077f, -0.183f, 0.121f, -0.378f, 0.121f, -0.583f)
            secondPath.r(-0.044f, -0.399f, -0.12f, -0.582f)
            secondPath.e(1.503f, 1.503f, false, false, -0.825f, -0.81f)
            secondPath.e(1.6f, 1.6f, false, false, -0.594f, -0.118f)
            secondPath.h(-0.374f, 0.0f, -0.737f, 0.13f, -1.012f, 0.378f)
            secondPath.l(-2.33f, -1.306f)
            secondPath.h(0.033f, -0.118f, 0.055f, -0.237f, 0.055f, -0.366f)
            secondPath.h(0.0f, -0.302f, -0.1f, -0.594f, -0.264f, -0.842f)
            secondPath.e(1.6f, 1.6f, false, false, -0.693f, -0.56f)
            j2.e_2.b(builder, secondPath.a, 0, secondFill, null, 0.0f, 0, 4.0f)
            val thirdFill = SolidColor(black)
            val thirdPath = a2_2.a(11.075f, 2.002f)
            thirdPath.d(6.7f, 6.7f, false, false, 9.86f, 4.138f)
            thirdPath.h(-1.173f, 0.264f, -2.247f, 0.914f, -3.087f, 1.681f)
            thirdPath.h(-2.198f, 2.211f, -2.298f, 5.83f, -0.199f, 8.241f)
            thirdPath.h(2.199f, 2.513f, 3.598f, 4.02f, 4.497f, 5.025f)
            thirdPath.h(0.8f, -1.005f, 2.2f, -2.512f, 4.298f, -4.823f)
            thirdPath.h(0.328f, -0.36f, 0.603f, -0.751f, 0.828f, -1.163f)
            thirdPath.l(0.041f, 0.002f)
            thirdPath.h(0.776f, 0.0f, 1.52f, -0.134f, 2.214f, -0.374f)
            thirdPath.e(8.3f, 8.3f, false, true, -1.683f, 2.84f)
            thirdPath.k(10.97f, 22.0f)
            thirdPath.l(-5.997f, -6.633f)
            thirdPath.h(-2.899f, -3.115f, -2.699f, -7.94f, 0.3f, -10.955f)
            thirdPath.l(0.2f, -0.201f)
            thirdPath.g(6.973f, 2.704f, 8.972f, 2.0f, 10.97f, 2.0f)
            thirdPath.f()
            thirdPath.m(9.79f, 8.354f)
            thirdPath.e(6.76f, 6.76f, false, false, 2.27f, 3.296f)
            thirdPath.h(-0.332f, 0.25f, -0.742f, 0.4f, -1.187f, 0.4f)
            thirdPath.d(2.01f, 2.01f, false, true, 9.79f, 8.354f)
            // The third path holds two subpaths: the outer outline and, after m(9.79, 8.354), a
            // smaller inner shape.
            j2.e_2.b(builder, thirdPath.a, 0, thirdFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            locatorShareIcon = icon
            return icon
        }

        // Returns the cached icon, or builds one filled path named Rtl.Filled.Order and stores it
        // in orderIcon.
        @JvmStatic
        fun getOrder(): ImageVector {
            orderIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Filled.Order", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = a2_2.b(5.0f, 4.0f, 4.18f)
            path.d(2.99f, 2.99f, false, true, 12.0f, 2.0f)
            path.h(1.31f, 0.0f, 2.4f, 0.84f, 2.82f, 2.0f)
            path.k(19.0f, 4.0f)
            path.h(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.v(14.0f)
            path.h(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.k(5.0f, 22.0f)
            path.h(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.k(3.0f, 6.0f)
            path.h(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            // From here the path helpers append the inner bars one after another onto the same
            // path, so the outer outline and the cutouts share one fill.
            a2_2.v(path, 10.0f, 14.0f, 2.0f, -2.0f)
            a2_2.y(path, -2.0f, 15.0f, 14.0f, 2.0f)
            es.a_2.w(path, -2.0f, -2.0f, 15.0f, 10.0f)
            es.a_2.u(path, 2.0f, 17.0f, 8.0f, -2.0f)
            PathSegmentHelper.appendLineSegments(path, 7.0f, 18.0f, 6.0f, -2.0f)
            es.a_2.e(path, 7.0f, 16.0f, 7.0f, 14.0f)
            es.a_2.o(path, 6.0f, -2.0f, 7.0f, 12.0f)
            path.m(7.0f, 10.0f)
            path.j(6.0f)
            a2_2.m(path, 13.0f, 8.0f, 7.0f, 8.0f)
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            orderIcon = icon
            return icon
        }

        // Returns the cached icon, or builds a single path named Rtl.Outlined.SortByRelevance from
        // four helper calls and stores it in sortByRelevanceIcon.
        @JvmStatic
        fun getSortByRelevance(): ImageVector {
            sortByRelevanceIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.SortByRelevance", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = es.a_2.g(16.0f, 16.0f, 5.0f, 2.0f, -5.0f)
            PathSegmentHelper.appendLineSegments(path, 3.0f, 6.0f, 18.0f, 2.0f)
            es.a_2.e(path, 3.0f, 8.0f, 13.0f, 11.0f)
            a2_2.h(path, 8.0f, 2.0f, -8.0f)
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            sortByRelevanceIcon = icon
            return icon
        }

        // Returns the cached icon, or builds one path named Rtl.Filled.TestStudy, with the
        // outline, check mark and two lines as subpaths, and stores it in testStudyIcon.
        @JvmStatic
        fun getTestStudy(): ImageVector {
            testStudyIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Filled.TestStudy", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = a2_2.c(20.0f, 2.0f, 4.0f, 2.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.v(16.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.j(16.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(22.0f, 4.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.n(-6.0f, 9.0f)
            path.l(-2.0f, -2.0f)
            path.l(1.0f, -1.0f)
            path.l(1.0f, 1.0f)
            PathSegmentHelper.appendRelativeSegments(path, 3.0f, -3.0f, 1.0f, 1.0f)
            // Each m(...) call starts a new subpath, so the two lines drawn by es.a_2.i at y 16.5
            // and 9.5 stay in the same path as the outline.
            path.m(11.0f, 16.5f)
            es.a_2.i(path, 6.0f, 16.5f, -2.0f, 5.0f)
            path.m(11.0f, 9.5f)
            es.a_2.i(path, 6.0f, 9.5f, -2.0f, 5.0f)
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            testStudyIcon = icon
            return icon
        }

        // Returns the cached icon, or builds one path named Rtl.Outlined.UserProfile and stores it
        // in userProfileIcon; several subpaths are started with m(...) and added together.
        @JvmStatic
        fun getUserProfile(): ImageVector {
            userProfileIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.UserProfile", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = a2_2.a(9.272f, 12.875f)
            path.p(1.5f, 0.0f, 2.955f, 0.339f)
            path.t(2.864f, 1.017f)
            path.p(0.659f, 0.329f, 1.057f, 0.952f)
            path.t(0.398f, 1.367f)
            path.u(19.0f)
            path.i(2.0f)
            path.v(-2.45f)
            path.p(0.0f, -0.744f, 0.397f, -1.367f)
            path.e(2.6f, 2.6f, false, true, 1.057f, -0.952f)
            path.p(1.41f, -0.678f, 2.864f, -1.017f)
            path.e(13.0f, 13.0f, false, true, 2.954f, -0.339f)
            path.n(0.0f, 1.75f)
            path.p(-1.272f, 0.0f, -2.522f, 0.295f)
            path.p(-1.25f, 0.296f, -2.478f, 0.887f)
            path.e(0.87f, 0.87f, false, false, -0.329f, 0.305f)
            path.e(0.8f, 0.8f, false, false, -0.125f, 0.438f)
            a2_2.r(path, 0.7f, 10.91f, -0.7f)
            path.e(0.8f, 0.8f, false, false, -0.126f, -0.438f)
            path.e(0.9f, 0.9f, false, false, -0.33f, -0.305f)
            path.e(12.0f, 12.0f, false, false, -2.476f, -0.887f)
            path.e(11.0f, 11.0f, false, false, -2.524f, -0.295f)
            path.n(0.0f, -9.625f)
            path.p(1.5f, 0.0f, 2.569f, 1.028f)
            path.s(12.909f, 8.5f)
            path.t(-1.068f, 2.472f)
            path.s(9.272f, 12.0f)
            path.t(-2.568f, -1.028f)
            path.o(5.637f, 9.943f, 5.637f, 8.5f)
            path.t(1.067f, -2.472f)
            path.o(7.773f, 5.0f, 9.272f, 5.0f)
            path.m(22.0f, 11.0f)
            path.j(-4.0f)
            path.u(9.0f)
            a2_2.t(path, 4.0f, 9.272f, 6.75f)
            path.p(-0.75f, 0.0f, -1.284f, 0.514f)
            path.d(1.66f, 1.66f, false, false, 7.454f, 8.5f)
            path.p(0.0f, 0.722f, 0.534f, 1.236f)
            path.p(0.535f, 0.514f, 1.284f, 0.514f)
            path.p(0.75f, 0.0f, 1.285f, -0.514f)
            path.s(11.09f, 8.5f)
            path.t(-0.534f, -1.236f)
            path.e(1.79f, 1.79f, false, false, -1.285f, -0.514f)
            path.m(22.0f, 7.0f)
            path.j(-6.0f)
            path.u(5.0f)
            path.j(6.0f)
            path.f()
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            userProfileIcon = icon
            return icon
        }

        // Returns true only when type.e() is false and zu.a_2.E maps the classifier, which must be
        // an hv.d_2, to a Java class other than Void.TYPE; any other classifier kind, or a null
        // mapping, gives false.
        @JvmStatic
        fun isPrimitiveType(type: hv.a0_2): Boolean {
            if (!type.e()) {
                val klass = type.i() as? hv.d_2
                val javaClass = if (klass != null) zu.a_2.E(klass) else null
                if (javaClass != null && javaClass != Void.TYPE) {
                    return true
                }
            }
            return false
        }

        // Throws IllegalArgumentException with a fixed twelve-byte message whenever valid is
        // false; the length test is done by the caller.
        @JvmStatic
        fun checkBytesLength(value: Any?, valid: Boolean) {
            if (!valid) {
                throw IllegalArgumentException("state should be: bytes has length of 12")
            }
        }

        // Throws IllegalArgumentException with the fixed twelve-byte remaining message when the
        // caller's test, passed in as valid, came out false.
        @JvmStatic
        fun checkBufferRemaining(valid: Boolean) {
            if (!valid) {
                throw IllegalArgumentException("state should be: buffer.remaining() >=12")
            }
        }

        // Requires every entry of property.c() to have a() equal to hv.p_2.INSTANCE; it then
        // compares the property name with the m name that s1_2.Y() reports. A descriptor that is
        // not an s1_2 gives a null name and so false.
        @JvmStatic
        fun isUnderlyingPropertyOfValueClass(property: p3_2): Boolean {
            if (!property.c().all { (it as hv.q_2).a() == hv.p_2.INSTANCE }) {
                return false
            }
            val name = property.name
            val descriptor = property.t() as? s1_2
            val representationName = descriptor?.Y()?.m
            return name == representationName
        }

        // Builds a new s3.p_2 whose a and b fields are each passed through u8.h_2.A with the same
        // fraction, so both components are interpolated in step.
        @JvmStatic
        fun lerp(start: s3.p_2, stop: s3.p_2, fraction: Float): s3.p_2 {
            return s3.p_2(u8.h_2.A(start.a, stop.a, fraction), u8.h_2.A(start.b, stop.b, fraction))
        }

        // Uses the same type mapping arguments, nw.u_2.i and ux.c_2.a, as computeJvmDescriptor and
        // isRemoveAtByIndex, so types are mapped the same way in all three places.
        @JvmStatic
        fun toJvmType(type: lx.y_2): nw.m_2 {
            return gs.d_2.Q(type, nw.u_2.i, ux.c_2.a) as nw.m_2
        }

        // Throws IllegalArgumentException naming the argument, for example "id can not be null",
        // when value is null; any non-null value passes.
        @JvmStatic
        fun checkNotNullArgument(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException("$name can not be null")
            }
        }

        // Appends one OneInteractionBorderElement after the existing modifier chain, passing the
        // arguments in the order the element expects: width, shape, interaction source, colors,
        // animation spec, enabled.
        @JvmStatic
        fun Modifier.oneInteractionBorder(
            enabled: Boolean,
            shape: r0_2,
            width: Dp,
            colors: InteractionBorderColors,
            interactionSource: MutableInteractionSource,
            animationSpec: l1_2
        ): Modifier {
            return then(OneInteractionBorderElement(width, shape, interactionSource, colors, animationSpec, enabled))
        }

        // Throws NoSuchElementException when h() reports empty; otherwise it reads the element at
        // index b - 1 with f, then calls k with that same index, and returns the value that was
        // read.
        @JvmStatic
        fun removeLast(list: w.h0_2): Any? {
            if (list.h()) {
                throw NoSuchElementException("List is empty.")
            }
            val index = list.b - 1
            val item = list.f(index)
            list.k(index)
            return item
        }

        // Returns a pixel line height, or NaN when the unit type of lineHeight matches neither of
        // the two handled types; callers test for NaN and add no span in that case.
        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: Long, contextFontSize: Float, density: Density): Float {
            val type = u3.o_2.b(lineHeight)
            val scale: Float
            if (u3.p_2.a(type, 4294967296L)) {
                // With density.e0() at most 1.05, the first unit type is converted directly by
                // density.I and the font size is not used.
                if (!(density.e0().toDouble() > 1.05)) {
                    return density.I(lineHeight)
                }
                val fontSizeSp = density.s(contextFontSize)
                // Above 1.05 the height becomes a ratio to the font size expressed in the same
                // unit: a line height value of 24 against a font size value of 16 gives a scale of
                // 1.5, and the result is 1.5 times contextFontSize.
                scale = u3.o_2.c(lineHeight) / u3.o_2.c(fontSizeSp)
            } else {
                if (!u3.p_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                // The second unit type is already a multiplier: a value of 1.5 with
                // contextFontSize 20 returns 30.
                scale = u3.o_2.c(lineHeight)
            }
            return scale * contextFontSize
        }

        @JvmStatic
        fun resolveIndentAndRanges(ranges: List<*>, density: Density, textIndent: s3.q_2?) {
            if (textIndent != null) {
                val firstLine = textIndent.a
                val type = u3.o_2.b(firstLine)
                if (u3.p_2.a(type, 4294967296L)) {
                    density.I(firstLine)
                } else if (u3.p_2.a(type, 8589934592L)) {
                    u3.o_2.c(firstLine)
                }
            }
            val size = ranges.size
            for (i in 0 until size) {
                val item = (ranges[i] as h3.f_2<*>).a
            }
        }

        // Adds a ForegroundColorSpan unless color equals 16L; that value is skipped, so no span is
        // added for it.
        @JvmStatic
        fun setForegroundColor(sb: Spannable, color: Long, start: Int, end: Int) {
            if (color != 16L) {
                sb.setSpan(ForegroundColorSpan(e2.b0_2.y(color)), start, end, SPAN_FLAGS)
            }
        }

        // Chooses the span by the unit type of fontSize: the first type becomes an absolute size
        // and the second a relative multiplier, and any other type adds nothing.
        @JvmStatic
        fun setFontSize(sb: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
            val type = u3.o_2.b(fontSize)
            if (u3.p_2.a(type, 4294967296L)) {
                // The pixel value from density.I goes through cv.b_2.f0 to become the Int that
                // AbsoluteSizeSpan takes, and dip=false marks that Int as pixels.
                sb.setSpan(AbsoluteSizeSpan(cv.b_2.f0(density.I(fontSize)), false), start, end, SPAN_FLAGS)
                return
            }
            if (u3.p_2.a(type, 8589934592L)) {
                // A value of 2 doubles the size of the text it covers, because RelativeSizeSpan
                // multiplies the size already in effect.
                sb.setSpan(RelativeSizeSpan(u3.o_2.c(fontSize)), start, end, SPAN_FLAGS)
            }
        }

        // Sets one custom attribute on a View by reflection, calling a public setter named set
        // plus pairs.b; the index that a4.r_2.c returns for pairs.c picks the setter signature and
        // how the float values in list are converted.
        @JvmStatic
        fun applyPropertyToView(pairs: androidx.constraintlayout.widget.a_2, view: View, list: FloatArray) {
            val aClass: Class<*> = view.javaClass
            // For example, pairs.b equal to BackgroundColor looks up setBackgroundColor; getMethod
            // finds only public methods, including inherited ones.
            val replace = "set" + pairs.b

            try {
                when (a4.r_2.c(pairs.c)) {
                    0 -> {
                        // Index 0 calls an Int setter, truncating the first value toward zero, so
                        // 2.7 becomes 2 and -2.7 becomes -2.
                        val mMethod = aClass.getMethod(replace, Int::class.javaPrimitiveType)
                        mMethod.invoke(view, list[0].toInt())
                    }

                    1 -> {
                        val mRating = aClass.getMethod(replace, Float::class.javaPrimitiveType)
                        mRating.invoke(view, list[0])
                    }

                    // Index 2 needs four values in list, red, green, blue and alpha in 0..1; a
                    // shorter array raises ArrayIndexOutOfBoundsException, which the handlers
                    // below do not catch.
                    2 -> {
                        val mMethod = aClass.getMethod(replace, Int::class.javaPrimitiveType)
                        // Linear values are converted to sRGB with a 1/2.2 gamma before packing as ARGB
                        val r = clampToByte((Math.pow(list[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val g = clampToByte((Math.pow(list[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val b = clampToByte((Math.pow(list[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        // Alpha is scaled without gamma and every channel is clamped by
                        // clampToByte, so [1, 0, 0, 1] packs to 0xFFFF0000 and out-of-range values
                        // stay within 0..255.
                        mMethod.invoke(
                            view,
                            (r shl 16) or (clampToByte((list[3] * 255.0f).toInt()) shl 24) or (g shl 8) or b
                        )
                    }

                    // Index 3 packs the color the same way as index 2 but wraps it in a new
                    // ColorDrawable and passes that to a Drawable setter.
                    3 -> {
                        val mDrawable = aClass.getMethod(replace, Drawable::class.java)
                        val r = clampToByte((Math.pow(list[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val g = clampToByte((Math.pow(list[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val b = clampToByte((Math.pow(list[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (r shl 16) or (clampToByte((list[3] * 255.0f).toInt()) shl 24) or (g shl 8) or b
                        val drawable = ColorDrawable()
                        drawable.color = color
                        mDrawable.invoke(view, drawable)
                    }

                    // This RuntimeException is not among the caught types, so it reaches the
                    // caller, unlike a missing or failing setter.
                    4 -> throw RuntimeException("unable to interpolate strings " + pairs.b)
                    5 -> {
                        val mBoolean = aClass.getMethod(replace, Boolean::class.javaPrimitiveType)
                        // Values above 0.5 pass true; exactly 0.5 passes false.
                        mBoolean.invoke(view, list[0] > 0.5f)
                    }

                    6 -> {
                        val mFloat = aClass.getMethod(replace, Float::class.javaPrimitiveType)
                        mFloat.invoke(view, list[0])
                    }
                }
            } catch (e: NoSuchMethodException) {
                // A missing setter, a setter that cannot be accessed, or a setter that throws is
                // logged under the tag CustomSupport and does not propagate; the view is described
                // with ez.a_2.y.
                Log.e("CustomSupport", "No method $replace on View \"" + ez.a_2.y(view) + "\"", e)
            } catch (e: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    "Cannot access method $replace on View \"" + ez.a_2.y(view) + "\"",
                    e
                )
            } catch (e: InvocationTargetException) {
                Log.e(
                    "CustomSupport",
                    "Cannot invoke method $replace on View \"" + ez.a_2.y(view) + "\"",
                    e
                )
            }
        }

        // Draws a CircularProgressIndicator whose diameter and stroke come from LocalJelloDimens,
        // with test tags attached for lookup.
        @Composable
        @JvmStatic
        fun JelloCircularProgressIndicator(modifier: Modifier, color: Color, size: JelloProgressSize) {
            val dimens = LocalJelloDimens.current
            // Ordinal 0 picks the small size and 1 the medium size; every other ordinal falls to
            // the large size. The result is recomputed only when size or dimens changes.
            val indicatorSize = remember(size, dimens) {
                when (size.ordinal) {
                    0 -> dimens.circularProgressSizeSmall
                    1 -> dimens.circularProgressSizeMedium
                    else -> dimens.circularProgressSizeLarge
                }
            }
            val strokeWidth = LocalJelloDimens.current.circularProgressStrokeWidth
            val mod = modifier.size(indicatorSize).jelloTestTag(
                "test-tag-jello-circular-progress-indicator",
                "cid-jello-circular-progress-indicator"
            )
            // The track is transparent and the cap is Butt, so only the arc in the given color is
            // drawn and its ends are squared off.
            CircularProgressIndicator(
                modifier = mod,
                color = color,
                strokeWidth = strokeWidth,
                trackColor = Color.Transparent,
                strokeCap = StrokeCap.Butt
            )
        }

        // Puts one k3.h_2 span over the whole text when resolveLineHeightInPx returns a number; a
        // NaN result leaves sb unchanged.
        @JvmStatic
        fun setLineHeight(sb: Spannable, lineHeight: Long, fontSize: Float, density: Density, lineHeightStyle: s3.i_2) {
            val resolved = resolveLineHeightInPx(lineHeight, fontSize, density)
            if (!resolved.isNaN()) {
                // For empty text, or text ending in a newline, end is one past the length: ""
                // gives 1, "ab\n" gives 4, and "ab" gives 2.
                val end = if (sb.length == 0 || sb.last() == '\n') sb.length + 1 else sb.length
                // Bit 1 of lineHeightStyle.b sets the first Boolean and bit 16 the second; with b
                // = 17 both are true, and with b = 16 only the second.
                val flags = lineHeightStyle.b
                sb.setSpan(
                    k3.h_2(
                        resolved,
                        end,
                        (flags and 1) > 0,
                        (flags and 16) > 0,
                        lineHeightStyle.a,
                        lineHeightStyle.c
                    ), 0, sb.length, SPAN_FLAGS
                )
            }
        }

        // Lays out an optional label, a gap and a segmented progress bar in a Column, with colors,
        // typography and dimensions read from the Jello composition locals.
        @Composable
        @JvmStatic
        fun JelloStepper(maxValue: Int, value: Int, modifier: Modifier, showProgress: Boolean, label: String?) {
            val typography = LocalJelloTypography.current
            val colors = LocalJelloColors.current
            val dimens = LocalJelloDimens.current
            // The animation duration from LocalJelloAnimationDuration is converted to Int and
            // passed to the progress bar as its trackDash argument.
            val animationDuration = LocalJelloAnimationDuration.current.toInt()
            val mod0 = modifier.jelloTestTag("test-tag-jello-stepper-indicator", "cid-jello-stepper-indicator")
            Column(modifier = mod0) {
                // Without a label the Spacer is skipped too, so the bar sits at the top of the
                // Column with no gap above it.
                if (label != null) {
                    val mod1 = Modifier.jelloTestTag("test-tag-jello-stepper-indicator-label")
                    JelloText(label, mod1, colors.stepperLabelColor, style = typography.k)
                    Spacer(Modifier.height(dimens.stepperGap))
                }
                val mod2 = Modifier.jelloTestTag("test-tag-jello-stepper-indicator-progress-bar")
                JelloStepperProgressBar(
                    maxValue,
                    value,
                    showProgress,
                    colors.stepperTrackColor,
                    colors.stepperProgressColor,
                    dimens.stepperTrackHeight,
                    dimens.stepperGap,
                    dimens.stepperSegmentSpacing,
                    animationDuration,
                    mod2
                )
            }
        }

        // Same NaN rule as the overload above, but it adds a k3.g_2 span built only from the
        // resolved pixel height, over the full current length of sb.
        @JvmStatic
        fun setLineHeight(sb: Spannable, lineHeight: Long, fontSize: Float, density: Density) {
            val resolved = resolveLineHeightInPx(lineHeight, fontSize, density)
            if (!resolved.isNaN()) {
                sb.setSpan(k3.g_2(resolved), 0, sb.length, SPAN_FLAGS)
            }
        }

        // Draws the stepper bar on a Canvas while a LaunchedEffect drives animatedProgress; the
        // drawer reads that Animatable, so drawing follows the animation.
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun JelloStepperProgressBar(
            maxValue: Int,
            value: Int,
            maxKeePoint: Boolean,
            track: Color,
            progress: Color,
            trackHeight: Dp,
            trackCornerRadius: Dp,
            spacing: Dp,
            trackDash: Int,
            modifier: Modifier
        ) {
            // The Animatable is remembered without keys, so it keeps its value across
            // recompositions and starts from 0 only on first composition.
            val animatedProgress = remember { Animatable(0.0f) }
            // stepNumber is one more than maxValue: maxValue 4 gives 5.
            val stepNumber = maxValue + 1
            // segmentCount is at least 1: value 0 or any negative value gives 1, and value 3 gives
            // 3.
            val segmentCount = if (value < 1) 1 else value
            // The effect restarts whenever stepNumber, segmentCount or maxKeePoint changes; a
            // change to trackDash alone does not restart it.
            LaunchedEffect(
                stepNumber,
                segmentCount,
                maxKeePoint,
                block = StepperProgressAnimation(
                    stepNumber,
                    segmentCount,
                    animatedProgress,
                    maxKeePoint,
                    trackDash,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            val layoutDirection = LocalLayoutDirection.current
            // The bar fills the width, takes trackHeight as its height, and merges descendant
            // semantics into one node filled by IntPairLambda from maxValue and value.
            val barModifier = modifier.fillMaxWidth(1.0f).height(trackHeight).semantics(
                mergeDescendants = true,
                properties = IntPairLambda(maxValue, value, 2) as SemanticsPropertyReceiver.() -> Unit
            )
            // The drawer gets segmentCount rather than value and the current layout direction.
            Canvas(
                barModifier,
                onDraw = StepperProgressDrawer(
                    trackHeight,
                    trackCornerRadius,
                    spacing,
                    segmentCount,
                    layoutDirection,
                    progress,
                    animatedProgress,
                    track
                ) as DrawScope.() -> Unit
            )
        }

        // Copies the a locale of each o3.a_2 item into a platform LocaleList and covers start to
        // end with a LocaleSpan; a null list adds nothing, while an empty list still produces a
        // span with an empty LocaleList.
        @JvmStatic
        fun setLocales(sb: Spannable, localeList: o3.b_2?, start: Int, end: Int) {
            if (localeList != null) {
                val locales = ArrayList<Locale>()
                for (localeItem in localeList.a as List<o3.a_2>) {
                    locales.add(localeItem.a)
                }
                sb.setSpan(LocaleSpan(LocaleList(*locales.toTypedArray())), start, end, SPAN_FLAGS)
            }
        }

        // Does nothing when both arguments are the same object, so an exception is never recorded
        // as suppressed by itself.
        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val apiVersion = tu.a_2.a
                // When tu.a_2.a is null or at least 19, Throwable.addSuppressed is called
                // directly; otherwise the method held in su.a_2.a is invoked, and nothing happens
                // if that is null.
                if (apiVersion == null || apiVersion >= 19) {
                    throwable.addSuppressed(exception)
                    return
                }
                val addSuppressedMethod = su.a_2.a
                addSuppressedMethod?.invoke(throwable, exception)
            }
        }

        // Sets any span object with the shared exclusive flags; the range is not checked here, so
        // setSpan rejects bad bounds itself.
        @JvmStatic
        fun setSpanObject(sb: Spannable, span: Any, start: Int, end: Int) {
            sb.setSpan(span, start, end, SPAN_FLAGS)
        }

        // Accepts 0 <= index < size: with size 3, index 2 passes and index 3 throws; size 0
        // rejects every index.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Applies span styles in three passes: first font spans with overlapping ranges resolved,
        // then every other span per valid range, and finally letter spacing, which is added only
        // if any valid range asked for it.
        @JvmStatic
        fun setSpanStyles(
            sb: Spannable,
            contextTextStyle: h3.n0_2,
            spanStyles: List<*>,
            density: Density,
            resolveTypeface: p3.c_2
        ) {
            // A range counts as a font range only when its style has at least one of f, d, c or e
            // set; items that are not h3.f0_2 are skipped in every pass.
            val fontRanges = ArrayList<h3.f_2<*>>(spanStyles.size)
            for (i in 0 until spanStyles.size) {
                val range = spanStyles[i] as h3.f_2<*>
                val item = range.a
                if (item is h3.f0_2) {
                    if (item.f != null || item.d != null || item.c != null || item.e != null) {
                        fontRanges.add(range)
                    }
                }
            }
            val style = contextTextStyle.a
            val fontFamily = style.f
            // The context style contributes only its c, d, e and f values; when all four are null
            // there is no base style to merge onto.
            val contextFontSpanStyle: h3.f0_2? =
                if (fontFamily == null && style.d == null && style.c == null && style.e == null) {
                    null
                } else {
                    h3.f0_2(0L, 0L, style.c, style.d, style.e, fontFamily, null, 0L, null, null, null, 0L, null, null, 65475)
                }
            val setFont = SpanStyleSetter(10, sb, resolveTypeface)
            // With one font range it is merged onto the context style once, and with none this
            // step adds nothing; the boundary splitting below runs only for two or more ranges.
            if (fontRanges.size <= 1) {
                if (fontRanges.isNotEmpty()) {
                    val first = fontRanges[0].a as h3.f0_2
                    setFont.invoke(
                        if (contextFontSpanStyle != null) contextFontSpanStyle.c(first) else first,
                        fontRanges[0].b,
                        fontRanges[0].c
                    )
                }
            } else {
                // Split the text at every range boundary and merge the font styles covering each part
                val rangeCount = fontRanges.size
                // Every start and end goes into one array: ranges [0,5) and [3,8) give 0, 5, 3, 8,
                // and sorting yields 0, 3, 5, 8, which forms the parts [0,3), [3,5) and [5,8).
                val transitionCount = rangeCount * 2
                val transitions = IntArray(transitionCount)
                for (i in 0 until fontRanges.size) {
                    val range = fontRanges[i]
                    transitions[i] = range.b
                    transitions[i + rangeCount] = range.c
                }
                if (transitionCount > 1) {
                    Arrays.sort(transitions)
                }
                if (transitionCount == 0) {
                    throw NoSuchElementException("Array is empty.")
                }
                // lastTransition starts at the smallest boundary, and equal neighbors fail the
                // inequality, so duplicates such as 0, 0, 4 give only the part [0,4).
                var lastTransition = transitions[0]
                for (i in 0 until transitionCount) {
                    val transition = transitions[i]
                    if (transition != lastTransition) {
                        // Merging starts from the context style and folds in each qualifying range
                        // in list order, calling c on the result so far with the next range's
                        // style as the argument.
                        var merged = contextFontSpanStyle
                        for (j in 0 until fontRanges.size) {
                            val range = fontRanges[j]
                            val start = range.b
                            val end = range.c
                            // Ranges whose start equals their end never contribute; h3.i_2.b
                            // decides whether a range applies to the part from lastTransition to
                            // transition.
                            if (start != end && h3.i_2.b(lastTransition, transition, start, end)) {
                                var rangeStyle = range.a as h3.f0_2
                                if (merged != null) {
                                    rangeStyle = merged.c(rangeStyle)
                                }
                                merged = rangeStyle
                            }
                        }
                        // A part with no context style and no matching range gets no font span.
                        if (merged != null) {
                            setFont.invoke(merged, lastTransition, transition)
                        }
                        lastTransition = transition
                    }
                }
            }
            var hasLetterSpacing = false
            for (i in 0 until spanStyles.size) {
                val range = spanStyles[i] as h3.f_2<*>
                val item = range.a
                if (item is h3.f0_2) {
                    val start = range.b
                    val end = range.c
                    // Only ranges that fit the text are styled: with length 10, [0,10) passes
                    // while [10,12), [0,11) and [4,4) are skipped without an error.
                    if (start >= 0 && start < sb.length && end > start && end <= sb.length) {
                        val baselineShift = item.i
                        val textForeground = item.a
                        if (baselineShift != null) {
                            sb.setSpan(k3.a_2(baselineShift.a, 0), start, end, SPAN_FLAGS)
                        }
                        // The plain foreground color is always tried first. A brush adds a second
                        // span over the same range: a foreground color span when the brush is a
                        // SolidColor, otherwise an r3.b_2 span that carries the alpha.
                        setForegroundColor(sb, textForeground.a(), start, end)
                        // The SolidColor case below reuses setForegroundColor, so a brush color of
                        // 16L adds nothing.
                        val brush = textForeground.c()
                        val alpha = textForeground.b()
                        if (brush != null) {
                            if (brush is SolidColor) {
                                setForegroundColor(sb, brush.value, start, end)
                            } else {
                                sb.setSpan(r3.b_2(brush as e2.p0_2, alpha), start, end, SPAN_FLAGS)
                            }
                        }
                        val decoration = item.m
                        if (decoration != null) {
                            // (mask or 1) == mask holds exactly when bit 1 is set: mask 3 sets
                            // both flags, mask 2 only the second, and mask 0 neither, though the
                            // span is still added.
                            val mask = decoration.a
                            sb.setSpan(k3.k((mask or 1) == mask, (mask or 2) == mask), start, end, SPAN_FLAGS)
                        }
                        // Font size goes through setFontSize, so a size whose unit type is neither
                        // handled type adds no span.
                        setFontSize(sb, item.b, density, start, end)
                        val featureSettings = item.g
                        if (featureSettings != null) {
                            sb.setSpan(k3.b_2(featureSettings, 0), start, end, SPAN_FLAGS)
                        }
                        val geometricTransform = item.j
                        if (geometricTransform != null) {
                            // The transform adds two spans: ScaleXSpan from its a value, and
                            // k3.a_2 from its b value with 1 as the second argument, where the
                            // baseline shift passes 0.
                            sb.setSpan(ScaleXSpan(geometricTransform.a), start, end, SPAN_FLAGS)
                            sb.setSpan(k3.a_2(geometricTransform.b, 1), start, end, SPAN_FLAGS)
                        }
                        setLocales(sb, item.k, start, end)
                        val background = item.l
                        // Background works like the foreground rule: 16L is skipped, and every
                        // other value becomes a BackgroundColorSpan.
                        if (background != 16L) {
                            sb.setSpan(BackgroundColorSpan(e2.b0_2.y(background)), start, end, SPAN_FLAGS)
                        }
                        val shadow = item.n
                        if (shadow != null) {
                            val offset = shadow.b
                            val blurRadius = shadow.c
                            // offset packs two floats: the high 32 bits become the first offset
                            // and the low 32 bits the second, so 0x3F80000040000000 gives 1.0 and
                            // 2.0. A blur radius of exactly 0 is replaced by Float.MIN_VALUE, the
                            // smallest positive float.
                            sb.setSpan(
                                k3.j(
                                    e2.b0_2.y(shadow.a),
                                    Float.fromBits((offset shr 32).toInt()),
                                    Float.fromBits((offset and 0xffffffffL).toInt()),
                                    if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius
                                ), start, end, SPAN_FLAGS
                            )
                        }
                        val drawStyle = item.p
                        if (drawStyle != null) {
                            sb.setSpan(r3.a_2(drawStyle), start, end, SPAN_FLAGS)
                        }
                        // Letter spacing of either handled unit type only sets a flag here, so its
                        // spans are added in the third pass, after all other spans.
                        if (u3.p_2.a(u3.o_2.b(item.h), 4294967296L) || u3.p_2.a(u3.o_2.b(item.h), 8589934592L)) {
                            hasLetterSpacing = true
                        }
                    }
                }
            }
            if (hasLetterSpacing) {
                for (i in 0 until spanStyles.size) {
                    val range = spanStyles[i] as h3.f_2<*>
                    val item = range.a
                    if (item is h3.f0_2) {
                        val start = range.b
                        val end = range.c
                        if (start >= 0 && start < sb.length && end > start && end <= sb.length) {
                            val letterSpacing = item.h
                            val type = u3.o_2.b(letterSpacing)
                            // The first unit type becomes k3.f_2 with a pixel value from
                            // density.I, the second becomes k3.e_2 with the raw value, and any
                            // other type adds no span.
                            val span: MetricAffectingSpan? = if (u3.p_2.a(type, 4294967296L)) {
                                k3.f_2(density.I(letterSpacing))
                            } else if (u3.p_2.a(type, 8589934592L)) {
                                k3.e_2(u3.o_2.c(letterSpacing))
                            } else {
                                null
                            }
                            if (span != null) {
                                sb.setSpan(span, start, end, SPAN_FLAGS)
                            }
                        }
                    }
                }
            }
        }

        // Unlike checkElementIndex this allows index == size: with size 3, index 3 passes and
        // index 4 throws.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Adds one LeadingMarginSpan over the whole text from the first-line and rest-line indents
        // of paragraphStyle; a null style adds nothing.
        @JvmStatic
        fun setLeadingMargin(sb: Spannable, paragraphStyle: s3.q_2?, fontSize: Float, density: Density) {
            if (paragraphStyle != null) {
                val firstLine = paragraphStyle.a
                val restLine = paragraphStyle.b
                // Requires at least one of the indents to differ from cv.b_2.R(0), and both to
                // have a non-zero byte under the mask 0xff00000000; otherwise no span is added.
                if ((!u3.o_2.a(firstLine, cv.b_2.R(0)) || !u3.o_2.a(restLine, cv.b_2.R(0))) &&
                    (firstLine and 0xff00000000L) != 0L && (restLine and 0xff00000000L) != 0L
                ) {
                    val firstType = u3.o_2.b(firstLine)
                    var restPadding = 0.0f
                    // The first unit type is converted by density.I and the second is multiplied
                    // by fontSize, so 2 with a font size of 14 gives 28; any other type gives 0.
                    val firstPadding = if (u3.p_2.a(firstType, 4294967296L)) {
                        density.I(firstLine)
                    } else if (u3.p_2.a(firstType, 8589934592L)) {
                        u3.o_2.c(firstLine) * fontSize
                    } else {
                        0.0f
                    }
                    val restType = u3.o_2.b(restLine)
                    if (u3.p_2.a(restType, 4294967296L)) {
                        restPadding = density.I(restLine)
                    } else if (u3.p_2.a(restType, 8589934592L)) {
                        restPadding = u3.o_2.c(restLine) * fontSize
                    }
                    // Both paddings are rounded up before truncation to Int, so 10.2 becomes 11
                    // and 28.0 stays 28.
                    sb.setSpan(
                        LeadingMarginSpan.Standard(
                            Math.ceil(firstPadding.toDouble()).toFloat().toInt(),
                            Math.ceil(restPadding.toDouble()).toFloat().toInt()
                        ), 0, sb.length, SPAN_FLAGS
                    )
                }
            }
        }

        // Bounds are checked before order, so from -1 to -5 raises IndexOutOfBoundsException
        // rather than IllegalArgumentException; with size 5, from 3 to 2 raises
        // IllegalArgumentException and from 2 to 5 passes.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // The range is inclusive at both ends, so 1..3 copies three bytes and an empty range such
        // as 3..2 gives an empty array.
        @JvmStatic
        fun sliceArray(bytes: ByteArray, indices: IntRange): ByteArray {
            return bytes.sliceArray(indices)
        }

        // Returns 0 when the permission is held and its app op, if any, is allowed, -1 when
        // Context.checkPermission denies it or no package can be found for the uid, and -2 when
        // the app op mode is not 0.
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            // Context.checkPermission returns -1 for denied, so any other result goes on to the
            // app op check.
            if (context.checkPermission(permission, pid, uid) != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                // A permission that maps to no app op is decided by the permission check alone and
                // returns 0.
                if (op != null) {
                    // When the context reports no package name, the first package registered for
                    // this uid is used; no registered packages returns -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(uid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val myUid = android.os.Process.myUid()
                    val myPackageName = context.packageName
                    val mode: Int
                    // uid and myUid both come from Process.myUid(), so the branch is chosen by
                    // whether the resolved package name equals the context's own.
                    if (myUid == uid && Objects.equals(myPackageName, packageName)) {
                        val appOps = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        // A missing AppOpsManager counts as mode 1, not allowed, so the permission
                        // then returns -2.
                        var result = if (appOps == null) {
                            1
                        } else {
                            appOps.checkOpNoThrow(op, callingUid, packageName)
                        }
                        // The op is first checked for the Binder calling uid with packageName;
                        // only when that is allowed (0) is it checked again for this uid with
                        // opPackageName, and the second result decides.
                        if (result == 0) {
                            val opPackageName = context.opPackageName
                            result = if (appOps != null) appOps.checkOpNoThrow(op, uid, opPackageName) else 1
                        }
                        mode = result
                    } else {
                        // For another package name the mode comes from noteProxyOpNoThrow, and
                        // here a missing AppOpsManager throws NullPointerException rather than
                        // being treated as a mode.
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        // Prints the full stack trace, causes and suppressed exceptions included, into a string
        // through a PrintWriter.
        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            throwable.printStackTrace(printWriter)
            // The flush makes sure all printed text has reached the StringWriter before it is
            // read.
            printWriter.flush()
            return writer.toString()
        }

        // Clamps x into 0..255 without branches; values already in range come back unchanged.
        @JvmStatic
        fun clampToByte(x: Int): Int {
            // Branch-free clamp of x into 0..255
            val shifted = (x and (x shr 31).inv()) - 255
            // x = 300: the first mask keeps 300, 300 - 255 = 45 is non-negative so it is masked to
            // 0, and the result is 255. x = -5: masked to 0, 0 - 255 = -255 stays negative, and
            // -255 + 255 = 0. x = 100: -155 stays, and the result is 100.
            return (shifted and (shifted shr 31)) + 255
        }

        // Returns the Java class for an hv.d_2 classifier whose m() holds, when d4_2.k(type) is
        // false or when the underlying type from d4_2.s is not null, fails d4_2.k and fails
        // isPrimitiveType; null input and every other case give null.
        @JvmStatic
        fun toInlineClass(type: hv.a0_2?): Class<*>? {
            if (type == null) {
                return null
            }
            val klass = type.i() as? hv.d_2
            if (klass != null && klass.m()) {
                if (!d4_2.k(type)) {
                    return zu.a_2.C(klass)
                }
                val underlyingType = d4_2.s(type)
                if (underlyingType != null && !d4_2.k(underlyingType) && !isPrimitiveType(underlyingType)) {
                    return zu.a_2.C(klass)
                }
            }
            return null
        }

        // Copies the a byte of each ju.q_2 item in iteration order; an item of any other type
        // raises ClassCastException, and an empty list gives an empty array.
        @JvmStatic
        fun toByteArray(list: List<*>): ByteArray {
            val bytes = ByteArray(list.size)
            var index = 0
            for (item in list) {
                bytes[index] = (item as ju.q_2).a
                index++
            }
            return bytes
        }

        // Builds a string of the form name(params)return; bit 1 of flags adds the return type and
        // bit 2 adds the name, so flags 3 gives both, and flags 0 gives only the parenthesized
        // parameters.
        @JvmStatic
        fun computeJvmDescriptor(function: qv.v_2, flags: Int): String {
            val withReturnType = (flags and 1) != 0
            val withName = (flags and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                // A qv.j function is written with the name <init> and always gets V as its return
                // type below.
                val name = if (function is qv.j) "<init>" else function.name.asString()
                builder.append(name)
            }
            builder.append("(")
            val receiverParameter = function.I()
            val typeMappingMode = ux.c_2.a
            // The receiver parameter, if there is one, is mapped before the value parameters, so
            // it appears as the first parameter in the descriptor.
            if (receiverParameter != null) {
                builder.append(gs.d_2.Q(receiverParameter.type, nw.u_2.i, typeMappingMode))
            }
            for (parameter in function.valueParameters) {
                builder.append(gs.d_2.Q(parameter.type, nw.u_2.i, typeMappingMode))
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is qv.j) {
                    val returnType = function.returnType!!
                    val builtInsName = nv.h_2.e
                    // When nv.h_2.D matches the return type against nv.m_2.d, V is written unless
                    // z0_2.e holds for that type or the function is a tv.k0_2, in which case the
                    // mapped type is written instead.
                    if (nv.h_2.D(returnType, nv.m_2.d)) {
                        val unitReturnType = function.returnType!!
                        if (!z0_2.e(unitReturnType) && function !is tv.k0_2) {
                            builder.append("V")
                        } else {
                            builder.append(gs.d_2.Q(function.returnType!!, nw.u_2.i, typeMappingMode))
                        }
                    } else {
                        builder.append(gs.d_2.Q(function.returnType!!, nw.u_2.i, typeMappingMode))
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        // Returns null when xw.d_2.m accepts the descriptor, when the container is not a qv.e_2 or
        // has name.b set, or when original is not a tv.m0_2; otherwise it joins the container with
        // a descriptor built with flags 3, name and return type included.
        @JvmStatic
        fun computeJvmSignature(descriptor: qv.b_2): String? {
            if (!xw.d_2.m(descriptor)) {
                val container = descriptor.containingDeclaration as? qv.e_2
                if (container != null && !container.name.b) {
                    val original = descriptor.original as? tv.m0_2
                    if (original != null) {
                        return gs.g_2.U(container, computeJvmDescriptor(original, 3))
                    }
                }
            }
            return null
        }

        // Ordinal 0 takes the larger of the two ratios and ordinal 1 the smaller: source 100x200
        // to target 50x50 gives 0.5 and 0.25, so 0 returns 0.5 and 1 returns 0.25. Any other
        // ordinal throws NoWhenBranchMatchedException.
        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: r9.f_2): Double {
            // The division is done in Double, so a zero source size gives Infinity, or NaN when
            // the target size is also zero, rather than an exception.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                return Math.min(widthPercent, heightPercent)
            }
            return Math.max(widthPercent, heightPercent)
        }

        // Arrays.equals treats two nulls as equal and a null against a non-null array as unequal;
        // otherwise the lengths and every element must match. The overloads below behave the same.
        @JvmStatic
        fun contentEquals(first: ShortArray?, second: ShortArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun contentEquals(first: IntArray?, second: IntArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun contentEquals(first: ByteArray?, second: ByteArray?): Boolean {
            return Arrays.equals(first, second)
        }

        @JvmStatic
        fun contentEquals(first: LongArray?, second: LongArray?): Boolean {
            return Arrays.equals(first, second)
        }

        // Arrays.hashCode returns 0 for null, and arrays with the same content get the same hash.
        @JvmStatic
        fun contentHashCode(bytes: ByteArray?): Int {
            return Arrays.hashCode(bytes)
        }

        // Wraps caller in lv.c0_2 when d4_2.i accepts the type of any parameter or the return
        // type; otherwise it returns the same caller object.
        @JvmStatic
        fun createValueClassAwareCallerIfNeeded(list: List<*>, callable: k3_2, caller: lv.h_2, isDefault: Boolean): lv.h_2 {
            val parameters = callable.parameters
            if (parameters.any { d4_2.i((it as hv.q_2).type) } || d4_2.i(callable.returnType)) {
                return lv.c0_2(list, callable, caller, isDefault)
            }
            return caller
        }

        // Returns true only for a one-parameter function named remove whose parameter maps to INT,
        // and whose overridden function from ew.e_2.a belongs to the container named by nv.m_2.K.a
        // and takes a parameter that maps to java/lang/Object.
        @JvmStatic
        fun isRemoveAtByIndex(descriptor: qv.v_2): Boolean {
            if (descriptor.name.asString() == "remove" && descriptor.valueParameters.size == 1 &&
                bx.e_2.k(descriptor).containingDeclaration !is gw.c_2 && !nv.h_2.z(descriptor)
            ) {
                // single() throws if the original descriptor does not have exactly one value
                // parameter, even though the current descriptor passed the size check.
                val parameterType = descriptor.original.valueParameters.single().type
                val typeMapping = nw.u_2.i
                val typeMappingMode = ux.c_2.a
                val mappedType = gs.d_2.Q(parameterType, typeMapping, typeMappingMode)
                if ((mappedType as? nw.l_2)?.i == cx.c_2.INT) {
                    val overridden = ew.e_2.a(descriptor)
                    if (overridden != null) {
                        val overriddenParameterType = overridden.original.valueParameters.single().type
                        val overriddenMappedType = gs.d_2.Q(overriddenParameterType, typeMapping, typeMappingMode)
                        val container = overridden.containingDeclaration
                        if (bx.e_2.h(container) == nv.m_2.K.a && overriddenMappedType is nw.k &&
                            overriddenMappedType.i == "java/lang/Object"
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Returns the cached icon, or builds one closed path named Rtl.Outlined.ArrowBackwards and
        // stores it in arrowBackwardsIcon.
        @JvmStatic
        fun getArrowBackwards(): ImageVector {
            arrowBackwardsIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.ArrowBackwards", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = es.a_2.b(4.0f, 11.0f, 12.17f, -5.0f, -5.0f)
            path.l(1.42f, -1.41f)
            path.k(20.0f, 12.0f)
            path.l(-7.41f, 7.41f)
            path.k(11.17f, 18.0f)
            path.l(5.0f, -5.0f)
            path.i(4.0f)
            path.f()
            j2.e_2.b(builder, path.a, 1, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            arrowBackwardsIcon = icon
            return icon
        }

        // Returns the cached icon, or builds one path named Rtl.Filled.ArrowCornerForwards; here
        // the path object comes from a new ca.c_2() and starts with n(3, 15) instead of a helper
        // that sets the first point.
        @JvmStatic
        fun getArrowCornerForwards(): ImageVector {
            arrowCornerForwardsIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Filled.ArrowCornerForwards", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidColor(Color.Black)
            val defaultFillType = j2.g0_2.a
            val path = ca.c_2()
            path.n(3.0f, 15.0f)
            path.l(4.0f, -4.107f)
            path.u(14.0f)
            path.j(12.0f)
            path.u(6.0f)
            path.j(2.0f)
            path.v(8.0f)
            path.e(2.0f, 2.0f, false, true, -2.0f, 2.0f)
            path.i(7.0f)
            path.v(3.0f)
            path.f()
            j2.e_2.b(builder, path.a, 0, fill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            arrowCornerForwardsIcon = icon
            return icon
        }

        // Returns the cached icon, or builds two PathNode lists named
        // Rtl.Outlined.ChevronFastForward, each added with its own black fill, and stores the
        // result in chevronFastForwardIcon.
        @JvmStatic
        fun getChevronFastForward(): ImageVector {
            chevronFastForwardIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Outlined.ChevronFastForward", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = j2.g0_2.a
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(18.705f, 16.59f))
            nodes.add(PathNode.LineTo(17.295f, 18.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
            es.a_2.c(1.41f, 1.41f, nodes, -4.58f, 4.59f)
            // PathNode.Close is a single object, so the same instance ends both node lists.
            val close = PathNode.Close
            nodes.add(close)
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondNodes = ArrayList<Any>(32)
            secondNodes.add(PathNode.RelativeMoveTo(12.705f, 16.59f))
            secondNodes.add(PathNode.LineTo(11.295f, 18.0f))
            secondNodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(1.41f, 1.41f))
            secondNodes.add(PathNode.LineTo(8.125f, 12.0f))
            secondNodes.add(close)
            j2.e_2.b(builder, secondNodes, 1, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            chevronFastForwardIcon = icon
            return icon
        }

        // Returns the cached icon, or builds two chevron node lists named
        // Rtl.Filled.ChevronRewind, each closed with the shared PathNode.Close, and stores the
        // result in chevronRewindIcon.
        @JvmStatic
        fun getChevronRewind(): ImageVector {
            chevronRewindIcon?.let { return it }
            val size = 24f
            val builder = j2.e_2("Rtl.Filled.ChevronRewind", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
            val black = Color.Black
            val fill = SolidColor(black)
            val defaultFillType = j2.g0_2.a
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.RelativeMoveTo(5.3f, 16.59f))
            nodes.add(PathNode.LineTo(6.708f, 18.0f))
            nodes.add(PathNode.RelativeLineTo(5.992f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(-5.992f, -6.0f))
            nodes.add(PathNode.LineTo(5.3f, 7.41f))
            nodes.add(PathNode.LineTo(9.874f, 12.0f))
            val close = PathNode.Close
            nodes.add(close)
            j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
            val secondFill = SolidColor(black)
            val secondNodes = ArrayList<Any>(32)
            secondNodes.add(PathNode.RelativeMoveTo(11.29f, 16.59f))
            secondNodes.add(PathNode.LineTo(12.7f, 18.0f))
            secondNodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            secondNodes.add(PathNode.RelativeLineTo(-1.41f, 1.41f))
            secondNodes.add(PathNode.LineTo(15.87f, 12.0f))
            secondNodes.add(close)
            j2.e_2.b(builder, secondNodes, 1, secondFill, null, 0.0f, 0, 4.0f)
            val icon = builder.c()
            chevronRewindIcon = icon
            return icon
        }
    }

    /**
     * True when the operation list's l count is zero.
     */
    fun isEmpty(): Boolean {
        return operations.l == 0
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Delegates to g0 on the operation list; later isEmpty calls reflect whatever count that
     * leaves in l.
     */
    fun clear() {
        operations.g0()
    }

    /**
     * Opens a writer on slotTable through k1.j.d(...).s(), runs the flush below with it, and
     * always ends the writer with e(...).
     */
    fun executeAndFlushAllPendingChanges(
        slotTable: k1.h_2,
        applier: h1.b_2,
        rememberManager: r1.j,
        errorContext: w1.d_2
    ) {
        val writer = k1.j.d(slotTable).s()
        try {
            executeAndFlushAllPendingChanges(applier, writer, rememberManager, errorContext)
        } catch (e: Throwable) {
            writer.e(false)
            throw e
        }
        // e(true) is reached only after the flush returned normally.
        writer.e(true)
    }

    /**
     * Hands the applier, writer, remember manager and error context to h0 on the operation list;
     * opening and ending the writer is left to the caller, as the overload above does.
     */
    fun executeAndFlushAllPendingChanges(
        applier: h1.b_2,
        writer: k1.k,
        rememberManager: r1.j,
        errorContext: l0_2
    ) {
        operations.h0(applier, writer, rememberManager, errorContext)
    }
}
