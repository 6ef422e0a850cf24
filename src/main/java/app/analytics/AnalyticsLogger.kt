/*
 * Implements several callback, animation-spec and task interfaces with fixed answers, and uses its
 * type field to pick which message a network response or failure logs. The modulus constructor
 * sets type 7 and runs a Montgomery-style setup through montgomeryPow. The (type, marker)
 * constructor only stores type, and INSTANCE is built with it as type 8. reduceIntervals folds the
 * sync infos for a time range into one InternalSyncInfo, and resolveFlow waits for that result
 * before wrapping it in a SyncInfoUpdater.
 */
package app.analytics

import android.util.Log
import animation.FloatDecaySpec
import boundslistener.BoundsChangeListener
import com.pririmex.digital.c_2
import common.Values
import http.RemoteCall
import http.RemoteResponse
import http.ResponseCallback
import java.util.Arrays
import menu.MenuCallback
import menu.MenuModel
import scroll.ScrollProgressListener
import sync.ChangeIndex
import sync.InternalSyncInfo
import sync.SyncInfoUpdater
import syncorigin.SyncOrigin
import app.delegates.DispatchWrapper
import tasks.PendingTask
import tasks.TaskContinuation
import com.quanoto.rmf.dawn.time.TimeRange
import app.billing2.DelegatingWrapper

open class AnalyticsLogger : FloatDecaySpec, MenuCallback, BoundsChangeListener,
    androidx.datastore.preferences.protobuf.f_2, TaskContinuation,
    com.google.crypto.tink.shaded.protobuf.g_2, ResponseCallback, ScrollProgressListener {

    /**
     * Set once in a constructor; onResponse and onFailure give types 12 to 17 their own messages
     * and send every other value, including 7 and 8, to the latency branch.
     */
    @JvmField
    val type: Int

    /**
     * Always sets type 7 whatever the modulus; the work below only computes factors with
     * montgomeryPow.
     */
    constructor(modulus: Int) {
        type = 7
        // Builds a table of reduction factors for the modulus; the table is not kept.
        val factors = HashMap<Int, Int>()
        val limit = modulus - 2
        // Bit length of limit, for example modulus 1000 gives limit 998 and bitCount 10, since 512
        // <= 998 < 1024.
        val bitCount = 32 - Integer.numberOfLeadingZeros(limit)
        // The Newton steps need an odd modulus: -modulus is its own inverse modulo 8, since any
        // odd square is 1 mod 8, and each of the four steps doubles the correct low bits, 6, 12,
        // 24 and then 48, which covers all 32 bits an Int keeps.
        val negated = -modulus
        // Newton iterations toward the inverse of -modulus modulo 2^32.
        var inverse = (2 - negated * negated) * negated
        inverse = (2 - negated * inverse) * inverse
        inverse = (2 - negated * inverse) * inverse
        inverse = (2 - negated * inverse) * inverse
        // For limit 998 the loop stores powers 64, 128 and 256, plus the low parts 102, 230 and
        // 486 below each set bit 7, 8 and 9, so each exponent is computed only once.
        for (bit in 1 until bitCount) {
            val power = 1 shl (bit - 1)
            // Exponents under 64 get no entry.
            if (power >= 64 && !factors.containsKey(power)) {
                factors[power] = montgomeryPow(modulus, inverse, power)
            }
            val mask = 1 shl bit
            if ((limit and mask) != 0) {
                // The bits of limit below the current set bit, for example 998 and 127 gives 102.
                val low = (mask - 1) and limit
                if (low >= 64 && !factors.containsKey(low)) {
                    factors[low] = montgomeryPow(modulus, inverse, low)
                }
            }
        }
    }

    constructor(type: Int, marker: Byte) {
        this.type = type
    }

    /**
     * True only for instances of the AnalyticsLoggerVariant subclass.
     */
    open val isSpecial: Boolean get() = this is AnalyticsLoggerVariant

    /**
     * As a FloatDecaySpec this class is inert: velocity, value, target, threshold and duration are
     * all zero whatever the input.
     */
    override fun velocityAt(initialVelocity: Float, playTimeNanos: Long): Float {
        return 0.0f
    }

    override fun valueAt(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        return 0.0f
    }

    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0.0f
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {}

    /**
     * Both branches return the same copy of length bytes from offset; Arrays.copyOfRange pads with
     * zeros past the end of bytes, throws for an offset outside the array and rejects a negative
     * length.
     */
    override fun b(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        return when (type) {
            6 -> return Arrays.copyOfRange(bytes, offset, length + offset)
            else -> Arrays.copyOfRange(bytes, offset, length + offset)
        }
    }

    override fun velocityThreshold(): Float {
        return 0.0f
    }

    override fun durationNanos(initialVelocity: Float): Long {
        return 0L
    }

    override fun onBoundsChanged(changed: Boolean, first: Int, second: Int, third: Int) {}

    /**
     * Draws one straight edge to (length, 0), ignoring offset and progress; subclasses may
     * override it.
     */
    open fun buildEdgePath(length: Float, offset: Float, progress: Float, path: PathRecorder) {
        path.lineTo(length, 0.0f)
    }

    /**
     * Throws if value is null or not a Map, and otherwise returns the task from
     * Values.completedTask(null) whatever the map holds.
     */
    override fun then(value: Any?): PendingTask {
        value as Map<*, *>
        return Values.completedTask(null)
    }

    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        return false
    }

    /**
     * Suspends in reduceIntervals first, so the updater is built only once the merged info is
     * ready.
     */
    open suspend fun resolveFlow(
        wrapper: DelegatingWrapper,
        dispatchWrapper: DispatchWrapper,
        timeRange: TimeRange
    ): SyncInfoUpdater =
        SyncInfoUpdater(
            wrapper,
            dispatchWrapper,
            timeRange,
            reduceIntervals(dispatchWrapper, timeRange)
        )

    /**
     * With one sync info the lambda never runs and that info comes back with its own origin; an
     * empty source cannot be reduced and throws.
     */
    open suspend fun reduceIntervals(dispatchWrapper: DispatchWrapper, timeRange: TimeRange): InternalSyncInfo =
        dispatchWrapper.syncInfosFor(timeRange).map { it.syncInfo }.reduce { merged, next ->
            // Keeps the earlier start and the earlier end; a bound stays null unless both sides have it.
            val mergedStart = merged.start
            val nextStart = next.start
            // Example: starts at 10 and 5 give 5, while 10 and null give null.
            val start = if (mergedStart == null || nextStart == null) {
                null
            } else if (mergedStart.timestamp <= nextStart.timestamp) {
                mergedStart
            } else {
                nextStart
            }
            val mergedEnd = merged.end
            val nextEnd = next.end
            val end = if (mergedEnd != null && nextEnd != null) {
                if (mergedEnd.timestamp <= nextEnd.timestamp) mergedEnd else nextEnd
            } else {
                null
            }
            // Both indexes are wrapped in ChangeIndex so Values.pick can choose between them, and
            // the chosen one is unwrapped again.
            val changeIndex = (Values.pick(ChangeIndex(merged.changeIndex), ChangeIndex(next.changeIndex)) as ChangeIndex).value
            // Every merged result is marked MERGED, whatever origins the inputs had.
            InternalSyncInfo(start, end, changeIndex, SyncOrigin.MERGED)
        }

    /**
     * Only type 12 includes the HTTP status code from response.raw; the other messages are fixed
     * text.
     */
    override fun onResponse(call: RemoteCall, response: RemoteResponse) {
        when (type) {
            12 -> c_2.c("Post error log onResponse: " + response.raw.code)
            13 -> c_2.c("Zone page view recorded")
            14 -> c_2.c("Intercept page view recorded")
            15 -> c_2.c("Click recorded")
            16 -> c_2.c("Pririmex: Response saved")
            17 -> c_2.c("Pririmex: Survey Response saved")
            else -> c_2.c("Latency recorded")
        }
    }

    /**
     * Type 12 goes to the Android log with the throwable's stack trace, while the others pass just
     * the message text to c_2.a; a null message appears as "null" in the string.
     */
    override fun onFailure(call: RemoteCall, t: Throwable) {
        when(type) {
            12 ->  Log.e("Pririmex", "Post error log onFailure: " + t.message, t)
            13 -> c_2.a("Error recording page view: " + t.message)
            14 -> c_2.a("Error recording page view: " + t.message)
            15 -> c_2.a("Error recording click: " + t.message)
            16 -> c_2.a("Pririmex: Error recording response:" + t.message)
            17 -> c_2.a("Pririmex: Error recording survey response:" + t.message)
            else -> c_2.a("Error recording latency: " + t.message)
        }
    }

    override fun onScrollProgress(startX: Int, startY: Int, dx: Int, dy: Int) {}

    companion object {
        /**
         * Built through the (type, marker) constructor, so it skips the modulus work and logs on
         * the latency branch.
         */
        @JvmField
        val INSTANCE: AnalyticsLogger = AnalyticsLogger(8, 0.toByte())

        /**
         * Each step adds the multiple of modulus that clears the low bits and shifts them off, so
         * the result is congruent to 2^-exponent modulo modulus; exponent 70 takes two 32-bit
         * steps and then one 6-bit step.
         */
        @JvmStatic
        fun montgomeryPow(modulus: Int, inverse: Int, exponent: Int): Int {
            var prod = 1
            var remaining = exponent
            while (remaining >= 32) {
                // The product of a value below 2^32 and a modulus under 2^31 stays within a Long,
                // so the shift by 32 is exact.
                prod = ((((inverse * prod).toLong() and 0xFFFFFFFFL) * modulus + prod) ushr 32).toInt()
                remaining -= 32
            }
            if (remaining > 0) {
                // -1 ushr -remaining keeps the low remaining bits because the shift count is taken
                // mod 32, for example remaining 6 gives mask 0x3F.
                return (((((inverse * prod) and (-1 ushr -remaining)).toLong() and 0xFFFFFFFFL) * modulus + prod) ushr remaining).toInt()
            }
            return prod
        }
    }
}
