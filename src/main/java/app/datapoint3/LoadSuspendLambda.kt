/*
 * Runs DataPointInfoDao.replaceDataPoint with the captured owner, key and DataPointInfo as a
 * resumable suspend lambda. invoke builds a fresh instance through create and starts it, and
 * invokeSuspend uses label to tell the first run from a resume.
 */
package app.datapoint3

import ah.ResultUnwrapper
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LoadSuspendLambda(
    private val owner: DataPointInfoDao,
    private val key: Long,
    private val callback: DataPointInfo,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    private var label: Int = 0

    /**
     * Copies the captured values into a new instance bound to the given completion, so each invoke
     * starts at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val key: Long = this.key
        val callback: DataPointInfo = this.callback
        @Suppress("UNCHECKED_CAST")
        return LoadSuspendLambda(owner, key, callback, completion as Continuation<Any?>)
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as LoadSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                ResultUnwrapper.throwOnFailure(result)
                // Set before the call so that a resume after suspension enters branch 1 instead of
                // repeating the replacement.
                this.label = 1
                // Suspends here when the replacement has not finished yet
                if (DataPointInfoDao.replaceDataPoint(owner, key, callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Reached only on resume, where throwOnFailure rethrows any error from the suspended
            // call and otherwise the lambda completes with Unit.
            1 -> {
                ResultUnwrapper.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
