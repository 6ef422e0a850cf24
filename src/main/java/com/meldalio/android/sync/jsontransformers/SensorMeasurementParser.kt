/*
 * Streams a JSON response body with Jackson and turns each element of its top-level
 * "sensorMeasurement" array into a RealmSensorMeasurement emitted on an Observable. The work runs
 * inside Observable.create for each subscription. It reads token by token instead of loading the
 * whole document, and it closes the parser and the body stream whatever the outcome.
 */
package com.meldalio.android.sync.jsontransformers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.MappingJsonFactory
import com.meldalio.android.domain.RealmSensorMeasurement

import java.io.InvalidObjectException

import okhttp3.ResponseBody

import rx.Observable

class SensorMeasurementParser {

    /** Parses the response-JSON and emits every entry of its "sensorMeasurement" array.
     * @param responseBody the responseBody containing the sensor data.
     */
    fun parseMeasurements(responseBody: ResponseBody): Observable<RealmSensorMeasurement> {
        return Observable.create {
            var parser: JsonParser? = null

            try {
                //MappingJsonFactory gives its parsers an ObjectMapper as codec, so readValueAs can be used
                val jsonFactory = MappingJsonFactory()
                parser = jsonFactory.createParser(responseBody.byteStream())
                // If the root is anything other than an object, the result is onError with
                // InvalidObjectException.
                if (parser.nextToken() === JsonToken.START_OBJECT) {
                    while (parser.nextToken() !== JsonToken.END_OBJECT) {
                        // inner-object loop
                        val fieldName = parser.currentName
                        var token = parser.nextToken()

                        // For example, given {"meta":{...},"sensorMeasurement":[{...},{...}]},
                        // "meta" is skipped with skipChildren and two measurements are emitted.
                        // Scalar values of other fields need no skipping.
                        if ("sensorMeasurement" == fieldName && token === JsonToken.START_ARRAY) {

                            while (parser.nextToken() !== JsonToken.END_ARRAY) {
                                // inner-array loop
                                token = parser.getCurrentToken()

                                // Scalar array elements are ignored. readValueAs consumes the
                                // whole element, so the next nextToken lands on the following
                                // element.
                                if (token.isStructStart()) {
                                    //this will throw if json is valid but not a SensorMeasurement
                                    val sensorMeasurement = parser.readValueAs(RealmSensorMeasurement::class.java)
                                    // Once the subscriber unsubscribes, emissions are dropped, but
                                    // parsing still runs to the end of the array.
                                    if (!it.isUnsubscribed()) {
                                        it.onNext(sensorMeasurement)
                                    }
                                }
                            }
                        } else {
                            parser.skipChildren()
                        }
                    }
                    if (!it.isUnsubscribed()) {
                        it.onCompleted()
                    }
                } else {
                    it.onError(InvalidObjectException("expecting start object token"))
                }
            } catch (e: Exception) {
                // Parsing and mapping exceptions go to onError, unless the subscriber has already
                // unsubscribed.
                if (!it.isUnsubscribed()) {
                    it.onError(e)
                }
            } finally {
                parser?.close()
                // The body stream is also closed directly, which covers the case where
                // createParser failed and parser is still null.
                responseBody.byteStream().close()
            }
        }
    }
}
