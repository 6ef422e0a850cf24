/*
 * Holds the titles, instruction list, icon, scanner factory id and scan mode for a scanning view
 * as one FlowRes value.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.ui.components.instructionview.api.InstructionList

/**
 * As a data class, equals, hashCode and copy() cover all seven constructor fields.
 */
data class ScanViewFlowRes(
    val title: String,
    val instructions: InstructionList,
    val scanningDevicesTitle: String,
    val foundDevicesTitle: String,
    val deviceIcon: Int,
    val scannerFactoryId: String,
    val scanMode: ScanMode,
) : FlowRes
