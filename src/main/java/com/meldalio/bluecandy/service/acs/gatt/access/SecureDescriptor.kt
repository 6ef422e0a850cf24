/*
 * Wraps a Descriptor, passing id, properties, reads and writes to the delegate and logging each
 * value read and each set of bytes written in hex under SecureGattAccess.TAG.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.toHex
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.monitoring.log.Log

@InternalBluecandyApi
class SecureDescriptor(private val delegate: Descriptor): Descriptor {
    override val id: Descriptor.Id
        get() = delegate.id

    override val properties: Descriptor.Properties
        get() = delegate.properties

    override suspend fun read(): DataReader {
        return delegate.read().also {
            Log.d(SecureGattAccess.TAG, "Read descriptor: $id: ${it.peekUBytesAll().toHex()}")
        }
    }

    override suspend fun write(dataWriter: DataWriter) {
        delegate.write(dataWriter)
        // The log follows the delegate write, so a write that throws produces no log line.
        Log.d(SecureGattAccess.TAG, "Wrote descriptor: $id: ${dataWriter.uBytes.toHex()}")
    }
}
