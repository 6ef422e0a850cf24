/*
 * Supplies platform hooks: key equality, wall-clock time, a FrameworkOpenHelper built from a
 * database config, and a post-migration rewrite of WorkSpec enqueue times. Its companion holds a
 * settable instance slot plus helpers for sign-preserving piecewise-linear mapping and for
 * building ByteStrings from hex, UTF-8 text or raw bytes.
 */
package app.work

import app.bytes.ByteString
import app.clock.Clock2
import app.database.config.DatabaseConfig
import app.database.config.OpenHelper
import app.database.config.OpenHelperFactory
import app.database.config.SupportDb
import app.database.framework.FrameworkOpenHelper
import app.dispatch.HexDigits
import app.equality.EqualityChecker
import app.math.Interpolation
import app.migration.PostMigrateListener
import app.reflect.Key
import app.text.TextRangeUtils
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

class WorkerPlatform : EqualityChecker, Clock2, OpenHelperFactory, PostMigrateListener {
    companion object {
        var instance: WorkerPlatform? = null

        /**
         * Maps [value] through the piecewise-linear table given by [fromValues] and [toValues],
         * keeping its sign. Values beyond the last entry are scaled by the last ratio.
         */
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            val absValue = abs(value)
            val valueSign = sign(value)
            // Arrays.binarySearch needs fromValues sorted ascending; an exact hit returns its
            // index, and a miss returns -(insertion point) - 1.
            val index = Arrays.binarySearch(fromValues, absValue)
            if (index >= 0) {
                return valueSign * toValues[index]
            }
            // Example: fromValues [1, 2, 4] and input 3 give index -3, so upperIndex is 2 and
            // lowerIndex is 1.
            val upperIndex = -(index + 1)
            val lowerIndex = upperIndex - 1
            // Past the last entry the last to/from ratio scales the signed input, so a last pair
            // of (4, 8) maps -5 to -10; a zero last from-value yields 0.
            if (lowerIndex >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                if (lastFrom == 0f) {
                    return 0f
                }
                return lastTo / lastFrom * value
            }
            val startFrom: Float
            val endFrom: Float
            val startTo: Float
            val endTo: Float
            // Below the first entry the segment starts at (0, 0).
            if (lowerIndex == -1) {
                startFrom = 0f
                endFrom = fromValues[0]
                startTo = 0f
                endTo = toValues[0]
            } else {
                startFrom = fromValues[lowerIndex]
                endFrom = fromValues[upperIndex]
                startTo = toValues[lowerIndex]
                endTo = toValues[upperIndex]
            }
            // The segment endpoints and the magnitude go to Interpolation.constrainedMap, and the
            // input's sign is put back on the result.
            return Interpolation.constrainedMap(startTo, endTo, startFrom, endFrom, absValue) * valueSign
        }

        fun decodeHex(hex: String): ByteString {
            // Each byte takes two characters, so odd-length input is rejected with
            // IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The value of character 2i is shifted four bits up and added to that of character
                // 2i+1 to form byte i.
                val d1 = HexDigits.value(hex[i * 2]) shl 4
                val d2 = HexDigits.value(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun encodeUtf8(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            byteString.utf8 = s //关联
            return byteString
        }

        fun ofBytes(vararg data: Byte): ByteString {
            val byteCount = data.size
            TextRangeUtils.checkOffsetAndCount(data.size, 0, byteCount)
            // copyOfRange copies, so later writes to the vararg array do not reach the returned
            // ByteString.
            return ByteString(data.copyOfRange(0, byteCount))
        }
    }

    /**
     * Keys compare with equals, not identity.
     */
    override fun areEqual(left: Key, right: Key) = left == right
    override fun currentTimeMillis() = System.currentTimeMillis()
    override fun createOpenHelper(configuration: DatabaseConfig): OpenHelper = FrameworkOpenHelper(
        configuration.context,
        configuration.name,
        configuration.callback,
        configuration.useNoBackupDirectory,
        configuration.allowDataLoss
    )

    override fun onPostMigrate(db: SupportDb) {
        // Only rows whose last_enqueue_time is 0 change, becoming -1; every other row keeps its
        // value.
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }
}
