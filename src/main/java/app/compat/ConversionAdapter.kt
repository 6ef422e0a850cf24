/*
 * Adapts one receiver object to a single-argument function, picking the operation by an integer
 * kind fixed at construction. Each call casts the receiver and the argument to the types its
 * branch needs. Kinds 1 to 4 write to an ObjectOutputStream. Kind 5 looks up a storage entry for a
 * type. Kinds 6 and up turn a number into a value through a per-kind factory.
 */
package app.compat

import android.content.Context
import android.support.wearable.complications.f_2
import gw.b_2
import gw.c0_2
import gw.t_2
import gw.z_2
import java.io.ObjectOutputStream
import kotlin.Unit
import o6.d1_2
import o6.e1_2
import o6.j0_2
import ow.s_2

/**
 * Bound function reference on [receiver]; [kind] selects the referenced function.
 */
class ConversionAdapter<in P : Any, out R>(private val kind: Int, private val receiver: Any) : (P) -> R {

    /**
     * Branches return unrelated types, so the whole result is cast unchecked to R. A kind paired
     * with the wrong receiver or argument type fails with ClassCastException at a cast.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override operator fun invoke(p: P) = when (kind) {
        0 -> (receiver as Context).revokeSelfPermissionsOnKill(p as Collection<String>)
        1 -> {
            f_2.H(receiver as ObjectOutputStream, p as IntArray)
            // Returning Unit makes this branch give the same result as the other stream-writing
            // kinds.
            Unit
        }
        2 -> (receiver as ObjectOutputStream).writeBoolean(p as Boolean)
        3 -> (receiver as ObjectOutputStream).run {
            // Length first, then each value.
            val values = p as FloatArray
            // Writing the size first lets a reader know how many floats follow; floatArrayOf(1f,
            // 2f) writes 2, 1.0, 2.0.
            writeInt(values.size)
            for (value in values) {
                writeFloat(value)
            }
        }
        4 -> {
            f_2.H(receiver as ObjectOutputStream, p as IntArray)
            Unit
        }
        // The result is null when b_2.e gives null, when the type is in neither z_2.n nor z_2.o,
        // or when the looked-up entry is IGNORE or its a() is true. z_2.n is checked first, so a
        // type in both sets gets READ_ONLY.
        5 -> (receiver as b_2<*>).run {
            b_2.e(p)?.let { type ->
                val storageType = when {
                    type in z_2.n -> ow.e_2.READ_ONLY
                    type in z_2.o -> ow.e_2.MUTABLE
                    else -> return@run null
                }
                ((a.d as t_2).invoke(type) as c0_2)
                    .takeUnless { it == c0_2.IGNORE || it.a() }
                    ?.let { s_2(storageType, it.a()) }
            }
        }
        // Any Number is accepted and widened to Double, so an Int 3 arrives as 3.0.
        6 -> o6.e_2.a((p as Number).toDouble())
        7 -> o6.e_2.a((p as Number).toDouble())
        8 -> j0_2((p as Number).toDouble())
        9 -> j0_2((p as Number).toDouble())
        10 -> j0_2((p as Number).toDouble())
        11 -> j0_2((p as Number).toDouble())
        12 -> j0_2((p as Number).toDouble())
        13 -> j0_2((p as Number).toDouble())
        14 -> o6.l_2.a((p as Number).toDouble())
        15 -> o6.l_2.a((p as Number).toDouble())
        16 -> o6.l_2.a((p as Number).toDouble())
        17 -> o6.l_2.a((p as Number).toDouble())
        18 -> o6.l_2.a((p as Number).toDouble())
        // This kind always passes LITERS, whatever the argument.
        19 -> e1_2((p as Number).toDouble(), d1_2.LITERS)
        20 -> o6.t_2.a((p as Number).toDouble())
        21 -> o6.t_2.a((p as Number).toDouble())
        22 -> o6.t_2.a((p as Number).toDouble())
        23 -> o6.t_2.a((p as Number).toDouble())
        24 -> o6.t_2.a((p as Number).toDouble())
        25 -> o6.t_2.a((p as Number).toDouble())
        26 -> o6.t_2.a((p as Number).toDouble())
        27 -> o6.t_2.a((p as Number).toDouble())
        // Kind 28 and every kind not listed, negative ones included, go to o6.e_2.a.
        28 -> o6.e_2.a((p as Number).toDouble())
        else -> o6.e_2.a((p as Number).toDouble())
    } as R
}
