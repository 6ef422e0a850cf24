/*
 * Models inputs as a sealed set of two payloads that each carry a tensor shape: raw bytes tagged
 * with an element type, or a list of strings. Bytes defines value equality over all three fields.
 */
package com.meldalio.logbook.common.ondeviceai.api

import java.nio.ByteBuffer

/** Input tensor or graph input payload accepted by a [ModelRuntime]. */
sealed class ModelInput {
    abstract val shape: List<Int>

    class Bytes(
        val buffer: ByteBuffer,
        override val shape: List<Int>,
        val elementType: TensorElementType
    ) : ModelInput() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Bytes
            // ByteBuffer equality compares the remaining bytes from position to limit, so moving a
            // buffer's position changes the result.
            if (buffer != other.buffer) return false
            if (shape != other.shape) return false
            return elementType == other.elementType
        }

        override fun hashCode(): Int {
            // The buffer hash also covers only the remaining bytes, so changing the buffer alters
            // this hash.
            var result = buffer.hashCode()
            result = 31 * result + shape.hashCode()
            result = 31 * result + elementType.hashCode()
            return result
        }
    }

    data class Strings(
        val values: List<String>,
        override val shape: List<Int>
    ) : ModelInput()
}
