/*
 * Gson type adapter that writes a SignedInsulinAmount as a single JSON number and reads it back
 * from a double.
 */
package com.meldalio.android.boluscalculator.common.entities.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

class SignedInsulinAmountJsonAdapter : TypeAdapter<SignedInsulinAmount>() {
    override fun write(out: JsonWriter, signedInsulinAmount: SignedInsulinAmount) {
        // toFloat narrows the value before writing, so digits beyond float precision are lost on a
        // save-and-load round trip.
        out.value(signedInsulinAmount.toFloat())
    }

    override fun read(`in`: JsonReader): SignedInsulinAmount = SignedInsulinAmount(`in`.nextDouble())
}
