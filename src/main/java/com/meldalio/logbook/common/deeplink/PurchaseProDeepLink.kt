/*
 * Stateless singleton deep link: path "/proabo", tracking name "Purchase PRO".
 */
package com.meldalio.logbook.common.deeplink

object PurchaseProDeepLink : DeepLink() {

    override val trackingEventName = "Purchase PRO"
    override val fullPath = "/proabo"
}
