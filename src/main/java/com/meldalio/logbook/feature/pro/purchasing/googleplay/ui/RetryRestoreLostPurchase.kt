/*
 * Invokes the use case a single time, adding no counter, delay or error handling.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase

private suspend fun retryRestoreLostPurchase(useCase: RestoreLostPurchaseUseCase) {
    useCase.invoke()
}
