/*
 * Holds one store product's details, mapped by Jackson.
 */
package com.meldalio.logbook.feature.purchasing.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Serialization omits null properties, so a null appVersion is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Product(
        val productIdFromStore: String,
        val appPlatform: String,
        val appIdentifier: String,
        val appVersion: String?,
        val renderInfo: String,
        val recurring: Boolean)
