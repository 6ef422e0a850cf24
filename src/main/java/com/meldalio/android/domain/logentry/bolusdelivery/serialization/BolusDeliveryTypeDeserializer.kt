/*
 * Turns a JSON number into a BolusDeliveryType by passing the parser's current int value to
 * BolusInsulinDeliveryDetailsExtension. That is the same table BolusDeliveryTypePersister uses for
 * the database column.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.historysync.bolus.BolusDeliveryType
import java.io.IOException

class BolusDeliveryTypeDeserializer : JsonDeserializer<BolusDeliveryType>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): BolusDeliveryType? {
        return BolusInsulinDeliveryDetailsExtension.bolusDeliveryTypeFromInt(parser.intValue)
    }
}
