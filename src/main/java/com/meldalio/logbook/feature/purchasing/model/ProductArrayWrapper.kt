package com.meldalio.logbook.feature.purchasing.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Wrapper class that contains the product array from the backend
 */
data class ProductArrayWrapper(@JsonProperty("product") val products: List<Product> = emptyList())
