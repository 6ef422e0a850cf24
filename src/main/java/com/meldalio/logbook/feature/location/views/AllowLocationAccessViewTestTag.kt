/*
 * Holds fixed string tags, one per element of the allow-location-access view, so the view and its
 * tests can match the same element by an identical string.
 */
package com.meldalio.logbook.feature.location.views

/**
 * Each value must stay unique, or a lookup by tag would match two elements.
 */
internal object AllowLocationAccessViewTestTag {
    internal const val BUTTON_CLOSE = "test-tag-meldalio-allow-location-access-button-close"
    internal const val IMAGE_HEADER = "test-tag-meldalio-allow-location-access-image-header"
    internal const val TEXT_TITLE = "test-tag-meldalio-allow-location-access-text-title"
    internal const val TEXT_DESCRIPTION = "test-tag-meldalio-allow-location-access-text-description"
    internal const val BUTTON_SKIP = "test-tag-meldalio-allow-location-access-button-skip"
    internal const val BUTTON_ALLOW = "test-tag-meldalio-allow-location-access-button-allow"
}
