/*
 * Packs many small zero-argument callbacks into one Function0 class: the integer id picks a branch
 * in invoke, and the untyped fields first and second carry that branch's captured values, which
 * are cast back to the types the branch expects. Most branches forward both fields to one static
 * or top-level function and return its result. Branches 3 and 5 compute a packed Offset for a
 * selection handle, branch 1 writes into a shared ObjectRef, and branch 4 hands a scope and block
 * to f0_2.C. With the primary constructor, a pairing of id and field types that does not match
 * fails only when invoke runs, not when the object is built.
 */
package app.dispatch2

import androidx.compose.ui.geometry.Offset
import app.sessions.jobs.i1_2
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import app.compose.s0_2
import app.compose.t1_2
import selection.u2_2
import selection.w1_2
import selection.y1_2
import com.braze.enums.f_2
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusViewModel
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract
import com.meldalio.architecture.navigation.destination.contract.runOnlyOnce
import com.meldalio.architecture.statestore.internal.managed.mode.external.External
import com.meldalio.architecture.statestore.internal.managed.mode.external.ExternalEffectMode
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.android.gatt.server.BluetoothGattServerWrapper
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.core.gatt.server.DefaultServerTrafficInterceptor
import com.meldalio.bluecandy.core.gatt.server.DefaultServerTrafficRouter
import com.meldalio.bluecandy.core.gatt.server.ServerGattConnection
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication
import com.meldalio.cgm.common.alarmmanager.AlarmManager
import com.meldalio.cgm.common.cgmspecific.confidence.internal.Confidence
import com.meldalio.cgm.common.settings.NotificationSettingArgs
import com.meldalio.cgm.common.settings.notificationSettingsAction
import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowViewModel
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.onPossibleCauseSelected
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import hy.f0_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.g0_2
import q0.d0_2
import qu.i_2
import u2.k1_2
import u3.l_2
import w2.m_2

/** Shared no-argument callback; [id] selects which action runs. */
class ActionDispatcher(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any?> {

    /**
     * Fixes id to 4, the branch that reads first as the scope and second as the block; because the
     * block is cast to i_2 here, a block of another type fails at construction rather than at
     * invoke.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(4, scope, block as i_2)

    /**
     * Every branch casts first and second unchecked, and the when has an else, so any id outside 0
     * through 28, including a negative one, still reaches a branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Packed offset with both coordinates NaN, i.e. unspecified.
        var center = 9205357640488583168L
        // The unspecified center is replaced only by branches 3 and 5 and only when they find a
        // handle position, so every early miss in those branches returns an Offset built from the
        // unspecified value.
        return when (id) {
            0 -> TimeReminderView.timeReminderCallback(first as TimeReminderView, second as g0_2)
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = m_2.e(second as s0_2, k1_2.a)
                Unit
            }
            2 -> {
                val state = second as t1_2
                m_2.m(state).y
                state.c.j()
                val count = state.d.j()
                // Only the count from state.d feeds the result, scaled by one third: a count of 6
                // passes 2.0 to f0.
                cv.b_2.f0(0.33333334f * count)
            }
            // The size comes from a MutableState holding an l_2 whose a field is a packed long,
            // and the handle value from e() chooses which end of the selection from f(), a or b,
            // is passed to y1_2.r.
            3 -> {
                val manager = first as w1_2
                val size = ((second as MutableState<Any?>).value as l_2).a
                val selection = manager.f()
                if (selection != null) {
                    // A null handle keeps the unspecified center, and a Cursor handle throws
                    // IllegalStateException, so this branch works only for a container without a
                    // cursor.
                    center = when (manager.e()) {
                        null -> center
                        d0_2.SelectionStart -> y1_2.r(manager, size, selection.a)
                        d0_2.SelectionEnd -> y1_2.r(manager, size, selection.b)
                        d0_2.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                    }
                }
                Offset(center)
            }
            4 -> {
                val scope = first as CoroutineScope
                val block = second as i_2
                // The block is wrapped in i1_2 with a null second argument and passed with the
                // UNDISPATCHED start option; the branch returns Unit whatever f0_2.C yields.
                f0_2.C(scope, null, hy.d0_2.UNDISPATCHED, i1_2(block as Function1<Any?, Any?>, null), 1)
                Unit
            }
            // Text-field counterpart of branch 3: the center is replaced only if the drag
            // position, non-empty text, handle, state, layout result and field text are all
            // present, and any null or empty value along the way leaves it unspecified.
            5 -> {
                val manager = first as u2_2
                val size = ((second as MutableState<Any?>).value as l_2).a
                val dragPosition = manager.i()
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.m()
                    if (text != null && text.b.length != 0) {
                        val handle = manager.r.value as d0_2?
                        if (handle != null) {
                            val packedOffset = when (handle) {
                                // manager.n().b holds two ints in one long, and the high half is
                                // used for Cursor and SelectionStart while the low half is used
                                // for SelectionEnd; for b = (3 shl 32) or 7, SelectionStart gives
                                // 3 and SelectionEnd gives 7.
                                d0_2.Cursor, d0_2.SelectionStart -> manager.n().b shr 32
                                d0_2.SelectionEnd -> manager.n().b and 0xffffffffL
                            }
                            val transformedOffset = packedOffset.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutResult = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val fieldText = currentState.a.a
                                        if (fieldText != null) {
                                            // The offset mapped through b.u is passed to cv.b_2.m
                                            // together with 0 and the field text length before it
                                            // is used to look up a line.
                                            val offset = cv.b_2.m(manager.b.u(transformedOffset), 0, fieldText.b.length)
                                            // x is the high 32 bits of the long from
                                            // layoutResult.d, reinterpreted as Float bits, the
                                            // same layout that the packing at the end of this
                                            // branch writes.
                                            val x = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val result = layoutResult.a
                                            val paragraph = result.b
                                            val line = paragraph.d(offset)
                                            val lineLeft = result.e(line)
                                            val lineRight = result.f(line)
                                            // The line edges are ordered with min and max before
                                            // being passed as bounds, so a line whose left edge
                                            // exceeds its right edge still yields a valid range.
                                            val clampedX = cv.b_2.l(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The center is set when l_2.a(size, 0L) holds or when
                                            // x lies within half the width in size's high 32 bits
                                            // of the bounded x; with width 100, x = 260 and a
                                            // bounded x of 200 differ by 60, more than 50, so the
                                            // center stays unspecified.
                                            if (l_2.a(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val lineTop = paragraph.f(line)
                                                // centerY is the midpoint between paragraph.f(line)
                                                // and paragraph.b(line); values of 40 and 60 give
                                                // 50.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                val packedX = clampedX.toRawBits().toLong()
                                                // x's float bits go into the high 32 bits and y's
                                                // into the low 32. The mask on y stops the sign
                                                // extension of a negative bit pattern from
                                                // overwriting x.
                                                center = (centerY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(center)
            }
            // Ids 6 and 7 call overloads of a_2.b with the same String in first, and they differ
            // only in the type of second, f_2 or Array<String>.
            6 -> com.braze.models.outgoing.event.a_2.b(first as String, second as f_2)
            7 -> com.braze.models.outgoing.event.a_2.b(first as String, second as Array<String>)
            // Ids 8 and 9 take the fragment in opposite field positions, so first and second must
            // follow each target's parameter order.
            8 -> BolusCalculatorFragment.showReviewDialog(
                first as BolusCalculatorViewModel.ExternalEffect.ReviewDialog,
                second as BolusCalculatorFragment,
            )
            9 -> BolusCalculatorFragment.showIncompatibleSettingsDialog(
                first as BolusCalculatorFragment,
                second as BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog,
            )
            10 -> MaximumBolusViewModel.applyState(first as MaximumBolusViewModel, second as MaximumBolusViewModel.State)
            11 -> runOnlyOnce(first as OnlyOnceContract, second as Function0<*>)
            12 -> ExternalEffectMode.emitExternal(first as ExternalEffectMode, second as External)
            // Ids 13 to 20 each pair a GATT server component in first with a device, a service, a
            // descriptor id or a characteristic id in second.
            13 -> BluetoothGattServerWrapper.handleDevice(first as BluetoothGattServerWrapper, second as BluetoothDevice)
            14 -> BluetoothGattServerWrapper.handleService(first as BluetoothGattServerWrapper, second as BluetoothGattService)
            15 -> DefaultServerTrafficInterceptor.descriptorMessage(first as DefaultServerTrafficInterceptor, second as Descriptor.Id)
            16 -> DefaultServerTrafficInterceptor.characteristicMessage(first as DefaultServerTrafficInterceptor, second as Characteristic.Id)
            17 -> DefaultServerTrafficRouter.routeCharacteristic(first as DefaultServerTrafficRouter, second as Characteristic.Id)
            18 -> DefaultServerTrafficRouter.routeDescriptor(first as DefaultServerTrafficRouter, second as Descriptor.Id)
            19 -> ServerGattConnection.descriptorAccess(first as ServerGattConnection, second as Descriptor.Id)
            20 -> ServerGattConnection.characteristicAccess(first as ServerGattConnection, second as Characteristic.Id)
            // Ids 21, 23 and 24 share the CccdConfigurable argument type but route to three
            // different server applications.
            21 -> AuthorizationControlServerApplication.cccdConfiguration(
                first as AuthorizationControlServerApplication,
                second as CharacteristicSpecification.CccdConfigurable,
            )
            22 -> AuthorizationControlServerApplication.dataConverter(
                first as AuthorizationControlServerApplication,
                second as DataConverterFactory,
            )
            23 -> ContinuousGlucoseMonitoringServerApplication.cccdConfiguration(
                first as ContinuousGlucoseMonitoringServerApplication,
                second as CharacteristicSpecification.CccdConfigurable,
            )
            24 -> ReconnectionConfigurationServerApplication.cccdConfiguration(
                first as ReconnectionConfigurationServerApplication,
                second as CharacteristicSpecification.CccdConfigurable,
            )
            25 -> Confidence.withAlarmManager(first as Confidence, second as AlarmManager)
            26 -> notificationSettingsAction(first as Function1<*, *>, second as NotificationSettingArgs)
            27 -> NightLowEnableFlowViewModel.openNotificationSettings(first as NightLowEnableFlowViewModel, second as NotificationSettingArgs)
            // Id 28 is the last explicit branch; every other id reaches the else branch, which
            // requires a ViewModelScope and an ActivityPatternDetailsViewModel in the fields.
            28 -> onPossibleCauseSelected(first as Function1<*, *>, second as PossibleCauseExplanation)
            else -> ActivityPatternDetailsViewModel.launchInScope(first as ViewModelScope, second as ActivityPatternDetailsViewModel)
        }
    }
}
