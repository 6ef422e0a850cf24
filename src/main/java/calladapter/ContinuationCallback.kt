/*
 * Bridges asynchronous call callbacks and task completion into one CancellableContinuation<T?>,
 * resuming it with either a plain value or a failure built by ResultUnwrapper.createFailure.
 */
package calladapter

import cancellation.ContinuationCancellation
import coroutine.CancellableContinuation
import result.ResultUnwrapper
import tasks.Task
import tasks.TaskCompletionListener
import tasks.TaskImpl
import kotlin.KotlinNullPointerException
import retrofit2.HttpException

class ContinuationCallback<T>(
    @JvmField val continuation: CancellableContinuation<T?>
) : Callback<T>, TaskCompletionListener {

    override fun onResponse(
        call: Call<T?>,
        response: Response<T?>
    ) {
        // A successful status with a null body still fails. The request tag must be a non-null
        // Color2, or the !! or the cast throws here. Its declaringClass and method then name the
        // call in the message.
        if (response.raw.successful) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                val tag = request.tag()!! as Color2

                val callerClass = tag.declaringClass
                val callerMethodName = tag.method

                val t = KotlinNullPointerException(
                    "Response from ${callerClass.name}.${callerMethodName.name}" +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(ResultUnwrapper.createFailure(t))
            } else {
                continuation.resumeWith(body)
            }
        } else {
            // A non-successful status never reads the body; the whole response is wrapped in an
            // HttpException.
            continuation.resumeWith(ResultUnwrapper.createFailure(HttpException(response)))
        }
    }

    override fun onFailure(
        call: Call<T?>,
        t: Throwable
    ) {
        continuation.resumeWith(ResultUnwrapper.createFailure(t))
    }

    override fun onResult(task: Task) {
        // An exception takes precedence. Only a task with no exception is checked for canceled,
        // which cancels the continuation instead of resuming it with the result.
        val t = task.exception()
        if (t == null) {
            val stub = task as TaskImpl
            if (stub.canceled) {
                ContinuationCancellation.cancel(continuation)
            } else {
                continuation.resumeWith(task.result())
            }
        } else {
            continuation.resumeWith(ResultUnwrapper.createFailure(t))
        }
    }
}
