/*
 * Wraps a target object and a fixed case index into a one-argument function, so one class can
 * stand in for many different callbacks. Each call to invoke picks a branch by caseIndex, casts
 * target and arg to the types that branch needs, and then either forwards them to a single call or
 * does the work inline. Branches that produce nothing yield Unit. Most branches are thin forwards.
 * Case 5 walks parallel arrays of an f1_2 and hands each slot to a c_2 by type code. Case 7 builds
 * a stroked draw block for an outline, reusing a path, bitmap, canvas and scope cached on the
 * modifier between calls. A cast that does not match, or a null cast to a non-null type, throws.
 */
package app.adapters

import app.callbacks.TaskAction
import app.dispatch.DispatchFunction
import android.text.Editable
import android.view.View
import androidx.lifecycle.e0_2
import androidx.room.f1_2
import androidx.room.h0_2
import androidx.room.y0_2
import kotlinx.coroutines.CoroutineScope
import app.compose.ClassifyTextContinuation
import app.compose.CornerRadiusUtils
import app.compose.DrawSpec
import app.compose.FillDrawBlock
import app.compose.StrokeDrawBlock
import app.compose.r_2
import selection.SelectionState
import ui.modifiers.DensityDelegate
import ui.modifiers.DrawBlockHolder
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
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.architecture.android.ViewBindingObserver
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.ActiveScope
import com.meldalio.architecture.navigation.location.attribute.isActiveScopeAt
import com.meldalio.architecture.navigation.location.attribute.isScopeActive
import com.meldalio.architecture.statestore.builder.DoAfterBuildContext
import com.meldalio.architecture.statestore.builder.runDispatchAll
import com.meldalio.architecture.statestore.builder.runLaunchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.managed.mode.external.External
import com.meldalio.architecture.statestore.internal.managed.mode.external.ExternalEffectChannel
import com.meldalio.architecture.viewmodel.android.statesave.SavedState
import com.meldalio.architecture.viewmodel.android.statesave.restoreState
import com.meldalio.authentication.android.AuthenticationError
import com.meldalio.binarydata.AwaitableCondition
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareActivityIntegration
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.CgmGroundControlComponent
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildFeedbackDialog
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderViewLabel
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import d2.SizeUtils
import d2.d_2
import e2.Color2
import e2.ColorFilterTint
import e2.ImageConfig
import e2.OutlinePath
import e2.OutlineRect
import e2.OutlineRounded
import e2.PathFactory
import e2.ShapePath
import e2.b0_2
import g2.e_2
import g2.f_2
import g2.i_2
import java.time.ZonedDateTime
import kotlin.jvm.internal.i0_2
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import ny.ComposableScope
import q2.SessionTimeout
import u3.FloatUtils
import v7.c_2
import w2.ScopeAction
import w7.BoundDatabase
import yh.ScrollHolder
import zu.RoundRectUtils
import androidx.compose.ui.graphics.SolidColor

// Function object that runs one of several operations, chosen by caseIndex, on target.
class SwitchFunction(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * caseIndex is fixed at construction, so every call on one instance takes the same branch. Any
     * value outside 0 to 28, negative ones included, falls through to the else branch. The
     * branch's result is returned as is, so the caller must pass an arg of the type that branch
     * expects.
     */
    override operator fun invoke(arg: Any?): Any? {
        // Dispatch to the appropriate operation based on caseIndex.
        return when (caseIndex) {
            0 -> {
                // AdviceView.onAdviceClicked
                val adviceView = target as AdviceView
                AdviceView.onAdviceClicked(adviceView, arg as View)
            }
            1 -> {
                // CalculateView.onCalculateClicked
                val calculateView = target as CalculateView
                CalculateView.onCalculateClicked(calculateView, arg as View)
            }
            2 -> {
                // CgmAwareActivityIntegration interceptor
                val component = target as CgmGroundControlComponent
                val args = arg as InjectorArgs
                CgmAwareActivityIntegration.createInjector(component, args)
            }
            3 -> {
                // Only stores the database in field h of the holder and returns Unit. Nothing else
                // is called here, so any reaction to the new value is left to whoever reads h.
                val holder = target as h0_2
                val db = arg as BoundDatabase
                holder.h = db
                Unit
            }
            4 -> {
                // SwitchFunction (invoke -> nested invoke)
                val self = target as SwitchFunction
                // The target must itself be a SwitchFunction. The statement is wrapped in
                // androidx.room.a_2 and passed to that function's invoke, and its result is
                // dropped, so this branch always yields Unit. The nested instance keeps its own
                // caseIndex, so which branch runs next depends on how it was built.
                val statement = arg as c_2
                self.invoke(androidx.room.a_2(statement))
                Unit
            }
            5 -> {
                // Binds every argument to the statement by its type:
                // 1 null, 2 long, 3 double, 4 string, 5 blob.
                val query = target as f1_2
                val statement = arg as c_2

                // Slots run from 1 to query.g inclusive, so index 0 of each array is never read,
                // and a g of 0 or less binds nothing. The code in f[i] picks the parallel array
                // that holds the value: b for longs, c for doubles, d for strings, e for blobs.
                for (i in 1..query.g) {
                    when (query.f[i]) {
                        1 -> statement.j(i)
                        2 -> statement.h(i, query.b[i])
                        3 -> statement.d(i, query.c[i])
                        // requireNotNull throws IllegalArgumentException if a slot marked as
                        // string or blob holds null. A type code other than 1 to 5 leaves that
                        // index unbound without error.
                        4 -> statement.s(i, requireNotNull(query.d[i]))
                        5 -> statement.i(i, requireNotNull(query.e[i]))
                    }
                }
                Unit
            }
            6 -> {
                // TimeReminderViewLabel.formatFutureTime
                val formatter = target as ZonedDateTimeFormatter
                val dateTime = arg as ZonedDateTime
                TimeReminderViewLabel.formatFutureTime(formatter, dateTime)
            }
            7 -> {
                // Returns the holder made by densityDelegate.createDrawBlock. Every path through
                // this branch ends in exactly one such call or throws.
                val modifier = target as ClassifyTextContinuation
                val densityDelegate = arg as DensityDelegate

                val widthDp = modifier.widthDp
                val outHolder: DrawBlockHolder
                // The drawing work runs only when the stroke in pixels is not negative and
                // SizeUtils.maxSide of the size is above zero; otherwise the fallback block at the
                // end is used. A widthDp of 0 passes this test.
                if (densityDelegate.density * widthDp >= 0.0f &&
                    SizeUtils.maxSide(densityDelegate.densityProvider.size()) > 0.0f
                ) {
                    // Compute possible effective stroke and shape sizes.
                    val computedStrokeWidth = if (FloatUtils.areEqual(modifier.widthDp, 0.0f)) {
                        // A width of exactly zero still yields a one-pixel stroke rather than
                        // none.
                        1.0f
                    } else {
                        // Round the stroke width up to whole pixels.
                        ceil(densityDelegate.density * modifier.widthDp)
                    }
                    val maxSide = SizeUtils.maxSide(densityDelegate.densityProvider.size())
                    val divisor = 2f
                    // The stroke is capped at half the maxSide value, rounded up. Example: density
                    // 2.5 and widthDp 1.5 give ceil(3.75) = 4. If maxSide is 100, the cap is 50,
                    // so the stroke stays 4 and the half stroke is 2.
                    val boundedStrokeWidth = min(computedStrokeWidth, ceil(maxSide / divisor))
                    val halfStrokeWidth = boundedStrokeWidth / divisor
                    // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
                    val packedStrokeSize = (halfStrokeWidth.toRawBits().toLong() shl 32) or
                        (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL)
                    // Width is read from the high 32 bits of the packed size and height from the
                    // low 32 bits, and each is reduced by one full stroke. A 100 by 6 size with
                    // stroke 4 gives 96 and 2, which computedStrokeOffset packs back in the same
                    // order.
                    val insetWidth =
                        Float.fromBits((densityDelegate.densityProvider.size() shr 32).toInt()) - boundedStrokeWidth
                    val insetHeight =
                        Float.fromBits((densityDelegate.densityProvider.size() and 0xffffffffL).toInt()) - boundedStrokeWidth
                    val computedStrokeOffset = (insetHeight.toRawBits().toLong() and 0xffffffffL) or
                        (insetWidth.toRawBits().toLong() shl 32)
                    val insetSize = boundedStrokeWidth * divisor
                    // True only when twice the bounded stroke exceeds maxSide. Because the cap is
                    // ceil(maxSide / 2), this needs maxSide / 2 to be fractional and the cap to be
                    // hit: maxSide 7 with stroke 4 gives 8 > 7, while maxSide 100 can never set
                    // it.
                    val shouldAntiAliasRegardlessOfInset =
                        insetSize > SizeUtils.maxSide(densityDelegate.densityProvider.size())
                    // The outline is created afresh on each call from the current size, layout
                    // direction and density, and its subtype picks one of the three drawing paths
                    // below.
                    val outline = modifier.outlineFactory.create(
                        densityDelegate.densityProvider.size(),
                        densityDelegate.densityProvider.layoutDirection,
                        densityDelegate
                    )

                    if (outline is OutlinePath) {
                        val brush = modifier.brush
                        val path = outline.internalPath
                        if (shouldAntiAliasRegardlessOfInset) {
                            // When the flag is set, the outline and brush are handed over
                            // unchanged and all bitmap work below is skipped.
                            outHolder = densityDelegate.createDrawBlock(TaskAction(3, outline, brush))
                        } else {
                            val tint: ColorFilterTint?
                            val bitmapConfig: Int
                            // Only a SolidColor brush gets a tint, using its colour at full alpha, and
                            // it changes the bitmap config passed to allocation. Other brushes
                            // draw untinted.
                            if (brush is SolidColor) {
                                // Create a tint to apply directly to the image.
                                val effectiveStrokeColor = Color2.withAlpha(1.0f, brush.value)
                                // The tint takes the colour forced to alpha 1 and the value 5.
                                // bitmapConfig 1 is then what the allocation and the config check
                                // below compare against.
                                tint = ColorFilterTint(effectiveStrokeColor, 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                tint = null
                            }
                            // Draw the path into a bitmap and create a draw block with the cached bitmap
                            val bounds = path.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // modifier.arc is created on first use and kept on the modifier, so
                            // its slots d, a, b and c (path, bitmap holder, canvas, scope) are
                            // reused by later calls on the same modifier.
                            val cache = modifier.arc ?: r_2().also { modifier.arc = it }
                            val cachedPath = cache.d ?: PathFactory.create().also { cache.d = it }
                            // The cached path is reset before reuse, then holds the bounds
                            // rectangle combined with the outline path by op mode 0. This combined
                            // path is drawn later under the scale.
                            cachedPath.reset()
                            ShapePath.addRect(cachedPath, bounds)
                            cachedPath.op(cachedPath, path, 0)
                            val bitmap = i0_2()
                            // Bitmap sizes are the bounds rounded up to whole pixels: left 10.2
                            // and right 40.5 give ceil(30.3) = 31. size packs width high and
                            // height low, like the other packed sizes.
                            val bitWidth = ceil(bounds.right - left).toInt()
                            val bitHeight = ceil(bounds.bottom - top).toInt()
                            val size = (bitHeight.toLong() and 0xffffffffL) or (bitWidth.toLong() shl 32)
                            var mBitmapHolder = cache.a
                            var mCanvas = cache.b
                            val currentConfig =
                                if (mBitmapHolder != null) ImageConfig(mBitmapHolder.config()) else null
                            val isSameConfig: Boolean
                            // A cached config with value 0 counts as matching whatever config is
                            // requested; any other cached config must equal bitmapConfig. With no
                            // cached bitmap, currentConfig2 is null and the result is false.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val currentConfig2 =
                                    if (mBitmapHolder != null) ImageConfig(mBitmapHolder.config()) else null
                                isSameConfig = currentConfig2 != null && bitmapConfig == currentConfig2.value
                            } else {
                                isSameConfig = true
                            }
                            // The cached bitmap and canvas are reused only if both exist, the
                            // needed size fits inside the bitmap on both axes, and the config
                            // matches. Otherwise they are replaced and stored back in the cache.
                            if (mBitmapHolder == null || mCanvas == null ||
                                bitWidth > mBitmapHolder.bitmap.width ||
                                bitHeight > mBitmapHolder.bitmap.height ||
                                !isSameConfig
                            ) {
                                // The bitmap is only replaced, never shrunk, so a later, smaller
                                // shape keeps drawing into a bitmap larger than its bounds. The
                                // new canvas is made for the new bitmap, and both are written back
                                // to the cache together.
                                mBitmapHolder = b0_2.f(bitWidth, bitHeight, bitmapConfig)
                                cache.a = mBitmapHolder
                                mCanvas = b0_2.a(mBitmapHolder)
                                cache.b = mCanvas
                            }
                            // The scope is cached on first use, like the path and bitmap.
                            val scope = cache.c ?: g2.b_2().also { cache.c = it }
                            val canvasState = scope.b
                            val scopeState = scope.a
                            val packedSize = y0_2.Y(size)
                            val mLayoutDirection = densityDelegate.densityProvider.layoutDirection
                            // The four scopeState fields are saved into locals before being
                            // pointed at this call's density, layout direction, canvas and size.
                            // They are written back after drawing, so other users of this scope
                            // see their earlier values again.
                            val mDensity = scopeState.a
                            val drawScope: e_2 = scope
                            val mLayoutDirection1 = scopeState.b
                            val mNativeCanvas = scopeState.c
                            val mSize = scopeState.d
                            scopeState.a = densityDelegate
                            scopeState.b = mLayoutDirection
                            scopeState.c = mCanvas
                            scopeState.d = packedSize
                            // mCanvas.save is paired with mCanvas.restore after the try blocks.
                            // e_2.a0 runs before the translate, so it works in the bitmap's
                            // untranslated coordinates.
                            mCanvas.save()
                            e_2.a0(drawScope, Color2.TRANSPARENT, 0L, packedSize, 0.0f, null, 58)
                            // Shifting by minus the bounds' top-left moves the path so its bounds
                            // start at the bitmap origin; for example, left 10.2 becomes 0. The
                            // outer finally undoes the shift even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (canvasState.transform as ScrollHolder).translate(translateX, translateY)
                            try {
                                // The outline is drawn first with an i_2 built from insetSize,
                                // which is twice the bounded stroke. After that, the combined
                                // cached path is drawn under the scale.
                                e_2.q0(drawScope, outline.internalPath, brush, 0.0f, i_2(insetSize, 0.0f, 0, 0, 30), 52)
                                val initialWidth = Float.fromBits((drawScope.c() shr 32).toInt())
                                val one = 1f
                                // Each axis is scaled by (side + 1) / side, using the size from
                                // drawScope.c(), so a side of 31 becomes 32 after scaling (a
                                // factor of about 1.032). The inner finally restores both the
                                // canvas and its recorded size.
                                val scaleFactorX =
                                    (initialWidth + one) / Float.fromBits((drawScope.c() shr 32).toInt())
                                val scaleFactorY =
                                    (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + one) /
                                        Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                val center = drawScope.r0()
                                val initialSize = canvasState.currentSize()
                                canvasState.canvas().save()
                                try {
                                    (canvasState.transform as ScrollHolder).scale(scaleFactorX, scaleFactorY, center)
                                    e_2.q0(drawScope, cachedPath, brush, 0.0f, null, 28)
                                } finally {
                                    canvasState.canvas().restore()
                                    canvasState.restoreSize(initialSize)
                                }
                            } finally {
                                (canvasState.transform as ScrollHolder).translate(-translateX, -translateY)
                            }
                            // Teardown runs in reverse order of setup: the canvas is restored
                            // first, then the four saved scopeState fields.
                            mCanvas.restore()
                            scopeState.a = mDensity
                            scopeState.b = mLayoutDirection1
                            scopeState.c = mNativeCanvas
                            scopeState.d = mSize

                            // prepareToDraw is the Android Bitmap hint to ready the pixels for
                            // drawing ahead of first use.
                            mBitmapHolder.bitmap.prepareToDraw()

                            // DrawSpec receives the cached holder along with the bounds, the
                            // packed pixel size, the tint (null for non-solid brushes) and 0.
                            bitmap.a = mBitmapHolder
                            outHolder = densityDelegate.createDrawBlock(DrawSpec(bounds, bitmap, size, tint, 0))
                        }
                    } else if (outline is OutlineRounded) {
                        val brush = modifier.brush
                        val roundRect = outline.roundRect

                        // When RoundRectUtils.isRoundRectEmpty returns true, no path is built; the
                        // precomputed stroke values go straight into StrokeDrawBlock, with
                        // roundRect.e as the corner radius.
                        if (RoundRectUtils.isRoundRectEmpty(roundRect)) {
                            val cornerRadius = roundRect.e
                            val strokeStyle = i_2(boundedStrokeWidth, 0.0f, 0, 0, 30)
                            outHolder = densityDelegate.createDrawBlock(
                                StrokeDrawBlock(
                                    shouldAntiAliasRegardlessOfInset,
                                    brush,
                                    cornerRadius,
                                    halfStrokeWidth,
                                    boundedStrokeWidth,
                                    packedStrokeSize,
                                    computedStrokeOffset,
                                    strokeStyle
                                )
                            )
                        } else {
                            // This shares the modifier.arc cache and its path with the OutlinePath
                            // branch, so the reset discards whatever the last call left there.
                            val cache = modifier.arc ?: r_2().also { modifier.arc = it }
                            val cachedPath = cache.d ?: PathFactory.create().also { cache.d = it }
                            cachedPath.reset()
                            ShapePath.addRoundRect(cachedPath, roundRect)

                            if (!shouldAntiAliasRegardlessOfInset) {
                                // Cut the inner rounded rect out of the outer one.
                                val clippedOuterPath = PathFactory.create()
                                // The inner rectangle is inset by one full stroke on every side:
                                // with roundRect.b() at 100 and a stroke of 4, it spans 4 to 96.
                                // Each corner radius is shrunk by CornerRadiusUtils.shrink for the
                                // same stroke.
                                val paddedRight = roundRect.b() - boundedStrokeWidth
                                val paddedBottom = roundRect.a() - boundedStrokeWidth
                                val radius1 = CornerRadiusUtils.shrink(boundedStrokeWidth, roundRect.e)
                                val radius2 = CornerRadiusUtils.shrink(boundedStrokeWidth, roundRect.f)
                                val radius3 = CornerRadiusUtils.shrink(boundedStrokeWidth, roundRect.h)
                                val radius4 = CornerRadiusUtils.shrink(boundedStrokeWidth, roundRect.g)
                                // Radii are passed as radius1, radius2, radius4, radius3, which
                                // puts them back in the e, f, g, h order of roundRect.
                                ShapePath.addRoundRect(
                                    clippedOuterPath,
                                    d_2(
                                        boundedStrokeWidth,
                                        boundedStrokeWidth,
                                        paddedRight,
                                        paddedBottom,
                                        radius1,
                                        radius2,
                                        radius4,
                                        radius3
                                    )
                                )
                                cachedPath.op(cachedPath, clippedOuterPath, 0)
                            }
                            // When the flag is set, the cached path is the whole rounded rectangle
                            // with nothing cut out.
                            outHolder = densityDelegate.createDrawBlock(TaskAction(2, cachedPath, brush))
                        }
                    } else {
                        // Any outline other than the three handled types ends here with
                        // NoWhenBranchMatchedException.
                        if (outline !is OutlineRect) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = modifier.brush
                        // With the flag set, the whole size is used from the origin with style
                        // g2.h_2.a. Otherwise the rectangle starts half a stroke in and is one
                        // full stroke smaller in width and height: a 100 by 6 size with stroke 4
                        // gives top-left (2, 2) and size (96, 2), stroked at width 4.
                        val topLeft = if (shouldAntiAliasRegardlessOfInset) 0L else packedStrokeSize
                        val size = if (shouldAntiAliasRegardlessOfInset) {
                            densityDelegate.densityProvider.size()
                        } else {
                            computedStrokeOffset
                        }
                        val style: f_2 = if (shouldAntiAliasRegardlessOfInset) {
                            g2.h_2.a
                        } else {
                            i_2(boundedStrokeWidth, 0.0f, 0, 0, 30)
                        }
                        outHolder = densityDelegate.createDrawBlock(FillDrawBlock(brush, topLeft, size, style))
                    }
                } else {
                    // Negative width or empty size.
                    outHolder = densityDelegate.createDrawBlock(DispatchFunction(8))
                }
                outHolder
            }
            8 -> {
                // Just invoke the lambda of ScopeAction
                (target as ScopeAction).run()
                // Any result of the action is discarded.
                Unit
            }
            9 -> {
                val selection = target as SelectionState
                val info = arg as SessionTimeout
                // The timeout is consumed only when its id is in the selection; otherwise it is
                // left untouched. Both paths return Unit.
                if (selection.contains(info.id)) {
                    info.consume()
                }
                Unit
            }
            10 -> {
                val context = target as CharSequence
                val dialogData = arg as AlertDialogData
                // The built dialog is returned as the result of invoke.
                buildFeedbackDialog(context, dialogData)
            }
            // arg is ignored. The cast still throws if target is null or not a uy.b_2.
            11 -> {
                // Return the captured target as is
                target as uy.b_2
            }
            12 -> {
                // Track.Errors.putAuthError
                val authError = target as AuthenticationError
                // Generic types are erased at run time, so the cast only checks that arg is a map,
                // not its key or value types.
                val map = arg as MutableMap<String, Any>
                Track.Errors.putAuthError(authError, map)
            }
            13 -> {
                // BolusSettingsShareImpl.onSettingsChanged
                val share = target as BolusSettingsShareImpl
                val scope = arg as CoroutineScope
                BolusSettingsShareImpl.onSettingsChanged(share, scope)
            }
            14 -> {
                // InsulinPromptFragment.inflateLogInjectionsBinding
                val fragment = target as InsulinPromptFragment
                val itemView = arg as View
                InsulinPromptFragment.inflateLogInjectionsBinding(fragment, itemView)
            }
            15 -> {
                // BolusCalculatorSettingsActivity.onGeneralTherapyPageSelected
                val activity = target as BolusCalculatorSettingsActivity
                val page = arg as GeneralTherapyPage
                BolusCalculatorSettingsActivity.onGeneralTherapyPageSelected(activity, page)
            }
            16 -> {
                // CarbInsulinRatioPageFragment.onToggleChanged
                val fragment = target as CarbInsulinRatioPageFragment
                // arg must be a non-null Boolean; a null here fails at the cast before the
                // fragment is called.
                val isChecked = arg as Boolean
                CarbInsulinRatioPageFragment.onToggleChanged(fragment, isChecked)
            }
            17 -> {
                // CarbInsulinRatioViewModel.onCarbInsulinRatioChanged
                val viewModel = target as CarbInsulinRatioViewModel
                val ratio = arg as CarbInsulinRatio
                CarbInsulinRatioViewModel.onCarbInsulinRatioChanged(viewModel, ratio)
            }
            18 -> {
                // SnackSizeFragment (afterTextChanged)
                val fragment = target as SnackSizeFragment
                val editable = arg as Editable
                SnackSizeFragment.afterTextChanged(fragment, editable)
            }
            19 -> {
                // InsulinCorrectionPageFragment.onInsulinCorrectionToggled
                val fragment = target as InsulinCorrectionPageFragment
                val toggle = arg as Boolean
                InsulinCorrectionPageFragment.onInsulinCorrectionToggled(fragment, toggle)
            }
            20 -> {
                // InsulinCorrectionViewModel.onInsulinSensitivityChanged
                val viewModel = target as InsulinCorrectionViewModel
                val sensitivity = arg as InsulinSensitivity
                InsulinCorrectionViewModel.onInsulinSensitivityChanged(viewModel, sensitivity)
            }
            21 -> {
                // RealmPumpBasalRateConfigDAO.deleteAllInRealm
                val dao = target as RealmPumpBasalRateConfigDAO
                val realm = arg as au.h_2
                RealmPumpBasalRateConfigDAO.deleteAllInRealm(dao, realm)
            }
            22 -> {
                // ViewBindingObserver.initViewLifecycleObserver
                val observer = target as ViewBindingObserver<*>
                val lifecycleOwner = arg as e0_2
                ViewBindingObserver.initViewLifecycleObserver(observer, lifecycleOwner)
            }
            23 -> {
                // isScopeActive
                val scope = target as ComposableScope
                val location = arg as Location
                // The result of isScopeActive is returned directly.
                scope.isScopeActive(location)
            }
            24 -> {
                // ActiveScope.isActiveScopeAt
                val active = target as ActiveScope
                val location = arg as Location
                // The result of isActiveScopeAt is returned directly.
                active.isActiveScopeAt(location)
            }
            25 -> {
                // runDispatchAll
                val flow = target as Flow<*>
                val buildContext = arg as DoAfterBuildContext
                flow.runDispatchAll(buildContext)
            }
            26 -> {
                // runLaunchWhileStateCollecting
                val collector = target as Function3<Any?, Any?, Any?, Any?>
                val context = arg as DoAfterBuildContext
                collector.runLaunchWhileStateCollecting(context)
            }
            27 -> {
                // ExternalEffectChannel.combine(External, External)
                val external = target as External
                val otherExternal = arg as External
                // target and arg keep their order as the first and second External, and whatever
                // combine produces is returned.
                ExternalEffectChannel.combine(external, otherExternal)
            }
            28 -> {
                // SavedState.restoreState(DoAfterBuildContext)
                val savedState = target as SavedState
                val buildContext = arg as DoAfterBuildContext
                savedState.restoreState(buildContext)
            }
            else -> {
                // AwaitableCondition.onError
                val condition = target as AwaitableCondition
                val error = arg as Throwable
                AwaitableCondition.onError(condition, error)
            }
        }
    }
}
