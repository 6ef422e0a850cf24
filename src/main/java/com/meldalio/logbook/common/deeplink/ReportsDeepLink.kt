/*
 * Stateless singleton deep link: path "/reports", tracking name "Reports".
 */
package com.meldalio.logbook.common.deeplink

object ReportsDeepLink : DeepLink() {

    override val trackingEventName = "Reports"
    override val fullPath: String = "/reports"
}
