/*
 * Gathers shared UI helpers in the companion of an abstract callback class. These are lazily built
 * 24 by 24 vector icons cached in static fields, Compose wrappers for avatars, checkboxes and
 * theming, and text-style blending, plus conversion helpers for dates, locales, string resources,
 * iterator windows and type-parameter tables. Each icon builder reads its cache field first, and
 * only on a miss builds the ImageVector and stores it, so later calls return the same instance.
 * The composables read theme values from the Jello composition locals and share helpers: avatar
 * and letterAvatar both end in avatarItem, and both checkbox wrappers use rememberTextFieldStyle
 * and selectionRippleColor. The other helpers keep no state between calls.
 */
package app.compat

import android.content.Context
import android.os.LocaleList
import android.text.Spannable
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.lerpDiscrete
import androidx.compose.ui.text.style.BrushStyle
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.core.os.LocaleListCompat
import avatar.AvatarColors
import avatar.AvatarDefaults
import border.BorderStyle
import jello.LocalJelloColors
import jello.LocalJelloDimens
import jello.LocalJelloTypography
import jello.ProvideJelloRipple
import material.AppMaterialTheme
import outline.InteractiveOutlineElement
import scaling.rememberScaledDp
import sizes.ComponentSize
import testing.testTags
import toggle.ToggleState
import toolbar.JelloTextToolbar
import toolbar.TextToolbarAction
import typography.LocalAppTypography
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Subclasses must supply the state, position, release, capture and clamp handlers, while the two
 * range getters and onCaptured have fallbacks, so overriding them is optional.
 */
abstract class UiUtils {

    /**
     * Returns 0 unless a subclass overrides it to report a horizontal range for the given view.
     */
    open fun getHorizontalRange(view: View): Int = 0

    /**
     * Same fallback as getHorizontalRange for the vertical axis, but it takes no view.
     */
    open fun getVerticalRange(): Int = 0

    /**
     * Empty by default, so a subclass that needs no reaction to a capture can leave it out.
     */
    open fun onCaptured(pointerId: Int, view: View) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onPositionChanged(view: View, x: Int, y: Int)

    abstract fun onReleased(view: View, xVelocity: Float, yVelocity: Float)

    /**
     * Implementations return true to allow the given pointer id to capture the view.
     */
    abstract fun canCapture(pointerId: Int, view: View): Boolean

    /**
     * Implementations receive a proposed horizontal position and return the position actually
     * used; clampVertical does the same for the vertical axis.
     */
    abstract fun clampHorizontal(position: Int, view: View): Int

    abstract fun clampVertical(position: Int, view: View): Int

    companion object {
        @JvmField
        var cachedArrowCornerBackwards: ImageVector? = null

        /**
         * Filled by chevronForwards.
         */
        @JvmField
        var cachedChevronForwards: ImageVector? = null

        /**
         * Filled by indentIncrease.
         */
        @JvmField
        var cachedIndentIncrease: ImageVector? = null

        /**
         * Filled by menuShow.
         */
        @JvmField
        var cachedMenuShow: ImageVector? = null

        /**
         * Filled by parameterIcon.
         */
        @JvmField
        var cachedTestResultSettings: ImageVector? = null

        /**
         * Filled by alignStart.
         */
        @JvmField
        var cachedAlignStart: ImageVector? = null

        /**
         * Filled by chevronBackwards.
         */
        @JvmField
        var cachedChevronBackwards: ImageVector? = null

        /**
         * Filled by guideMe.
         */
        @JvmField
        var cachedGuideMe: ImageVector? = null

        /**
         * Filled by loadIcon.
         */
        @JvmField
        var cachedLoad: ImageVector? = null

        /**
         * Filled by shareIcon.
         */
        @JvmField
        var cachedShare: ImageVector? = null

        /**
         * Filled by userMissingIcon.
         */
        @JvmField
        var cachedUserMissing: ImageVector? = null

        /**
         * Returns the cached vector when present. Otherwise it builds the vector with a 24 by 24
         * viewport at 24dp, so one path unit equals 1dp at default size, stores it in
         * cachedIndentIncrease and returns that stored instance.
         */
        @JvmStatic
        fun indentIncrease(): ImageVector {
            // The null check and the later !! both read the same mutable field; within this method
            // nothing between the assignment and the return sets it back to null.
            if (cachedIndentIncrease != null) {
                return cachedIndentIncrease!!
            }
            cachedIndentIncrease = ImageVector.Builder(
                name = "Rtl.Filled.IndentIncrease",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The first path is a closed triangle traced from (6,15) to (3,12) to (6,9), with
                // its point at x=3 on the left edge.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveToRelative(6.0f, 15.0f)
                    lineToRelative(-3.0f, -3.0f)
                    lineToRelative(3.0f, -3.0f)
                    close()
                }
                // Four closed bars, each 2 units tall. Two full-width bars run from x=3 to x=21 at
                // y 5 to 7 and 17 to 19, and two shorter bars run from x=9 to x=21 at y 9 to 11
                // and 13 to 15, leaving room left of x=9 for the triangle.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(3.0f, 5.0f)
                    horizontalLineToRelative(18.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(3.0f, 7.0f)
                    close()
                    moveTo(3.0f, 17.0f)
                    horizontalLineToRelative(18.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(3.0f, 19.0f)
                    close()
                    moveTo(9.0f, 13.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(9.0f, 15.0f)
                    close()
                    moveTo(9.0f, 9.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(9.0f, 11.0f)
                    close()
                }
            }.build()

            return cachedIndentIncrease!!
        }

        /**
         * Same cache pattern as indentIncrease, stored in cachedLoad; two NonZero paths make up
         * the vector.
         */
        @JvmStatic
        fun loadIcon(): ImageVector {
            if (cachedLoad != null) {
                return cachedLoad!!
            }
            cachedLoad = ImageVector.Builder(
                name = "Rtl.Outlined.Load",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // Open tray outline. From (5,19.5) it runs 14 units right, up to y=14.5, out 2
                // units, down and around corners of radius 2 to the bottom at y=21.5, then up the
                // left side. This leaves walls 2 units thick.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(5.0f, 19.5f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(-5.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f)
                    horizontalLineTo(5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f)
                    verticalLineToRelative(-5.0f)
                    horizontalLineToRelative(2.0f)
                    close()
                }
                // Downward arrow whose head spans x 8 to 16.11 at y=11.53 and meets at the tip
                // (12,15.766). The shaft covers x 11 to 13 and curves at the top into a bar that
                // ends at x=19, between y 2.5 and 4.618.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(13.0f, 4.618f)
                    verticalLineToRelative(6.912f)
                    horizontalLineToRelative(3.11f)
                    lineTo(12.0f, 15.766f)
                    lineTo(8.0f, 11.53f)
                    horizontalLineToRelative(3.0f)
                    verticalLineTo(7.295f)
                    curveToRelative(-0.003f, -0.281f, 0.052f, -3.236f, 0.16f, -3.493f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, true, 0.43f, -0.677f)
                    arcTo(1.92f, 1.92f, 0.0f, false, true, 13.0f, 2.5f)
                    horizontalLineToRelative(6.0f)
                    verticalLineToRelative(2.118f)
                    close()
                }
            }.build()

            return cachedLoad!!
        }

        /**
         * Same cache pattern, stored in cachedMenuShow.
         */
        @JvmStatic
        fun menuShow(): ImageVector {
            if (cachedMenuShow != null) {
                return cachedMenuShow!!
            }
            cachedMenuShow = ImageVector.Builder(
                name = "Rtl.Filled.MenuShow",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // Outer rounded rectangle from x 2 to 22 and y 3 to 21 with curved corners 2 units
                // wide. It runs clockwise on screen, while the inner subpath that follows runs the
                // opposite way, so under NonZero the inner area stays unfilled.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(4.0f, 3.0f)
                    horizontalLineToRelative(16.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                    horizontalLineTo(4.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    verticalLineTo(5.0f)
                    curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    // The relative move starts from the end of the last corner curve at (4,3),
                    // giving (4,19). The inner rectangle then spans x 4 to 15.4 and y 5 to 19,
                    // leaving a 2-unit frame on three sides and a 6.6-unit strip on the right.
                    moveToRelative(0.0f, 16.0f)
                    horizontalLineToRelative(11.4f)
                    verticalLineTo(5.0f)
                    horizontalLineTo(4.0f)
                    close()
                }
                // Arrow head traced from (12.4,15.6) to (11,17), out to the tip (6,12), back
                // through (11,7) and (12.4,8.4), and closed at the notch (8.8,12), pointing left.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(12.4f, 15.6f)
                    lineTo(11.0f, 17.0f)
                    lineToRelative(-5.0f, -5.0f)
                    lineToRelative(5.0f, -5.0f)
                    lineToRelative(1.4f, 1.4f)
                    lineTo(8.8f, 12.0f)
                    close()
                }
            }.build()

            return cachedMenuShow!!
        }

        /** Walks up the class supertypes and returns the first static scope of the wanted kind. */
        @JvmStatic
        fun qv.e_2.findParentStaticScope(): iw.e0_2? {
            var superClass: qv.e_2? = null
            for (supertype in j().r0().n()) {
                if (nv.h_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.r0().y()
                if (xw.d_2.l(classifier, qv.f_2.CLASS) || xw.d_2.l(classifier, qv.f_2.ENUM_CLASS)) {
                    superClass = classifier as qv.e_2
                    break
                }
            }
            // Without a qualifying supertype the walk stops here with null; the only other exit is
            // a match.
            if (superClass == null) {
                return null
            }
            // When the supertype's Z() is not an iw.e0_2, the same walk repeats from that
            // supertype. Recursion depth therefore grows with the length of the class chain until
            // a match or a class with no qualifying supertype.
            return superClass.Z() as? iw.e0_2 ?: superClass.findParentStaticScope()
        }

        /**
         * Same cache pattern, stored in cachedShare; a single EvenOdd path holds every subpath.
         */
        @JvmStatic
        fun shareIcon(): ImageVector {
            if (cachedShare != null) {
                return cachedShare!!
            }
            cachedShare = ImageVector.Builder(
                name = "Rtl.Outlined.Share",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Three small circles of radius 1.5 around (6.5,18.5), (17.5,12) and (6.5,5.5)
                    // are traced first. They lie inside the larger outline that follows, so the
                    // EvenOdd rule leaves them unfilled as holes.
                    moveTo(6.5f, 20.0f)
                    curveToRelative(0.827f, 0.0f, 1.5f, -0.673f, 1.5f, -1.5f)
                    reflectiveCurveTo(7.327f, 17.0f, 6.5f, 17.0f)
                    reflectiveCurveTo(5.0f, 17.673f, 5.0f, 18.5f)
                    reflectiveCurveTo(5.673f, 20.0f, 6.5f, 20.0f)
                    moveTo(19.0f, 12.0f)
                    curveToRelative(0.0f, -0.827f, -0.673f, -1.5f, -1.5f, -1.5f)
                    reflectiveCurveTo(16.0f, 11.173f, 16.0f, 12.0f)
                    reflectiveCurveToRelative(0.673f, 1.5f, 1.5f, 1.5f)
                    reflectiveCurveTo(19.0f, 12.827f, 19.0f, 12.0f)
                    moveTo(6.5f, 4.0f)
                    curveTo(5.673f, 4.0f, 5.0f, 4.673f, 5.0f, 5.5f)
                    reflectiveCurveTo(5.673f, 7.0f, 6.5f, 7.0f)
                    reflectiveCurveTo(8.0f, 6.327f, 8.0f, 5.5f)
                    reflectiveCurveTo(7.327f, 4.0f, 6.5f, 4.0f)
                    // The relative move starts from the end of the third circle at (6.5,4), so the
                    // outline begins at (6.5,15). It joins circles of radius 3.5 around the same
                    // three centres with two slanted bands. The subpath is not closed, so filling
                    // joins its last point to its first.
                    moveToRelative(0.0f, 11.0f)
                    curveToRelative(0.912f, 0.0f, 1.735f, 0.357f, 2.358f, 0.929f)
                    lineToRelative(5.278f, -3.015f)
                    arcTo(3.5f, 3.5f, 0.0f, false, true, 14.0f, 12.0f)
                    curveToRelative(0.0f, -0.318f, 0.056f, -0.621f, 0.136f, -0.914f)
                    lineTo(8.858f, 8.071f)
                    arcToRelative(3.474f, 3.474f, 0.0f, false, true, -4.302f, 0.34f)
                    arcTo(3.5f, 3.5f, 0.0f, true, true, 10.0f, 5.5f)
                    curveToRelative(0.0f, 0.296f, -0.048f, 0.579f, -0.117f, 0.853f)
                    lineToRelative(5.309f, 3.034f)
                    arcToRelative(3.473f, 3.473f, 0.0f, false, true, 4.783f, 0.138f)
                    arcTo(3.5f, 3.5f, 0.0f, false, true, 17.5f, 15.5f)
                    curveToRelative(-0.888f, 0.0f, -1.69f, -0.342f, -2.308f, -0.887f)
                    lineToRelative(-5.309f, 3.034f)
                    curveToRelative(0.074f, 0.278f, 0.114f, 0.565f, 0.117f, 0.853f)
                    arcTo(3.5f, 3.5f, 0.0f, true, true, 6.5f, 15.0f)
                }
            }.build()

            return cachedShare!!
        }

        @JvmStatic
        fun getStringResource(context: Context, s: String): String {
            val resourceId = context.getResources().getIdentifier(s, "string", context.getPackageName())
            return if (resourceId == 0) "" else context.getString(resourceId)
        }

        /**
         * Same cache pattern, but the cache field is cachedTestResultSettings and the vector name
         * does not match the method name.
         */
        @JvmStatic
        fun parameterIcon(): ImageVector {
            if (cachedTestResultSettings != null) {
                return cachedTestResultSettings!!
            }
            cachedTestResultSettings = ImageVector.Builder(
                name = "Rtl.Filled.TestResultSettings",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The outer outline starts at (17.925,12) and is built from many short segments.
                // The last two arcs of radius 2 from (15,17) form a circle centred at (17,17)
                // inside it, which EvenOdd leaves unfilled.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(17.925f, 12.0f)
                    horizontalLineToRelative(-1.85f)
                    arcToRelative(0.92f, 0.92f, 0.0f, false, false, -0.925f, 0.91f)
                    verticalLineToRelative(0.408f)
                    curveToRelative(-0.185f, 0.09f, -0.323f, 0.181f, -0.461f, 0.271f)
                    lineToRelative(-0.002f, 0.002f)
                    lineToRelative(-0.37f, -0.227f)
                    arcToRelative(0.9f, 0.9f, 0.0f, false, false, -0.463f, -0.137f)
                    curveToRelative(-0.324f, 0.0f, -0.601f, 0.182f, -0.786f, 0.455f)
                    lineToRelative(-0.926f, 1.59f)
                    curveToRelative(-0.277f, 0.41f, -0.138f, 0.955f, 0.324f, 1.228f)
                    lineToRelative(0.37f, 0.227f)
                    verticalLineToRelative(0.546f)
                    lineToRelative(-0.37f, 0.227f)
                    arcToRelative(0.873f, 0.873f, 0.0f, false, false, -0.324f, 1.227f)
                    lineToRelative(0.926f, 1.591f)
                    curveToRelative(0.139f, 0.273f, 0.462f, 0.455f, 0.786f, 0.455f)
                    arcToRelative(0.9f, 0.9f, 0.0f, false, false, 0.463f, -0.136f)
                    lineToRelative(0.37f, -0.228f)
                    curveToRelative(0.069f, 0.045f, 0.149f, 0.09f, 0.23f, 0.135f)
                    curveToRelative(0.08f, 0.046f, 0.163f, 0.092f, 0.232f, 0.138f)
                    verticalLineToRelative(0.409f)
                    curveToRelative(0.0f, 0.5f, 0.417f, 0.909f, 0.926f, 0.909f)
                    horizontalLineToRelative(1.85f)
                    arcToRelative(0.92f, 0.92f, 0.0f, false, false, 0.926f, -0.91f)
                    verticalLineToRelative(-0.408f)
                    quadToRelative(0.103f, -0.051f, 0.19f, -0.102f)
                    curveToRelative(0.096f, -0.056f, 0.181f, -0.111f, 0.266f, -0.167f)
                    lineToRelative(0.006f, -0.004f)
                    lineToRelative(0.37f, 0.182f)
                    arcToRelative(0.9f, 0.9f, 0.0f, false, false, 0.463f, 0.136f)
                    curveToRelative(0.324f, 0.0f, 0.601f, -0.182f, 0.786f, -0.454f)
                    lineToRelative(0.926f, -1.591f)
                    curveToRelative(0.277f, -0.41f, 0.138f, -0.955f, -0.324f, -1.227f)
                    lineToRelative(-0.37f, -0.182f)
                    verticalLineToRelative(-0.546f)
                    lineToRelative(0.37f, -0.227f)
                    arcToRelative(0.873f, 0.873f, 0.0f, false, false, 0.324f, -1.227f)
                    lineToRelative(-0.926f, -1.591f)
                    curveToRelative(-0.138f, -0.273f, -0.462f, -0.455f, -0.786f, -0.455f)
                    arcToRelative(0.9f, 0.9f, 0.0f, false, false, -0.463f, 0.136f)
                    lineToRelative(-0.37f, 0.228f)
                    curveToRelative(-0.066f, -0.044f, -0.143f, -0.087f, -0.22f, -0.13f)
                    lineToRelative(-0.01f, -0.005f)
                    curveToRelative(-0.081f, -0.046f, -0.162f, -0.092f, -0.232f, -0.138f)
                    verticalLineToRelative(-0.409f)
                    arcToRelative(0.92f, 0.92f, 0.0f, false, false, -0.926f, -0.909f)
                    moveTo(15.0f, 17.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, true, false, 4.0f, 0.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, -4.0f, 0.0f)
                }
                // A rounded square from x 2 to 22 and y 2 to 22 whose outline dips inward along
                // arcs of radius near 6.8 in the lower right, where the first path sits. The final
                // subpath is a 5 by 2 bar starting at (6,7.5).
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(20.0f, 2.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    verticalLineToRelative(8.393f)
                    arcToRelative(6.78f, 6.78f, 0.0f, false, false, -5.0f, -2.193f)
                    arcToRelative(6.8f, 6.8f, 0.0f, false, false, -2.808f, 0.607f)
                    lineTo(18.0f, 7.0f)
                    lineToRelative(-1.0f, -1.0f)
                    lineToRelative(-3.0f, 3.0f)
                    lineToRelative(-1.0f, -1.0f)
                    lineToRelative(-1.0f, 1.0f)
                    lineToRelative(1.932f, 1.932f)
                    arcToRelative(6.82f, 6.82f, 0.0f, false, false, -3.255f, 3.568f)
                    horizontalLineTo(6.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(4.22f)
                    quadToRelative(-0.018f, 0.248f, -0.02f, 0.5f)
                    arcToRelative(6.78f, 6.78f, 0.0f, false, false, 2.193f, 5.0f)
                    horizontalLineTo(4.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    verticalLineTo(4.0f)
                    curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                    close()
                    moveTo(6.0f, 7.5f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(5.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }.build()

            return cachedTestResultSettings!!
        }

        /**
         * Same cache pattern, stored in cachedUserMissing; its four paths alternate between
         * EvenOdd and NonZero fill.
         */
        @JvmStatic
        fun userMissingIcon(): ImageVector {
            if (cachedUserMissing != null) {
                return cachedUserMissing!!
            }
            cachedUserMissing = ImageVector.Builder(
                name = "Rtl.Outlined.UserMissing",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The second subpath starts 1.75 units below the first one's start and traces a
                // smaller shape inside it. EvenOdd leaves that inner area unfilled, so only a band
                // remains.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(9.832f, 13.025f)
                    quadToRelative(1.486f, 0.0f, 2.928f, 0.34f)
                    quadToRelative(1.44f, 0.338f, 2.838f, 1.016f)
                    quadToRelative(0.653f, 0.328f, 1.047f, 0.952f)
                    reflectiveQuadToRelative(0.394f, 1.367f)
                    verticalLineToRelative(2.45f)
                    horizontalLineTo(2.625f)
                    verticalLineTo(16.7f)
                    quadToRelative(0.0f, -0.744f, 0.395f, -1.367f)
                    arcToRelative(2.6f, 2.6f, 0.0f, false, true, 1.046f, -0.952f)
                    quadToRelative(1.397f, -0.677f, 2.838f, -1.017f)
                    arcToRelative(12.7f, 12.7f, 0.0f, false, true, 2.928f, -0.339f)
                    moveToRelative(0.0f, 1.75f)
                    quadToRelative(-1.26f, 0.0f, -2.5f, 0.295f)
                    reflectiveQuadToRelative(-2.455f, 0.886f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, 0.307f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.124f, 0.437f)
                    verticalLineToRelative(0.7f)
                    horizontalLineToRelative(10.81f)
                    verticalLineToRelative(-0.7f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.124f, -0.437f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, -0.307f)
                    quadToRelative(-1.216f, -0.59f, -2.455f, -0.886f)
                    arcToRelative(10.8f, 10.8f, 0.0f, false, false, -2.5f, -0.295f)
                }
                // A 1.7 by 1.7 square from (17.574,10.5) to (19.274,12.2).
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(19.274f, 12.2f)
                    horizontalLineToRelative(-1.7f)
                    verticalLineToRelative(-1.7f)
                    horizontalLineToRelative(1.7f)
                    close()
                }
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Uses the same inner-outline method as the first path. The outer shape starts
                    // at (9.832,5.15), and the inner one starts 1.75 lower at (9.832,6.9), so
                    // EvenOdd leaves a ring.
                    moveTo(9.832f, 5.15f)
                    quadToRelative(1.486f, 0.0f, 2.545f, 1.028f)
                    reflectiveQuadToRelative(1.058f, 2.472f)
                    quadToRelative(0.0f, 1.444f, -1.058f, 2.472f)
                    arcToRelative(3.52f, 3.52f, 0.0f, false, true, -2.545f, 1.028f)
                    quadToRelative(-1.486f, 0.0f, -2.545f, -1.028f)
                    reflectiveQuadTo(6.23f, 8.65f)
                    reflectiveQuadToRelative(1.058f, -2.472f)
                    reflectiveQuadTo(9.832f, 5.15f)
                    moveToRelative(0.0f, 1.75f)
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
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // A curved shape made of filled segments 1.7 units wide, placed above the
                    // square drawn by the second path.
                    moveTo(19.225f, 4.0f)
                    curveToRelative(1.182f, 0.0f, 2.15f, 0.968f, 2.15f, 2.15f)
                    verticalLineToRelative(0.95f)
                    horizontalLineToRelative(-1.7f)
                    verticalLineToRelative(-0.95f)
                    curveToRelative(0.0f, -0.085f, -0.062f, -0.197f, -0.183f, -0.296f)
                    arcToRelative(0.64f, 0.64f, 0.0f, false, false, -0.367f, -0.154f)
                    horizontalLineToRelative(-1.4f)
                    curveToRelative(-0.333f, 0.0f, -0.55f, 0.248f, -0.55f, 0.45f)
                    verticalLineToRelative(0.4f)
                    curveToRelative(0.0f, 0.223f, 0.147f, 0.38f, 0.316f, 0.466f)
                    lineToRelative(1.0f, 0.5f)
                    curveToRelative(0.455f, 0.227f, 0.783f, 0.782f, 0.783f, 1.334f)
                    verticalLineToRelative(0.95f)
                    horizontalLineToRelative(-1.7f)
                    verticalLineToRelative(-0.75f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.046f, -0.208f)
                    arcToRelative(0.2f, 0.2f, 0.0f, false, false, -0.027f, -0.042f)
                    horizontalLineToRelative(-0.008f)
                    lineToRelative(-0.928f, -0.412f)
                    curveToRelative(-0.765f, -0.328f, -1.09f, -0.99f, -1.09f, -1.738f)
                    verticalLineToRelative(-0.5f)
                    curveToRelative(0.0f, -1.192f, 1.076f, -2.15f, 2.25f, -2.15f)
                    close()
                }
            }.build()

            return cachedUserMissing!!
        }

        @JvmStatic
        fun lerpPaint(start: TextForegroundStyle, stop: TextForegroundStyle, fraction: Float): TextForegroundStyle {
            if (start !is BrushStyle && stop !is BrushStyle) {
                // neither side is a brush, so both are plain (possibly unspecified) colors
                val color = lerp(start.color, stop.color, fraction)
                // An Unspecified blend result maps to TextForegroundStyle.Unspecified rather than
                // to a ColorStyle that wraps it.
                return if (color != Color.Unspecified) ColorStyle(color) else TextForegroundStyle.Unspecified
            }
            if (start is BrushStyle && stop is BrushStyle) {
                // A null brush from the discrete pick falls to the first when branch and yields an
                // unspecified style.
                val brush: Brush? = lerpDiscrete(start.value, stop.value, fraction)
                val alpha = lerp(start.alpha, stop.alpha, fraction)
                return when (brush) {
                    null -> TextForegroundStyle.Unspecified
                    is SolidColor -> {
                        val color = modulateAlpha(alpha, brush.value)
                        if (color != Color.Unspecified) ColorStyle(color) else TextForegroundStyle.Unspecified
                    }
                    is ShaderBrush -> BrushStyle(brush, alpha)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // one side is a brush and the other a color: switch over discretely
            return lerpDiscrete(start, stop, fraction)
        }

        @JvmStatic
        fun modulateAlpha(alpha: Float, color: Color): Color =
            if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color

        @JvmStatic
        fun Modifier.interactiveOutline(
            enabled: Boolean,
            shape: Shape,
            style: BorderStyle?,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
        ): Modifier =
            this.then(InteractiveOutlineElement(style, shape, enabled, interactionSource, indication))

        @Composable
        @JvmStatic
        fun rememberTextToolbar(anchor: Any? = null, actions: Set<TextToolbarAction>): TextToolbar {
            val view = LocalView.current
            return remember(view, anchor, true, actions) {
                actions.contains(TextToolbarAction.Paste)
                actions.contains(TextToolbarAction.Copy)
                actions.contains(TextToolbarAction.Cut)
                actions.contains(TextToolbarAction.SelectAll)
                actions.contains(TextToolbarAction.Autofill)
                JelloTextToolbar()
            }
        }

        @Composable
        @JvmStatic
        fun selectionRippleColor(isError: Boolean, unchecked: Boolean): Color {
            val colors = LocalJelloColors.current
            return remember(colors, isError, unchecked) {
                if (isError) colors.error else if (unchecked) colors.controlRipple else colors.controlSelected
            }
        }

        /** Removes the spans covered by the first range, then fails. */
        @JvmStatic
        fun clearSpans(text: Spannable, list: List<AnnotatedString.Range<*>>) {
            // An empty list returns at once and leaves the text untouched.
            if (list.size > 0) {
                val range = list[0]
                if (range.item != null) {
                    throw ClassCastException()
                }
                // Only spans of class q5.y_2 between range.start and range.end are looked up, so
                // spans of other types in that range stay in place.
                val spans = text.getSpans(range.start, range.end, q5.y_2::class.java)
                for (span in spans) {
                    text.removeSpan(span)
                }
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getInternalDescriptor(
            classDescriptor: qv.e_2,
            jvmDescriptor: String,
        ): String {
            val classId = pv.d_2.g(bx.e_2.g(classDescriptor).a)
            val internalName =
                if (classId != null) {
                    cx.b_2.e(classId)
                } else {
                    InternalNameMapper.computeInternalName(classDescriptor, nw.n_2.a)
                }
            return "$internalName.$jvmDescriptor"
        }

        @JvmStatic
        fun toLocalDate2(l: Long): LocalDate =
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(l), ZoneOffset.UTC).toLocalDate()

        @JvmStatic
        fun computeAverage(layoutInfo: j0.o_2): Int {
            val items = layoutInfo.k as List<*>
            // An empty list returns 0 without adding q, which also avoids a division by zero.
            if (items.isEmpty()) {
                return 0
            } else {
                var v = 0

                for (i in 0 until items.size) {
                    v = v + (items[i] as j0.p_2).p
                }

                return v / items.size + layoutInfo.q
            }
        }

        @JvmStatic
        fun <T> windowedIterator(iterator: Iterator<T>, size: Int, step: Int): Iterator<List<T>> {
            if (!iterator.hasNext()) {
                return emptyList<List<T>>().iterator()
            }
            // The iterator builder is lazy: source elements are pulled only as the result is
            // iterated. Because the source iterator is shared, consuming it elsewhere in the
            // meantime changes which windows appear.
            return iterator {
                val gap = step - size
                // Non-overlapping case. With size 3 and step 5 the gap is 2, so over 1 to 10 it
                // yields [1,2,3], skips 4 and 5, then yields [6,7,8]. After that, 9 and 10 are
                // skipped and no partial window follows.
                if (gap >= 0) {
                    var buffer = ArrayList<T>(size)
                    var skip = 0
                    for (element in iterator) {
                        if (skip > 0) {
                            skip--
                            continue
                        }
                        buffer.add(element)
                        if (buffer.size == size) {
                            // The yielded list is replaced by a fresh one instead of being
                            // cleared, so a list a consumer keeps is not changed afterwards.
                            yield(buffer)
                            buffer = ArrayList(size)
                            skip = gap
                        }
                    }
                } else {
                    // Overlapping case. With size 3 and step 1 the deque holds [1,2,3] and yields
                    // it, drops one element to [2,3], adds 4 and yields [2,3,4]. Because the deque
                    // is reused, each window is copied with toList before it is yielded.
                    val buffer = ArrayDeque<T>(size)
                    for (element in iterator) {
                        buffer.addLast(element)
                        if (buffer.size == size) {
                            yield(buffer.toList())
                            // In this branch step is smaller than size, so a full deque always has
                            // enough elements to remove.
                            repeat(step) { buffer.removeFirst() }
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun contentRow(
            width: Dp,
            content: @Composable BoxScope.() -> Unit,
        ) {
            Box(
                modifier = Modifier.width(width),
                contentAlignment = Alignment.CenterStart,
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun avatar(
            modifier: Modifier = Modifier,
            onClick: (() -> Unit)? = null,
            size: ComponentSize,
            colors: AvatarColors = AvatarDefaults.colors(),
            content: @Composable () -> Unit,
        ) {
            avatarItem(
                onClick = onClick,
                size = size,
                colors = colors,
                modifier = modifier.testTags("test-tag-jello-avatar", "cid-jello-avatar"),
                content = { content() },
            )
        }

        @Composable
        @JvmStatic
        fun avatarItem(
            onClick: (() -> Unit)?,
            size: ComponentSize,
            colors: AvatarColors,
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            val colorScheme = LocalJelloColors.current
            val dimens = LocalJelloDimens.current
            val avatarSize = remember(size, dimens) {
                // Depends on the declaration order of ComponentSize: ordinals 0 to 4 map to
                // avatarExtraSmall up to avatarExtraLarge. Inserting or reordering constants would
                // change sizes without a compile error, and any further ordinal throws.
                when (size.ordinal) {
                    0 -> dimens.avatarExtraSmall
                    1 -> dimens.avatarSmall
                    2 -> dimens.avatarMedium
                    3 -> dimens.avatarLarge
                    4 -> dimens.avatarExtraLarge
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val scaledSize = rememberScaledDp(avatarSize)
            // The corner size is the full scaled size, and the shape is recomputed only when that
            // size changes.
            val shape = remember(scaledSize) { CircleShape.copy(CornerSize(scaledSize)) }
            // avatars are drawn without a border
            val border = remember(colorScheme, false) { null as BorderStroke? }

            if (onClick != null) {
                Surface(
                    onClick = onClick,
                    modifier = modifier,
                    enabled = true,
                    shape = shape,
                    color = colors.containerColor,
                    contentColor = colors.contentColor,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = border,
                    interactionSource = null,
                ) {
                    Box(modifier = Modifier.size(scaledSize), contentAlignment = Alignment.Center) {
                        content()
                    }
                }
            } else {
                Surface(
                    modifier = modifier,
                    shape = shape,
                    color = colors.containerColor,
                    contentColor = colors.contentColor,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = border,
                ) {
                    Box(modifier = Modifier.size(scaledSize), contentAlignment = Alignment.Center) {
                        content()
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun letterAvatar(
            inputText: String,
            modifier: Modifier,
            onClick: (() -> Unit)?,
            size: ComponentSize,
            colors: AvatarColors,
        ) {
            val typography = LocalJelloTypography.current
            val textStyle = remember(size, typography) {
                when (size.ordinal) {
                    0 -> typography.titleMedium
                    1 -> typography.titleLarge
                    2 -> typography.headlineSmall
                    3 -> typography.displaySmall
                    4 -> typography.displayMedium
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val initialLetter = remember(inputText) {
                // Empty input gives an empty string and so an empty avatar. uppercase() does not
                // depend on the device locale and can return more than one character: a first
                // letter ß becomes SS.
                inputText.firstOrNull()?.toString()?.uppercase() ?: ""
            }

            avatarItem(
                onClick = onClick,
                size = size,
                colors = colors,
                modifier = modifier.testTags("test-tag-jello-avatar", "cid-jello-avatar"),
            ) {
                Text(
                    text = initialLetter,
                    color = colors.contentColor,
                    style = textStyle,
                )
            }
        }

        @Composable
        @JvmStatic
        fun triStateCheckbox(
            state: ToggleState,
            onClick: (() -> Unit)?,
            modifier: Modifier,
            enabled: Boolean,
            isError: Boolean,
        ) {
            val colors = rememberTextFieldStyle(isError)
            val rippleColor = selectionRippleColor(isError, state == ToggleState.Unchecked)
            val toggleableState = remember(state) {
                // Depends on ToggleState's declaration order: 0 maps to On, 1 to Off and 2 to
                // Indeterminate. Reordering that enum would swap states without a compile error.
                when (state.ordinal) {
                    0 -> ToggleableState.On
                    1 -> ToggleableState.Off
                    2 -> ToggleableState.Indeterminate
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            ProvideJelloRipple(color = rippleColor) {
                TriStateCheckbox(
                    state = toggleableState,
                    onClick = onClick,
                    modifier = modifier,
                    enabled = enabled,
                    colors = colors,
                )
            }
        }

        @Composable
        @JvmStatic
        fun switchItem(
            checked: Boolean,
            onCheckedChange: ((Boolean) -> Unit)?,
            modifier: Modifier,
            enabled: Boolean = true,
            isError: Boolean = false,
        ) {
            val colors = rememberTextFieldStyle(isError)
            val rippleColor = selectionRippleColor(isError, !checked)

            // without a change handler the control is read-only, so expose its state to accessibility
            val ctrlInteraction =
                if (onCheckedChange == null)
                    Modifier.semantics(mergeDescendants = false) {
                        toggleableState = ToggleableState(checked)
                    }
                else
                    Modifier

            ProvideJelloRipple(color = rippleColor) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = ctrlInteraction.then(modifier),
                    enabled = enabled,
                    colors = colors,
                )
            }
        }

        @Composable
        @JvmStatic
        fun typographyTheme(content: @Composable () -> Unit) {
            val appTypography = LocalAppTypography.current
            AppMaterialTheme(
                typography = Typography(
                    headlineLarge = appTypography.headlineLarge(),
                    titleLarge = appTypography.titleLarge(),
                    titleSmall = appTypography.titleSmall(),
                    bodyLarge = appTypography.bodyLarge(),
                    labelLarge = appTypography.labelLarge(),
                ),
                content = content,
            )
        }

        @JvmStatic
        fun fallbackIfNaN(value: Float, fallback: () -> Float): Float =
            if (value.isNaN()) fallback() else value

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            require(size > 0 && step > 0) {
                if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
            }
        }

        @Composable
        @JvmStatic
        fun rememberTextFieldStyle(isError: Boolean): CheckboxColors {
            val colors = LocalJelloColors.current

            val checkedColor = if (isError) {
                colors.error
            } else {
                colors.controlSelected
            }

            val uncheckedColor = if (isError) {
                colors.error
            } else {
                colors.controlUnselected
            }

            return CheckboxDefaults.colors(
                checkedColor = checkedColor,
                uncheckedColor = uncheckedColor,
                checkmarkColor = colors.onControl,
                disabledCheckedColor = colors.controlDisabled,
                disabledUncheckedColor = colors.controlDisabled,
                disabledIndeterminateColor = colors.controlDisabled,
            )
        }

        @JvmStatic
        fun mergeLocales(first: LocaleListCompat?, second: LocaleListCompat): LocaleListCompat {
            if (first == null || first.isEmpty) {
                return LocaleListCompat.getEmptyLocaleList()
            } else {
                val joinIntoLocaleList = LinkedHashSet<Locale>()
                // One index runs over both lists. Below first.size() it reads first; from there on
                // it reads second at the index minus first.size(), so with sizes 2 and 3, index 4
                // reads second at position 2.
                for (locIndex in 0 until first.size() + second.size()) {
                    val loc = if (locIndex < first.size()) first.get(locIndex) else second.get(locIndex - first.size())
                    if (loc != null) {
                        joinIntoLocaleList.add(loc)
                    }
                }
                // Removing duplicates beforehand also matters here, because the platform
                // LocaleList constructor rejects duplicate locales; that class needs API level 24
                // or above.
                return LocaleListCompat.wrap(LocaleList(*joinIntoLocaleList.toTypedArray()))
            }
        }

        @JvmStatic
        fun toVariance(variance: lx.c1_2): ox.p_2 = when (variance.ordinal) {
            0 -> ox.p_2.INV
            1 -> ox.p_2.IN
            2 -> ox.p_2.OUT
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<lx.y_2>,
            oldValueParameters: List<*>,
            newOwner: qv.v_2,
        ): ArrayList<tv.s0_2> {
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            return pairs.mapTo(ArrayList(pairs.size)) { (newType, old) ->
                val oldParameter = old as tv.s0_2
                tv.s0_2(
                    newOwner,
                    null,
                    oldParameter.f,
                    oldParameter.annotations,
                    oldParameter.name,
                    newType,
                    oldParameter.A0(),
                    oldParameter.h,
                    oldParameter.i,
                    if (oldParameter.j != null) bx.e_2.j(newOwner).b().f(newType) else null,
                    oldParameter.c(),
                )
            }
        }

        @JvmStatic
        fun createTypeParameters(
            kmTypeParameters: ArrayList<zv.e1_2>,
            parent: kv.b4_2?,
            container: kv.a2_2,
            loader: ClassLoader,
        ): kv.b4_2 {
            val result =
                kmTypeParameters.map { kmTypeParameter ->
                    kv.z1_2(
                        container,
                        kmTypeParameter.b,
                        ga.d_2.a0(kmTypeParameter.d),
                    )
                }

            // Keyed by each entry's c field; if two entries share a key, associate keeps the later
            // one.
            val byId =
                kmTypeParameters.withIndex().associate { (index, kmTypeParameter) ->
                    kmTypeParameter.c to result[index]
                }

            val table = kv.b4_2(result, byId, parent)

            // kmTypeParameters and result share indices because result was produced by map over
            // the same list, so index pairs each parameter with its own declared bounds.
            result.forEachIndexed { index, parameter ->
                val upperBounds =
                    kmTypeParameters[index].e.map { kmType ->
                        ga.d_2.Y(kmType, loader, table, null)
                    }

                // a type parameter without declared bounds gets the default bound
                parameter.f = upperBounds.ifEmpty { listOf(kv.y3_2.b) }
            }

            return table
        }

        @JvmStatic
        fun resolveBoolean(context: Context, value: Boolean?, resValueName: String): Boolean? {
            if (value != null) {
                return value
            }
            val resValueAsString = getStringResource(context, resValueName)
            if (resValueAsString.length > 0) {
                return try {
                    resValueAsString.toBoolean()
                } catch (_: Exception) {
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun resolveString(context: Context, string: String?, resValueName: String): String? {
            return string ?: getStringResource(context, resValueName).takeIf { it.isNotEmpty() }
        }

        /**
         * Same cache pattern, stored in cachedAlignStart. It draws the same bars as the second
         * path of indentIncrease, except the third bar, which here spans the full width from x=3
         * to x=21.
         */
        @JvmStatic
        fun alignStart(): ImageVector {
            if (cachedAlignStart != null) {
                return cachedAlignStart!!
            }
            cachedAlignStart = ImageVector.Builder(
                name = "Rtl.Outlined.AlignStart",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(3.0f, 5.0f)
                    horizontalLineToRelative(18.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(3.0f, 7.0f)
                    close()
                    moveTo(9.0f, 9.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(9.0f, 11.0f)
                    close()
                    // This bar is traced right to left, unlike the others. The bars do not
                    // overlap, so under EvenOdd the direction does not change what is filled.
                    moveTo(21.0f, 13.0f)
                    lineTo(3.0f, 13.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(18.0f)
                    close()
                    moveTo(9.0f, 17.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(2.0f)
                    lineTo(9.0f, 19.0f)
                    close()
                }
            }.build()

            return cachedAlignStart!!
        }

        @JvmStatic
        fun lv.h_2.getSize(): Int = a().size

        /**
         * Same cache pattern, stored in cachedArrowCornerBackwards; one NonZero path.
         */
        @JvmStatic
        fun arrowCornerBackwards(): ImageVector {
            if (cachedArrowCornerBackwards != null) {
                return cachedArrowCornerBackwards!!
            }
            cachedArrowCornerBackwards = ImageVector.Builder(
                name = "Rtl.Filled.ArrowCornerBackwards",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Traced from (17,18.5): up to y=15.5, left to x=5, around a rounded corner to
                    // (3,13.5), up to y=5.5, 2 units right, down to y=13.5, right to x=17, up to
                    // y=10.39, out to the tip (21,14.5), and back by close. The result is an
                    // L-shaped bar ending in an arrow head that points right.
                    moveTo(17.0f, 18.5f)
                    verticalLineToRelative(-3.0f)
                    horizontalLineTo(5.0f)
                    arcToRelative(1.9f, 1.9f, 0.0f, false, true, -0.77f, -0.16f)
                    arcToRelative(1.85f, 1.85f, 0.0f, false, true, -0.64f, -0.43f)
                    arcToRelative(1.9f, 1.9f, 0.0f, false, true, -0.44f, -0.65f)
                    arcTo(2.0f, 2.0f, 0.0f, false, true, 3.0f, 13.5f)
                    verticalLineToRelative(-8.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(8.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(-3.11f)
                    lineToRelative(4.0f, 4.11f)
                    close()
                }
            }.build()

            return cachedArrowCornerBackwards!!
        }

        /**
         * Same cache pattern, stored in cachedChevronBackwards.
         */
        @JvmStatic
        fun chevronBackwards(): ImageVector {
            if (cachedChevronBackwards != null) {
                return cachedChevronBackwards!!
            }
            cachedChevronBackwards = ImageVector.Builder(
                name = "Rtl.Outlined.ChevronBackwards",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Chevron with its tip at (15.705,12) on the right and its inner notch at
                    // (12.875,12), each edge about 1.41 units thick. It mirrors chevronForwards
                    // about x=12, since 8.295 + 15.705 = 24.
                    moveTo(8.295f, 7.41f)
                    lineTo(9.705f, 6.0f)
                    lineToRelative(6.0f, 6.0f)
                    lineToRelative(-6.0f, 6.0f)
                    lineToRelative(-1.41f, -1.41f)
                    lineToRelative(4.58f, -4.59f)
                    close()
                }
            }.build()

            return cachedChevronBackwards!!
        }

        /**
         * Same cache pattern, stored in cachedChevronForwards.
         */
        @JvmStatic
        fun chevronForwards(): ImageVector {
            if (cachedChevronForwards != null) {
                return cachedChevronForwards!!
            }
            cachedChevronForwards = ImageVector.Builder(
                name = "Rtl.Filled.ChevronForwards",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Tip at (8.295,12) on the left and inner notch at (11.125,12), mirroring the
                    // chevronBackwards points.
                    moveTo(15.705f, 16.59f)
                    lineTo(14.295f, 18.0f)
                    lineToRelative(-6.0f, -6.0f)
                    lineToRelative(6.0f, -6.0f)
                    lineToRelative(1.41f, 1.41f)
                    lineToRelative(-4.58f, 4.59f)
                    close()
                }
            }.build()

            return cachedChevronForwards!!
        }

        @JvmStatic
        fun encodePublicKey(key: a10.a_2): ByteArray? {
            if (key.a) throw IllegalArgumentException("private key found")
            return try {
                KeyEncoding.encode(key).k()
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getMediaDirectories(context: Context): Array<File>? =
            context.externalMediaDirs

        /**
         * Same cache pattern, stored in cachedGuideMe.
         */
        @JvmStatic
        fun guideMe(): ImageVector {
            if (cachedGuideMe != null) {
                return cachedGuideMe!!
            }
            cachedGuideMe = ImageVector.Builder(
                name = "Rtl.Outlined.GuideMe",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Outer rounded rectangle from x 3 to 21 and y 2 to 19, with a pointer down to
                    // (12,22), traced counterclockwise on screen. The relative move starts the
                    // inner subpath at (19,17). It runs clockwise with its own pointer reaching
                    // (12,19.17), so under NonZero it leaves a frame 2 units wide.
                    moveTo(19.0f, 2.0f)
                    horizontalLineTo(5.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f)
                    verticalLineToRelative(13.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f)
                    horizontalLineToRelative(4.0f)
                    lineToRelative(3.0f, 3.0f)
                    lineToRelative(3.0f, -3.0f)
                    horizontalLineToRelative(4.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f)
                    verticalLineTo(4.0f)
                    arcToRelative(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f)
                    moveToRelative(0.0f, 15.0f)
                    horizontalLineToRelative(-4.83f)
                    lineToRelative(-0.58f, 0.59f)
                    lineTo(12.0f, 19.17f)
                    lineToRelative(-1.59f, -1.58f)
                    lineToRelative(-0.58f, -0.59f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(4.0f)
                    horizontalLineToRelative(14.0f)
                    close()
                }
                // Ends with a separate 2 by 1.5 rectangle from (11,14) to (13,15.5), below the
                // curved shape traced before it.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(14.0f, 8.438f)
                    arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.326f, -0.575f)
                    arcToRelative(1.07f, 1.07f, 0.0f, false, false, -0.674f, -0.23f)
                    horizontalLineToRelative(-2.0f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.371f, 0.04f)
                    arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.324f, 0.169f)
                    arcToRelative(0.8f, 0.8f, 0.0f, false, false, -0.222f, 0.27f)
                    arcToRelative(0.75f, 0.75f, 0.0f, false, false, -0.082f, 0.326f)
                    verticalLineToRelative(0.537f)
                    arcToRelative(0.96f, 0.96f, 0.0f, false, false, 0.187f, 0.47f)
                    curveToRelative(0.105f, 0.14f, 0.246f, 0.255f, 0.412f, 0.335f)
                    lineToRelative(1.4f, 0.626f)
                    curveToRelative(0.304f, 0.15f, 0.557f, 0.37f, 0.733f, 0.638f)
                    reflectiveCurveToRelative(0.268f, 0.572f, 0.267f, 0.883f)
                    verticalLineTo(13.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(-0.805f)
                    arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.058f, -0.31f)
                    arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.242f, -0.227f)
                    lineToRelative(-1.3f, -0.536f)
                    arcToRelative(2.46f, 2.46f, 0.0f, false, true, -1.03f, -0.85f)
                    arcTo(2.1f, 2.1f, 0.0f, false, true, 8.0f, 9.066f)
                    verticalLineToRelative(-0.627f)
                    curveToRelative(0.026f, -0.696f, 0.354f, -1.355f, 0.914f, -1.84f)
                    arcTo(3.2f, 3.2f, 0.0f, false, true, 11.0f, 5.846f)
                    horizontalLineToRelative(2.1f)
                    curveToRelative(0.768f, 0.0f, 1.506f, 0.273f, 2.05f, 0.76f)
                    curveToRelative(0.544f, 0.486f, 0.85f, 1.146f, 0.85f, 1.833f)
                    verticalLineToRelative(0.984f)
                    horizontalLineToRelative(-2.0f)
                    close()
                    moveTo(11.0f, 14.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(1.5f)
                    horizontalLineToRelative(-2.0f)
                    close()
                }
            }.build()

            return cachedGuideMe!!
        }
    }
}
