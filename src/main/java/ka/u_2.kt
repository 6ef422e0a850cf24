/*
 * One class whose two untyped fields, a and b, hold different collaborators depending on which
 * constructor built the object, and whose methods each cast those fields to the types they need.
 * The method groups are unrelated: building a p00.c_2 from collected holders, recording method
 * signatures into a map, a value bound to one thread, a file lock, a float animation state driven
 * by a coroutine, billing log records sent through a transport, a two-level bitmap cache, billing
 * and network callbacks moved to another thread, a batch of text edits, and property factories
 * chosen per descriptor. A method works only on an object made by the matching constructor; on any
 * other, its cast of a or b throws ClassCastException.
 */
package ka

import app.sessions.jobs.i1_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.Choreographer
import com.google.android.gms.internal.play_billing.b3_2
import com.google.android.gms.internal.play_billing.c3_2
import com.google.android.gms.internal.play_billing.d4_2
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.h3_2
import com.google.android.gms.internal.play_billing.k3_2
import com.google.android.gms.internal.play_billing.l3_2
import com.google.android.gms.internal.play_billing.o3_2
import com.google.android.gms.internal.play_billing.r3_2
import com.google.android.gms.internal.play_billing.s3_2
import com.google.android.gms.internal.play_billing.t3_2
import com.google.android.gms.internal.play_billing.v1_2
import com.google.android.gms.internal.play_billing.w3_2
import com.google.android.gms.internal.play_billing.x3_2
import com.google.android.gms.internal.play_billing.x_2
import h1.u0_2
import h3.m0_2
import hy.f0_2
import hy.t1_2
import i.h0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Vector
import app.vector.p0_2
import app.vector.u1_2
import l0.w0_2
import app.ui.util.l0_2
import calladapter.t0_2
import tv.j0_2
import tv.k0_2
import tv.s0_2
import u2.a2_2
import u2.b2_2
import w.i0_2
import xz.g0_2
import z.m1_2
import zz.x0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.TextRange

/**
 * Implements several interfaces at once; which of their methods make sense depends on the
 * constructor used, and the rest return null or fail on a cast.
 */
open class u_2 : e_2, a0_2, qv.m_2, g0_2, b2_2, l0_2, o9.i_2, r30.h_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var a: Any? = null

    constructor(marker: Char)

    open fun A(): p00.c_2 {
        // Copies the Vector filled by r into an array in the same order and pairs it with the
        // gs.d_2 in a; an empty vector gives a zero-length array, and a non-p00.b_2 element fails
        // the cast.
        val elements = b as Vector<*>
        val size = elements.size
        val items = arrayOfNulls<p00.b_2>(size)
        var index = 0
        while (index != size) {
            items[index] = elements.elementAt(index) as p00.b_2
            index++
        }
        return p00.c_2(a as gs.d_2, items)
    }

    open fun B(name: String, info: String, block: Function1<Any?, Any?>) {
        val signatures = (b as bd.e_2).b as LinkedHashMap<Any?, Any?>
        // The block fills the builder with parameter pairs and a return pair; each pair's first
        // item is a type string and its second a qualifier.
        val builder = mw.n_2(this, name, info)
        block.invoke(builder)
        val internalName = a as String
        val parameters = builder.b
        val parameterTypes = ArrayList<String>(ku.t_2.g0(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            parameterTypes.add(pair.first as String)
        }
        val returnType = builder.c.first as String
        // Parameter types are joined with no separator, so two parameters "I" and "J" give
        // "name(IJ)" followed by the return part.
        val descriptor = StringBuilder().append(name).append('(')
            .append(ku.s_2.L0(parameterTypes, "", null, null, nw.t_2.a, 30))
            .append(')').append(if (returnType.length > 1) sa.a_2.e(';', "L", returnType) else returnType).toString()
        // The key is the class name from a, a dot, then the descriptor; putting the same key again
        // replaces the earlier entry in the LinkedHashMap.
        val signature = "$internalName.$descriptor"
        val returnQualifiers = builder.c.second as mw.p_2
        val parameterQualifiers = ArrayList<mw.p_2>(ku.t_2.g0(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            parameterQualifiers.add(pair.second as mw.p_2)
        }
        val enhancement = mw.l_2(returnQualifiers, parameterQualifiers, builder.a)
        val entry = Pair(signature, enhancement)
        signatures.put(entry.first, entry.second)
    }

    open fun C(): List<*>? {
        return a as ArrayList<*>?
    }

    open fun D(): List<*>? {
        return a as List<*>?
    }

    open fun E(): Class<*>? {
        return b as Class<*>?
    }

    open fun F(): Any? {
        // F only works on the thread that ran the single-value constructor; other threads must
        // check G first.
        if (!G()) {
            throw IllegalStateException("No value in this thread (hasValue should be checked before)")
        }
        return a
    }

    open fun G(): Boolean {
        // Reference comparison with the thread stored in b; it is false when b is null.
        return (b as Thread?) === Thread.currentThread()
    }

    @Throws(IOException::class)
    open fun H() {
        val path = a as String
        // A channel already in b means the lock is held, so repeated calls do nothing.
        if ((b as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                // Parent directories are created first, because FileOutputStream cannot create a
                // file in a missing directory.
                parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking so the catch block can close it if lock()
                // throws.
                b = channel
                // FileChannel.lock blocks until this process gets an exclusive lock on the whole
                // file.
                channel?.lock()
            } catch (e: Throwable) {
                val channel = b as FileChannel?
                channel?.close()
                // Clearing b lets a later call try to open and lock the file again.
                b = null
                throw IllegalStateException(a1.y_2.o("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    open fun I() {
        b = null
    }

    open fun J(value: lc.s_2?) {
        a = value
    }

    open fun K() {
        b = lc.a0_2.EVENT_OVERRIDE
    }

    open fun L() {
        // Cancels any coroutine started by M before b is reset to a new state at 0.0f.
        val job: t1_2? = a as hy.b2_2?
        job?.a(null)
        b = z.k(z.d_2.j, 0.0f, null, 60)
    }

    open fun M(delta: Float, density: Density, scope: CoroutineScope) {
        // Deltas at or below the threshold that density converts from w0_2.a are ignored, with no
        // job cancelled and no state changed.
        if (delta <= density.i0(w0_2.a)) {
            return
        }
        // The snapshot state taken here is restored in the finally block, even when a step below
        // throws.
        val snapshot = v1.r_2.e()
        val readObserver: Function1<Any?, Any?>? = snapshot?.e()
        val previous = v1.r_2.h(snapshot)
        try {
            val current = ((b as z.k).b.value as Number).toFloat()
            // The earlier job is cancelled first so only one coroutine updates the state at a
            // time.
            val job: t1_2? = a as hy.b2_2?
            job?.a(null)
            val state = b as z.k
            // With state.f set, the current value shifts by the delta: a current of 10 and a delta
            // of 4 give 6; otherwise a new state starts at -delta.
            if (state.f) {
                b = z.d_2.m(state, current - delta, 0.0f, 30)
            } else {
                b = z.k(z.d_2.j, -delta, null, 60)
            }
            // The new job is kept in a so the next call to M or L can cancel it.
            a = f0_2.C(scope, null, null, i1_2(this, 18, null), 3)
        } finally {
            v1.r_2.k(snapshot, previous, readObserver)
        }
    }

    open fun N(name: uw.e_2, desc: String): lv.b0_2 {
        val nameString = name.b()
        // The key is the name, '#', then desc, so "foo" and "(I)V" give "foo#(I)V"; O joins them
        // with no separator and gives "foo(I)V".
        val signature = nw.s_2("$nameString#$desc")
        return lv.b0_2(this, signature)
    }

    open fun O(name: uw.e_2, desc: String): nw.b_2 {
        val nameString = name.b()
        val joined = nameString + desc
        val signature = nw.s_2(joined)
        return nw.b_2(this, signature)
    }

    open fun P(event: c3_2?) {
        // Every billing log method catches all Throwables and only writes them to the log, so
        // logging never fails the caller.
        try {
            W(event, a as l3_2?)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun Q(event: c3_2?, code: Int, timestamp: Long) {
        try {
            // a is the base log info; this copy with the code replaces it, so later events also
            // carry the code.
            val builder: v1_2 = (a as l3_2).j() as k3_2
            builder.c()
            l3_2.E(builder.b as l3_2, code)
            var info = builder.a() as l3_2
            a = info
            // A timestamp of 0 means none; a non-zero one goes only on this event's copy and is
            // never stored in a.
            if (timestamp != 0L) {
                val timedBuilder: v1_2 = info.j() as k3_2
                timedBuilder.c()
                l3_2.q(timedBuilder.b as l3_2, timestamp)
                info = timedBuilder.a() as l3_2
            }
            W(event, info)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun R(event: c3_2?, timestamp: Long, flag: Boolean) {
        try {
            // The flag is set on a copy of the event's nested details, and that copy is then put
            // into a copy of the event.
            val eventBuilder: v1_2 = event!!.j() as b3_2
            val detailsBuilder: v1_2 = event.v().j() as o3_2
            detailsBuilder.c()
            r3_2.q(detailsBuilder.b as r3_2, flag)
            eventBuilder.c()
            c3_2.q(eventBuilder.b as c3_2, detailsBuilder.a() as r3_2)
            val updatedEvent = eventBuilder.a() as c3_2
            val info: l3_2?
            if (timestamp == 0L) {
                info = a as l3_2?
            } else {
                val timedBuilder: v1_2 = (a as l3_2).j() as k3_2
                timedBuilder.c()
                l3_2.q(timedBuilder.b as l3_2, timestamp)
                info = timedBuilder.a() as l3_2
            }
            W(updatedEvent, info)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun S(event: c3_2?, code: Int, timestamp: Long, flag: Boolean) {
        try {
            // Does what Q does to a, then sets the flag on the event as R does.
            val builder: v1_2 = (a as l3_2).j() as k3_2
            builder.c()
            l3_2.E(builder.b as l3_2, code)
            a = builder.a() as l3_2
            val eventBuilder: v1_2 = event!!.j() as b3_2
            val detailsBuilder: v1_2 = event.v().j() as o3_2
            detailsBuilder.c()
            r3_2.q(detailsBuilder.b as r3_2, flag)
            eventBuilder.c()
            c3_2.q(eventBuilder.b as c3_2, detailsBuilder.a() as r3_2)
            val updatedEvent = eventBuilder.a() as c3_2
            val info: l3_2?
            if (timestamp == 0L) {
                info = a as l3_2?
            } else {
                val timedBuilder: v1_2 = (a as l3_2).j() as k3_2
                timedBuilder.c()
                l3_2.q(timedBuilder.b as l3_2, timestamp)
                info = timedBuilder.a() as l3_2
            }
            W(updatedEvent, info)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun T(entry: h3_2?) {
        try {
            // Wraps the entry with the current base info; unlike V, W and X, a null entry is still
            // sent.
            val builder: s3_2 = t3_2.s()
            builder.d(a as l3_2?)
            builder.c()
            t3_2.v(builder.b as t3_2, entry)
            val log = builder.a() as t3_2
            (b as h0_2).l(log)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun U(entry: w3_2?) {
        try {
            // As T, but the entry goes into a different field of the record.
            val transport = b as h0_2
            val builder: s3_2 = t3_2.s()
            builder.d(a as l3_2?)
            builder.c()
            t3_2.q(builder.b as t3_2, entry)
            transport.l(builder.a() as t3_2)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun V(entry: x3_2?) {
        // Null entries are dropped before any record is built.
        if (entry == null) {
            return
        }
        try {
            val builder: s3_2 = t3_2.s()
            builder.d(a as l3_2?)
            builder.c()
            t3_2.r(builder.b as t3_2, entry)
            (b as h0_2).l(builder.a() as t3_2)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun W(event: c3_2?, info: l3_2?) {
        // The shared sender behind P, Q, R and S; it uses the info passed in rather than a, so
        // per-event timestamps apply.
        if (event == null) {
            return
        }
        try {
            val builder: s3_2 = t3_2.s()
            builder.d(info)
            builder.c()
            t3_2.t(builder.b as t3_2, event)
            val log = builder.a() as t3_2
            (b as h0_2).l(log)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    open fun X(event: e3_2?, info: l3_2?) {
        // As W, but for an e3_2 event, which goes into its own field of the record.
        if (event == null) {
            return
        }
        try {
            val builder: s3_2 = t3_2.s()
            builder.d(info)
            builder.c()
            t3_2.u(builder.b as t3_2, event)
            (b as h0_2).l(builder.a() as t3_2)
        } catch (e: Throwable) {
            x_2.i("BillingLogger", "Unable to log.", e)
        }
    }

    override fun a(key: o9.b_2): o9.c_2? {
        // A missing key gives null; a hit gives only the bitmap and extras, not the stored size.
        val value = (b as o9.g_2).b(key) as o9.f_2?
        if (value != null) {
            return o9.c_2(value.a, value.b)
        }
        return null
    }

    override fun b(level: Int) {
        // Levels of 40 and up clear the cache through d; levels from 10 to 19 halve it; all other
        // levels do nothing.
        if (level >= 40) {
            d()
            return
        }
        if (10 <= level && level < 20) {
            val cache: w.v_2 = b as o9.g_2
            // The size is read under the cache's lock so it is not read while another thread
            // changes it.
            val size = synchronized(cache.c) {
                cache.d
            }
            // shrink to half of the current size
            cache.g(size / 2)
            return
        }
    }

    override fun c(): xz.h0_2 {
        return b as kz.f_2
    }

    override fun d() {
        (b as o9.g_2).g(-1)
    }

    override fun e(data: Any?, descriptor: tv.b0_2): Any? {
        // Most visitor methods return null; only g, h and l forward to x, and z builds property
        // objects.
        return null
    }

    override fun f(descriptor: tv.d0_2, data: Any?): Any? {
        return null
    }

    override fun g(descriptor: k0_2, data: Any?): Any? {
        return x(descriptor, data)
    }

    override fun h(descriptor: tv.l0_2, data: Any?): Any? {
        return x(descriptor, data)
    }

    override fun i(set: a2_2) {
        // Counts how many items have been seen per key, starting from zero on each call.
        val counts = b as w.f0_2
        counts.a()
        val scatterSet = set.b as i0_2
        val elements = scatterSet.b
        val metadata = scatterSet.c
        // walk the linked slots until the end marker
        var index = scatterSet.e
        while (index != Int.MAX_VALUE) {
            // The next index is read before any removal, so removing the current item does not
            // break the walk.
            val next = ((metadata[index] shr 31) and 0x7fffffffL).toInt()
            val item = elements[index]
            // Keys come from the function in a, the same one q uses to compare items.
            val key = (a as l0.h0_2).b(item)
            val slot = counts.d(key)
            var count: Int
            if (slot >= 0) {
                count = counts.c[slot]
            } else {
                count = 0
            }
            // A key already seen 7 times has its further items removed, so at most 7 items per key
            // stay: with 9 items sharing a key, the 8th and 9th go.
            if (count == 7) {
                set.remove(item)
            } else {
                count++
                counts.g(count, key)
            }
            index = next
        }
    }

    override fun j(index: Int?): List<*> {
        val list = (a as l0_2).j(null)
        val state = b as k1.k
        val current = state.v
        // A negative state.v means there is no current entry to add, and the list from a is
        // returned as it is.
        if (current < 0) {
            return list
        }
        return ku.s_2.a1(tt.a_2.d(state, index, current, state.M(current, state.b)), list)
    }

    override fun k(key: o9.b_2, bitmap: Bitmap, extras: Map<*, *>) {
        // The bitmap's size is compared with the cache's maximum, read under the cache's lock.
        val size = tv.a0_2.i(bitmap)
        val cache: w.v_2 = b as o9.g_2
        val maxSize = synchronized(cache.c) {
            cache.a
        }
        // A bitmap that fits goes into the cache in b; with a maximum of 100 and a size of 150,
        // any older entry for the key is removed and the bitmap goes to the cache in a.
        if (size <= maxSize) {
            (b as o9.g_2).c(key, o9.f_2(bitmap, extras, size))
            return
        }
        (b as o9.g_2).d(key)
        (a as o9.j).l(key, bitmap, extras, size)
    }

    override fun l(descriptor: tv.i_2, data: Any?): Any? {
        return x(descriptor, data)
    }

    override fun m(descriptor: tv.v_2, data: Any?): Any? {
        return null
    }

    override fun n(): Boolean {
        return (a as l0_2).n()
    }

    override fun o(descriptor: tv.x_2, data: Any?): Any? {
        return null
    }

    override fun onBillingServiceDisconnected() {
        // The completer in a is completed with b0_2.j; a failure there is only logged so the
        // listener still runs.
        x_2.g("BillingClient", "Reconnection attempt failed.")
        try {
            (a as d4_2).a(b0_2.j)
        } catch (e: Throwable) {
            x_2.i("BillingClient", "Exception setting completer.", e)
        }
        val client = b as d_2
        // The follow-up runs at once on the main thread and is otherwise posted to the client's
        // handler e, so it always runs on the main looper; it is skipped when client.A is null.
        if (client.A != null) {
            val task = ad.f_2(this, 14)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    override fun onBillingSetupFinished(result: g_2) {
        // Same flow as the disconnect case, but the completer receives the actual setup result.
        x_2.g("BillingClient", "Reconnection finished with result: " + result.a)
        try {
            (a as d4_2).a(result)
        } catch (e: Throwable) {
            x_2.i("BillingClient", "Exception setting completer.", e)
        }
        val client = b as d_2
        if (client.A != null) {
            val task = yf.s_2(13, this, result)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                client.e.post(task)
            }
        }
    }

    override fun onFailure(call: r30.e_2, error: Throwable) {
        // Both network callbacks hand the callback in a, with the error or response, to the
        // executor from b, so it runs there rather than on the calling thread.
        val executor = (b as r30.o_2).a
        val callback = a as r30.h_2
        executor.execute(androidx.fragment.app.e_2(13, this, callback, error))
    }

    override fun onResponse(call: r30.e_2, response: t0_2) {
        val executor = (b as r30.o_2).a
        val callback = a as r30.h_2
        executor.execute(androidx.fragment.app.e_2(12, this, callback, response))
    }

    override fun p(descriptor: tv.h_2, data: Any?): Any? {
        return null
    }

    override fun q(first: Any?, second: Any?): Boolean {
        val keyOf = a as l0.h0_2
        // Two items are equal when the function in a maps them to equal keys.
        return keyOf.b(first) == keyOf.b(second)
    }

    open fun r(name: String, value: zz.o_2) {
        // Each call adds one holder to the Vector, and A keeps this order of calls.
        val identifier = gs.d_2.W(name, value)
        val elements = b as Vector<Any?>
        val attribute = p00.a_2(value, identifier)
        val holder = p00.b_2()
        holder.a = x0_2(attribute)
        elements.addElement(holder)
    }

    open fun s(list: List<*>): m3.x_2 {
        var lastCommand: m3.h_2? = null
        try {
            val size = list.size
            var index = 0
            while (index < size) {
                // Commands run in list order on the buffer in b; those before a failing command
                // stay applied, as nothing is rolled back.
                lastCommand = list[index] as m3.h_2?
                lastCommand!!.a(b as com.google.android.material.datepicker.s_2)
                index++
            }
        } catch (e: Exception) {
            // The error message records the buffer's length, composition and selection, then every
            // command on its own line, and keeps the original exception as the cause.
            val builder = StringBuilder()
            val length = ((b as com.google.android.material.datepicker.s_2).f as f.k).c()
            val composition = (b as com.google.android.material.datepicker.s_2).c().toString()
            val buffer = b as com.google.android.material.datepicker.s_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + m0_2.h(TextRange(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            ku.s_2.K0(list, builder, "\n", null, null, h0.x0_2(29, lastCommand, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val state = b as com.google.android.material.datepicker.s_2
        // After a full batch, the new value is read from the buffer's text, selection and
        // composition.
        val text = h3.h_2((state.f as f.k).toString())
        val current = b as com.google.android.material.datepicker.s_2
        val selection = TextRange(current.b, current.c)
        // keep the selection unless the previous value's range was collapsed
        val newSelection = if (!m0_2.g((a as m3.x_2).b)) {
            selection
        } else {
            TextRange(m0_2.e(selection), m0_2.f(selection))
        }
        val composition = (b as com.google.android.material.datepicker.s_2).c()
        val value = m3.x_2(text, newSelection, composition)
        // Stored in a, so the next batch checks this value's range when choosing the selection.
        a = value
        return value
    }

    override fun t(): xz.f0_2 {
        return a as kz.e_2
    }

    open fun u(): lc.o_2 {
        // Either part is null when J or K has not been called.
        return lc.o_2(a as lc.s_2?, b as lc.a0_2?)
    }

    override fun v(descriptor: s0_2, data: Any?): Any? {
        return null
    }

    override fun w(descriptor: tv.f_2, data: Any?): Any? {
        return null
    }

    override fun x(descriptor: qv.v_2, data: Any?): Any? {
        // Only Unit is accepted as data; anything else fails the cast.
        data as Unit
        return kv.m_2(a as u1_2, descriptor)
    }

    override fun y(descriptor: tv.z_2, data: Any?): Any? {
        return null
    }

    override fun z(descriptor: j0_2, data: Any?): Any? {
        data as Unit
        val container = b as u1_2
        val contextReceivers: Collection<*> = descriptor.h0()
        // -1 marks context receivers, otherwise the number of receivers
        val receiverCount: Int
        if (!contextReceivers.isEmpty()) {
            receiverCount = -1
        } else {
            // Counts the receivers that are set: with t set, u null and no context receivers, the
            // count is 1.
            receiverCount = (if (descriptor.t != null) 1 else 0) + (if (descriptor.u != null) 1 else 0)
        }
        // With descriptor.f set, that count of 1 gives kv.q_2; without it, kv.j0_2.
        if (descriptor.f) {
            if (receiverCount == -1) {
                return kv.u_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 0) {
                return kv.o_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 1) {
                return kv.q_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 2) {
                return kv.s_2(container, descriptor, kv.i1_2.i)
            }
        } else {
            if (receiverCount == -1) {
                return p0_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 0) {
                return kv.g0_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 1) {
                return kv.j0_2(container, descriptor, kv.i1_2.i)
            }
            if (receiverCount == 2) {
                return kv.m0_2(container, descriptor, kv.i1_2.i)
            }
        }
        throw hy.e0_2("Unsupported property: $descriptor")
    }

    constructor(builder: gs.d_2) {
        // Starts an empty Vector for r to fill and A to read.
        b = Vector<Any?>()
        a = builder
    }

    /**
     * Note the order: the first argument goes to b and the second to a.
     */
    constructor(bValue: Any?, aValue: Any?) {
        a = aValue
        b = bValue
    }

    /**
     * Same as the two-value constructor but in the order a, b; the flag is ignored.
     */
    constructor(aValue: Any?, bValue: Any?, flag: Boolean) {
        a = aValue
        b = bValue
    }

    constructor(bValue: Any?, flag: Boolean) {
        b = bValue
    }

    constructor(context: Context, info: l3_2?) {
        // The transport is stored even when setup throws, with its b flag set, so the logging
        // casts of b still succeed.
        val transport = h0_2()
        try {
            mc.r_2.b(context)
            transport.c = mc.r_2.a().c(kc.a_2.e).a("PLAY_BILLING_LIBRARY", jc.c_2("proto"), c0_2())
        } catch (e: Throwable) {
            transport.b = true
        }
        b = transport
        a = info
    }

    constructor(container: u1_2) {
        a = container
        // The same container goes in both slots, so x and z build on one object.
        b = container
    }

    constructor(value: Any?) {
        a = value
        // Captures the building thread so that G and F work only there.
        b = Thread.currentThread()
    }

    constructor(kind: Int) {
        when (kind) {
            12 -> {
                a = Rect()
                b = Rect()
            }
            22 -> {
                a = Choreographer.getInstance()
                // Looper.myLooper returns null on a thread with no looper.
                b = Looper.myLooper()
            }
            else -> {
                val converter: m1_2 = z.d_2.j
                val initial = 0.0f
                // Any other kind makes the float state that L and M replace, starting at 0.0f with
                // both times at Long.MIN_VALUE.
                b = z.k(
                    converter,
                    initial,
                    converter.a.invoke(initial) as z.p_2?,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    constructor(newDescriptor: String, b: Set<*>?) {
        a = newDescriptor
        this.b = b
    }

    constructor(registry: com.google.crypto.tink.internal.t_2?, b: HashMap<*, *>?, map: HashMap<*, *>?) {
        a = registry
        this.b = b
    }

    constructor(handle: u0_2) {
        // Both slots are built from the same handle and both get -1L and true; t() returns a and
        // c() returns b.
        val source = handle.d as lz.e_2
        a = kz.e_2(handle, source.h().t(), -1L, true)
        b = kz.f_2(handle, source.h().c(), -1L, true)
    }

    constructor(b: bd.e_2?, className: String) {
        // b is the object whose map B writes to, and a is the class name put before each
        // signature.
        this.b = b
        a = className
    }

    constructor()
}
