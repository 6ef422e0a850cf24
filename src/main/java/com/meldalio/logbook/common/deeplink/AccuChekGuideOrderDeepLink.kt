/*
 * Names the Accu-Chek Guide order link by a fixed path.
 */
package com.meldalio.logbook.common.deeplink

object AccuChekGuideOrderDeepLink : DeepLink() {
    override val fullPath: String = "/accuchekguide/order"
    override val trackingEventName = "Accu-Chek Guide Order"
}
