/*
 * Runs AnimationRunner.runAnimation as a two-argument suspend lambda started with a CoroutineScope
 * and a completion. invoke builds a fresh instance through create and runs its first step, and
 * stage keeps a resumed run from starting the animation twice.
 */
package app.flow

import ah.w1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import app.coroutines2.d_2
import ru.a_2
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelayedActionLambda(
    private val controller: AnimationRunner,
    completion: d_2<Any?>?,
    private val index: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var stage: Int = 0

    override fun create(value: Any?, completion: d_2<*>): d_2<*> {
        // The index is kept as 0 when it is 0, and any other value becomes 1; both branches build
        // the same kind of instance.
        return when (index) {
            0 -> DelayedActionLambda(controller, completion as d_2<Any?>, 0)
            else -> DelayedActionLambda(controller, completion as d_2<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as d_2<Any?>
        return when (index) {
            0 -> (create(scope, completion) as DelayedActionLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as DelayedActionLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                w1_2.n0(value)
                // Stage is advanced before the call, so if runAnimation suspends and later resumes
                // this object, invokeSuspend takes branch 1 and finishes with Unit.
                stage = 1
                val runResult = controller.runAnimation(this)
                return if (runResult === coroutineSuspended) coroutineSuspended else Unit
            }
            1 -> {
                w1_2.n0(value)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
