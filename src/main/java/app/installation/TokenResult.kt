/*
 * Holds a token, its expiration timestamp and a response code as an immutable value, with
 * equality, hashing and a string form built over all three fields. A companion factory returns a
 * CodecBuilder whose timestamp starts at 0.
 */
package app.installation

import app.layout.measure.r_2
import app.codec.CodecBuilder
import kotlin.jvm.internal.o_2

class TokenResult(
    @JvmField val token: String?,
    /**
     * The token expiration timestamp property.
     */
    @JvmField val tokenExpirationTimestamp: Long,
    @JvmField val responseCode: Int
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TokenResult) return false
        // A responseCode of 0 only equals another 0, while nonzero codes are compared through
        // r_2.b.
        return token == other.token &&
            tokenExpirationTimestamp == other.tokenExpirationTimestamp &&
            (if (responseCode == 0) other.responseCode == 0 else r_2.b(responseCode, other.responseCode))
    }

    override fun hashCode(): Int {
        val hash = ((token?.hashCode() ?: 0) xor 0xf4243) * 1000003
        val timestamp = tokenExpirationTimestamp
        // The 64-bit timestamp is folded to an int by XORing its high 32 bits into the low 32
        // before mixing, so both halves affect the hash.
        return (hash xor (timestamp ushr 32 xor timestamp).toInt()) * 1000003 xor
            (if (responseCode != 0) r_2.c(responseCode) else 0)
    }

    override fun toString(): String {
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp +
            ", responseCode=" + o_2.B(responseCode) + "}"
    }

    companion object {
        /**
         * Creates a new instance of [CodecBuilder] with the timestamp set to 0.
         *
         * @return The created [CodecBuilder] instance.
         */
        @JvmStatic
        fun builder(): CodecBuilder {
            val builder = CodecBuilder(4)
            builder.timestamp = 0L
            return builder
        }
    }
}
