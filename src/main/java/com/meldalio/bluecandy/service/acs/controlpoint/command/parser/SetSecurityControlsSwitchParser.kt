/*
 * Maps a SetSecurityControlsSwitch request to a single byte and back. Both directions go through a
 * UByteParser built from the two companion conversion functions, and only bit 0 carries the switch
 * state.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.bit0
import com.meldalio.binarydata.ofBits
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UByteParser

class SetSecurityControlsSwitchParser : Parser<Request.SetSecurityControlsSwitch> {

    /**
     * read and write only forward to this delegate, so the byte layout is set entirely by
     * fromUByte and toUByte.
     */
    private val delegate = UByteParser(
        ::fromUByte,
        ::toUByte,
    )

    override fun read(
        dataReader: DataReaderLittleEndian
    ) = delegate.read(dataReader)

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Request.SetSecurityControlsSwitch
    ) = delegate.write(dataWriter, command)

    companion object {
        // All bits other than bit 0 are ignored, so 0x03 yields the same switchState as 0x01.
        private fun fromUByte(value: UByte) =
            Request.SetSecurityControlsSwitch(

                switchState = value.bit0
            )

        // The byte is built from switchState alone, so any upper bits seen on read are not carried
        // through to write.
        private fun toUByte(sscs: Request.SetSecurityControlsSwitch) =
            UByte.ofBits(sscs.switchState)
    }
}
