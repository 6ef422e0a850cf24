/*
 * Serializable record of a store product ID, its render info and whether it recurs.
 */
package com.meldalio.logbook.common.purchasing.model

import kotlinx.serialization.Serializable

@Serializable
data class Product(val productIdFromStore: String, val renderInfo: String, val recurring: Boolean)
