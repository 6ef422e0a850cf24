/*
 * Writes its argument to the stream and returns Unit: tag 0 writes an int length then the bytes
 * from a(), and any other tag goes through e_2.b.
 */
package android.support.wearable.complications

import java.io.ObjectOutputStream

class d_2(@JvmField val b: ObjectOutputStream, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when(a) {
            0 -> {
                val bytes = ((arg as k8.e_2).a() )
                b.writeInt(bytes.size)
                b.write(bytes)

            }
            else -> e_2.b(e_2(arg as ComplicationData), b)
        }
        return Unit
    }
}
