package com.meldalio.ui.base.component

/**
 * UI tests find section parts by these values; changing one breaks those lookups.
 */
public object MeldaLioListItemSectionTestTag {
    /*
     *  The test tag for the spacing inside a section
     */
    public const val SECTION_SPACING: String = "test-tag-meldalio-list-section-spacing"

    /*
     *  The default test tag for the section text header
     */
    public const val TEXT_HEADER_DEFAULT: String = "test-tag-meldalio-list-section-text-header"

    /*
     *  The default test tag for the section text footer
     */
    public const val TEXT_FOOTER_DEFAULT: String = "test-tag-meldalio-list-section-text-footer"
}
