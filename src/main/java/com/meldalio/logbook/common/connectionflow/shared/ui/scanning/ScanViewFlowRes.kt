/*
 * Holds the titles, instructions, device icon, scanner factory id, scan mode and optional header
 * image as one FlowRes value; the header image defaults to none.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.ui.components.instructionview.api.InstructionList

data class ScanViewFlowRes(
    val title: String,
    val instructions: InstructionList,
    val scanningDevicesTitle: String,
    val foundDevicesTitle: String,
    val deviceIcon: Int,
    val scannerFactoryId: String,
    val scanMode: ScanMode,
    val headerImage: ImageType = ImageType.None
) : FlowRes {
    /**
     * A header image is either absent or a single drawable resource id.
     */
    sealed class ImageType {
        object None : ImageType()
        data class Drawable(val resource: Int) : ImageType()
    }
}
