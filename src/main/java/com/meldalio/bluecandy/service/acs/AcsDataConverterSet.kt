/*
 * Maps each ACS value class to the converter registered for it. A factory that includes this set
 * can then look converters up by value type, as AcsDataConverterFactory does for status, segments,
 * control point commands, protected resource requests and responses, and secure packets.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.service.acs.controlpoint.ControlPointConverter
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceRequestBigEndianConverter
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponseBigEndianConverter
import com.meldalio.bluecandy.service.acs.routing.SecurePacket
import com.meldalio.bluecandy.service.acs.routing.SecurePacketConverter
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import com.meldalio.bluecandy.service.acs.segmentation.SegmentConverter
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import com.meldalio.bluecandy.service.acs.status.AcsStatusConverter

internal class AcsDataConverterSet : DataConverterSet() {
    /**
     * Adds six type-to-converter pairs, one for each ACS value type handled here, with one
     * converter instance per type.
     */
    override fun onCreate() {
        add(AcsStatus::class, AcsStatusConverter())
        add(Segment::class, SegmentConverter())
        // Every Command value goes through one ControlPointConverter, built once here with a null
        // constructor argument.
        add(Command::class, ControlPointConverter(null))
        // Both protected resource types are paired with their big-endian converters, so requests
        // and responses use the same byte order.
        add(ProtectedResourceRequest::class, ProtectedResourceRequestBigEndianConverter())
        add(ProtectedResourceResponse::class, ProtectedResourceResponseBigEndianConverter())
        add(SecurePacket::class, SecurePacketConverter())
    }
}
