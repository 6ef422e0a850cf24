/*
 * Groups what a bonding screen shows, plus its device factory and error resource provider, into
 * one flow resource.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.device.api.DeviceFactory
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * instruction and hint are typed CharSequence, so they can carry styled text, while the other text
 * fields are plain String.
 */
data class BondingViewFlowRes(
    val image: Int,
    val title: String,
    val instruction:CharSequence,
    val hint:CharSequence,
    val spinnerText: String,
    val buttonText: String,
    val deviceFactory: DeviceFactory,
    val errorResourceIdProvider: ErrorResourceIdProvider
) : FlowRes
