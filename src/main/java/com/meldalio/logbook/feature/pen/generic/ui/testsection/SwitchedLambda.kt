/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind picks which branch
 * of invoke runs, the three slots second, first and third hold that branch's captured context, and
 * p1 carries the value for each call. Secondary constructors fix the kind and place their
 * arguments into the slots in the order that branch casts them. Some branches forward to helper
 * functions (dialogs, database queries, rendering), while others do scroll, sheet, layout and
 * lifecycle work inline. Any kind with no branch of its own, including negative values, falls
 * through to the result-event dispatcher.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import android.graphics.Canvas
import android.graphics.Typeface

import androidx.fragment.app.Fragment
import androidx.fragment.app.q0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import androidx.room.y0_2

import com.meldalio.android.track.Track
import com.meldalio.architecture.android.SwitchedLifecycleObserver
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.android.DefaultEstimatedA1CExplanationProvider
import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarAppearance
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao_Impl
import com.meldalio.logbook.feature.pen.virtual.ui.adddose.AddVirtualPenDeviceDoseFragment
import com.meldalio.logbook.feature.settings.account.configureBirthDateDialog
import com.meldalio.logbook.feature.settings.account.configureGenderDialog
import com.meldalio.logbook.feature.settings.general.configureGlucoseSensorDialog
import com.meldalio.logbook.feature.settings.therapy.buildDiabetesTypeDialog
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection
import com.meldalio.logbook.features.editentry.EditEntryCoordinator
import com.meldalio.logbook.features.editentry.EditEntryOption
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.therapy.DiabetesType
import com.meldalio.ui.base.effect.createLifecycleEffectDisposable
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.Renderer
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.limitlines.createLimitLinePoint

import alignment.HorizontalPlacement

import animation.AnimationFrame

import backpress.BackPressCallback

import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.Job

import database.DatabaseConnection

import dispatch.BackPressDispatcher

import drawing.ContentDrawTarget

import drawscope.CanvasRestore

import effects.CallbackDisposable

import errors.ExceptionFactory

import focus.FocusChange

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import geometry.Area
import geometry.OffsetValue
import geometry.PackedSize

import gestures.FlingConfig
import gestures.ScrollConfig
import gestures.ScrollConsumer
import gestures.ScrollElement
import app.coroutines.ScrollOrientation
import gestures.ScrollScopeHolder

import lazylist.ListItemScope

import material.SettleSheetLambda
import app.feature.support.SheetHolder
import material.SheetSettledHandler
import material.SwitchedCallback
import material.TooltipDimensions

import mathutil.Rounding

import modifiers.AnchoredOffsetNode
import ui.compose.tooltip.LayoutMeasureNode
import modifiers.LifecycleDisposable
import modifiers.SizeProvider

import node.LayoutUtils
import node.NodeUtils

import padding.PaddingSpec

import placement.Coordinates
import placement.CoordinatesUtil
import placement.IntrinsicScope
import placement.MeasuredContent
import placement.MeasurementScope
import placement.PlacementContext

import results.CancelledEvent
import results.ErrorEvent
import results.ProgressEvent
import results.ResultEvent
import results.SuccessEvent

import semantics.ActionKeys
import semantics.LabeledAction
import semantics.SemanticsReceiver

import sheet.DraggableSheetState

import state.EffectScope
import state.ImageHolder
import state.MutableStateHolder

import transform.ClipTransform

import units.Direction
import units.SizeValue

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Single-argument function whose body is selected by [kind]; the captured values are held in
 * [second], [first] and [third].
 */
public class SwitchedLambda(
    public val kind: Int,
    public val second: Any?,
    public val first: Any?,
    public val third: Any?
) : Function1 {

    /**
     * Keeps the caller's kind and stores the function in the second slot, so the kind passed in
     * must belong to a branch that casts second to Function1.
     */
    public constructor(kind: Int, function: Function1, first: Any?, third: Any?) :
        this(kind, function as Any?, first, third)

    /**
     * Builds kind 23 with onEvent in second, the owner in first and onDispose in third, which is
     * the order the kind 23 branch reads them back.
     */
    public constructor(lifecycleOwner: LifecycleOwner, onEvent: Function1, onDispose: Function0) :
        this(23, onEvent, lifecycleOwner, onDispose)

    /**
     * Builds kind 18 with config in second, job in first and holder in third; these three slots
     * are all that reach invoke.
     */
    public constructor(config: ScrollConfig, element: ScrollElement, job: Job, holder: ScrollScopeHolder) :
        this(18, config, job, holder)

    /**
     * Builds kind 22; the slot order differs from the parameter order: boundsState goes to second,
     * offsetState to first and parentSizeState to third.
     */
    public constructor(
        parentSizeState: MutableStateHolder<Any?>,
        boundsState: MutableStateHolder<Any?>,
        offsetState: MutableStateHolder<Any?>
    ) : this(22, boundsState, offsetState, parentSizeState)

    /**
     * Builds kind 24 with scope in second, sheetHolder in first and valueState in third, matching
     * the casts in that branch.
     */
    public constructor(scope: CoroutineScope, valueState: MutableStateHolder<Any?>, sheetHolder: SheetHolder) :
        this(24, scope, sheetHolder, valueState)

    /**
     * Builds kind 19 with lastValue, consumer and velocity in the three slots; the two
     * Ref.FloatRef slots are mutated on every frame.
     */
    public constructor(lastValue: Ref.FloatRef, consumer: ScrollConsumer, velocity: Ref.FloatRef, fling: FlingConfig) :
        this(19, lastValue, consumer, velocity)

    /**
     * Returns whatever the chosen branch returns: Unit for the inline branches, a disposable for
     * kinds 17 and 23, and the helper's own result elsewhere. A slot or argument whose type does
     * not fit the branch's casts fails with ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            // The selected zone may be null because the cast targets ZoneId?.
            onTimezoneSelected(this.second as Function1, this.first as ZonedDateTime,
                    this.third as MutableStateHolder<ZoneId?>, p1 as ZoneId?) }

        1 -> {
            buildZoneList(this.first as ImageHolder,
                    this.third as String,
                    this.second as Function1, p1 as ListItemScope)
        }

        2 -> {
            // The argument is cast to a non-null Boolean, so a null toggle value fails the cast
            // before the helper is called.
            onDawnTestToggled(this.second as Function1, this.first,
                    this.third as Function0, p1 as Boolean) }

        3 -> {
            // The database connection comes from the call, while the DAO, start time and insulin
            // category are fixed when the lambda is built.
            VirtualRickyPenCapInsulinDoseDao_Impl.queryCompleteDosesSince(
                    this.second as VirtualRickyPenCapInsulinDoseDao_Impl,
                    this.first as OffsetDateTime,
                    this.third as InsulinCategory, p1 as DatabaseConnection) }

        4 -> {
            // p1 is the date-picker data being configured, and the fragment in third is handed to
            // the helper along with both dates.
            AddVirtualPenDeviceDoseFragment.configureDatePicker(this.second as OffsetDateTime,
                    this.first as LocalDate,
                    this.third as AddVirtualPenDeviceDoseFragment, p1 as DatePickerData) }

        5 -> {
            configureGenderDialog(this.first as GenderFormatter, this.third as Gender,
                    this.second as Function1, p1 as SingleChoiceDialogData) }

        6 -> { configureBirthDateDialog(this.first as LocalDate,
                this.third as LocalDate, this.second as Function1, p1 as DatePickerData) }

        7 -> {
            configureGlucoseSensorDialog(this.first as ArrayList<SettingsGlucoseSensor>,
                    this.third as SettingsGlucoseSensor, this.second as Function1,
                    p1 as SingleChoiceDialogData)
        }

        8 -> {
            buildDiabetesTypeDialog(this.first as DiabetesType, this.third as DiabetesTypeFormatter,
                    this.second as Function1,
                    p1 as SingleChoiceDialogData)
        }

        9 -> {
            PenDebugToolsTestSection.resetAirshotOnboarding(this.second as UserPreferences,
                    this.first as AirshotOnboardingHelper,
                    this.third as SyncCoordinator, p1 as Fragment)
        }

        10 -> {
            // The selected index arrives as Int? and is passed on unchanged, so a null index
            // reaches the coordinator.
            EditEntryCoordinator.onOptionSelected(this.second as Function1, this.first as List<String>,
                    this.third as EditEntryOption, p1 as Int?) }

        11 -> {
            DefaultFlowViewFactory.configureInfoSnackbar(this.second as SnackbarAppearance,
                    this.first as SnackbarFlowRes, this.third as PositiveOnlyCallback,
                    p1 as snackbar.SnackbarBuilder)
        }

        12 -> {
            BluetoothImportUserNotifier.configureImportAlert(this.second as DeviceModel,
                    this.first as Track.BgUnit.Value,
                    this.third as q0_2, p1 as AlertDialogData)
        }

        13 -> {
            DeepLinkCoordinator.onDeepLinkResolved(this.second as DeepLinkCoordinator,
                    this.first as UserId, this.third as String, p1 as String)
        }

        14 -> {
            // The third slot is cast to an unchecked two-argument function type, so its parameter
            // types are not checked at the cast.
            createLifecycleEffectDisposable(this.second as CoroutineScope,
                    this.first as LifecycleOwner,
                    this.third as Function2<Any, Any, Unit>, p1 as EffectScope)
        }

        15 -> {
            Renderer.drawRenderSet(this.second as Renderer, this.first as RenderSet,
                    this.third as Typeface, p1 as Canvas)
        }

        16 -> {
            createLimitLinePoint(this.second as Function2<Any, Any, Unit>,
                    this.first as GlucoseConcentration,
                    this.third as GlucoseConcentrationUnit, p1 as Point)
        }

        17 -> {
            // Registers the callback against the owner's lifecycle, then returns a
            // CallbackDisposable built around that same callback as the result of invoke.
            val dispatcher = this.second as BackPressDispatcher
            val lifecycleOwner = this.first as LifecycleOwner
            val callback = this.third as BackPressCallback
            dispatcher.addCallback(lifecycleOwner, callback)
            CallbackDisposable(callback, 2)
        }

        // Performs one scroll step. sign is +1 when reverseScrolling is set and -1 otherwise; the
        // delta is scaled by it, dispatched, and the consumed amount is multiplied by sign again
        // so it comes back in the delta's direction.
        18 -> {
            val config = this.second as ScrollConfig
            val job = this.first as Job
            val holder = this.third as ScrollScopeHolder
            val delta = p1 as Float
            var sign = 1.0f
            if (!config.reverseScrolling) {
                sign = -1.0f
            }
            val scaled = sign * delta
            val controller = config.controller
            val offset = controller.reverseIfNeeded(controller.toOffset(scaled))
            val scrollController = holder.controller
            // Example: delta 10 without reverse scrolling gives a scaled value of -10. If the
            // dispatch hands back an amount that converts to -4, consumed is 4. Because 4 < 10,
            // the job is cancelled.
            val consumed = controller.toFloat(controller.reverseIfNeeded(
                    scrollController.dispatchScroll(scrollController.scrollScope, offset, 1))) * sign
            // Magnitudes are compared, so only a shortfall cancels the job; a step that is
            // consumed in full lets the job continue.
            if (abs(consumed) < abs(delta)) {
                job.cancel(ExceptionFactory.create(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null))
            }
            Unit
        }

        19 -> {
            val lastValue = this.second as Ref.FloatRef
            val consumer = this.first as ScrollConsumer
            val velocity = this.third as Ref.FloatRef
            val frame = p1 as AnimationFrame
            // The delta is measured against the value stored on the previous frame, so each frame
            // dispatches only the new movement.
            val delta = (frame.valueState.value as Number).toFloat() - lastValue.element
            val consumed = consumer.dispatchDelta(delta)
            // The last value is updated after the dispatch, whatever was consumed, so a partly
            // consumed frame is not replayed on the next frame.
            lastValue.element = (frame.valueState.value as Number).toFloat()
            velocity.element = (frame.converter.fromVector.invoke(frame.velocityVector) as Number).toFloat()
            // Stop the animation once the scroll no longer takes the whole delta
            if (abs(delta - consumed) > 0.5f) {
                // Example: moving from 100 to 130 gives a delta of 30. Consuming 29.4 leaves 0.6,
                // which exceeds 0.5 and cancels; consuming 29.6 does not cancel.
                frame.cancelAnimation()
            }
            Unit
        }

        20 -> {
            val scope = this.second as CoroutineScope
            val sheetState = this.first as DraggableSheetState
            val onSettled = this.third as Function0
            val velocity = p1 as Float
            // Starts the settle work for this velocity in a new coroutine and returns at once; the
            // handler attached below receives the sheet state and onSettled.
            CoroutineBuilders.launch(scope, null, null, SettleSheetLambda(sheetState, velocity, null), 3)
                    .invokeOnCompletion(SheetSettledHandler(sheetState, onSettled, 0))
            Unit
        }

        21 -> {
            val sizeProvider: Function0 = this.second as SizeProvider
            val padding = this.first as PaddingSpec
            val placement = this.third as HorizontalPlacement
            val target = p1 as ContentDrawTarget
            // The packed size holds the width's float bits in the high 32 bits and the height's
            // float bits in the low 32 bits.
            val packedSize = (sizeProvider.invoke() as PackedSize).packedValue
            val width = Float.fromBits((packedSize shr 32).toInt())
            // A width of zero, a negative width or NaN skips the clipping and draws the content
            // unclipped.
            if (width > 0.0f) {
                val caretPadding = TooltipDimensions.caretPadding
                val node = target as LayoutUtils
                val caretPaddingPx = node.toPx(caretPadding)
                val drawState = node.drawState
                val startPx = node.toPx(padding.startPadding(node.layoutDirection))
                val endPx = node.toPx(padding.endPadding(node.layoutDirection))
                // Aligns the content width inside the canvas width minus the start and end
                // padding, then shifts the result by the start padding. For example, width 100 on
                // a canvas of 300 with padding 16 on each side aligns within 268.
                val anchorX = placement.align(Rounding.roundToInt(width),
                        Rounding.roundToInt(Float.fromBits((drawState.size() shr 32).toInt()) - startPx - endPx),
                        node.layoutDirection) + startPx
                val halfWidth = width / 2f
                val center = anchorX + halfWidth
                // The band reaches caretPadding beyond each edge of the content. Example: anchorX
                // 100, width 100 and caret padding 8 give left 92 and right 208, which are then
                // clamped to 0 and the canvas width.
                val left = center - halfWidth - caretPaddingPx
                val clampedLeft = if (left < 0.0f) 0.0f else left
                val right = center + halfWidth + caretPaddingPx
                val canvasWidth = Float.fromBits((drawState.size() shr 32).toInt())
                val clampedRight = if (right > canvasWidth) canvasWidth else right
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                // The band is centred vertically on zero and covers exactly the content height.
                val top = -height / 2f
                val bottom = height / 2f
                // Draw the content clipped to the horizontal band around the aligned anchor
                val context = drawState.drawContext
                val previousSize = context.sizeSnapshot()
                // The canvas is saved before clipping so that the restore in finally removes the
                // clip even if drawContent throws.
                context.canvas().save()
                try {
                    (context.transform as ClipTransform).clipRect(clampedLeft, top, clampedRight, bottom, 0)
                    node.drawContent()
                } finally {
                    CanvasRestore.restore(context, previousSize)
                }
            } else {
                (target as LayoutUtils).drawContent()
            }
            Unit
        }

        22 -> {
            val parentSizeState = this.third as MutableStateHolder<Any?>
            val boundsState = this.second as MutableStateHolder<Any?>
            val offsetState = this.first as MutableStateHolder<Any?>
            val coordinates = p1 as Coordinates
            val parent = coordinates.parent()
            // A missing parent records a size of 0L.
            val parentSize = if (parent != null) y0_2.A(parent.size()) else 0L
            parentSizeState.value = SizeValue(parentSize)
            // The bounds must be written before the next line reads the offset back from
            // boundsState.
            boundsState.value = CoordinatesUtil.boundsOf(coordinates)
            val offset = (boundsState.value as Area).offsetValue()
            offsetState.value = OffsetValue(offset)
            Unit
        }

        23 -> {
            val lifecycleOwner = this.first as LifecycleOwner
            val onEvent = this.second as Function1
            val onDispose = this.third as Function0
            // Wraps onEvent in an observer and adds it to the owner's lifecycle. The returned
            // LifecycleDisposable holds onDispose, the owner and the observer.
            val observer = SwitchedLifecycleObserver(onEvent, 3)
            lifecycleOwner.lifecycle.a(observer)
            LifecycleDisposable(0, onDispose, lifecycleOwner, observer)
        }

        24 -> {
            val scope = this.second as CoroutineScope
            val valueState = this.third as MutableStateHolder<Any?>
            val sheetHolder = this.first as SheetHolder
            val focusChange = p1 as FocusChange
            // Launches the focus-change handling in scope and returns without waiting for it to
            // finish.
            CoroutineBuilders.launch(scope, null, null, v0_2(focusChange, valueState, sheetHolder, null, 21), 3)
            Unit
        }

        25 -> {
            val label = this.second as String
            val scope = this.first as CoroutineScope
            val sheetHolder = this.third as SheetHolder
            val receiver = p1 as SemanticsReceiver
            // The primary action is labelled with the text captured in the second slot and runs a
            // SwitchedCallback over the same scope and sheet holder.
            val action = SwitchedCallback(5, scope, sheetHolder)
            receiver.set(ActionKeys.primaryAction, LabeledAction(label, action))
            Unit
        }

        26 -> {
            val measureScope: IntrinsicScope = this.second as MeasurementScope
            val node = this.first as LayoutMeasureNode
            val content = this.third as MeasuredContent
            val placement = p1 as PlacementContext
            // During lookahead the offset is the position of the anchor for the target value;
            // otherwise it is the current offset.
            val offset: Float = if (measureScope.isLookahead()) {
                node.anchorState.anchors().positionOf(node.anchorState.targetValue.value)
            } else {
                node.anchorState.requireOffset()
            }
            val orientation = node.orientation
            // Only one axis moves: Horizontal uses x, Vertical uses y, and any other orientation
            // places the content at 0, 0.
            val x = if (orientation == ScrollOrientation.Horizontal) offset else 0.0f
            val y = if (orientation != ScrollOrientation.Vertical) 0.0f else offset
            // isPlacing is set only for the duration of placeRelative.
            placement.isPlacing = true
            placement.placeRelative(content, Rounding.roundToInt(x), Rounding.roundToInt(y), 0.0f)
            placement.isPlacing = false
            Unit
        }

        27 -> {
            val measureScope: IntrinsicScope = this.second as MeasurementScope
            val node = this.first as AnchoredOffsetNode
            val content = this.third as MeasuredContent
            val placement = p1 as PlacementContext
            val offset: Float = if (measureScope.isLookahead()) {
                node.anchorState.anchors().positionOf(node.anchorState.targetValue.value)
            } else {
                node.anchorState.requireOffset()
            }
            // Horizontal offsets are mirrored for right-to-left layouts
            val sign = if (NodeUtils.requireLayoutNode(node).layoutDirection == Direction.Rtl &&
                    node.orientation == ScrollOrientation.Horizontal) -1.0f else 1.0f
            val orientation = node.orientation
            val x = if (orientation == ScrollOrientation.Horizontal) sign * offset else 0.0f
            val y = if (orientation != ScrollOrientation.Vertical) 0.0f else offset
            placement.isPlacing = true
            placement.placeRelative(content, Rounding.roundToInt(x), Rounding.roundToInt(y), 0.0f)
            placement.isPlacing = false
            Unit
        }

        // Configures the alert data from the HbA1C result, with the fragment in third passed to
        // the provider.
        28 -> { DefaultEstimatedA1CExplanationProvider
                .configureExplanationDialog(this.second as DefaultEstimatedA1CExplanationProvider,
                    this.first as EstimatedHbA1C.Result, this.third as Fragment, p1 as AlertDialogData) }

        else -> {
            // Any kind without its own branch reads the slots as optional success, error and
            // progress handlers, in that order.
            val onSuccess = this.second as Function1?
            val onError = this.first as Function1?
            val onProgress = this.third as Function1?
            val event = p1 as ResultEvent
            // Each event goes only to its own handler; a handler that is null is skipped without
            // error.
            if (event is SuccessEvent) {
                onSuccess?.invoke(event)
            } else if (event is ErrorEvent) {
                onError?.invoke(event)
            } else if (event is ProgressEvent) {
                onProgress?.invoke(event)
            } else if (event !is CancelledEvent) {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
