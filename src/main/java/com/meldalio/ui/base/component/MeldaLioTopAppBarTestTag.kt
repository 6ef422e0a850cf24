/*
 * Holds the test tag on the marquee title text of the string-title top app bar, which is shown
 * only when that title is non-empty.
 */
package com.meldalio.ui.base.component

object MeldaLioTopAppBarTestTag {
    const val TEXT_TITLE = "test-tag-meldalio-top-app-bar-text-title"
}
