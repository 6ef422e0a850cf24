/*
 * Gson type adapter that writes a BloodGlucose as a bare JSON number and rebuilds it from a double
 * on read.
 */
package com.meldalio.android.boluscalculator.common.entities.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose

class BloodGlucoseJsonAdapter : TypeAdapter<BloodGlucose>() {
    override fun write(out: JsonWriter, bloodGlucose: BloodGlucose) {
        // Writing goes through Float, so stored digits are cut to float precision even though
        // reading parses a double.
        out.value(bloodGlucose.toFloat())
    }

    override fun read(`in`: JsonReader): BloodGlucose = BloodGlucose(`in`.nextDouble())
}
