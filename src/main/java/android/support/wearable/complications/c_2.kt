/*
 * Reads one value back from an ObjectInputStream, choosing its shape by the tag a: 3 gives a byte
 * array, 5 a boolean, 6 a float array, 0 to 2 a new e_2 passed with the stream to e_2.a, and 4 or
 * any other tag an int array.
 */
package android.support.wearable.complications

import java.io.ObjectInputStream

class c_2(@JvmField val b: ObjectInputStream, @JvmField val a: Int) : Function0<Any?> {
    override fun invoke(): Any? =  when(a) {
        3 -> {
            // Each array is preceded by its length as an int, and readFully throws EOFException if
            // the stream ends before that many bytes arrive.
            val bytes = ByteArray(b.readInt())
            b.readFully(bytes)
            bytes
        }
        4 -> {
            val size = b.readInt()
            val ints = IntArray(size)
            for (i in 0 until size) {
                ints[i] = b.readInt()
            }
            ints
        }
        5 -> b.readBoolean()
        6 -> {
            val size = b.readInt()
            val floats = FloatArray(size)
            for (i in 0 until size) {
                floats[i] = b.readFloat()
            }
            floats
        }
        0,1,2 -> {
            val form = e_2(null)
            e_2.a(form, b)
            form
        }
        else -> {
            val size = b.readInt()
            val ints = IntArray(size)
            for (i in 0 until size) {
                ints[i] = b.readInt()
            }
            ints
        }
    }
}
