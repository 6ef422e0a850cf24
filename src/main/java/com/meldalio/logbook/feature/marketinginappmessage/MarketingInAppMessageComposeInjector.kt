/*
 * Declares one method that supplies a MarketingInAppMessageScreen to whoever holds this injector.
 */
package com.meldalio.logbook.feature.marketinginappmessage

interface MarketingInAppMessageComposeInjector {
    fun marketingInAppMessageScreen(): MarketingInAppMessageScreen
}
