/*
 * Gson type adapter that writes Carbs as a plain JSON number and reads it back through a double.
 */
package com.meldalio.android.boluscalculator.common.entities.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.meldalio.android.boluscalculator.common.entities.Carbs

class CarbsJsonAdapter : TypeAdapter<Carbs>() {
    override fun write(out: JsonWriter, carbs: Carbs) {
        out.value(carbs.toFloat())
    }

    /**
     * nextDouble also accepts a numeric string; any other token makes it throw.
     */
    override fun read(`in`: JsonReader): Carbs = Carbs(`in`.nextDouble())
}
