/*
 * Click handlers for InfoView's buttons; a null secondary handler makes InfoView hide that button.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class InfoViewCallback(
	val onPrimaryButtonClicked: () -> Unit,
	val onSecondaryButtonClicked: (() -> Unit)? = null
) : FlowCallback
