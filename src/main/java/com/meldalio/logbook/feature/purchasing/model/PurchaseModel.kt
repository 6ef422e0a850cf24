package com.meldalio.logbook.feature.purchasing.model

/**
 * Purchase model that contains all values necessary for displaying product details
 */

data class PurchaseModel(
        val renderInfo: String,
        val productId: String,
        val period: String,
        val isRecurring: Boolean,
        val price: String,
        val isExpired: Boolean)
