/*
 * Restates the marketing in-app message injector as an internal interface, so the screen is
 * obtained through marketingInAppMessageScreen().
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageComposeInjector
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageScreen

internal interface MarketingInAppMessageComposeComponent : MarketingInAppMessageComposeInjector {

    override fun marketingInAppMessageScreen(): MarketingInAppMessageScreen
}
