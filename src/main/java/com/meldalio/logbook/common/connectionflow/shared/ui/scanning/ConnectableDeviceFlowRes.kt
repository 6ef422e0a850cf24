/*
 * Carries an optional device between flow steps; it starts as null and can be reassigned.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class ConnectableDeviceFlowRes(var device: FoundDeviceItem.Device? = null) : FlowRes
