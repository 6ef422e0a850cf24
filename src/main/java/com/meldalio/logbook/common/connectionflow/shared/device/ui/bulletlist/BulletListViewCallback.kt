/*
 * Carries the action that BulletListViewModel runs when Leave is dispatched.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class BulletListViewCallback(
    val onLeave: () -> Unit,
) : FlowCallback
