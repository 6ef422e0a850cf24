/*
 * Adapts a plain OutputStream to the BinaryOutputWriter interface. Write and flush calls pass
 * straight through, and any IOException is rethrown as a BinaryDataException with the original as
 * cause, so callers only handle the binary-data exception type.
 */
package com.meldalio.bluecandy.android.socket

import com.meldalio.binarydata.BinaryDataException
import com.meldalio.binarydata.BinaryOutputWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import java.io.IOException
import java.io.OutputStream

@InternalBluecandyApi
class AndroidBinaryOutputWriter(
    private val outputStream: OutputStream
) : BinaryOutputWriter {

    override fun flush() {
        try {
            outputStream.flush()
        } catch (e: IOException) {
            throw BinaryDataException(
                message = "Android error during flush.",
                cause = e,
            )
        }
    }

    override fun write(buffer: ByteArray, offset: Int, count: Int) {
        try {
            // Writes count bytes starting at offset, and leaves range checks to the stream.
            outputStream.write(buffer, offset, count)
        } catch (e: IOException) {
            throw BinaryDataException(
                message = "Android error during write.",
                cause = e,
            )
        }
    }
}
