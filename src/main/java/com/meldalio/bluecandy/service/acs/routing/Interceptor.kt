/*
 * Defines hooks that sit between callers and a Characteristic or Descriptor. Each hook receives
 * the delegate to act on, so an implementation can forward the call to it, change the data or
 * replace the call.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import kotlinx.coroutines.flow.Flow

interface Interceptor {
    suspend fun onCharacteristicRead(
        delegate: Characteristic,
        timeoutMillis: Long
    ): DataReader
    suspend fun onCharacteristicWrite(
        delegate: Characteristic,
        dataWriter: DataWriter,
        timeoutMillis: Long
    )
    /**
     * Unlike the other hooks, this one is not suspending and returns a cold Flow of readers.
     */
    fun onCharacteristicObserved(delegate: Characteristic): Flow<DataReader>
    suspend fun onDescriptorRead(delegate: Descriptor): DataReader
    suspend fun onDescriptorWrite(delegate: Descriptor, dataWriter: DataWriter)
}
