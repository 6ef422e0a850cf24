/*
 * Lets a hot shared stream tell its collectors that it has completed or failed, which a plain
 * MutableSharedFlow cannot. Values, a completion marker and errors are each wrapped in FlowData
 * and sent through one shared buffer. asFlow unwraps them for each collector, ending collection on
 * Complete and rethrowing on Error.
 */
package com.meldalio.bluecandy.core.util



import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformWhile

class CompletableSharedFlow<T>(
    replay: Int = 0,
) {
    sealed interface FlowData {
        data object Complete : FlowData
        data class Error(val throwable: Throwable) : FlowData
        data class Data<T>(val data: T) : FlowData
    }

    /**
     * The extra capacity of Int.MAX_VALUE makes the buffer effectively unbounded, so tryEmit does
     * not fail for lack of space.
     */
    private val _mutableSharedFlow = MutableSharedFlow<FlowData>(
        replay = replay,
        extraBufferCapacity = Int.MAX_VALUE
    )

    fun asFlow(
        onSubscription: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit = {}
    ): kotlinx.coroutines.flow.Flow<T> = _mutableSharedFlow.onSubscription {
        @Suppress("UNCHECKED_CAST")
        onSubscription as suspend kotlinx.coroutines.flow.FlowCollector<FlowData>.() -> Unit

        onSubscription()
    }.transformWhile {
        // An Error ends that collector's collection by throwing the stored throwable into it.
        if (it is FlowData.Error) throw it.throwable
        if (it is FlowData.Data<*>) {
            @Suppress("UNCHECKED_CAST")
            emit(it.data as T)
            // cast is needed - the compiler can't smart cast here
            true
        } else {
            // Returning false on Complete stops transformWhile, so collection ends normally and
            // the marker itself is never emitted; with replay above zero, a later subscriber can
            // receive a replayed Complete and finish at once.
            it != FlowData.Complete
        }
    }

    suspend fun complete() = _mutableSharedFlow.emit(FlowData.Complete)

    suspend fun emit(data: T) = _mutableSharedFlow.emit(FlowData.Data(data))

    suspend fun error(throwable: Throwable) = _mutableSharedFlow.emit(FlowData.Error(throwable))

    fun tryComplete() {
        _mutableSharedFlow.tryEmit(FlowData.Complete)
    }

    fun tryEmit(data: T) {
        _mutableSharedFlow.tryEmit(FlowData.Data(data))
    }

    fun tryError(throwable: Throwable) {
        _mutableSharedFlow.tryEmit(FlowData.Error(throwable))
    }
}
