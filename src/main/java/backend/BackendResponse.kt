/*
 * Holds an integer status and a millisecond wait value, rejects a zero status when constructed,
 * and gives value equality, hashing and a text form over both fields.
 */
package backend

import app.layout.measure.r_2
import kotlin.jvm.internal.o_2

class BackendResponse(status: Int, @JvmField val nextRequestWaitMillis: Long) {

    @JvmField
    val status: Int

    init {
        // A status of 0 stands for a missing status.
        if (status == 0) {
            throw NullPointerException("Null status")
        }
        this.status = status
    }

    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is BackendResponse) {
                // Equal only when r_2.b accepts both statuses and the wait values match exactly.
                if (r_2.b(status, other.status) && nextRequestWaitMillis == other.nextRequestWaitMillis) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val h = (r_2.c(status) xor 1000003) * 1000003
        // The 64-bit wait is folded to 32 bits by xoring its high and low halves, then mixed into
        // the status hash.
        return (nextRequestWaitMillis ushr 32 xor nextRequestWaitMillis).toInt() xor h
    }

    override fun toString(): String =
        "BackendResponse{status=" + o_2.w(status) + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}"
}
