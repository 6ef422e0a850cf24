/*
 * Holds the test tag constant for the loading indicator's root element.
 */
package com.meldalio.ui.components.loadingindicator.compose

public object MeldaLioLoadingIndicatorTestTag {
    public const val ROOT: String = "test-tag-meldalio-loading-indicator"
}
