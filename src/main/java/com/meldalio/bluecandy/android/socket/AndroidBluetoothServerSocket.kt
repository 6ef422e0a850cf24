/*
 * Turns a blocking Android Bluetooth server socket into a suspending accept that yields connection
 * objects. Each accept call starts a job on the IO dispatcher scope that blocks in accept. The job
 * then wraps the socket and its remote device through the two factories and resumes the caller.
 * Cancelling the waiting caller closes the whole server socket, which makes the blocked accept
 * throw.
 */
package com.meldalio.bluecandy.android.socket

import android.bluetooth.BluetoothSocket
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothServerSocket
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@InternalBluecandyApi
class AndroidBluetoothServerSocket(
    private val socketFactory: AndroidBluetoothSocketConnectionFactory,
    private val serverSocket: android.bluetooth.BluetoothServerSocket,
    private val dispatcherProvider: DispatcherProvider,
    private val androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
) : BluetoothServerSocket {

    /**
     * Built lazily on first use, and every accept launches its blocking job in this one IO scope.
     */
    private val serverSocketScope by lazy { CoroutineScope(dispatcherProvider.io) }

    private fun acceptSocket(): BluetoothSocket {
        return try {
            var socket: BluetoothSocket?
            do {
                socket = serverSocket.accept()
            } while (socket == null)
            socket
        } catch (e: IOException) {
            throw BluetoothException("Android exception in accept: ${e.message}", e)
        }
    }

    override suspend fun accept(): BluetoothSocketConnection =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { close() }
            serverSocketScope.launch {
                try {
                    val socket = acceptSocket()
                    // If the caller was cancelled while accept blocked, the new socket is closed
                    // instead of being handed to a coroutine that can no longer resume.
                    if (cont.isCancelled) {
                        socket.close()
                    } else {
                        val device = socket.remoteDevice
                        val socketConnection = socketFactory.create(
                            socket = socket,
                            isInitiallyConnected = true,
                            remoteDevice = androidBluetoothDeviceFactory.create(device)
                        )
                        cont.resume(socketConnection)
                    }
                } catch (e: BluetoothException) {
                    cont.resumeWithException(e)
                }
            }
        }

    override fun close() {
        try {
            serverSocket.close()
        } catch (e: IOException) {
            throw BluetoothException("Could not close server socket.", e)
        }
    }
}
