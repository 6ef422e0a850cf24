/*
 * Registers the weight-scale measurement converter. It builds that converter from the DateTime
 * converter already in this set.
 */
package com.meldalio.bluecandy.weightscale.and

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurementConverter

class WeightScaleDataConverterSet: DataConverterSet() {

    override fun onCreate() {
        // get(DateTime::class) must find a DateTime converter at this point, because the
        // measurement converter depends on it.
        val weightScaleMeasurementConverter =
            WeightScaleMeasurementConverter(get(DateTime::class))
        add(WeightScaleMeasurement::class, weightScaleMeasurementConverter)
    }

}
