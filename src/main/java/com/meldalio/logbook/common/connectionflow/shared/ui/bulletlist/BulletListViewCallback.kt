/*
 * Holds the handler the view model calls on the Leave action.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class BulletListViewCallback(
    val onLeave: () -> Unit,
) : FlowCallback
