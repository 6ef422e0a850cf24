/*
 * Sits between callers and GATT characteristics, splitting writes to the ACS control point and
 * data-in characteristics into MTU-sized segments and reassembling notifications from the control
 * point and data-out characteristics into whole messages. Traffic for any other characteristic,
 * all reads and all descriptor access go to the delegate unchanged. One SegmentConverter frames
 * outgoing segments and parses incoming ones. The MTU is fetched through getMtu on each write, so
 * segment size follows the value current at that moment.
 */
package com.meldalio.bluecandy.service.acs.routing

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtu
import com.meldalio.bluecandy.service.acs.segmentation.SegmentConverter
import com.meldalio.bluecandy.service.acs.segmentation.desegment
import com.meldalio.bluecandy.service.acs.segmentation.segment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@InternalBluecandyApi
internal class ProtectedInterceptor(
    private val getMtu: () -> AttMtu,
) : Interceptor {

    /**
     * Used by both the write path and every observed flow, so outgoing and incoming segments share
     * one format.
     */
    internal val segmentConverter = SegmentConverter()
    private val acsServiceUuid = AuthorizationControlService.uuid
    private val acsControlPointUuid = AuthorizationControlService.acsControlPoint.uuid

    /**
     * Both the characteristic UUID and its service UUID must match, so a characteristic with the
     * same UUID in another service is not segmented.
     */
    private fun isAcsControlPoint(characteristic: Characteristic) =
        characteristic.id.uuid == acsControlPointUuid
            && characteristic.id.serviceId.uuid == acsServiceUuid

    private fun isAcsDataIn(characteristic: Characteristic) =
        characteristic.id.serviceId.uuid == acsServiceUuid
            && characteristic.id.uuid == AuthorizationControlService.acsDataIn.uuid

    /**
     * Notify and indicate variants both count as data-out, so either one is reassembled.
     */
    private fun isAcsDataOut(characteristic: Characteristic) =
        characteristic.id.serviceId.uuid == acsServiceUuid
            && (characteristic.id.uuid == AuthorizationControlService.acsDataOutNotify.uuid
                || characteristic.id.uuid == AuthorizationControlService.acsDataOutIndicate.uuid)

    override suspend fun onCharacteristicWrite(
        delegate: Characteristic,
        dataWriter: DataWriter,
        timeoutMillis: Long
    ) {
        // The control point is matched here and also in onCharacteristicObserved, since it is both
        // written and observed in segmented form.
        if (isAcsControlPoint(delegate) || isAcsDataIn(delegate)) {
            // ACS data is split into MTU-sized segments, each written separately
            val segments = dataWriter.uBytes.segment(getMtu().value)
            // Each segment gets its own DataWriter and write call, and the calls are awaited in
            // order. timeoutMillis applies to each segment, not to the whole message. If a write
            // throws, the later segments are not sent.
            segments.forEach { segment ->
                val segmentGattData = DataWriter()
                segmentConverter.toGattData(segmentGattData, segment)
                delegate.write(segmentGattData, timeoutMillis)
            }
        } else {
            // Writes to non-ACS characteristics keep their original bytes and are sent as a single
            // write.
            delegate.write(dataWriter, timeoutMillis)
        }
    }

    override suspend fun onCharacteristicRead(
        delegate: Characteristic,
        timeoutMillis: Long
    ): DataReader {
        // Reads are never desegmented, so a read of an ACS characteristic returns its raw value.
        return delegate.read(timeoutMillis)
    }

    override fun onCharacteristicObserved(delegate: Characteristic): Flow<DataReader> {
        return if (isAcsControlPoint(delegate) || isAcsDataOut(delegate)) {
            // incoming segments are reassembled into complete messages
            delegate
                .observeChanges()
                .map { segmentConverter.toValue(it) }
                .desegment()
                .map { DataReader(it) }
        } else {
            delegate.observeChanges()
        }
    }

    /**
     * Descriptor writes, such as enabling notifications, pass through without segmentation or
     * timeout.
     */
    override suspend fun onDescriptorWrite(delegate: Descriptor, dataWriter: DataWriter) {
        delegate.write(dataWriter)
    }

    override suspend fun onDescriptorRead(delegate: Descriptor): DataReader {
        return delegate.read()
    }
}
