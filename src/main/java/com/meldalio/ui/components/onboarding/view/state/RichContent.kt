/*
 * Holds the display text for one onboarding page. Non-default pages leave both optional fields
 * null.
 */
package com.meldalio.ui.components.onboarding.view.state

data class RichContent(
    val toolbarTitle: String,
    val contentsText: List<CharSequence>? = null,
    val infoBoxText: CharSequence? = null,
)
