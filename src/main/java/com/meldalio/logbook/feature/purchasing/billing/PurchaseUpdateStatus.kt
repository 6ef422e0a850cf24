/*
 * Outcome grades that toPurchaseUpdateStatus reduces billing response codes to.
 */
package com.meldalio.logbook.feature.purchasing.billing

enum class PurchaseUpdateStatus {
    OK,
    USER_CANCELLED,
    RECOVERABLE_NOW,
    RECOVERABLE_LATER,
    ERROR
}
