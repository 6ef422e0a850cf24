/*
 * Runs one of several suspend bodies chosen by the integer kind, casting the stored receiver and
 * argument, and sometimes the per-call input, to the types that body expects. Some bodies decide
 * whether to listen to lifecycle events, recover from a failed foreground update, or turn fetched
 * settings JSON into a cache entry. Others guard a preferences store against nested edits, read a
 * long from it, pass flows into collectors or producers, drain a pending counter, or tear down a
 * recomposer's link to a view. The instance keeps no mutable state of its own; everything a body
 * touches arrives through the three constructor values or the input.
 */
package app.continuation

import app.continuation.e1_2
import app.continuation.g1_2
import app.continuation.j1_2
import app.continuation.l1_2
import app.continuation.m0_2
import app.continuation.p_2
import app.continuation.v0_2
import app.continuation.x0_2
import android.util.Log
import android.view.View
import androidx.room.z1_2
import com.meldalio.android.companion.R
import app.dispatch6.k2_2
import org.json.JSONException
import org.json.JSONObject
import x2.f3_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that share one class; [kind] selects the block.
 * [receiver] and [argument] are the values the block was created with.
 */
class SessionsCoroutine(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null, which suits the bodies that read only argument and input, such as
     * kinds 2, 4, 6, 9, 11, 12, 13 and 15.
     */
    constructor(argument: Any?, kind: Int) : this(null, argument, kind)

    /**
     * Fixes kind 10, which calls block with the value stored in data rather than with the
     * invocation input.
     */
    constructor(block: suspend (Any?) -> Any?, data: k5.c_2) : this(block, data, 10)

    /**
     * Most bodies end in Unit. Kinds 7, 8, 10 and 14 instead return the value produced by their
     * last expression.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val starter = receiver as p_2
            val settings = starter.b
            // Listening starts only when at least one subscriber in the map reports true; an empty
            // map counts as having no subscribers.
            if ((bi.c_2.a.b() as Map<*, *>).values.none { (it as xg.j).a.b() }) {
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            } else {
                settings.b()
                // A local override wins over the remote value; sessions are enabled when neither is set.
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.a
                    val listener = a5.f0_2(2)
                    app.a()
                    app.j.add(listener)
                }
            }
            Unit
        }
        1 -> {
            val manager = receiver as l1_2
            val current = argument as m0_2
            try {
                // The recovery branch below runs only when this update throws.
                manager.e.a(j1_2(manager, 0, null))
            } catch (e: Exception) {
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e.message}")
                // When d(current) returns true, h is replaced with a copy of current carrying the
                // new session. That session is then launched on the scheduler's scope and reported
                // with FALLBACK.
                if (manager.d(current)) {
                    val session = manager.b.a(current.a)
                    manager.h = m0_2.a(current, session, null, null, 4)
                    val scheduler = manager.c as x0_2
                    jy.e0_2.C(jy.e0_2.a(scheduler.e), null, null, v0_2(scheduler, session, null), 3)
                    l1_2.a(manager, session.a, g1_2.FALLBACK)
                }
            }
            Unit
        }
        2 -> {
            val scope = input as CoroutineScope
            (argument as suspend (CoroutineScope) -> Any?).invoke(scope)
            Unit
        }
        3 -> {
            val onDone = argument as Function0<Any?>
            try {
                val tracker = receiver as z1_2
                // onDone runs in finally, so it fires even when the tracker call throws.
                z1_2.b(tracker)
            } finally {
                onDone.invoke()
            }
            Unit
        }
        4 -> {
            val owner = argument as c1.a_2
            val scope = input as CoroutineScope
            val flow = owner.a.a()
            // The collector is given both the owner and the scope it is running in.
            flow.collect(c1.g_2(0, owner, scope))
            Unit
        }
        5 -> {
            val target = argument as h1.z1_2
            val flow = receiver as Flow<*>
            val context = qu.j.a
            if (context == qu.j.a)
                flow.collect(e1_2(target, 1))
            else
                jy.e0_2.M(context, d7.b_2(flow, target, null, 0))
            Unit
        }
        6 -> {
            val fetcher = argument as di.d_2
            val settingsJson = input as JSONObject
            Log.d("FirebaseSessions", "Fetched settings: $settingsJson")
            var sessionsEnabled: Boolean? = null
            var samplingRate: Double? = null
            var sessionTimeoutSeconds: Int? = null
            var cacheDuration: Int? = null
            // A missing app_quality object leaves all four values null. The cache then gets null
            // for the first three and the default for cache duration.
            if (settingsJson.has("app_quality")) {
                val appQuality = settingsJson["app_quality"] as JSONObject
                // Values read before a parse error are kept.
                try {
                    sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality["sessions_enabled"] as Boolean else null
                    samplingRate = if (appQuality.has("sampling_rate")) appQuality["sampling_rate"] as Double else null
                    sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality["session_timeout_seconds"] as Int else null
                    cacheDuration = if (appQuality.has("cache_duration")) appQuality["cache_duration"] as Int else null
                } catch (ex: JSONException) {
                    Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", ex)
                }
            }
            val cache = fetcher.e
            // cacheDuration falls back to the static default g when it is absent or could not be
            // read. For example, {"app_quality":{"sessions_enabled":false}} stores false, null,
            // null and g.
            cache.c(
                di.h_2(
                    sessionsEnabled,
                    samplingRate,
                    sessionTimeoutSeconds,
                    cacheDuration ?: di.d_2.g,
                    fetcher.a.a().c,
                )
            )
            Unit
        }
        7 -> {
            val storage = receiver as hh.c_2
            // Marks the current thread as inside an edit so nested edits fail fast.
            val editing = storage.b
            if (editing.get() == true) {
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            // The flag is set only after the check and is cleared in finally, so an edit body that
            // throws cannot leave it stuck at true.
            editing.set(true)
            try {
                // The value of this call is the value of the try expression, and so becomes the
                // result of invoke.
                bv.a_2.r(storage.c, hh.b_2(argument as Function1<Any?, Any?>, null))
            } finally {
                editing.set(false)
            }
        }
        8 -> {
            val storage = receiver as hh.c_2
            // Takes one snapshot of the data flow; a null snapshot yields -1L.
            val preferences = my.v_2.y(storage.c.data) as o5.g_2?
            preferences?.b(argument as o5.e_2) ?: -1L
        }
        9 -> {
            ev.b_2.K(argument as List<*>, input as k5.i_2)
            Unit
        }
        10 -> {
            val data = argument as k5.c_2
            // The value is read from data when the block runs, not when this object is built.
            val value = data.b
            val block = receiver as suspend (Any?) -> Any?
            block.invoke(value)
        }
        11 -> {
            k5.z_2.c(argument as k5.z_2, input as k5.l0_2)
            Unit
        }
        12 -> {
            val queue = argument as com.google.firebase.messaging.f0_2
            // A positive pending count is required on entry. For example, a count of 3 runs the
            // loop three times as the count goes 2, 1, 0.
            if (((queue.e as ge.o_2).b as AtomicInteger).get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
            // Hands one received value to the consumer per pending count.
            do {
                jy.e0_2.o((queue.b as CoroutineScope).coroutineContext)
                val consumer = queue.c as SessionsCoroutine
                val channel = queue.d as ly.l_2
                consumer.invoke(channel.b())
            } while (((queue.e as ge.o_2).b as AtomicInteger).decrementAndGet() != 0)
            Unit
        }
        13 -> {
            val producer = input as ly.y_2
            val flow = argument as Flow<*>
            // Each value of the flow is forwarded to the producer through a collector tagged 4.
            flow.collect(e1_2(producer, 4))
            Unit
        }
        14 -> {
            val block = receiver as suspend (n7.o_2) -> Any?
            block.invoke(argument as n7.o_2)
        }
        15 -> {
            val producer = input as ly.y_2
            (argument as ny.d_2).c(producer)
            Unit
        }
        else -> {
            val recomposer = receiver as k2_2
            val view = argument as View
            try {
                my.v_2.v(recomposer.u, di.c_2(2, 1, null))
            } finally {
                // The composition-context tag is cleared only if it still points at this
                // recomposer. This happens after the u call finishes or throws, so a tag already
                // reassigned elsewhere is left alone.
                if (f3_2.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
            Unit
        }
    }
}
