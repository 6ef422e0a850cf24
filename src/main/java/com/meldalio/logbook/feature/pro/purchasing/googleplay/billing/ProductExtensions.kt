/*
 * Reads the period entry from a product's renderInfo JSON, giving null when that key is absent;
 * malformed or non-object JSON throws.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal fun Product.parsePeriodStringOrNull(): String? =
    Json.parseToJsonElement(renderInfo).jsonObject[ProductFilter.PERIOD]?.jsonPrimitive?.content
