/*
 * Registers one data converter per value class for the glucose service, so each characteristic
 * payload type can be looked up by its Kotlin class. The measurement and record access control
 * point converters both take the date-time converter from this set through get. That lookup must
 * therefore succeed when onCreate runs.
 */
package com.meldalio.bluecandy.service.glucose

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.converter.racp.RacpDataConverter
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContextDataConverter
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementDataConverter
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue

class GlucoseDataConverterSet : DataConverterSet() {

    override fun onCreate() {
        add(
            GlucoseMeasurementValue::class,
            GlucoseMeasurementDataConverter(
                dateTimeDataConverter = get(DateTime::class),
            ),
        )
        // The context converter is built without the date-time converter.
        add(
            GlucoseMeasurementContext::class,
            GlucoseMeasurementContextDataConverter(),
        )
        add(
            RacpValue::class,
            RacpDataConverter(
                dateTimeDataConverter = get(DateTime::class),
            ),
        )
    }
}
