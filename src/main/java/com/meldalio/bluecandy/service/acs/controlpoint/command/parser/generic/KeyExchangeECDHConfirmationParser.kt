/*
 * A generic codec for commands made of a key id and a fixed-size byte value. The factory builds
 * the command on read and the extractor takes it apart on write. The value is byte-reversed both
 * ways, so a command holds it in the opposite order to the wire.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser

class KeyExchangeECDHConfirmationParser<T : Command>(
    private val factory: (KeyId, UByteArray) -> T,
    private val extractor: (T) -> Pair<KeyId, UByteArray>,
    private val valueSizeBytes: Int
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T {
        val keyId = dataReader.readKeyId()
        // Exactly valueSizeBytes bytes are read. With 16, for example, the result is a 16-byte
        // value whose first byte was the last one on the wire.
        val value = dataReader.readUBytes(valueSizeBytes).reversedArray()
        return factory(keyId, value)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        val (keyId, value) = extractor(command)
        dataWriter.write(keyId)
        dataWriter.writeUBytes(
            value.reversedArray()
        )
    }
}
