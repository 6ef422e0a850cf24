/*
 * Adapts one object to many callback interfaces and forwards each call to the static or member
 * code that owns the real work. The untyped target and extra values are cast to whatever the
 * called method expects, so each instance is only usable through the interface its creator had in
 * mind; a wrong pairing fails with ClassCastException at call time. Only a, f, o and run read
 * kind, and each sends every unlisted kind to its else branch. The health branches share one
 * pattern: build a request context, marshal arguments into a Parcel, make a synchronous binder
 * call and always recycle both parcels.
 */
package app.callbacks

import app.view.t_2
import app.view.u1_2
import ah.w1_2
import android.app.ActivityManager
import android.content.Intent
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.view.View
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.m1_2
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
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
import com.pririmex.digital.ClientCallbackUtils
import com.pririmex.digital.IPririmexCallback
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexPopOverActivity
import com.pririmex.digital.TargetingResult
import com.pririmex.digital.i0_2
import com.pririmex.digital.l0_2
import com.pririmex.digital.o0_2
import com.pririmex.digital.p0_2
import h1.q2_2
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import l0.h1_2
import q0.k0_2
import app.helpers.v_2
import com.google.android.gms.tasks.Task

/**
 * Single-method callback that forwards to a captured target and extra
 * argument; [kind] selects the behaviour where one interface method
 * serves several call sites.
 */
class CallbackAdapter(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : t_2, ge.c_2, nf.j, LogbookEditTextMedicationView.OnRequestMedications, LogbookIntensitySliderView.OnIntensityChangeListener, MonsterTile.MonsterTextWatcher, IPririmexProjectInitializationCallback, IPririmexProjectEvaluationCallback, i0_2, q2_2, u6.d_2, z3.i_2 {

    @Throws(RemoteException::class)
    override fun a(service: IInterface, result: v_2) {
        // Kind 13 sends a permission set with transaction code 23; every other kind sends a single
        // request object with code 16, so a new kind reaching this method lands on the second
        // path.
        when (kind) {
            KIND_HEALTH_PERMISSIONS -> {
                val client = target as q6.b_2
                val permissions = extra as Set<*>
                val healthService = service as b7.c_2
                val callingPackageName = client.g
                // A missing token is passed on as null rather than rejected, so the request
                // context can carry a null token.
                val token = client.f.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                    .getString("token", null)
                val processInfo = ActivityManager.RunningAppProcessInfo()
                // getMyMemoryState fills processInfo in place, which is why an empty instance is
                // created first and read only afterwards.
                ActivityManager.getMyMemoryState(processInfo)
                val importance = processInfo.importance
                // Foreground, foreground service or visible
                val isInForeground = importance == 100 || importance == 125 || importance == 200
                val requestContext = z6.b_2(callingPackageName, 112, token, isInForeground)
                @Suppress("UNCHECKED_CAST")
                val permissionList = ku.s_2.w1((permissions as Iterable<m1_2>).map { Permission(it) })
                // The result is wrapped in a binder stub; this branch passes 0 as its second
                // argument and the other branch passes 1.
                val stub = q6.a_2(result, 0)
                val proxy = healthService as b7.a_2
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The interface token must be written first, because the receiving side checks
                    // it before reading anything else.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    ez.a_2.J(data, requestContext)
                    val size = permissionList.size
                    // The list is written as a count followed by each element, so two permissions
                    // produce the int 2 and then two parcelables in order.
                    data.writeInt(size)
                    for (index in 0 until size) {
                        ez.a_2.J(data, permissionList[index] as Parcelable)
                    }
                    data.writeStrongInterface(stub)
                    // Flag 0 makes this a blocking two-way call, and readException then rethrows
                    // any exception the service wrote into the reply.
                    proxy.d.transact(23, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
            else -> {
                val client = target as q6.b_2
                val request = extra as z6.a_2
                val healthService = service as b7.c_2
                val callingPackageName = client.g
                val token = client.f.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                    .getString("token", null)
                val processInfo = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(processInfo)
                val importance = processInfo.importance
                // Foreground, foreground service or visible
                val isInForeground = importance == 100 || importance == 125 || importance == 200
                val requestContext = z6.b_2(callingPackageName, 112, token, isInForeground)
                val stub = q6.a_2(result, 1)
                val proxy = healthService as b7.a_2
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    ez.a_2.J(data, requestContext)
                    ez.a_2.J(data, request)
                    data.writeStrongInterface(stub)
                    proxy.d.transact(16, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
    }

    /**
     * Wraps the evaluator and request into a new l0_2 created with 2, then hands the possibly null
     * map and that callback to evaluator.n.f together with two of the evaluator's own fields.
     */
    override fun b(map: HashMap<*, *>?) {
        val evaluator = target as o0_2
        val request = extra as p0_2
        val callback = l0_2(evaluator, request, 2)
        evaluator.n.f(evaluator.b, evaluator.d, map, callback)
    }

    /**
     * Does work only while loader.q is false and stores the computed position back into range.a.
     * For example, if the computed position is 10 and range.b is 3, g is checked at 13, and q
     * becomes true exactly when g returns false. Once q is true, later calls return it without
     * recomputing.
     */
    override fun c(): Boolean {
        val loader = target as h1_2
        val range = extra as l0.b_2
        if (!loader.q) {
            loader.h()
            val position = l0.b_2.a(loader.o, range.a)
            range.a = position
            loader.q = !loader.g(loader.n, position + range.b)
        }
        return loader.q
    }

    override fun d(completer: z3.h_2): Any {
        val executor = target as Executor
        val block = extra as Function0<Any?>
        // This one flag is handed to both the listener and the task, which is the only state they
        // share.
        val cancelled = AtomicBoolean(false)
        val listener = u8.s_2(cancelled, 1)
        val directExecutor = u8.n_2.INSTANCE
        val future = completer.c
        // The listener is attached only when completer.c is non-null. Otherwise the task still
        // runs but nothing is registered on the future.
        future?.a(listener, directExecutor)
        executor.execute(u8.t_2(cancelled, completer, block, 1))
        return Unit
    }

    fun getRange(value: k0_2): h1.m1_2 {
        val state = target as q0.m1_2
        val annotation = extra as h3.f_2
        // Missing layout state and missing annotation range return distinct zero-sized fallbacks
        // built with 16 and 15. The layout is checked first because the range lookup needs it.
        val textLayout = state.a.getValue() as h3.k0_2? ?: return h1.m1_2(0, 0, ob.c_2(16))
        val range = q0.m1_2.c(annotation, textLayout) ?: return h1.m1_2(0, 0, ob.c_2(15))
        // Bounds come from the layout's path between range.b and range.c, and the result keeps
        // only two of their values plus a derived third value.
        val bounds = w1_2.O(textLayout.i(range.b, range.c).d())
        return h1.m1_2(bounds.d(), bounds.b(), n7.d_2(bounds, 11))
    }

    override fun f(tab: nf.g_2, position: Int) {
        // Kind 2 configures tabs for the patterns screen; every other kind uses the detail
        // screen's adapter.
        when (kind) {
            KIND_PATTERNS_TAB -> CgmPatternsFragment.configureTab(target as CgmPatternsFragment, extra as CgmPatternsFragment.PatternsPageAdapter, tab, position)
            else -> CgmPatternDetailFragment.configureTab(target as CgmPatternDetailFragment, extra as CgmPatternDetailFragment.PatternViewAdapter, tab, position)
        }
    }

    override fun i(insets: u1_2, view: View): u1_2 =
        DefaultInAppMessageViewWrapper.m(target as DefaultInAppMessageViewWrapper, extra as View, view, insets)

    override fun o(task: Task<*>) {
        when (kind) {
            // Kind 1 ignores the task entirely and processes the captured intent.
            KIND_PROCESS_INTENT -> (target as com.google.firebase.messaging.i_2).a(extra as Intent)
            else -> {
                val activity = target as PririmexPopOverActivity
                val launcher = extra as tf.e_2
                PririmexPopOverActivity.m
                // The popover launch runs only when task.i() returns true. Otherwise the task
                // result is never read or cast.
                if (task.i()) {
                    launcher.a(activity, task.g() as tf.a_2).a(com.pririmex.digital.g_2(activity, 5))
                }
            }
        }
    }

    override fun onIntensityChanged(value: LogValue) = LogbookCoordinatorFactory.onIntensityChanged(target as EditableEntry, extra as ValidityChangedListener, value)

    override fun onMonsterText(tile: MonsterTile, text: String, index: Int) =
        MonsterTileViewHolder.onMonsterBubbleTextChanged(target as ListItemMonsterTileBinding, extra as MonsterTileViewHolder, tile, text, index)

    override fun onRequestMedications() =
        EditEntryActivity.onRequestMedications(target as EditEntryActivity, extra as LogbookEditTextMedicationView)

    override fun run(map: Map<*, *>?) {
        when (kind) {
            // Kind 7 runs the caller's callback before releasing the latch, so threads waiting on
            // initialization resume only after that callback returns.
            KIND_RUN_INIT_RESULT -> {
                val pririmex = target as Pririmex
                val callback = extra as IPririmexProjectInitializationCallback?
                callback?.run(map)
                @Suppress("UNCHECKED_CAST")
                val latches = pririmex.e.b as ConcurrentHashMap<Any, Any>
                val key = com.pririmex.digital.a_2.INITIALIZE_PROJECT
                val latch = latches[key] as CountDownLatch?
                if (latch != null) {
                    latch.countDown()
                    latches.remove(key)
                }
            }
            else -> {
                val evaluator = target as o0_2
                val projectId = extra as String?
                val utils: ClientCallbackUtils = evaluator.k
                // The !! throws on a null map, and a project id missing from the map yields a null
                // result that is still delivered.
                val result = map!![projectId] as TargetingResult?
                val cb: IPririmexCallback? = utils.e
                // Clearing e and c after the first delivery makes the callback one-shot, so later
                // results for the same utils object are dropped.
                if (cb != null) {
                    cb.run(result)
                    utils.e = null
                    utils.c = null
                }
            }
        }
    }

    /**
     * Only these four kinds are named; any other value is accepted and routes each method to its
     * else branch.
     */
    companion object {
        private const val KIND_PROCESS_INTENT = 1
        private const val KIND_PATTERNS_TAB = 2
        private const val KIND_RUN_INIT_RESULT = 7
        private const val KIND_HEALTH_PERMISSIONS = 13
    }
}
