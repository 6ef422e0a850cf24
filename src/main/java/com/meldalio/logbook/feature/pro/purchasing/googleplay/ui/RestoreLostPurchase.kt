/*
 * Runs the restore-lost-purchase use case once and suspends until invoke returns.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase

private suspend fun restoreLostPurchase(useCase: RestoreLostPurchaseUseCase) {
    useCase.invoke()
}
