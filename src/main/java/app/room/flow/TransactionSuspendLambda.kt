/*
 * Wraps a two-argument suspend block so it runs through owner.runTransaction on database as a
 * one-argument suspending function. invoke builds a fresh instance bound to the caller's
 * continuation and starts it; invokeSuspend either returns the transaction's value at once or
 * suspends and, when resumed, returns the resumed result.
 */
package app.room.flow

import androidx.room.n1_2
import common.CommonFunctions
import continuation.Resumable
import coroutines.SuspendBlock
import suspension.SuspendState

class TransactionSuspendLambda(
    val owner: TransactionRunner,
    val database: n1_2,
    function: Function2<*, *, *>,
    completion: Resumable,
) : SuspendBlock(1, completion), Function1<Any?, Any?> {
    var label: Int = 0
    /**
     * The function must be a SuspendBlock; any other Function2 fails this cast when the instance
     * is constructed.
     */
    val block: SuspendBlock = function as SuspendBlock

    override fun create(completion: Resumable): Resumable {
        return TransactionSuspendLambda(owner, database, block as Function2<*, *, *>, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Resumable) as TransactionSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CommonFunctions.throwOnFailure(result)
            return result
        }
        CommonFunctions.throwOnFailure(result)
        label = 1
        val value = owner.runTransaction(database, block as Function2<*, *, *>, this)
        if (value === suspended) {
            return suspended
        }
        return value
    }
}
