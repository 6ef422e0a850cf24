/*
 * One holder class whose behaviour depends on the object stored in value: each method casts value
 * to the type it needs, so a method only works on an instance built or set with a matching object,
 * and otherwise fails with ClassCastException. The constructors fix kind and seed value, for
 * example a Clock for currentZonedDateTime, a ClientDataPointDao for partitionChanges and
 * resolveConflicts, or an empty list for notifyReceivers. Setters and builders must be paired in
 * order: setRolloutAssignments before buildRollouts, and setPayload before buildResult. Several
 * methods take the lock held by the stored owner before changing its connection state, and many
 * qv.u_2 methods simply return this.
 */
package app.datasync.results

import ah.i1_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.l3_2
import androidx.viewpager2.widget.ViewPager2
import bt.ChangeConflict
import bt.ConflictReason
import bt.PendingChange
import bt.PreparedChanges
import com.android.billingclient.api.ProxyBillingActivityV2
import ns.DataPointKey
import app.datapoint3.ClientDataPointDao
import java.io.File
import java.security.NoSuchAlgorithmException
import java.time.Clock
import java.time.Instant
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Lock
import javax.crypto.NoSuchPaddingException
import com.google.android.gms.tasks.Task

class ObjectHolder : ge.c_2, e0.l_2, dd.x_2, dd.i0_2, w5.g_2, s9.a_2, n.k, dd.e_2,
    com.google.android.gms.internal.wearable.h_2, b5.q_2, k8.d_2, k8.f_2, k8.g_2, k8.c_2, f.b_2, mg.j, qv.u_2 {
    /**
     * The single shared object every method casts. Its runtime type must match the method being
     * called; setPayload and setRolloutAssignments replace it after construction.
     */
    @JvmField var value: Any? = null

    /**
     * Fixed at construction; within this class only toString reads it, formatting kinds 16 to 21
     * specially and using the default text for any other kind.
     */
    @JvmField val kind: Int

    constructor(value: Any?, type: Int) {
        this.value = value
        this.kind = type
    }

    constructor(type: Int) {
        this.kind = type
    }

    /**
     * Starts with an empty receiver list as value; notifyReceivers both locks and reads this same
     * list.
     */
    constructor() {
        value = ArrayList<Any?>()
        kind = 0
    }

    /**
     * Pairs with currentZonedDateTime, which reads both the instant and the zone from this clock.
     */
    constructor(clock: Clock) {
        kind = 25
        value = clock
    }

    /**
     * The loader argument is not stored; only the observer is kept, for applyNetworkPolicy.
     */
    constructor(loader: g9.g_2?, networkObserver: u9.g_2?) {
        kind = 29
        value = networkObserver
    }

    /**
     * Pairs with resolveConflicts, which looks up the stored points through this DAO.
     */
    constructor(clientDataPointDao: ClientDataPointDao) {
        kind = 3
        value = clientDataPointDao
    }

    /**
     * Records the result in owner.o and then runs owner.n() while owner.q is held; the finally
     * block releases the lock even if n() throws.
     */
    override fun A(result: bd.a_2?) {
        val owner = value as dd.b1_2
        (owner.q as Lock).lock()
        try {
            owner.o = result
            owner.n()
        } finally {
            (owner.q as Lock).unlock()
        }
    }

    /**
     * Reads the current page from the view that was passed in but moves the owner's pager in
     * owner.e, with smooth scrolling and only when its r flag is set. For example, current item 2
     * requests item 3. The event is reported as handled either way.
     */
    override fun B(view: View?): Boolean {
        val pager = view as ViewPager2
        val owner = value as l3_2
        val nextItem = pager.currentItem + 1
        val targetPager = owner.e as ViewPager2
        if (targetPager.r) {
            targetPager.d(nextItem, true)
        }
        return true
    }

    /**
     * The builder-style qv.u_2 methods in this class ignore their arguments and return the same
     * instance.
     */
    override fun C(additionalAnnotations: rv.h_2): qv.u_2 = this

    override fun D(x: Float, y: Float): Float = 0.0f

    override fun E(): qv.u_2 = this

    override fun F(type: lx.y_2): qv.u_2 = this

    override fun G(): qv.u_2 = this

    /**
     * Under owner.q, read twice into lock and unlockTarget, which are the same object. If d is
     * unset and a pending result p reports c(), it sets d, forwards the cause to j and returns,
     * keeping p and o. Otherwise it clears d, forwards the cause to g, and drops both p and o.
     */
    override fun H(cause: Int) {
        val owner = value as dd.b1_2
        val lock = owner.q as Lock
        val unlockTarget = owner.q as Lock
        lock.lock()
        try {
            if (!owner.d) {
                val pending = owner.p as bd.a_2?
                if (pending != null && pending.c()) {
                    owner.d = true
                    (owner.j as dd.z_2).onConnectionSuspended(cause)
                    return
                }
            }
            owner.d = false
            (owner.g as dd.w_2).H(cause)
            owner.p = null
            owner.o = null
        } finally {
            unlockTarget.unlock()
        }
    }

    override fun I(cause: Int) {}

    /**
     * Delegates to the stored mg.l_2 with a null second argument; the declared exceptions make
     * that call's failures visible to Java callers.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun J(algorithm: String?): Any? = (value as mg.l_2).a(algorithm, null)

    /**
     * When the overflow menu is showing, it closes panel 108. Otherwise it asks the callback to
     * prepare panel 0 and reports panel 108 as opened only if that preparation returns true.
     */
    override fun K(menu: n.m_2?) {
        val owner = value as i.i0_2
        val callback = owner.b
        if (owner.a.a.isOverflowMenuShowing()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun L(name: uw.e_2): qv.u_2 = this

    override fun M(): qv.u_2 = this

    /**
     * Only valid after setRolloutAssignments; a null value gives IllegalStateException, and a
     * non-list value fails in the cast instead.
     */
    fun buildRollouts(): i1_2 {
        val assignments = value as List<*>?
        if (assignments == null) {
            throw IllegalStateException("Missing required properties: rolloutAssignments")
        }
        return i1_2(assignments)
    }

    /**
     * Wraps whatever setPayload stored, including null.
     */
    fun buildResult(): lc.s_2 = lc.s_2(value as lc.r_2?)

    /**
     * Value must be the list created by the no-arg constructor. Receivers are called in list order
     * and cast to ChangeReceiver; an exception from one receiver stops the receivers after it.
     */
    fun notifyReceivers(change: ChangeRequest) {
        // Copy the receivers under the lock so that they are notified outside of it.
        val receivers = synchronized(value as ArrayList<*>) {
            (value as ArrayList<*>).toList()
        }
        for (receiver in receivers as List<ChangeReceiver>) {
            receiver.receive(change)
        }
    }

    /**
     * Value must be a Parcel; writeInt relies on this and on writeFloat.
     */
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    // Writes a type tag (0, 1 or 2) and then the value unless the type tag is 0.
    fun writeInt(i: Long) {
        val type = u3.o_2.b(i)
        var typeCode = 0
        // A zero type gives tag 0, and the two constants give tags 1 and 2. Any other nonzero type
        // also writes tag 0 but still writes the float at the next step.
        if (!u3.p_2.a(type, 0L)) {
            if (u3.p_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (u3.p_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        // The type is read again here, so the float follows whenever the type is nonzero, whatever
        // tag was written.
        if (!u3.p_2.a(u3.o_2.b(i), 0L)) writeFloat(u3.o_2.c(i))
    }

    /**
     * The result is in the clock's own zone, not the device default.
     */
    fun currentZonedDateTime(): ZonedDateTime = Instant.now(value as Clock).atZone((value as Clock).zone)

    /**
     * Does not use value. For example, request.d = HARDWARE with empty f and k false becomes
     * ARGB_8888, and any nonempty f whose config is not in u9.d_2.a also forces ARGB_8888.
     */
    fun resolveOptions(request: q9.i_2, size: r9.g_2): q9.l_2 {
        var config = request.d
        if (request.f.isEmpty() || config in u9.d_2.a) {
            if (config == Bitmap.Config.HARDWARE && !request.k) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val original = r9.b_2.l
        // The request's own scale w is used only when both size dimensions differ from r9.b_2.l;
        // otherwise FIT is used.
        val scale = if (size.a != original && size.b != original) request.w else r9.f_2.FIT
        // RGB_565 is allowed only when l is set, f is empty and the chosen config is not ALPHA_8.
        val allowRgb565 = request.l && request.f.isEmpty() && config != Bitmap.Config.ALPHA_8
        return q9.l_2(
            request.a, config, null, size, scale, u9.c_2.a(request), allowRgb565, request.m, null,
            request.h, request.i, request.x, request.n, request.o, request.p
        )
    }

    /**
     * Kind ordinal 0 is accepted as-is and ordinal 1 is checked against stored points; any other
     * ordinal throws. Input order is kept in both lists, and an empty list still reaches the DAO
     * with no keys.
     */
    suspend fun partitionChanges(changes: List<PendingChange>): PreparedChanges {
        val accepted = ArrayList<PendingChange>()
        val pulled = ArrayList<PendingChange>()
        for (change in changes) {
            when (change.kind.ordinal) {
                0 -> accepted.add(change)
                1 -> pulled.add(change)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val (updated, conflicts) = resolveConflicts(pulled)
        return PreparedChanges(accepted, updated, conflicts)
    }

    /**
     * Makes one batched DAO lookup and indexes the results by key; if the DAO returns duplicate
     * ids, associateBy keeps the last one.
     */
    suspend fun resolveConflicts(changes: ArrayList<PendingChange>): Pair<ArrayList<Any?>, ArrayList<ChangeConflict>> {
        val updated = ArrayList<Any?>()
        val conflicts = ArrayList<ChangeConflict>()
        val dao = value as ClientDataPointDao
        val points = dao.findByIds(changes.map { DataPointKey(it.id.value) })
        val pointsByKey = points.associateBy { DataPointKey(it.id.value) }
        for (change in changes) {
            val point = pointsByKey[DataPointKey(change.id.value)]
            // Only stored points that are behind the change are of interest.
            if (point == null || point.version >= change.version) {
                continue
            }
            // Mapped states 1 and 2 record only the point id as updated; states 3 and 4 record a
            // conflict holding both the point and the change. An unmapped state throws.
            when (bt.z0_2.`$SwitchMap$bt$v_2`[point.state.ordinal]) {
                1, 2 -> updated.add(point.id)
                3, 4 -> conflicts.add(ChangeConflict(point, change, ConflictReason.PULLED_CONFLICTING_CHANGES))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Pair(updated, conflicts)
    }

    fun setPayload(value: lc.r_2?) {
        this.value = value
    }

    /**
     * Rejects null with NullPointerException, so buildRollouts only fails on null if this setter
     * was never called.
     */
    fun setRolloutAssignments(assignments: List<*>?) {
        if (assignments == null) {
            throw NullPointerException("Null rolloutAssignments")
        }
        value = assignments
    }

    /**
     * Adds the call to the p.g collection of the stored client and returns that same call.
     */
    override fun a(call: yd.e_2): dd.d_2 {
        (value as dd.z_2).p.g.add(call)
        return call
    }

    // Turns the network cache policy off when the observer reports no connection.
    fun applyNetworkPolicy(options: q9.l_2): q9.l_2 {
        var result = options
        val config = options.b
        var networkPolicy = options.o
        var disabled = false
        // Only a policy whose a flag is set is checked against the network; others pass through
        // unchanged.
        if (networkPolicy.a) {
            val observer = value as u9.g_2
            // Refreshing with a() and reading e both happen under the observer's monitor, so the
            // value read is the one that refresh produced.
            val online = synchronized(observer) {
                observer.a()
                observer.e
            }
            if (!online) {
                networkPolicy = q9.b_2.DISABLED
                disabled = true
            }
        }
        // A copy is built only when the policy was disabled, repeating every other field in order.
        // Otherwise the same options instance is returned.
        if (disabled) {
            result = q9.l_2(
                options.a, config, options.c, options.d, options.e, options.f, options.g, options.h,
                options.i, options.j, options.k, options.l, options.m, options.n, networkPolicy
            )
        }
        return result
    }

    /**
     * While holding client.d, it builds a new dd.u_2 from the client's fields, stores it in n and
     * starts it with y(). It then signals client.e so threads waiting on that condition see the
     * new state before the lock is released.
     */
    override fun b() {
        val client = value as dd.z_2
        val lock = client.d
        lock.lock()
        try {
            client.n = dd.u_2(client, client.k_2, client.l, client.g, client.m, lock, client.f)
            client.n.y()
            client.e.signalAll()
        } finally {
            client.d.unlock()
        }
    }

    override fun build(): qv.v_2? = value as nx.c_2?

    override fun c(call: dd.d_2?): dd.d_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    override fun d(list: List<*>?): qv.u_2 = this

    /**
     * Any resultCode other than -1, the platform's RESULT_OK, adds error details to the extras,
     * creating a Bundle if the intent had none; with -1 and no intent, extras stays null. The
     * response code is read from the intent and sent to activity.h when it exists, and the
     * activity finishes in every case.
     */
    override fun e(result: Any?) {
        val activity = value as ProxyBillingActivityV2
        val activityResult = result as f.a_2
        val data = activityResult.b
        val resultCode = activityResult.a
        var extras: Bundle? = if (data == null) null else data.extras
        if (resultCode != -1) {
            if (extras == null) {
                extras = Bundle()
            }
            com.google.android.gms.internal.play_billing.x_2.h(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with resultCode: $resultCode"
            )
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            extras.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "Launch external link flow finished with error resultCode: $resultCode"
            )
        }
        val responseCode = com.google.android.gms.internal.play_billing.x_2.e(data, "ProxyBillingActivityV2").a
        val receiver = activity.h
        if (receiver != null) {
            receiver.send(responseCode, extras)
        } else {
            com.google.android.gms.internal.play_billing.x_2.h(
                "ProxyBillingActivityV2",
                "Launch external link flow result receiver is null"
            )
        }
        if (responseCode != 0) {
            com.google.android.gms.internal.play_billing.x_2.h(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with billing responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    override fun f(result: bd.a_2?, api: cd.e_2?, optional: Boolean) {}

    // Returns an emptied temporary stream directory below the assets folder.
    override fun g(): Any {
        val filesDir = (value as Context).filesDir
        val assetsPath = File(filesDir, "wearos_assets").path
        val assetsDir = File(assetsPath)
        val streamPath = File(assetsDir, "streamtmp").path
        val streamDir = File(streamPath)
        // mkdirs runs first so the directory exists on first use. listFiles returns null if the
        // directory cannot be read, and only direct children are deleted; a non-empty subdirectory
        // makes delete return false and stays.
        streamDir.mkdirs()
        val files = streamDir.listFiles()
        if (files != null) {
            for (index in files.indices) {
                files[index].delete()
            }
        }
        return streamDir
    }

    override fun h(bundle: Bundle?) {}

    override fun i(kind: Int): qv.u_2 = this

    override fun j(menu: n.m_2?, item: MenuItem?): Boolean = false

    override fun k(owner: qv.k): qv.u_2 = this

    // Maps the point through the matrix held in value.
    override fun l(x: Float, y: Float): Long {
        val matrix = value as FloatArray
        // x goes into the high 32 bits and y into the low 32 bits of one Long, and the mapped
        // result is unpacked the same way; for example, x = 1.0f puts its raw bits 0x3F800000 in
        // the high word.
        val high = x.toRawBits().toLong()
        val mapped = e2.i0_2.b((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32), matrix)
        return w.i_2.a(Float.fromBits((mapped shr 32).toInt()), Float.fromBits((mapped and 0xffffffffL).toInt()))
    }

    override fun m(): qv.u_2 = this

    override fun n(input: Float): Float = (value as z0.j).n(input)

    /**
     * Counts down once per completed task, whether it succeeded or failed.
     */
    override fun o(task: Task<*>?) {
        (value as CountDownLatch).countDown()
    }

    override fun p(argument: tv.v_2?): qv.u_2 = this

    override fun q(): qv.u_2 = this

    /**
     * Converts a non-null drawable with the painter's j and hands it, or null, to the painter
     * wrapped in h9.f_2.
     */
    override fun r(drawable: Drawable?) {
        val painter = value as h9.l_2
        painter.k(h9.f_2(if (drawable != null) painter.j(drawable) else null))
    }

    override fun s(argument: qv.z_2?): qv.u_2 = this

    /**
     * Under owner.q, the first extras are stored by reference and later extras are merged into
     * that bundle with putAll; null extras never replace a saved bundle. It then sets o to
     * bd.a_2.f and runs owner.n().
     */
    override fun t(extras: Bundle?) {
        val owner = value as dd.b1_2
        (owner.q as Lock).lock()
        try {
            val saved = owner.n as Bundle?
            if (saved == null) {
                owner.n = extras
            } else if (extras != null) {
                saved.putAll(extras)
            }
            owner.o = bd.a_2.f
            owner.n()
        } finally {
            (owner.q as Lock).unlock()
        }
    }

    /**
     * Each branch prints an optional field only when its presence check passes and prints null
     * otherwise. For example, kind 21 with epoch seconds 100 gives FixedInstant{epochSeconds=100}.
     */
    override fun toString(): String = when (kind) {
        16 -> {
            val builder = StringBuilder("AnimationSpec{animationParameters=")
            val spec = value as l8.c_2
            var repeatable: k8.a_2? = null
            val parameters: fa.d_2? = if (spec.q()) fa.d_2(spec.n(), 16) else null
            val builder1 = builder.append(parameters).append(", repeatable=")
            if (spec.r()) {
                repeatable = k8.a_2(spec.p())
            }
            builder1.append(repeatable).append("}").toString()
        }
        17 -> {
            val builder = StringBuilder("BetweenDuration{startInclusive=")
            val op = value as l8.p_2
            builder.append(if (op.r()) gs.h_2.l(op.p()) else null).append(", endExclusive=")
                .append(if (op.q()) gs.h_2.l(op.o()) else null).append("}").toString()
        }
        18 -> {
            val builder = StringBuilder("ConditionalInstantOp{condition=")
            val op = value as l8.w_2
            builder.append(if (op.r()) gs.h_2.i(op.n()) else null).append(", valueIfTrue=")
                .append(if (op.t()) gs.h_2.l(op.q()) else null).append(", valueIfFalse=")
                .append(if (op.s()) gs.h_2.l(op.p()) else null).append("}").toString()
        }
        19 -> {
            val builder = StringBuilder("GetDurationPartOp{input=")
            val op = value as l8.l0_2
            val builder1 = builder.append(if (op.q()) gs.h_2.j(op.p()) else null).append(", durationPart=")
            val part = op.o()
            // An unrecognized part makes toString throw instead of printing.
            if (part == l8.z_2.UNRECOGNIZED) {
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
            builder1.append(part.a).append("}").toString()
        }
        20 -> {
            val source = value as l8.v0_2
            "StateBoolSource{sourceKey=${source.o()}, sourceNamespace=${source.p()}}"
        }
        21 -> "FixedInstant{epochSeconds=${(value as l8.c1_2).o()}}"
        else -> super.toString()
    }

    override fun u(): qv.u_2 = this

    /**
     * Always reports true.
     */
    override fun v(): Boolean = true

    override fun w(): qv.u_2 = this

    override fun x(visibility: qv.o_2): qv.u_2 = this

    /**
     * Calls h() on every client in client.i, each of which must be a common.internal.a_2, and then
     * resets p.o to the shared empty set.
     */
    override fun y() {
        val client = value as dd.z_2
        for (apiClient in client.i.values as Collection<cd.c_2>) {
            (apiClient as com.google.android.gms.common.internal.a_2).h()
        }
        client.p.o = Collections.EMPTY_SET
    }

    /**
     * A successful status passes response.b to completion.b; any other status is converted by
     * fd.i_2.c and passed to completion.a.
     */
    override fun z(result: Any?) {
        val completion = value as ge.h_2
        val response = result as ie.z0_2
        if (response.a.b()) {
            completion.b(response.b)
            return
        }
        completion.a(fd.i_2.c(response.a))
    }

    companion object {
        /**
         * Builds an error result with a null first argument, pairing the request with the
         * throwable.
         */
        @JvmStatic
        fun errorResult(request: q9.i_2, throwable: Throwable): q9.e_2 = q9.e_2(null, request, throwable)
    }
}
