/*
 * Holds the test-tag strings for consent-document items; ITEM_REQUIRED and ITEM_OPTIONAL end with
 * a hyphen, so any identifier appended to them follows it directly.
 */
package com.meldalio.logbook.common.consent.android.compose

object ConsentDocumentsViewTestTag {
    const val ITEM_CHECK_BOX = "test-tag-meldalio-consent-documents-item-check-box"
    const val ITEM_TEXT = "test-tag-meldalio-consent-documents-item-text"
    const val ITEM_REQUIRED = "test-tag-meldalio-consent-documents-item-required-"
    const val ITEM_OPTIONAL = "test-tag-meldalio-consent-documents-item-optional-"
}
