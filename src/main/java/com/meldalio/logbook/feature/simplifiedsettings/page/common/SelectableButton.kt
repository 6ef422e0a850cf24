/*
 * Immutable description of one button: label, test tag, selection flag and click handler.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.common

data class SelectableButton(
    val string: ButtonString,
    val testTag: String,
    val isSelected: Boolean,
    val onClick: () -> Unit,
)
