/*
 * Enum constants passed as the optional source argument of PurchaseNavigator.goToPurchaseScreen.
 */
package com.meldalio.logbook.common.purchasing

enum class PaymentSource {
    Reminder,
    Tag,
    Photo,
    Basal,
    Search,
    Settings,
    Challenge,
    Statistics,
    Feedback,
    Report,
    Inapp,
    Offline,
    BolusCalculator,
    Analysis,
    SubscriptionManagement
}
