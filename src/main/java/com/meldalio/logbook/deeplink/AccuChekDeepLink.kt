/*
 * Singleton deep link with a fixed description URL and no data.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

object AccuChekDeepLink: DeepLink {
    override val descriptionUrl = "meldalio-companion://com.meldalio.companion/accuchek/order"
}
