/*
 * Supplies one fixed MdiamViewModel.State so Compose previews can render the MDIAM view without a
 * running view model, filling the DCD info, DCD versions and HD versions with literal sample
 * values.
 */
package com.meldalio.logbook.feature.testsection.mdiam

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInfo
import com.meldalio.cgm.common.mdiam.dcd.info.DcdInstanceId
import com.meldalio.cgm.common.mdiam.dcd.info.DcdManufacturerName
import com.meldalio.cgm.common.mdiam.dcd.info.DcdTypeId
import com.meldalio.cgm.common.mdiam.hd.HdVersions
import com.meldalio.logbook.common.cgm.mdiam.DcdVersions

/**
 * The State and version objects are built with positional arguments, so any change to their
 * constructor parameter order must be mirrored here.
 */
internal class MdiamPreviewParameterProvider : PreviewParameterProvider<MdiamViewModel.State> {

    /**
     * The sequence holds one entry, so one preview is rendered.
     */
    override val values = sequenceOf(
        MdiamViewModel.State(
            DcdInfo(
                DcdInstanceId("instance-id"),
                DcdManufacturerName("Acme Inc"),
                DcdTypeId(948u),
            ),
            DcdVersions(
                "Google|Pixel 5a",
                "Android|13",
                "Acme|3.123.1",
            ),
            HdVersions(
                "Google|Pixel 5a",
                "Android|13",
                "1.0.0+IAM-3d15eeae.CAL-F",
            ),
        )
    )
}
