/*
 * Packs several unrelated data structures into one holder. Each constructor fixes kind and fills
 * payload, extra and count with that kind's objects, and each method casts those fields back, so
 * calling a method meant for another kind throws ClassCastException. Kind 0 parses ASN.1 elements
 * from a stream and kind 4 logs with a tag and prefix. Kind 5 holds 256 short coefficients that
 * are filled from a seed, reduced and multiplied, kind 7 is a growing interval list and kind 8 a
 * key window built from one. Kinds 10 and 11 keep mutex-guarded entry counters, and other kinds
 * built from an Int concatenate two byte slots.
 */
package app.util

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.l3_2
import app.util.b0_2
import app.util.c0_2
import app.util.e0_2
import app.util.f0_2
import app.util.f_2
import app.util.g0_2
import app.util.g_2
import app.util.h1_2
import app.util.i0_2
import app.util.j
import app.util.j0_2
import app.util.l1_2
import app.util.m1_2
import app.util.n1_2
import app.util.o1_2
import app.util.r1_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.bouncycastle.asn1.ASN1Exception
import x2.t2_2
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Holder whose fields are interpreted according to [kind].
 */
class TaggedValue {
    /**
     * Selects the layout of the other three fields; it is set once by a constructor and cannot
     * change afterwards.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Its role depends on kind: read limit (0), lowest enabled log level (4), eta (5), running
     * total length (7), first index of the key window (8), the count passed in (9), entry counter
     * (10, 11) and next free slot for the two-slot kinds.
     */
    @JvmField
    var count: Int = 0

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(input: r1_2, limit: Int, buffers: Array<ByteArray>?) {
        kind = 0
        payload = input
        count = limit
        extra = buffers
    }

    /**
     * Sets up 256 coefficients. count takes engine.c, which sampleNoise reads as eta, and extra
     * holds engine.h for sampleNoise's digest calls.
     */
    constructor(engine: j20.a_2) {
        kind = 5
        payload = ShortArray(256)
        count = engine.c
        extra = engine.h as l3_2
    }

    /**
     * Joins the prefixes in brackets, so ["a", "b"] gives "[a,b] " and an empty array gives no
     * prefix. A comma is only added once the builder holds more than the bracket, so an empty
     * first part drops the comma before the next part.
     */
    constructor(tag: String, prefixes: Array<String>) {
        kind = 4
        val length = prefixes.size
        val prefix: String
        if (length == 0) {
            prefix = ""
        } else {
            val builder = StringBuilder()
            builder.append('[')
            for (i in 0 until length) {
                val part = prefixes[i]
                if (builder.length > 1) {
                    builder.append(",")
                }
                builder.append(part)
            }
            prefix = builder.append("] ").toString()
        }
        extra = prefix
        payload = tag
        if (tag.length > 23) {
            throw IllegalArgumentException(
                String.format("tag \"%s\" is longer than the %d character maximum", tag, 23)
            )
        }
        // lowest log level that is enabled for this tag
        var level = 2
        while (level <= 7 && !Log.isLoggable(payload as String, level)) {
            level++
        }
        // If no level from VERBOSE (2) through ASSERT (7) is loggable, the loop ends at 8, and
        // debug then never logs.
        count = level
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 starts with an empty interval vector backed by a 16-slot array, and kind 11
        // starts with a mutex and an already completed deferred. Every other kind gets two empty
        // slots plus two default bytes for append and concatBytes.
        when (kind) {
            7 -> payload = i1.e_2(arrayOfNulls<l0.k>(16))
            11 -> {
                payload = Mutex()
                extra = CompletableDeferred(Unit)
            }
            else -> {
                payload = arrayOfNulls<Any>(2)
                extra = ByteArray(2)
            }
        }
    }

    /**
     * Pairs the caller's lock, which runSuspendCatching takes on first entry, with a private mutex
     * that guards count.
     */
    constructor(lock: Mutex) {
        kind = 10
        payload = lock
        extra = Mutex()
    }

    constructor(changes: ArrayList<*>, count: Int, event: MotionEvent?) {
        kind = 9
        payload = changes
        this.count = count
        extra = event
        if (changes.isEmpty()) {
            throw IllegalArgumentException("changes cannot be empty")
        }
    }

    /**
     * Builds keys for indexes first..last, where last is clipped to the content's count minus one;
     * count keeps first so that get can offset into extra. With range 5..20 over 10 items, last is
     * 9, extra holds 5 keys and get(7) reads extra[2]. When the clipped range is empty, extra is
     * empty and count is 0.
     */
    constructor(range: iv.l_2, content: l0.q_2) {
        kind = 8
        val intervals = content.m()
        val first = range.a
        if (first < 0) {
            g0.a_2.c("negative nearestRange.first")
        }
        val last = Math.min(range.b, intervals.count - 1)
        if (last < first) {
            payload = w.q0_2.a
            extra = arrayOfNulls<Any>(0)
            count = 0
        } else {
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
            count = first
            val map = w.f0_2(size)
            val vector = intervals.payload as i1.e_2
            if (first < 0 || first >= intervals.count) {
                g0.a_2.e("Index $first, size ${intervals.count}")
            }
            if (last < 0 || last >= intervals.count) {
                g0.a_2.e("Index $last, size ${intervals.count}")
            }
            if (last < first) {
                g0.a_2.a("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            // Starts at the interval holding first and walks forward while intervals still begin
            // at or before last; each interval covers a through a + b - 1. With intervals (0, size
            // 4) and (4, size 6) and window 2..5, the first yields 2..3 and the second 4..5, after
            // which start reaches 10 and the loop ends.
            var position = l0.q_2.g(first, vector)
            var start = (vector.a[position] as l0.k).a
            while (start <= last) {
                val interval = vector.a[position] as l0.k
                val keyFactory = interval.c.key
                val intervalStart = interval.a
                var index = Math.max(first, intervalStart)
                val end = Math.min(last, interval.b + intervalStart - 1)
                if (index <= end) {
                    while (true) {
                        // The key factory gets the index local to its interval; without a factory
                        // the key is l0.i_2 of the global index. Each key goes into the map, for
                        // indexOf, and into extra at index - first, for get.
                        val key = keyFactory?.invoke(index - intervalStart) ?: l0.i_2(index)
                        map.g(index, key)
                        (extra as Array<Any?>)[index - count] = key
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                start += interval.b
                position++
            }
            payload = map
        }
    }

    constructor(source: t2_2) {
        kind = 1
        payload = source
    }

    /**
     * Appends an interval starting at the current total, so sizes 3 then 5 give intervals starting
     * at 0 and 3 and a total of 8. A zero size adds nothing.
     */
    fun addInterval(size: Int, value: l0.w_2) {
        if (size < 0) {
            g0.a_2.a("size should be >=0")
        }
        if (size == 0) {
            return
        }
        val interval = l0.k(count, size, value)
        count += size
        (payload as i1.e_2).b(interval)
    }

    /**
     * Fills the next of the two default slots; a third call throws ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    fun append(spreadArgument: Any) {
        (payload as Array<Any?>)[count++] = spreadArgument
    }

    /**
     * Logs only when count, the lowest loggable level, is DEBUG (3) or lower. Arguments are
     * formatted with Locale.US only when some are given, so a message containing % but no
     * arguments is logged unchanged.
     */
    fun debug(format: String, vararg args: Any?) {
        if (count <= 3) {
            val tag = payload as String
            val message = if (args.size > 0) String.format(Locale.US, format, *args) else format
            Log.d(tag, (extra as String) + message)
        }
    }

    /**
     * Reuses the last interval found, cached in extra, when start <= index < start + size, so runs
     * of nearby lookups skip the search. On a miss the search result replaces the cache.
     */
    fun intervalAt(index: Int): l0.k {
        if (index < 0 || index >= count) {
            g0.a_2.e("Index $index, size $count")
        }
        val cached = extra as l0.k?
        if (cached != null) {
            val start = cached.a
            if (index < cached.b + start && start <= index) {
                return cached
            }
        }
        val intervals = payload as i1.e_2
        val position = l0.q_2.g(index, intervals)
        val interval = intervals.a[position] as l0.k
        extra = interval
        return interval
    }

    fun asList(): List<*> {
        return payload as ArrayList<*>
    }

    /**
     * Builds seed followed by the nonce byte and passes it to the digest from extra's e field,
     * then reads eta * 256 / 4 bytes from buffer: 128 for eta 2 and 192 for eta 3.
     */
    fun sampleNoise(seed: ByteArray, nonce: Byte) {
        val eta = count
        val length = eta * 256 / 4
        val buffer = ByteArray(length)
        val symmetric = extra as l3_2
        val input = ByteArray(seed.size + 1)
        System.arraycopy(seed, 0, input, 0, seed.size)
        input[seed.size] = nonce
        val digest = symmetric.e as x00.k
        digest.e(0, input, input.size)
        digest.o(0, buffer, length)
        // each coefficient is the difference of two sums of eta bits
        if (eta != 3) {
            // Any eta other than 3 takes this path, which reads 32 little-endian words at 4 bits
            // per coefficient. Adjacent bit pairs are summed, and each coefficient is the low
            // pair's sum minus the next pair's, in -2..2; bits 1,1,0,1 give sums 2 and 1, so the
            // coefficient is 1.
            for (i in 0 until 32) {
                val offset = i * 4
                val bits = (buffer[offset].toLong() and 0xffL) or
                    ((buffer[offset + 1].toLong() and 0xffL) shl 8) or
                    ((buffer[offset + 2].toLong() and 0xffL) shl 16) or
                    ((buffer[offset + 3].toLong() and 0xffL) shl 24)
                val sums = (bits and 0x55555555L) + ((bits shr 1) and 0x55555555L)
                for (index in 0 until 8) {
                    val shift = index * 4
                    (payload as ShortArray)[i * 8 + index] =
                        (((sums shr shift) and 3L).toInt() - ((sums shr (shift + eta)) and 3L).toInt()).toShort()
                }
            }
        } else {
            // For eta 3, 64 groups of 3 little-endian bytes give 4 coefficients of 6 bits each.
            // Bit triples are summed, and each coefficient is the first triple's sum minus the
            // second's, in -3..3.
            for (i in 0 until 64) {
                val offset = i * 3
                val bits = (buffer[offset].toLong() and 0xffL) or
                    ((buffer[offset + 1].toLong() and 0xffL) shl 8) or
                    ((buffer[offset + 2].toLong() and 0xffL) shl 16)
                val sums = (bits and 0x249249L) + ((bits shr 1) and 0x249249L) + ((bits shr 2) and 0x249249L)
                for (index in 0 until 4) {
                    val shift = index * 6
                    (payload as ShortArray)[i * 4 + index] =
                        (((sums shr shift) and 7L).toInt() - ((sums shr (shift + 3)) and 7L).toInt()).toShort()
                }
            }
        }
    }

    /**
     * Looks the key up in the map built by the kind 8 constructor and returns the stored index, or
     * -1 when the key is absent.
     */
    fun indexOf(key: Any?): Int {
        val keys = payload as w.f0_2
        val slot = keys.d(key)
        if (slot >= 0) {
            return keys.c[slot]
        }
        return -1
    }

    /**
     * Returns the key cached for a global index inside the window, or null for an index outside
     * it.
     */
    operator fun get(index: Int): Any? {
        val keys = extra as Array<Any?>
        val offset = index - count
        if (offset >= 0 && offset < keys.size) {
            return keys[offset]
        }
        return null
    }

    /**
     * Reads one element whose header byte the caller has already consumed. j.m and j.g supply the
     * tag number and length, and a negative length takes the indefinite path. Elements with class
     * bits (0xc0) set become j0_2 or l1_2 wrappers, universal ones are chosen by tag number, and
     * every nested parser shares this parser's buffers.
     */
    @Throws(IOException::class)
    fun readObject(tagHeader: Int): f_2 {
        val buffers = extra as Array<ByteArray>?
        val limit = count
        val input = payload as r1_2
        if (input is o1_2) {
            input.f = false
            input.b()
        }
        val tagNo = j.m(input, tagHeader)
        val length = j.g(input, limit, tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8)
        if (length < 0) {
            // indefinite length is only allowed for constructed encodings
            if ((tagHeader and 0x20) == 0) {
                throw IOException("indefinite-length primitive encoding encountered")
            }
            // The nested parser keeps the same limit and reads through an o1_2 over the same
            // stream. g0_2 codes 0 and 1 mark the indefinite forms, against 3 and 4 on the
            // definite path.
            val parser = TaggedValue(o1_2(input, limit), limit, buffers)
            val tagClass = tagHeader and 0xc0
            if (tagClass != 0) {
                return j0_2(tagClass, tagNo, parser)
            }
            return when (tagNo) {
                3 -> b0_2(parser)
                4 -> e0_2(parser)
                8 -> g0_2(parser)
                16 -> g0_2(0).also { it.b = parser }
                17 -> g0_2(1).also { it.b = parser }
                else -> throw ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo))
            }
        }
        // Primitive universal elements have both the class and the constructed bits clear (mask
        // 0xe0). The three tag numbers rejected here must be constructed, and other primitives are
        // built by j.b, whose IllegalArgumentException is rethrown as a corrupted-stream
        // ASN1Exception.
        val definiteInput = m1_2(input, length, limit)
        if ((tagHeader and 0xe0) == 0) {
            when (tagNo) {
                3 -> return h1_2(definiteInput)
                4 -> return e0_2().also { it.b = definiteInput }
                8 -> throw ASN1Exception("externals must use constructed encoding (see X.690 8.18)")
                16 -> throw ASN1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)")
                17 -> throw ASN1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)")
            }
            try {
                return j.b(tagNo, definiteInput, buffers)
            } catch (e: IllegalArgumentException) {
                throw ASN1Exception(e, "corrupted stream detected")
            }
        }
        // Constructed definite elements get a nested parser whose limit comes from definiteInput.b
        // rather than the outer limit.
        val parser = TaggedValue(definiteInput, definiteInput.b, buffers)
        val tagClass = tagHeader and 0xc0
        if (tagClass != 0) {
            return l1_2(tagClass, tagNo, (tagHeader and 0x20) != 0, parser)
        }
        return when (tagNo) {
            3 -> b0_2(parser)
            4 -> e0_2(parser)
            8 -> g0_2(parser)
            16 -> g0_2(3).also { it.b = parser }
            17 -> g0_2(4).also { it.b = parser }
            else -> throw ASN1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNo))
        }
    }

    /**
     * Reads the remaining elements and wraps them. Exactly one element is stored alone with code
     * 3; none gives c0_2.a and several are wrapped in f0_2, both with code 4.
     */
    @Throws(IOException::class)
    fun readTaggedObject(tagClass: Int, tagNo: Int): i0_2 {
        val vector = readVector()
        val size = vector.b
        if (size == 1) {
            return i0_2(3, tagClass, tagNo, vector.c(0), 0)
        }
        val sequence = if (size < 1) c0_2.a else f0_2(vector)
        return i0_2(4, tagClass, tagNo, sequence, 0)
    }

    /**
     * Consumes header bytes until read() reports end of stream and parses each element with
     * readObject. An empty stream returns g_2(0) without building the default vector. Each element
     * is added through h() when it is an n1_2 and through i() otherwise.
     */
    @Throws(IOException::class)
    fun readVector(): g_2 {
        val input: InputStream = payload as r1_2
        var tagHeader = input.read()
        if (tagHeader < 0) {
            return g_2(0)
        }
        val vector = g_2()
        do {
            val element = readObject(tagHeader)
            vector.a(if (element is n1_2) element.h() else element.i())
            tagHeader = input.read()
        } while (tagHeader >= 0)
        return vector
    }

    /**
     * Reduces each of the 256 coefficients in place. 3329 becomes 0, and 4000 becomes 671 because
     * (20159 * 4000) shr 26 is 1.
     */
    fun reduce() {
        for (i in 0 until 256) {
            val coeffs = payload as ShortArray
            val value = coeffs[i]
            // Barrett reduction modulo 3329
            coeffs[i] = (value - (((20159 * value) shr 26).toShort() * 3329)).toShort()
        }
    }

    /**
     * On kind 11, the first entry while count is 0 replaces the completed deferred from
     * construction with a fresh, incomplete one; later entries only raise count. The check, the
     * swap and the increment all run under the mutex.
     */
    suspend fun runSuspend() {
        (payload as Mutex).withLock {
            if (count == 0) {
                extra = CompletableDeferred<Unit>()
            }
            count++
        }
    }

    /**
     * On kind 10, extra's mutex guards count. The first entry also acquires the caller's lock and
     * suspends while still holding extra's mutex, so concurrent callers wait behind it; later
     * entries only raise count.
     */
    suspend fun runSuspendCatching() {
        (extra as Mutex).withLock {
            if (count == 0) {
                (payload as Mutex).lock()
            }
            count++
        }
    }

    /**
     * Joins the two slots in order, using the default byte at the same index for each empty slot.
     * Slots [1,2,3] and null with defaults d0, d1 give 1,2,3,d1, and two empty slots give d0,d1.
     * copiedUpTo counts the slots already written, so skipped defaults are copied just before the
     * next filled slot and once more at the end.
     */
    fun concatBytes(): ByteArray {
        val parts = payload as Array<Any?>
        val defaults = extra as ByteArray
        var totalLength = 0
        for (index in 0..1) {
            val part = parts[index]
            totalLength += if (part != null) (part as ByteArray).size else 1
        }
        val result = ByteArray(totalLength)
        var copiedUpTo = 0
        var position = 0
        for (index in 0..1) {
            val part = parts[index]
            if (part != null) {
                if (copiedUpTo < index) {
                    val gap = index - copiedUpTo
                    System.arraycopy(defaults, copiedUpTo, result, position, gap)
                    position += gap
                }
                val length = (part as ByteArray).size
                System.arraycopy(part, 0, result, position, length)
                position += length
                copiedUpTo = index + 1
            }
        }
        if (copiedUpTo < 2) {
            System.arraycopy(defaults, copiedUpTo, result, position, 2 - copiedUpTo)
        }
        return result
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 5 prints its coefficients; every other kind uses the default identity
            // string.
            5 -> "[" + (payload as ShortArray).joinToString(", ") + "]"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Walks the 256 coefficients in 64 groups of four and calls k20.d_2.a twice per group with
         * result and the same position. The first call takes the pairs at offset from a and b with
         * zetas[64 + i], and the second takes the pairs at offset + 2 with that value negated.
         */
        @JvmStatic
        fun multiplyBlocks(result: TaggedValue, a: TaggedValue, b: TaggedValue) {
            for (i in 0 until 64) {
                val offset = 4 * i
                val zetas = k20.d_2.a
                k20.d_2.a(
                    result, offset,
                    (a.payload as ShortArray)[offset], (a.payload as ShortArray)[offset + 1],
                    (b.payload as ShortArray)[offset], (b.payload as ShortArray)[offset + 1],
                    zetas[64 + i]
                )
                k20.d_2.a(
                    result, offset + 2,
                    (a.payload as ShortArray)[offset + 2], (a.payload as ShortArray)[offset + 3],
                    (b.payload as ShortArray)[offset + 2], (b.payload as ShortArray)[offset + 3],
                    (zetas[64 + i] * -1).toShort()
                )
            }
        }
    }
}
