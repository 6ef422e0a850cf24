/*
 * Holds one deferred call as a no-argument function: the caller stores a selector and three
 * values, and the call runs only when invoke runs. Selectors 0 to 24 only cast the stored values
 * and pass them to a static helper. Selectors 25 to 28 carry their own inline logic. Any other
 * selector reaches the final branch, which records worker progress in a WorkDatabase. The fields
 * are read-only, so invoking twice repeats the call with the same references, though the objects
 * they point to may have changed in between.
 */
package com.meldalio.android.boluscalculator.features.settings

import app.callbacks.i_2
import android.app.Activity
import androidx.fragment.app.q0_2
import androidx.work.impl.WorkDatabase
import app.core.p_2
import app.core.s_2
import com.meldalio.android.track.Track
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.server.DefaultServerTrafficInterceptor
import com.meldalio.bluecandy.core.gatt.server.DefaultServerTrafficRouter
import com.meldalio.bluecandy.core.gatt.server.ServerGattConnection
import com.meldalio.cgm.common.locale.DateRangeFormatterLocaleExtensionsKt
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.legacy.navigation.android.AnimationResources
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinatorKt
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService
import com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb.RdcpLoginWebViewModel
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier
import com.meldalio.time.format.api.DateRangeFormatter
import com.meldalio.ui.base.component.`ComposableSingletons$MeldaLioModalBottomSheetKt`
import com.meldalio.ui.base.component.MeldaLioSheetState
import com.meldalio.ui.components.colistdiffer.CoAsyncListDiffer
import com.meldalio.ui.components.onboarding.internal.OnboardingPage
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewKt
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt
import app.flow.a0_2
import app.flow.j4_2
import app.flow.v_2
import app.picker.ab_2
import app.picker.f7_2
import app.picker.g7_2
import app.picker.g_2
import app.picker.ob_2
import app.picker.s4_2
import app.picker.z5
import d9.n_2
import app.ui.compose.o_2
import app.dispatch6.a3_2
import androidx.compose.runtime.MutableState
import i1.e_2
import androidx.compose.foundation.lazy.LazyListState
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import jy.e0_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.g0_2
import kotlin.jvm.internal.Ref.ObjectRef
import u8.h_2
import u8.m0_2
import u8.z_2
import androidx.fragment.app.Fragment
import androidx.compose.ui.unit.Density

// Several small lambdas merged into one class: `selector` picks the body that runs
// with the three captured values.
class DeferredInvocation(
    @JvmField
    val selector: Int,
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
) : Function0<Any?> {

    /**
     * The result is whatever the chosen branch yields. Each non-nullable `as` cast throws if a
     * slot holds a different type, so whoever builds an instance must put each value in the slot
     * its selector reads.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // The Function0<Unit> cast is unchecked because of generic erasure, so a lambda of the
            // wrong shape fails only when the helper calls it, not here.
            0 -> BolusCalculatorSettingsCoordinator.onExitDialogResult(
                first as AssumableFutureLocation,
                second as BolusCalculatorSettingsCoordinator,
                third as Function0<Unit>,
            )
            // Selectors 1 to 6 pair a GATT server object with a descriptor or characteristic id
            // and a ByteArray. They go to the interceptor (1, 2), the router (3, 4) or the
            // connection (5, 6). The array reference is passed on as is, so later changes to it by
            // the builder are visible to the helper.
            1 -> DefaultServerTrafficInterceptor.interceptDescriptorTraffic(
                first as DefaultServerTrafficInterceptor,
                second as Descriptor.Id,
                third as ByteArray,
            )
            2 -> DefaultServerTrafficInterceptor.interceptCharacteristicTraffic(
                first as DefaultServerTrafficInterceptor,
                second as Characteristic.Id,
                third as ByteArray,
            )
            3 -> DefaultServerTrafficRouter.invokeWriteCharacteristic(
                first as DefaultServerTrafficRouter,
                second as Characteristic.Id,
                third as ByteArray,
            )
            4 -> DefaultServerTrafficRouter.invokeWriteDescriptor(
                first as DefaultServerTrafficRouter,
                second as Descriptor.Id,
                third as ByteArray,
            )
            5 -> ServerGattConnection.writeDescriptor(
                first as ServerGattConnection,
                second as Descriptor.Id,
                third as ByteArray,
            )
            6 -> ServerGattConnection.writeCharacteristic(
                first as ServerGattConnection,
                second as Characteristic.Id,
                third as ByteArray,
            )
            // The two Instants are passed in slot order, so building the instance with them
            // swapped swaps them in the formatter call.
            7 -> DateRangeFormatterLocaleExtensionsKt.formatWithAbbreviatedMonth(
                first as DateRangeFormatter,
                second as Instant,
                third as Instant,
            )
            8 -> CarbsAndInsulinBottomSheet.notifyDismissed(
                first as Function2<Any?, Any?, Unit>,
                second as CarbsAndInsulinBottomSheet,
                third as g0_2,
            )
            // An ObjectRef is a shared mutable box, so a value assigned to it after this instance
            // is built still reaches the helper.
            9 -> HistorySyncMergeResultUserService.replaceMainFragment(
                first as Activity,
                second as ObjectRef<Any?>,
                third as String,
            )
            10 -> HistorySyncMergeResultUserService.postPumpErrorFragment(
                first as HistorySyncMergeResultUserService,
                second as Function1<Any?, Unit>,
                third as ObjectRef<Any?>,
            )
            // The fragment and animation resources are forwarded unchanged to the activity's
            // helper.
            11 -> FlowActivity.presentFlowFragment(
                first as FlowActivity,
                second as AnimationResources,
                third as Fragment,
            )
            // Unlike every other forwarding branch, this one reads its slots out of order: the
            // coordinator sits in the second slot and the location in the first. The secondary
            // constructor at the bottom fills them that way.
            12 -> BluetoothConnectPermissionsCoordinator.onPermissionResult(
                second as BluetoothConnectPermissionsCoordinator,
                first as AssumableFutureLocation,
                third as Function0<Unit>,
            )
            // The scope, list state and paging state are forwarded in slot order.
            13 -> DawnPagingViewKt.scrollToBottom(
                first as CoroutineScope,
                second as LazyListState,
                third as DawnPagingViewModel.State,
            )
            14 -> HealthConnectTestSectionLinkCoordinator.onRequestReadPermissionsGranted(
                first as HealthConnectTestSectionLinkCoordinator,
                second as Set<String>,
                third as Function0<Unit>,
            )
            15 -> HomeCoordinatorKt.notifyEntryExternallyModified(
                first as Function1<Any?, Unit>,
                second as ReadonlyEntryId,
                third as FutureLocation,
            )
            // The date and both callbacks reach the helper together, so it can pick which callback
            // to run.
            16 -> CustomTimeSpanPickerDialogKt.confirmSelection(
                first as LocalDate,
                second as Function1<Any?, Unit>,
                third as Function0<Unit>,
            )
            17 -> RdcpLoginWebViewModel.createExternalEffectStore(
                first as ViewModelScope,
                second as RdcpLinkService,
                third as RdcpLoginWebViewModel,
            )
            18 -> DeleteLogEntryView.DefaultImpls.invokeDeleteConfirmed(
                first as Function2<Any?, Any?, Unit>,
                second as UUID,
                third as ReadonlyEntry,
            )
            19 -> BlockingScreenTypeNavigationProvider.onAccuChekMigrationDeleteAccount(
                first as Navigator,
                second as BlockingScreenTypeNavigationProvider,
                third as Function1<Any?, Unit>,
            )
            20 -> BluetoothImportUserNotifier.openBgUnitSettings(
                first as DeviceModel,
                second as Track.BgUnit.BgUnit,
                third as q0_2,
            )
            21 -> `ComposableSingletons$MeldaLioModalBottomSheetKt`.hideSheetAndClose(
                first as CoroutineScope,
                second as MeldaLioSheetState,
                third as MutableState<Boolean>,
            )
            // Both lists are passed by reference; the helper compares the second slot's list with
            // the third slot's list.
            22 -> CoAsyncListDiffer.computeDifference(
                first as CoAsyncListDiffer<Any?>,
                second as List<Any?>,
                third as List<Any?>,
            )
            23 -> OnboardingPagerViewKt.handlePrimaryClick(
                first as OnboardingPage,
                second as CoroutineScope,
                third as Function1<Any?, Unit>,
            )
            24 -> ToolbarViewContentKt.dismissOverflowMenuAndClick(
                first as Function1<Any?, Unit>,
                second as ToolbarConfiguration.MenuItem,
                third as MutableState<Boolean>,
            )
            25 -> {
                // Selector 25 writes a slider difference into a nested field only when that field
                // would change.
                val sliderPositionAsProperty = first as ob_2?
                val currentSliderPosition = second as Ref.FloatRef
                val newSliderPosition = third as Ref.FloatRef
                // The read is null-safe: a null property or a null middle field gives a null
                // oldValue.
                val oldValue = (sliderPositionAsProperty as z5?)?.a?.a
                // Example: current 10f and new 4f give 6f, which is written only if the stored
                // value is not already 6f. A null property is never written, and the `?.`
                // assignment also skips the write when the middle field is null.
                if (oldValue != currentSliderPosition.element - newSliderPosition.element &&
                    sliderPositionAsProperty != null
                ) {
                    (sliderPositionAsProperty as z5).a?.a =
                        currentSliderPosition.element - newSliderPosition.element
                }
                // Selector 25 always returns Unit, whether or not it wrote.
                Unit
            }
            26 -> {
                val node = first as a0_2
                val animationState = second as j4_2
                val scrollSpec = third as v_2
                // The queue is read from the node once, but its vector is fetched again on every
                // pass.
                val requestQueue = node.f
                // Resume every request whose bounds are already fully visible, newest first.
                while (true) {
                    val requests = requestQueue.b as e_2<*>
                    // The count comes from the vector's c field, and the loop stops when it
                    // reaches zero.
                    var size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // The last index is checked, so the newest entry is examined first.
                    size--
                    val bounds = (requests.a[size] as d0.y_2).a.invoke() as d2.c_2?
                    if (bounds != null && !a0_2.D0(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val pending = requestQueue.b as e_2<*>
                    (pending.m(pending.c - 1) as d0.y_2).b.resumeWith(Result.success(Unit))
                }
                // When node.g is set, it is cleared only if node.e gives non-null bounds that pass
                // D0. Otherwise it stays set for the next invocation.
                if (node.g) {
                    val bounds = node.e.invoke() as d2.c_2?
                    if (bounds != null && a0_2.D0(node, bounds, 0L, 0L, 3)) {
                        node.g = false
                    }
                }
                // The result of B0 for the node and scroll spec is stored on every invocation,
                // even when no request was resumed.
                animationState.e = a0_2.B0(node, scrollSpec, 0L)
                Unit
            }
            27 -> {
                val sheetState = first as f7_2
                val scope = second as CoroutineScope
                val targetSheetState = third as f7_2
                // The d predicate is asked about the Expanded value; only a true answer leads to
                // any further work.
                if ((sheetState.d as o_2<g7_2>).d.invoke(g7_2.Expanded) as Boolean) {
                    // The scope and a new s4_2 built from the target state are passed to e0_2.C.
                    e0_2.C(scope, null, null, s4_2(targetSheetState, null, 6), 3)
                }
                // The branch returns true in both cases, so the caller cannot tell whether work
                // was started.
                true
            }
            28 -> {
                val source = first as g_2
                val scope = second as Density
                val sizeState: a3_2<*> = third as MutableState<*>
                // The source's value is one Long that holds two 32-bit float bit patterns.
                val vec = ab_2.u(source)
                // The upper 32 bits are read as a float. Example: 0x40000000_40400000 gives 2.0f
                // here and 3.0f for the lower half. Each half then passes through h0.
                val width = scope.h0(Float.fromBits((vec shr 32).toInt()))
                // The mask keeps only the low 32 bits. When packing, the mask is needed again,
                // because toLong sign-extends a negative Int and would otherwise overwrite the
                // width in the upper half.
                val height = scope.h0(Float.fromBits((vec and 0xFFFFFFFFL).toInt()))
                // Packs the converted width and height back into a single Long.
                val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                (sizeState.value as d2.c_2).a(packed)
            }
            else -> {
                val updater = first as n_2
                val id = second as UUID
                val data = third as h_2
                // The UUID's string form is used both to look up the WorkSpec and to build the
                // progress record.
                val workSpecId = id.toString()
                val logger = z_2.d()
                val tag = n_2.c
                // The data object is concatenated into the log line through its string form.
                logger.a(tag, "Updating progress for " + id + " (" + data + ")")
                val database: WorkDatabase = updater.a
                // The lookup, state check and progress write all happen in one transaction, so the
                // state cannot change between check and write within it.
                database.beginTransaction()
                try {
                    val workSpec: s_2? = database.g().e(workSpecId)
                    // This exception is thrown inside the try, so the catch below logs it and ends
                    // the transaction before it leaves this branch.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is stored only while the WorkSpec is RUNNING.
                    if (workSpec.b == m0_2.RUNNING) {
                        val progress = c9.o_2(data, workSpecId)
                        val progressDao: p_2 = database.f()
                        // The write goes through performBlocking on progressDao.a, with the DAO
                        // and the progress captured in an i_2 built with 14.
                        androidx.room.util.performBlocking(progressDao.a, false, true, i_2(14, progressDao, progress))
                    } else {
                        // When the work is not running, only a message is logged and nothing is
                        // written. The transaction is still marked successful below.
                        z_2.d().g(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.",
                        )
                    }
                    // This is reached both after a write and after the ignored case, so both
                    // commit.
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    // On failure the error is logged and rethrown, and the finally block ends the
                    // transaction. This path therefore never reaches the endTransaction after the
                    // catch.
                    try {
                        z_2.d().c(tag, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.endTransaction()
                    }
                }
                // This runs only on the success path, closing the transaction that was marked
                // successful above.
                database.endTransaction()
                // The final branch always returns null after a normal finish.
                null
            }
        }
    }

    /**
     * This constructor fixes the selector at 12 and stores the location first and the coordinator
     * second, matching the swapped reads in that branch.
     */
    constructor(
        coordinator: BluetoothConnectPermissionsCoordinator,
        location: AssumableFutureLocation,
        onResult: Function0<Unit>,
    ) : this(12, location, coordinator, onResult)
}
