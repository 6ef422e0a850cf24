package com.meldalio.binarydata

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Bytes that arrive over time, e.g. from a socket. Reads suspend until enough bytes are there and
 * throw [ClosedDuringReadException] when the input ends first.
 */
interface BinaryInputReader {
    /** The next [count] bytes, left in place for the next read. */
    suspend fun peekExactly(count: Int): ByteArray

    /** The next [count] bytes, consumed. */
    suspend fun readExactly(count: Int): ByteArray

    /** Drops the next [count] bytes. */
    suspend fun skip(count: Int)
}

/** Output of bytes, e.g. to a socket; failures are reported as [BinaryDataException]. */
interface BinaryOutputWriter {
    fun write(buffer: ByteArray, offset: Int, count: Int)
    fun flush()
}

fun BinaryOutputWriter.write(data: ByteArray) = write(data, 0, data.size)

fun BinaryOutputWriter.write(data: UByteArray) = write(data.asByteArray())

/** The input ended, or failed, before the bytes a read waited for arrived. */
class ClosedDuringReadException(
    message: String,
    cause: Throwable? = null,
) : BinaryDataException(message, cause) {
    override fun createCopy(): ClosedDuringReadException = ClosedDuringReadException(message!!, this)
}

/**
 * [BinaryInputReader] that a producer [feed]s and finally [close]s, with the error that ended the
 * input if there was one.
 */
class FeedableInputReader : BinaryInputReader {
    private val lock = Any()
    private var buffer = ByteArray(0)
    private var closed = false
    private var closeCause: Throwable? = null
    private val changes = MutableStateFlow(0L)

    fun feed(data: ByteArray) {
        synchronized(lock) {
            if (closed) return
            buffer += data
        }
        changes.value++
    }

    fun close(cause: Throwable? = null) {
        synchronized(lock) {
            if (closed) return
            closed = true
            closeCause = cause
        }
        changes.value++
    }

    private suspend fun awaitAvailable(count: Int) {
        changes.first {
            synchronized(lock) {
                if (buffer.size >= count) return@first true
                if (closed) {
                    throw ClosedDuringReadException(
                        "Input closed with ${buffer.size} of $count bytes available.",
                        closeCause,
                    )
                }
                false
            }
        }
    }

    override suspend fun peekExactly(count: Int): ByteArray {
        awaitAvailable(count)
        return synchronized(lock) { buffer.copyOfRange(0, count) }
    }

    override suspend fun readExactly(count: Int): ByteArray {
        awaitAvailable(count)
        return synchronized(lock) {
            val data = buffer.copyOfRange(0, count)
            buffer = buffer.copyOfRange(count, buffer.size)
            data
        }
    }

    override suspend fun skip(count: Int) {
        readExactly(count)
    }
}
