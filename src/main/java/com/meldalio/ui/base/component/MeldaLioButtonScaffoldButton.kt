/*
 * Holds the text, click handler, enabled and loading flags, icons and optional test tag for one
 * scaffold button.
 */
package com.meldalio.ui.base.component

import icon.Icon2

data class MeldaLioButtonScaffoldButton(
    val text: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val leadingIcon: Icon2? = null,
    val trailingIcon: Icon2? = null,
    val testTag: String? = null,
)
