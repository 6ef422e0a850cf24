/*
 * Fixed test tag strings that the dialog attaches to its close icon and both CTA buttons, letting
 * UI tests locate them.
 */
package com.meldalio.logbook.feature.marketinginappmessage

object MarketingInAppMessageDialogTestTag {
    const val CLOSE = "test-tag-meldalio-marketing-in-app-message-close"
    const val PRIMARY_CTA = "test-tag-meldalio-marketing-in-app-message-primary-cta"
    const val SECONDARY_CTA = "test-tag-meldalio-marketing-in-app-message-secondary-cta"
}
