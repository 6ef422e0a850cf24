/*
 * Packs a numeric selector and three untyped captured values into one no-argument callable, so
 * that many different deferred calls can share a single class. When invoked, the selector picks a
 * branch that casts the captured values to the types that branch expects. Most branches forward
 * those values to one call. A few run small inline logic instead: offset bookkeeping, draining
 * viewport requests, sheet expansion, a size hit-test, or a transactional progress write. The
 * selector and values are read-only, so a given instance always takes the same branch. A selector
 * that does not match the captured value types is only caught as a cast failure when the invoker
 * runs.
 */
package com.meldalio.android.boluscalculator.features.settings

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.q0_2
import androidx.room.util.performBlocking
import anchors.AnchorState
import collections.ItemList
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
import com.meldalio.cgm.common.locale.formatDateRange
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.legacy.navigation.android.AnimationResources
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.os.permissions.nearbydevices.BluetoothConnectPermissionsCoordinator
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel
import com.meldalio.logbook.feature.dawntestsection.paging.launchScrollToEnd
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.onEntryExternallyModified
import com.meldalio.logbook.feature.report.dialog.configureTimeSpanPicker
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
import com.meldalio.ui.components.onboarding.view.pageSelected
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.compose.menuItemClicked
import coroutines.TaskBuilders
import coroutines.TaskScope
import density.DensityScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import geometry.Bounds
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.i0_2
import lazylist.ListState
import material.Layouts
import material.OffsetSource
import material.OffsetSourceImpl
import material.SheetAnchor
import material.SheetTask
import material.SizedItem
import scrolling.OffsetResult
import scrolling.ScrollFrame
import scrolling.ViewRequest
import scrolling.ViewportNode
import sheet.SheetHost
import state.MutableStateHolder
import state.StateHolder
import tasks.DaoTask
import work.DataBlob
import work.WorkLogger
import work.WorkState
import workmodel.ProgressEntry
import workutils.ProgressUpdater
import java.time.Instant
import java.time.LocalDate
import java.util.UUID

/**
 * Runs one of several captured calls, chosen by [kind], with the captured [first], [second] and [third] values.
 */
class DispatchingInvoker(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function0<Any?> {

    /**
     * Builds a kind-12 invoker with the location in first and the coordinator in second. This is
     * the swapped order that the kind-12 branch casts back, so the two must change together.
     */
    constructor(
        coordinator: BluetoothConnectPermissionsCoordinator,
        location: AssumableFutureLocation,
        onDone: Function0<Any?>,
    ) : this(12, location, coordinator, onDone)

    /**
     * Returns whatever the chosen branch yields. Kinds 0 to 28 have their own branches. Every
     * other value, negatives included, falls through to the progress-update branch, so an unknown
     * kind is not rejected but read as a progress update.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Captured order here is location, coordinator, callback, which matches the parameter
            // order directly, unlike kind 12.
            0 -> BolusCalculatorSettingsCoordinator.openSettings(
                first as AssumableFutureLocation,
                second as BolusCalculatorSettingsCoordinator,
                third as Function0<Any?>
            )

            // Kinds 1 to 6 all take a receiver, an identifier and a byte payload. The descriptor
            // and characteristic variants of each pair differ only in the identifier type cast on
            // second.
            1 -> DefaultServerTrafficInterceptor.interceptDescriptor(
                first as DefaultServerTrafficInterceptor,
                second as Descriptor.Id,
                third as ByteArray
            )

            2 -> DefaultServerTrafficInterceptor.interceptCharacteristic(
                first as DefaultServerTrafficInterceptor,
                second as Characteristic.Id,
                third as ByteArray
            )

            3 -> DefaultServerTrafficRouter.routeCharacteristic(
                first as DefaultServerTrafficRouter,
                second as Characteristic.Id,
                third as ByteArray
            )

            4 -> DefaultServerTrafficRouter.routeDescriptor(
                first as DefaultServerTrafficRouter,
                second as Descriptor.Id,
                third as ByteArray
            )

            5 -> ServerGattConnection.descriptorWrite(
                first as ServerGattConnection,
                second as Descriptor.Id,
                third as ByteArray
            )

            6 -> ServerGattConnection.characteristicWrite(
                first as ServerGattConnection,
                second as Characteristic.Id,
                third as ByteArray
            )

            // The formatter is the receiver of this extension call, and the start instant comes
            // before the end instant. The call's result becomes the value of invoke.
            7 -> (first as DateRangeFormatter).formatDateRange(
                second as Instant,
                third as Instant
            )

            8 -> CarbsAndInsulinBottomSheet.onDismissResult(
                first as Function2<*, *, *>,
                second as CarbsAndInsulinBottomSheet,
                third as d0_2
            )

            9 -> HistorySyncMergeResultUserService.showErrorDialogFragment(
                first as Activity,
                second as i0_2,
                third as String
            )

            10 -> HistorySyncMergeResultUserService.postShowErrorDialog(
                first as HistorySyncMergeResultUserService,
                second as Function1<Any?, Any?>,
                third as i0_2
            )

            11 -> FlowActivity.applyAnimationResources(
                first as FlowActivity,
                second as AnimationResources,
                third as Fragment
            )

            12 -> BluetoothConnectPermissionsCoordinator.requestAndNavigate(
                second as BluetoothConnectPermissionsCoordinator,
                first as AssumableFutureLocation,
                third as Function0<Any?>
            )

            // First is the extension receiver here, not an ordinary argument, so the captured
            // scope decides where the scroll runs.
            13 -> (first as TaskScope).launchScrollToEnd(
                second as ListState,
                third as DawnPagingViewModel.State
            )

            14 -> HealthConnectTestSectionLinkCoordinator.requestPermissions(
                first as HealthConnectTestSectionLinkCoordinator,
                second as Set<*>,
                third as Function0<Any?>
            )

            15 -> (first as Function1<Any?, Any?>).onEntryExternallyModified(
                second as ReadonlyEntryId,
                third as FutureLocation
            )

            // Calls a top-level function directly with the date first, so no receiver object is
            // captured for this kind.
            16 -> configureTimeSpanPicker(
                first as LocalDate,
                second as Function1<Any?, Any?>,
                third as Function0<Any?>
            )

            17 -> RdcpLoginWebViewModel.launchLoginFlow(
                first as ViewModelScope,
                second as RdcpLinkService,
                third as RdcpLoginWebViewModel
            )

            18 -> DeleteLogEntryView.DefaultImpls.deleteEntry(
                first as Function2<*, *, *>,
                second as UUID,
                third as ReadonlyEntry
            )

            19 -> BlockingScreenTypeNavigationProvider.goToDeleteAccountFromMigration(
                first as Navigator,
                second as BlockingScreenTypeNavigationProvider,
                third as Function1<Any?, Any?>
            )

            20 -> BluetoothImportUserNotifier.notifyDeviceBgUnit(
                first as DeviceModel,
                second as Track.BgUnit.Value,
                third as q0_2
            )

            21 -> `ComposableSingletons$MeldaLioModalBottomSheetKt`.hideSheet(
                first as TaskScope,
                second as MeldaLioSheetState,
                third as MutableStateHolder<*>
            )

            22 -> CoAsyncListDiffer.submitLists(
                first as CoAsyncListDiffer<*>,
                second as List<*>,
                third as List<*>
            )

            // Kinds 23 and 24 also call top-level functions, with all three captured values passed
            // as plain arguments.
            23 -> pageSelected(
                first as OnboardingPage,
                second as TaskScope,
                third as Function1<Any?, Any?>
            )

            24 -> menuItemClicked(
                first as Function1<Any?, Any?>,
                second as ToolbarConfiguration.MenuItem,
                third as MutableStateHolder<*>
            )

            // Keeps the source's stored offset equal to total minus consumed.
            25 -> {
                val source = first as OffsetSource?
                val total = second as f0_2
                val consumed = third as f0_2
                // Any non-null source is assumed to be OffsetSourceImpl, so a different
                // OffsetSource implementation throws here.
                val box = if (source != null) (source as OffsetSourceImpl).box else null
                val current = box?.value
                // Only write the remaining offset when it actually changed.
                if (current != total.a - consumed.a && source != null) {
                    // The box is read again, and when it is null nothing is written, so a source
                    // without a box never stores an offset.
                    val target = (source as OffsetSourceImpl).box
                    if (target != null) {
                        // With a total of 120 and 45 consumed, 75 is stored, and a later call with
                        // the same numbers skips the write.
                        target.value = total.a - consumed.a
                    }
                }
                // Yields Unit so this branch, like every other, gives invoke a value.
                Unit
            }

            26 -> {
                val node = first as ViewportNode
                val result = second as OffsetResult
                val frame = third as ScrollFrame
                // The requests vector is handled as a stack, where its last element is the next
                // request to settle.
                val queue = node.requests
                // Pops and resumes trailing requests until one is still out of view.
                while (true) {
                    // The vector is re-read on each pass because the removal below shrinks it.
                    val pending = queue.items as ItemList<*>
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Index size-1 is the last request. For example, with three pending, index 2
                    // is checked first, then index 1 once index 2 has been removed.
                    size--
                    val bounds = (pending.content[size] as ViewRequest).bounds.invoke() as Bounds?
                    if (bounds != null && !ViewportNode.isInView(node, bounds, 0L, 0L, 3)) {
                        // A request whose bounds exist but lie outside the viewport stops the
                        // loop, leaving it and every request before it queued.
                        break
                    }
                    // Null bounds count as satisfied: such a request is removed and resumed
                    // exactly like one already in view.
                    val remaining = queue.items as ItemList<*>
                    (remaining.removeAt(remaining.size - 1) as ViewRequest).continuation
                        .resumeWith(Result.success(Unit))
                }
                // Focus tracking is cleared only once the focused bounds are known and in view,
                // and null bounds leave the flag set.
                if (node.pendingFocus) {
                    val focused = node.focusedBounds.invoke() as Bounds?
                    if (focused != null && ViewportNode.isInView(node, focused, 0L, 0L, 3)) {
                        node.pendingFocus = false
                    }
                }
                // The offset is written to the captured result only after the request queue and
                // focus flag have been settled.
                result.value = ViewportNode.computeOffset(node, frame, 0L)
                Unit
            }

            27 -> {
                val host = first as SheetHost
                val scope = second as TaskScope
                val target = third as SheetHost
                // Asks the draggable state whether moving to Expanded is allowed. Only a true
                // answer launches the sheet task on the captured scope, and that task targets
                // third, not first.
                if ((host.draggable as AnchorState).confirmChange.invoke(SheetAnchor.Expanded) as Boolean) {
                    TaskBuilders.start(scope, null, null, SheetTask(target, null, 6), 3)
                }
                // Yields true whether or not the change was confirmed, so the result does not show
                // whether expansion started.
                true
            }

            28 -> {
                val item = first as SizedItem
                val density = second as DensityScope
                // The holder must be a MutableStateHolder whose value is Bounds, or this cast or
                // the later value cast fails.
                val holder: StateHolder<*> = third as MutableStateHolder<*>
                // Size is packed as two floats: high 32 bits and low 32 bits.
                val packed = Layouts.sizeOf(item)
                // Width is the float held in the high 32 bits. For example, width 2.0 and height
                // 1.0 pack as 0x400000003F800000.
                val width = density.scale(Float.fromBits((packed shr 32).toInt()))
                // Height is the float in the low 32 bits, and each dimension is scaled separately
                // by the density scope.
                val height = density.scale(Float.fromBits((packed and 0xffffffffL).toInt()))
                // Masking the height bits stops sign extension of a negative float from
                // overwriting the width half. The repacked scaled point is then tested against the
                // held Bounds, and that Boolean is the branch result.
                val point = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                (holder.value as Bounds).contains(point)
            }

            else -> {
                val updater = first as ProgressUpdater
                val id = second as UUID
                val data = third as DataBlob
                // Progress is keyed by the string form of the work UUID.
                val workSpecId = id.toString()
                val logger = WorkLogger.get()
                val tag = ProgressUpdater.TAG
                logger.debug(tag, "Updating progress for $id ($data)")
                val database = updater.workDatabase
                // Every read and write below runs in one transaction. The endTransaction call in
                // finally commits only if setTransactionSuccessful was reached, and otherwise
                // rolls the changes back.
                database.beginTransaction()
                try {
                    // A missing spec is treated as an error rather than ignored, so the work id
                    // must still exist when progress is written.
                    val spec = database.g().findById(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Only RUNNING work gets progress stored. Any other state logs a warning, and
                    // the transaction still commits with nothing written.
                    if (spec.state == WorkState.RUNNING) {
                        val progress = ProgressEntry(data, workSpecId)
                        val dao = database.f()
                        // The progress entry goes through the DAO as a blocking call on the DAO's
                        // own database, inside the open transaction.
                        performBlocking(dao.database, false, true, DaoTask(14, dao, progress))
                    } else {
                        WorkLogger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    // Any failure, including the missing-spec exception, is logged and rethrown,
                    // so the caller still sees it after the rollback in finally.
                    WorkLogger.get().error(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                // Yields null, unlike the Unit or Boolean results of the inline branches above.
                null
            }
        }
    }
}
