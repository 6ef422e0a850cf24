/*
 * Wraps a descriptor so reads and writes are handed to the interceptor with the unwrapped
 * delegate, while id and properties are read from the delegate unchanged.
 */
package com.meldalio.bluecandy.service.acs.gatt.access

import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.service.acs.routing.intercept.Interceptor

@InternalBluecandyApi
internal class ProtectedDescriptor(
    private val delegate: Descriptor,
    private val interceptor: Interceptor,
) : Descriptor {
    override val id: Descriptor.Id
        get() = delegate.id

    override val properties: Descriptor.Properties
        get() = delegate.properties

    /**
     * Returns whatever the interceptor returns for the delegate; this wrapper never reads the
     * delegate itself.
     */
    override suspend fun read() =
        interceptor.onDescriptorRead(delegate)

    override suspend fun write(writer: DataWriter) {
        interceptor.onDescriptorWrite(delegate, writer)
    }
}
