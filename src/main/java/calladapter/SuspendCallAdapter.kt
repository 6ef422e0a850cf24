/*
 * Runs a suspending service method by adapting the OkHttp call and passing it, together with the
 * caller's continuation, to CallSuspension. awaitUnit is chosen when returnsUnit is set, await
 * otherwise.
 */
package calladapter

import http.RequestFactory
import http.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter<ResponseT : Any>(
    retrofit: Retrofit,
    requestFactory: RequestFactory,
    responseConverter: ResponseConverter<ResponseBody, ResponseT>,
    @JvmField val adapter: CallAdapter<ResponseT, Call<ResponseT>>,
    @JvmField val returnsUnit: Boolean
) : RelativeCurveTo<ResponseT>(
        retrofit,
        requestFactory,
        responseConverter
    ) {
    override fun invoke(
        okHttpCall: OkHttpCall<ResponseT>,
        args: Array<Any?>
    ): Any? {
        // adapt runs before the try, so a failure there propagates directly and never reaches
        // CallSuspension.
        val call = adapter.adapt(okHttpCall)
        // The continuation of the suspending service method is always the last argument.
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<ResponseT>
        try {
            if (returnsUnit) {
                @Suppress("UNCHECKED_CAST")
                return CallSuspension.awaitUnit(call as Call<Unit?>, continuation)
            }
            return CallSuspension.await(call, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CallSuspension.suspendAndThrow(e, continuation)
            return COROUTINE_SUSPENDED
        }
    }

}
