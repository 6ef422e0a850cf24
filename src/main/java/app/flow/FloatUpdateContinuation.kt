/*
 * Suspend lambda whose receiver is a FloatInterpolator. It evaluates that interpolator at the
 * fixed delta and writes the value into field a of the shared result object, finishing in one step
 * without suspending.
 */
package app.flow

import ah.w1_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.i0_2
import app.coroutines2.d_2
import ru.a_2
import kotlin.coroutines.jvm.internal.SuspendLambda

class FloatUpdateContinuation(
    private val result: i0_2,
    private val delta: Float,
    completion: d_2<Any?>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var receiver: Any? = null

    override fun create(value: Any?, completion: d_2<*>): d_2<*> {
        val cont = FloatUpdateContinuation(result, delta, completion as d_2<Any?>)
        // Only create sets receiver, so the receiver passed to invoke is the interpolator that
        // invokeSuspend reads.
        cont.receiver = value
        return cont
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val interpolator = p1 as FloatInterpolator
        val completion = p2 as d_2<Any?>
        val cont = create(interpolator, completion) as FloatUpdateContinuation
        return cont.invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        w1_2.n0(value)
        // On an instance not built through create, receiver is null and this cast throws.
        val interpolator = receiver as FloatInterpolator
        val interpolated = interpolator.interpolate(delta)
        result.a = interpolated
        return Unit
    }
}
