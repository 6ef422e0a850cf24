/*
 * Wraps one Android Bluetooth socket as a connection whose state goes from PENDING to CONNECTED
 * and later to DISCONNECTED, or straight to DISCONNECTED on failure. Construction hands
 * SocketHandler.handleSocket to the thread factory. The handler checks an already connected socket
 * or connects it, then reads the input stream until it ends and feeds each chunk into the feedable
 * reader. Callers suspend on the awaitable state, and a connect failure kept in errorDuringConnect
 * lets awaitConnect rethrow it.
 */
package com.meldalio.bluecandy.android.socket

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import com.meldalio.async.coroutine.AwaitableState
import com.meldalio.binarydata.BinaryDataException
import com.meldalio.binarydata.BinaryInputReader
import com.meldalio.binarydata.BinaryOutputWriter
import com.meldalio.binarydata.FeedableInputReader
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection.State
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection.State.CONNECTED
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection.State.DISCONNECTED
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection.State.PENDING
import java.io.IOException
import java.io.InputStream

@InternalBluecandyApi
class AndroidBluetoothSocketConnection(
    private val bluetoothProvider: BluetoothProvider,
    private val socket: BluetoothSocket,
    private val isInitiallyConnected: Boolean,
    threadFactory: BluetoothSocketThreadFactory,
    override val remoteDevice: BluetoothDevice,
) : BluetoothSocketConnection {

    companion object {
        const val FALLBACK_BUFFER_SIZE = 1024
    }

    private val socketHandler = SocketHandler()
    /**
     * Starts PENDING, and only the socket handler moves it on.
     */
    private val stateIntern = AwaitableState(PENDING)

    override val state: State
        get() = stateIntern.state

    private val inputReaderIntern = FeedableInputReader()

    override val input: BinaryInputReader get() = inputReaderIntern

    override val output: BinaryOutputWriter = AndroidBinaryOutputWriter(
        outputStream = socket.outputStream
    )

    /**
     * Set before the state becomes DISCONNECTED on a failed connect, so awaitConnect sees it once
     * it wakes.
     */
    private var errorDuringConnect: BluetoothException? = null

    init {
        // Placed after every field initializer, so the handler thread never sees an uninitialized
        // field. Moving this block above them would break that.
        threadFactory.start(socketHandler::handleSocket)
    }

    private fun updateState(newState: State) {
        stateIntern.update(newState)
    }

    override suspend fun awaitConnect() {
        // Returns at whichever of the two states comes first. Reaching DISCONNECTED without a
        // stored error, as after a normal end of stream, gives a generic exception.
        val awaitedState = stateIntern.await(CONNECTED, DISCONNECTED)
        if (awaitedState == DISCONNECTED) {
            throw (
                errorDuringConnect
                    ?: BluetoothException(
                        message = "Cannot await connect, because socket is already disconnected."
                    )
                )
        }
    }

    override suspend fun awaitDisconnect() {
        stateIntern.await(DISCONNECTED)
    }

    override fun close() {
        try {
            socket.close()
        } catch (e: IOException) {
            throw BluetoothException(
                "Could not close client socket.",
                e
            )
        }
    }

    inner class SocketHandler {
        @SuppressLint("SyntheticAccessor")
        private fun closeFaultySocket() {
            val exception = try {
                close()
                BluetoothException(
                    "Socket should be already connected but is actually disconnected."
                )
            } catch (e: BluetoothException) {
                BluetoothException("Closing already disconnected socket failed.", e)
            }
            errorDuringConnect = exception
            updateState(DISCONNECTED)
        }

        @SuppressLint("SyntheticAccessor")
        private fun connectSocket() {
            // Discovery is cancelled before connecting, but only when the provider reports scan
            // permission.
            if (bluetoothProvider.isAllowedToScan)
                bluetoothProvider.getAdapter().cancelDiscovery()
            try {
                socket.connect()
                updateState(CONNECTED)
            } catch (e: IOException) {
                errorDuringConnect = BluetoothException("Android error during connect.", e)
                updateState(DISCONNECTED)
            }
        }

        @SuppressLint("SyntheticAccessor")
        private fun initSocket() {
            if (isInitiallyConnected) {
                // An accepted socket is expected to be connected already, and one that is not gets
                // closed and marked failed.
                if (socket.isConnected) {
                    updateState(CONNECTED)
                } else {
                    closeFaultySocket()
                }
            } else {
                connectSocket()
            }
        }

        @SuppressLint("SyntheticAccessor")
        private fun readSocketUntilEnd() {
            // Uses the socket's maximum receive packet size, or 1024 when it reports zero or less.
            val bufferSize = socket.maxReceivePacketSize.takeIf { it > 0 }
                ?: FALLBACK_BUFFER_SIZE
            val inputStream = socket.inputStream
            readStreamToEnd(inputStream, bufferSize)
            // Closes the socket once reading has ended, then marks DISCONNECTED so awaitDisconnect
            // returns.
            try {
                close()
            } catch (e: BluetoothException) {
                // The stream has already ended, so a failed close does not change the outcome.
            }
            updateState(DISCONNECTED)
        }

        @SuppressLint("SyntheticAccessor")
        private fun readStream(inputStream: InputStream, buffer: ByteArray): Boolean {
            var readAgain = false
            // Blocks until data arrives, and -1 marks end of stream and stops the loop. For
            // example, a 20-byte read into a 1024 buffer feeds a 20-byte copy, so the buffer can
            // be reused.
            val size = inputStream.read(buffer)
            if (size != -1) {
                readAgain = true
                inputReaderIntern.feed(
                    buffer.copyOfRange(fromIndex = 0, toIndex = size)
                )
            }
            return readAgain
        }

        @SuppressLint("SyntheticAccessor")
        private fun readStreamToEnd(inputStream: InputStream, optimalBufferSize: Int) {
            require(optimalBufferSize > 0) { "optimalBufferSize must be > 0" }
            val buffer = ByteArray(optimalBufferSize)
            var readAgain: Boolean
            do {
                readAgain = try {
                    readStream(inputStream, buffer)
                } catch (e: IOException) {
                    // A read error closes the reader with its cause and ends the loop, and the
                    // plain close below still runs.
                    inputReaderIntern.close(BinaryDataException("Error during reading input stream.", e))
                    false
                }
            } while (readAgain)
            inputReaderIntern.close()
        }

        fun handleSocket() {
            initSocket()
            // Reading only starts after a successful init, since a failed one has already set
            // DISCONNECTED.
            if (state == CONNECTED) {
                readSocketUntilEnd()
            }
        }
    }
}
