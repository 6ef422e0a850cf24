/*
 * Reads an insulin amount from a JSON number as a double and converts it through toInsulinAmount.
 * Any precision or rounding of the resulting FixedPointNumber is set by that conversion, not here.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import java.io.IOException

class InsulinAmountDeserializer : JsonDeserializer<FixedPointNumber>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): FixedPointNumber =
        parser.doubleValue.toInsulinAmount()
}
