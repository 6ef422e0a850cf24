/*
 * Pairs a backend product with its store SKU details and an optional purchase.
 */
package com.meldalio.logbook.pro

import com.meldalio.android.domain.Product
import com.meldalio.logbook.util.purchase.Purchase
import com.meldalio.logbook.util.purchase.SkuDetails

data class ProductDetailHolder(val product: Product, val purchase: Purchase?, val skuDetail: SkuDetails)
