/*
 * Stateless singleton deep link for "/proabo/benefits", tracked as "Purchase PRO Benefits".
 */
package com.meldalio.logbook.common.deeplink

object PurchaseProBenefitsDeepLink : DeepLink() {

    override val trackingEventName = "Purchase PRO Benefits"
    override val fullPath = "/proabo/benefits"
}
