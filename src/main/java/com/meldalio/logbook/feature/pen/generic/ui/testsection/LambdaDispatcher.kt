/*
 * Implements one Function1 that keeps up to three captured values and, on each call, chooses an
 * operation by the integer code, casts the captures and the call argument to that operation's
 * types, and either hands them to a helper or runs the logic inline. The constructors only decide
 * which argument lands in which slot, and three of them fix the code (17, 18 or 24). The branches
 * fill dialog data, run a dose query, register lifecycle and coroutine work, react to scroll
 * deltas, draw within a computed rectangle, place content by a scroll offset, and dispatch or
 * rewrite loading states. Any code that no branch names falls through to the final branch.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import android.graphics.Canvas
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.fragment.app.q0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v0_2
import coil.request.NullRequestDataException
import com.meldalio.android.track.Track
import com.meldalio.architecture.android.LifecycleEventAdapter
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
import com.meldalio.logbook.feature.settings.account.configureDatePickerDialog
import com.meldalio.logbook.feature.settings.account.configureGenderDialog
import com.meldalio.logbook.feature.settings.general.configureGlucoseSensorDialog
import com.meldalio.logbook.feature.settings.therapy.configureDiabetesTypeDialog
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection
import com.meldalio.logbook.features.editentry.EditEntryCoordinator
import com.meldalio.logbook.features.editentry.EditEntryLocationProvider
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.therapy.DiabetesType
import com.meldalio.ui.base.effect.launchWhenStarted
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.rendering.Renderer
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.limitlines.toLimitLinePoint
import app.flow.a0_2
import app.flow.j4_2
import app.flow.n2_2
import app.flow.o3_2
import app.flow.q3
import app.flow.w2_2
import app.picker.f7_2
import app.picker.i8_2
import app.picker.kb_2
import app.picker.l4_2
import app.picker.t4
import app.picker.u5_2
import app.ui.compose.k0_2
import app.ui.compose.k1_2
import androidx.compose.foundation.layout.PaddingValues
import app.dispatch6.a3_2
import app.dispatch6.j1_2
import h9.g_2
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import jy.i1_2
import kotlin.math.abs
import u2.e1_2
import u2.l1_2
import androidx.compose.ui.layout.Placeable
import u2.x0_2
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds up to three captured objects and runs the operation selected by [operationName]
 * on the argument passed to [invoke].
 */
class LambdaDispatcher(
    val operationName: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    // the flag only distinguishes this signature; third and second are passed in swapped order
    constructor(operationName: Int, first: Any?, third: Any?, second: Any?, swapped: Boolean) :
        this(operationName, first, second, third)

    /**
     * Puts the continuation into the second slot and the callback into the third, so branches that
     * read the third slot as a function receive this callback.
     */
    constructor(callback: Function1<*, *>, first: Any?, continuation: lu.e_2, operationName: Int) :
        this(operationName, first, continuation, callback)

    /**
     * Fixes the code to 17, the scroll-consumption branch, which reads the scroll scope, job and
     * holder from the first, second and third slots.
     */
    constructor(first: a0_2, state: j4_2, second: i1_2, third: o3_2) :
        this(17, first, second, third)

    /**
     * Fixes the code to 24, the semantics branch; the scope goes to the first slot and the label
     * to the second, not in parameter order.
     */
    constructor(second: String, first: CoroutineScope, third: kb_2) :
        this(24, first, second, third)

    /**
     * Fixes the code to 18, the animation-frame branch, with the last-value and snap-target
     * holders in the first and third slots.
     */
    constructor(
        first: kotlin.jvm.internal.i0_2,
        second: w2_2,
        third: kotlin.jvm.internal.i0_2,
        marker: d0.e0_2
    ) : this(18, first, second, third)

    /**
     * Every cast below is unchecked, so a capture or argument of the wrong type fails with
     * ClassCastException at its cast; helper branches return the helper's result, inline branches
     * return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (operationName) {
            0 -> {
                return dateTimePickerContent(
                    first as a3_2,
                    second as String,
                    third as Function1<*, *>,
                    p1 as j0.r_2
                )
            }
            // The slots are read out of order here: the change callback comes from the third slot
            // and the dismiss callback from the second.
            1 -> {
                val onChange = third as Function1<*, *>
                val onDismiss = second as Function0<*>
                val checked = p1 as Boolean
                return onDawnTestCheckedChange(onChange, first, onDismiss, checked)
            }
            // Only the connection arrives at call time; the DAO, start time and insulin category
            // are fixed when the dispatcher is built.
            2 -> {
                val virtualRickyPenCapInsulinDoseDao = first as VirtualRickyPenCapInsulinDoseDao_Impl
                val offsetDateTime = second as OffsetDateTime
                val insulinCategory = third as InsulinCategory
                val connection = p1 as SQLiteConnection
                return VirtualRickyPenCapInsulinDoseDao_Impl.findDoses(
                    virtualRickyPenCapInsulinDoseDao,
                    offsetDateTime,
                    insulinCategory,
                    connection
                )
            }
            // The date picker data passed to invoke is configured from the captured time, date and
            // fragment.
            3 -> {
                val offsetDateTime2 = first as OffsetDateTime
                val localDate = second as LocalDate
                val addVirtualPenDeviceDoseFragment = third as AddVirtualPenDeviceDoseFragment
                val datePickerData = p1 as DatePickerData
                return AddVirtualPenDeviceDoseFragment.configureDatePicker(
                    offsetDateTime2,
                    localDate,
                    addVirtualPenDeviceDoseFragment,
                    datePickerData
                )
            }
            // The dialog data passed to invoke is filled using the captured formatter, current
            // gender and selection callback.
            4 -> {
                val genderFormatterStrings = first as GenderFormatter
                val gender = second as Gender
                val genderChoiceWrapper = third as Function1<*, *>
                val genderChoiceData = p1 as SingleChoiceDialogData
                return configureGenderDialog(
                    genderFormatterStrings,
                    gender,
                    genderChoiceWrapper,
                    genderChoiceData
                )
            }
            // Both captured dates and the result callback go to the date picker configuration in
            // slot order.
            5 -> {
                val localDate2 = first as LocalDate
                val localDate3 = second as LocalDate
                val onResult = third as Function1<*, *>
                val datePickerData2 = p1 as DatePickerData
                return configureDatePickerDialog(
                    localDate2,
                    localDate3,
                    onResult,
                    datePickerData2
                )
            }
            // The captured list of sensors is passed on as a raw ArrayList; its element type is
            // not checked here.
            6 -> {
                val availableGlucoseSensors = first as ArrayList<*>
                val settingsGlucoseSensor = second as SettingsGlucoseSensor
                val onSelected = third as Function1<*, *>
                val singleChoiceDialogData = p1 as SingleChoiceDialogData
                return configureGlucoseSensorDialog(
                    availableGlucoseSensors,
                    settingsGlucoseSensor,
                    onSelected,
                    singleChoiceDialogData
                )
            }
            // Unlike the gender case, the current value sits in the first slot and the formatter
            // in the second.
            7 -> {
                val diabetesType = first as DiabetesType
                val diabetesTypeFormatterStrings = second as DiabetesTypeFormatter
                val onSelected = third as Function1<*, *>
                val singleChoiceDialogData2 = p1 as SingleChoiceDialogData
                return configureDiabetesTypeDialog(
                    diabetesType,
                    diabetesTypeFormatterStrings,
                    onSelected,
                    singleChoiceDialogData2
                )
            }
            8 -> {
                return PenDebugToolsTestSection.onDebugActionClicked(
                    first as UserPreferences,
                    second as AirshotOnboardingHelper,
                    third as SyncCoordinator,
                    p1 as Fragment
                )
            }
            // The helper takes the third slot first, then the first and second, followed by the
            // selected index.
            9 -> {
                return EditEntryCoordinator.onEntrySelected(
                    third as Function1<*, *>,
                    first as List<*>,
                    second as EditEntryLocationProvider,
                    p1 as Int
                )
            }
            10 -> {
                return DefaultFlowViewFactory.configureSnackbar(
                    first as SnackbarAppearance,
                    second as SnackbarFlowRes,
                    third as PositiveOnlyCallback,
                    p1 as lf.j
                )
            }
            11 -> {
                return BluetoothImportUserNotifier.configureImportDialog(
                    first as DeviceModel,
                    second as Track.BgUnit.BgUnit_2,
                    third as q0_2,
                    p1 as AlertDialogData
                )
            }
            // The user id from the third slot is passed before the string from the second.
            12 -> {
                return DeepLinkCoordinator.onDeepLinkReceived(
                    first as DeepLinkCoordinator,
                    third as UserId,
                    second as String,
                    p1 as String
                )
            }
            13 -> {
                return launchWhenStarted(
                    first as CoroutineScope,
                    second as LifecycleOwner,
                    third as Function2<*, *, *>,
                    p1 as h1.e0_2
                )
            }
            14 -> {
                return Renderer.drawRenderSet(
                    first as Renderer,
                    second as RenderSet,
                    third as Typeface,
                    p1 as Canvas
                )
            }
            15 -> {
                return toLimitLinePoint(
                    first as Function2<*, *, *>,
                    second as GlucoseConcentration,
                    third as GlucoseConcentrationUnit,
                    p1 as Point
                )
            }
            // Registers the captured callback with the dispatcher for the owner and returns a
            // b1.p0_2 built from the same callback and 2; the argument is cast but not otherwise
            // used.
            16 -> {
                val dispatcher = first as c.e0_2
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as d.c_2
                p1 as h1.e0_2
                dispatcher.a(lifecycleOwner, callback)
                return b1.p0_2(callback, 2)
            }
            // Decides whether a scroll step was fully used. The sign flips the delta when
            // scrollScope.c is false; after the holder consumes the converted offset, the result
            // is multiplied by the sign again so it points the same way as delta. Example: delta
            // 10, sign -1, holder takes all of -10: consumed is 10, so nothing happens.
            17 -> {
                val scrollScope = first as a0_2
                val job = second as i1_2
                val scrollHolder = third as o3_2
                val delta = p1 as Float

                val sign = if (scrollScope.c) 1.0f else -1.0f
                val scaledDelta = sign * delta
                val scrollLogic: q3 = scrollScope.b
                val offset = scrollLogic.e(scrollLogic.h(scaledDelta))
                val holderLogic: q3 = scrollHolder.a
                val consumed = scrollLogic.g(scrollLogic.e(holderLogic.c(holderLogic.k, offset, 1))) * sign

                // Comparing absolute values makes the check independent of direction. Example:
                // delta 10 but only 4 consumed, so 4 < 10 and the job is given a value built from
                // the message.
                if (abs(consumed) < abs(delta)) {
                    job.a(
                        gs.a_2.a(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                return Unit
            }
            // Runs once per animation frame. delta is the animation's current value minus the
            // value seen last frame, and scrollScope.a returns the amount it used.
            18 -> {
                val lastValue = first as kotlin.jvm.internal.i0_2
                val scrollScope = second as w2_2
                val snapTargetRef = third as kotlin.jvm.internal.i0_2
                val animationScope = p1 as z.i_2
                val delta =
                    (animationScope.e.value as Number).toFloat() - lastValue.a
                val filteredValue = scrollScope.a(delta)
                // The stored value moves to the current value whether or not the scroll used all
                // of delta, so the next frame measures only new movement.
                lastValue.a = (animationScope.e.value as Number).toFloat()
                val snapTarget = (animationScope.a.b.invoke(animationScope.f) as Number).toFloat()
                snapTargetRef.a = snapTarget

                // the scroll consumed a different amount than the requested delta
                val different = delta - filteredValue

                // Example: the value moves from 100 to 112, so delta is 12; if 11.2 is used, the
                // gap is 0.8 > 0.5 and animationScope.a() is called; if 11.8 is used, the gap is
                // 0.2 and the animation goes on.
                if (abs(different) > 0.5f) {
                    animationScope.a()
                }
                return Unit
            }
            // Passes the scope and a t4 built from the state and target to jy.e0_2.C, then calls f
            // on the returned value with an l4_2 holding the state and callback.
            19 -> {
                val scope = first as CoroutineScope
                val state = second as f7_2
                val callback = third as Function0<*>
                val targetValue = p1 as Float
                jy.e0_2.C(
                    scope,
                    null,
                    null,
                    t4(state, targetValue, null),
                    3
                ).f(l4_2(state, callback, 0))
                return Unit
            }
            // Draws inside a horizontal band around the measured content. The size is packed into
            // a Long: the float bits of the width sit in the high 32 bits and those of the height
            // in the low 32.
            20 -> {
                val sizeProvider: Function0<*> = first as k1_2
                val padding = second as PaddingValues
                val alignment = third as x1.c_2
                val drawScope = p1 as g2.c_2
                val packedSize = (sizeProvider.invoke() as d2.e_2).a
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A width of zero or less skips the rectangle and draws directly.
                if (width > 0.0f) {
                    val gap = u5_2.a
                    val scope = drawScope as w2.i0_2
                    val gapPx = scope.h0(gap)
                    val drawContext = scope.a
                    val startPadding = scope.h0(padding.c(scope.layoutDirection))
                    val endPadding = scope.h0(padding.b(scope.layoutDirection))

                    // horizontal start of the aligned area
                    val start = alignment.a(
                        ev.b_2.v0(width),
                        ev.b_2.v0(Float.fromBits((drawContext.c() shr 32).toInt()) - startPadding - endPadding),
                        scope.layoutDirection
                    ) + startPadding

                    // Example: width 40, start 10, gap 4px: the center is 30, left = 30 - 20 - 4 =
                    // 6 and right = 30 + 20 + 4 = 54, each then clamped to lie between 0 and the
                    // canvas width.
                    val two = 2f
                    val halfWidth = width / two
                    val center = start + halfWidth
                    val leftCandidate = center - halfWidth - gapPx
                    val left = if (leftCandidate < 0.0f) 0.0f else leftCandidate
                    val rightCandidate = center + halfWidth + gapPx
                    val canvasWidth = Float.fromBits((drawContext.c() shr 32).toInt())
                    val right = if (rightCandidate > canvasWidth) canvasWidth else rightCandidate

                    // The vertical bounds are centred on zero. Example: height 20 gives top -10
                    // and bottom 10.
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    val top = -height / two
                    val bottom = height / two

                    // The previous size is read before save() so it can be handed back afterwards.
                    val canvasHolder = drawContext.b
                    val previousSize = canvasHolder.J()
                    canvasHolder.z().save()
                    // The finally block passes the saved size back through a1.x_2.z, even if
                    // drawing inside the rectangle throws.
                    try {
                        (canvasHolder.c as yh.c_2).h(left, top, right, bottom, 0)
                        scope.a()
                    } finally {
                        a1.x_2.z(canvasHolder, previousSize)
                    }
                } else {
                    (drawScope as w2.i0_2).a()
                }
                return Unit
            }
            // Runs when layout coordinates are reported and updates three states in turn: the
            // parent's size, this node's bounds, and the centre of those bounds.
            21 -> {
                val parentSizeState = first as j1_2
                val boundsState = second as j1_2
                val centerState = third as j1_2
                val coordinates = p1 as u2.y_2

                val parent = coordinates.d()
                // With no parent the size state gets 0L.
                val parentSize = if (parent != null) {
                    v8.v_2.v(parent.l())
                } else {
                    0L
                }
                parentSizeState.value = u3.j(parentSize)

                val bounds = e1_2.b(coordinates)
                boundsState.value = bounds

                // The centre is read back from the bounds state, which was set on the line before.
                val center = (boundsState.value as d2.c_2).c()
                centerState.value = d2.b_2(center)
                return Unit
            }
            // Here the second slot holds the dispose callback and the third the event callback.
            22 -> {
                val savedStateRegistryOwner = first as LifecycleOwner
                val onEvent = third as Function1<*, *>
                val onDispose = second as Function0<*>
                p1 as h1.e0_2

                val lifecycleEventAdapter = LifecycleEventAdapter(onEvent, 3)
                val lifecycle = savedStateRegistryOwner.lifecycle

                // The adapter is added to the owner's lifecycle, and the returned e1.a_2 keeps the
                // owner and adapter together with the dispose callback.
                lifecycle.addObserver(lifecycleEventAdapter)
                return e1.a_2(
                    0,
                    onDispose,
                    savedStateRegistryOwner,
                    lifecycleEventAdapter
                )
            }
            // Each call hands the target, mutable state and state to a new v0_2 run on the
            // captured scope.
            23 -> {
                val scope = first as CoroutineScope
                val mutableState = second as j1_2
                val state = third as kb_2
                val target = p1 as c2.b0_2
                jy.e0_2.C(scope, null, null, v0_2(target, mutableState, state, null, 21), 3)
                return Unit
            }
            // Sets one semantics property on the receiver: a pair made of the captured label and
            // an i8_2 action that holds the scope and state.
            24 -> {
                val label = second as String
                val scope = first as CoroutineScope
                val state = third as kb_2
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                val action = i8_2(6, scope, state)
                semanticsPropertyReceiver.d(
                    e3.m_2.c,
                    e3.a_2(label, action)
                )
                return Unit
            }
            // Places the content shifted by the scroll offset along the node's orientation only.
            // Which offset source is used depends on coordinates.y().
            25 -> {
                val coordinates: u2.t_2 = first as x0_2
                val scrollNode = second as k0_2
                val placeable = third as Placeable
                val placementScope = p1 as l1_2
                val offset: Float
                offset = if (coordinates.y()) {
                    scrollNode.a.d().d(
                        scrollNode.a.h.value
                    )
                } else {
                    scrollNode.a.f()
                }

                val orientation = scrollNode.c
                // Exactly one axis gets the offset: horizontal scrolling moves x, vertical
                // scrolling moves y.
                val x = if (orientation == n2_2.Horizontal) {
                    offset
                } else {
                    0f
                }
                val y = if (orientation == n2_2.Vertical) {
                    offset
                } else {
                    0f
                }
                // The flag on the placement scope is true only while this single placement runs
                // and is reset right after.
                placementScope.a = true
                placementScope.g(
                    placeable,
                    ev.b_2.v0(x),
                    ev.b_2.v0(y),
                    0f
                )
                placementScope.a = false
                return Unit
            }
            // Same placement as the branch before, except that horizontal offsets are mirrored in
            // right-to-left layouts.
            26 -> {
                val coordinates: u2.t_2 = first as x0_2
                val scrollNode = second as e1.l0_2
                val placeable = third as Placeable
                val placementScope = p1 as l1_2
                val offset: Float
                offset = if (coordinates.y()) {
                    scrollNode.a.b().c(
                        scrollNode.a.e.value
                    )
                } else {
                    scrollNode.a.d()
                }
                // The offset is negated only when the layout direction is Rtl and the orientation
                // is Horizontal. Example: offset 30 in an Rtl horizontal node gives x = -30.
                val direction = if (w2.m_2.m(scrollNode).z == u3.m_2.Rtl && scrollNode.c == n2_2.Horizontal) {
                    -1f
                } else {
                    1f
                }
                val orientation = scrollNode.c
                val x = if (orientation == n2_2.Horizontal) {
                    direction * offset
                } else {
                    0f
                }
                val y = if (orientation == n2_2.Vertical) {
                    offset
                } else {
                    0f
                }
                placementScope.a = true
                placementScope.g(
                    placeable,
                    ev.b_2.v0(x),
                    ev.b_2.v0(y),
                    0f
                )
                placementScope.a = false
                return Unit
            }
            27 -> {
                return DefaultEstimatedA1CExplanationProvider.configureExplanationDialog(
                    first as DefaultEstimatedA1CExplanationProvider,
                    second as EstimatedHbA1C.Result,
                    third as Fragment,
                    p1 as AlertDialogData
                )
            }
            // Sends the state to one of three optional callbacks by its subtype. The slot order
            // differs from the names: the third slot serves loading states and the first serves
            // g_2 states.
            28 -> {
                val onLoading = third as Function1<Any?, Any?>?
                val onSuccess = first as Function1<Any?, Any?>?
                val onError = second as Function1<Any?, Any?>?
                when (val state = p1 as h9.h_2) {
                    is h9.f_2 -> {
                        // Any callback that is null is skipped without error.
                        onLoading?.invoke(state)
                    }
                    is g_2 -> {
                        onSuccess?.invoke(state)
                    }
                    is h9.e_2 -> {
                        onError?.invoke(state)
                    }
                    is h9.d_2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Rewrites a state by substituting captured values. Each of the three captures may
                // be null, and a null capture leaves the matching state unchanged.
                val placeholder = first as i2.c_2?
                val fallback = second as i2.c_2?
                val error = third as i2.c_2?
                val state = p1 as h9.h_2
                return when (state) {
                    is h9.f_2 -> {
                        // A loading state is rebuilt around a non-null placeholder; otherwise the
                        // original state is returned.
                        placeholder?.let {
                            h9.f_2(it)
                        } ?: state
                    }
                    is h9.e_2 -> {
                        val errorState = state as h9.e_2
                        val result = state.b
                        // coil throws NullRequestDataException when a request has no data, so that
                        // error takes the fallback capture and every other error takes the error
                        // capture; both keep the original result.
                        if (result.c is NullRequestDataException) {
                            fallback?.let {
                                h9.e_2(
                                    it,
                                    result
                                )
                            } ?: errorState
                        } else {
                            error?.let {
                                h9.e_2(
                                    it,
                                    result
                                )
                            } ?: errorState
                        }
                    }
                    else -> {
                        // States that are neither loading nor error are returned as they are.
                        state
                    }
                }
            }
        }
    }
}
