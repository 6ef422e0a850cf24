package com.meldalio.logbook.feature.simplifiedsettings.page

/**
 * Test tags for the insulin therapy options, one per choice.
 */
internal object InsulinTherapyPageContent {
    internal const val NO_INSULIN = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-no-insulin"
    internal const val PEN = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pen"
    internal const val PUMP = "test-tag-meldalio-logbook-simplified-settings-diabetes-therapy-pump"
}
