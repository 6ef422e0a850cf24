package com.meldalio.android.sync

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.MappingJsonFactory
import com.meldalio.android.domain.RealmSensorMeasurement
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Parses the server response body and extracts sensor measurement models out of it.
 * Every "sensorMeasurement" array found in the streamed JSON object is read item by item
 * and each item is emitted as a [RealmSensorMeasurement].
 */
class ParseSensorMeasurementsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * One factory serves every call; each call creates its own parser.
     */
    private val mappingJsonFactory = MappingJsonFactory()

    private fun parse(body: ResponseBody): Flow<RealmSensorMeasurement> = flow {
        // The stream and parser are closed when the flow completes, fails or is cancelled.
        body.byteStream().use { stream ->
            mappingJsonFactory.createParser(stream).use { parser ->
                require(parser.nextToken() == JsonToken.START_OBJECT) { "expected start object token" }

                // find the first sensorMeasurement array
                var text: String?
                while (true) {
                    // Only top-level fields are scanned, so an object with no matching array
                    // yields an empty flow.
                    if (parser.nextToken() == JsonToken.END_OBJECT) {
                        return@flow
                    }
                    text = parser.currentName
                    // A field matches only if it is named sensorMeasurement and its value is an
                    // array.
                    if (parser.nextToken() == JsonToken.START_ARRAY &&
                        text == FIELD_SENSOR_MEASUREMENT_NAME
                    ) {
                        break
                    }
                    parser.skipChildren()
                }

                // handle the array, then look into the next object to find the next array of sensor measurements
                while (true) {
                    // parse sensor measurement objects and emit them
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // Non-object items are skipped. readValueAs consumes the whole object, so
                        // the next token is the next item.
                        if (parser.currentToken.isStructStart) {
                            val measurement = parser.readValueAs(
                                RealmSensorMeasurement::class.java
                            )
                            emit(measurement)
                        }
                    }

                    // continue looking for other sensor measurements
                    var found = false
                    // The remaining fields are scanned too, so every sensorMeasurement array is
                    // emitted in document order.
                    while (parser.nextToken() != JsonToken.END_OBJECT) {
                        text = parser.currentName
                        if (parser.nextToken() == JsonToken.START_ARRAY &&
                            text == FIELD_SENSOR_MEASUREMENT_NAME
                        ) {
                            found = true
                            break
                        }
                        parser.skipChildren()
                    }
                    if (!found) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Every measurement gets status 0 before it reaches the collector. flowOn runs the parsing and
     * onEach on the io dispatcher.
     */
    operator fun invoke(responseBody: ResponseBody): Flow<RealmSensorMeasurement> =
        parse(responseBody)
            .onEach { measurement ->
                measurement.status = 0
            }
            .flowOn(dispatcherProvider.io)

    companion object {

        private const val FIELD_SENSOR_MEASUREMENT_NAME = "sensorMeasurement"
    }
}
