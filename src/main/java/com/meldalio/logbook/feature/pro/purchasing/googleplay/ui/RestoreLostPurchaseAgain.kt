/*
 * Calls the restore-lost-purchase use case; its body matches the other restore wrappers exactly.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase

private suspend fun restoreLostPurchaseAgain(useCase: RestoreLostPurchaseUseCase) {
    useCase.invoke()
}
