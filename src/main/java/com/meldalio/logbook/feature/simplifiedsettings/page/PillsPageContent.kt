package com.meldalio.logbook.feature.simplifiedsettings.page

/**
 * Tags for the pills yes/no buttons. Lookups by tag match these exact strings.
 */
internal object PillsPageContent {

    const val TAG_YES = "test-tag-meldalio-logbook-simplified-settings-pills-yes"
    const val TAG_NO = "test-tag-meldalio-logbook-simplified-settings-pills-no"
}
