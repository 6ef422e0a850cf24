/*
 * Describes back-press handling: default, ignored, or running a supplied lambda.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

sealed class BackAction {
	object Default : BackAction()
	object Ignore : BackAction()
	data class Custom(val backAction: (() -> Unit)?) : BackAction()
}
