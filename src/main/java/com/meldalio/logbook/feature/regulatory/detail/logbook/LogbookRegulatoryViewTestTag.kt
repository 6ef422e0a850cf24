/*
 * Supplies the test tag strings for the logbook regulatory detail view.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

object LogbookRegulatoryViewTestTag {
    /**
     * Every tag below is built from this prefix, so changing it renames them all and breaks UI
     * tests that match tags by their literal strings.
     */
    private const val ROOT_PREFIX = "test-tag-meldalio-regulatory-detail-logbook"

    const val ROOT = ROOT_PREFIX

    const val IMAGE_LOT = "$ROOT_PREFIX-image-lot"

    const val TEXT_VERSION = "$ROOT_PREFIX-text-version"

    const val TEXT_UDI = "$ROOT_PREFIX-text-udi"

    const val TEXT_LOT = "$ROOT_PREFIX-text-lot"

    const val BUTTON_LICENSES = "$ROOT_PREFIX-button-licenses"

    const val BUTTON_USER_MANUAL = "$ROOT_PREFIX-button-manual"
}
