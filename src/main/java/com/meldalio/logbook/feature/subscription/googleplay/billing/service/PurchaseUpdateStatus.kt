/*
 * Lists the outcomes of a purchase update; the flow exceptions here carry USER_CANCELLED and both
 * RECOVERABLE values.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

enum class PurchaseUpdateStatus {
    OK,
    USER_CANCELLED,
    RECOVERABLE_NOW,
    RECOVERABLE_LATER,
    LAUNCH_FLOW_ERROR,
    ERROR
}
