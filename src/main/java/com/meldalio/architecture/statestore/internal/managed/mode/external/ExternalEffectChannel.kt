package com.meldalio.architecture.statestore.internal.managed.mode.external

import com.meldalio.lock.Lock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * Special channel like structure that allows sending external effects to a Flow.
 */
@Suppress("RedundantVisibilityModifier")
internal class ExternalEffectChannel<T>(
    private val maxCapacity: Int,
) {

    private sealed class NextItem<T>{
        data class Available<T>(val item: T) : NextItem<T>()
        class Empty<T> : NextItem<T>()
    }

    private val lock = Lock()
    /**
     * Oldest item first, guarded by lock. Replacing keeps the size the same, so it never exceeds
     * maxCapacity.
     */
    private val buffer = mutableListOf<External<*, T>>()
    private var awaitNewItems = AwaitChange()

    /**
     * Used after an item has been taken off the buffer. If the collector was cancelled meanwhile,
     * the item goes back to the front for another collector, then cancellation is thrown.
     */
    private suspend fun FlowCollector<T>.emitOrPreserve(item: External<*, T>) {
        // Restore this item if not active anymore and before actually emitting
        if (coroutineContext.isActive) {
            emit(item.value)
        } else if (!offerInternal(item, atStart = true)) {
            error("Value preservation failed, buffer is too full\nitem: $item")
        } else {
            coroutineContext.ensureActive()
        }
    }

    public fun receiveAsCancellableFlow(): Flow<T> {
        return flow {
            // get the waiter for changes
            // NOTE: This has to be done before the getNext
            //       operation, so that no sync happens in between:
            //       (1) check for items (none)
            //       (2) new item added
            //       (3) get deferred of changes
            //       (4) await a notification of new items which never comes
            var deferred = awaitNewItems.getDeferred()
            var item: NextItem<External<*, T>> = getNext()

            // if there is a first item available, emit it directly
            if (item is NextItem.Available) {
                emitOrPreserve(item.item)
            }

            // loop all the items, either ping the awaiter or consume and emit them
            while (true) {
                // Only an empty fetch waits. After an emit the loop fetches again at once,
                // draining the buffer.
                when (item) {
                    is NextItem.Empty -> {
                        val oldDeferred = deferred
                        // wait until new items are announced
                        oldDeferred.await()
                        // after unblocking check for a replacement deferred instance
                        deferred = awaitNewItems.getDeferred()
                    }
                    else -> Unit
                }

                // re-fetch items from the queue after we have ensured that deferred was
                // created before anything else was happening
                item = getNext()

                // the item could have changed because some other side dropped it
                if (item is NextItem.Available) {
                    emitOrPreserve(item.item)
                }
            }
        }
    }

    /**
     * Returns false only when the buffer is full and no queued item shares the id. Example:
     * offering d(x) to [a(x), b, c(x)] gives [d, b].
     */
    fun offer(value: External<*, T>): Boolean {
        return offerInternal(value, atStart = false)
    }

    private fun getNext(): NextItem<External<*, T>> {

        synchronized(lock) {
            return if (buffer.isEmpty()) {
                NextItem.Empty()
            } else {
                // Removing from index 0 keeps FIFO order, apart from items put back at the front.
                NextItem.Available(buffer.removeAt(0))
            }
        }
    }

    private fun offerInternal(value: External<*, T>, atStart: Boolean): Boolean {
        val success = synchronized(lock) {
            // check id consistency
            value.id?.let { id ->

                val matchingIdx = if (atStart)
                    // A put-back item goes to the front even when it replaces a queued item with
                    // its id.
                    0
                else
                    buffer.indexOfFirst { it.id == value.id }

                // replace the items with the same id at the matching position
                if (matchingIdx >= 0 && buffer.removeAll { it.id == value.id }) {
                    buffer.add(matchingIdx, value)
                    return@synchronized true
                }
            }

            // add a new item to the buffer, making sure we are under
            // the maximum allowed size
            if (buffer.size < maxCapacity) {
                if (atStart) {
                    buffer.add(0, value)
                } else {
                    buffer.add(value)
                }
                true
            } else {
                false
            }
        }
        if (success) {
            // Only on success, and outside the lock. This wakes every collector parked on the old
            // deferred.
            awaitNewItems.notifyChanged()
        }
        return success
    }
}
