/*
 * Forwards callbacks from many unrelated interfaces into the objects it was built with, using one
 * small class instead of a separate lambda per callback. Each instance holds an int `kind`, a
 * `target` and an `arg`. Each interface method casts `target` and `arg` to the types it needs, and
 * some methods switch on `kind` to choose between two forwarding paths. The health-data method
 * builds a `RequestContext` from the caller's package, a stored permission token and the process's
 * visibility, then writes a binder transaction by hand. Apart from the three constructor values,
 * no state is kept between calls.
 */
package app.callbacks

import views.ClipboardController
import views.PackedSizeHolder

import android.app.ActivityManager
import android.content.Intent
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.view.View

import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.m1_2

import async.CancelFlagSetter
import async.CancellableTaskRunner
import async.SameThreadExecutor

import blocks.BoundsBlock

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.gms.internal.play_billing.t1_2
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragment
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.monster.tile.MonsterTile
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.ValidityChangedListener
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemMonsterTileBinding
import com.meldalio.logbook.ui.component.logentrylist.viewholder.MonsterTileViewHolder
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexPopOverActivity
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.a_2
import com.pririmex.digital.f_2
import com.pririmex.digital.h0_2
import com.pririmex.digital.k0_2
import com.pririmex.digital.n0_2
import com.pririmex.digital.o0_2

import completer.FutureCompleter
import completer.FutureResolver

import app.concurrent.ValueFuture

import geometry.RectConversions

import healthclient.HealthDataClient
import healthclient.ResultCallbackStub

import healthops.RemoteCall

import healthrequest.DataRequest
import healthrequest.RequestContext

import healthservice.HealthDataService
import healthservice.HealthDataServiceProxy

import labels.LabelInfo
import labels.TimingState

import layout.MeasuredContent
import layout.TimeoutCheck

import noop.NoOpBlock

import review.ReviewLauncher
import review.ReviewToken

import selection.HandleMeasureScope
import selection.SelectionLayout

import tabs.TabBinder
import tabs.TabItem

import tasks.CompletionListener
import tasks.TaskHandle

import coroutines.PointerOffsetState
import textlayout.TextSpan

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All three values are fixed at construction, and every callback trusts that `target` and `arg`
 * cast to its own types. An instance is therefore only usable through the interface methods
 * matching its `kind`; calling any other method fails with a ClassCastException.
 */
class ListenerAdapter(val kind: Int, val target: Any?, val arg: Any?) :
    PackedSizeHolder, LogbookEditTextMedicationView.OnRequestMedications,
    LogbookIntensitySliderView.OnIntensityChangeListener, MonsterTile.MonsterTextWatcher,
    IPririmexProjectInitializationCallback, IPririmexProjectEvaluationCallback, h0_2, TimeoutCheck,
    RemoteCall, CompletionListener, TabBinder, FutureResolver {

    /**
     * Kind 13 sends a permission request carrying a set of permission protos, and every other kind
     * sends a single DataRequest. Both paths return immediately after the synchronous transact.
     * The outcome reaches `future` later through a ResultCallbackStub; the only difference between
     * the two stubs is the int passed, 0 for permissions and 1 for data.
     */
    @Throws(RemoteException::class)
    override fun sendHealthDataRequest(binder: IInterface, future: ValueFuture) {
        when (this.kind) {
            13 -> {
                val client = this.target as HealthDataClient
                val permissions = this.arg as Set<*>
                val service = binder as HealthDataService
                val callingPackageName = client.callingPackageName
                // Mode 0 is Context.MODE_PRIVATE. If no token has been stored, `getString` returns
                // null and null goes into the context.
                val shared =
                    client.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                val requestContext =
                    RequestContext(
                        callingPackageName,
                        112,
                        shared.getString("token", null),
                        ActivityManager.RunningAppProcessInfo().run {
                            // `getMyMemoryState` fills this fresh info object with the current
                            // process's importance. The Boolean that the `when` produces becomes
                            // the context's last argument.
                            ActivityManager.getMyMemoryState(this)
                            // Foreground, foreground service or visible process
                            when (this.importance) {
                                100, 125, 200 -> true
                                else -> false
                            }
                        }
                    )
                // Every element of the set must be the proto type, or the cast throws. The result
                // is a List so that the write loop below can index it and write its size first. An
                // empty set writes a count of 0 and no entries.
                val permissionList = permissions.map { proto ->
                    Permission(
                        proto as m1_2
                    )
                }.toList()
                val callback = ResultCallbackStub(future, 0)
                val proxy = service as HealthDataServiceProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The write order must match what the remote service reads: interface token,
                    // request context, count, each permission, then the callback binder. Changing
                    // the order or omitting a field breaks unmarshalling on the other side.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    t1_2.C(data, requestContext)
                    val size = permissionList.size
                    data.writeInt(size)
                    for (i in 0 until size) {
                        t1_2.C(data, permissionList[i] as Parcelable)
                    }
                    data.writeStrongInterface(callback)
                    // Flags 0 make this a blocking two-way call. `readException` rethrows any
                    // exception the service wrote into the reply before its result is delivered
                    // through the callback.
                    proxy.remote.transact(23, data, reply, 0)
                    reply.readException()
                } finally {
                    // Both parcels come from the platform pool via `obtain`, so they are returned
                    // in `finally` even when `transact` or `readException` throws.
                    reply.recycle()
                    data.recycle()
                }
            }

            else -> {
                // Builds the same request context as the permission path, but writes one
                // DataRequest in place of a counted list, and uses transaction code 16.
                val client = this.target as HealthDataClient
                val request = this.arg as DataRequest
                val service = binder as HealthDataService
                val callingPackageName = client.callingPackageName
                val shared =
                    client.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                val requestContext =
                    RequestContext(
                        callingPackageName,
                        112,
                        shared.getString("token", null),
                        ActivityManager.RunningAppProcessInfo().run {
                            ActivityManager.getMyMemoryState(this)
                            // Foreground, foreground service or visible process
                            when (this.importance) {
                                100, 125, 200 -> true
                                else -> false
                            }
                        }
                    )
                val callback = ResultCallbackStub(future, 1)
                val proxy = service as HealthDataServiceProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    t1_2.C(data, requestContext)
                    t1_2.C(data, request)
                    data.writeStrongInterface(callback)
                    proxy.remote.transact(16, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
    }

    /**
     * Wraps `target` and `arg` in a `k0_2` with the value 2. It then passes that wrapper, the
     * target's `b` and `d` fields and the possibly null map to the target's `n.f`.
     */
    override fun b(map: HashMap<*, *>?) {
        val handler = this.target as n0_2
        val callback = this.arg as o0_2
        val response = k0_2(handler, callback, 2)
        handler.n.f(handler.b, handler.d, map, response)
    }

    /**
     * Once the label is marked stopped, the method returns true without advancing it again.
     * Otherwise it advances the label and re-resolves the start from the current time. It then
     * stops if the target is outside the window. For example, with start 100 and duration 50, it
     * asks `isWithin(targetValue, 150)`.
     */
    override fun isTimedOut(): Boolean {
        val label = this.target as LabelInfo
        val timing = this.arg as TimingState

        if (!label.stopped) {
            label.advance()
            timing.startTime = TimingState.resolveStart(label.currentTime, timing.startTime)
            val start = timing.startTime
            label.stopped = !label.isWithin(label.targetValue, start + timing.duration)
        }
        return label.stopped
    }

    /**
     * Kind 2 configures a tab of the patterns pager. Every other kind configures a tab of the
     * pattern-detail pager, each with its own adapter taken from `arg`.
     */
    override fun bindPatternItem(tab: TabItem, position: Int) {
        when (this.kind) {
            2 -> CgmPatternsFragment.configurePatternTab(
                this.target as CgmPatternsFragment,
                this.arg as CgmPatternsFragment.PatternsPageAdapter, tab, position
            )
            else -> CgmPatternDetailFragment.configureDetailTab(
                this.target as CgmPatternDetailFragment,
                this.arg as CgmPatternDetailFragment.PatternViewAdapter, tab, position
            )
        }
    }

    /**
     * The AtomicBoolean is shared between the cancellation listener and the runner, so cancelling
     * the completer's future can stop `block` before it runs. The listener is attached with a
     * same-thread executor, so the flag is set at the moment of cancellation. If the completer has
     * no cancellation future, nothing can set the flag.
     */
    override fun startAsync(completer: FutureCompleter): Any {
        val executor = this.target as Executor
        val block = this.arg as Function0<*>

        val cancelled = AtomicBoolean(false)
        val onCancel = CancelFlagSetter(cancelled, 1)
        val directExecutor = SameThreadExecutor.INSTANCE
        val cancellationFuture = completer.cancellationFuture
        if (cancellationFuture != null) {
            cancellationFuture.addListener(onCancel, directExecutor)
        }

        executor.execute(CancellableTaskRunner(cancelled, completer, block, 1))
        return Unit
    }

    /**
     * Returns zero size with `NoOpBlock(19)` while no layout result exists. It returns zero size
     * with `NoOpBlock(18)` when clamping the span to the layout yields null. Otherwise the size is
     * taken from the rounded bounds of the path covering the clamped range.
     */
    fun measureContent(scope: HandleMeasureScope): MeasuredContent {
        val selectionLayout = this.target as SelectionLayout
        val range = this.arg as TextSpan

        val layoutResult = selectionLayout.layoutState.value as PointerOffsetState?
        if (layoutResult == null) {
            return MeasuredContent(0, 0, NoOpBlock(19))
        }
        val clamped = SelectionLayout.clampRange(range, layoutResult)
        if (clamped == null) {
            return MeasuredContent(0, 0, NoOpBlock(18))
        }
        // The float bounds of the selection path become an integer rect, so width and height are
        // whole pixels, and the same rect is handed to the `BoundsBlock`.
        val bounds = RectConversions.roundToIntRect(layoutResult.pathForRange(clamped.start, clamped.end).bounds())
        val width = bounds.width()
        val height = bounds.height()
        return MeasuredContent(width, height, BoundsBlock(bounds, 11))
    }

    /**
     * Passes the new value to the coordinator together with the entry being edited and the
     * listener for validity changes.
     */
    override fun onIntensityChanged(logValue: LogValue) {
        LogbookCoordinatorFactory.onIntensityChanged(this.target as EditableEntry, this.arg as ValidityChangedListener, logValue)
    }

    /**
     * Hands the edited text and its position to the view holder's action handling, along with the
     * item binding.
     */
    override fun onMonsterText(monsterTile: MonsterTile, text: String, position: Int) {
        MonsterTileViewHolder.OnActionListener(this.target as ListItemMonsterTileBinding, this.arg as MonsterTileViewHolder, monsterTile, text, position)
    }

    /**
     * Lets the activity open medication selection for the view that raised the request.
     */
    override fun onRequestMedications() {
        EditEntryActivity.requestMedications(this.target as EditEntryActivity, this.arg as LogbookEditTextMedicationView)
    }

    /**
     * Kind 1 passes the Intent in `arg` to the target's `a`. For every other kind a failed task is
     * ignored. A successful task's ReviewToken starts the review flow from the activity, and
     * `f_2(activity, 5)` is attached to the flow's completion.
     */
    override fun onTaskComplete(task: TaskHandle) {
        val kind = this.kind
        val arg = this.arg
        val target = this.target

        when (kind) {
            1 -> (target as com.google.firebase.messaging.i_2).a(arg as Intent)
            else -> {
                val activity = target as PririmexPopOverActivity
                val launcher = arg as ReviewLauncher
                PririmexPopOverActivity.m
                if (task.succeeded()) {
                    launcher.launch(activity, task.result() as ReviewToken).addCompleteListener(f_2(activity, 5))
                }
            }
        }
    }

    /**
     * Delegates to the wrapper's static `m` with the wrapper, the view from `arg`, the view
     * receiving insets and the insets. Whatever that returns is passed back as the consumed
     * result.
     */
    override fun onApplyWindowInsets(
        insets: ClipboardController,
        view: View,
    ): ClipboardController {
        return DefaultInAppMessageViewWrapper.m(this.target as DefaultInAppMessageViewWrapper, this.arg as View, view, insets)
    }

    /**
     * Kind 7 passes the map to the optional initialization callback. It then releases the latch
     * stored under INITIALIZE_PROJECT, so any thread awaiting initialization resumes. Because the
     * latch is removed as well, a repeated call finds nothing and does no more.
     */
    override fun run(map: MutableMap<String?, TargetingResult?>) {
        when (this.kind) {
            7 -> {
                val pririmex = this.target as Pririmex
                val initializationCallback = this.arg as IPririmexProjectInitializationCallback?
                initializationCallback?.run(map)
                val latches = pririmex.e.b as ConcurrentHashMap<Any?, Any?>
                val step = a_2.INITIALIZE_PROJECT
                val latch = latches.get(step) as CountDownLatch?
                if (latch != null) {
                    latch.countDown()
                    latches.remove(step)
                }
            }
            else -> {
                // The result for `key` is null when the map lacks that key, and null is still
                // delivered. Clearing `e` and `c` after the call means the pending callback fires
                // at most once; a later call finds no callback.
                val controller = this.target as n0_2
                val key = this.arg as String
                val clientCallbackUtils = controller.k
                val result = map.get(key) as TargetingResult?

                val pririmexCallback: IPririmexCallback? = clientCallbackUtils.e
                if (pririmexCallback != null) {
                    pririmexCallback.run(result)
                    clientCallbackUtils.e = null
                    clientCallbackUtils.c = null
                }
            }
        }
    }
}
