/*
 * Converts PnPId to and from its seven-byte little-endian GATT form: one byte of vendor ID source,
 * then three 16-bit fields. It also formats productVersion as a hex version string.
 */
package com.meldalio.bluecandy.service.deviceinfo.pnpid

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

public class PnPIdDataConverter: DataConverter<PnPId> {

    override fun toGattData(dataWriter: DataWriter, value: PnPId) {
        val endian = dataWriter.littleEndian()
        endian.writeUInt8(value.vendorIdSource)
        endian.writeUInt16(value.vendorId)
        endian.writeUInt16(value.productId)
        endian.writeUInt16(value.productVersion)
    }

    /**
     * Reads in the same order toGattData writes, so the two stay symmetric.
     */
    override fun toValue(dataReader: DataReader): PnPId {
        val endian = dataReader.littleEndian()
        return PnPId(
            vendorIdSource = endian.readUInt8(),
            vendorId = endian.readUInt16(),
            productId = endian.readUInt16(),
            productVersion = endian.readUInt16(),
        )
    }
}

public val PnPId.productVersionString: String
    get() {
        // Bits 15–8 give major, bits 7–4 minor and bits 3–0 patch, each printed in hex. For
        // example, 0x0123 gives "1.2.3" and 0x1A5F gives "1a.5.f".
        val major = (productVersion.toInt() shr 8 and 0xff).toString(16)
        val minor = (productVersion.toInt() shr 4 and 0x0f).toString(16)
        val patch = (productVersion.toInt() and 0x0f).toString(16)

        return "$major.$minor.$patch"
    }
