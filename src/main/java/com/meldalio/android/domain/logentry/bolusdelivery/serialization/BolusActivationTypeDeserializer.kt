/*
 * Reads a BolusActivationType from a JSON number by passing the parser's current int value to
 * BolusInsulinDeliveryDetailsExtension. This is the same mapping BolusActivationTypePersister
 * uses, so JSON and database numbers agree.
 */
package com.meldalio.android.domain.logentry.bolusdelivery.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.historysync.bolus.BolusActivationType
import java.io.IOException

class BolusActivationTypeDeserializer : JsonDeserializer<BolusActivationType>() {

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext): BolusActivationType? {
        return BolusInsulinDeliveryDetailsExtension.bolusActivationTypeFromInt(parser.intValue)
    }
}
