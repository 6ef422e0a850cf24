/*
 * Reads the optional "period" field from a product's renderInfo JSON.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing

import com.meldalio.logbook.common.purchasing.model.Product
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun Product.parsePeriodStringOrNull(): String? {
    // Gives null if "period" is absent; throws if renderInfo is not a JSON object.
    return Json.decodeFromString(JsonElement.serializer(), renderInfo)
        .jsonObject["period"]?.jsonPrimitive?.content
}
