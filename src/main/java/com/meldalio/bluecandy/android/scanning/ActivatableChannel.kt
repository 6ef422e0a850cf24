/*
 * Fans items out to any number of subscriber channels and runs a callback when the first
 * subscriber arrives and another when the last one leaves. Every public call becomes a Message
 * posted to one actor coroutine, so subscribing, unsubscribing, sending and closing are handled
 * one at a time in arrival order. Each subscriber gets its own buffered Channel. When that channel
 * closes, for any reason, it posts an Unsubscribe for itself, which keeps the subscriber list and
 * the onDeactivated callback in step.
 */
package com.meldalio.bluecandy.android.scanning

import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import java.util.concurrent.CancellationException

@InternalBluecandyApi
public class ActivatableChannel<T>(
    private val onActivated: () -> Unit,
    private val onDeactivated: () -> Unit,
    scope: CoroutineScope,
    private val receiveChannelBufferSize: Int = DEFAULT_RECEIVE_CHANNEL_BUFFER_SIZE,
) {

    companion object {
        /**
         * Default buffer size of each subscriber's channel; a subscriber whose buffer is full is
         * closed rather than waited on.
         */
        private const val DEFAULT_RECEIVE_CHANNEL_BUFFER_SIZE = 16
    }

    internal sealed class Message<T> {
        data class Subscribe<T>(val channel: SendChannel<T>) : Message<T>()
        data class Unsubscribe<T>(val channel: SendChannel<T>) : Message<T>()
        data class Send<T>(val item: T) : Message<T>()
        data class Close<T>(val cause: Throwable?) : Message<T>()
    }

    /**
     * Only read and replaced inside the actor, so it needs no lock; += and -= build a new list
     * each time.
     */
    private var list = listOf<SendChannel<T>>()

    /**
     * Because the capacity is unlimited, trySendBlocking from the public methods never waits for
     * room; it only fails once this actor channel is closed.
     */
    private val inputChannel: SendChannel<Message<T>> = scope.actor(capacity = UNLIMITED) {
        for (message in channel) {
            when (message) {
                is Message.Subscribe -> subscribeInternal(message.channel)
                is Message.Send -> sendInternal(message.item)
                is Message.Unsubscribe -> unsubscribeInternal(message.channel)
                is Message.Close -> closeInternal(message.cause)
            }
        }
    }

    private fun closeInternal(cause: Throwable?) {
        list.forEach { it.close(cause) }
    }

    private fun sendInternal(item: T) {
        for (channel in list) {
            if (!channel.isClosedForSend) {
                sendToChannelOrClose(channel, item)
            } else {
                /* do nothing, since channel will autoremove itself */
            }
        }
    }

    private fun sendToChannelOrClose(channel: SendChannel<T>, item: T) {
        try {
            // trySend never suspends, so one slow consumer cannot stall delivery to the others;
            // with the default size, a 17th unread item makes it fail and that subscriber is
            // closed.
            val isFailure = channel.trySend(item).isFailure
            if (isFailure) {
                channel.close(
                    ChannelCongestedException(
                        "Couldn't add new item to channel, because channel is full.\n" +
                                "Make sure the consumer is fast enough or increase the receiveChannelBufferSize."
                    )
                )
            }
        } catch (_: CancellationException) {
        }
    }

    private fun subscribeInternal(channel: SendChannel<T>) {
        list += channel
        if (list.size == 1) {
            onActivated()
        }
        // Closing the subscriber, either from the consumer side or through closeInternal, queues
        // an Unsubscribe; that is the only path by which channels leave the list and onDeactivated
        // is reached.
        channel.invokeOnClose {
            inputChannel.trySendBlocking(Message.Unsubscribe(channel))
        }
    }

    private fun unsubscribeInternal(channel: SendChannel<T>) {
        list -= channel
        if (list.isEmpty()) {
            onDeactivated()
        }
    }

    public fun close(cause: Throwable?): ChannelResult<Unit> {
        // Closes only the current subscribers; the actor keeps running, so later subscribe calls
        // still register and can activate again.
        return inputChannel.trySendBlocking(Message.Close(cause))
    }

    public fun send(item: T): ChannelResult<Unit> {
        return inputChannel.trySendBlocking(Message.Send(item))
    }

    public fun subscribe(): ReceiveChannel<T> {
        val channel = Channel<T>(receiveChannelBufferSize)
        inputChannel.trySendBlocking(Message.Subscribe(channel))
        return channel
    }

}
