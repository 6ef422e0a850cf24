/*
 * Serializes a value to JSON with a Gson TypeAdapter into an in-memory buffer, then returns the
 * bytes as a request body tagged with a UTF-8 JSON media type.
 */
package app.net.gson

import bytes.Buffer
import bytes.BufferOutputStream
import calladapter.RequestBodyConverter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import http.ByteStringBody
import util.ResultUnwrapper
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Gson-based request body converter.
 */
internal class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : calladapter.RequestBodyConverter<T> {
    override fun convert(value: T): ByteStringBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this would miss characters still held by the writer.
        jsonWriter.close()
        return ByteStringBody(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }

    companion object {
        private val MEDIA_TYPE = ResultUnwrapper.parseMediaType("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
