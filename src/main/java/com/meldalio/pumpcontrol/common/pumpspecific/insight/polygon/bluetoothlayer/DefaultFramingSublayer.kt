/*
 * Turns the raw socket byte stream into payloads, and payloads back into frames. Reading peeks at
 * a header-sized window and verifies it. If the check fails, it logs the anomaly and slides
 * forward one byte, so the stream resynchronises on the next valid header. Writing builds a header
 * from the payload size, verifies it, and sends header and payload together.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.binarydata.BinaryDataException
import com.meldalio.binarydata.BinaryInputReader
import com.meldalio.binarydata.BinaryOutputWriter
import com.meldalio.binarydata.ClosedDuringReadException
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.binarydata.write
import com.meldalio.pumpcontrol.common.entity.connection.UnexpectedDisconnectException
import com.meldalio.pumpcontrol.common.entity.pump.AnomalyLog

class DefaultFramingSublayer(
    private val socketInput: BinaryInputReader,
    private val socketOutput: BinaryOutputWriter,
    private val frameHeaderSerializer: FrameHeaderSerializer,
    private val frameHeaderVerifier: FrameHeaderVerifier,
    private val anomalyLog: AnomalyLog
) : FramingSublayer {

    override suspend fun read(): UByteArray {
        try {
            // Skip byte by byte until a valid frame header is found
            while (true) {
                // Peeking leaves the bytes in the stream, so a bad header can be passed over one
                // byte at a time instead of eight.
                val frameHeaderData = socketInput.peekExactly(FrameHeader.LENGTH).asUByteArray()
                val frameHeader = frameHeaderSerializer.deserialize(frameHeaderData)
                when (val anomaly = frameHeaderVerifier.verify(frameHeader)) {
                    null -> {
                        socketInput.skip(frameHeaderData.size)
                        // Verification has already capped the length at MAX_LENGTH, so no more
                        // than 512 payload bytes are read here.
                        return socketInput.readExactly(frameHeader.lengthAsInt).asUByteArray()
                    }
                    else -> {
                        anomalyLog.log(anomaly)
                        socketInput.skip(1)
                    }
                }
            }
        } catch (e: ClosedDuringReadException) {
            // A close in the middle of a read surfaces to callers as a disconnect, not as a
            // binary-data error.
            throw UnexpectedDisconnectException("Input was closed unexpectedly.", e)
        }
    }

    override fun write(data: UByteArray) {
        // A payload over 512 bytes yields a TooLongLength anomaly, and the require then throws
        // before anything is sent.
        val frameHeader = FrameHeader.fromLength(data.size.safeToUInt16())
        val anomaly =
            frameHeaderVerifier.verify(frameHeader)
        require(anomaly == null) {
            "Provided data is not valid: $anomaly"
        }
        val frameHeaderData = frameHeaderSerializer.serialize(frameHeader)
        try {
            // Sending header and payload as one concatenated array, followed by a flush, keeps the
            // frame contiguous in this write.
            socketOutput.write(frameHeaderData + data)
            socketOutput.flush()
        } catch (e: BinaryDataException) {
            throw UnexpectedDisconnectException("Error during write.", e)
        }
    }
}
