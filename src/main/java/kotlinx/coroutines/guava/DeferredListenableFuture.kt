/*
 * Wraps a Deferred in a Guava future that yields the Deferred itself once complete is called, and
 * cancelling the future also cancels the Deferred.
 */
package kotlinx.coroutines.guava

import com.google.common.util.concurrent.AbstractFuture
import kotlinx.coroutines.Deferred

private class DeferredListenableFuture<T>(
    private val deferred: Deferred<T>
) : AbstractFuture<Deferred<T>>() {
    fun complete() {
        set(deferred)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val result = super.cancel(mayInterruptIfRunning)
        return if (result) deferred.cancel().let { true } else false
    }
}
