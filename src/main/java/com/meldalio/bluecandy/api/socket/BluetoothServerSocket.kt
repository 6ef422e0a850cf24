/*
 * Declares a server socket whose accept suspends until it yields a connection, and close ends it.
 */
package com.meldalio.bluecandy.api.socket

public interface BluetoothServerSocket {

    public suspend fun accept(): BluetoothSocketConnection

    public fun close()
}
