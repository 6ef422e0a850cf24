package com.meldalio.logbook.feature.subscription.shop.bundle

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.bundle.BundleInfoConstants
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The display price of the self-paid bundle, read from its product's render info; null when the
 * backend lists no bundle product or its render info has no price.
 */
class GetBundleDisplayPriceUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val productsHttpService: ProductsHttpService,
) {

    suspend operator fun invoke(): String? = withContext(dispatcherProvider.io) {
        productsHttpService.getProducts().products
            .firstOrNull { it.productIdFromStore == BundleInfoConstants.BUNDLE_APP_ID }
            ?.let { JSONObject(it.renderInfo).optString(BundleInfoConstants.DISPLAY_PRICE_KEY) }
            ?.takeIf { it.isNotEmpty() }
    }
}
