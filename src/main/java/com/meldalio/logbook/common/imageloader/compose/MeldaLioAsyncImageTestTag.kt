package com.meldalio.logbook.common.imageloader.compose

/**
 * Tests use these tags to tell a preview from a real load.
 */
internal object MeldaLioAsyncImageTestTag {
    /** Shown when previewing the image as we can't load the image during previews. */
    const val PREVIEW_IMAGE = "test-tag-meldalio-async-image-preview"

    /** When the actual image is compiled and loaded via url. */
    const val REAL_IMAGE = "test-tag-meldalio-async-image"
}
