/*
 * Defines the status-reader command that fetches active bolus deliveries. The request has no
 * payload. The response is decoded from one little-endian reader as an error code, then three
 * fixed-layout bolus entries, then a trailing CRC, each read right after the previous one. If an
 * entry's type or template code does not map to a known value, decoding throws
 * IllegalCommandException and no response object is built.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusTypeDelivered
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CustomBolusNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readAndVerifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readBolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readInsulinAmountFromUInt16Centis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readPolygonDuration

class GetActiveBolusDeliveriesSpec :
    StatusReaderServiceCommandSpec<Unit, GetActiveBolusDeliveriesResponse>(
        commandId = CommandId(0x066Fu),
    ) {

    /**
     * Writes nothing, so the request body is empty.
     */
    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        // no parameters
    }

    override fun deserializeResponse(dataReader: DataReader): GetActiveBolusDeliveriesResponse {
        val dataReaderLe = dataReader.littleEndian()
        // The error code sits ahead of the entries, so it must be consumed before any entry bytes
        // are interpreted.
        dataReaderLe.readErrorCodeAndHandle()
        val activeBolusDelivery1 = dataReaderLe.readActiveBolusDelivery()
        val activeBolusDelivery2 = dataReaderLe.readActiveBolusDelivery()
        val activeBolusDelivery3 = dataReaderLe.readActiveBolusDelivery()
        // The CRC is checked only after all three entries are read, so a malformed entry throws
        // before this line is reached.
        dataReaderLe.readAndVerifyCrc16()

        return GetActiveBolusDeliveriesResponse(
            activeBolusDelivery1,
            activeBolusDelivery2,
            activeBolusDelivery3,
        )
    }

    /**
     * Reads one entry's seven fields in the order of the ActiveBolusDelivery constructor. Each
     * read advances the shared reader, so the three calls above decode consecutive entries.
     */
    private fun DataReaderLittleEndian.readActiveBolusDelivery(): ActiveBolusDelivery {
        val id = readBolusId()
        // A null from fromValue becomes IllegalCommandException, which aborts the whole response
        // rather than leaving this slot empty.
        val type = BolusTypeDelivered.fromValue(readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for BolusTypeDelivered"
        )
        // Same rule for the template code: a null result stops decoding here, before the lag and
        // amount fields are read.
        val template = CustomBolusNumber.fromValue(readUInt16()) ?: throw IllegalCommandException(
            "Received unknown value for BolusTemplate"
        )
        val lagRemaining = readPolygonDuration()
        val amountProgrammed = readInsulinAmountFromUInt16Centis()
        val amountRemaining = readInsulinAmountFromUInt16Centis()
        val durationRemaining = readPolygonDuration()
        return ActiveBolusDelivery(
            id,
            type,
            template,
            lagRemaining,
            amountProgrammed,
            amountRemaining,
            durationRemaining,
        )
    }

}
