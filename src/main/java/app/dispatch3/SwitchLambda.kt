/*
 * Turns thirty small actions into one no-argument function object whose behaviour is fixed by the
 * index given at construction. Most branches cast the two captured values and forward them to a
 * single helper, returning whatever it returns. A few compute inline: they reuse or build a
 * descriptor from enum constants, take a third of a node's height, start a suspend block, or find
 * the on-screen point for a selection or drag handle as a packed Offset. The instance holds only
 * its three constructor values, and a captured value of the wrong type fails only when invoke
 * casts it.
 */
package app.dispatch3

import androidx.compose.ui.geometry.Offset
import app.ui.animation.d_2
import ah.w1_2
import app.continuation.i1_2
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import ay.q_2
import az.a0_2
import az.b0_2
import az.k1_2
import app.hoverable.t0_2
import app.hoverable.u1_2
import app.dispatch4.d0_2
import app.dispatch4.s2_2
import app.dispatch4.u2_2
import app.dispatch4.v1_2
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusViewModel
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceKt
import com.meldalio.architecture.statestore.internal.managed.mode.external.External
import com.meldalio.architecture.statestore.internal.managed.mode.external.ExternalEffectMode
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
import com.meldalio.cgm.common.settings.NotificationsOffDialogKt
import com.meldalio.logbook.features.editentry.timereminder.TimeReminderView
import app.dispatch6.j1_2
import coroutines.g_2
import coroutines.n_2
import kotlinx.coroutines.CoroutineScope
import jy.e0_2
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.internal.j0_2
import kotlin.jvm.internal.Ref.ObjectRef
import q0.q0_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.semantics.f_2
import ui.jello2.l_2
import yy.h_2
import yy.m_2
import java.util.regex.Matcher
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Density

// Runs one of several captured actions, chosen by index.
class SwitchLambda : () -> Any?
{
    /**
     * Picks the branch; 29 and every value not listed, negatives included, run the else branch.
     */
    val index : Int
    val first : Any?
    val second : Any?
    
    constructor(index : Int, first : Any?, second : Any?)
    {
        this.index = index
        this.first = first
        this.second = second
    }
    
    /**
     * Fixes index 7 and casts the block to SuspendLambda right away, so passing a plain
     * non-suspend lambda fails at construction rather than when invoke runs.
     */
    constructor(first : CoroutineScope, second : (Any?) -> Any?) : this(7, first, second as SuspendLambda)

    override fun invoke() : Any?
    {
        // Every branch returns a value, so the caller gets the helper's result, a computed value,
        // or Unit from branches 4 and 7.
        when (this.index)
        {
            0 ->
            {
                // Forwards the view and the j0_2 reference to applyReminderTime and returns its
                // result unchanged.
                val view: TimeReminderView = this.first as TimeReminderView
                val ref: j0_2 = this.second as j0_2
                return TimeReminderView.applyReminderTime(view, ref)
            }
            
            1 ->
            {
                val regex: q_2 = this.first as q_2
                val input: CharSequence = this.second as CharSequence
                // A Matcher is built from the Pattern held in regex.a over the whole input, then
                // passed to w1_2.e with 0 as the second argument.
                val matcher: Matcher = regex.a.matcher(input)
                return w1_2.e(matcher, 0, input)
            }
            
            2 ->
            {
                val serializer: b0_2 = this.first as b0_2
                val serialName: String = this.second as String
                // A non-null serializer.c is returned as it is. Only when it is null is a new a0_2
                // built, sized to the enum count, with each constant name added with false, so an
                // enum with constants A and B gives A then B. The new one is not written back to
                // serializer.c here, so each call that finds c null builds another.
                var descriptor: k1_2? = serializer.c as a0_2?
                if (descriptor == null)
                {
                    val values = serializer.b as Array<Enum<*>>
                    descriptor = a0_2(serialName, values.size)
                    for (value in values)
                    {
                        descriptor.k(value.name, false)
                    }
                }
                return descriptor
            }
            
            3 ->
            {
                val serialName: String = this.first as String
                val serializer: b0_2 = this.second as b0_2
                val typeParameters = arrayOf<h_2>()
                val builder = aj.a_2(serializer, 8)
                // Hands f_2.e the name, m_2.b, an empty h_2 array and a builder made by aj.a_2
                // over the serializer with 8.
                return f_2.e(serialName, m_2.b, typeParameters, builder)
            }
            
            // The result of w2.m_2.e is written into the captured ObjectRef, so the caller reads
            // it through that shared reference; the branch itself returns Unit.
            4 ->
            {
                (this.first as ObjectRef<Any?>).element = w2.m_2.e(this.second as t0_2, u2.k1_2.a)
                return Unit
            }
            
            5 ->
            {
                this.first as d_2
                val node: u1_2 = this.second as u1_2
                val density: Density = w2.m_2.m(node).y
                node.c.j()
                val height = node.d.j()
                // Returns a third of node.d.j(), rounded to the nearest Int: a height of 100 gives
                // 33.33 and so 33, while 200 gives 66.67 and so 67.
                return (0.33333334f * height).roundToInt()
            }
            
            6 ->
            {
                // The offset stays at its default unless manager.f() gives a selection and
                // manager.e() a handle whose table value is 1 or 2.
                val manager: b1.u1_2 = this.first as b1.u1_2
                val size = ((this.second as j1_2).value as l_2).a
                // both coordinates NaN, i.e. no position
                var offset = 9205357640488583168L
                val selection: d0_2? = manager.f()
                if (selection != null)
                {
                    val handle: q0.d0_2? = manager.e()
                    // A null handle maps to -1 and keeps the default offset. Table value 1
                    // positions at selection.a, value 2 at selection.b, value 3 throws
                    // IllegalStateException, and any other value throws
                    // NoWhenBranchMatchedException.
                    val handleIndex = if (handle == null) -1 else v1_2.`$SwitchMap$q0$d0_2`[handle.ordinal]
                    if (handleIndex != -1)
                    {
                        if (handleIndex != 1)
                        {
                            if (handleIndex != 2)
                            {
                                if (handleIndex != 3)
                                {
                                    throw NoWhenBranchMatchedException()
                                }
                                throw IllegalStateException("SelectionContainer does not support cursor")
                            }
                            offset = b1.w1_2.r(manager, size, selection.b)
                        }
                        else
                        {
                            offset = b1.w1_2.r(manager, size, selection.a)
                        }
                    }
                }
                // Wraps the packed Long without conversion, so the default from above reaches the
                // caller whenever no handle was resolved.
                return Offset(offset)
            }
            
            7 ->
            {
                val scope: CoroutineScope = this.first as CoroutineScope
                val block: SuspendLambda = this.second as SuspendLambda
                // Starts the block in the scope with jy.d0_2.UNDISPATCHED, wrapped in i1_2 over
                // the block; whatever e0_2.C returns is dropped and the branch returns Unit.
                e0_2.C(scope, null, jy.d0_2.UNDISPATCHED, i1_2(block as (Any?) -> Any?, null), 1)
                return Unit
            }
            
            8 ->
            {
                val manager: s2_2 = this.first as s2_2
                val size = ((this.second as j1_2).value as l_2).a
                // both coordinates NaN, i.e. no position
                var offset = 9205357640488583168L
                // A null drag position, null text or text of length 0 each leave the default
                // offset untouched.
                val dragPosition: Offset? = manager.i()
                if (dragPosition != null)
                {
                    val position = dragPosition.packedValue
                    val text: g_2? = manager.m()
                    if (text != null && text.b.length != 0)
                    {
                        val handle = manager.r.value as q0.d0_2?
                        val handleIndex = if (handle == null) -1 else u2_2.`$SwitchMap$q0$d0_2`[handle.ordinal]
                        if (handleIndex != -1)
                        {
                            val rawOffset: Long
                            // Table values 1 and 2 read the high 32 bits of the packed range and
                            // value 3 the low 32 bits: a range packed as 0x0000000300000008 gives
                            // 3 for values 1 and 2 and 8 for value 3.
                            if (handleIndex != 1 && handleIndex != 2)
                            {
                                if (handleIndex != 3)
                                {
                                    throw NoWhenBranchMatchedException()
                                }
                                val range = manager.n().b
                                rawOffset = range and 0xffffffffL
                            }
                            else
                            {
                                val range = manager.n().b
                                rawOffset = range shr 32
                            }
                            val textOffset = rawOffset.toInt()
                            // The three nested null checks on manager.d, the layout proxy and the
                            // annotated text each end the branch with the default offset if any of
                            // them is null.
                            val state: q0_2? = manager.d
                            if (state != null)
                            {
                                val layoutProxy: q0.k1_2? = state.d()
                                if (layoutProxy != null)
                                {
                                    val currentState: q0_2? = manager.d
                                    if (currentState != null)
                                    {
                                        val annotated: g_2? = currentState.a.a
                                        if (annotated != null)
                                        {
                                            // The text offset is mapped through manager.b.r and
                                            // passed with the bounds 0 and the annotated text's
                                            // length to bv.a_2.i before choosing a line.
                                            val transformedOffset = bv.a_2.i(manager.b.r(textOffset), 0, annotated.b.length)
                                            // x is the float whose bits sit in the high 32 bits of
                                            // the value layoutProxy.d returns for the drag
                                            // position.
                                            val x = Float.fromBits((layoutProxy.d(position) shr 32).toInt())
                                            val layoutResult: h3.j0_2 = layoutProxy.a
                                            val paragraph: n_2 = layoutResult.b
                                            val line = paragraph.d(transformedOffset)
                                            val lineLeft = layoutResult.e(line)
                                            val lineRight = layoutResult.f(line)
                                            // min and max give an ordered range even when
                                            // lineRight is less than lineLeft, so the bounds
                                            // passed to bv.a_2.i never arrive reversed.
                                            val clampedX = bv.a_2.h(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The point is kept if l_2.a(size, 0L) holds or the
                                            // gap between x and clampedX is at most half the width
                                            // stored in the size's high 32 bits. With width 40, x
                                            // 130 and clampedX 100 the gap of 30 exceeds 20 and
                                            // the offset stays at its default; with x 115 the gap
                                            // of 15 passes.
                                            if (l_2.a(size, 0L)
                                                    || !(Math.abs(x - clampedX) > ((size shr 32).toInt() / 2).toFloat()))
                                            {
                                                val lineTop = paragraph.f(line)
                                                // Y is midway between lineTop and paragraph.b(line):
                                                // with 10 and 30 it is (30 - 10) / 2 + 10 = 20.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                val xBits = clampedX.toRawBits().toLong()
                                                // clampedX goes in the high half, matching how x was
                                                // read, and centerY in the low half. The 0xffffffff
                                                // mask is needed because toLong sign-extends a
                                                // negative bit pattern, such as the one for -1f,
                                                // which would otherwise fill the high half and
                                                // overwrite x.
                                                offset = (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Either the computed point or the default from above, never null.
                return Offset(offset)
            }
            
            9 ->
            {
                // Branches 9 and 10 call the same helper a_2.b, one with a String and an f_2
                // value, the other with a String and a String array.
                return com.braze.models.outgoing.event.a_2.b(this.first as String, this.second as com.braze.enums.f_2)
            }
            
            10 ->
            {
                return com.braze.models.outgoing.event.a_2.b(this.first as String, this.second as Array<String>)
            }
            
            11 ->
            {
                // Branches 11 and 12 forward a dialog effect and the fragment, in opposite
                // argument orders, to two different fragment helpers.
                val dialog = this.first as BolusCalculatorViewModel.ExternalEffect.ReviewDialog
                val fragment: BolusCalculatorFragment = this.second as BolusCalculatorFragment
                return BolusCalculatorFragment.trackAndReviewSettings(dialog, fragment)
            }
            
            12 ->
            {
                val fragment: BolusCalculatorFragment = this.first as BolusCalculatorFragment
                val dialog = this.second as BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog
                return BolusCalculatorFragment.dispatchReviewSettings(fragment, dialog)
            }
            
            13 ->
            {
                // Forwards the view model and its State to confirmMaxBolus; the state passed is
                // whatever was captured when this instance was built.
                val viewModel: MaximumBolusViewModel = this.first as MaximumBolusViewModel
                val state: MaximumBolusViewModel.State = this.second as MaximumBolusViewModel.State
                return MaximumBolusViewModel.confirmMaxBolus(viewModel, state)
            }
            
            14 ->
            {
                // The contract and the wrapped action go to guardNoArgOnlyOnce, and its result is
                // returned unchanged.
                val contract: OnlyOnceContract = this.first as OnlyOnceContract
                val action = this.second as () -> Any?
                return OnlyOnceKt.guardNoArgOnlyOnce(contract, action)
            }
            
            15 ->
            {
                // Forwards the captured External effect to offerEffect on the captured mode.
                val mode = this.first as ExternalEffectMode
                val effect = this.second as External
                return ExternalEffectMode.offerEffect(mode, effect)
            }
            
            16 ->
            {
                // Branches 16 to 27 forward one GATT-server object together with a device,
                // service, id, specification or factory to a single helper each and return its
                // result unchanged.
                val wrapper: BluetoothGattServerWrapper = this.first as BluetoothGattServerWrapper
                val device: BluetoothDevice = this.second as BluetoothDevice
                return BluetoothGattServerWrapper.invokeCancelConnection(wrapper, device)
            }
            
            17 ->
            {
                val wrapper: BluetoothGattServerWrapper = this.first as BluetoothGattServerWrapper
                val platformService: BluetoothGattService = this.second as BluetoothGattService
                return BluetoothGattServerWrapper.removeService(wrapper, platformService)
            }
            
            18 ->
            {
                // Branches 18 to 23 come in pairs that differ only in taking a Descriptor.Id or a
                // Characteristic.Id for the same receiver type.
                val interceptor: DefaultServerTrafficInterceptor = this.first as DefaultServerTrafficInterceptor
                val id: Descriptor.Id = this.second as Descriptor.Id
                return DefaultServerTrafficInterceptor.routeDescriptorRead(interceptor, id)
            }
            
            19 ->
            {
                val interceptor: DefaultServerTrafficInterceptor = this.first as DefaultServerTrafficInterceptor
                val id: Characteristic.Id = this.second as Characteristic.Id
                return DefaultServerTrafficInterceptor.routeCharacteristicRead(interceptor, id)
            }
            
            20 ->
            {
                val router: DefaultServerTrafficRouter = this.first as DefaultServerTrafficRouter
                val id: Characteristic.Id = this.second as Characteristic.Id
                return DefaultServerTrafficRouter.readCharacteristic(router, id)
            }
            
            21 ->
            {
                val router: DefaultServerTrafficRouter = this.first as DefaultServerTrafficRouter
                val id: Descriptor.Id = this.second as Descriptor.Id
                return DefaultServerTrafficRouter.readDescriptor(router, id)
            }
            
            22 ->
            {
                val connection: ServerGattConnection = this.first as ServerGattConnection
                val id: Descriptor.Id = this.second as Descriptor.Id
                return ServerGattConnection.readDescriptor(connection, id)
            }
            
            23 ->
            {
                val connection: ServerGattConnection = this.first as ServerGattConnection
                val id: Characteristic.Id = this.second as Characteristic.Id
                return ServerGattConnection.readCharacteristic(connection, id)
            }
            
            24 ->
            {
                // Branches 24, 26 and 27 all call readCccdValue with a CccdConfigurable
                // specification, each on its own server application type.
                val application: AuthorizationControlServerApplication = this.first as AuthorizationControlServerApplication
                val specification = this.second as CharacteristicSpecification.CccdConfigurable
                return AuthorizationControlServerApplication.readCccdValue(application, specification)
            }
            
            25 ->
            {
                val application: AuthorizationControlServerApplication = this.first as AuthorizationControlServerApplication
                val factory: DataConverterFactory = this.second as DataConverterFactory
                return AuthorizationControlServerApplication.buildConverter(application, factory)
            }
            
            26 ->
            {
                val application: ContinuousGlucoseMonitoringServerApplication = this.first as ContinuousGlucoseMonitoringServerApplication
                val specification = this.second as CharacteristicSpecification.CccdConfigurable
                return ContinuousGlucoseMonitoringServerApplication.readCccdValue(application, specification)
            }
            
            27 ->
            {
                val application: ReconnectionConfigurationServerApplication = this.first as ReconnectionConfigurationServerApplication
                val specification = this.second as CharacteristicSpecification.CccdConfigurable
                return ReconnectionConfigurationServerApplication.readCccdValue(application, specification)
            }
            
            28 ->
            {
                // The confidence object and the alarm manager go to updateAlarms; the result is
                // returned as is.
                val confidence: Confidence = this.first as Confidence
                val alarmManager: AlarmManager = this.second as AlarmManager
                return Confidence.updateAlarms(confidence, alarmManager)
            }
            
            else ->
            {
                // Index 29 and every unmatched index land here: first must be a one-argument
                // function and second a NotificationSettingArgs, or the casts throw.
                return NotificationsOffDialogKt.invokeOpenSettings(this.first as (Any?) -> Any?, this.second as NotificationSettingArgs)
            }
        }
    }
}
