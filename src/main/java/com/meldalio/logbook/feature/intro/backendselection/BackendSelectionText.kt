/*
 * Pairs each backend-selection flow with the string resources for its screen title and explanatory
 * label.
 */
package com.meldalio.logbook.feature.intro.backendselection

import com.meldalio.logbook.common.strings.R

sealed class BackendSelectionText(
    titleResource: Int,
    labelResource: Int,
) {
    data object AccuChekAccount :
        BackendSelectionText(
            titleResource = R.string.whereDataStored,
            labelResource = R.string.selectRegionWhereDataStored,
        )

    data object MeldaLio :
        BackendSelectionText(
            titleResource = R.string.dataStorageHeadline,
            labelResource = R.string.dataStorageDescription,
        )

    /**
     * Both values are string resource ids, assigned once in init from the constructor arguments.
     */
    val titleResource: Int
    val labelResource: Int

    init {
        this.titleResource = titleResource
        this.labelResource = labelResource
    }
}
