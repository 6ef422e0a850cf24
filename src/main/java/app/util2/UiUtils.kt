/*
 * Gathers unrelated helpers into one object: vector icons that are built on first use and then
 * cached, bridges between Java reflection members and the jv and mv types, code that turns text
 * style ranges into Android spans on a Spannable, a Compose step indicator that hands its sizes
 * and colors to StepperProgressBar, and thin wrappers over Canvas, Context and JSON calls. The
 * shared state is the eleven icon fields and the two device-feature caches, each of which keeps
 * its first value for as long as the process lives. The span setters share convertTextUnitToPx,
 * which returns NaN for a unit it cannot convert so that callers skip the span. setTextSpans walks
 * the style ranges and calls setForegroundColor, setFontSize and setLocales for each range that
 * fits inside the text.
 */
package app.util2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.LocaleSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.Density

/**
 * A Kotlin object is a single instance, so every caller in the process shares the cache fields
 * below.
 */
object UiUtils {

    /**
     * Each icon field stays null until its getter first builds the vector, and then holds that
     * instance for every later call. Nothing in this object clears these fields again.
     */
    private var alignStartIcon: ImageVector? = null
    private var axisXIcon: ImageVector? = null
    private var chevronBackwardsIcon: ImageVector? = null
    private var demographicsIcon: ImageVector? = null
    private var guideMeIcon: ImageVector? = null
    private var listBulletIcon: ImageVector? = null
    private var loadIcon: ImageVector? = null
    private var sendIcon: ImageVector? = null
    private var shareIcon: ImageVector? = null
    private var unloadIcon: ImageVector? = null
    private var userMissingIcon: ImageVector? = null

    /**
     * The first access builds the vector and stores it in guideMeIcon, and later accesses return
     * that same instance. The 24-unit viewport equals the 24dp default size, so one path unit is
     * one dp when the icon is drawn at its default size.
     */
    val GuideMe: ImageVector
        get() {
            guideMeIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Outlined.GuideMe",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The outer contour is a rectangle with rounded corners from x 3 to 21 and y 2 to
                // 19. Its bottom edge dips to a point at (12, 22), reached by the two 3-unit
                // diagonal lines.
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 19.0f, y = 2.0f)
                    horizontalLineTo(x = 5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                    verticalLineToRelative(dy = 13.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                    horizontalLineToRelative(dx = 4.0f)
                    lineToRelative(dx = 3.0f, dy = 3.0f)
                    lineToRelative(dx = 3.0f, dy = -3.0f)
                    horizontalLineToRelative(dx = 4.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                    verticalLineTo(y = 4.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
                    // Starting from (19, 2), the relative move opens a second contour at (19, 17).
                    // That contour runs in the opposite direction to the outer one, so under the
                    // default nonzero fill it cuts a hole and leaves a frame 2 units wide, with
                    // its own notch down to (12, 19.17).
                    moveToRelative(dx = 0.0f, dy = 15.0f)
                    horizontalLineToRelative(dx = -4.83f)
                    lineToRelative(dx = -0.58f, dy = 0.59f)
                    lineTo(x = 12.0f, y = 19.17f)
                    lineToRelative(dx = -1.59f, dy = -1.58f)
                    lineToRelative(dx = -0.58f, dy = -0.59f)
                    horizontalLineTo(x = 5.0f)
                    verticalLineTo(y = 4.0f)
                    horizontalLineToRelative(dx = 14.0f)
                    close()
                }
                // The second path draws a shape inside the frame from two contours: a curved
                // stroke that spans y 5.846 to 13, and a separate 2 by 1.5 rectangle whose corner
                // is at (11, 14).
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 14.0f, y = 8.438f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, -0.575f)
                    arcToRelative(1.07f, 1.07f, 0.0f, false, false, -0.674f, -0.23f)
                    horizontalLineToRelative(dx = -2.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.371f, 0.04f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.324f, 0.169f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.222f, 0.27f)
                    arcToRelative(0.75f, 0.75f, 0.0f, false, false, -0.082f, 0.326f)
                    verticalLineToRelative(dy = 0.537f)
                    arcToRelative(0.96f, 0.96f, 0.0f, false, false, 0.187f, 0.47f)
                    curveToRelative(0.105f, 0.14f, 0.246f, 0.255f, 0.412f, 0.335f)
                    lineToRelative(dx = 1.4f, dy = 0.626f)
                    curveToRelative(0.304f, 0.15f, 0.557f, 0.37f, 0.733f, 0.638f)
                    reflectiveCurveToRelative(0.268f, 0.572f, 0.267f, 0.883f)
                    verticalLineTo(y = 13.0f)
                    horizontalLineToRelative(dx = -2.0f)
                    verticalLineToRelative(dy = -0.805f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.058f, -0.31f)
                    arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.242f, -0.227f)
                    lineToRelative(dx = -1.3f, dy = -0.536f)
                    arcToRelative(2.46f, 2.46f, 0.0f, false, true, -1.03f, -0.85f)
                    arcTo(2.1f, 2.1f, 0.0f, false, true, 8.0f, 9.066f)
                    verticalLineToRelative(dy = -0.627f)
                    curveToRelative(0.026f, -0.696f, 0.354f, -1.355f, 0.914f, -1.84f)
                    arcTo(3.2f, 3.2f, 0.0f, false, true, 11.0f, 5.846f)
                    horizontalLineToRelative(dx = 2.1f)
                    curveToRelative(0.768f, 0.0f, 1.506f, 0.273f, 2.05f, 0.76f)
                    curveToRelative(0.544f, 0.486f, 0.85f, 1.146f, 0.85f, 1.833f)
                    verticalLineToRelative(dy = 0.984f)
                    horizontalLineToRelative(dx = -2.0f)
                    close()
                    moveTo(x = 11.0f, y = 14.0f)
                    horizontalLineToRelative(dx = 2.0f)
                    verticalLineToRelative(dy = 1.5f)
                    horizontalLineToRelative(dx = -2.0f)
                    close()
                }
            }.build().also { guideMeIcon = it }
        }

    /**
     * Returns null when mv.d4_2.a, l() or member gives null. It also returns null when the member
     * that was found is not a Constructor, for example when it is a Method.
     */
    fun toJavaConstructor(function: jv.g_2): Constructor<*>? {
        return mv.d4_2.a(function)?.l()?.member as? Constructor<*>
    }

    /**
     * Returns null whenever mv.d4_2.b gives null for the property, because the safe call skips
     * r().
     */
    fun toJavaField(property: jv.z_2): Field? {
        return mv.d4_2.b(property)?.r()
    }

    /**
     * Sends the property's getter through toJavaMethod, so a getter that resolves to a constructor
     * or to nothing gives null.
     */
    fun toJavaGetter(property: jv.z_2): Method? {
        return toJavaMethod(property.getGetter())
    }

    /**
     * Follows the same lookup chain as toJavaConstructor but keeps only a Method. For any given
     * function, at most one of the two methods returns non-null.
     */
    fun toJavaMethod(function: jv.g_2): Method? {
        return mv.d4_2.a(function)?.l()?.member as? Method
    }

    /**
     * When the type is a kotlin.jvm.internal.r_2 and its supplier a returns a non-null value, that
     * value is returned as the Type. If the supplier is null or returns null, control falls
     * through to jv.j0_2.d with false, as it does for every other type.
     */
    fun toJavaType(type: jv.a0_2): Type {
        if (type is kotlin.jvm.internal.r_2) {
            (type as yx.a_2).a?.invoke()?.let { return it as Type }
        }
        return jv.j0_2.d(type, false)
    }

    /**
     * Builds a new mv.w1_2 around the declaring class only when the switch table maps the kind to
     * 1, 2 or 3. A missing kind becomes index -1 and, like any other index, gives null.
     */
    fun getDeclaringKClass(member: Member): mv.w1_2? {
        val kind = q4.f_2.o(member.declaringClass)?.b?.d as qw.b_2?
        // Only file facades and multifile parts are backed by a package
        val index = if (kind == null) -1 else lv.a_2.`$SwitchMap$qw$b_2`[kind.ordinal]
        if (index != 1 && index != 2 && index != 3) {
            return null
        }
        return mv.w1_2(member.declaringClass)
    }

    /**
     * Makes a linear scan over the candidates from bv.a_2.G(...).f(), converts each one with
     * toJavaConstructor and compares it by equals. The result is the first match, or null when no
     * candidate matches or every conversion gives null.
     */
    fun findKotlinConstructor(constructor: Constructor<*>): jv.g_2? {
        return bv.a_2.G(constructor.declaringClass)
            .f()
            .firstOrNull { toJavaConstructor(it) == constructor }
    }

    /**
     * Draws three circles of radius 1.5 centred at x 19.5 and y 6, 12 and 18, and three 12 by 2
     * bars from x 3 to 15 at the same heights. All six shapes are contours of one path.
     */
    val ListBullet: ImageVector
        get() {
            listBulletIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Filled.ListBullet",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 19.5f, y = 13.5f)
                    // The first arc sets the large-arc flag and climbs 3 units, and the second
                    // comes back down. Together they close a full circle of radius 1.5 centred at
                    // (19.5, 12); the next two pairs repeat this 6 units higher and 6 units lower.
                    arcToRelative(1.5f, 1.5f, 0.0f, true, true, 0.0f, -3.0f)
                    arcToRelative(1.5f, 1.5f, 0.0f, false, true, 0.0f, 3.0f)
                    moveTo(x = 19.5f, y = 7.5f)
                    arcToRelative(1.5f, 1.5f, 0.0f, true, true, 0.0f, -3.0f)
                    arcToRelative(1.5f, 1.5f, 0.0f, false, true, 0.0f, 3.0f)
                    moveTo(x = 19.5f, y = 19.5f)
                    arcToRelative(1.5f, 1.5f, 0.0f, true, true, 0.0f, -3.0f)
                    arcToRelative(1.5f, 1.5f, 0.0f, false, true, 0.0f, 3.0f)
                    // Each bar starts at x 3, runs 12 units right and 2 down, and closes back to
                    // its start, giving the rectangles at y 11–13, 5–7 and 17–19.
                    moveTo(x = 3.0f, y = 11.0f)
                    horizontalLineToRelative(dx = 12.0f)
                    verticalLineToRelative(dy = 2.0f)
                    horizontalLineTo(x = 3.0f)
                    close()
                    moveTo(x = 3.0f, y = 5.0f)
                    horizontalLineToRelative(dx = 12.0f)
                    verticalLineToRelative(dy = 2.0f)
                    horizontalLineTo(x = 3.0f)
                    close()
                    moveTo(x = 3.0f, y = 17.0f)
                    horizontalLineToRelative(dx = 12.0f)
                    verticalLineToRelative(dy = 2.0f)
                    horizontalLineTo(x = 3.0f)
                    close()
                }
            }.build().also { listBulletIcon = it }
        }

    /**
     * Lazily built and cached in loadIcon. The first path is a tray 2 units thick with walls from
     * y 14.5 to 21.5 and x 3 to 21. The second path is an arrow whose tip points down at (12,
     * 15.766).
     */
    val Load: ImageVector
        get() {
            loadIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Outlined.Load",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 5.0f, y = 19.5f)
                    horizontalLineToRelative(dx = 14.0f)
                    verticalLineToRelative(dy = -5.0f)
                    horizontalLineToRelative(dx = 2.0f)
                    verticalLineToRelative(dy = 5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                    horizontalLineTo(x = 5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
                    verticalLineToRelative(dy = -5.0f)
                    horizontalLineToRelative(dx = 2.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    // The arrow contour runs down the shaft to y 11.53, out to the head corners at
                    // x 16.11 and 8, and back up the shaft. At the top it bends right to a bar
                    // from x 13 to 19 between y 2.5 and 4.618.
                    moveTo(x = 13.0f, y = 4.618f)
                    verticalLineToRelative(dy = 6.912f)
                    horizontalLineToRelative(dx = 3.11f)
                    lineTo(x = 12.0f, y = 15.766f)
                    lineTo(x = 8.0f, y = 11.53f)
                    horizontalLineToRelative(dx = 3.0f)
                    verticalLineTo(y = 7.295f)
                    curveToRelative(-0.003f, -0.281f, 0.052f, -3.236f, 0.16f, -3.493f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.43f, -0.677f)
                    arcTo(1.92f, 1.92f, 0.0f, false, true, 13.0f, 2.5f)
                    horizontalLineToRelative(dx = 6.0f)
                    verticalLineToRelative(dy = 2.118f)
                    close()
                }
            }.build().also { loadIcon = it }
        }

    /**
     * Copies the a of each entry in result.b, the list of ps.z_2 entries, which is the type
     * partitionItemsSuspend uses to wrap unmatched items. It keeps their order and presizes the
     * list to the collection size, or to 10 when the size is unknown.
     */
    fun getUnmatchedItems(result: ps.a_2): ArrayList<Any?> {
        val items: Iterable<ps.z_2> = result.b
        val list = ArrayList<Any?>(if (items is Collection<*>) items.size else 10)
        for (item in items) {
            list.add(item.a)
        }
        return list
    }

    /**
     * Lazily built and cached in sendIcon. The single path holds two filled contours, one between
     * y 3 and about 11 and one between y 13 and about 21, which leaves a 2-unit gap along the
     * middle.
     */
    val SendFilled: ImageVector
        get() {
            sendIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Filled.Send",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    // The upper contour runs left along y 11 to x 3.138, climbs diagonally to
                    // about (18, 3.2), curves around the right end and closes back to its start.
                    moveTo(x = 19.148f, y = 11.06f)
                    arcToRelative(0.9f, 0.9f, 0.0f, false, false, -0.28f, -0.06f)
                    lineTo(x = 3.138f, y = 11.0f)
                    curveToRelative(0.19f, -0.33f, 0.48f, -0.62f, 0.87f, -0.8f)
                    lineToRelative(dx = 13.99f, dy = -7.0f)
                    curveToRelative(0.29f, -0.14f, 0.58f, -0.2f, 0.87f, -0.2f)
                    curveToRelative(1.24f, 0.0f, 2.29f, 1.19f, 1.93f, 2.53f)
                    close()
                    // The lower contour mirrors the upper one below y 13, ending with a 15.74-unit
                    // horizontal line back toward its start before it closes.
                    moveTo(x = 18.868f, y = 13.0f)
                    curveToRelative(0.1f, 0.0f, 0.19f, -0.03f, 0.28f, -0.06f)
                    lineToRelative(dx = 1.65f, dy = 5.53f)
                    curveToRelative(0.37f, 1.34f, -0.69f, 2.53f, -1.93f, 2.53f)
                    curveToRelative(-0.28f, 0.0f, -0.58f, -0.06f, -0.87f, -0.2f)
                    lineToRelative(dx = -14.0f, dy = -6.99f)
                    curveToRelative(-0.39f, -0.19f, -0.68f, -0.47f, -0.87f, -0.8f)
                    horizontalLineToRelative(dx = 15.74f)
                    close()
                }
            }.build().also { sendIcon = it }
        }

    /**
     * Lazily built and cached in shareIcon. The even-odd fill makes the three small circles, each
     * of radius 1.5, into holes inside the larger outline that follows them.
     */
    val Share: ImageVector
        get() {
            shareIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Outlined.Share",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The small circles are centred at (6.5, 18.5), (17.5, 12) and (6.5, 5.5).
                    // Each is drawn as a closed ring of curves before the outline begins.
                    moveTo(x = 6.5f, y = 20.0f)
                    curveToRelative(0.827f, 0.0f, 1.5f, -0.673f, 1.5f, -1.5f)
                    reflectiveCurveTo(7.327f, 17.0f, 6.5f, 17.0f)
                    reflectiveCurveTo(5.0f, 17.673f, 5.0f, 18.5f)
                    reflectiveCurveTo(5.673f, 20.0f, 6.5f, 20.0f)
                    moveTo(x = 19.0f, y = 12.0f)
                    curveToRelative(0.0f, -0.827f, -0.673f, -1.5f, -1.5f, -1.5f)
                    reflectiveCurveTo(16.0f, 11.173f, 16.0f, 12.0f)
                    reflectiveCurveToRelative(0.673f, 1.5f, 1.5f, 1.5f)
                    reflectiveCurveTo(19.0f, 12.827f, 19.0f, 12.0f)
                    moveTo(x = 6.5f, y = 4.0f)
                    curveTo(5.673f, 4.0f, 5.0f, 4.673f, 5.0f, 5.5f)
                    reflectiveCurveTo(5.673f, 7.0f, 6.5f, 7.0f)
                    reflectiveCurveTo(8.0f, 6.327f, 8.0f, 5.5f)
                    reflectiveCurveTo(7.327f, 4.0f, 6.5f, 4.0f)
                    // Moving 11 units down from (6.5, 4) starts the outline at (6.5, 15). It goes
                    // around three discs of radius 3.5 joined by two bands, and the final arc
                    // returns to (6.5, 15) without an explicit close.
                    moveToRelative(dx = 0.0f, dy = 11.0f)
                    curveToRelative(0.912f, 0.0f, 1.735f, 0.357f, 2.358f, 0.929f)
                    lineToRelative(dx = 5.278f, dy = -3.015f)
                    arcTo(3.5f, 3.5f, 0.0f, false, true, 14.0f, 12.0f)
                    curveToRelative(0.0f, -0.318f, 0.056f, -0.621f, 0.136f, -0.914f)
                    lineTo(x = 8.858f, y = 8.071f)
                    arcToRelative(3.474f, 3.474f, 0.0f, false, true, -4.302f, 0.34f)
                    arcTo(3.5f, 3.5f, 0.0f, true, true, 10.0f, 5.5f)
                    curveToRelative(0.0f, 0.296f, -0.048f, 0.579f, -0.117f, 0.853f)
                    lineToRelative(dx = 5.309f, dy = 3.034f)
                    arcToRelative(3.473f, 3.473f, 0.0f, false, true, 4.783f, 0.138f)
                    arcTo(3.5f, 3.5f, 0.0f, false, true, 17.5f, 15.5f)
                    curveToRelative(-0.888f, 0.0f, -1.69f, -0.342f, -2.308f, -0.887f)
                    lineToRelative(dx = -5.309f, dy = 3.034f)
                    curveToRelative(0.074f, 0.278f, 0.114f, 0.565f, 0.117f, 0.853f)
                    arcTo(3.5f, 3.5f, 0.0f, true, true, 6.5f, 15.0f)
                }
            }.build().also { shareIcon = it }
        }

    /**
     * Lazily built and cached in unloadIcon. The first path is the same tray as in Load. The
     * second is an arrow whose tip points left at (3, 6.5), with a shaft that bends down to y
     * 15.5.
     */
    val Unload: ImageVector
        get() {
            unloadIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Filled.Unload",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    moveTo(x = 5.0f, y = 19.5f)
                    horizontalLineToRelative(dx = 14.0f)
                    verticalLineToRelative(dy = -5.0f)
                    horizontalLineToRelative(dx = 2.0f)
                    verticalLineToRelative(dy = 5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                    horizontalLineTo(x = 5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
                    verticalLineToRelative(dy = -5.0f)
                    horizontalLineToRelative(dx = 2.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    // The contour runs from (11, 7.5) to the head corners at (7, 10.61) and (7,
                    // 2.5). It then curves around the corner near (13, 7.5) and descends 8 units
                    // to (13, 15.5) before closing along x 11.
                    moveTo(x = 11.0f, y = 7.5f)
                    horizontalLineTo(x = 7.0f)
                    verticalLineToRelative(dy = 3.11f)
                    lineTo(x = 3.0f, y = 6.5f)
                    lineToRelative(dx = 4.0f, dy = -4.0f)
                    verticalLineToRelative(dy = 3.0f)
                    horizontalLineToRelative(dx = 4.0f)
                    arcToRelative(1.8f, 1.8f, 0.0f, false, true, 0.77f, 0.16f)
                    curveToRelative(0.241f, 0.097f, 0.46f, 0.243f, 0.64f, 0.43f)
                    curveToRelative(0.19f, 0.184f, 0.34f, 0.405f, 0.44f, 0.65f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.15f, 0.76f)
                    verticalLineToRelative(dy = 8.0f)
                    horizontalLineToRelative(dx = -2.0f)
                    close()
                }
            }.build().also { unloadIcon = it }
        }

    /**
     * Lazily built and cached in userMissingIcon. Four paths are filled in order; the first and
     * third use even-odd fill, so their inner contours become holes.
     */
    val UserMissing: ImageVector
        get() {
            userMissingIcon?.let { return it }
            return ImageVector.Builder(
                name = "Rtl.Outlined.UserMissing",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // The outer contour spans x 2.625 to about 17 and y 13.025 to 19.15. The
                    // relative move 1.75 units down starts the inner contour that the even-odd
                    // fill turns into a hollow.
                    moveTo(x = 9.832f, y = 13.025f)
                    quadToRelative(1.486f, 0.0f, 2.928f, 0.34f)
                    quadToRelative(1.44f, 0.338f, 2.838f, 1.016f)
                    quadToRelative(0.653f, 0.328f, 1.047f, 0.952f)
                    reflectiveQuadToRelative(0.394f, 1.367f)
                    verticalLineToRelative(dy = 2.45f)
                    horizontalLineTo(x = 2.625f)
                    verticalLineTo(y = 16.7f)
                    quadToRelative(0.0f, -0.744f, 0.395f, -1.367f)
                    arcToRelative(2.6f, 2.6f, 0.0f, false, true, 1.046f, -0.952f)
                    quadToRelative(1.397f, -0.677f, 2.838f, -1.017f)
                    arcToRelative(12.7f, 12.7f, 0.0f, false, true, 2.928f, -0.339f)
                    moveToRelative(dx = 0.0f, dy = 1.75f)
                    quadToRelative(-1.26f, 0.0f, -2.5f, 0.295f)
                    reflectiveQuadToRelative(-2.455f, 0.886f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, 0.307f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.124f, 0.437f)
                    verticalLineToRelative(dy = 0.7f)
                    horizontalLineToRelative(dx = 10.81f)
                    verticalLineToRelative(dy = -0.7f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.124f, -0.437f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, -0.307f)
                    quadToRelative(-1.216f, -0.59f, -2.455f, -0.886f)
                    arcToRelative(10.8f, 10.8f, 0.0f, false, false, -2.5f, -0.295f)
                }
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    // A solid 1.7 by 1.7 square from x 17.574 to 19.274 and y 10.5 to 12.2.
                    moveTo(x = 19.274f, y = 12.2f)
                    horizontalLineToRelative(dx = -1.7f)
                    verticalLineToRelative(dy = -1.7f)
                    horizontalLineToRelative(dx = 1.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // An outer loop around (9.832, 8.65) with a width of about 7.2, and an inner
                    // loop 1.75 units lower at its top. Even-odd fill makes the space between them
                    // a ring.
                    moveTo(x = 9.832f, y = 5.15f)
                    quadToRelative(1.486f, 0.0f, 2.545f, 1.028f)
                    reflectiveQuadToRelative(1.058f, 2.472f)
                    quadToRelative(0.0f, 1.444f, -1.058f, 2.472f)
                    arcToRelative(3.52f, 3.52f, 0.0f, false, true, -2.545f, 1.028f)
                    quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f)
                    reflectiveQuadTo(6.23f, 8.65f)
                    reflectiveQuadToRelative(1.058f, -2.472f)
                    reflectiveQuadTo(9.832f, 5.15f)
                    moveToRelative(dx = 0.0f, dy = 1.75f)
                    quadToRelative(-0.743f, 0.0f, -1.272f, 0.514f)
                    quadToRelative(-0.53f, 0.515f, -0.53f, 1.236f)
                    quadToRelative(0.0f, 0.722f, 0.53f, 1.236f)
                    quadToRelative(0.529f, 0.513f, 1.272f, 0.514f)
                    quadToRelative(0.743f, 0.0f, 1.272f, -0.514f)
                    quadToRelative(0.53f, -0.514f, 0.53f, -1.236f)
                    quadToRelative(0.0f, -0.72f, -0.53f, -1.236f)
                    arcTo(1.76f, 1.76f, 0.0f, false, false, 9.833f, 6.9f)
                }
                path(
                    fill = SolidColor(Color(0xFF000000))
                ) {
                    // A filled stroke from y 4 to about 9.8 above the square. It starts at
                    // (19.225, 4) and closes back there after the curved segments.
                    moveTo(x = 19.225f, y = 4.0f)
                    curveToRelative(1.182f, 0.0f, 2.15f, 0.968f, 2.15f, 2.15f)
                    verticalLineToRelative(dy = 0.95f)
                    horizontalLineToRelative(dx = -1.7f)
                    verticalLineToRelative(dy = -0.95f)
                    curveToRelative(0.0f, -0.085f, -0.062f, -0.197f, -0.183f, -0.296f)
                    arcToRelative(0.64f, 0.64f, 0.0f, false, false, -0.367f, -0.154f)
                    horizontalLineToRelative(dx = -1.4f)
                    curveToRelative(-0.333f, 0.0f, -0.55f, 0.248f, -0.55f, 0.45f)
                    verticalLineToRelative(dy = 0.4f)
                    curveToRelative(0.0f, 0.223f, 0.147f, 0.38f, 0.316f, 0.466f)
                    lineToRelative(dx = 1.0f, dy = 0.5f)
                    curveToRelative(0.455f, 0.227f, 0.783f, 0.782f, 0.783f, 1.334f)
                    verticalLineToRelative(dy = 0.95f)
                    horizontalLineToRelative(dx = -1.7f)
                    verticalLineToRelative(dy = -0.75f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.046f, -0.208f)
                    arcToRelative(0.2f, 0.2f, 0.0f, false, false, -0.027f, -0.042f)
                    horizontalLineToRelative(dx = -0.008f)
                    lineToRelative(dx = -0.928f, dy = -0.412f)
                    curveToRelative(-0.765f, -0.328f, -1.09f, -0.99f, -1.09f, -1.738f)
                    verticalLineToRelative(dy = -0.5f)
                    curveToRelative(0.0f, -1.192f, 1.076f, -2.15f, 2.25f, -2.15f)
                    close()
                }
            }.build().also { userMissingIcon = it }
        }

    fun hasNoGetter(property: sv.m0_2): Boolean {
        return property.getGetter() == null
    }

    /**
     * Returns true only for the seven punctuation categories, so '-', '_' and '!' give true.
     * Symbols such as '+' (a math symbol) or '$' (a currency symbol) give false.
     */
    fun isPunctuation(codePoint: Int) = when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt() -> true

        else -> false
    }

    /**
     * Stays null until the first isWatch call and then holds that answer. Later calls never look
     * at their Context again.
     */
    private var watchDeviceCache: Boolean? = null

    /**
     * Asks the PackageManager only on the first call in the process. For example, a first call
     * that answers false keeps false for every later caller.
     */
    fun isWatch(context: Context): Boolean {
        val packageManager = context.packageManager
        if (watchDeviceCache == null) {
            watchDeviceCache = packageManager.hasSystemFeature("android.hardware.type.watch")
        }
        return watchDeviceCache!!
    }

    /**
     * Works like watchDeviceCache: it is filled once by isCnGoogleDevice and never cleared.
     */
    private var cnGoogleDeviceCache: Boolean? = null

    private var cachedFlagN: Boolean? = null

    private var cachedFlagO: Boolean? = null

    /**
     * Fills watchDeviceCache through isWatch before it reads its own cache. Its return value
     * depends only on the first answer for the cn.google feature.
     */
    fun isCnGoogleDevice(context: Context): Boolean {
        isWatch(context)
        if (cnGoogleDeviceCache == null) {
            cnGoogleDeviceCache = context.packageManager.hasSystemFeature("cn.google")
        }
        return cnGoogleDeviceCache!!
    }

    /**
     * Chooses one of three cases by whether each end is an s3.b_2. If neither is, the two colors
     * are interpolated. If both are, the brush and the alpha are interpolated separately. A mix of
     * the two goes to the generic interpolation at the end.
     */
    fun lerpTextBrush(start: s3.o_2, stop: s3.o_2, fraction: Float): s3.o_2 {
        val startIsBrush = start is s3.b_2
        val unspecified = s3.n_2.a
        if (!startIsBrush && stop !is s3.b_2) {
            // Interpolates the colors from start.a() and stop.a() at the fraction. A result equal
            // to 16L maps to the shared s3.n_2.a instance instead of a new s3.c_2.
            val color = e2.b0_2.s(fraction, start.a(), stop.a())
            return if (color != 16L) s3.c_2(color) else unspecified
        }
        if (startIsBrush && stop is s3.b_2) {
            val startStyle = start as s3.b_2
            // Interpolates the brushes through h3.f0_2.b and the alphas from startStyle.b and
            // stop.b through zu.a_2.o. A null brush result returns the unspecified style.
            val brush = h3.f0_2.b(fraction, startStyle.a, stop.a) as Brush?
            val alpha = zu.a_2.o(startStyle.b, stop.b, fraction)
            if (brush == null) {
                return unspecified
            }
            // A SolidColor result has the alpha folded into its color, so the return value is a
            // plain color style and not a brush style.
            if (brush is SolidColor) {
                val color = multiplyAlpha(alpha, brush.value)
                return if (color != Color.Unspecified) s3.c_2(color.value.toLong()) else unspecified
            }
            // Only SolidColor and ShaderBrush results are handled. Any other Brush subtype throws
            // NoWhenBranchMatchedException.
            if (brush !is ShaderBrush) {
                throw NoWhenBranchMatchedException()
            }
            return s3.b_2(brush, alpha)
        }
        // Reached when exactly one end is an s3.b_2. Both whole styles go to h3.f0_2.b, and the
        // result is cast back to s3.o_2.
        return h3.f0_2.b(fraction, start, stop) as s3.o_2
    }

    /**
     * Scales the existing alpha instead of replacing it. For example, a color with alpha 0.8 and
     * an alpha of 0.5 gives 0.4. NaN or any alpha of 1 or more returns the color unchanged.
     */
    fun multiplyAlpha(alpha: Float, color: Color) =
        when {
            alpha.isNaN() || alpha >= 1.0f -> color
            else -> color.copy(alpha = color.alpha * alpha)
        }

    /**
     * Appends one element built by qt.e_2 through then, so the modifiers already in the chain stay
     * ahead of it.
     */
    fun Modifier.clickableWithShape(
        enabled: Boolean,
        shape: e2.r0_2,
        colors: nt.a_2?,
        interactionSource: MutableInteractionSource,
        indication: z.l1_2?
    ): Modifier {
        return then(qt.e_2(colors, shape, enabled, interactionSource, indication))
    }

    /**
     * Returns whatever registerReceiver returns. When bit 4 is set, it also requires a permission
     * named after the package, which must pass the gs.a_2.m check.
     */
    fun registerReceiverNotExported(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        flags: Int
    ): Intent? {
        // When bit 4 of flags is clear, it registers with no permission, no handler and a flags
        // value of 0. The flags passed in are not forwarded.
        if ((flags and 4) == 0) {
            return context.registerReceiver(receiver, filter, null, null, 0)
        }
        // Tries the application package name first. The registration passes this name as the
        // broadcast permission only when gs.a_2.m returns 0 for it.
        val str =
            context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        return if (gs.a_2.m(
                context,
                str
            ) == 0
        ) {
            context.registerReceiver(receiver, filter, str, null)
        } else {
            // If the first name fails, it tries again with opPackageName, which can differ from
            // the application package name.
            val str2 =
                context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (gs.a_2.m(
                    context,
                    str2
                ) == 0
            ) {
                context.registerReceiver(receiver, filter, str2, null)
            } else {
                // Reached only when both names fail the check. The message names only the
                // opPackageName-based permission.
                throw RuntimeException(
                    "Permission $str2 is required by your application to receive broadcasts, please add it to your manifest"
                )
            }
        }
    }

    /**
     * The remembered value is rebuilt only when view, anchor or actions change; the constant true
     * key never changes. Each build returns a new mr.o_2 after passing fb.a_2(toolbar, 25) to
     * mr.a_2.
     */
    @Composable
    fun rememberTextActionMenu(
        anchor: Offset? = null,
        actions: ey.b_2,
    ): x2.l2_2 {
        val view = LocalView.current
        return remember(view, anchor, true, actions) {
            actions.contains(mr.p_2.Paste)
            actions.contains(mr.p_2.Copy)
            actions.contains(mr.p_2.Cut)
            actions.contains(mr.p_2.SelectAll)
            actions.contains(mr.p_2.Autofill)
            val toolbar = mr.o_2()
            mr.a_2(fb.a_2(toolbar, 25))
            toolbar
        }
    }

    /**
     * Returns pixels for two unit types and NaN for anything else. setLineHeight and
     * setLetterSpacing check for that NaN and skip their span.
     */
    fun convertTextUnitToPx(textUnit: Long, contextFontSize: Float, density: Density): Float {
        val type = u3.o_2.b(textUnit)
        val scale: Float
        if (u3.p_2.a(type, 4294967296L)) {
            // The negated comparison is also true when density.b0() is NaN. At 1.05 or below, or
            // in that NaN case, the value is converted by density.F alone.
            if (!(density.b0() > 1.05)) {
                return density.F(textUnit)
            }
            val contextSize = density.r(contextFontSize)
            // Above 1.05 the result is a ratio against the context size. For example, c(textUnit)
            // = 20 and c(contextSize) = 16 give a scale of 1.25, and with contextFontSize 32 the
            // result is 40.
            scale = u3.o_2.c(textUnit) / u3.o_2.c(contextSize)
        } else {
            if (!u3.p_2.a(type, 8589934592L)) {
                // NaN marks an unsupported unit type.
                return Float.NaN
            }
            // The raw value is used as a multiplier. For example, 1.5 with contextFontSize 16
            // gives 24 pixels.
            scale = u3.o_2.c(textUnit)
        }
        return scale * contextFontSize
    }

    fun applyPlaceholders(
        placeholders: List<h3.e_2>,
        density: Density,
        textIndent: s3.q_2?
    ) {
        if (textIndent != null) {
            val firstLine = textIndent.a
            val type = u3.o_2.b(firstLine)
            if (u3.p_2.a(type, 4294967296L)) {
                density.F(firstLine)
            } else if (u3.p_2.a(type, 8589934592L)) {
                u3.o_2.c(firstLine)
            }
        }
        for (index in 0 until placeholders.size) {
            placeholders[index].a
        }
    }

    /**
     * Stacks an optional label above a StepperProgressBar in a Column. The colors, typography,
     * sizes and animation duration come from four composition locals that are read here and passed
     * down.
     */
    @Composable
    fun StepperIndicator(
        currentStep: Int,
        stepCount: Int,
        modifier: Modifier,
        animated: Boolean,
        label: String?,
    ) {
        val typography = xr.p_2.a.current
        val colors = xr.c_2.a.current
        val dimensions = xr.e_2.a.current
        val animationDuration = qr.b_2.a.current
        Column(
            modifier = kr.a_2.b(
                modifier,
                "test-tag-jello-stepper-indicator",
                "cid-jello-stepper-indicator"
            )
        ) {
            // When label is null, neither the text nor the Spacer is added, so the bar sits at the
            // top of the Column.
            if (label != null) {
                wr.c_2.b(
                    text = label,
                    modifier = kr.a_2.b(Modifier, "test-tag-jello-stepper-indicator-label"),
                    color = colors.E0,
                    style = typography.k
                )
                // The same dimensions.o value is used for this gap and for the segmentSpacing
                // given to the bar.
                Spacer(Modifier.height(dimensions.o))
            }
            // Passes currentStep unchanged; StepperProgressBar adds one to it for the fill.
            StepperProgressBar(
                currentStep,
                stepCount,
                animated,
                colors.e0,
                colors.g0,
                dimensions.h,
                dimensions.o,
                dimensions.y,
                animationDuration,
                kr.a_2.b(Modifier, "test-tag-jello-stepper-indicator-progress-bar")
            )
        }
    }

    /**
     * Leaves the range without a span when color is exactly 16L. Any other value is converted by
     * e2.b0_2.y into a ForegroundColorSpan.
     */
    fun setForegroundColor(
        spannable: Spannable,
        color: Long,
        start: Int,
        end: Int
    ) {
        if (color != 16L) {
            spannable.setSpan(ForegroundColorSpan(e2.b0_2.y(color)), start, end, 33)
        }
    }

    /**
     * Copies the vararg array into a list before passing it to ns.k, so changes to the array after
     * the call do not reach the list.
     */
    fun combineSources(
        vararg sources: ns.l_2
    ): ns.k {
        return ns.k(sources.toList())
    }

    /**
     * Handles the same two unit types as convertTextUnitToPx. The first becomes an absolute size
     * and the second a relative multiplier; any other type adds no span.
     */
    fun setFontSize(
        spannable: Spannable,
        fontSize: Long,
        density: Density,
        start: Int,
        end: Int
    ) {
        val type = u3.o_2.b(fontSize)
        if (u3.p_2.a(type, 4294967296L)) {
            // The false argument makes AbsoluteSizeSpan read the size as pixels. density.F gives
            // those pixels, and they are rounded, so for example 15.6 becomes 16.
            spannable.setSpan(
                AbsoluteSizeSpan(density.F(fontSize).roundToInt(), false),
                start,
                end,
                33
            )
        } else if (u3.p_2.a(type, 8589934592L)) {
            spannable.setSpan(RelativeSizeSpan(u3.o_2.c(fontSize)), start, end, 33)
        }
    }

    /**
     * Draws stepCount track segments and one filled bar over them. The fill animates to
     * (currentStep + 1) / stepCount of the full width and mirrors in right-to-left layouts.
     */
    @Composable
    fun StepperProgressBar(
        currentStep: Int,
        stepCount: Int,
        animated: Boolean,
        indicatorColor: Color,
        trackColor: Color,
        barHeight: Dp,
        segmentSpacing: Dp,
        cornerRadius: Dp,
        animationDuration: Int,
        modifier: Modifier,
    ) {
        // Remembered across recompositions and starting at 0. The first launch with animated true
        // grows the fill from empty.
        val progress = remember { Animatable(0.0f) }
        // currentStep is treated as zero-based: currentStep 0 with 4 steps fills a quarter of the
        // width.
        val step = currentStep + 1
        // A stepCount below 1 is drawn as one segment, which keeps the division and the segment
        // loop valid.
        val steps = if (stepCount < 1) {
            1
        } else {
            stepCount
        }
        // Restarts whenever step, steps or animated changes. animateTo starts from the current
        // value, so a change in the middle of an animation continues from where the bar is.
        LaunchedEffect(step, steps, animated) {
            val target = step.toFloat() / steps
            if (animated) {
                progress.animateTo(target, tween(animationDuration))
            } else {
                progress.snapTo(target)
            }
        }
        val layoutDirection = LocalLayoutDirection.current
        Canvas(
            modifier = modifier
                .fillMaxWidth()
                .height(barHeight)
                .semantics(mergeDescendants = true) {
                    // Reports the raw currentStep and stepCount and not the clamped steps, so
                    // stepCount 0 reports the range 0 to 0.
                    progressBarRangeInfo =
                        ProgressBarRangeInfo(currentStep.toFloat(), 0.0f..stepCount.toFloat())
                }
        ) {
            val radius = CornerRadius(cornerRadius.toPx())
            val gap = segmentSpacing.toPx()
            // Shares the width that is left after the gaps. For example, a width of 300 with a gap
            // of 8 and 4 steps gives (300 - 24) / 4 = 69, with segments starting at 0, 77, 154 and
            // 231.
            val segmentWidth = (size.width - gap * (steps - 1)) / steps
            val isRtl = layoutDirection == LayoutDirection.Rtl
            for (index in 0 until steps) {
                val offset = index * (segmentWidth + gap)
                // In right-to-left layouts each segment is placed from the right edge. With the
                // numbers above, segment 0 starts at 300 - 0 - 69 = 231.
                val left = if (isRtl) size.width - offset - segmentWidth else offset
                drawRoundRect(trackColor, Offset(left, 0.0f), Size(segmentWidth, barHeight.toPx()), radius)
            }
            // The fill is a share of the whole width, gaps included. For example, a progress of
            // 0.5 on a width of 300 spans 150, which covers segments 0 and 1 and 4 units past the
            // second gap.
            val filledWidth = size.width * progress.value
            val filledLeft = if (isRtl) size.width - filledWidth else 0.0f
            drawRoundRect(indicatorColor, Offset(filledLeft, 0.0f), Size(filledWidth, barHeight.toPx()), radius)
        }
    }

    /**
     * Covers the whole text with one k3.h_2 span when the line height converts to pixels. For an
     * unsupported unit it adds nothing.
     */
    fun setLineHeight(
        spannable: Spannable,
        lineHeight: Long,
        contextFontSize: Float,
        density: Density,
        lineHeightStyle: s3.i_2
    ) {
        val fConvertTextUnitToPx = convertTextUnitToPx(lineHeight, contextFontSize, density)
        if (!fConvertTextUnitToPx.isNaN()) {
            // An empty text or a trailing newline needs one extra position for the last line
            val endIndex = if (spannable.length == 0 || spannable.last() == '\n') {
                // For example, "ab\n" has length 3 but gets an endIndex of 4, and an empty text
                // gets 1.
                spannable.length + 1
            } else {
                spannable.length
            }
            // Bits 1 and 16 of lineHeightStyle.b become two separate booleans for the span.
            val trim = lineHeightStyle.b
            spannable.setSpan(
                k3.h_2(
                    fConvertTextUnitToPx,
                    endIndex,
                    trim and 1 > 0,
                    trim and 16 > 0,
                    lineHeightStyle.a,
                    lineHeightStyle.c
                ),
                0,
                spannable.length,
                33
            )
        }
    }

    /**
     * Joins the method name, the parameter types inside parentheses converted by mv.f_2.u with no
     * separator, and the return type converted by yv.d_2.b. A method without parameters yields
     * name + "()" + the return part.
     */
    fun getMethodSignature(method: Method): String {
        return method.name + method.parameterTypes.joinToString(
            separator = "",
            prefix = "(",
            postfix = ")",
            transform = mv.f_2.u
        ) + yv.d_2.b(
            method.returnType
        )
    }

    /**
     * Adds one k3.g_2 span over the whole text, using the pixel value from convertTextUnitToPx. An
     * unsupported unit, reported as NaN, adds nothing.
     */
    fun setLetterSpacing(
        spannable: Spannable,
        letterSpacing: Long,
        contextFontSize: Float,
        density: Density
    ) {
        val fConvertTextUnitToPx = convertTextUnitToPx(letterSpacing, contextFontSize, density)
        if (!fConvertTextUnitToPx.isNaN()) {
            spannable.setSpan(
                k3.g_2(fConvertTextUnitToPx),
                0,
                spannable.length,
                33
            )
        }
    }

    /**
     * The default is invoked only when value is NaN. Its result must be a Number and is narrowed
     * to Float; any other value, including infinity, is returned as it is.
     */
    fun floatOrDefault(value: Float, default: a00.h_2) =
        if (value.isNaN()) (default.invoke() as Number).toFloat() else value

    /**
     * Turns each entry's a into the locale array for one LocaleSpan over start to end. A null list
     * adds no span.
     */
    fun setLocales(
        spannable: Spannable,
        localeList: o3.b_2?,
        start: Int,
        end: Int
    ) {
        if (localeList != null) {
            val locales = localeList.a.map { it.a }.toTypedArray()
            spannable.setSpan(
                LocaleSpan(LocaleList(*locales)),
                start,
                end,
                33
            )
        }
    }

    fun cancelJob(job: jy.m_2) {
        job.o(null)
    }

    /**
     * Uses the same flags value, 33, as every other setSpan call in this object.
     */
    fun setSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
        spannable.setSpan(span, start, end, 33)
    }

    /**
     * Pairs with enableCanvasZ.
     */
    fun disableCanvasZ(canvas: Canvas) {
        canvas.disableZ()
    }

    /**
     * Applies spans in three passes. Font ranges are merged and split at their boundaries. Then
     * each valid range gets its visual spans. Letter-spacing spans come last, and only when any
     * range needs one.
     */
    fun setTextSpans(
        spannable: Spannable,
        contextTextStyle: h3.m0_2,
        spanStyles: List<h3.e_2>,
        density: Density,
        resolveTypeface: p3.c_2
    ) {
        // Keeps only h3.e0_2 ranges that set at least one of f, d, c or e. Every range is still
        // visited later for its other attributes.
        val fontStyleRanges = ArrayList<h3.e_2>(spanStyles.size)
        for (index in 0 until spanStyles.size) {
            val range = spanStyles[index]
            val style = range.a
            if (style is h3.e0_2) {
                if (style.f != null || style.d != null || style.c != null || style.e != null) {
                    fontStyleRanges.add(range)
                }
            }
        }
        val contextStyle = contextTextStyle.a
        val fontFamily = contextStyle.f
        // Null when the context style sets none of the four font fields; the pieces then use the
        // range styles alone.
        val contextFontStyle = if (fontFamily == null && contextStyle.d == null && contextStyle.c == null && contextStyle.e == null) {
            null
        } else h3.e0_2(
            fontWeight = contextStyle.c,
            fontStyle = contextStyle.d,
            fontSynthesis = contextStyle.e,
            fontFamily = fontFamily
        )
        // Built once with the spannable and resolveTypeface. Each invoke receives a merged style
        // together with a start and an end.
        val applyFontStyle = com.meldalio.numberinput.d_2(11, spannable, resolveTypeface)
        // With no font ranges nothing is applied. A single range needs no splitting and is applied
        // over its own bounds, combined with the context style through c when one exists.
        if (fontStyleRanges.size <= 1) {
            if (fontStyleRanges.isNotEmpty()) {
                val style = fontStyleRanges[0].a as h3.e0_2
                applyFontStyle.invoke(
                    if (contextFontStyle != null) contextFontStyle.c(style) else style,
                    fontStyleRanges[0].b,
                    fontStyleRanges[0].c
                )
            }
        } else {
            // Split the text at every range boundary and merge the styles covering each piece
            val count = fontStyleRanges.size
            // The first half holds the starts and the second half the ends. For example, ranges
            // [0,5) and [3,8) give 0, 5, 3, 8, which sort to 0, 3, 5, 8.
            val transitions = IntArray(count * 2)
            for (index in 0 until fontStyleRanges.size) {
                val range = fontStyleRanges[index]
                transitions[index] = range.b
                transitions[index + count] = range.c
            }
            transitions.sort()
            var lastTransition = transitions.first()
            // A boundary equal to the previous one produces no piece, so the first element and
            // duplicate boundaries are skipped. The example yields the pieces [0,3), [3,5) and
            // [5,8).
            for (index in transitions.indices) {
                val transition = transitions[index]
                if (transition != lastTransition) {
                    var merged = contextFontStyle
                    for (j in 0 until fontStyleRanges.size) {
                        val range = fontStyleRanges[j]
                        val start = range.b
                        val end = range.c
                        // Empty ranges never count. For each range that h3.h_2.b accepts for the
                        // piece, its style is folded in list order onto the running style through
                        // c, starting from the context style.
                        if (start != end && h3.h_2.b(lastTransition, transition, start, end)) {
                            var style = range.a as h3.e0_2
                            if (merged != null) {
                                style = merged.c(style)
                            }
                            merged = style
                        }
                    }
                    // With a context style, every piece between the first and last boundary gets a
                    // call, even where no range covers it. Without one, uncovered pieces are left
                    // alone.
                    if (merged != null) {
                        applyFontStyle.invoke(merged, lastTransition, transition)
                    }
                    lastTransition = transition
                }
            }
        }
        // Records whether any range has a letter spacing in either supported unit, so the third
        // pass runs only when needed.
        var hasLetterSpacing = false
        for (index in 0 until spanStyles.size) {
            val range = spanStyles[index]
            val style = range.a
            if (style is h3.e0_2) {
                val start = range.b
                val end = range.c
                // A range that reaches past the text is skipped entirely and not clipped. For
                // example, with length 10, [8,12) adds no spans.
                if (start >= 0 && start < spannable.length && end > start && end <= spannable.length) {
                    val baselineShift = style.i
                    val foreground = style.a
                    if (baselineShift != null) {
                        // Baseline shift and the geometric transform's b both use k3.a_2; the
                        // second argument is 0 here and 1 at the transform.
                        spannable.setSpan(k3.a_2(baselineShift.a, 0), start, end, 33)
                    }
                    // Color may be set twice: first from foreground.a(), then from a SolidColor
                    // brush. A non-solid brush is cast to ShaderBrush and added together with the
                    // alpha.
                    setForegroundColor(spannable, foreground.a(), start, end)
                    val brush = foreground.c()
                    val alpha = foreground.b()
                    if (brush != null) {
                        if (brush is SolidColor) {
                            setForegroundColor(spannable, brush.value.value.toLong(), start, end)
                        } else {
                            spannable.setSpan(r3.b_2(brush as ShaderBrush, alpha), start, end, 33)
                        }
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        val mask = decoration.a
                        // Each OR comparison tests one bit: the first argument is true when bit 1
                        // of the mask is set, the second when bit 2 is set.
                        spannable.setSpan(k3.k((mask or 1) == mask, (mask or 2) == mask), start, end, 33)
                    }
                    setFontSize(spannable, style.b, density, start, end)
                    val featureSettings = style.g
                    if (featureSettings != null) {
                        spannable.setSpan(k3.b_2(featureSettings, 0), start, end, 33)
                    }
                    val geometricTransform = style.j
                    if (geometricTransform != null) {
                        spannable.setSpan(ScaleXSpan(geometricTransform.a), start, end, 33)
                        spannable.setSpan(k3.a_2(geometricTransform.b, 1), start, end, 33)
                    }
                    setLocales(spannable, style.k, start, end)
                    val background = style.l
                    if (background != 16L) {
                        spannable.setSpan(BackgroundColorSpan(e2.b0_2.y(background)), start, end, 33)
                    }
                    val shadow = style.n
                    if (shadow != null) {
                        val offset = shadow.b
                        val blurRadius = shadow.c
                        // The offset Long packs two floats: the high 32 bits give x and the low 32
                        // bits give y. A blur of zero is replaced by the smallest positive float,
                        // so the value passed is never zero.
                        spannable.setSpan(
                            k3.j(
                                e2.b0_2.y(shadow.a),
                                Float.fromBits((offset shr 32).toInt()),
                                Float.fromBits((offset and 0xffffffffL).toInt()),
                                if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius
                            ),
                            start,
                            end,
                            33
                        )
                    }
                    val drawStyle = style.p
                    if (drawStyle != null) {
                        spannable.setSpan(r3.a_2(drawStyle), start, end, 33)
                    }
                    // Only raises the flag here; the letter-spacing spans themselves are added in
                    // the next loop, after all other spans.
                    if (u3.p_2.a(u3.o_2.b(style.h), 4294967296L) || u3.p_2.a(u3.o_2.b(style.h), 8589934592L)) {
                        hasLetterSpacing = true
                    }
                }
            }
        }
        if (hasLetterSpacing) {
            for (index in 0 until spanStyles.size) {
                val range = spanStyles[index]
                val style = range.a
                if (style is h3.e0_2) {
                    val start = range.b
                    val end = range.c
                    if (start >= 0 && start < spannable.length && end > start && end <= spannable.length) {
                        val letterSpacing = style.h
                        val type = u3.o_2.b(letterSpacing)
                        // Uses the same unit split as setFontSize: the first type goes through
                        // density.F into k3.f_2, and the second passes its raw value to k3.e_2.
                        val span: MetricAffectingSpan? = if (u3.p_2.a(type, 4294967296L)) {
                            k3.f_2(density.F(letterSpacing))
                        } else if (u3.p_2.a(type, 8589934592L)) {
                            k3.e_2(u3.o_2.c(letterSpacing))
                        } else {
                            null
                        }
                        if (span != null) {
                            spannable.setSpan(span, start, end, 33)
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards an int color and blend mode to Canvas.drawColor; drawLongColor and
     * drawLongColorBlended are the Long color versions.
     */
    fun drawIntColorBlended(
        canvas: Canvas,
        color: Int,
        blendMode: BlendMode
    ) {
        canvas.drawColor(color, blendMode)
    }

    /**
     * Sets one LeadingMarginSpan over the whole text, with separate pixel indents for the first
     * line and the rest. Returns early without a span in the cases tested first.
     */
    fun setLeadingMargin(
        spannable: Spannable,
        textIndent: s3.q_2?,
        contextFontSize: Float,
        density: Density
    ) {
        if (textIndent != null) {
            val firstLine = textIndent.a
            val restLine = textIndent.b
            // Skips the span when both indents equal ah.w1_2.W(0), or when either value has every
            // bit of 1095216660480L clear.
            if ((u3.o_2.a(firstLine, ah.w1_2.W(0)) && u3.o_2.a(
                    restLine,
                    ah.w1_2.W(0)
                )) || firstLine and 1095216660480L == 0L || restLine and 1095216660480L == 0L
            ) {
                return
            }
            val firstType = u3.o_2.b(firstLine)
            var restPx = 0.0f
            // The first unit type converts through density.F and the second multiplies by
            // contextFontSize. For example, 2.0 with contextFontSize 14 gives 28; any other type
            // gives 0.
            val firstPx = if (u3.p_2.a(firstType, 4294967296L)) {
                density.F(firstLine)
            } else if (u3.p_2.a(firstType, 8589934592L)) {
                u3.o_2.c(firstLine) * contextFontSize
            } else {
                0.0f
            }
            val restType = u3.o_2.b(restLine)
            if (u3.p_2.a(restType, 4294967296L)) {
                restPx = density.F(restLine)
            } else if (u3.p_2.a(restType, 8589934592L)) {
                restPx = u3.o_2.c(restLine) * contextFontSize
            }
            // Rounds each indent up to a whole pixel, so 10.2 becomes 11, and applies it from
            // index 0 to the text length.
            spannable.setSpan(
                LeadingMarginSpan.Standard(ceil(firstPx).toInt(), ceil(restPx).toInt()),
                0,
                spannable.length,
                33
            )
        }
    }

    fun drawLongColor(canvas: Canvas, color: Long) {
        canvas.drawColor(color)
    }

    /**
     * Every mode other than INFLEXIBLE counts as flexible.
     */
    fun isFlexible(mode: ow.o_2) = mode != ow.o_2.INFLEXIBLE

    fun drawLongColorBlended(canvas: Canvas, color: Long, blendMode: BlendMode) {
        canvas.drawColor(color, blendMode)
    }

    /**
     * Fills the area between the outer and the inner rounded rectangle with the paint; each
     * rectangle has its own pair of corner radii.
     */
    fun drawDoubleRoundRect(
        canvas: Canvas,
        outer: RectF,
        outerRx: Float,
        outerRy: Float,
        inner: RectF,
        innerRx: Float,
        innerRy: Float,
        paint: Paint
    ) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
    }

    /**
     * The array form of drawDoubleRoundRect: each radii array holds four x,y pairs, eight values
     * in all, one pair per corner.
     */
    fun drawDoubleRoundRectArrays(
        canvas: Canvas,
        outer: RectF,
        outerRadii: FloatArray,
        inner: RectF,
        innerRadii: FloatArray,
        paint: Paint
    ) {
        canvas.drawDoubleRoundRect(
            outer,
            outerRadii,
            inner,
            innerRadii,
            paint
        )
    }

    fun drawRenderNode(canvas: Canvas, node: RenderNode) {
        canvas.drawRenderNode(node)
    }

    /**
     * start to end is the drawn range, while contextStart to contextEnd is the wider text used for
     * shaping; isRtl sets the run direction.
     */
    fun drawMeasuredText(
        canvas: Canvas,
        measuredText: MeasuredText,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint)
    }

    /**
     * Pairs with disableCanvasZ around drawing that needs Z ordering.
     */
    fun enableCanvasZ(canvas: Canvas) {
        canvas.enableZ()
    }

    /**
     * Runs the block on the given dispatcher, then calls realm.B() back on the caller's context.
     * B() runs only when the block finishes normally; an exception from the block propagates
     * without reaching it.
     */
    suspend fun useRealm(
        realm: io.realm.z_2,
        dispatcher: jy.a1_2,
        block: com.meldalio.logbook.product.service.a_2,
    ) {
        withContext(dispatcher) {
            block.invoke(realm)
        }
        realm.B()
    }

    /**
     * Searches in two passes: a function whose name equals the method name wins, and a function
     * with a different name that maps to the same Method is used only when none does.
     */
    fun findKotlinFunction(collection: Collection<*>, method: Method): jv.g_2? {
        collection.filterIsInstance<jv.g_2>()
            .firstOrNull { it.getName() == method.name && toJavaMethod(it) == method }
            ?.let { return it }

        return collection.filterIsInstance<jv.g_2>()
            .firstOrNull { it.getName() != method.name && toJavaMethod(it) == method }
    }

    /**
     * Uses the same two-pass order as findKotlinFunction, comparing names with field.name and
     * resolving each property with toJavaField.
     */
    fun findKotlinProperty(collection: Collection<*>, field: Field): jv.z_2? {
        collection.filterIsInstance<jv.z_2>()
            .firstOrNull { it.getName() == field.name && toJavaField(it) == field }
            ?.let { return it }

        return collection.filterIsInstance<jv.z_2>()
            .firstOrNull { it.getName() != field.name && toJavaField(it) == field }
    }

    /**
     * Looks up every key with one call to source.l and then sorts each item into matched or
     * unmatched. The third list keeps all items in their input order.
     */
    suspend fun partitionItemsSuspend(
        source: us.d_2,
        iterable: Iterable<Any?>,
        keySelector: ps.p_2,
    ): ps.a_2 {
        // Each key is rewrapped as a new ns.h_2 from the selected value's a, so the list passed to
        // source.l holds fresh wrappers.
        val keys = iterable.map { ns.h_2((keySelector.invoke(it) as ns.h_2).a) }
        val results = source.l(keys) as List<us.f0_2>
        // associateBy keeps the last result for a key when source.l returns duplicates.
        val map = results.associateBy { ns.h_2(it.c.a) }

        val list0 = ArrayList<ps.y_2>()
        val list1 = ArrayList<ps.z_2>()
        val list2 = ArrayList<Any>()
        for (it in iterable) {
            // Calls keySelector a second time for each item, so the selector must return the same
            // key on every call for the lookup to match.
            val productMatchResult = map[keySelector.invoke(it)]
            if (productMatchResult == null) {
                val unmatched = ps.z_2(it)
                list1.add(unmatched)
                list2.add(unmatched)
            } else ps.y_2(it, productMatchResult).also {
                list0.add(it)
                list2.add(it)
            }
        }
        // The arguments are the matched list, the unmatched list and the combined list;
        // getUnmatchedItems reads the unmatched entries back through result.b.
        return ps.a_2(list0.toList(), list1.toList(), list2.toList())
    }

    /**
     * A null array gives an empty list. Each element must be a JSON object, otherwise
     * getJSONObject throws JSONException, and null results from mapping are dropped.
     */
    @Throws(JSONException::class)
    fun parseJsonArray(array: JSONArray?, mapping: Function1<Any?, Any?>): List<Any?> {
        if (array == null) {
            return emptyList()
        }
        return (0 until array.length())
            .mapNotNull { mapping.invoke(array.getJSONObject(it)) }
    }

    /**
     * Calls mapping with each object value and its key, in the order JSONObject returns its keys.
     * Unlike parseJsonArray, it keeps null results.
     */
    @Throws(JSONException::class)
    fun parseJsonObject(obj: JSONObject?, mapping: ri.a_2): List<Any?> {
        if (obj == null) {
            return emptyList()
        }
        return obj.keys().asSequence()
            .map { mapping.invoke(obj.getJSONObject(it), it) }
            .toList()
    }

    /**
     * Lazily built and cached in alignStartIcon. Four 2-unit bars: the ones at y 5 and 13 span x 3
     * to 21, and the ones at y 9 and 17 span x 9 to 21, so all four end at x 21.
     */
    fun getAlignStartIcon(): ImageVector {
        alignStartIcon?.let { return it }
        return ImageVector.Builder(
            name = "Rtl.Outlined.AlignStart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(x = 3.0f, y = 5.0f)
                horizontalLineToRelative(dx = 18.0f)
                verticalLineToRelative(dy = 2.0f)
                lineTo(x = 3.0f, y = 7.0f)
                close()
                moveTo(x = 9.0f, y = 9.0f)
                horizontalLineToRelative(dx = 12.0f)
                verticalLineToRelative(dy = 2.0f)
                lineTo(x = 9.0f, y = 11.0f)
                close()
                moveTo(x = 21.0f, y = 13.0f)
                lineTo(x = 3.0f, y = 13.0f)
                verticalLineToRelative(dy = 2.0f)
                horizontalLineToRelative(dx = 18.0f)
                close()
                moveTo(x = 9.0f, y = 17.0f)
                horizontalLineToRelative(dx = 12.0f)
                verticalLineToRelative(dy = 2.0f)
                lineTo(x = 9.0f, y = 19.0f)
                close()
            }
        }.build().also { alignStartIcon = it }
    }

    /**
     * Lazily built and cached in axisXIcon. The first path is a crossed shape between y 6.8 and
     * 15.2. The second is an L-shaped bar along x 20–22 and y 20–22 with a rounded outer corner.
     */
    fun getAxisXIcon(): ImageVector {
        axisXIcon?.let { return it }
        return ImageVector.Builder(
            name = "Rtl.Filled.AxisX",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 9.3f, y = 15.2f)
                lineToRelative(dx = 1.65f, dy = -2.87f)
                lineToRelative(dx = 1.61f, dy = 2.86f)
                horizontalLineToRelative(dx = 2.0f)
                lineToRelative(dx = -2.61f, dy = -4.3f)
                lineToRelative(dx = 2.49f, dy = -4.09f)
                horizontalLineToRelative(dx = -1.88f)
                lineToRelative(dx = -1.61f, dy = 2.66f)
                lineTo(x = 9.43f, y = 6.8f)
                horizontalLineTo(x = 7.52f)
                lineTo(x = 10.0f, y = 10.89f)
                lineTo(x = 7.39f, y = 15.2f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000))
            ) {
                moveTo(x = 20.0f, y = 20.0f)
                verticalLineTo(y = 2.0f)
                horizontalLineToRelative(dx = 2.0f)
                verticalLineToRelative(dy = 18.0f)
                arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                horizontalLineTo(x = 2.0f)
                verticalLineToRelative(dy = -2.0f)
                close()
            }
        }.build().also { axisXIcon = it }
    }

    /**
     * Lazily built and cached in chevronBackwardsIcon. The single contour makes a 1.41-unit-thick
     * chevron whose tip is at (15.705, 12) on the right.
     */
    fun getChevronBackwardsIcon(): ImageVector {
        chevronBackwardsIcon?.let { return it }
        return ImageVector.Builder(
            name = "Rtl.Outlined.ChevronBackwards",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(x = 8.295f, y = 7.41f)
                lineTo(x = 9.705f, y = 6.0f)
                lineToRelative(dx = 6.0f, dy = 6.0f)
                lineToRelative(dx = -6.0f, dy = 6.0f)
                lineToRelative(dx = -1.41f, dy = -1.41f)
                lineToRelative(dx = 4.58f, dy = -4.59f)
                close()
            }
        }.build().also { chevronBackwardsIcon = it }
    }

    /**
     * When bit 1 of defaultMask is set, the filter passed in is ignored and gx.g_2.m is used
     * instead. The second argument to scope.d is always gx.m_2.b.
     */
    fun queryWithDefault(
        scope: gx.r_2,
        kindFilter: gx.g_2,
        defaultMask: Int,
    ): Collection<*> {
        val filter = if ((defaultMask and 1) != 0) gx.g_2.m else kindFilter
        gx.p_2.a.javaClass
        return scope.d(filter, gx.m_2.b)
    }

    /**
     * Lazily built and cached in demographicsIcon. A rounded panel from x 2 to 22 and y 4 to 21;
     * the even-odd fill cuts the bars and the figure inside it out as holes.
     */
    fun getDemographicsIcon(): ImageVector {
        demographicsIcon?.let { return it }
        return ImageVector.Builder(
            name = "Rtl.Filled.Demographics",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(x = 20.0f, y = 21.0f)
                quadToRelative(0.824f, 0.0f, 1.413f, -0.587f)
                quadTo(22.0f, 19.825f, 22.0f, 19.0f)
                lineTo(x = 22.0f, y = 6.0f)
                quadToRelative(0.0f, -0.824f, -0.587f, -1.412f)
                arcTo(1.93f, 1.93f, 0.0f, false, false, 20.0f, 4.0f)
                lineTo(x = 4.0f, y = 4.0f)
                quadToRelative(-0.824f, 0.0f, -1.412f, 0.588f)
                arcTo(1.93f, 1.93f, 0.0f, false, false, 2.0f, 6.0f)
                verticalLineToRelative(dy = 13.0f)
                quadToRelative(0.0f, 0.824f, 0.587f, 1.413f)
                quadTo(3.176f, 21.0f, 4.0f, 21.0f)
                close()
                moveTo(x = 6.0f, y = 10.0f)
                horizontalLineToRelative(dx = 3.5f)
                lineTo(x = 9.5f, y = 8.5f)
                lineTo(x = 6.0f, y = 8.5f)
                close()
                // The figure's lower part spans x 10.5 to 18.5 and ends at y 16.5. The relative
                // move then starts a loop of radius 2 centred at (14.5, 10.5) above it.
                moveTo(x = 10.5f, y = 15.95f)
                verticalLineToRelative(dy = 0.55f)
                horizontalLineToRelative(dx = 8.0f)
                verticalLineToRelative(dy = -0.55f)
                quadToRelative(0.0f, -1.125f, -1.1f, -1.787f)
                quadToRelative(-1.1f, -0.663f, -2.9f, -0.663f)
                reflectiveQuadToRelative(-2.9f, 0.662f)
                quadToRelative(-1.1f, 0.663f, -1.1f, 1.788f)
                moveToRelative(dx = 2.588f, dy = -4.037f)
                quadToRelative(0.587f, 0.587f, 1.412f, 0.587f)
                reflectiveQuadToRelative(1.412f, -0.588f)
                quadToRelative(0.588f, -0.587f, 0.588f, -1.412f)
                reflectiveQuadToRelative(-0.588f, -1.412f)
                arcTo(1.93f, 1.93f, 0.0f, false, false, 14.5f, 8.5f)
                quadToRelative(-0.825f, 0.0f, -1.412f, 0.588f)
                arcTo(1.93f, 1.93f, 0.0f, false, false, 12.5f, 10.5f)
                quadToRelative(0.0f, 0.825f, 0.588f, 1.412f)
                moveTo(x = 9.5f, y = 13.0f)
                lineTo(x = 6.0f, y = 13.0f)
                verticalLineToRelative(dy = -1.5f)
                horizontalLineToRelative(dx = 3.5f)
                close()
            }
        }.build().also { demographicsIcon = it }
    }
}
