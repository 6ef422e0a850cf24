/*
 * Batches upstream values by racing each channel receive against a timeout. A batch is emitted
 * when the timeout passes without a value and on close, after which any upstream failure is
 * rethrown as IllegalStateException.
 */
package com.meldalio.flowextension

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.yield
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Groups upstream values into lists, emitting the current group whenever [duration]
 * elapses without a new value and once more when the upstream completes or fails.
 */
fun <T> Flow<T>.chunkedWithTimeout(
    duration: Duration = 500.milliseconds
): Flow<List<T>> = channelFlow {
    require(duration.isPositive()) { "Timeout duration needs to be > 0" }

    var group = ArrayList<T>()

    // Catch closes the channel with the failure, so the select sees it as a closed result carrying
    // that exception.
    val values = produce(capacity = Channel.UNLIMITED) {
        this@chunkedWithTimeout.catch { throwable ->
            close(throwable)
        }.collect { value ->
            send(value)
        }
    }

    suspend fun sendAndReset() {
        // Empty groups are skipped, and a fresh list replaces the sent one so later adds leave it
        // unchanged.
        if (group.isNotEmpty()) {
            send(group)

            group = ArrayList()
        }
    }

    suspend fun handleCloseOrException(exception: Throwable?) {
        sendAndReset()

        yield()

        exception?.let {
            throw IllegalStateException(exception.toString())
        }
    }

    while (!values.isClosedForReceive) {
        select<Unit> {
            // The timer restarts on each pass, so at 500ms, values arriving at 0, 100 and 200ms go
            // out together near 700ms.
            onTimeout(duration) {
                sendAndReset()
            }

            values.onReceiveCatching { result: ChannelResult<T> ->
                if (result.isClosed) {
                    handleCloseOrException(
                        exception = result.exceptionOrNull()
                    )
                } else {
                    group.add(result.getOrThrow())
                }
            }
        }
    }

    // Handles a close the loop exited on before any select observed it, sending what is left in
    // the group and rethrowing any failure.
    values.tryReceive().also { result ->
        if (result.isClosed) {
            handleCloseOrException(result.exceptionOrNull())
        }
    }
}
