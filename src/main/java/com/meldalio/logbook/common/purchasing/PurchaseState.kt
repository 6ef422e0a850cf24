/*
 * States CreatePurchaseStateUseCase returns: pro status crossed with bundle availability, plus two
 * overrides.
 */
package com.meldalio.logbook.common.purchasing

enum class PurchaseState {
    NOT_PRO_BUNDLE_AVAILABLE,
    NOT_PRO_BUNDLE_NOT_AVAILABLE,
    PRO_BUNDLE_AVAILABLE,
    PRO_BUNDLE_NOT_AVAILABLE,
    PRO_SUBSCRIPTION_MANAGEMENT,
    HAS_BUNDLE,
}
