/*
 * Returns its argument as vi.a_2, throwing on null or any other type.
 */
package app.touch

import kotlin.jvm.internal.q_2

object IdentityLambda : q_2(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?) = item as vi.a_2<*>
}
