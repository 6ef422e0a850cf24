/*
 * Queries five pairing slots. The request has no payload, and the response is an error code
 * followed by five records, each a UInt16 pairing status and a UInt32 application class. Each
 * record becomes a PairedDevice with its slot number, or null when the slot is not paired, and the
 * list keeps slot order.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.readErrorCodeAndHandle

internal class AlPairedDevicesSpec : ControlServiceCommandSpec<Unit, List<PairedDevice?>>(CommandId(0xF541u)) {
       
    @Throws(IllegalCommandException::class)
    private fun DataReaderLittleEndian.readPairedDeviceSlot(slotId: UByte) : PairedDevice? =
        with(this) {
            val statusRaw = readUInt16()
            val applicationClassRaw = readUInt32()

            when (statusRaw) {
                DevicePairingStatus.PAIRED.value -> PairedDevice(slotId, ApplicationClass(applicationClassRaw))
                DevicePairingStatus.NOT_PAIRED.value -> null
                else -> throw IllegalCommandException("Unexpected value for DevicePairingStatus: $statusRaw")
            }
        }

    override fun serializeRequest(dataWriter: DataWriter, request: Unit) {
        with(dataWriter.littleEndian()) {
            // Nothing to write in the request
        }
    }

    @Throws(CommandErrorResponseException::class, IllegalCommandException::class)
    override fun deserializeResponse(dataReader: DataReader): List<PairedDevice?> =
        with(dataReader.littleEndian()) {
            readErrorCodeAndHandle()

            val devices = arrayOfNulls<PairedDevice>(5)
            // Slot numbers start at 1 while array indices start at 0. For example, a PAIRED status
            // in the third record gives devices[2] = PairedDevice(3u, ...).
            devices[ 0] = readPairedDeviceSlot(1u)
            devices[ 1] = readPairedDeviceSlot(2u)
            devices[ 2] = readPairedDeviceSlot(3u)
            devices[ 3] = readPairedDeviceSlot(4u)
            devices[ 4] = readPairedDeviceSlot(5u)

            // The list is backed by the array, and assertIsAtEnd runs after all five records,
            // before the list is returned.
            devices.asList().also {
                assertIsAtEnd()
            }
        }
}
