/*
 * Provides two shared Mapper lambdas: one turns a permission string into a Permission wrapped
 * around an m1_2 value, and the other maps a Permission through it.b.p(). PermissionContract maps
 * requested strings with the first and granted items with the second.
 */
package healthconnect

import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.m1_2
import functions.Mapper
import kotlin.jvm.internal.Lambda

/** Converts a permission string to a [Permission] (kind 0) or a [Permission] back to its proto value (kind 1). */
class PermissionConverter(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Mapper {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val s: String = p1 as String
                val builder = m1_2.q()
                builder.c()
                m1_2.o((builder.b as m1_2), s)
                val m = builder.a()
                return Permission(m as m1_2)
            }
            else -> {
                val it = p1 as Permission
                // Casting to a non-null Permission makes a null input throw.
                return it.b.p()
            }
        }
    }

    companion object {

        @JvmField
        val toPermission = PermissionConverter(1, 0)

        @JvmField
        val fromPermission = PermissionConverter(1, 1)
    }
}
