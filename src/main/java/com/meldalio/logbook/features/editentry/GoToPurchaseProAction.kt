/*
 * Builds a callback that passes each payment source to the coordinator's goToPurchasePro.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.common.purchasing.PaymentSource

internal fun goToPurchaseProAction(
    editEntryCoordinator: EditEntryCoordinator
): (source: PaymentSource) -> Unit {
    return { source ->
        editEntryCoordinator.goToPurchasePro(source)
    }
}
