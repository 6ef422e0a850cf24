/*
 * Routes a one-argument call to one of thirty behaviours, chosen by an integer fixed when the
 * object is built. Each instance holds a receiver and a kind. invoke casts the receiver and its
 * argument to the types that kind expects, then either forwards them to a named method or runs
 * logic inline. The inline branches bind stored arguments to a statement, fill descriptor
 * builders, and build a border drawing. The border branch keeps a path, bitmap, canvas and draw
 * scope on its receiver node so later calls can reuse them.
 */
package app.dispatch2

import androidx.compose.ui.graphics.SolidColor
import android.text.Editable
import android.view.View
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShareImpl
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment
import com.meldalio.android.boluscalculator.features.calculator.view.AdviceView
import com.meldalio.android.boluscalculator.features.calculator.view.CalculateView
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionViewModel
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.`ViewBindingDelegatesKt$viewBinding$2`
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ActiveScope
import com.meldalio.architecture.navigation.location.attribute.scopeMatches
import com.meldalio.architecture.navigation.location.attribute.scopeTypeMatches
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.builder.collectStateAfterBuild
import com.meldalio.architecture.statestore.builder.dispatchAfterBuild
import com.meldalio.architecture.statestore.internal.managed.mode.external.External
import com.meldalio.architecture.statestore.internal.managed.mode.external.ExternalEffectChannel
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareActivityIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.applyMessage
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import java.time.ZonedDateTime
import kotlin.math.ceil
import kotlin.math.min
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Color

/**
 * receiver and kind never change after construction, so an instance always runs the same branch.
 * Passing a receiver or argument of the wrong type for that kind fails with ClassCastException at
 * the cast in that branch.
 */
public class DispatchingFunction(@JvmField public val receiver: Any?, @JvmField public val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0..28, negative values included, falls through to the final
        // connectExternal branch rather than raising an error.
        when (kind) {
            0 -> return AdviceView.onDetailsClick(receiver as AdviceView, p1 as View)
            1 -> return CalculateView.onCalculateButtonClick(receiver as CalculateView, p1 as View)
            2 -> return CgmAwareActivityIntegration.createInjector(receiver as CgmGroundControlComponent, p1 as InjectorArgs)
            3 -> {
                (receiver as androidx.room.h0_2).h = p1 as w7.a_2
                return Unit
            }
            4 -> {
                (receiver as DispatchingFunction).invoke(androidx.room.a_2(p1 as v7.c_2))
                return Unit
            }
            5 -> {
                // Binds each stored argument to the statement according to its recorded type.
                val query = receiver as androidx.room.f1_2
                val statement = p1 as v7.c_2
                // g is the number of bound arguments. Slots run from 1 to g inclusive, so slot 0
                // of each array is never read.
                val argCount = query.g
                for (index in 1..argCount) {
                    // f holds a type code per slot and chooses which value array to read. A code
                    // other than 1 to 5 skips the slot without binding anything.
                    when (query.f[index]) {
                        // Code 1 binds no value; only the index is passed.
                        1 -> statement.j(index)
                        2 -> statement.h(index, query.b[index])
                        3 -> statement.d(index, query.c[index])
                        // Codes 4 and 5 read nullable arrays. requireNotNull throws
                        // IllegalArgumentException if a slot has that code but no stored value.
                        4 -> statement.t(index, requireNotNull(query.d[index]))
                        5 -> statement.i(index, requireNotNull(query.e[index]))
                    }
                }
                return Unit
            }
            6 -> return TimeReminderViewLabel.formatReminderTime(receiver as ZonedDateTimeFormatter, p1 as ZonedDateTime)
            7 -> return (receiver as ay.m_2).e(p1 as Int)
            8 -> {
                val serializer = receiver as az.b0_2
                val builder = p1 as yy.a_2
                @Suppress("UNCHECKED_CAST")
                val annotations = serializer.c as List<Annotation>
                builder.b = annotations
                return Unit
            }
            9 -> {
                val descriptor = receiver as yy.h_2
                val index = p1 as Int
                // Builds a label by joining f(index) and the result of i() on h(index) with ": ".
                // The index must be valid for both lookups.
                return descriptor.f(index) + ": " + descriptor.h(index).i()
            }
            10 -> {
                val tripleSerializer = receiver as az.y1_2
                val builder = p1 as yy.a_2
                // Registers three elements in fixed order, each named by position and taking its
                // descriptor from fields a, b and c. Each is passed false as the third argument.
                builder.a("first", tripleSerializer.a.descriptor, false)
                builder.a("second", tripleSerializer.b.descriptor, false)
                builder.a("third", tripleSerializer.c.descriptor, false)
                return Unit
            }
            11 -> {
                // Builds the cached draw result for the node's border outline.
                val node = receiver as b0.w_2
                val cacheScope = p1 as b2.d_2
                // node.d is the border width before scaling. It is multiplied by
                // cacheScope.density to get a stroke size.
                val borderWidth = node.d
                val drawResult: b2.i_2
                // A border is built only when the scaled width is not negative and the smaller
                // side of the size is above zero. Otherwise the else branch builds a result from
                // a00.i_2(11).
                if (cacheScope.density * borderWidth >= 0.0f && d2.e_2.c(cacheScope.a.c()) > 0.0f) {
                    // When u3.f_2.b holds for node.d against 0.0f, the stroke is a fixed 1.0.
                    // Otherwise it is density times width, rounded up; for example density 2 and
                    // width 1.5 give ceil(3.0) = 3.
                    val strokeWidthPx: Float = if (u3.f_2.b(node.d, 0.0f)) {
                        1.0f
                    } else {
                        ceil(cacheScope.density * node.d)
                    }
                    val minDimension = d2.e_2.c(cacheScope.a.c())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up. A side of 10 caps
                    // at 5, so a stroke of 3 stays 3. A side of 5 caps at ceil(2.5) = 3.
                    val strokeWidth = min(strokeWidthPx, ceil(minDimension / two))
                    val halfStroke = strokeWidth / two
                    // Packs halfStroke into both the high and low 32 bits of a Long, giving an
                    // offset equal on both axes. With stroke 3 both halves hold 1.5.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The size Long keeps width in its high 32 bits and height in its low 32 bits.
                    // Each inset dimension is that value minus one full stroke, since half a
                    // stroke is lost on each side.
                    val insetWidth = Float.fromBits((cacheScope.a.c() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((cacheScope.a.c() and 0xffffffffL).toInt()) - strokeWidth
                    val widthBits = insetWidth.toRawBits().toLong()
                    // Repacks the inset width (high bits) and height (low bits) into one Long, in
                    // the same layout as the size.
                    val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                    val doubleStroke = strokeWidth * two
                    // fillArea is true when two strokes exceed the smaller side. With stroke 3 and
                    // side 5, 6 > 5 is true; with side 10 it is false. The branches below then
                    // fill the shape instead of stroking it.
                    val fillArea = doubleStroke > d2.e_2.c(cacheScope.a.c())
                    // The outline comes from node.f for the current size and layout direction. Its
                    // runtime type chooses which of the three drawing branches runs. Any other
                    // type throws NoWhenBranchMatchedException.
                    val outline = node.f.a(cacheScope.a.c(), cacheScope.a.layoutDirection, cacheScope)
                    drawResult = when (outline) {
                        is e2.j0_2 -> {
                            val brush = node.e
                            val outlinePath = outline.c
                            // When fillArea is set, the outline is used directly with the brush,
                            // and no bitmap or path cache is touched.
                            if (fillArea) {
                                cacheScope.a(ac.i_2(3, outline, brush))
                            } else {
                                val config: Int
                                val colorFilter: e2.m_2?
                                if (brush is SolidColor) {
                                    val opaqueColor = e2.t_2.b(1.0f, brush.value)
                                    colorFilter = e2.m_2(opaqueColor, 5)
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val pathBounds = outlinePath.d()
                                val top = pathBounds.b
                                val left = pathBounds.a
                                // node.c is created lazily on first use and kept on the node, so
                                // later calls reuse its path, bitmap, canvas and draw scope.
                                if (node.c == null) {
                                    node.c = b0.s_2()
                                }
                                val pathCache = node.c!!
                                var borderPath = pathCache.d
                                if (borderPath == null) {
                                    borderPath = e2.k.a()
                                    pathCache.d = borderPath
                                }
                                // The cached path is cleared with g() before it is rebuilt from
                                // the current bounds and outline, so shapes from earlier calls do
                                // not build up.
                                borderPath.g()
                                e2.i_2.b(borderPath, pathBounds)
                                borderPath.f(borderPath, outlinePath, 0)
                                val bitmapRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                                // Bitmap dimensions are the path bounds' width and height, rounded
                                // up to whole integers. They are packed with width in the high 32
                                // bits and height in the low 32 bits.
                                val bitmapWidth = ceil(pathBounds.c - left).toInt()
                                val bitmapSize = (ceil(pathBounds.d - top).toInt().toLong() and 0xffffffffL) or (bitmapWidth.toLong() shl 32)
                                val sizeCache = node.c!!
                                val cachedBitmap = sizeCache.a
                                val cachedCanvas = sizeCache.b
                                val cachedConfig = if (cachedBitmap != null) e2.f0_2(cachedBitmap.a()) else null
                                // When the cached bitmap's config value is 0, it is accepted for
                                // any requested config. Otherwise the cached config must be
                                // present and equal to config.
                                val configMatches = if (cachedConfig == null || cachedConfig.a != 0) {
                                    val currentConfig = if (cachedBitmap != null) e2.f0_2(cachedBitmap.a()) else null
                                    currentConfig != null && config == currentConfig.a
                                } else {
                                    true
                                }
                                val bitmap: e2.f_2
                                val canvas: e2.a_2
                                // The cached bitmap and canvas are reused only if both exist, the
                                // current size is not larger than the bitmap in either dimension,
                                // and the config check passes. Otherwise a new bitmap and canvas
                                // are made and stored in sizeCache.
                                if (cachedBitmap != null && cachedCanvas != null &&
                                    !(Float.fromBits((cacheScope.a.c() shr 32).toInt()) > cachedBitmap.a.width.toFloat()) &&
                                    !(Float.fromBits((cacheScope.a.c() and 0xffffffffL).toInt()) > cachedBitmap.a.height.toFloat()) &&
                                    configMatches
                                ) {
                                    bitmap = cachedBitmap
                                    canvas = cachedCanvas
                                } else {
                                    bitmap = e2.b0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                    sizeCache.a = bitmap
                                    canvas = e2.b0_2.a(bitmap)
                                    sizeCache.b = canvas
                                }
                                // The draw scope is also created once and cached. Its parameters
                                // are swapped for this draw and put back afterwards, so the cached
                                // scope does not keep pointing at this canvas.
                                var canvasDrawScope = sizeCache.c
                                if (canvasDrawScope == null) {
                                    canvasDrawScope = g2.b_2()
                                    sizeCache.c = canvasDrawScope
                                }
                                val drawContext = canvasDrawScope.b
                                val drawParams = canvasDrawScope.a
                                val drawSize = v8.v_2.Q(bitmapSize)
                                val layoutDirection = cacheScope.a.layoutDirection
                                // The scope's density, layout direction, canvas and size are saved
                                // before being replaced. They are restored after the canvas is
                                // restored.
                                val previousDensity = drawParams.a
                                val drawScope: g2.e_2 = canvasDrawScope
                                val previousLayoutDirection = drawParams.b
                                val previousCanvas = drawParams.c
                                val previousSize = drawParams.d
                                drawParams.a = cacheScope
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = drawSize
                                // canvas.save() pairs with canvas.j() after drawing, so changes
                                // made while drawing into the bitmap do not outlast this call.
                                canvas.save()
                                g2.e_2.X(drawScope, Color.Black, 0L, drawSize, 0.0f, null, 58)
                                // Translating by minus the bounds' left and top moves the path's
                                // bounding box to the bitmap's origin.
                                val translateX = -left
                                val translateY = -top
                                (drawContext.c as yh.c_2).y(translateX, translateY)
                                // The translation is undone in finally, so the canvas is shifted
                                // back even if a draw call throws.
                                try {
                                    g2.e_2.p0(drawScope, outline.c, brush, 0.0f, g2.i_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                    val scopeWidth = Float.fromBits((drawScope.c() shr 32).toInt())
                                    val one = 1f
                                    // Each scale factor is (size + 1) / size, stretching the
                                    // drawing by one unit per axis about the centre. A width of
                                    // 100 gives 1.01.
                                    val scaleX = (scopeWidth + one) / Float.fromBits((drawScope.c() shr 32).toInt())
                                    val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                    val center = drawScope.q0()
                                    // The current size is saved before scaling. The finally block
                                    // restores the canvas and this size even if drawing the path
                                    // fails.
                                    val savedSize = drawContext.J()
                                    drawContext.z().save()
                                    try {
                                        (drawContext.c as yh.c_2).u(scaleX, scaleY, center)
                                        g2.e_2.p0(drawScope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.z().j()
                                        drawContext.a0(savedSize)
                                    }
                                } finally {
                                    (drawContext.c as yh.c_2).y(-translateX, -translateY)
                                }
                                // Ends the save() begun before drawing. Then the scope's four
                                // saved parameters are put back.
                                canvas.j()
                                drawParams.a = previousDensity
                                drawParams.b = previousLayoutDirection
                                drawParams.c = previousCanvas
                                drawParams.d = previousSize
                                bitmap.a.prepareToDraw()
                                bitmapRef.element = bitmap
                                // The finished bitmap is handed over through an ObjectRef,
                                // together with the path bounds, packed bitmap size and color
                                // filter.
                                cacheScope.a(b0.v_2(pathBounds, bitmapRef, bitmapSize, colorFilter, 0))
                            }
                        }
                        is e2.l0_2 -> {
                            val brush = node.e
                            val roundRect = outline.c
                            // A round rect passing isSimple is drawn directly with the single
                            // corner radius e, the stroke offset and the inset size. No path is
                            // built.
                            if (roundRect.isSimple) {
                                val cornerRadius = roundRect.e
                                val stroke = g2.i_2(strokeWidth, 0.0f, 0, 0, 30)
                                cacheScope.a(b0.u_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                            } else {
                                // Other round rects use the same lazily created cache on node.c as
                                // the outline branch, reusing its path slot.
                                if (node.c == null) {
                                    node.c = b0.s_2()
                                }
                                val pathCache = node.c!!
                                var borderPath = pathCache.d
                                if (borderPath == null) {
                                    borderPath = e2.k.a()
                                    pathCache.d = borderPath
                                }
                                borderPath.g()
                                e2.i_2.c(borderPath, roundRect)
                                // When the border does not fill the shape, an inner round rect is
                                // cut from the outer path using f with mode 0. Its corners start
                                // at strokeWidth on both axes.
                                if (!fillArea) {
                                    val innerPath = e2.k.a()
                                    // The inner dimensions are the outer width b() and height a()
                                    // each reduced by one stroke width.
                                    val innerWidth = roundRect.b() - strokeWidth
                                    val innerHeight = roundRect.a() - strokeWidth
                                    // Each inner corner radius is worked out by b0.r_2.r from the
                                    // stroke width and the matching outer corner field.
                                    val topLeftRadius = b0.r_2.r(strokeWidth, roundRect.e)
                                    val topRightRadius = b0.r_2.r(strokeWidth, roundRect.f)
                                    val bottomLeftRadius = b0.r_2.r(strokeWidth, roundRect.h)
                                    val bottomRightRadius = b0.r_2.r(strokeWidth, roundRect.g)
                                    // d2.d_2 receives bottomRightRadius before bottomLeftRadius.
                                    // Those come from roundRect.g and roundRect.h respectively.
                                    e2.i_2.c(
                                        innerPath,
                                        d2.d_2(strokeWidth, strokeWidth, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                    )
                                    borderPath.f(borderPath, innerPath, 0)
                                }
                                // The path is handed over with the brush whether or not the inner
                                // shape was cut out.
                                cacheScope.a(ac.i_2(2, borderPath, brush))
                            }
                        }
                        is e2.k0_2 -> {
                            val brush = node.e
                            // A plain rectangle either fills the whole size from offset 0 with
                            // style g2.h_2.a, or strokes the inset rectangle at the half-stroke
                            // offset with width strokeWidth.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) cacheScope.a.c() else borderSize
                            val style: g2.f_2 = if (fillArea) g2.h_2.a else g2.i_2(strokeWidth, 0.0f, 0, 0, 30)
                            cacheScope.a(b0.t_2(brush, rectTopLeft, rectSize, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    drawResult = cacheScope.a(a00.i_2(11))
                }
                return drawResult
            }
            12 -> {
                (receiver as w2.i0_2).a()
                return Unit
            }
            13 -> {
                val detector = receiver as b1.q_2
                val change = p1 as q2.s_2
                // change.a() is called only when detector.d accepts the value in change.c;
                // otherwise the change is left alone.
                if (detector.d(change.c)) {
                    change.a()
                }
                return Unit
            }
            14 -> return applyMessage(receiver as CharSequence, p1 as AlertDialogData)
            15 -> return Track.Errors.addAuthenticationErrorAttributes(receiver as AuthenticationError, p1 as MutableMap<String, Any>)
            16 -> return BolusSettingsShareImpl.invoke(receiver as BolusSettingsShareImpl, p1 as kotlinx.coroutines.CoroutineScope)
            17 -> return InsulinPromptFragment.onInflate(receiver as InsulinPromptFragment, p1 as View)
            18 -> return BolusCalculatorSettingsActivity.enterSubPage(receiver as BolusCalculatorSettingsActivity, p1 as GeneralTherapyPage)
            19 -> return CarbInsulinRatioPageFragment.onResetConfirmed(receiver as CarbInsulinRatioPageFragment, p1 as Boolean)
            20 -> return CarbInsulinRatioViewModel.toDisplayString(receiver as CarbInsulinRatioViewModel, p1 as CarbInsulinRatio)
            21 -> return SnackSizeFragment.onSnackSizeTextChanged(receiver as SnackSizeFragment, p1 as Editable)
            22 -> return InsulinCorrectionPageFragment.onResetConfirmed(receiver as InsulinCorrectionPageFragment, p1 as Boolean)
            23 -> return InsulinCorrectionViewModel.toDisplayString(receiver as InsulinCorrectionViewModel, p1 as InsulinSensitivity)
            24 -> return `ViewBindingDelegatesKt$viewBinding$2`.onLifecycleOwner(receiver as `ViewBindingDelegatesKt$viewBinding$2`, p1 as androidx.lifecycle.e0_2)
            25 -> return scopeTypeMatches(receiver as py.d_2, p1 as Location)
            26 -> return scopeMatches(receiver as ActiveScope, p1 as Location)
            // Kinds 27 and 28 both take a DoAfterBuildContext. They differ in the receiver they
            // expect, a Flow or a three-argument function, and in the builder method they call.
            27 -> return dispatchAfterBuild(receiver as kotlinx.coroutines.flow.Flow<*>, p1 as DoAfterBuildContext)
            28 -> return collectStateAfterBuild(receiver as Function3<*, *, *, *>, p1 as DoAfterBuildContext)
            else -> return ExternalEffectChannel.connectExternal(receiver as External, p1 as External)
        }
    }
}
